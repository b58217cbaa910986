/*
 * ActionConfig plus an AdMob ad unit id and a test devices string.
 */
package core;

public class AdmobAdData extends ActionConfig {
    public String adUnitId;
    public String testDevices;
}
