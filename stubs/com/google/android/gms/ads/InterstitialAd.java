// Stand-in for Google Mobile Ads' interstitial: loads on a later looper turn; show() logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class InterstitialAd {
	AdListener listener;
	boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener l) {
		listener = l;
	}

	/**
	 * Always succeeds on the next looper turn, unlike the library's network load.
	 */
	public void loadAd(AdRequest request) {
		new Handler().post(() -> {
			loaded = true;
			listener.onAdLoaded();
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Only logs, where the library shows a full-screen ad.
	 */
	public void show() {
		Log.i("Ads", "interstitial shown");
	}
}
