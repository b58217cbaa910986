// Stand-in for the Unity Ads SDK (no network): ready once a game id is given; showing logs the game id and completes.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public final class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { }

    private static String gameId;
    private static IUnityAdsListener listener;

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        UnityAds.gameId = gameId;
        UnityAds.listener = listener;
        if (isReady()) listener.onUnityAdsReady(gameId);
    }

    /**
     * Does nothing here, while the real SDK switches its debug logging.
     */
    public static void setDebugMode(boolean debugMode) {
    }

    public static boolean isReady() {
        return gameId != null && !gameId.isEmpty();
    }

    public static void show(Activity activity) {
        Log.i("UnityAds", "showing game " + gameId);
        listener.onUnityAdsStart(gameId);
        listener.onUnityAdsFinish(gameId, FinishState.COMPLETED);
    }
}
