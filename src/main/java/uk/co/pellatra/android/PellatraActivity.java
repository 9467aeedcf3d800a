/*
 * Base activity that builds a plain coloured content view on create and leaves subclasses to
 * decide what happens once the licence check passes.
 */
package uk.co.pellatra.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public abstract class PellatraActivity extends Activity {
	/** The game's view: a plain colour here. */
	protected View contentView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentView = new View(this);
		contentView.setBackgroundColor(0xFF203080);
	}

	public abstract void onLicenseVerified();
}
