/*
 * Runnable that makes the THJava object's main screen current on screen.
 */
package bfyg.a;

public final class j implements Runnable {

	j() {}

	public final void run() {
		a.g.$a( THJava.$get$bfyg_a_THJava$a$_5() ).setCurrent( THJava.$get$bfyg_a_THJava$a$_5().mainScreen() );
	}

}
