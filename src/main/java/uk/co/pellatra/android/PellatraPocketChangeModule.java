/*
 * Singleton whose initialise passes the API key and test-mode flag straight to PocketChange; it
 * keeps no state of its own.
 */
package uk.co.pellatra.android;

import android.app.Activity;

import com.pocketchange.android.PocketChange;

public class PellatraPocketChangeModule {
	private static final PellatraPocketChangeModule instance = new PellatraPocketChangeModule();

	public static PellatraPocketChangeModule getInstance() {
		return instance;
	}

	public void initialise(Activity activity, String apiKey, boolean testMode) {
		PocketChange.initialize(apiKey, testMode);
	}
}
