// Stand-in for the Google Mobile Ads SDK (play-services-ads): AdRequest and its Builder.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static class Builder {
        /** Extras for a mediation adapter; the stand-in serves its blank ads without them. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
