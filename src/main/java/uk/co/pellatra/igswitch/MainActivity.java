/*
 * Runs a game screen that loads the native "igswitch" library and, in onCreate, starts a series of
 * singleton service modules chosen by fixed boolean flags. The same flags are read again in the
 * dialog, pause, resume and destroy callbacks, so only modules that were started get lifecycle
 * calls. A license state gates key input: unlicensed starts true and only onLicenseVerified clears
 * it, which onCreate calls directly when the license check is off. onStart and onStop bracket an
 * analytics session and log one distribution label.
 */
package uk.co.pellatra.igswitch;

import android.app.Dialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.infinitgame.InfinitAPI;

import uk.co.pellatra.android.PellatraActivity;
import uk.co.pellatra.android.PellatraEmailUtilityModule;
import uk.co.pellatra.android.PellatraFlurryModule;
import uk.co.pellatra.android.PellatraInfinitGameModule;
import uk.co.pellatra.android.PellatraLicenseCheckModule;
import uk.co.pellatra.android.PellatraOpenFeintModule;
import uk.co.pellatra.android.PellatraPocketChangeModule;
import uk.co.pellatra.android.PellatraRamPakLoaderModule;
import uk.co.pellatra.android.PellatraSaveDataUtilityModule;

public class MainActivity extends PellatraActivity {
	static {
		// Runs once, when the class is loaded, before any instance exists; if the library cannot
		// be found, class initialisation fails with UnsatisfiedLinkError.
		System.loadLibrary("igswitch");
	}

	/**
	 * Starts true, so any key press finishes the activity until onLicenseVerified sets this to
	 * false.
	 */
	private boolean unlicensed = true;

	// License check salt (placeholder, replace with your own)
	private static final byte[] licenseSeedBytes = new byte[] { 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0 };

	/**
	 * Nothing records which modules actually started, so teardown relies on these flags keeping
	 * their values; changing one flag changes startup, lifecycle forwarding and the onStart label
	 * together.
	 */
	private boolean infinitGameEnabled = true;

	private boolean pocketChangeEnabled = false;

	private boolean licenseCheckEnabled = false;

	private boolean openFeintEnabled = false;

	private boolean advertsEnabled = false;

	/**
	 * Assigned only when advertsEnabled is true; otherwise it stays null.
	 */
	private AdView adView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With the check on, the main layout is shown while licensing runs; with it off,
		// onLicenseVerified sets the content later in this method.
		if (licenseCheckEnabled) {
			setContentView(R.layout.main);
		}

