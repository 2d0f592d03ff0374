/*
 * Starts THJava once for all tests, in MicroEmulator without a window, as the README's headless
 * command does, and waits for the screens that it shows.
 */
package bfyg.a;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.microemu.app.Headless;

public abstract class Emulator {

	@BeforeClass
	public static void start() {
		if ( THJava.$get$bfyg_a_THJava$a$_5() == null ) {
			Headless.main( new String[] { "--appclassloader", "system", "bfyg.a.THJava" } );
		}
	}

	/**
	 * The current screen, once it is the given one (with same false: once it is another one), or
	 * after five seconds.
	 */
	static Displayable current( Displayable given, boolean same ) {
		Display display = Display.getDisplay( THJava.$get$bfyg_a_THJava$a$_5() );
		for ( int i = 0; i < 100 && ( display.getCurrent() == given ) != same
				|| display.getCurrent() == null; ++i ) {
			ba.sleep( 50 );
		}
		return display.getCurrent();
	}

}
