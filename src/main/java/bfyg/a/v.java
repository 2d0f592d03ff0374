/*
 * Holds the program's flag bits. Bit 0x4 says that a saved string table is in use: f sets it
 * when it stores a table and clears it when it falls back to the defaults.
 */
package bfyg.a;

public final class v {

	public static byte flags;

	public static int $bfyg_a_v$state;

	public static Thread $bfyg_a_v$thread;


public static final byte $get$bfyg_a_v$d$() {
    v.$bfyg_a_v$iniclass();
    return v.flags;
}


public static final void $set$bfyg_a_v$d$( byte myByte ) {
    v.$bfyg_a_v$iniclass();
    v.flags = myByte;
}


public static void $bfyg_a_v$clinit() {
    v.flags = 0;
}


    /**
     * Same once-only init guard as in f, applied to v's own state and lock.
     */
    public static void $bfyg_a_v$iniclass() {
        try {
            if ( v.$bfyg_a_v$state == 2 ) {
                return;
            }
            if ( v.$bfyg_a_v$thread == Thread.currentThread() ) {
                return;
            }
            Class lock = a.h.$a( "bfyg.a.v", 82, 0 );
            synchronized ( lock ) {
                while ( v.$bfyg_a_v$state == 1 ) {
                    try {
                        lock.wait();
                    } catch ( InterruptedException e ) {}
                }
                if ( v.$bfyg_a_v$state == 2 ) {
                    return;
                }
                if ( v.$bfyg_a_v$state == 3 ) {
                    throw new Exception();
                }
                v.$bfyg_a_v$state = 1;
                v.$bfyg_a_v$thread = Thread.currentThread();
            }
            try {
                $bfyg_a_v$clinit();
            } catch ( Exception e ) {
                v.$bfyg_a_v$state = 3;
                e.printStackTrace();

            }
            if ( v.$bfyg_a_v$state == 3 ) {
                synchronized ( lock ) {
                    v.$bfyg_a_v$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized ( lock ) {
                v.$bfyg_a_v$state = 2;
                lock.notifyAll();
            }
            a.h.$c(35, 82, 0);
            v.$bfyg_a_v$thread = null;
        } catch ( Throwable t ) {
            throw rethrow( t );
        }
    }


    public static void $bfyg_a_v$cleanup() {
        v.flags = 0;
        v.$bfyg_a_v$state = 0;
        v.$bfyg_a_v$thread = null;
    }


    private static <T extends Throwable> RuntimeException rethrow(final Throwable ex) throws T {
        throw (T) ex;
    }


}
