/*
 * Holds the program's table of UI strings, indexed by number, and keeps it in a record store named
 * "Languages" across runs. load reads it at start-up. Record 1 is a header holding the format,
 * language id and flags, and record 2 is the packed table. If either record is absent, the
 * format is not 5 or the table fails to parse, g.fillDefaults fills in built-in defaults. Given
 * a new table with its language id and flags, store writes it in the
 * same layout and parses it at once. Every public entry first runs $bfyg_a_f$iniclass, which sets
 * up the static fields once.
 */
package bfyg.a;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreFullException;

public class f {

	/**
	 * Format number from the header record; -1 from init means no header has been read yet, and
	 * only 5 leads to a table being parsed.
	 */
	public static int a_3;

	/**
	 * Language id from the header; -1 until one is read or stored.
	 */
	public static int b;

	public static byte a_4;

	/**
	 * Source of the table bytes; set only while a table is being parsed, and loadStrings resets it
	 * to null when done.
	 */
	private static ao reader;

	/**
	 * Entries stay stored bytes, made text only by getString; callers and g.fillDefaults rely
	 * on fixed positions.
	 */
	static byte[][] strings;

	/**
	 * Init state: 0 not started, 1 running, 2 done, 3 failed.
	 */
	public static int $bfyg_a_f$state;

	/**
	 * Thread running the init, so a nested call from that same thread returns at once instead of
	 * waiting on itself.
	 */
	public static Thread $bfyg_a_f$thread;

	f() {
		$bfyg_a_f$iniclass();
	}

	/**
	 * Passes entry i through ak.a_10. A null table, an index out of range or any exception all
	 * give the empty string, so callers never get null.
	 */
	public static String getString(int i) {
		f.$bfyg_a_f$iniclass();
		String s = null;
		try {
			if ( f.strings != null ) {
				s = ak.a_10( f.strings[i] );
			}
		} catch(Exception e) {}
		if ( s == null ) s = "";
		return s;
	}

	/**
	 * Reads one length-prefixed entry: a varint byte count, then exactly that many bytes; a count
	 * of zero gives an empty array.
	 */
	private static byte[] readBlock() {
		byte[] out = new byte[f.readVarInt()];
		f.reader.readFully( out );
		return out;
	}

	/**
	 * Parses a whole table: a varint entry count, then that many length-prefixed entries. reader
	 * is given the total length and started on its own thread before any read, and it is finished
	 * and dropped afterwards. The old array is reused only when the count matches.
	 */
	private static void loadStrings( int length ) {
		f.reader.reset();
		f.reader.length = length;
		(new Thread( f.reader )).start();
		int count = f.readVarInt();
		if ( f.strings == null || count != f.strings.length ) {
			f.strings = new byte[count][];
		}
		for ( int n = 0; n < count; ++n ) {
			f.strings[n] = f.readBlock();
		}
		f.reader.finish();
		f.reader = null;
	}

	// 7-bit groups, most significant first; a byte with the high bit set ends the number
	private static int readVarInt() {
		// Example: bytes 0x01 then 0x85 give 1, then 1<<7 | 5 = 133, and 0x85 ends the loop.
		int out = 0;
		byte read;
		do {
			read = f.reader.readByte();
			out <<= 7;
			out |= read & 0x7F;
		} while ( (read & 0x80) == 0 );
		return out;
	}

