// Stand-in for the AdMob mediation adapter class of play-services-ads; the app only uses it as the key
// of its network extras (collapsible banner).
package com.google.ads.mediation.admob;

/**
 * Empty here, while the SDK's AdMobAdapter is a real mediation adapter.
 */
public final class AdMobAdapter {
}
