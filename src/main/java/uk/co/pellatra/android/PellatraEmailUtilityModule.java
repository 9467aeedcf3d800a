/*
 * Singleton that only remembers the activity given to initialise, in a package-private field that
 * same-package tests read.
 */
package uk.co.pellatra.android;

import android.app.Activity;

public class PellatraEmailUtilityModule {
	private static final PellatraEmailUtilityModule instance = new PellatraEmailUtilityModule();

	Activity activity;

	public static PellatraEmailUtilityModule getInstance() {
		return instance;
	}

	public void initialise(Activity activity) {
		this.activity = activity;
	}
}
