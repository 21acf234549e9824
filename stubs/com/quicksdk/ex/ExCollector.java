// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk.ex;

import android.util.Log;

/**
 * The host's error report. No report server is reached here, so the report is logged.
 */
public class ExCollector {

	public static void reportError(Throwable ex, ExNode node) {
		Log.e("host", "error at " + node + ": " + ex);
	}
}
