/*
 * ActionConfig plus a Unity game id and test and debug mode flags.
 */
package core;

public class UnityAdData extends ActionConfig {
    public String gameId;
    public boolean testMode;
    public boolean debugMode;
}
