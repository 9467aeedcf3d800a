/*
 * Empty Application subclass: it overrides nothing, so it behaves exactly as Application.
 */
package uk.co.pellatra.android;

import android.app.Application;

public class PellatraApplication extends Application {
}