	/**
	 * Records are read by id, so at least two must exist. Any other case, or a format other than
	 * 5 or a table that fails to parse, uses g.fillDefaults and clears bit 0x4 of v's flags, the
	 * bit that store sets.
	 * Exceptions are swallowed and the store is still closed.
	 */
	public static void load() {
		f.$bfyg_a_f$iniclass();
		RecordStore rs = null;
		try {
			rs = a.h.$a( "Languages", true, 82, 0 );
			if ( rs.getNumRecords() > 1 ) {
				DataInputStream data;
				data = new DataInputStream( new ByteArrayInputStream( rs.getRecord( 1 ) ) );
				f.a_3 = data.readInt();
				f.b = data.readInt();
				f.a_4 = data.readByte();
				data.close();
				if ( f.a_3 == 5 ) {
					byte[] arr = rs.getRecord( 2 );
					f.reader = new ao( new ByteArrayInputStream( arr ) );
					f.reader.closesSource = false;
					try {
						f.loadStrings( arr.length );
					} catch(Exception e) {
						f.strings = new byte[310][];
						g.fillDefaults();
						v.$set$bfyg_a_v$d$( (byte)(v.$get$bfyg_a_v$d$() & 0xFFFFFFFB) );
					}
					THJava.$get$bfyg_a_THJava$a$_5().applyStrings();
				} else {
					g.fillDefaults();
					THJava.$get$bfyg_a_THJava$a$_5().applyStrings();
					v.$set$bfyg_a_v$d$( (byte)(v.$get$bfyg_a_v$d$() & 0xFFFFFFFB) );
				}
			} else {
				g.fillDefaults();
				THJava.$get$bfyg_a_THJava$a$_5().applyStrings();
				v.$set$bfyg_a_v$d$( (byte)(v.$get$bfyg_a_v$d$() & 0xFFFFFFFB) );
			}
		} catch(Exception e) {}
		try {
			if ( rs != null ) {
				rs.closeRecordStore();
			}
		} catch(Exception ex) {}
	}

	/**
	 * The header is written first so that it lands as record 1 and the table as record 2, which is
	 * the layout load reads. All failures are swallowed; a failed save still closes the store, so
	 * that the next save can delete it, and a table that fails to parse gives the defaults.
	 */
	public static void store( byte[] arr, int langId, byte flags ) {
		f.$bfyg_a_f$iniclass();
		RecordStore rs = null;
		try {
			a.h.$d( "Languages", 82, 0 );
		} catch(Exception e) {}
		try {
			ByteArrayOutputStream buf = new ByteArrayOutputStream( 32 );
			DataOutputStream data = new DataOutputStream( buf );
			data.writeInt( 5 );
			data.writeInt( langId );
			data.writeByte( flags );
			data.flush();
			rs = a.h.$a( "Languages", true, 82, 0 );
			// Shortfall with a 100-byte margin: a 3000-byte table with 2500 bytes free gives n =
			// 600; with room to spare, n is not positive and THJava.freeStorage is skipped.
			int n = arr.length + 100 - rs.getSizeAvailable();
			if ( n > 0 ) THJava.freeStorage(n);
			try {
				rs.addRecord( buf.toByteArray(), 0, buf.size() );
				rs.addRecord( arr, 0, arr.length );
			} catch(RecordStoreFullException e) {
				THJava.freeStorage(n<<1);
				rs.closeRecordStore();
				a.h.$d( "Languages", 82, 0 );
				rs = a.h.$a( "Languages", true, 82, 0 );
				rs.addRecord( buf.toByteArray(), 0, buf.size() );
				rs.addRecord( arr, 0, arr.length );
			}
			rs.closeRecordStore();
			// Fields change only after both records are written, so a failed save keeps the
			// previous values.
			f.b = langId;
			f.a_4 = flags;
			f.a_3 = 5;
			if ( f.reader != null ) {
				f.reader.finish();
			}
			f.reader = new ao( new ByteArrayInputStream( arr ) );
			f.reader.closesSource = false;
			try {
				f.loadStrings( arr.length );
				// Sets the bit that load clears when it falls back to defaults.
				v.$set$bfyg_a_v$d$( (byte)(v.$get$bfyg_a_v$d$() | 0x4) );
			} catch(Exception e) {
				f.strings = new byte[310][];
				g.fillDefaults();
				v.$set$bfyg_a_v$d$( (byte)(v.$get$bfyg_a_v$d$() & 0xFFFFFFFB) );
			}
			THJava.$get$bfyg_a_THJava$a$_5().applyStrings();
			data.close();
		} catch(Exception e) {
			try {
				if ( rs != null ) {
					rs.closeRecordStore();
				}
			} catch(Exception ex) {}
		}
	}


/**
 * Every accessor runs the class init first.
 */
public static final int $get$bfyg_a_f$a$() {
    f.$bfyg_a_f$iniclass();
    return f.a_3;
}


public static final void $set$bfyg_a_f$a$( int integer ) {
    f.$bfyg_a_f$iniclass();
    f.a_3 = integer;
}


public static final int $get$bfyg_a_f$b$() {
    f.$bfyg_a_f$iniclass();
    return f.b;
}


public static final void $set$bfyg_a_f$b$( int integer ) {
    f.$bfyg_a_f$iniclass();
    f.b = integer;
}


public static final byte $get$bfyg_a_f$a$_2() {
    f.$bfyg_a_f$iniclass();
    return f.a_4;
}


public static final void $set$bfyg_a_f$a$( byte myByte ) {
    f.$bfyg_a_f$iniclass();
    f.a_4 = myByte;
}


public static final ao $get$bfyg_a_f$a$_3() {
    f.$bfyg_a_f$iniclass();
    return f.reader;
}


public static final void $set$bfyg_a_f$a$( ao bfyg_a_ao ) {
    f.$bfyg_a_f$iniclass();
    f.reader = bfyg_a_ao;
}


public static final byte[][] $get$bfyg_a_f$a$_4() {
    f.$bfyg_a_f$iniclass();
    return f.strings;
}


public static final void $set$bfyg_a_f$a$( byte[][] byteArray ) {
    f.$bfyg_a_f$iniclass();
    f.strings = byteArray;
}


/**
 * a_3 and b start at -1 (no header), and the table gets 310 empty slots so g.fillDefaults can write
 * its fixed indices before any table is loaded.
 */
public static void $bfyg_a_f$clinit() {
    f.a_3 = -1;
    f.b = -1;
    f.a_4 = 0;
    f.strings = null;
    
    f.strings = new byte[310][];
}


