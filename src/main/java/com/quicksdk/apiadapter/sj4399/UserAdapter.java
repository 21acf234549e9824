/*
 * Runs login, logout and account switching for the channel and keeps the current user in userInfo,
 * which ExtendAdapter reads. Login success and switch success both build a fresh UserInfo with the
 * channel state as its token, reset isEnterGame, and pass the user to Connect.login with the
 * matching host notifier. Failures go straight to that notifier. logout here only asks the operate
 * center to log out; userInfo is cleared in logoutSuccess, which SdkAdapter's logout listener
 * calls. setGameRoleInfo reports the server to the operate center at most once per login.
 */
package com.quicksdk.apiadapter.sj4399;

import android.app.Activity;
import android.util.Log;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.ex.ExUtils;
import com.quicksdk.net.Connect;

public class UserAdapter implements IUserAdapter {
	/**
	 * Null before the first login and after logoutSuccess, and replaced rather than updated on
	 * each login or switch.
	 */
	private UserInfo userInfo = null;
	private final String TAG = "channel.4399";

	// 操作中心
	private OperateCenter mOpeCenter = OperateCenter.getInstance();
	private OperateCenter.OnLoginFinishedListener loginListener = null;
	/**
	 * Reset to false by every login, switch and logout, so the next non-null role sets the server
	 * again.
	 */
	public boolean isEnterGame = false;

	private static class AdapterHolder {
		private static UserAdapter adapter = new UserAdapter();
	}

	public static UserAdapter getInstance() {
		return AdapterHolder.adapter;
	}

	@Override
	public UserInfo getUserInfo(Activity activity) {
		Log.d(TAG, "getUserInfo");
		return userInfo;
	}

	@Override
	public void login(final Activity activity) {
		try {
			Log.d(TAG, "login");
			// The listener is built on each login, so its result uses the activity of this call.
			loginListener = new OperateCenter.OnLoginFinishedListener() {
				@Override
				public void onLoginFinished(boolean success,
						int resultCode, User user) {
					if (success) { // 登录成功
						// Stored in ExtendAdapter before the host login starts.
						boolean idCheckedReal = user.isIdCheckedReal();
						Log.d(TAG, "login idCheckedReal=======" + idCheckedReal);
						ExtendAdapter.getInstance().setIdCheckedReal(
								idCheckedReal);
						Log.d(TAG, "onLoginFinished: user.getUid() == "
								+ user.getUid());
						Log.d(TAG, "onLoginFinished:  user.getState() received");
						UserAdapter.this.loginSuccess(activity,
								user.getUid(), user.getName(),
								user.getState());
					} else {
						// 结果码24时同时按退出成功处理
						if (resultCode == 24) {
							SdkAdapter.getInstance().exitSuccessed();
						}
						UserAdapter.this.loginFailed("登录失败,code:"
								+ resultCode);
					}
				}
			};
			mOpeCenter.login(activity, loginListener);
		} catch (Exception ex) {
			Log.e(TAG, "login Exception");
			ExUtils.printThrowableInfo(ex);
			ExCollector.reportError(ex, ExNode.LOGIN);
			// An exception while starting login becomes a login failure carrying its message; a
			// null message is sent as an empty string.
			loginFailed(ex.getMessage());
		}

	}

	@Override
	public void logout(Activity activity) {
		try {
			Log.d(TAG, "logout");
			mOpeCenter.logout();
		} catch (Exception ex) {
			Log.e(TAG, "logout Exception");
			ExUtils.printThrowableInfo(ex);
			ExCollector.reportError(ex, ExNode.LOGOUT);
		}
	}

	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo,
			boolean isCreate) {
		Log.d(TAG, "setGameRoleInfo");

		// isCreate plays no part here. A later call with a different server is ignored until the
		// next login, switch or logout.
		if (roleInfo != null && !isEnterGame) {
			Log.d(TAG, "setGameRoleInfo if");
			// 设置当前用户所在的区服ID
			mOpeCenter.setServer(roleInfo.getServerID());
			isEnterGame = true;
		}
	}

	public void loginSuccess(Activity activity, String uid, String userName,
			String state) {
		Log.d(TAG, "login success");

		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		// The channel state is kept as the token that Connect.login receives.
		userInfo.setToken(state);
		isEnterGame = false;
		Connect.getInstance().login(activity, userInfo,
				QuickSDK.getInstance().getLoginNotifier());
	}

	public void loginFailed(String content) {
		Log.e(TAG, "login failed content：" + content);

		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier()
					.onFailed(content == null ? "" : content, "");
		}
	}

	public void switchAccountSuccessed(Activity activity, String uid,
			String userName, String state) {
		Log.d(TAG, "switchAccount successed");

		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(state);
		isEnterGame = false;
		Connect.getInstance().login(activity, userInfo,
				QuickSDK.getInstance().getSwitchAccountNotifier());
	}

	public void switchAccountFailed(String content) {
		Log.e(TAG, "switchAccount failed content：" + content);
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier()
					.onFailed(content == null ? "" : content, "");
		}
	}

	public void logoutSuccess() {
		userInfo = null;
		isEnterGame = false;
	}

}
