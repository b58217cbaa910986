/*
 * Turns Unity Ads callbacks into status reports on an AbstractActionActivity. Start reports
 * OPENED. Finish reports CLOSED, whatever the finish state, and finishes the activity. An error
 * reports ERROR with the SDK's message, hands the request to the next adapter and then finishes
 * the activity.
 */
package core;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import ru.valbelio.sdk.commons.AbstractActionActivity;

public class UnityInterstitialListener implements IUnityAdsListener {
    private final AbstractActionActivity activity;

    public UnityInterstitialListener(AbstractActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        // The activity polls UnityAds.isReady() itself.
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        activity.reportStatus(TrackEvent.OPENED);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        activity.reportStatus(TrackEvent.CLOSED);
        activity.finish();
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        activity.reportStatusMessage(TrackEvent.ERROR, message);
        activity.tryNextAdapter();
        activity.finish();
    }
}
