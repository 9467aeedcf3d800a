/* Stand-in for the AdMob SDK (not rebuilt): advert sizes. */
package com.google.ads;

public final class AdSize {
	/** 320 x 50 dp, the one size here. */
	public static final AdSize BANNER = new AdSize();
}
