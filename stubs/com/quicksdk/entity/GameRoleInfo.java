// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk.entity;

/**
 * The game role that the player entered with.
 */
public class GameRoleInfo {

	private String serverID;

	public String getServerID() {
		return serverID;
	}

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}
}
