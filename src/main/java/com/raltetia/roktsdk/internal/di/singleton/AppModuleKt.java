/*
 * Turns a RoktLegacy framework type into a short string name by testing its runtime class against
 * five known subtypes in order.
 */
package com.raltetia.roktsdk.internal.di.singleton;

import com.raltetia.roktsdk.RoktLegacy;

import kotlin.NoWhenBranchMatchedException;

public final class AppModuleKt {

    static final String getFrameworkType(RoktLegacy.SdkFrameworkType sdkExt) {

        if (sdkExt instanceof RoktLegacy.SdkFrameworkType.Android) {
            return "android";
        } else if (sdkExt instanceof RoktLegacy.SdkFrameworkType.Cordova) {
            return "cordova";
        } else if (sdkExt instanceof RoktLegacy.SdkFrameworkType.Flutter) {
            return "flutter";
        } else if (sdkExt instanceof RoktLegacy.SdkFrameworkType.ReactNative) {
            return "reactNative";
        } else if (sdkExt instanceof RoktLegacy.SdkFrameworkType.Maui) {
            return "maui";
        } else {
            // Any other value, including null because instanceof is false for null, ends here and
            // throws NoWhenBranchMatchedException instead of returning a name.
            throw new NoWhenBranchMatchedException();
        }
    }

}
