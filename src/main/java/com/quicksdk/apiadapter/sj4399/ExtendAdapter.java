/*
 * Answers the host's extension calls. Function code 105 builds a verification result from the
 * current user, 107 (only through callFunction) logs out of the operate center and starts a new
 * login, and other codes do nothing. The real-name flag it reports is pushed in through
 * setIdCheckedReal by the login and account-switch listeners, so it reflects the most recent such
 * result. getVerifiedInfo also writes real-name and age back onto the shared user info and passes
 * that object to a plugin call.
 */
package com.quicksdk.apiadapter.sj4399;

import android.app.Activity;
import android.util.Log;

import cn.m4399.operate.OperateCenter;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.User;
import com.quicksdk.apiadapter.IExtendAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendAdapter implements IExtendAdapter {

	private final String tag = "channel.4399";
	private static final boolean REAL_NAME_REGISTER = true;
	/**
	 * Stays false until a login or switch callback sets it, and is read only in getVerifiedInfo.
	 */
	boolean idCheckedReal;

	public void setIdCheckedReal(boolean idCheckedReal) {
		this.idCheckedReal = idCheckedReal;
	}

	public String callFunction(Activity activity, int funcType) {
		Log.d(tag, "callFunction&&&&&&&&&&&&&&&&you use funcType==="
				+ funcType);
		switch (funcType) {
        case 105:
            getVerifiedInfo(activity, null);
            break;
        case 107:
            OperateCenter.getInstance().logout();
            User.getInstance().login(activity);
            break;
        default:
            break;

        }
        // Every path returns an empty string, so callers see results only through side effects.
        return "";
	}

	public boolean isFunctionSupported(int funcType) {
		Log.d(tag, "isFunctionSupported&&&&&&&&&&&&&&&&you use funcType==="
				+ funcType);
		switch (funcType) {
        case 105:
            return true;
        case 107:
            return true;
        default:
            return false;
        }
	}

	@Override
	public void callFunctionWithParams(Activity activity, int funcType,
			Object... params) {
		Log.d(tag,
				"callFunctionWithParams&&&&&&&&&&&&&&&&you use funcType===" + funcType);
		switch (funcType) {
		case 105:
			getVerifiedInfo(activity, null);
			break;
		default:
			break;
		}
	}

	@Override
	public void callFunctionWithParamsCallBack(Activity activity,
			int funcType, BaseCallBack callback, Object... params) {
		Log.d(tag,
				"callFunctionWithParamsCallBack&&&&&&&&&&&&&&&&you use funcType===" + funcType);
		switch (funcType) {
        case 105:
			getVerifiedInfo(activity, callback);
			break;

		default:
			break;
		}
	}

	/**
	 * Needs a user from a successful login, since UserAdapter clears its user info on logout and
	 * the calls below dereference it. Example: with idCheckedReal true, the JSON holds age 20 and
	 * realName true, and the user info gets realName "1" and age "20". With false, those values
	 * are 17, false, "0" and "17".
	 */
	private void getVerifiedInfo(final Activity activity, BaseCallBack callback) {
		JSONObject obj = new JSONObject();
        int age = 17;
        boolean realName = idCheckedReal;
        if (realName) {
            age = 20;
        }
        boolean resumeGame = true;
        try {
			obj.put("uid", UserAdapter.getInstance().getUserInfo(activity).getUID());
			obj.put("age", age); // 用户年龄，整数
			obj.put("realName", realName); // 用户是否实名（false:没有实名/true:实名）
			obj.put("resumeGame", resumeGame); // 是否支持断点（false：不支持/true：支持）
			obj.put("other", "");
		} catch (JSONException e1) {
		}
		Log.d(tag, obj.toString());
		// The callback fires before the user info is updated, and only
		// callFunctionWithParamsCallBack supplies one.
		if(callback!=null){
			callback.onSuccess(obj);
		}
		UserAdapter.getInstance().getUserInfo(activity).setRealName(realName ? "1" : "0");
		UserAdapter.getInstance().getUserInfo(activity).setAge(age + "");
		Extend.getInstance().callPlugin(activity, 10086,UserAdapter.getInstance().getUserInfo(activity));
	}

    public static ExtendAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    private static class AdapterHolder {
        private static ExtendAdapter adapter = new ExtendAdapter();
    }

}
