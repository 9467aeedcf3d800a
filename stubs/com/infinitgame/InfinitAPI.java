/* Stand-in for the InfinitGame SDK (not to be had): keeps what it is given. */
package com.infinitgame;

import android.app.Activity;

public class InfinitAPI {
	public static String gameId;
	public static String apiKey;
	public static Activity activity;

	public static void setGameId(String id) {
		gameId = id;
	}

	public static void setApiKey(String key) {
		apiKey = key;
	}

	public InfinitAPI(Activity activity) {
		InfinitAPI.activity = activity;
	}
}
