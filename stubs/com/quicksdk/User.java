// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.apiadapter.IAdapterFactory;

/**
 * The host's own login call, which it hands on to the user adapter of the loaded channel.
 */
public class User {

	/** The host loads the channel by the class name of its adapter factory. */
	private static final String CHANNEL_FACTORY = "com.quicksdk.apiadapter.sj4399.AdapterFactory";

	private static class Holder {
		private static User user = new User();
	}

	public static User getInstance() {
		return Holder.user;
	}

	public void login(Activity activity) {
		try {
			IAdapterFactory factory = (IAdapterFactory) Class.forName(CHANNEL_FACTORY)
					.getDeclaredConstructor().newInstance();
			factory.adtUser().login(activity);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("no channel loaded: " + CHANNEL_FACTORY, e);
		}
	}
}
