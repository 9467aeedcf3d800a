/*
 * Singleton that only remembers the activity given to initialise, in a package-private field that
 * same-package tests read.
 */
package uk.co.pellatra.android;

import android.app.Activity;

public class PellatraSaveDataUtilityModule {
	private static final PellatraSaveDataUtilityModule instance = new PellatraSaveDataUtilityModule();

	Activity activity;

	public static PellatraSaveDataUtilityModule getInstance() {
		return instance;
	}

	public void initialise(Activity activity) {
		this.activity = activity;
	}
}
