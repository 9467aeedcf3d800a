/* Stand-in for the AdMob SDK (not rebuilt): a solid placeholder. */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	public final String publisherId;
	public AdRequest request;

	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
		this.publisherId = publisherId;
		setBackgroundColor(0xFFE0C020);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		final float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (320 * density), (int) (50 * density));
	}

	/**
	 * This stub only stores the request, whereas the real AdView fetches and shows an ad.
	 */
	public void loadAd(AdRequest request) {
		this.request = request;
	}
}
