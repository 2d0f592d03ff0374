/*
 * Checks that the start shows the main screen titled with string 58, and that freeStorage deletes
 * the other record stores until enough is freed.
 */
package bfyg.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class THJavaTest extends Emulator {

	@Test
	public void startShowsTheMainScreenTitledWithString58() {
		Displayable main = THJava.$get$bfyg_a_THJava$a$_5().mainScreen();
		assertSame( main, current( main, true ) );
		assertEquals( "BOLT", main.getTitle() );
	}

	@Test
	public void freeStorageDeletesOtherStoresUntilEnoughIsFreed() throws Exception {
		for ( String name : new String[] { "Languages", "A", "B" } ) {
			RecordStore rs = RecordStore.openRecordStore( name, true );
			rs.addRecord( new byte[100], 0, 100 );
			rs.closeRecordStore();
		}
		// One byte is freed by deleting only the first other store listed, since its size alone
		// covers it; 1000 then deletes the rest and leaves Languages.
		THJava.freeStorage( 1 );
		assertEquals( 2, RecordStore.listRecordStores().length );
		THJava.freeStorage( 1000 );
		assertEquals( "[Languages]", Arrays.toString( RecordStore.listRecordStores() ) );
		RecordStore.deleteRecordStore( "Languages" );
	}

}
