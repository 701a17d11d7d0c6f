// Stand-in for the AppLovin SDK's user service; only its consent dialog listener type is used.
package com.applovin.sdk;

public interface AppLovinUserService {
    /** Hears the consent dialog closed; only its type is used. */
    interface OnConsentDialogDismissListener {
    }
}
