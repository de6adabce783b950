// Stand-in for the User Messaging Platform SDK (com.google.android.ump, not served here):
// ConsentInformation. Here consent needs no form and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

/**
 * Unlike the SDK, there is no getConsentStatus, reset or privacy-options status here.
 */
public interface ConsentInformation {
    boolean canRequestAds();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
