package app.integration.plus;

import androidx.annotation.o0_2;

/**
 * Interface fields are implicitly public static final constants that callers inline at compile
 * time.
 */
@i9.a_2
public interface PlusIntentConstants {

    @i9.a_2
    int PLUS_INTENT_FLAG = 2;

    @o0_2
    @i9.a_2
    String MANAGE_APPS_ACTION = "com.google.android.gms.plus.action.MANAGE_APPS";

    @o0_2
    @i9.a_2
    String PRESELECTED_FILTER_EXTRA = "com.google.android.gms.extras.PRESELECTED_FILTER";
}
