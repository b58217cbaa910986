// Stand-in for the AdColony SDK (no network): options of an ad request; none are used.
package com.adcolony.sdk;

public final class AdColonyAdOptions {
}
