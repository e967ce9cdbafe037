/*
 * Wraps Firebase Remote Config. init must run first: it sets the static instance, a one-hour
 * minimum fetch interval and the defaults from XML. fetchAndActivate then fetches and activates
 * only when JProxy reports a connection, and reports to GameCoreLib with a result code plus keys
 * and values as two parallel arrays. With no connection no fetch starts and no callback is made.
 * Any exception thrown while starting the fetch is printed and swallowed.
 */
package com.quanevo.bfg.placeholder.UI.RemoteConfig;

import com.quanevo.bfg.placeholder.GameCoreLib;
import com.quanevo.bfg.placeholder.JProxy;
import com.quanevo.cc5.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.Map;

public class FirebaseRemoteCfg {
    /**
     * These are the integer codes passed to GameCoreLib.onFirebaseConfigFetchResult.
     */
    public class FirebaseConfigFetchResult {
        public static final int SuccessUpdated = 1;
        public static final int SuccessNoUpdates = 2;
        public static final int Failure = 3;
    }

    /**
     * This is null until init runs. Calling fetchAndActivate before that throws inside its try
     * block and is only printed.
     */
    static public FirebaseRemoteConfig mFirebaseRemoteConfig;

    // Row 0 holds the keys, row 1 the matching values as strings.
    static String[][] SerializeRemoteConfig(Map<String, FirebaseRemoteConfigValue> allConfigValues)
    {
        // Both rows are sized to the map, and i advances only after the value is stored, so the
        // two rows stay index-aligned. For example, {a→"1", b→"x"} gives keys [a, b] and values
        // ["1", "x"], in entrySet order.
        String[][] res = new String[2][allConfigValues.size()];
        int i=0;
        for(Map.Entry<String, FirebaseRemoteConfigValue> val : allConfigValues.entrySet())
        {
            res[0][i] = val.getKey();
            res[1][i++] = val.getValue().asString();
        }
        return res;
    }

    public static void fetchAndActivate() {
        try {
            if (JProxy.hasConnection()) {
                mFirebaseRemoteConfig.fetchAndActivate()
                        .addOnCompleteListener(task -> {
                            int res;
                            String[][] remoteConfigValues;
                            if (!task.isSuccessful())
                            {
                                res = FirebaseConfigFetchResult.Failure;
                                // On failure the callback still gets two empty arrays, not null.
                                remoteConfigValues = new String[2][0];
                            } else {
                                // A true result means newly fetched values were activated. A false
                                // result means nothing new was activated.
                                res = task.getResult() ? FirebaseConfigFetchResult.SuccessUpdated :
                                        FirebaseConfigFetchResult.SuccessNoUpdates;
                                // getAll is read after activation, so it reflects the active
                                // values merged with the defaults.
                                remoteConfigValues = SerializeRemoteConfig(mFirebaseRemoteConfig.getAll());
                            }

                            GameCoreLib.onFirebaseConfigFetchResult(res,
                                    remoteConfigValues[0],
                                    remoteConfigValues[1]);
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void init() {
       mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Neither async call is awaited, so a fetch started straight after init may begin before
        // these settings and defaults are applied.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }
}
