// Stand-in for the Google Mobile Ads SDK (play-services-ads): ResponseInfo of one ad response.
package com.google.android.gms.ads;

import java.util.UUID;

public final class ResponseInfo {
    /**
     * Random per object, not a server's response id.
     */
    private final String responseId = UUID.randomUUID().toString();

    public String getResponseId() {
        return responseId;
    }

    /** No mediation here: every ad comes from the AdMob network itself. */
    public String getMediationAdapterClassName() {
        return "com.google.ads.mediation.admob.AdMobAdapter";
    }
}
