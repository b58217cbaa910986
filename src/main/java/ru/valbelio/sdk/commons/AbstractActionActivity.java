/*
 * Hosts one ad action: onCreate reads an ActionConfig from the launching intent, and subclasses
 * then use it to report tracking events and to hand control to the next adapter in a chain. The
 * adapter chain and the event tracker are both looked up by reflection each time they are needed,
 * through a class name and a no-argument static method. Any lookup failure is logged and yields
 * null, so callers skip that step instead of crashing. Subclasses must let onCreate run before
 * calling getConfig or the report methods, since the config field is only set there.
 */
package ru.valbelio.sdk.commons;

import util.StringDecoder;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Window;

import core.ActionConfig;
import core.AdapterChain;
import core.EventTracker;
import core.SdkLogger;
import core.TrackEvent;

import java.lang.reflect.Method;

public class AbstractActionActivity extends Activity {
    /**
     * Both extra keys start with this class's canonical name and differ only by their suffix, so
     * launchers must use these constants when putting the config and ad data into the intent.
     */
    public final static String EXTRA_CONFIG = AbstractActionActivity.class.getCanonicalName() + StringDecoder.decode("");
    public final static String EXTRA_AD_DATA = AbstractActionActivity.class.getCanonicalName() + StringDecoder.decode("");
    private ActionConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature only takes effect before the window decor is created, so this stays
        // ahead of any content setup in subclasses.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Null if the intent has no config extra, in which case later reads of config fields throw
        // NullPointerException.
        config = (ActionConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
    }

    public void tryNextAdapter() {
        // Passes the publisher id and the remaining adapter queue from the config to the chain so
        // it can pick the next adapter; nothing happens if the chain cannot be resolved.
        if (loadAdapter() != null) loadAdapter().tryNext(getConfig().publisherId, getConfig().adapterQueue);
    }

    // Resolves the adapter chain reflectively through its static factory method.
    private AdapterChain loadAdapter() {
        Class<? extends AdapterChain> cls;
        try {
            // A missing class, a missing method and a failed invocation each log and return null
            // rather than throw, so an activity keeps running when the module is absent.
            cls = Class.forName(StringDecoder.decode("")).asSubclass(AdapterChain.class);
        } catch (ClassNotFoundException e) {
            SdkLogger.log(Log.ERROR, this, e.getMessage(), e);
            return null;
        }

        Method method;
        try {
            method = cls.getDeclaredMethod(StringDecoder.decode(""));
        } catch (NoSuchMethodException e) {
            SdkLogger.log(Log.ERROR, this, e.getMessage(), e);
            return null;
        }

        try {
            // Invoked with a null receiver, so the factory must be static; an instance method
            // would throw here and land in the catch below.
            return (AdapterChain) method.invoke(null);
        } catch (Throwable e) {
            SdkLogger.log(Log.ERROR, this, e.getMessage(), e);
            return null;
        }
    }

    public void reportStatus(final @NonNull TrackEvent status) {
        // A null message sends the event with no text.
        reportStatusMessage(status, null);
    }

    public void reportStatusCode(final @NonNull TrackEvent status, final int code) {
        // The code is sent as its decimal text, e.g. error code 3 becomes "3".
        reportStatusMessage(status, String.valueOf(code));
    }

    public void reportStatusMessage(final @NonNull TrackEvent status, final @Nullable String message) {
        // Ad and publisher ids come from the intent config, so this needs onCreate to have run
        // first.
        trackEvent(status, message, getConfig().adId, getConfig().publisherId);
    }

    public void trackEvent(final @NonNull TrackEvent status, final String message, final Long ad, final Long publisher) {
        final EventTracker tracker = loadTracker();
        // If the tracker cannot be resolved, the event is dropped after the lookup error is
        // logged.
        if (tracker != null) tracker.track(status, message, ad, publisher);
    }

    // Resolves the event tracker reflectively through its static factory method.
    private EventTracker loadTracker() {
        Class<? extends EventTracker> cls;
        try {
            cls = Class.forName(StringDecoder.decode("")).asSubclass(EventTracker.class);
        } catch (ClassNotFoundException e) {
            SdkLogger.log(Log.ERROR, this, e.getMessage(), e);
            return null;
        }

        Method method;
        try {
            method = cls.getDeclaredMethod(StringDecoder.decode(""));
        } catch (NoSuchMethodException e) {
            SdkLogger.log(Log.ERROR, this, e.getMessage(), e);
            return null;
        }

        try {
            return (EventTracker) method.invoke(null);
        } catch (Throwable e) {
            SdkLogger.log(Log.ERROR, this, e.getMessage(), e);
            return null;
        }
    }

    public ActionConfig getConfig() {
        return config;
    }

    protected void postToMainThread(Runnable runnable) {
        // A zero delay still queues the runnable on the main looper, so work started on a
        // background thread runs on the UI thread; called from the main thread, it runs after the
        // current message finishes.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 0);
    }
}
