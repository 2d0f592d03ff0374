/*
 * Stand-in for the runtime that the converted classes call (outside code, not rebuilt): the
 * display of a MIDlet.
 */
package a;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class g {

	g() {}

	public static Display $a( MIDlet m ) {
		return Display.getDisplay( m );
	}

}