		// Relax the StrictMode thread policy where StrictMode is available.
		try {
			// permitAll lets the module start-up below do disk or network work on the main thread;
			// catching Throwable also covers a NoClassDefFoundError, an Error rather than an
			// Exception, where StrictMode does not exist.
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
					.permitAll().build());
		} catch (Throwable t) {
			Log.v("StrictMode", " - Is not available.");
		}

		// Load up InfinitGame if enabled.
		if (infinitGameEnabled) {
			// Initialise InfinitGame
			InfinitAPI.setGameId("YOUR_INFINITGAME_GAME_ID");
			InfinitAPI.setApiKey("YOUR_INFINITGAME_API_KEY");
			// The game id and API key must be set before this constructor runs; the instance
			// itself is not kept.
			new InfinitAPI(this);
			final PellatraInfinitGameModule infinitGame = PellatraInfinitGameModule
					.getInstance();
			infinitGame.initialise(this);
		}

		// Initialise the RAM pak, we just use the midi file.
		new PellatraRamPakLoaderModule(this, "switch.midi");

		// Initialise save data utility.
		final PellatraSaveDataUtilityModule saveDataUtility = PellatraSaveDataUtilityModule
				.getInstance();
		saveDataUtility.initialise(this);

		// Initialise the email module
		PellatraEmailUtilityModule.getInstance().initialise(this);

		// Initialise flurry.
		final PellatraFlurryModule flurry = PellatraFlurryModule.getInstance();
		// This only initialises the module; the analytics session itself is opened in onStart,
		// which Android calls after onCreate.
		flurry.initialise(this, "YOUR_FLURRY_API_KEY");

		// Initialise OpenFeint if enabled.
		if (openFeintEnabled) {
			android.util.Log.i("PELLATRA", "Initialising OpenFeint module.");
			PellatraOpenFeintModule.getInstance().initialise(this, "Switch",
					"YOUR_OPENFEINT_PRODUCT_KEY",
					"YOUR_OPENFEINT_PRODUCT_SECRET", "YOUR_OPENFEINT_APP_ID");
		}

		// Initialise PocketChange if enabled.
		if (pocketChangeEnabled) {
			android.util.Log.i("PELLATRA", "Initialising PocketChange module.");
			final PellatraPocketChangeModule pocketChange = PellatraPocketChangeModule
					.getInstance();
			pocketChange.initialise(this, "YOUR_POCKETCHANGE_API_KEY",
					true);
		}

		// Init the license check module if enabled.
		if (licenseCheckEnabled) {
			android.util.Log
					.i("PELLATRA", "Initialising License check module.");
			final PellatraLicenseCheckModule licenseCheck = PellatraLicenseCheckModule
					.getInstance();
			licenseCheck
					.initialise(this,
							"YOUR_LICENSING_PUBLIC_KEY",
							licenseSeedBytes);
		} else {
			// With no license check, verification counts as done at once, so unlicensed becomes
			// false before onCreate returns.
			onLicenseVerified();
		}

		if (advertsEnabled) {
			android.util.Log.i("PELLATRA", "Initialising Adverts.");
			final RelativeLayout layout = new RelativeLayout(this);
			final AdRequest adRequest = new AdRequest();
			adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			final LayoutParams adLayout = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			layout.addView(adView, adLayout);
			// The layout fills its parent, and this gravity puts the wrap-content banner at the
			// bottom centre; addContentView lays it over the existing content instead of replacing
			// it.
			layout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			final LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			adView.loadAd(adRequest);
			layout.setId(42);
			this.addContentView(layout, layoutParams);
			layout.setVisibility(View.VISIBLE);
			layout.setEnabled(true);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id)

	{
		// While the check is off, every dialog id gets null, so no dialog is shown.
		if (licenseCheckEnabled) {
			final PellatraLicenseCheckModule licenseCheck = PellatraLicenseCheckModule
					.getInstance();
			return licenseCheck.createDialog(id);
		} else {
			return null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Calls destroy only on the modules that onCreate started, using the same flags.
		if (openFeintEnabled) {
			final PellatraOpenFeintModule openfeint = PellatraOpenFeintModule
					.getInstance();
			openfeint.destroy();
		}
		if (licenseCheckEnabled) {
			PellatraLicenseCheckModule.getInstance().destroy();
		}
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if (!unlicensed) {
			return super.onKeyDown(keyCode, event);
		} else {
			this.finish();
			return true;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (openFeintEnabled) {
			final PellatraOpenFeintModule openfeint = PellatraOpenFeintModule
					.getInstance();
			openfeint.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (openFeintEnabled) {
			final PellatraOpenFeintModule openfeint = PellatraOpenFeintModule
					.getInstance();
			openfeint.resume();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		final PellatraFlurryModule flurry = PellatraFlurryModule.getInstance();
		flurry.startFlurrySession();

		// The first true flag picks the label; with the current values, infinitGameEnabled is
		// true, so "InfinitGame" is logged.
		if (infinitGameEnabled) {
			PellatraFlurryModule.getInstance().logEvent("InfinitGame");
		} else if (pocketChangeEnabled) {
			PellatraFlurryModule.getInstance().logEvent("Pocket Change");
		} else if (advertsEnabled) {
			PellatraFlurryModule.getInstance().logEvent("Market Free");
		} else {
			PellatraFlurryModule.getInstance().logEvent("Market Paid");
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		final PellatraFlurryModule flurry = PellatraFlurryModule.getInstance();
		// Ends the session that onStart opened, so each start/stop pair makes one session.
		flurry.endFlurrySession();
	}

	@Override
	public final void onLicenseVerified() {
		unlicensed = false;
		// contentView is inherited from the base activity.
		setContentView(contentView);
	}
}
