/*
 * Singleton that forwards lifecycle events to OpenFeint. Initialise passes the name, key, secret
 * and app id in that order, and pause, resume and destroy each map to exactly one OpenFeint call.
 */
package uk.co.pellatra.android;

import android.app.Activity;

import com.openfeint.api.OpenFeint;

public class PellatraOpenFeintModule {
	private static final PellatraOpenFeintModule instance = new PellatraOpenFeintModule();

	public static PellatraOpenFeintModule getInstance() {
		return instance;
	}

	public void initialise(Activity activity, String name, String productKey, String productSecret, String appId) {
		OpenFeint.initialize(name, productKey, productSecret, appId);
	}

	public void pause() {
		OpenFeint.onPause();
	}

	public void resume() {
		OpenFeint.onResume();
	}

	public void destroy() {
		OpenFeint.onExit();
	}
}
