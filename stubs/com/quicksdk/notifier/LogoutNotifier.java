// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk.notifier;

/**
 * Told by the channel that the user logged out; the game sets it on QuickSDK.
 */
public interface LogoutNotifier {

	void onSuccess();
}
