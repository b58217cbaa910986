/*
 * Ad lifecycle outcomes that the listeners report through the activity.
 */
package core;

public enum TrackEvent {
    OPENED, IMPRESSION, CLICKED, CLOSED, NO_FILL, ERROR
}
