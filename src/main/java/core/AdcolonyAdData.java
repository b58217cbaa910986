/*
 * ActionConfig plus the AdColony app id and the zone that is requested.
 */
package core;

public class AdcolonyAdData extends ActionConfig {
    public String appId;
    public String zoneId;
}
