/*
 * Reacts to the result of one AdColony interstitial request on behalf of an
 * AbstractActionActivity. A filled request is shown at once. An unfilled one is reported as
 * NO_FILL, passed to the next adapter and the activity is finished. Opening reports OPENED and
 * finishes the activity too.
 */
package core;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

import ru.valbelio.sdk.commons.AbstractActionActivity;

public class AdcolonyInterstitialListener extends AdColonyInterstitialListener {
    private final AbstractActionActivity activity;

    public AdcolonyInterstitialListener(AbstractActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial ad) {
        // Showing the ad is the only reaction to a fill; OPENED is reported later, from onOpened.
        ad.show();
    }

    @Override
    public void onRequestNotFilled(AdColonyZone zone) {
        activity.reportStatus(TrackEvent.NO_FILL);
        activity.tryNextAdapter();
        activity.finish();
    }

    @Override
    public void onOpened(AdColonyInterstitial ad) {
        activity.reportStatus(TrackEvent.OPENED);
        activity.finish();
    }
}
