/*
 * Shows a Unity Ads ad. onCreate initializes the SDK with the game id, test mode and a listener
 * bound to this activity, and onStart waits on a background thread until an ad is ready. If none
 * is ready in time, it reports no fill, tries the next adapter and finishes; otherwise it shows
 * the ad.
 */
package ru.valbelio.sdk.modules.unity;

import android.os.AsyncTask;
import android.os.Bundle;

import com.unity3d.ads.UnityAds;

import core.TrackEvent;
import core.UnityAdData;
import core.UnityInterstitialListener;

import ru.valbelio.sdk.commons.AbstractActionActivity;

public class UnityInterstitialActivity extends AbstractActionActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final UnityAdData adData = (UnityAdData) getIntent().getSerializableExtra(EXTRA_AD_DATA);
        UnityAds.initialize(this, adData.gameId, new UnityInterstitialListener(this), adData.testMode);
        UnityAds.setDebugMode(adData.debugMode);
    }

    @Override
    public void onStart() {
        super.onStart();

        final UnityInterstitialActivity activity = this;
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Poll once per second until the ad is ready or the timeout elapses.
                int sleepSeconds = getConfig().timeoutSeconds;
                // A timeout below 1 falls back to 60 seconds, e.g. a timeoutSeconds of 0 polls up
                // to 60 times.
                if (sleepSeconds < 1) sleepSeconds = 60;
                for (int i = 0; i < sleepSeconds && !UnityAds.isReady(); i++) {
                    try {
                        // An interrupt only cuts the current sleep short, and the loop keeps
                        // counting.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                }
                // Readiness is checked once more after the loop, because the loop also ends when
                // the timeout runs out.
                if (!UnityAds.isReady()) {
                    activity.reportStatus(TrackEvent.NO_FILL);
                    activity.tryNextAdapter();
                    activity.finish();
                    return;
                }
                // Called from the background thread, not the main thread.
                UnityAds.show(activity);
            }
        });
    }
}
