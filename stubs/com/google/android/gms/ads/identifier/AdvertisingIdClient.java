// Stand-in for the advertising-id client (play-services-ads-identifier, not served here). There are no
// Google Play services on this host, so asking for the id fails as the client does without them.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Google Play services are not available");
    }

    /**
     * Unlike the client's Info, there is no isLimitAdTrackingEnabled here.
     */
    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
