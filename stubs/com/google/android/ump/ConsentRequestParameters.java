// Stand-in for the User Messaging Platform SDK (com.google.android.ump): ConsentRequestParameters.
package com.google.android.ump;

public final class ConsentRequestParameters {
    /**
     * Unlike the SDK's builder, there is no under-age tag or debug settings here.
     */
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
