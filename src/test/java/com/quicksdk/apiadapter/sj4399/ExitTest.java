/*
 * Calls exit on the channel's SDK adapter once before init and twice after it, setting
 * OperateCenter's quit answer before each later call, then checks the notifier lines and whether
 * the activity is finishing.
 */
package com.quicksdk.apiadapter.sj4399;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.m4399.operate.OperateCenter;

import com.quicksdk.apiadapter.ISdkAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Exit before and after init. Surefire gives each test class a JVM of its own, so the SDK here
 * has never been initialised.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

	@Test
	public void exitSucceedsBeforeInitThenFollowsTheQuitDialog() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		HostNotifiers notifiers = new HostNotifiers();
		ISdkAdapter sdk = new AdapterFactory().adtSdk();
		sdk.exit(activity);
		sdk.init(activity);
		OperateCenter.getInstance().chooseQuit(false);
		// Declining the quit leaves the activity running and reports onFailed with an empty
		// message and trace.
		sdk.exit(activity);
		assertFalse(activity.isFinishing());
		OperateCenter.getInstance().chooseQuit(true);
		sdk.exit(activity);
		assertTrue(activity.isFinishing());
		assertEquals(List.of("exit onSuccess", "init onSuccess", "exit onFailed |", "exit onSuccess"),
				notifiers.take());
	}
}
