/*
 * The MIDlet that the emulator starts. startApp records it as the running MIDlet, loads the string
 * table through f and shows the main screen through j. It holds the commands that the screens
 * share, made anew from the string table by applyStrings, and frees record storage for f through
 * freeStorage.
 */
package bfyg.a;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class THJava extends MIDlet {

	/**
	 * True when the messaging API is there; p shows its text form only then.
	 */
	public static boolean hasMessaging;

	/**
	 * The running MIDlet, set by startApp.
	 */
	private static THJava instance;

	/**
	 * Back (string 26), Clear (string 99) and OK (string 48); applyStrings makes them.
	 */
	public static Command backCommand;

	public static Command clearCommand;

	public static Command okCommand;

	public static int $bfyg_a_THJava$state;

	public static Thread $bfyg_a_THJava$thread;

	/**
	 * The main screen, made once by mainScreen.
	 */
	private Form screen;

	public THJava() {
		$bfyg_a_THJava$iniclass();
	}

	public void startApp() {
		THJava.$bfyg_a_THJava$iniclass();
		THJava.instance = this;
		f.load();
		// j shows the main screen on the display's own thread
		a.g.$a( this ).callSerially( new j() );
	}

	public void pauseApp() {}

	public void destroyApp( boolean unconditional ) {}

	public Displayable mainScreen() {
		if ( this.screen == null ) {
			this.screen = new Form( f.getString( 58 ) );
		}
		return this.screen;
	}

	/**
	 * Applies the current string table: f calls it after each load and save of a table.
	 */
	public void applyStrings() {
		THJava.backCommand = new Command( f.getString( 26 ), Command.BACK, 1 );
		THJava.clearCommand = new Command( f.getString( 99 ), Command.ITEM, 1 );
		THJava.okCommand = new Command( f.getString( 48 ), Command.OK, 1 );
		this.mainScreen().setTitle( f.getString( 58 ) );
	}

	/**
	 * Frees at least n bytes of record storage for f: deletes this MIDlet's other record stores,
	 * never "Languages", one by one until that much is freed or none is left.
	 */
	public static void freeStorage( int n ) {
		THJava.$bfyg_a_THJava$iniclass();
		String[] names = RecordStore.listRecordStores();
		for ( int i = 0; names != null && i < names.length && n > 0; ++i ) {
			if ( names[i].equals( "Languages" ) ) continue;
			try {
				RecordStore rs = a.h.$a( names[i], false, 82, 0 );
				int size = rs.getSize();
				rs.closeRecordStore();
				a.h.$d( names[i], 82, 0 );
				n -= size;
			} catch(Exception e) {}
		}
	}


public static final boolean $get$bfyg_a_THJava$a$() {
    THJava.$bfyg_a_THJava$iniclass();
    return THJava.hasMessaging;
}


public static final THJava $get$bfyg_a_THJava$a$_5() {
    THJava.$bfyg_a_THJava$iniclass();
    return THJava.instance;
}


public static final Command $get$bfyg_a_THJava$c$_3() {
    THJava.$bfyg_a_THJava$iniclass();
    return THJava.backCommand;
}


public static final Command $get$bfyg_a_THJava$e$_3() {
    THJava.$bfyg_a_THJava$iniclass();
    return THJava.clearCommand;
}


public static final Command $get$bfyg_a_THJava$h$_3() {
    THJava.$bfyg_a_THJava$iniclass();
    return THJava.okCommand;
}


/**
 * hasMessaging is whether the messaging API's connection class loads.
 */
public static void $bfyg_a_THJava$clinit() {
    try {
        Class.forName( "javax.wireless.messaging.MessageConnection" );
        THJava.hasMessaging = true;
    } catch ( ClassNotFoundException e ) {
        THJava.hasMessaging = false;
    }
    THJava.instance = null;
    THJava.backCommand = null;
    THJava.clearCommand = null;
    THJava.okCommand = null;
}


    /**
     * Same once-only init guard as in f, applied to THJava's own state and lock.
     */
    public static void $bfyg_a_THJava$iniclass() {
        try {
            if ( THJava.$bfyg_a_THJava$state == 2 ) {
                return;
            }
            if ( THJava.$bfyg_a_THJava$thread == Thread.currentThread() ) {
                return;
            }
            Class lock = a.h.$a( "bfyg.a.THJava", 82, 0 );
            synchronized ( lock ) {
                while ( THJava.$bfyg_a_THJava$state == 1 ) {
                    try {
                        lock.wait();
                    } catch ( InterruptedException e ) {}
                }
                if ( THJava.$bfyg_a_THJava$state == 2 ) {
                    return;
                }
                if ( THJava.$bfyg_a_THJava$state == 3 ) {
                    throw new Exception();
                }
                THJava.$bfyg_a_THJava$state = 1;
                THJava.$bfyg_a_THJava$thread = Thread.currentThread();
            }
            try {
                $bfyg_a_THJava$clinit();
            } catch ( Exception e ) {
                THJava.$bfyg_a_THJava$state = 3;
                e.printStackTrace();

            }
            if ( THJava.$bfyg_a_THJava$state == 3 ) {
                synchronized ( lock ) {
                    THJava.$bfyg_a_THJava$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized ( lock ) {
                THJava.$bfyg_a_THJava$state = 2;
                lock.notifyAll();
            }
            a.h.$c(33, 82, 0);
            THJava.$bfyg_a_THJava$thread = null;
        } catch ( Throwable t ) {
            throw rethrow( t );
        }
    }


    public static void $bfyg_a_THJava$cleanup() {
        THJava.hasMessaging = false;
        THJava.instance = null;
        THJava.backCommand = null;
        THJava.clearCommand = null;
        THJava.okCommand = null;
        THJava.$bfyg_a_THJava$state = 0;
        THJava.$bfyg_a_THJava$thread = null;
    }


    private static <T extends Throwable> RuntimeException rethrow(final Throwable ex) throws T {
        throw (T) ex;
    }


}
