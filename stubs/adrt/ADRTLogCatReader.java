package adrt;

import android.content.Context;

/**
 * Stand-in for the AIDE IDE's log reader, which hands the app's log to the IDE while it debugs.
 * That IDE is not here, so this does nothing and lets the app start.
 */
public class ADRTLogCatReader {

	public static void onContext(Context context, String ideId) {
	}
}
