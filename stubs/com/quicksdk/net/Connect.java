// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk.net;

import android.app.Activity;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

/**
 * The host server's check of a login token: a sign-in service that can't be had here. This
 * stand-in takes every token and hands the user info to the notifier that it is given, unless the
 * activity that the check would show on is already destroyed.
 */
public class Connect {

	private static class Holder {
		private static Connect connect = new Connect();
	}

	public static Connect getInstance() {
		return Holder.connect;
	}

	public void login(Activity activity, UserInfo userInfo, LoginNotifier notifier) {
		if (notifier == null) {
			return;
		}
		if (activity.isDestroyed()) {
			notifier.onFailed("activity destroyed", "");
		} else {
			notifier.onSuccess(userInfo);
		}
	}
}
