/*
 * Process-wide holder for one string, written by the fetcher and read when requests are built.
 */
package advertising;

/**
 * The device's advertising id, fetched once at start by ads.AdvertiserIdFetcher and sent as "device"
 * with the config and blacklist requests. Empty until the fetch succeeds.
 */
public final class AdvertisingInfo {
    /**
     * Starts as an empty string, not null, so readers can use it without a null check.
     */
    public static String advertisingId = "";
}
