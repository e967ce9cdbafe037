// Stand-in for Firebase Remote Config settings: the fetch interval concerns only the real server.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
	public static class Builder {
		public Builder setMinimumFetchIntervalInSeconds(long seconds) {
			return this;
		}

		public FirebaseRemoteConfigSettings build() {
			return new FirebaseRemoteConfigSettings();
		}
	}
}
