/*
 * Robolectric tests that drive MainActivity through its lifecycle and check what it hands to each
 * module and SDK class. build flips chosen boolean fields on a fresh activity before any lifecycle
 * call, so each test picks which features are on. flurry reads back the Flurry-tagged log messages
 * in the order they were logged, which lets tests check the session and event order.
 */
package uk.co.pellatra.android;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.*;

import android.app.AlertDialog;
import android.view.*;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.ads.AdView;
import com.infinitgame.InfinitAPI;
import com.openfeint.api.OpenFeint;
import com.pocketchange.android.PocketChange;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import uk.co.pellatra.igswitch.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Each name must be a Boolean field of MainActivity, or the reflection lookup or cast fails.
	 * Its value is negated, so naming a flag twice leaves it unchanged.
	 */
	private static ActivityController<MainActivity> build(String... flags) {
		final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		for (final String flag : flags) {
			setField(controller.get(), flag, !(Boolean) getField(controller.get(), flag));
		}
		return controller;
	}

	private static List<String> flurry() {
		return ShadowLog.getLogsForTag("Flurry").stream().map(item -> item.msg).toList();
	}

	@Test
	public void appStart() {
		// Robolectric creates the application before the test runs, so the module already holds
		// it; calling onTerminate directly must then clear it.
		assertSame(RuntimeEnvironment.getApplication(), PellatraAnalyticsModule.getInstance().application);
		RuntimeEnvironment.getApplication().onTerminate();
		assertNull(PellatraAnalyticsModule.getInstance().application);
	}

	@Test
	public void gameStart() {
		final MainActivity activity = build().setup().get();
		assertEquals("YOUR_INFINITGAME_GAME_ID", InfinitAPI.gameId);
		assertEquals("YOUR_INFINITGAME_API_KEY", InfinitAPI.apiKey);
		assertSame(activity, InfinitAPI.activity);
		// The whole asset must have been read: 26 bytes.
		assertEquals(26, PellatraRamPakLoaderModule.ramPak.length);
		assertSame(activity, PellatraSaveDataUtilityModule.getInstance().activity);
		assertSame(activity, PellatraEmailUtilityModule.getInstance().activity);
		assertSame(activity, PellatraInfinitGameModule.getInstance().activity);
		assertTrue(FlurryAgent.isSessionActive());
		// Setup must have attached the game's content view to a parent.
		assertNotNull(activity.contentView.getParent());
	}

	@Test
	public void sessions() {
		build().setup().stop();
		// Setup followed by stop gives start, one event, then end; with the default flags that
		// event is InfinitGame.
		assertEquals(List.of("start", "InfinitGame", "end"), flurry());
	}

	@Test
	public void keys() {
		final MainActivity activity = build().setup().get();
		// With the default flags, a key press is neither consumed nor finishes the activity.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, null) || activity.isFinishing());
	}

	@Test
	public void refusedLicence() {
		final ActivityController<MainActivity> early = build("licenseCheckEnabled").create();
		// After create alone, with the check on, a key press is consumed and finishes the
		// activity.
		assertTrue(early.get().onKeyDown(KeyEvent.KEYCODE_A, null) && early.get().isFinishing());
		// Destroying before the looper runs must cancel the queued refusal, so idling afterwards
		// shows no dialog.
		early.destroy();
		ShadowLooper.idleMainLooper();
		assertNull(ShadowDialog.getLatestDialog());
		final MainActivity activity = build("licenseCheckEnabled").setup().get();
		// After a full setup with a refused licence, the first content child is a TextView, not
		// the game view.
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof TextView);
		final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Clicking Close runs the createDialog listener, which finishes the activity once the
		// looper has run.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void openFeint() {
		// Trace: setup records start and resume, then pause, resume, pause, and destroy adds exit,
		// giving the string asserted below.
		build("infinitGameEnabled", "openFeintEnabled").setup().pause().resume().pause().stop().destroy();
		// Index 3 holds the app id, the fourth argument passed to initialize.
		assertEquals("YOUR_OPENFEINT_APP_ID", OpenFeint.settings[3]);
		assertEquals("start resume pause resume pause exit", OpenFeint.calls);
		// Index 1 is the event logged after the session start; the feature flags decide which
		// event it is.
		assertEquals("Market Paid", flurry().get(1));
	}

	@Test
	public void pocketChange() {
		build("infinitGameEnabled", "pocketChangeEnabled").setup();
		assertEquals("YOUR_POCKETCHANGE_API_KEY", PocketChange.apiKey);
		assertTrue(PocketChange.testMode);
		assertEquals("Pocket Change", flurry().get(1));
	}

	@Test
	public void advert() {
		// Id 42 is the advert container, and its first child is the AdView.
		final AdView ad = (AdView) ((ViewGroup) build("infinitGameEnabled", "advertsEnabled").setup().get().findViewById(42)).getChildAt(0);
		assertEquals("YOUR_ADMOB_PUBLISHER_ID", ad.publisherId);
		assertNotNull(ad.request);
		assertEquals("Market Free", flurry().get(1));
	}
}
