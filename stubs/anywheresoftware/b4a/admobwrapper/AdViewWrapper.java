// Stand-in for the AdMob ads service, which is not rebuilt: the banner is an empty view, no ad is
// ever received or shown, and the mobile ads SDK reports ready at once.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        setObject(new View(ba.context));
        innerInitialize(ba, eventName);
    }

    public void LoadAd() {
    }

    public static class InterstitialAdWrapper {
        public void Initialize(BA ba, String eventName, String adUnitId) {
        }

        public void LoadAd(BA ba) {
        }

        public boolean getReady() {
            return false;
        }

        public void Show(BA ba) {
        }
    }

    public static class MobileAdsWrapper {
        /** Raises MobileAds_Ready with this object as sender, after the caller waits for it. */
        public Object Initialize(final BA ba) {
            BA.handler.post(() -> ba.raiseEvent2(this, true, "mobileads_ready", false));
            return this;
        }
    }
}
