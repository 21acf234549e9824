// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

/**
 * The host's plugins. None is installed here, so a call is only logged.
 */
public class Extend {

	private static class Holder {
		private static Extend extend = new Extend();
	}

	public static Extend getInstance() {
		return Holder.extend;
	}

	public void callPlugin(Activity activity, int pluginId, Object... params) {
		Log.d("host", "callPlugin " + pluginId + " " + Arrays.toString(params));
	}
}
