/*
 * Supplies a request timeout in milliseconds that the WidgetModule computes from a PreferenceUtil
 * fetched from a provider. The static method returns a primitive long, which get() boxes into a
 * Long.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import cc.c_2;

import com.raltetia.roktsdk.internal.util.PreferenceUtil;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@e_2
@r_2(
    "javax.inject.Named"
)
@s_2
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetModule_ProvideRequestTimeoutMillisFactory implements h_2<Long> {
    private final WidgetModule module;

    private final c_2<PreferenceUtil> preferenceUtilProvider;

    public WidgetModule_ProvideRequestTimeoutMillisFactory(WidgetModule module,
        c_2<PreferenceUtil> preferenceUtilProvider) {
        this.module = module;
        this.preferenceUtilProvider = preferenceUtilProvider;
    }

    public static WidgetModule_ProvideRequestTimeoutMillisFactory create(WidgetModule module,
        c_2<PreferenceUtil> preferenceUtilProvider) {
        return new WidgetModule_ProvideRequestTimeoutMillisFactory(module, preferenceUtilProvider);
    }

    public static long provideRequestTimeoutMillis(WidgetModule instance,
        PreferenceUtil preferenceUtil) {
        // The module's value is returned without going through p_2.f, unlike most factories here.
        return instance.provideRequestTimeoutMillis(preferenceUtil);
    }

    @Override
    public Long get() {
        // Autoboxing turns the long into a Long, so a timeout of 5000 comes back as
        // Long.valueOf(5000).
        return provideRequestTimeoutMillis(module, preferenceUtilProvider.get());
    }
}
