/*
 * Lets the user call or text a number. For a text request with the THJava flag set, it shows a
 * form with number and message fields. The form's send command then starts a new n with both
 * values on a separate thread. Otherwise it passes a tel: or sms: URL to platformRequest. One
 * shared instance, made during init, listens for commands, and each form command returns the
 * screen to the THJava object's main screen.
 */
package bfyg.a;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextField;

public final class p implements Runnable, CommandListener, ItemCommandListener {

	/**
	 * True when ba's device string contains one of three model names; it picks the number field's
	 * input constraint.
	 */
	private static boolean isNokiaDevice;

	/**
	 * 1 means ready to dial; a() raises it to 2 for the length of platformRequest and always sets
	 * it back to 1, even after an exception.
	 */
	private static int dialState;

	private static p instance;

	public static int $bfyg_a_p$state;

	public static Thread $bfyg_a_p$thread;

	p() {
		$bfyg_a_p$iniclass();
	}

	/**
	 * The form path returns without checking dialState, so a pending dial never blocks it.
	 */
	public static void callOrText( String tel, boolean isText ) {
		p.$bfyg_a_p$iniclass();
		try {
			if ( isText && THJava.$get$bfyg_a_THJava$a$() ) {
				Form txtFrm = new Form( f.getString( 117 ) );
				// Number field of up to 64 characters: constraint 5 (DECIMAL) on the listed
				// devices, 3 (PHONENUMBER) elsewhere.
				txtFrm.append( new TextField( f.getString( 184 ), tel, 64,
						p.isNokiaDevice ? TextField.DECIMAL : TextField.PHONENUMBER ) );
				// Message field of up to 512 characters with any input; it must stay second
				// because commandAction reads it at index 1.
				txtFrm.append( new TextField( f.getString( 251 ) + ":", "", 512, TextField.ANY ) );
				for ( int i = 0; i < 2; ++i ) {
					txtFrm.get( i ).addCommand( THJava.$get$bfyg_a_THJava$e$_3() );
					txtFrm.get( i ).setItemCommandListener( p.instance );
				}
				// An OK command, which commandAction treats as send on this form.
				txtFrm.addCommand( new Command( f.getString( 128 ), Command.OK, 1 ) );
				txtFrm.addCommand( THJava.$get$bfyg_a_THJava$c$_3() );
				txtFrm.setCommandListener( instance );
				aa.show( txtFrm );
				aa.$set$bfyg_a_aa$g$( false );
				return;
			}
			// dialState guards against a second request while one is in progress
			if ( p.dialState == 1 ) {
				++p.dialState;
				// Example: tel "123" with isText false gives "tel:123".
				final String url = ( isText ? "sms:" : "tel:" ) + tel;
				THJava.$get$bfyg_a_THJava$a$_5().platformRequest( url );
				p.dialState = 1;
			}
		} catch(Exception e) {
			p.dialState = 1;
		}
	}

	public final void run() {
		ba.sleep( 500 );
		aa.show( null );
	}

	/**
	 * After the a.h.$a check, an OK command on a Form titled with string 117 counts as send.
	 * The title is compared with the current string 117, so the form is recognised only if that
	 * entry is unchanged.
	 */
	public final void commandAction( Command c, Displayable d ) {
		if ( a.h.$a( this, c, d ) ) return;
		if (
				d instanceof Form
				&&
				c.getCommandType() == Command.OK
				&&
				d.getTitle().equals( f.getString( 117 ) )
		) {
			aa.show( THJava.$get$bfyg_a_THJava$a$_5().mainScreen() );
			aa.$set$bfyg_a_aa$g$( false );
			// Sending runs on a new thread so the callback returns at once. Field 0 is the number
			// and field 1 the message, in append order. A start Error is shown through ab.showAlert
			// with string 217.
			try {
				(
						new Thread( new n(
								((TextField)((Form)d).get(0)).getString(),
								((TextField)((Form)d).get(1)).getString()
						) )
				).start();
			} catch (Error e)
			{
				ab.showAlert( f.getString( 217 ), e.toString(), 1, 0, 0, THJava.$get$bfyg_a_THJava$h$_3() );
			}
		}
		// Reached for every command, so any other command, such as the THJava one added to the
		// form, just returns to the main screen.
		aa.show( THJava.$get$bfyg_a_THJava$a$_5().mainScreen() );
		aa.$set$bfyg_a_aa$g$( false );
	}

