// Stand-in for Google Mobile Ads' listener.
package com.google.android.gms.ads;

/**
 * An interface with one method here, whereas the library's AdListener is an abstract class.
 */
public interface AdListener {
	void onAdLoaded();
}
