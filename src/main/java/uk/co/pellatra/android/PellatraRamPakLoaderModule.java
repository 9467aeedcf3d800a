/*
 * Construction reads a named asset whole into a static array shared by the package.
 */
package uk.co.pellatra.android;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class PellatraRamPakLoaderModule {
	static byte[] ramPak;

	public PellatraRamPakLoaderModule(Activity activity, String name) {
		try (InputStream in = activity.getAssets().open(name)) {
			ramPak = in.readAllBytes();
		} catch (IOException e) {
			Log.e("PELLATRA", "Can't read " + name, e);
		}
	}
}
