// Stand-in for the Google Mobile Ads SDK (play-services-ads): InitializationStatus (no adapters here).
package com.google.android.gms.ads.initialization;

/**
 * Unlike the SDK's, it has no getAdapterStatusMap.
 */
public interface InitializationStatus {
}
