/*
 * Starts the analytics module after the base application is set up and shuts it down before the
 * base teardown, mirroring the order.
 */
package uk.co.pellatra.igswitch;

import uk.co.pellatra.android.PellatraAnalyticsModule;
import uk.co.pellatra.android.PellatraApplication;

public class MainApplication extends PellatraApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		final PellatraAnalyticsModule analytics = PellatraAnalyticsModule.getInstance();
		analytics.initialise(this);
	}

	@Override
	public void onTerminate() {
		final PellatraAnalyticsModule analytics = PellatraAnalyticsModule.getInstance();
		analytics.shutdown();
		super.onTerminate();
	}
}
