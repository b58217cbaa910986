// Stand-in for the AdColony SDK (no network): the zone a request went to.
package com.adcolony.sdk;

public final class AdColonyZone {
}
