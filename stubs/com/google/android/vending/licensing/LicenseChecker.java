/* Stand-in for the licensing library (no server here): it always refuses. */
package com.google.android.vending.licensing;

import android.os.Handler;
import android.os.Looper;

public class LicenseChecker {
	public interface Callback {
		void allow();

		void dontAllow();
	}

	private final Handler handler = new Handler(Looper.getMainLooper());

	public LicenseChecker(String publicKey, byte[] salt) {
	}

	public void checkAccess(Callback callback) {
		// This stub always refuses, unlike the real checker, which asks the licensing service.
		handler.post(callback::dontAllow);
	}

	public void onDestroy() {
		handler.removeCallbacksAndMessages(null);
	}
}
