// Stand-in for the Marketing Cloud SDK core's logger (not served): the base of the repo's CdpLogger; writes to
// android.util.Log.
package com.salesforce.marketingcloud.sfmcsdk.components.logging;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public abstract class Logger {
    public static void d(String tag, Function0<String> message) {
        Log.d(tag, message.invoke());
    }

    public static void w(String tag, Function0<String> message) {
        Log.w(tag, message.invoke());
    }

    public static void e(String tag, Function0<String> message) {
        Log.e(tag, message.invoke());
    }

    public static void e(String tag, Throwable throwable, Function0<String> message) {
        Log.e(tag, message.invoke(), throwable);
    }
}
