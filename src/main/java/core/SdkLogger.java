/*
 * Writes to the Android log at the given priority and tags each line with the runtime class name
 * of the source object. The Throwable overloads append the stack trace text.
 */
package core;

import android.util.Log;

public final class SdkLogger {
    private SdkLogger() {
    }

    public static void log(int level, Object source, String message) {
        // String.valueOf logs a null message as the text null.
        Log.println(level, source.getClass().getName(), String.valueOf(message));
    }

    public static void log(int level, Object source, Throwable t) {
        log(level, source, Log.getStackTraceString(t));
    }

    public static void log(int level, Object source, String message, Throwable t) {
        log(level, source, message + '\n' + Log.getStackTraceString(t));
    }
}
