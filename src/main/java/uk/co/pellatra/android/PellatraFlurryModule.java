/*
 * Singleton wrapper round the Flurry agent. Initialise builds the agent with the API key and keeps
 * the activity, and the start and end session calls pass that activity on, so initialise must run
 * first. Every call also logs its name under the Flurry tag, which the tests read back to check
 * the order of sessions and events.
 */
package uk.co.pellatra.android;

import android.app.Activity;
import android.util.Log;

import com.flurry.android.FlurryAgent;

public class PellatraFlurryModule {
	private static final PellatraFlurryModule instance = new PellatraFlurryModule();

	private Activity activity;

	public static PellatraFlurryModule getInstance() {
		return instance;
	}

	public void initialise(Activity activity, String apiKey) {
		this.activity = activity;
		new FlurryAgent.Builder().build(activity, apiKey);
	}

	public void startFlurrySession() {
		Log.i("Flurry", "start");
		FlurryAgent.onStartSession(activity);
	}

	public void endFlurrySession() {
		Log.i("Flurry", "end");
		FlurryAgent.onEndSession(activity);
	}

	public void logEvent(String name) {
		Log.i("Flurry", name);
		FlurryAgent.logEvent(name);
	}
}
