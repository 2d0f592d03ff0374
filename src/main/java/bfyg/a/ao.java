/*
 * Reads a table from its source on its own thread while f parses it. a() readies it, a_8 says how
 * many bytes to read, and run() fills the buffer, waking the reader as bytes arrive. a_4 and
 * a(byte[]) wait for bytes; once no more can come they throw, so a cut-off table ends the parse.
 */
package bfyg.a;

import java.io.IOException;
import java.io.InputStream;

public final class ao implements Runnable {

	/**
	 * True until a caller clears it: then d() also closes the source.
	 */
	public boolean b;

	/**
	 * How many bytes run() reads from the source.
	 */
	public int a_8;

	private InputStream source;

	private byte[] buffer;

	/**
	 * Bytes delivered into buffer, and bytes taken from it.
	 */
	private int count;

	private int position;

	private volatile boolean finished;

	ao( InputStream source ) {
		this.source = source;
		this.b = true;
	}

	public synchronized void a() {
		this.buffer = null;
		this.count = 0;
		this.position = 0;
		this.finished = false;
	}

	public final void run() {
		byte[] arr = new byte[this.a_8];
		synchronized ( this ) {
			this.buffer = arr;
		}
		try {
			int read = 0;
			while ( read < arr.length && !this.finished ) {
				int got = this.source.read( arr, read, Math.min( 512, arr.length - read ) );
				if ( got < 0 ) break;
				read += got;
				synchronized ( this ) {
					this.count = read;
					this.notifyAll();
				}
			}
		} catch(IOException e) {}
		synchronized ( this ) {
			this.finished = true;
			this.notifyAll();
		}
	}

	public synchronized byte a_4() {
		while ( this.position >= this.count ) {
			if ( this.finished ) throw new IllegalStateException( "end of table" );
			try {
				this.wait();
			} catch(InterruptedException e) {}
		}
		return this.buffer[this.position++];
	}

	public void a( byte[] out ) {
		for ( int i = 0; i < out.length; ++i ) {
			out[i] = this.a_4();
		}
	}

	public synchronized void d() {
		this.finished = true;
		this.notifyAll();
		if ( this.b ) {
			try {
				this.source.close();
			} catch(IOException e) {}
		}
	}

}