    /**
     * Runs the init body once per state cycle. When done it returns at once, and the init thread
     * itself passes straight through. Other threads wait on lock while the init runs, and a failed
     * init throws on every later call. Each state change is published under lock with notifyAll so
     * that waiting threads wake.
     * The state is checked and taken under that lock, so only one thread runs the init.
     */
    public static void $bfyg_a_f$iniclass() {
        try {
            if ( f.$bfyg_a_f$state == 2 ) {
                return;
            }
            if ( f.$bfyg_a_f$thread == Thread.currentThread() ) {
                return;
            }
            Class lock = a.h.$a( "bfyg.a.f", 82, 0 );
            synchronized ( lock ) {
                while ( f.$bfyg_a_f$state == 1 ) {
                    try {
                        lock.wait();
                    } catch ( InterruptedException e ) {}
                }
                if ( f.$bfyg_a_f$state == 2 ) {
                    return;
                }
                if ( f.$bfyg_a_f$state == 3 ) {
                    throw new Exception();
                }
                f.$bfyg_a_f$state = 1;
                f.$bfyg_a_f$thread = Thread.currentThread();
            }
            try {
                $bfyg_a_f$clinit();
            } catch ( Exception e ) {
                f.$bfyg_a_f$state = 3;
                e.printStackTrace();

            }
            if ( f.$bfyg_a_f$state == 3 ) {
                synchronized ( lock ) {
                    f.$bfyg_a_f$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized ( lock ) {
                f.$bfyg_a_f$state = 2;
                lock.notifyAll();
            }
            a.h.$c(24, 82, 0);
            f.$bfyg_a_f$thread = null;
        } catch ( Throwable t ) {
            throw rethrow( t );
        }
    }


    /**
     * Zeroes every field and sets state back to 0, so the next accessor call reruns init,
     * restoring -1 and the 310-slot table.
     */
    public static void $bfyg_a_f$cleanup() {
        f.a_3 = 0;
        f.b = 0;
        f.a_4 = 0;
        f.reader = null;
        f.strings = null;
        f.$bfyg_a_f$state = 0;
        f.$bfyg_a_f$thread = null;
    }


    /**
     * Throws ex unchanged, checked exceptions included, without declaring them; the return type
     * only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable ex) throws T {
        throw (T) ex;
    }


} /* end class f */
