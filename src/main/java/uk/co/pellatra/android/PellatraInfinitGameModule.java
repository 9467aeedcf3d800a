/*
 * Singleton that only stores the activity from initialise, in a package-private field that the
 * tests read.
 */
package uk.co.pellatra.android;

import android.app.Activity;

public class PellatraInfinitGameModule {
	private static final PellatraInfinitGameModule instance = new PellatraInfinitGameModule();

	Activity activity;

	public static PellatraInfinitGameModule getInstance() {
		return instance;
	}

	public void initialise(Activity activity) {
		this.activity = activity;
	}
}
