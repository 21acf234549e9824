// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk.notifier;

/**
 * Told how a switch of account ended: the same answers as a login, so Connect serves both.
 */
public interface SwitchAccountNotifier extends LoginNotifier {
}
