/*
 * Drives each channel job through the host's IAdapterFactory and checks, in order, the lines
 * HostNotifiers heard, while OperateCenter's test methods set what the person does: the account
 * entered, a failed login's code, a user-centre switch or logout, and whether a recharge pays.
 * OperateCenter, QuickSDK, AppConfig and the adapters are shared by every test in the JVM, so each
 * test sets the state it depends on, and the @Before init empties the heard lines before the test
 * begins.
 */
package com.quicksdk.apiadapter.sj4399;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.utility.AppConfig;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Each job as the host reaches it through AdapterFactory, with the channel SDK stand-in playing the
 * person. The adapters are singletons, so each test logs in for itself. Exit, which needs an SDK
 * never initialised, is in ExitTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest {

	private final IAdapterFactory host = new AdapterFactory();
	/**
	 * The same OperateCenter instance serves every test, so an account entered by one test stays
	 * for the next unless that test enters or leaves its own.
	 */
	private final OperateCenter person = OperateCenter.getInstance();
	private final User ann = new User("u1", "Ann", "state-1", true);
	private ActivityController<Activity> screen;
	private Activity activity;
	private HostNotifiers notifiers;

	@Before
	public void initChannel() {
		screen = Robolectric.buildActivity(Activity.class).setup();
		activity = screen.get();
		// A new HostNotifiers replaces the notifiers on QuickSDK, so take sees only lines from
		// this test.
		notifiers = new HostNotifiers();
		host.adtSdk().init(activity);
		assertEquals(List.of("init onSuccess"), notifiers.take());
	}

	@After
	public void closeTheScreen() {
		screen.destroy();
	}

	/**
	 * Logs in and discards the login's notifier line, so the calling test checks only what
	 * follows.
	 */
	private void login(User user) {
		person.enterAccount(user);
		host.adtUser().login(activity);
		notifiers.take();
	}

	@Test
	public void adaptersAreSharedAndAnswerTheHost() {
		IAdapterFactory other = new AdapterFactory();
		assertSame(host.adtActivity(), other.adtActivity());
		assertSame(host.adtPay(), other.adtPay());
		assertSame(host.adtSdk(), other.adtSdk());
		assertSame(host.adtUser(), other.adtUser());
		assertSame(host.adtExtend(), other.adtExtend());
		assertEquals(Arrays.asList("52", "3.14.4", true), Arrays.asList(host.adtSdk().getSdkSubVersion(),
				host.adtSdk().getChannelSdkVersion(), host.adtSdk().isShowExitDialog()));

		// Pause and destroy must clear mOpeCenter on the activity adapter without telling any
		// notifier.
		host.adtActivity().onPause(activity);
		host.adtActivity().onDestroy(activity);
		assertNull(ActivityAdapter.getInstance().mOpeCenter);
		assertEquals(List.of(), notifiers.take());
	}

	@Test
	public void initConfiguresTheSdkFromTheSettingsAndFailsWithoutAnOrientation() {
		// These values come from AppConfig; the finally block below puts screenOrientation back to
		// landscape so later tests init with the same settings.
		assertEquals("YOUR_GAME_KEY", person.getConfig().getGameKey());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, person.getConfig().getOrientation());

		AppConfig settings = AppConfig.getInstance();
		try {
			// The upper-case SENSORPORTRAIT maps to SCREEN_ORIENTATION_SENSOR_PORTRAIT, while a
			// null setting makes init fail instead.
			settings.setConfigValue("screenOrientation", "SENSORPORTRAIT");
			host.adtSdk().init(activity);
			assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
					person.getConfig().getOrientation());
			settings.setConfigValue("screenOrientation", null);
			host.adtSdk().init(activity);
		} finally {
			settings.setConfigValue("screenOrientation", "landscape");
		}
		// The two inits give two lines: success for sensor portrait, then onFailed with a message
		// for the null setting.
		List<String> heard = notifiers.take();
		assertEquals("init onSuccess", heard.get(0));
		assertTrue(heard.get(1), heard.get(1).startsWith("init onFailed "));
		assertEquals(2, heard.size());
	}

	@Test
	public void loginReportsTheUserOrTheFailureCode() {
		person.enterAccount(ann);
		host.adtUser().login(activity);
		assertEquals("state-1", host.adtUser().getUserInfo(activity).getToken());
		// Leaving the login with code 7 gives a login failure carrying the code and an empty
		// trace; with code 24 the adapter is expected to report exit success before the failure.
		person.leaveLogin(7);
		host.adtUser().login(activity);
		person.leaveLogin(24);
		host.adtUser().login(activity);
		assertEquals(List.of("login onSuccess u1/Ann/state-1", "login onFailed 登录失败,code:7|",
				"exit onSuccess", "login onFailed 登录失败,code:24|"), notifiers.take());

		// Login on a freshly built activity must still succeed, which checks that the destroyed
		// activity is not the one the login works with.
		screen.destroy();
		screen = Robolectric.buildActivity(Activity.class).setup();
		activity = screen.get();
		person.enterAccount(ann);
		host.adtUser().login(activity);
		assertEquals(List.of("login onSuccess u1/Ann/state-1"), notifiers.take());
	}

	@Test
	public void switchInTheUserCentreReplacesTheUserUnlessItsUidIsEmpty() {
		login(ann);
		person.switchAccountInUserCenter(new User("u2", "Bo", "state-2", false));
		// A switch to an account with an empty uid is reported as a failure and leaves u2 as the
		// user.
		person.switchAccountInUserCenter(new User("", "Cy", "state-3", false));
		assertEquals(List.of("switch onSuccess u2/Bo/state-2", "switch onFailed 切换账号失败|"),
				notifiers.take());
		assertEquals("u2", host.adtUser().getUserInfo(activity).getUID());
	}

	@Test
	public void logoutClearsTheUserFromTheGameOrTheUserCentre() {
		person.enterAccount(ann);
		host.adtUser().login(activity);
		host.adtUser().logout(activity);
		assertNull(host.adtUser().getUserInfo(activity));
		// This login works again without a new enterAccount, because logout clears the current
		// user in OperateCenter but not the account entered.
		host.adtUser().login(activity);
		// A logout in the user centre reaches the adapter through the init listener and gives the
		// same line as a logout from the game.
		person.logoutInUserCenter();
		assertNull(host.adtUser().getUserInfo(activity));
		assertEquals(List.of("login onSuccess u1/Ann/state-1", "logout onSuccess",
				"login onSuccess u1/Ann/state-1", "logout onSuccess"), notifiers.take());
	}

	@Test
	public void roleSetsTheServerOncePerLogin() {
		GameRoleInfo role = new GameRoleInfo();
		login(ann);
		role.setServerID("s1");
		// With isCreate true the server becomes s1; the next call in the same login, with s2,
		// leaves it unchanged.
		host.adtUser().setGameRoleInfo(activity, role, true);
		role.setServerID("s2");
		host.adtUser().setGameRoleInfo(activity, role, false);
		assertEquals("s1", person.getServer());
		// A new login clears the server in OperateCenter, so the first role call after it sets s2
		// even though isCreate is false.
		login(ann);
		host.adtUser().setGameRoleInfo(activity, role, false);
		assertEquals("s2", person.getServer());
	}

	@Test
	public void payRechargesTheWholeAmountAndReportsPaidUnpaidOrNoOrder() {
		OrderInfo order = new OrderInfo();
		order.setCpOrderID("cp-1");
		order.setGoodsName("Gems");
		order.setCount(10);
		// Count 10 and amount 6.99 are expected to become a recharge of 6 for 10Gems; with count 1
		// the goods name is sent alone.
		order.setAmount(6.99);
		order.setExtrasParams("extras");
		// With an empty host order ID the recharge carries cpOrderID, as the failure line shows;
		// code 1 is OperateCenter's unpaid result.
		host.adtPay().pay(activity, "", "", order, null);
		order.setCount(1);
		// Only this call is paid; the finally block turns paying off again so a failed call cannot
		// leave later recharges paid.
		person.setRechargePaid(true);
		try {
			host.adtPay().pay(activity, "o-1", "", order, null);
		} finally {
			person.setRechargePaid(false);
		}
		host.adtPay().pay(activity, "o-2", "", order, null);
		// A null order is refused with an empty cpOrderID in the line and no recharge.
		host.adtPay().pay(activity, "o-3", "", null, null);
		assertEquals(List.of("pay onFailed cp-1|支付失败-->code:1msg:unpaid 6 for 10Gems, order cp-1|",
				"pay onSuccess o-1|cp-1|extras",
				"pay onFailed cp-1|支付失败-->code:1msg:unpaid 6 for Gems, order o-2|",
				"pay onFailed |充值失败|订单信息为空"), notifiers.take());
	}

	@Test
	public void realNameInfoTellsTheCallbackAndTheUserInfo() throws Exception {
		login(ann);
		Object[] result = new Object[1];
		// Function 105 hands its result to the callback as JSON and also fills the real-name
		// fields of the user info.
		host.adtExtend().callFunctionWithParamsCallBack(activity, 105, r -> result[0] = r);
		assertEquals("{\"uid\":\"u1\",\"age\":20,\"realName\":true,\"resumeGame\":true,\"other\":\"\"}",
				result[0].toString());
		UserInfo user = host.adtUser().getUserInfo(activity);
		assertEquals("1/20", user.getRealName() + "/" + user.getAge());

		// An account that is not real-name verified is expected to give 0/17, against 1/20 for
		// Ann; the call without a callback still updates the user info.
		login(new User("u2", "Bo", "state-2", false));
		host.adtExtend().callFunctionWithParams(activity, 105);
		user = host.adtUser().getUserInfo(activity);
		assertEquals("0/17", user.getRealName() + "/" + user.getAge());
	}

	@Test
	public void reloginLogsOutAndLogsInThroughTheHost() {
		assertTrue(host.adtExtend().isFunctionSupported(105));
		assertTrue(host.adtExtend().isFunctionSupported(107));
		assertFalse(host.adtExtend().isFunctionSupported(106));
		login(ann);
		// Function 107 logs the current user out and then logs in with this account, returning an
		// empty string.
		person.enterAccount(new User("u2", "Bo", "state-2", false));
		assertEquals("", host.adtExtend().callFunction(activity, 107));
		assertEquals(List.of("logout onSuccess", "login onSuccess u2/Bo/state-2"), notifiers.take());
	}
}
