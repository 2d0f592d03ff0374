/*
 * Turns an entry of the string table into its stored bytes and back. The table's data format is
 * UTF-8.
 */
package bfyg.a;

import java.io.UnsupportedEncodingException;

public final class ak {

	ak() {}

	static byte[] a_9( String s ) {
		try {
			return s.getBytes( "UTF-8" );
		} catch(UnsupportedEncodingException e) {
			throw new RuntimeException( e.toString() );
		}
	}

	/**
	 * null gives null, which f.getString turns into "".
	 */
	static String a_10( byte[] arr ) {
		if ( arr == null ) return null;
		try {
			return new String( arr, "UTF-8" );
		} catch(UnsupportedEncodingException e) {
			throw new RuntimeException( e.toString() );
		}
	}

}
