// Stand-in for the channel SDK, a sign-in and billing service (not served by any registry): called members only.
package cn.m4399.operate;

import android.app.Activity;
import android.content.Context;

/**
 * The channel SDK's entry point. With no channel service here, it answers as the person using it
 * would: the account entered at login (or the result code of leaving the login), a switch or
 * logout in its user centre, and the quit choice, which the example and the tests set. A recharge
 * is unpaid unless a test's own call makes it pay. The result codes are this stand-in's own.
 */
public class OperateCenter {

	public interface OnInitGlobalListener {
		void onInitFinished(boolean success, User user);

		void onSwitchUserAccountFinished(boolean success, User user);

		void onUserAccountLogout(boolean fromUserCenter);
	}

	public interface OnLoginFinishedListener {
		void onLoginFinished(boolean success, int resultCode, User user);
	}

	public interface OnQuitGameListener {
		void onQuitGame(boolean shouldQuit);
	}

	public interface OnRechargeFinishedListener {
		void onRechargeFinished(boolean success, int resultCode, String content);
	}

	private static final int RESULT_OK = 0;
	private static final int RESULT_UNPAID = 1;

	private OperateConfig config;
	private OnInitGlobalListener initListener;
	private User current;
	private String server;
	private User entered;
	private int leaveLoginCode;
	private boolean quit;
	private boolean rechargePaid;

	private static class Holder {
		private static OperateCenter center = new OperateCenter();
	}

	public static OperateCenter getInstance() {
		return Holder.center;
	}

	public void setConfig(OperateConfig config) {
		this.config = config;
	}

	public OperateConfig getConfig() {
		return config;
	}

	public void init(Context context, OnInitGlobalListener listener) {
		initListener = listener;
		listener.onInitFinished(true, current);
	}

	public void login(Activity activity, OnLoginFinishedListener listener) {
		if (entered == null) {
			listener.onLoginFinished(false, leaveLoginCode, null);
			return;
		}
		signIn(entered);
		listener.onLoginFinished(true, RESULT_OK, current);
	}

	public void logout() {
		signOut(false);
	}

	public void setServer(String serverId) {
		server = serverId;
	}

	public String getServer() {
		return server;
	}

	public void shouldQuitGame(Activity activity, OnQuitGameListener listener) {
		listener.onQuitGame(quit);
	}

	public void recharge(Activity activity, int amount, String orderId, String goods,
			OnRechargeFinishedListener listener) {
		String order = amount + " for " + goods + ", order " + orderId;
		if (rechargePaid) {
			listener.onRechargeFinished(true, RESULT_OK, "paid " + order);
		} else {
			listener.onRechargeFinished(false, RESULT_UNPAID, "unpaid " + order);
		}
	}

	/** The person enters this account at the next login. */
	public void enterAccount(User user) {
		entered = user;
	}

	/** The person leaves the next login without an account, which ends with resultCode. */
	public void leaveLogin(int resultCode) {
		entered = null;
		leaveLoginCode = resultCode;
	}

	/** The person switches to another account in the SDK's user centre. */
	public void switchAccountInUserCenter(User user) {
		signIn(user);
		initListener.onSwitchUserAccountFinished(true, user);
	}

	/** The person logs out in the SDK's user centre. */
	public void logoutInUserCenter() {
		signOut(true);
	}

	/** The person's answer to the quit dialog. */
	public void chooseQuit(boolean quit) {
		this.quit = quit;
	}

	/** Only a test's own call makes a recharge pay. */
	public void setRechargePaid(boolean paid) {
		rechargePaid = paid;
	}

	private void signIn(User user) {
		current = user;
		server = null;
	}

	private void signOut(boolean fromUserCenter) {
		current = null;
		server = null;
		if (initListener != null) {
			initListener.onUserAccountLogout(fromUserCenter);
		}
	}
}
