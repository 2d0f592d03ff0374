/*
 * Tests f's string table against the emulator's record store: the defaults with no saved table, a
 * stored table read back after a reload, a cut-off table, and a header of another format. After
 * each test the "Languages" store is deleted and the table reloaded, so the next test starts from
 * the defaults. reload clears f's state through its cleanup and loads again, which acts as a fresh
 * start of the program.
 */
package bfyg.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Test;

public class FTest extends Emulator {

	/**
	 * A 200-character entry, long enough that its length needs the two-byte varint.
	 */
	private static final String LONG = new String( new char[200] ).replace( '\0', 'x' );

	@After
	public void backToTheDefaults() {
		try {
			RecordStore.deleteRecordStore( "Languages" );
		} catch(Exception e) {}
		reload();
	}

	@Test
	public void defaultsStandWithoutASavedTable() {
		reload();
		assertEquals( "Exit", f.getString( 18 ) );
		assertEquals( "", f.getString( 1 ) );
		assertEquals( "", f.getString( 310 ) );
	}

	@Test
	public void savedTableIsParsedAndComesBackFromTheStore() throws Exception {
		f.store( table( 3, "Ok", LONG, "Zurück ✓" ), 7, (byte)0 );
		// The second pass runs after reload, so it checks the table read back from the store, not
		// the one just handed to store.
		for ( int run = 0; run < 2; ++run ) {
			assertEquals( "Ok", f.getString( 0 ) );
			assertEquals( LONG, f.getString( 1 ) );
			assertEquals( "Zurück ✓", f.getString( 2 ) );
			assertEquals( 7, f.b );
			assertTrue( ( v.$get$bfyg_a_v$d$() & 0x4 ) != 0 );
			reload();
		}
	}

	@Test( timeout = 5000 )
	public void cutOffTableEndsTheParse() throws Exception {
		// The count says two entries but only one follows, so the parse runs out of bytes and the
		// whole table gives way to the defaults; the timeout fails a parse that waits forever
		// instead.
		f.store( table( 2, "Ok" ), 7, (byte)0 );
		assertEquals( "", f.getString( 0 ) );
		assertEquals( "Exit", f.getString( 18 ) );
	}

	@Test
	public void headerOfAnotherFormatGivesTheDefaults() throws Exception {
		v.$set$bfyg_a_v$d$( (byte)0x4 );
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		DataOutputStream header = new DataOutputStream( buf );
		// A header record of another format, with the table as the next record; load must drop
		// both and clear bit 0x4, which is set just before.
		header.writeInt( 4 );
		header.writeInt( 7 );
		header.writeByte( 0 );
		byte[] table = table( 1, "Ok" );
		RecordStore rs = RecordStore.openRecordStore( "Languages", true );
		rs.addRecord( buf.toByteArray(), 0, buf.size() );
		rs.addRecord( table, 0, table.length );
		rs.closeRecordStore();
		reload();
		assertEquals( "Exit", f.getString( 18 ) );
		assertEquals( 0, v.$get$bfyg_a_v$d$() & 0x4 );
	}

	private static void reload() {
		f.$bfyg_a_f$cleanup();
		f.load();
	}

	/**
	 * A packed table: the entry count, then each entry's length and UTF-8 bytes, as varints of at
	 * most two bytes.
	 */
	private static byte[] table( int count, String... entries ) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		varint( out, count );
		for ( String s : entries ) {
			byte[] arr = s.getBytes( "UTF-8" );
			varint( out, arr.length );
			out.write( arr );
		}
		return out.toByteArray();
	}

	private static void varint( ByteArrayOutputStream out, int n ) {
		// For n = 200 it writes 200 >> 7 = 1, then 0x80 | 72 = 0xC8, so only the last byte has its
		// high bit set; this holds only up to 16383.
		if ( n > 127 ) out.write( n >> 7 );
		out.write( 0x80 | ( n & 0x7F ) );
	}

}
