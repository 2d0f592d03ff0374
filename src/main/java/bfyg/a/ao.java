/*
 * Reads a table from its source on its own thread while f parses it. reset() readies it, length
 * says how many bytes to read, and run() fills the buffer, waking the reader as bytes arrive.
 * readByte and readFully wait for bytes; once no more can come they throw, so a cut-off table ends
 * the parse.
 */
package bfyg.a;

import java.io.IOException;
import java.io.InputStream;

public final class ao implements Runnable {

	/**
	 * True until a caller clears it: while it is set, finish() also closes the source.
	 */
	public boolean closesSource;

	/**
	 * How many bytes run() reads from the source.
	 */
	public int length;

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
		this.closesSource = true;
	}

	public synchronized void reset() {
		this.buffer = null;
		this.count = 0;
		this.position = 0;
		this.finished = false;
	}

	public final void run() {
		byte[] arr = new byte[this.length];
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

	public synchronized byte readByte() {
		while ( this.position >= this.count ) {
			if ( this.finished ) throw new IllegalStateException( "end of table" );
			try {
				this.wait();
			} catch(InterruptedException e) {}
		}
		return this.buffer[this.position++];
	}

	public void readFully( byte[] out ) {
		for ( int i = 0; i < out.length; ++i ) {
			out[i] = this.readByte();
		}
	}

	public synchronized void finish() {
		this.finished = true;
		this.notifyAll();
		if ( this.closesSource ) {
			try {
				this.source.close();
			} catch(IOException e) {}
		}
	}

}
