// Stand-in for the host framework that loads this plug-in (not served by any registry): called members only.
package com.quicksdk.utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The channel's settings, read once from channel_config.properties, which ships with the main code.
 */
public class AppConfig {

	private static final String FILE = "channel_config.properties";
	private final Properties values = new Properties();

	private static class Holder {
		private static AppConfig config = new AppConfig();
	}

	public static AppConfig getInstance() {
		return Holder.config;
	}

	private AppConfig() {
		try (InputStream in = AppConfig.class.getClassLoader().getResourceAsStream(FILE)) {
			if (in == null) {
				throw new IllegalStateException(FILE + " is not on the class path");
			}
			values.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + FILE, e);
		}
	}

	/** The value of key, or null where the settings have none. */
	public String getConfigValue(String key) {
		return values.getProperty(key);
	}

	/** Sets one value as a packaged game would have it; null takes the key away. */
	public void setConfigValue(String key, String value) {
		if (value == null) {
			values.remove(key);
		} else {
			values.setProperty(key, value);
		}
	}
}
