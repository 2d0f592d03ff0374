/*
 * Fills the string table with built-in English defaults at fixed indices; f uses them when no
 * format-5 table is saved.
 */
package bfyg.a;

public final class g extends f {

	g() {}

	/**
	 * Writes only the listed indices; all other entries keep their current values. It does not run
	 * f's init, so f.strings must already exist with at least 241 slots, since 240 is the highest
	 * index written; the 310 slots from f's init meet this. Entries are stored through ak.a_9,
	 * while f.getString passes entries through ak.a_10 on lookup.
	 */
	public static void fillDefaults() {
		f.strings[6] = ak.a_9( "Saved Pages.." );
		f.strings[18] = ak.a_9( "Exit" );
		f.strings[19] = ak.a_9( "Menu" );
		f.strings[20] = ak.a_9( "Cancel" );
		f.strings[26] = ak.a_9( "Back" );
		f.strings[27] = ak.a_9( "Stop" );
		f.strings[29] = ak.a_9( "Close" );
		f.strings[30] = ak.a_9( "Favorites" );
		f.strings[45] = ak.a_9( "Select" );
		f.strings[46] = ak.a_9( "Delete" );
		f.strings[47] = ak.a_9( "Delete All" );
		f.strings[48] = ak.a_9( "OK" );
		f.strings[51] = ak.a_9( "Save" );
		f.strings[52] = ak.a_9( "Error" );
		f.strings[53] = ak.a_9( "Internet not available. Check network services." );
		f.strings[54] = ak.a_9( "Network access is disabled. Check security settings." );
		f.strings[55] = ak.a_9( "BOLT is not connected. Select Ok to establish your BOLT session." );
		f.strings[56] = ak.a_9( "Sorry, due to connectivity problems, the last command could not be completed. " );
		f.strings[58] = ak.a_9( "BOLT" );
		f.strings[59] = ak.a_9( "Enter URL" );
		f.strings[62] = ak.a_9( "Edit " );
		f.strings[79] = ak.a_9( "Clear All" );
		f.strings[80] = ak.a_9( "History" );
		f.strings[99] = ak.a_9( "Clear" );
		f.strings[104] = ak.a_9( "Mozilla/5.0 (Windows; U; Windows NT 5.1; en-US; rv:1.8.0.5) Gecko/20060719" );
		f.strings[105] = ak.a_9( "Nokia3250/2.0 (3.21) SymbianOS/9.1 Series60/3.0 Profile/MIDP-2.0 Configuration/CLDC-1.1" );
		f.strings[110] = ak.a_9( "Feeds" );
		f.strings[115] = ak.a_9( "Search" );
		f.strings[116] = ak.a_9( "Tell a Friend" );
		f.strings[127] = ak.a_9( "Add Info" );
		f.strings[128] = ak.a_9( "Send" );
		f.strings[136] = ak.a_9( "Find in Page" );
		f.strings[145] = ak.a_9( "Yes" );
		f.strings[146] = ak.a_9( "No" );
		f.strings[240] = ak.a_9( "Loading" );
		f.strings[150] = ak.a_9( "Loading..." );
		f.strings[158] = ak.a_9( "Accept" );
		// Index 40 is given an empty entry rather than being left as it was.
		f.strings[40] = ak.a_9( "" );
		f.strings[202] = ak.a_9( "Today" );
		f.strings[203] = ak.a_9( "Older" );
	}

}