	/**
	 * Clears an item's text when THJava's clear command fires on it; the cast assumes a TextField.
	 */
	public final void commandAction( Command c, Item i ) {
		if ( c == THJava.$get$bfyg_a_THJava$e$_3() )
			((TextField)i).setString( "" );
	}


public static final boolean $get$bfyg_a_p$a$() {
    p.$bfyg_a_p$iniclass();
    return p.isNokiaDevice;
}


public static final void $set$bfyg_a_p$a$( boolean myBoolean ) {
    p.$bfyg_a_p$iniclass();
    p.isNokiaDevice = myBoolean;
}


public static final int $get$bfyg_a_p$a$_2() {
    p.$bfyg_a_p$iniclass();
    return p.dialState;
}


public static final void $set$bfyg_a_p$a$( int integer ) {
    p.$bfyg_a_p$iniclass();
    p.dialState = integer;
}


public static final p $get$bfyg_a_p$a$_3() {
    p.$bfyg_a_p$iniclass();
    return p.instance;
}


public static final void $set$bfyg_a_p$a$( p bfyg_a_p ) {
    p.$bfyg_a_p$iniclass();
    p.instance = bfyg_a_p;
}


/**
 * The new p made here calls iniclass again, but from the init thread, so that call returns at
 * once.
 */
public static void $bfyg_a_p$clinit() {
    p.isNokiaDevice = ba.$get$bfyg_a_ba$a$_3() != null
    && (ba.$get$bfyg_a_ba$a$_3().indexOf( "Nokia6600" ) >= 0
    || ba.$get$bfyg_a_ba$a$_3().indexOf( "Nokia6630" ) >= 0
    || ba.$get$bfyg_a_ba$a$_3().indexOf( "Nokia6260" ) >= 0);
    p.dialState = 1;
    
    p.instance = new p();
}


    /**
     * Same once-only init guard as in f, applied to p's own state and lock.
     */
    public static void $bfyg_a_p$iniclass() {
        try {
            if ( p.$bfyg_a_p$state == 2 ) {
                return;
            }
            if ( p.$bfyg_a_p$thread == Thread.currentThread() ) {
                return;
            }
            Class lock = a.h.$a( "bfyg.a.p", 82, 0 );
            synchronized ( lock ) {
                while ( p.$bfyg_a_p$state == 1 ) {
                    try {
                        lock.wait();
                    } catch ( InterruptedException e ) {}
                }
                if ( p.$bfyg_a_p$state == 2 ) {
                    return;
                }
                if ( p.$bfyg_a_p$state == 3 ) {
                    throw new Exception();
                }
                p.$bfyg_a_p$state = 1;
                p.$bfyg_a_p$thread = Thread.currentThread();
            }
            try {
                $bfyg_a_p$clinit();
            } catch ( Exception e ) {
                p.$bfyg_a_p$state = 3;
                e.printStackTrace();

            }
            if ( p.$bfyg_a_p$state == 3 ) {
                synchronized ( lock ) {
                    p.$bfyg_a_p$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized ( lock ) {
                p.$bfyg_a_p$state = 2;
                lock.notifyAll();
            }
            a.h.$c(29, 82, 0);
            p.$bfyg_a_p$thread = null;
        } catch ( Throwable t ) {
            throw rethrow( t );
        }
    }


    /**
     * dialState drops to 0 here, but because state is 0 the next accessor call reruns init, which
     * sets it back to 1.
     */
    public static void $bfyg_a_p$cleanup() {
        p.isNokiaDevice = false;
        p.dialState = 0;
        p.instance = null;
        p.$bfyg_a_p$state = 0;
        p.$bfyg_a_p$thread = null;
    }


    private static <T extends Throwable> RuntimeException rethrow(final Throwable ex) throws T {
        throw (T) ex;
    }


}
