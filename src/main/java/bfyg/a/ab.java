/*
 * Shows an alert with a title, a text and a command, and returns to the main screen when it is
 * dismissed.
 */
package bfyg.a;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;

public final class ab {

	/**
	 * type 1 is an error, any other an information; timeout 0 keeps the alert until it is
	 * dismissed. x has no use that the code shows.
	 */
	public static void showAlert( String title, String text, int type, int timeout, int x, Command c ) {
		Alert alert = new Alert( title, text, null, type == 1 ? AlertType.ERROR : AlertType.INFO );
		alert.setTimeout( timeout == 0 ? Alert.FOREVER : timeout );
		alert.addCommand( c );
		a.g.$a( THJava.$get$bfyg_a_THJava$a$_5() ).setCurrent( alert, THJava.$get$bfyg_a_THJava$a$_5().mainScreen() );
	}

}
