/*
 * Shows a screen on the running MIDlet's display. g is the flag that the screens clear when they
 * show one.
 */
package bfyg.a;

import javax.microedition.lcdui.Displayable;

public final class aa {

	public static boolean g;

	public static int $bfyg_a_aa$state;

	public static Thread $bfyg_a_aa$thread;

	/**
	 * null is passed on, which MIDP reads as a request to go to the background.
	 */
	public static void show( Displayable d ) {
		aa.$bfyg_a_aa$iniclass();
		a.g.$a( THJava.$get$bfyg_a_THJava$a$_5() ).setCurrent( d );
	}


public static final void $set$bfyg_a_aa$g$( boolean myBoolean ) {
    aa.$bfyg_a_aa$iniclass();
    aa.g = myBoolean;
}


public static void $bfyg_a_aa$clinit() {
    aa.g = false;
}


    /**
     * Same once-only init guard as in f, applied to aa's own state and lock.
     */
    public static void $bfyg_a_aa$iniclass() {
        try {
            if ( aa.$bfyg_a_aa$state == 2 ) {
                return;
            }
            if ( aa.$bfyg_a_aa$thread == Thread.currentThread() ) {
                return;
            }
            Class lock = a.h.$a( "bfyg.a.aa", 82, 0 );
            synchronized ( lock ) {
                while ( aa.$bfyg_a_aa$state == 1 ) {
                    try {
                        lock.wait();
                    } catch ( InterruptedException e ) {}
                }
                if ( aa.$bfyg_a_aa$state == 2 ) {
                    return;
                }
                if ( aa.$bfyg_a_aa$state == 3 ) {
                    throw new Exception();
                }
                aa.$bfyg_a_aa$state = 1;
                aa.$bfyg_a_aa$thread = Thread.currentThread();
            }
            try {
                $bfyg_a_aa$clinit();
            } catch ( Exception e ) {
                aa.$bfyg_a_aa$state = 3;
                e.printStackTrace();

            }
            if ( aa.$bfyg_a_aa$state == 3 ) {
                synchronized ( lock ) {
                    aa.$bfyg_a_aa$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized ( lock ) {
                aa.$bfyg_a_aa$state = 2;
                lock.notifyAll();
            }
            a.h.$c(30, 82, 0);
            aa.$bfyg_a_aa$thread = null;
        } catch ( Throwable t ) {
            throw rethrow( t );
        }
    }


    public static void $bfyg_a_aa$cleanup() {
        aa.g = false;
        aa.$bfyg_a_aa$state = 0;
        aa.$bfyg_a_aa$thread = null;
    }


    private static <T extends Throwable> RuntimeException rethrow(final Throwable ex) throws T {
        throw (T) ex;
    }


}
