package com.welnefen.commerce.start;

import android.provider.Settings;

import com.welnefen.commerce.core.WelnefenApplication;

/** The app as a phone starts it: a phone has its ANDROID_ID before any app runs, Robolectric's device has none. */
public class DeviceApplication extends WelnefenApplication {
  @Override
  public void onCreate() {
    Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e0c2a9b7d4e31");
    super.onCreate();
  }
}
