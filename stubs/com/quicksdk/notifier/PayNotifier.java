// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk.notifier;

/**
 * Told by the channel how a payment ended; the game sets it on QuickSDK.
 */
public interface PayNotifier {

	void onSuccess(String orderID, String cpOrderID, String extrasParams);

	void onFailed(String cpOrderID, String message, String trace);
}
