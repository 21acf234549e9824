// Stand-in for the channel SDK, a sign-in and billing service (not served by any registry): called members only.
package cn.m4399.operate;

/**
 * A channel account: its id, name, the login state (the token that the game's server checks) and
 * whether its owner's real name is verified.
 */
public class User {

	private final String uid;
	private final String name;
	private final String state;
	private final boolean idCheckedReal;

	public User(String uid, String name, String state, boolean idCheckedReal) {
		this.uid = uid;
		this.name = name;
		this.state = state;
		this.idCheckedReal = idCheckedReal;
	}

	public String getUid() {
		return uid;
	}

	public String getName() {
		return name;
	}

	public String getState() {
		return state;
	}

	public boolean isIdCheckedReal() {
		return idCheckedReal;
	}
}
