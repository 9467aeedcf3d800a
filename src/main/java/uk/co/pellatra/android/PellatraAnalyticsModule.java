/*
 * Process-wide singleton that holds the Application between initialise and shutdown. Shutdown sets
 * it back to null, and the appStart test checks this after onTerminate.
 */
package uk.co.pellatra.android;

import android.app.Application;

public class PellatraAnalyticsModule {
	private static final PellatraAnalyticsModule instance = new PellatraAnalyticsModule();

	Application application;

	public static PellatraAnalyticsModule getInstance() {
		return instance;
	}

	public void initialise(Application application) {
		this.application = application;
	}

	public void shutdown() {
		application = null;
	}
}
