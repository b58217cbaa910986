/*
 * Shows an AdColony interstitial: it reads the app and zone ids from the intent, configures
 * AdColony, and requests an interstitial whose callbacks go to a listener bound to this activity.
 * If either call throws, the error is reported, the next adapter is tried and the activity closes.
 */
package ru.valbelio.sdk.modules.adcolony;

import android.os.Bundle;
import android.util.Log;

import com.adcolony.sdk.AdColony;

import core.AdcolonyAdData;
import core.AdcolonyInterstitialListener;
import core.SdkLogger;
import core.TrackEvent;

import ru.valbelio.sdk.commons.AbstractActionActivity;

public class AdcolonyInterstitialActivity extends AbstractActionActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final AdcolonyAdData adData = (AdcolonyAdData) getIntent().getSerializableExtra(EXTRA_AD_DATA);
        try {
            AdColony.configure(this, adData.appId, adData.zoneId);
            AdColony.requestInterstitial(adData.zoneId, new AdcolonyInterstitialListener(this), null);
        } catch (Throwable t) {
            SdkLogger.log(Log.ERROR, this, t);
            reportStatusMessage(TrackEvent.ERROR, t.getMessage());
            tryNextAdapter();
            finish();
        }
    }
}
