/*
 * Receives a TrackEvent along with a message and the ad and publisher ids.
 */
package core;

public interface EventTracker {
    void track(TrackEvent event, String message, Long ad, Long publisher);
}
