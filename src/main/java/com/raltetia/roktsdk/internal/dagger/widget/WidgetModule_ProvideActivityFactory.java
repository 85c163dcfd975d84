/*
 * Supplies the Activity held by the WidgetModule: get() delegates to the static provideActivity,
 * which calls the module and passes the result through p_2.f.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import android.app.Activity;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@e_2
@r_2
@s_2(
    value = "com.raltetia.roktsdk.internal.dagger.widget.WidgetScope"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetModule_ProvideActivityFactory implements h_2<Activity> {
    private final WidgetModule module;

    public WidgetModule_ProvideActivityFactory(WidgetModule module) {
        this.module = module;
    }

    public static WidgetModule_ProvideActivityFactory create(WidgetModule module) {
        return new WidgetModule_ProvideActivityFactory(module);
    }

    // Static so the value can be obtained from a module directly, without creating a factory.
    public static Activity provideActivity(WidgetModule instance) {
        return p_2.f(instance.provideActivity());
    }

    @Override
    public Activity get() {
        return provideActivity(module);
    }
}
