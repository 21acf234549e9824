// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk.entity;

/**
 * The logged-in user as the channel reports it to the host.
 */
public class UserInfo {

	private String uid;
	private String userName;
	private String token;
	private String realName;
	private String age;

	public String getUID() {
		return uid;
	}

	public void setUID(String uid) {
		this.uid = uid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}
}
