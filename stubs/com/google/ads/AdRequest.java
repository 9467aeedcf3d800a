/* Stand-in for the AdMob SDK (not rebuilt): an advert request. */
package com.google.ads;

public class AdRequest {
}
