// Stand-in for the channel SDK, a sign-in and billing service (not served by any registry): called members only.
package cn.m4399.operate;

import android.content.Context;

/**
 * How the game sets up the channel SDK. The stand-in keeps the game key and orientation for
 * the host's tests to read and ignores the look of its floating window.
 */
public class OperateConfig {

	public enum PopLogoStyle {
		POPLOGOSTYLE_FOUR
	}

	public enum PopWinPosition {
		POS_LEFT
	}

	private String gameKey;
	private int orientation;

	public String getGameKey() {
		return gameKey;
	}

	public int getOrientation() {
		return orientation;
	}

	public static class Builder {

		private final OperateConfig config = new OperateConfig();

		public Builder(Context context) {
		}

		public Builder setDebugEnabled(boolean debug) {
			return this;
		}

		public Builder setGameKey(String gameKey) {
			config.gameKey = gameKey;
			return this;
		}

		public Builder setOrientation(int orientation) {
			config.orientation = orientation;
			return this;
		}

		public Builder setPopLogoStyle(PopLogoStyle style) {
			return this;
		}

		public Builder setPopWinPosition(PopWinPosition position) {
			return this;
		}

		public Builder setSupportExcess(boolean supportExcess) {
			return this;
		}

		public Builder compatNotch(boolean compatNotch) {
			return this;
		}

		public OperateConfig build() {
			return config;
		}
	}
}
