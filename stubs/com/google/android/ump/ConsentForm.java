// Stand-in for the User Messaging Platform SDK (com.google.android.ump): ConsentForm's dismiss listener.
package com.google.android.ump;

/**
 * Unlike the SDK's ConsentForm, there is no show method here.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
