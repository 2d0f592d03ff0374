/*
 * Runnable that makes the displayable from the THJava object's a_5 current on screen.
 */
package bfyg.a;

public final class j implements Runnable {

	j() {}

	public final void run() {
		a.g.$a( THJava.$get$bfyg_a_THJava$a$_5() ).setCurrent( THJava.$get$bfyg_a_THJava$a$_5().a_5() );
	}

}
