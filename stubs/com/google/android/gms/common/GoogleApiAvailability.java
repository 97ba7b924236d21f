// Stand-in for Google Play services' availability check (GoogleApiAvailability), which is not rebuilt.
// The Play services the app uses (ads, sign-in) are the stand-ins of this build, present wherever it
// runs, so the check reports them available: 0, which is ConnectionResult.SUCCESS.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }
}
