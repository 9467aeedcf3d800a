/*
 * Runs a licence check for a PellatraActivity and routes the answer back to it. Initialise starts
 * the check with this singleton as the callback. Allow runs onLicenseVerified and dontAllow asks
 * the activity for dialog 1, both on the UI thread, since they touch views. createDialog builds
 * the refusal dialog, and its Close button finishes the activity.
 */
package uk.co.pellatra.android;

import android.app.AlertDialog;

import com.google.android.vending.licensing.LicenseChecker;

public class PellatraLicenseCheckModule implements LicenseChecker.Callback {
	private static final PellatraLicenseCheckModule instance = new PellatraLicenseCheckModule();

	private PellatraActivity activity;

	private LicenseChecker checker;

	public static PellatraLicenseCheckModule getInstance() {
		return instance;
	}

	public void initialise(PellatraActivity activity, String publicKey, byte[] salt) {
		this.activity = activity;
		checker = new LicenseChecker(publicKey, salt);
		checker.checkAccess(this);
	}

	public AlertDialog createDialog(int id) {
		return new AlertDialog.Builder(activity).setMessage("Not licensed.")
				.setPositiveButton("Close", (dialog, which) -> activity.finish()).create();
	}

	/**
	 * Requires initialise to have run first, because checker is null until then.
	 */
	public void destroy() {
		checker.onDestroy();
	}

	@Override
	public void allow() {
		activity.runOnUiThread(activity::onLicenseVerified);
	}

	@Override
	public void dontAllow() {
		activity.runOnUiThread(() -> activity.showDialog(1));
	}
}
