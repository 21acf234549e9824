// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

/**
 * Told by the channel how a login ended; the game sets it on QuickSDK.
 */
public interface LoginNotifier {

	void onSuccess(UserInfo userInfo);

	void onFailed(String message, String trace);
}
