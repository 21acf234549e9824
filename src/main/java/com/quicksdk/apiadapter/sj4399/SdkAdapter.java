/*
 * Initialises the channel's operate center from app configuration and handles the exit flow,
 * forwarding results to the host's init and exit notifiers. init builds an OperateConfig and then
 * registers one global listener. That listener's callbacks report init completion, route account
 * switches to UserAdapter and ExtendAdapter, and clear user state on logout. The isInitSucc flag
 * set by the listener decides whether exit asks the operate center first or reports success
 * straight away. Each notifier helper checks that the host has set the notifier before calling it.
 */
package com.quicksdk.apiadapter.sj4399;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.OperateConfig;
import cn.m4399.operate.User;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.ex.ExUtils;
import com.quicksdk.utility.AppConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {

	private static final String TAG = "channel.4399";
	// 操作中心
	private OperateCenter mOpeCenter = OperateCenter.getInstance();
	/**
	 * Set only from the init callback; exit reads it, so an exit before that callback runs skips
	 * the operate-center quit check.
	 */
	private boolean isInitSucc = false;
	private boolean iscompatNotch = false;


	private static class AdapterHolder {
		private static SdkAdapter adapter = new SdkAdapter();
	}

	public static SdkAdapter getInstance() {
		return AdapterHolder.adapter;
	}

	/**
	 * Boolean.valueOf gives true only for the text "true" in any letter case, and false for null
	 * or any other value.
	 */
	public SdkAdapter() {
		iscompatNotch = Boolean.valueOf(AppConfig.getInstance().getConfigValue(
				"iscompatNotch"));
	}

	@Override
	public void init(final Activity activity) {
		try {
			Log.d(TAG, "init");
			Log.d(TAG, "iscompatNotch " + iscompatNotch);
			activity.getApplicationContext();
			String channel_app_key = AppConfig.getInstance().getConfigValue(
					"channel_app_key");
			Log.d(TAG, "init: channel_app_key == " + channel_app_key);

			// Landscape is the fallback: any screenOrientation other than portrait,
			// sensorLandscape or sensorPortrait (compared ignoring case) keeps it.
			int orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			String screenOrientation = AppConfig.getInstance().getConfigValue(
					"screenOrientation");
			if (screenOrientation.equalsIgnoreCase("portrait")) {
				orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			} else if (screenOrientation.equalsIgnoreCase("sensorLandscape")) {
				orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
			} else if (screenOrientation.equalsIgnoreCase("sensorPortrait")) {
				orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
			}

			OperateConfig config = new OperateConfig.Builder(activity)
					.setDebugEnabled(false)
					.setGameKey(
							AppConfig.getInstance().getConfigValue(
									"channel_app_key"))
					.setOrientation(orientation)
					.setPopLogoStyle(OperateConfig.PopLogoStyle.POPLOGOSTYLE_FOUR)
					.setPopWinPosition(OperateConfig.PopWinPosition.POS_LEFT)
					// 是否支持边缘溢出功能
					.setSupportExcess(false)
					// 是否启用刘海屏适配方案
					.compatNotch(iscompatNotch)
					.build();
			mOpeCenter.setConfig(config);
			// 初始化
			mOpeCenter.init(activity,
					new OperateCenter.OnInitGlobalListener() {
						@Override
						public void onInitFinished(boolean success, User user) {
							SdkAdapter.this.initSuccessed(); // 初始化成功
							isInitSucc = true;
						}

						@Override
						public void onSwitchUserAccountFinished(
								boolean success, User user) {
							// A switch counts as failed when either the uid or the state is empty.
							// Otherwise, the real-name flag is stored in ExtendAdapter and the
							// switch is passed to UserAdapter, which keeps the state as the new
							// token.
							if (TextUtils.isEmpty(user.getUid())
									|| TextUtils.isEmpty(user.getState())) {
								UserAdapter.getInstance().switchAccountFailed(
										"切换账号失败");
							} else {
								boolean idCheckedReal = user.isIdCheckedReal();
								Log.d(TAG, "onSwitchUserAccountFinished idCheckedReal======="
										+ idCheckedReal);
								ExtendAdapter.getInstance().setIdCheckedReal(
										idCheckedReal);
								UserAdapter.getInstance()
										.switchAccountSuccessed(activity,
												user.getUid(),
												user.getName(),
												user.getState());
								ExtendAdapter.getInstance().setIdCheckedReal(
										idCheckedReal);
							}
						}

						@Override
						public void onUserAccountLogout(boolean fromUserCenter) {
							Log.d(TAG, "logout success");
							// User state is cleared before the host's logout notifier runs, so a
							// handler reading user info there finds none.
							UserAdapter.getInstance().logoutSuccess();
							if (QuickSDK.getInstance().getLogoutNotifier() != null) {
								QuickSDK.getInstance().getLogoutNotifier()
										.onSuccess();
							}
						}
					});

		} catch (Exception ex) {
			// Failures while building the config or starting init reach the host as an init
			// failure that carries the exception message.
			Log.e(TAG, "init Exception");
			ExUtils.printThrowableInfo(ex);
			ExCollector.reportError(ex, ExNode.INIT);
			initFailed(ex);
		}

	}

	@Override
	public void checkUpdate(Activity activity) {
		Log.d(TAG, "checkUpdate");
	}

	@Override
	public void exit(final Activity activity) {
		try {
			Log.d(TAG, "exit");
			if (!isInitSucc) {
				exitSuccessed();
				return;
			}
			mOpeCenter.shouldQuitGame(activity,
					new OperateCenter.OnQuitGameListener() {
						@Override
						public void onQuitGame(boolean shouldQuit) {
							// Confirming reports exit success first and then finishes the
							// activity. Declining reports an exit failure with an empty message.
							if (shouldQuit) {
								SdkAdapter.this.exitSuccessed(); // 退出游戏
								if (activity != null) {
									try {
										activity.finish();
									} catch (Exception ex) {
									}
								}
							} else {
								// 继续游戏（取消退出游戏）
								SdkAdapter.this.exitFailed("");
							}
						}
					});

		} catch (Exception ex) {
			Log.e(TAG, "exit Exception");
			ExUtils.printThrowableInfo(ex);
			ExCollector.reportError(ex, ExNode.EXIT);
			// 异常情况强制退出
			exitSuccessed();
		}
	}

	public String getSdkSubVersion() {
		return "52";
	}

	public String getChannelSdkVersion() {
		return "3.14.4";
	}

	public boolean isShowExitDialog() {
		return true;
	}

	public void initSuccessed() {
		Log.d(TAG, "init successed");
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}

	/**
	 * Passes the exception message as it is, which can be null, whereas the String overload below
	 * replaces null with an empty string.
	 */
	public void initFailed(Throwable ex) {
		Log.e(TAG, "init failed");
		printThrowableInfo(ex);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onFailed(ex.getMessage(), "");
		}
	}

	public void initFailed(String content) {
		Log.e(TAG, "init failed:" + content);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier()
					.onFailed(content == null ? "" : content, "");
		}
	}

	public void exitSuccessed() {
		Log.d(TAG, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
	}

	public void exitFailed(Throwable ex) {
		Log.e(TAG, "exit failed");
		printThrowableInfo(ex);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(ex.getMessage(), "");
		}
	}

	public void exitFailed(String content) {
		Log.e(TAG, "exit failed :" + content);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier()
					.onFailed(content == null ? "" : content, "");
		}
	}

	/**
	 * Writes the full stack trace into a string and logs it as one error entry between begin and
	 * end marker lines.
	 */
	public static void printThrowableInfo(Throwable ex) {
		Log.e(TAG, "====printThrowableInfo begin====");
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		Log.e(TAG, writer.toString());
		Log.e(TAG, "====printThrowableInfo end====");
	}

}
