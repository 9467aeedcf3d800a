/* Stand-in for the AdMob SDK (not rebuilt): advert sizes. */
package com.google.ads;

public final class AdSize {
	/** The banner, 320 x 50 dp, the one size here. */
	public static final AdSize b = new AdSize();
}
