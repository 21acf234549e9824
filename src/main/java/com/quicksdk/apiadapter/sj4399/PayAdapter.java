/*
 * Turns a host order into a recharge request on the operate center and reports the outcome to the
 * host's pay notifier, checking that the notifier exists before each report. A null order fails at
 * once. Any exception thrown while starting the recharge is logged, sent to the error collector
 * and reported as a failure. charge only logs, and getPayParams returns null.
 */
package com.quicksdk.apiadapter.sj4399;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.m4399.operate.OperateCenter;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.ex.ExUtils;

public class PayAdapter implements IPayAdapter {
	private final String tag = "channel.4399";
	OperateCenter mOpeCenter = OperateCenter.getInstance();

	private static class AdapterHolder {
		private static PayAdapter adapter = new PayAdapter();
	}

	public static PayAdapter getInstance() {
		return AdapterHolder.adapter;
	}

	@Override
	public void charge(Activity activity, OrderInfo orderInfo,
			GameRoleInfo roleInfo) {
		Log.d(tag, "charge");
	}

	@Override
	public void pay(final Activity activity, final String orderID,
			String channelOrderId, final OrderInfo orderInfo,
			GameRoleInfo roleInfo) {
		Log.d(tag, "pay");
		if (orderInfo == null) {
			if (QuickSDK.getInstance().getPayNotifier() != null) {
				QuickSDK.getInstance().getPayNotifier()
						.onFailed("", "充值失败", "订单信息为空");
			} else {
				Log.e(tag, "充值失败，订单信息为空");
			}
			return;
		}

		try {
			// The cast truncates, so an amount of 6.5 is sent as 6.
			int amount = (int) orderInfo.getAmount();
			Log.d(tag, "pay amount = " + amount);
			// The order id sent is orderID when it is non-empty, and the CP order id otherwise.
			// The product text gets the count as a prefix unless the count is 1, so a count of 3
			// with goods "Gems" becomes "3Gems", while a count of 1 stays "Gems".
			mOpeCenter.recharge(activity, amount,
					TextUtils.isEmpty(orderID) ? orderInfo.getCpOrderID()
							: orderID, ((orderInfo.getCount() == 1) ? ""
							: String.valueOf(orderInfo.getCount())) + orderInfo.getGoodsName(),
					new OperateCenter.OnRechargeFinishedListener() {
						@Override
						public void onRechargeFinished(boolean success,
								int resultCode, String content) {
							if (success) {
								Log.d(tag, "pay success");
								// Success reports the orderID passed to pay, which may be empty,
								// together with the CP order id and the extras.
								if (QuickSDK.getInstance().getPayNotifier() != null) {
									QuickSDK.getInstance()
											.getPayNotifier()
											.onSuccess(orderID,
													orderInfo.getCpOrderID(),
													orderInfo.getExtrasParams());
								}
							} else {
								Log.d(tag, "pay failed");
								if (QuickSDK.getInstance().getPayNotifier() != null) {
									QuickSDK.getInstance()
											.getPayNotifier()
											.onFailed(
													orderInfo.getCpOrderID(),
													"支付失败-->code:"
															+ resultCode
															+ "msg:"
															+ content, "");
								}
							}
						}
					});

		} catch (Exception ex) {
			Log.e(tag, "pay Exception");
			ExUtils.printThrowableInfo(ex);
			ExCollector.reportError(ex, ExNode.PAY);

			if (QuickSDK.getInstance().getPayNotifier() != null) {
				QuickSDK.getInstance()
						.getPayNotifier()
						.onFailed(orderInfo.getCpOrderID(), ex.getMessage(), "");
			}
		}

	}

	@Override
	public String getPayParams() {
		return null;
	}

}
