/* Stand-in for the OpenFeint SDK (not rebuilt): keeps what it is given. */
package com.openfeint.api;

public final class OpenFeint {
	public static String[] settings;
	public static String calls;

	public static void initialize(String... settings) {
		OpenFeint.settings = settings;
		calls = "start";
	}

	public static void onPause() {
		calls += " pause";
	}

	public static void onResume() {
		calls += " resume";
	}

	public static void onExit() {
		calls += " exit";
	}
}
