// Stand-in for the AdColony SDK (no network): fills every zone of a configured app, and no other.
package com.adcolony.sdk;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class AdColony {
    private static final Set<String> zones = new HashSet<>();

    private AdColony() {
    }

    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        zones.clear();
        if (appId == null || appId.isEmpty()) return false;
        zones.addAll(Arrays.asList(zoneIds));
        return true;
    }

    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        if (zones.contains(zoneId)) {
            // This answers synchronously, while the real SDK calls the listener after a network
            // request.
            listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
        } else {
            listener.onRequestNotFilled(new AdColonyZone());
        }
    }
}
