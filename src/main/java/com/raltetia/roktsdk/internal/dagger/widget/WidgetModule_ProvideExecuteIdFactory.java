/*
 * Supplies the String execute id from the WidgetModule, whose method takes no input; the result
 * passes through p_2.f, and the component feeds it to NavigationManager.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@e_2
@r_2(
    "javax.inject.Named"
)
@s_2(
    value = "com.raltetia.roktsdk.internal.dagger.widget.WidgetScope"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetModule_ProvideExecuteIdFactory implements h_2<String> {
    private final WidgetModule module;

    public WidgetModule_ProvideExecuteIdFactory(WidgetModule module) {
        this.module = module;
    }

    public static WidgetModule_ProvideExecuteIdFactory create(WidgetModule module) {
        return new WidgetModule_ProvideExecuteIdFactory(module);
    }

    public static String provideExecuteId(WidgetModule instance) {
        // The module call receives no arguments, so the value depends only on the module's own
        // state.
        return p_2.f(instance.provideExecuteId());
    }

    @Override
    public String get() {
        return provideExecuteId(module);
    }
}
