/*
 * Derives the session id String from PlacementViewData through the WidgetModule, fetching the
 * placement data from its provider at get() time and passing the result through p_2.f. The
 * component shares this id between the ViewErrorHandler and WidgetEventHandler.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import cc.c_2;

import com.raltetia.roktsdk.internal.viewdata.PlacementViewData;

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
public final class WidgetModule_ProvideSessionIdFactory implements h_2<String> {
    private final WidgetModule module;

    private final c_2<PlacementViewData> placementViewDataProvider;

    public WidgetModule_ProvideSessionIdFactory(WidgetModule module,
        c_2<PlacementViewData> placementViewDataProvider) {
        this.module = module;
        this.placementViewDataProvider = placementViewDataProvider;
    }

    public static WidgetModule_ProvideSessionIdFactory create(WidgetModule module,
        c_2<PlacementViewData> placementViewDataProvider) {
        return new WidgetModule_ProvideSessionIdFactory(module, placementViewDataProvider);
    }

    public static String provideSessionId(WidgetModule instance,
        PlacementViewData placementViewData) {
        // The module determines which part of the placement data becomes the id; this method only
        // forwards and checks.
        return p_2.f(instance.provideSessionId(placementViewData));
    }

    @Override
    public String get() {
        return provideSessionId(module, placementViewDataProvider.get());
    }
}
