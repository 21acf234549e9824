// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk.apiadapter;

/**
 * What the host asks a loaded channel for: one adapter of each kind.
 */
public interface IAdapterFactory {

	IActivityAdapter adtActivity();

	IPayAdapter adtPay();

	ISdkAdapter adtSdk();

	IUserAdapter adtUser();

	IExtendAdapter adtExtend();
}
