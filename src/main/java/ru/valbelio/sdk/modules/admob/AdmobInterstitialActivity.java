/*
 * Loads and shows a Google Mobile Ads interstitial for one configured ad unit. onCreate reads the
 * ad data, onStart builds the request on a background thread, and the load itself is posted back
 * to the main thread. The listener shows the ad as soon as it loads and turns each later callback
 * into a tracking event. The opened, impression, closed, clicked and failure callbacks each finish
 * the activity, and failures also hand control to the next adapter.
 */
package ru.valbelio.sdk.modules.admob;

import util.StringDecoder;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import core.AdmobAdData;
import core.AdmobErrors;
import core.SdkLogger;
import core.TrackEvent;

import ru.valbelio.sdk.commons.AbstractActionActivity;

public class AdmobInterstitialActivity extends AbstractActionActivity {
    private AdmobAdData adData;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adData = (AdmobAdData) getIntent().getSerializableExtra(EXTRA_AD_DATA);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs off the main thread, and each onStart, such as returning to the activity, starts
        // another load.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        });
    }

    private void loadAd() {
        final AdRequest.Builder builder = new AdRequest.Builder();
        // The test-device string is split into ids and empty pieces are skipped, so a trailing
        // separator adds no device.
        if (adData.testDevices != null) {
            for (String device : adData.testDevices.split(StringDecoder.decode(""))) {
                if (device.length() >= 1) {
                    SdkLogger.log(Log.INFO, this, StringDecoder.decode("") + device);
                    builder.addTestDevice(device);
                }
            }
        }
        final AdRequest request = builder.build();

        try {
            final InterstitialAd interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(adData.adUnitId);

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The ad is shown right on load, guarded by isLoaded.
                    if (interstitialAd.isLoaded()) interstitialAd.show();
                }

                @Override
                public void onAdOpened() {
                    reportStatus(TrackEvent.OPENED);
                    finish();
                }

                // These two methods have no @Override, so they receive callbacks only if
                // AdListener declares methods with the same signatures.
                public void onAdImpression() {
                    reportStatus(TrackEvent.IMPRESSION);
                    finish();
                }

                @Override
                public void onAdClosed() {
                    reportStatus(TrackEvent.CLOSED);
                    finish();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // No fill is an expected outcome, logged at debug level and reported as
                    // NO_FILL; any other code is logged as an error and reported with its numeric
                    // code. Inside the listener, this refers to the AdListener rather than the
                    // activity.
                    if (errorCode != AdRequest.ERROR_CODE_NO_FILL) {
                        SdkLogger.log(Log.ERROR, this, String.format(StringDecoder.decode(""), AdmobErrors.describe(errorCode)));
                        reportStatusCode(TrackEvent.ERROR, errorCode);
                    } else {
                        SdkLogger.log(Log.DEBUG, this, String.format(StringDecoder.decode(""), AdmobErrors.describe(errorCode)));
                        reportStatus(TrackEvent.NO_FILL);
                    }
                    // Both branches then fall through to the next adapter.
                    tryNextAdapter();
                    finish();
                }

                public void onAdClicked() {
                    reportStatus(TrackEvent.CLICKED);
                    finish();
                }
            });

            // loadAd is posted to the main looper because this method runs on an AsyncTask thread.
            postToMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        interstitialAd.loadAd(request);
                    } catch (Throwable t) {
                        // Load failures surface here, after loadAd has returned, so they are
                        // handled inside the posted runnable rather than by the outer catch.
                        SdkLogger.log(Log.ERROR, this, t);
                        reportStatusMessage(TrackEvent.ERROR, t.getMessage());
                        tryNextAdapter();
                        finish();
                    }
                }
            });
        } catch (Throwable t) {
            // Catches failures while creating or configuring the InterstitialAd before the load is
            // posted.
            SdkLogger.log(Log.ERROR, this, t);
            reportStatusMessage(TrackEvent.ERROR, t.getMessage());
            tryNextAdapter();
            finish();
        }
    }
}
