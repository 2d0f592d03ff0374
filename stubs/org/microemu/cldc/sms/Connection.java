/*
 * Stand-in for the phone network behind "sms://" connections (a device, not rebuilt). It replaces
 * MicroEmulator's own sms connection, which opens nothing: it hands out text messages and, on
 * send, prints "SMS to <address>: <text>" to standard output.
 */
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Date;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements MessageConnection, ClosedConnection {

	private String address;

	public javax.microedition.io.Connection open( String name ) throws IOException {
		Connection c = new Connection();
		c.address = name;
		return c;
	}

	public Message newMessage( String type ) {
		return newMessage( type, this.address );
	}

	public Message newMessage( String type, String address ) {
		if ( !TEXT_MESSAGE.equals( type ) ) throw new IllegalArgumentException( type );
		Text m = new Text();
		m.address = address;
		return m;
	}

	// one segment for each 160 characters
	public int numberOfSegments( Message m ) {
		String text = ((TextMessage)m).getPayloadText();
		return text == null ? 1 : Math.max( 1, ( text.length() + 159 ) / 160 );
	}

	public Message receive() throws IOException {
		throw new IOException( "no messages arrive" );
	}

	public void send( Message m ) throws IOException {
		if ( m.getAddress() == null ) throw new IllegalArgumentException( "no address" );
		System.out.println( "SMS to " + m.getAddress() + ": " + ((TextMessage)m).getPayloadText() );
	}

	public void setMessageListener( MessageListener l ) {}

	public void close() {}

	private static final class Text implements TextMessage {

		String address;

		String text;

		public String getAddress() { return this.address; }

		public void setAddress( String address ) { this.address = address; }

		public Date getTimestamp() { return null; }

		public String getPayloadText() { return this.text; }

		public void setPayloadText( String text ) { this.text = text; }

	}

}
