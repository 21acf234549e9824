/*
 * Runs one session from init to exit on a single activity with no assertions, so its output is
 * only the notifier lines and the android Log lines that ShadowLog sends to standard output.
 */
package com.quicksdk.apiadapter.sj4399;

import android.app.Activity;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the game and the host once, under Robolectric. Run it with
 * mvn -B test -Dtest=HostExample; each notifier prints what it hears.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void play() {
		// Routes android.util.Log output, such as the plugin call and error logs, to the console.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Kept only for its constructor, which sets the notifiers on QuickSDK.
		new HostNotifiers();
		IAdapterFactory channel = new AdapterFactory();
		// Entered before login, since OperateCenter fails a login when no account is entered.
		OperateCenter.getInstance().enterAccount(new User("10001", "player", "state-10001", true));

		channel.adtSdk().init(activity);
		channel.adtUser().login(activity);
		GameRoleInfo role = new GameRoleInfo();
		role.setServerID("1");
		channel.adtUser().setGameRoleInfo(activity, role, true);
		OrderInfo order = new OrderInfo();
		order.setCpOrderID("cp-1");
		order.setGoodsName("Gems");
		order.setCount(60);
		order.setAmount(6);
		// No recharge is paid unless setRechargePaid is called, so this pay ends with a pay
		// onFailed line.
		channel.adtPay().pay(activity, "order-1", "", order, role);
		channel.adtExtend().callFunctionWithParamsCallBack(activity, 105,
				result -> System.out.println("callback: " + result));
		channel.adtUser().logout(activity);
		// Choosing to quit first lets exit succeed and finish the activity.
		OperateCenter.getInstance().chooseQuit(true);
		channel.adtSdk().exit(activity);
	}
}
