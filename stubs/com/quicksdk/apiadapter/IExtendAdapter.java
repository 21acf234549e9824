// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.BaseCallBack;

public interface IExtendAdapter {

	String callFunction(Activity activity, int funcType);

	boolean isFunctionSupported(int funcType);

	void callFunctionWithParams(Activity activity, int funcType, Object... params);

	void callFunctionWithParamsCallBack(Activity activity, int funcType, BaseCallBack callback,
			Object... params);
}
