package com.welnefen.commerce.start;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.provider.Settings;

import androidx.browser.customtabs.CustomTabsService;

import com.facebook.internal.FacebookInitProvider;
import com.squareup.picasso.PicassoProvider;

import com.welnefen.commerce.core.WelnefenApplication;

import org.robolectric.Shadows;

/**
 * The app as a phone starts it: a phone has its ANDROID_ID before any app runs, Robolectric's device has none; and a
 * phone creates the manifest's content providers (here Picasso's and Facebook's) before the Application's onCreate.
 * A phone binds only a service that is installed, and names it to the connection: this device has no browser with a
 * Custom Tabs service, so binding one is refused, where Robolectric's device would connect it with no name; and a
 * phone tells a connection it is lost only when the service dies, not when the app unbinds it. Its app has stored its
 * single-code-base flag off (FEATURE_FLAGS / useSingleCodeBaseAlwaysOn), as a phone whose app runs its native screens:
 * this repo holds the native screens and no Flutter screens.
 */
public class DeviceApplication extends WelnefenApplication {
  @Override
  public void onCreate() {
    Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e0c2a9b7d4e31");
    ProviderInfo picasso = new ProviderInfo();
    picasso.authority = "com.Welnefen.finder.com.squareup.picasso";
    new PicassoProvider().attachInfo(this, picasso);
    ProviderInfo facebook = new ProviderInfo();
    facebook.authority = "com.Welnefen.finder.FacebookInitProvider";
    new FacebookInitProvider().attachInfo(this, facebook);
    Shadows.shadowOf(this).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
    Shadows.shadowOf(this).setUnbindServiceCallsOnServiceDisconnected(false);
    getSharedPreferences("FEATURE_FLAGS", Context.MODE_PRIVATE)
        .edit().putBoolean("useSingleCodeBaseAlwaysOn", storesSingleCodeBase()).commit();
    // A phone's places SDK reaches its place search; this device's reaches the stand-in's, on the back end's listener.
    String backEnd = System.getProperty("welnefen.baseUrl");
    if (backEnd != null) {
      getSharedPreferences("RadarSDK", MODE_PRIVATE).edit().putString("host", backEnd.replaceAll("/$", "")).commit();
    }
    super.onCreate();
  }

  /** The single-code-base flag that this device's app has stored: off, its native screens. */
  protected boolean storesSingleCodeBase() {
    return false;
  }
}
