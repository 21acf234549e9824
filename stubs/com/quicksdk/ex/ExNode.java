// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk.ex;

/**
 * Where in the channel's work an error happened.
 */
public enum ExNode {
	INIT, LOGIN, LOGOUT, PAY, EXIT
}
