/* Stand-in for the PocketChange SDK (not rebuilt): keeps what it is given. */
package com.pocketchange.android;

public final class PocketChange {
	public static String apiKey;
	public static boolean testMode;

	public static void initialize(String apiKey, boolean testMode) {
		PocketChange.apiKey = apiKey;
		PocketChange.testMode = testMode;
	}
}
