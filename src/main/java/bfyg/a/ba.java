/*
 * Sleeps for the screens, and holds the device's name, read once in init from the
 * microedition.platform property.
 */
package bfyg.a;

public final class ba {

	/**
	 * The microedition.platform property, read by the init; null when the platform does not set
	 * it.
	 */
	private static String device;

	public static int $bfyg_a_ba$state;

	public static Thread $bfyg_a_ba$thread;

	/**
	 * Sleeps ms milliseconds; an interrupt ends it early.
	 */
	public static void sleep( int ms ) {
		ba.$bfyg_a_ba$iniclass();
		try {
			Thread.sleep( ms );
		} catch(InterruptedException e) {}
	}


public static final String $get$bfyg_a_ba$a$_3() {
    ba.$bfyg_a_ba$iniclass();
    return ba.device;
}


public static void $bfyg_a_ba$clinit() {
    ba.device = System.getProperty( "microedition.platform" );
}


    /**
     * Same once-only init guard as in f, applied to ba's own state and lock.
     */
    public static void $bfyg_a_ba$iniclass() {
        try {
            // State 0 is not started, 1 running, 2 done and 3 failed; once it is done, the guard
            // returns without taking the lock.
            if ( ba.$bfyg_a_ba$state == 2 ) {
                return;
            }
            // The thread that runs clinit comes back here when clinit itself touches ba; it
            // returns at once instead of waiting on its own init, which would deadlock.
            if ( ba.$bfyg_a_ba$thread == Thread.currentThread() ) {
                return;
            }
            Class lock = a.h.$a( "bfyg.a.ba", 82, 0 );
            synchronized ( lock ) {
                // Another thread's init is under way, so this one waits until that init ends as
                // done or failed; the notifyAll calls below wake this loop.
                while ( ba.$bfyg_a_ba$state == 1 ) {
                    try {
                        lock.wait();
                    } catch ( InterruptedException e ) {}
                }
                if ( ba.$bfyg_a_ba$state == 2 ) {
                    return;
                }
                if ( ba.$bfyg_a_ba$state == 3 ) {
                    throw new Exception();
                }
                // Claiming the init under the lock lets only one thread run clinit, and clinit
                // then runs outside the lock so that it does not block waiters.
                ba.$bfyg_a_ba$state = 1;
                ba.$bfyg_a_ba$thread = Thread.currentThread();
            }
            try {
                $bfyg_a_ba$clinit();
            } catch ( Exception e ) {
                // A failure stays as state 3, so every later call throws instead of trying again.
                ba.$bfyg_a_ba$state = 3;
                e.printStackTrace();

            }
            if ( ba.$bfyg_a_ba$state == 3 ) {
                synchronized ( lock ) {
                    ba.$bfyg_a_ba$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            // State 2 is set under the lock and the waiters are woken; thread is cleared only
            // afterwards.
            synchronized ( lock ) {
                ba.$bfyg_a_ba$state = 2;
                lock.notifyAll();
            }
            a.h.$c(34, 82, 0);
            ba.$bfyg_a_ba$thread = null;
        } catch ( Throwable t ) {
            // rethrow hands any Throwable, checked ones too, to the caller unchanged through the
            // generic cast.
            throw rethrow( t );
        }
    }


    /**
     * Back to state 0, so the next call runs clinit and reads the property again.
     */
    public static void $bfyg_a_ba$cleanup() {
        ba.device = null;
        ba.$bfyg_a_ba$state = 0;
        ba.$bfyg_a_ba$thread = null;
    }


    private static <T extends Throwable> RuntimeException rethrow(final Throwable ex) throws T {
        throw (T) ex;
    }


}
