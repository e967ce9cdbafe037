// Stand-in for the game's native core library (JNI): logs what the core is handed.
package com.quanevo.bfg.placeholder;

import android.util.Log;

import java.util.Arrays;

public class GameCoreLib {
	public static void onFirebaseConfigFetchResult(int result, String[] keys, String[] values) {
		Log.i("GameCoreLib", result + " " + Arrays.toString(keys) + " " + Arrays.toString(values));
	}
}
