/*
 * Stand-in for the runtime that the converted classes call (outside code, not rebuilt): only the
 * members that they call. It opens and deletes record stores, hands out the class that guards a
 * class's init, takes the note that an init is done, and takes no command for itself.
 */
package a;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class h {

	h() {}

	public static RecordStore $a( String name, boolean create, int x, int y ) throws RecordStoreException {
		return RecordStore.openRecordStore( name, create );
	}

	public static void $d( String name, int x, int y ) throws RecordStoreException {
		RecordStore.deleteRecordStore( name );
	}

	/**
	 * The class of that name, whose lock guards its init.
	 */
	public static Class $a( String className, int x, int y ) throws ClassNotFoundException {
		return Class.forName( className );
	}

	public static void $c( int classId, int x, int y ) {}

	/**
	 * Whether the runtime took the command for itself: never, so every command reaches the listener.
	 */
	public static boolean $a( Object listener, Command c, Displayable d ) {
		return false;
	}

}
