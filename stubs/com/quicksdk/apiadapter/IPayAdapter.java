// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public interface IPayAdapter {

	void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo);

	void pay(Activity activity, String orderID, String channelOrderId, OrderInfo orderInfo,
			GameRoleInfo roleInfo);

	String getPayParams();
}
