/*
 * Sends a text message to a number through the messaging API, on its own thread; a failure is
 * shown in an error alert.
 */
package bfyg.a;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public final class n implements Runnable {

	private String number;

	private String text;

	n( String number, String text ) {
		this.number = number;
		this.text = text;
	}

	public final void run() {
		try {
			MessageConnection conn = (MessageConnection)Connector.open( "sms://" + this.number );
			TextMessage msg = (TextMessage)conn.newMessage( MessageConnection.TEXT_MESSAGE );
			msg.setPayloadText( this.text );
			conn.send( msg );
			conn.close();
		} catch(Exception e) {
			ab.showAlert( f.getString( 52 ), e.toString(), 1, 0, 0, THJava.$get$bfyg_a_THJava$h$_3() );
		}
	}

}
