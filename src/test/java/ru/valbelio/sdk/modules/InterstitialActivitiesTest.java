/*
 * Robolectric tests that launch each interstitial activity with a hand-built ad config. Each test
 * checks that the activity finishes and whether the matching SDK class under stubs logged a show.
 * AsyncTask work runs inline and the main looper is drained, so every callback chain completes
 * before the assertions run. The stubbed SDKs decide fill or failure only from whether the ids are
 * set.
 */
package ru.valbelio.sdk.modules;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import core.ActionConfig;
import core.AdcolonyAdData;
import core.AdmobAdData;
import core.UnityAdData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ru.valbelio.sdk.commons.AbstractActionActivity;
import ru.valbelio.sdk.modules.adcolony.AdcolonyInterstitialActivity;
import ru.valbelio.sdk.modules.admob.AdmobInterstitialActivity;
import ru.valbelio.sdk.modules.unity.UnityInterstitialActivity;

@RunWith(RobolectricTestRunner.class)
public class InterstitialActivitiesTest {
    @Before
    public void runBackgroundWorkInline() {
        // Any AsyncTask executed without an explicit executor now runs on the calling thread, so
        // its results exist when setup returns.
        AsyncTask.setDefaultExecutor(Runnable::run);
    }

    private Activity start(Class<? extends Activity> cls, ActionConfig adData) {
        Intent intent = new Intent().putExtra(AbstractActionActivity.EXTRA_AD_DATA, adData);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs the messages posted to the main thread, so callbacks delivered through the looper
        // happen before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean shown(String tag, String id) {
        // Matches by suffix because the stubs log a prefix, then a space and the id, for example
        // "showing zone zone-1" under the AdColonyInterstitial tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.endsWith(" " + id));
    }

    @Test
    public void admobShowsTheAdAndFinishes() {
        AdmobAdData adData = new AdmobAdData();
        adData.adUnitId = "unit-1";
        // The stub builder ignores test devices, so this value does not change the outcome.
        adData.testDevices = "ab";
        assertTrue(start(AdmobInterstitialActivity.class, adData).isFinishing());
        assertTrue(shown("InterstitialAd", "unit-1"));
    }

    @Test
    public void admobWithoutAdUnitTakesTheErrorPathAndFinishes() {
        // With no ad unit id the stub fails the load with an invalid request error, so show never
        // logs but the activity still finishes.
        assertTrue(start(AdmobInterstitialActivity.class, new AdmobAdData()).isFinishing());
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").stream().findAny().isPresent());
    }

    @Test
    public void adcolonyShowsTheZoneAndFinishes() {
        AdcolonyAdData adData = new AdcolonyAdData();
        adData.appId = "app-1";
        adData.zoneId = "zone-1";
        assertTrue(start(AdcolonyInterstitialActivity.class, adData).isFinishing());
        assertTrue(shown("AdColonyInterstitial", "zone-1"));
    }

    @Test
    public void adcolonyWithEmptyAppIdIsNotFilledAndFinishes() {
        AdcolonyAdData adData = new AdcolonyAdData();
        // An empty app id makes configure return false and leaves no zones, so the request goes to
        // onRequestNotFilled.
        adData.appId = "";
        adData.zoneId = "zone-2";
        assertTrue(start(AdcolonyInterstitialActivity.class, adData).isFinishing());
        assertFalse(shown("AdColonyInterstitial", "zone-2"));
    }

    @Test
    public void unityShowsTheAdAndFinishes() {
        UnityAdData adData = new UnityAdData();
        adData.gameId = "game-1";
        assertTrue(start(UnityInterstitialActivity.class, adData).isFinishing());
        assertTrue(shown("UnityAds", "game-1"));
    }

    @Test
    public void unityWithoutGameIdReportsNoFillAndFinishes() {
        UnityAdData adData = new UnityAdData();
        // Without a game id the stubbed isReady stays false, so nothing is shown; timeoutSeconds
        // is set to 1.
        adData.timeoutSeconds = 1;
        assertTrue(start(UnityInterstitialActivity.class, adData).isFinishing());
        assertFalse(ShadowLog.getLogsForTag("UnityAds").stream().findAny().isPresent());
    }
}
