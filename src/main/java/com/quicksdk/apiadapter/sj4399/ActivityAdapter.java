/*
 * Receives Android lifecycle callbacks for the channel and, apart from logging, does almost
 * nothing with them: the lifecycle hooks only write a debug line, the intent, permission, focus
 * and configuration hooks have empty bodies, and the class loader and resource getters return
 * null. One instance is shared through a lazily built holder class. onDestroy is the only method
 * that changes state, and it does so by dropping its operate-center reference.
 */
package com.quicksdk.apiadapter.sj4399;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import cn.m4399.operate.OperateCenter;

import com.quicksdk.apiadapter.IActivityAdapter;

public class ActivityAdapter implements IActivityAdapter {

	private final String tag = "channel.4399";
	OperateCenter mOpeCenter = OperateCenter.getInstance();

	private static class AdapterHolder {
		private static ActivityAdapter adapter = new ActivityAdapter();
	}

	/**
	 * The nested holder class is loaded on the first call, so the JVM builds the single instance
	 * once and thread-safely, without any locking here.
	 */
	public static ActivityAdapter getInstance() {
		return AdapterHolder.adapter;
	}

	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		Log.d(tag, "onActivityResult");
	}

	public void onApplicationInit(Context app) {
		Log.d(tag, "onApplicationInit");
	}

	public void onCreate(Activity activity) {
		Log.d(tag, "onCreate");
	}

	public void onDestroy(Activity activity) {
		Log.d(tag, "onDestroy");
		// After this runs, the field stays null for the life of the shared instance, because no
		// method in this class assigns it again.
		if (mOpeCenter != null) {
			mOpeCenter = null;
		}

	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.d(tag, "onNewIntent");
	}

	@Override
	public void onPause(Activity activity) {
		Log.d(tag, "onPause");
	}

	@Override
	public void onRestart(Activity activity) {
		Log.d(tag, "onRestart");
	}

	@Override
	public void onResume(Activity activity) {
		Log.d(tag, "onResume");
	}

	@Override
	public void onStart(Activity activity) {
		Log.d(tag, "onStart");
	}

	@Override
	public void onStop(Activity activity) {
		Log.d(tag, "onStop");

	}

	@Override
	public ClassLoader getClassLoader() {
		return null;
	}

	@Override
	public Resources getResources() {
		return null;
	}

	@Override
	public void startActivity(Intent intent) {

	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

	}

}
