/*
 * Holds one int flag and two strings, an intent action name and an extra key, as interface
 * constants.
 */
package app.integration.plus;

import androidx.annotation.NonNull;

@i9.a_2
public interface PlusIntentConstants {

    @i9.a_2
    int PLUS_INTENT_FLAG = 2;

    @NonNull
    @i9.a_2
    String MANAGE_APPS_ACTION = "com.google.android.gms.plus.action.MANAGE_APPS";

    @NonNull
    @i9.a_2
    String PRESELECTED_FILTER_EXTRA = "com.google.android.gms.extras.PRESELECTED_FILTER";
}
