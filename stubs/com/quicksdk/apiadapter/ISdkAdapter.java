// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {

	void init(Activity activity);

	void checkUpdate(Activity activity);

	void exit(Activity activity);

	String getSdkSubVersion();

	String getChannelSdkVersion();

	boolean isShowExitDialog();
}
