/*
 * Tests p's call and text paths in the emulator. A static listener logs every message the emulator
 * shows, and requested polls that log for the URL that the host was asked to open. form opens p's
 * text form for a number and types a message into it. fire looks up the form's command of a given
 * type by reflection, runs it the way the emulator's display would, and captures standard output,
 * where a sent text appears as "SMS to <address>: <text>". The tests then compare the current
 * screen with the main screen to see that the form has closed.
 */
package bfyg.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextField;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;

public class PTest extends Emulator {

	private static final StringBuffer requests = new StringBuffer();

	static {
		Message.addListener( ( level, title, text, e ) -> requests.append( text ).append( '\n' ) );
	}

	@Test
	public void callAndTextGoToTheHost() {
		p.callOrText( "5551234", false );
		assertTrue( requested( "tel:5551234" ) );
		// With hasMessaging false, p asks the host to open an sms: URL instead of showing its
		// form; finally restores the flag for the other tests.
		THJava.hasMessaging = false;
		try {
			p.callOrText( "5551234", true );
		} finally {
			THJava.hasMessaging = true;
		}
		assertTrue( requested( "sms:5551234" ) );
	}

	@Test
	public void sendTextsTheMessageAndBackSendsNothing() throws Exception {
		Displayable main = THJava.$get$bfyg_a_THJava$a$_5().mainScreen();
		String printed = fire( form(), Command.BACK );
		assertSame( main, current( main, true ) );
		// Back leaves the form without sending, so no SMS line was printed within fire's wait.
		assertFalse( printed, printed.contains( "SMS to" ) );
		printed = fire( form(), Command.OK );
		assertTrue( printed, printed.contains( "SMS to sms://5551234: hello there" ) );
		assertSame( main, current( main, true ) );
	}

	@Test
	public void clearEmptiesTheMessageField() throws Exception {
		Form form = form();
		TextField message = (TextField)form.get( 1 );
		// Reflection reaches the listener that p set on the message field, so that Clear can be
		// fired on the field directly.
		Method listener = Item.class.getDeclaredMethod( "getItemCommandListener" );
		listener.setAccessible( true );
		((ItemCommandListener)listener.invoke( message )).commandAction( THJava.$get$bfyg_a_THJava$e$_3(), message );
		assertEquals( "", message.getString() );
		// Back closes the form so the next test starts on the main screen.
		fire( form, Command.BACK );
	}

	private static boolean requested( String url ) {
		// Polls up to 100 times at 50 ms, about five seconds, because the request can be logged
		// after callOrText returns.
		for ( int i = 0; i < 100 && requests.indexOf( "URL: " + url + "\n" ) < 0; ++i ) {
			ba.sleep( 50 );
		}
		return requests.indexOf( "URL: " + url + "\n" ) >= 0;
	}

	/**
	 * The text form that p.callOrText shows, with a message typed in.
	 */
	private static Form form() {
		p.callOrText( "5551234", true );
		// Waits until a screen other than the main one shows; item 1 of that form is taken to be
		// the message field.
		Form form = (Form)current( THJava.$get$bfyg_a_THJava$a$_5().mainScreen(), false );
		((TextField)form.get( 1 )).setString( "hello there" );
		return form;
	}

	/**
	 * Fires the form's command of that type as the emulator does; gives what was printed within
	 * two seconds.
	 */
	private static String fire( Form form, int type ) throws Exception {
		Method commands = Displayable.class.getDeclaredMethod( "getCommands" );
		commands.setAccessible( true );
		Command command = null;
		for ( Object c : (Vector)commands.invoke( form ) ) {
			// If several commands have that type, the last one wins.
			if ( ((Command)c).getCommandType() == type ) command = (Command)c;
		}
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for the capture and restored in finally, even when the command
		// throws.
		System.setOut( new PrintStream( printed, true ) );
		try {
			MIDletBridge.getMIDletAccess( THJava.$get$bfyg_a_THJava$a$_5() ).getDisplayAccess().commandAction( command, form );
			// Waits up to 40 × 50 ms, two seconds, for the first output, because n sends on its
			// own thread after commandAction returns.
			for ( int i = 0; i < 40 && printed.size() == 0; ++i ) {
				ba.sleep( 50 );
			}
		} finally {
			System.setOut( out );
		}
		return printed.toString();
	}

}
