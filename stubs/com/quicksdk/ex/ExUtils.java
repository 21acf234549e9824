// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk.ex;

import android.util.Log;

public class ExUtils {

	public static void printThrowableInfo(Throwable ex) {
		Log.e("host", "channel error", ex);
	}
}
