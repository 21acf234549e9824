// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk.notifier;

/**
 * Told by the channel how its init ended; the game sets it on QuickSDK.
 */
public interface InitNotifier {

	void onSuccess();

	void onFailed(String message, String trace);
}
