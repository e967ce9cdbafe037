// Stand-in for Firebase Remote Config: the server is the URL in remoteconfig.url; settings and the empty defaults are not kept.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
	private static final FirebaseRemoteConfig m_Instance = new FirebaseRemoteConfig();
	private Properties m_Active = new Properties();

	public static FirebaseRemoteConfig getInstance() {
		return m_Instance;
	}

	public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
	}

	public void setDefaultsAsync(int resourceId) {
	}

	/**
	 * Fetches on the calling thread and returns an already completed Task, unlike the real SDK,
	 * which fetches in the background.
	 */
	public Task<Boolean> fetchAndActivate() {
		Properties fetched = new Properties();
		try (InputStream in = new URL(System.getProperty("remoteconfig.url")).openStream()) {
			fetched.load(in);
		} catch (Exception e) {
			return Tasks.forException(e);
		}
		boolean changed = !fetched.equals(m_Active);
		m_Active = fetched;
		return Tasks.forResult(changed);
	}

	public Map<String, FirebaseRemoteConfigValue> getAll() {
		Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
		m_Active.forEach((key, value) -> all.put((String) key, () -> (String) value));
		return all;
	}
}
