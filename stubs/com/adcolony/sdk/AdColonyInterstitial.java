// Stand-in for the AdColony SDK (no network): a filled interstitial that logs what it shows.
package com.adcolony.sdk;

import android.util.Log;

public final class AdColonyInterstitial {
    private final String zoneId;
    private final AdColonyInterstitialListener listener;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public void show() {
        Log.i("AdColonyInterstitial", "showing zone " + zoneId);
        listener.onOpened(this);
    }
}
