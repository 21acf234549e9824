/*
 * Registers one notifier of each kind on the QuickSDK singleton, replacing any set before, and
 * turns every call into a text line that is both printed and kept in order. Success lines carry
 * the user as uid/name/token or the order IDs joined by bars. Failure lines join message and trace
 * with a bar, so an empty trace shows as a trailing bar, as in "exit onFailed |".
 */
package com.quicksdk.apiadapter.sj4399;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's six notifiers, set on QuickSDK as a game sets them. Each prints what it hears and
 * keeps it, one line a call, until take.
 */
public class HostNotifiers {

	/**
	 * Lines heard since the last take, oldest first.
	 */
	private final List<String> heard = new ArrayList<>();

	public HostNotifiers() {
		QuickSDK sdk = QuickSDK.getInstance();
		sdk.setInitNotifier(new InitNotifier() {
			public void onSuccess() {
				hear("init onSuccess");
			}

			public void onFailed(String message, String trace) {
				hear("init onFailed " + message + "|" + trace);
			}
		});
		sdk.setLoginNotifier(new LoginNotifier() {
			public void onSuccess(UserInfo userInfo) {
				hear("login onSuccess " + describe(userInfo));
			}

			public void onFailed(String message, String trace) {
				hear("login onFailed " + message + "|" + trace);
			}
		});
		sdk.setSwitchAccountNotifier(new SwitchAccountNotifier() {
			public void onSuccess(UserInfo userInfo) {
				hear("switch onSuccess " + describe(userInfo));
			}

			public void onFailed(String message, String trace) {
				hear("switch onFailed " + message + "|" + trace);
			}
		});
		sdk.setLogoutNotifier(new LogoutNotifier() {
			public void onSuccess() {
				hear("logout onSuccess");
			}
		});
		sdk.setPayNotifier(new PayNotifier() {
			public void onSuccess(String orderID, String cpOrderID, String extrasParams) {
				hear("pay onSuccess " + orderID + "|" + cpOrderID + "|" + extrasParams);
			}

			public void onFailed(String cpOrderID, String message, String trace) {
				hear("pay onFailed " + cpOrderID + "|" + message + "|" + trace);
			}
		});
		sdk.setExitNotifier(new ExitNotifier() {
			public void onSuccess() {
				hear("exit onSuccess");
			}

			public void onFailed(String message, String trace) {
				hear("exit onFailed " + message + "|" + trace);
			}
		});
	}

	/** What the notifiers heard since the last take, in order. */
	public List<String> take() {
		// Copies before clearing, so the returned list keeps its lines and later calls to hear do
		// not change it.
		List<String> lines = new ArrayList<>(heard);
		heard.clear();
		return lines;
	}

	private void hear(String line) {
		heard.add(line);
		System.out.println("notifier: " + line);
	}

	/**
	 * Expects a non-null userInfo; a field left unset appears as the text null.
	 */
	private static String describe(UserInfo userInfo) {
		return userInfo.getUID() + "/" + userInfo.getUserName() + "/" + userInfo.getToken();
	}
}
