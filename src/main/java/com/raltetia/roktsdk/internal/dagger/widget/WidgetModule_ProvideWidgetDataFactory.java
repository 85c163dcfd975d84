/*
 * Derives PlacementViewData from the PlacementStateBag through the WidgetModule, passing the
 * result through p_2.f. In the component this sits between the state bag and the footer data,
 * session id and widget view model, all of which consume it.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import cc.c_2;

import com.raltetia.roktsdk.internal.viewdata.PlacementViewData;
import com.raltetia.roktsdk.internal.widget.PlacementStateBag;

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
public final class WidgetModule_ProvideWidgetDataFactory implements h_2<PlacementViewData> {
    private final WidgetModule module;

    // The component passes the state-bag provider here, so the state bag is set up before this
    // factory.
    private final c_2<PlacementStateBag> placementStateBagProvider;

    public WidgetModule_ProvideWidgetDataFactory(WidgetModule module,
        c_2<PlacementStateBag> placementStateBagProvider) {
        this.module = module;
        this.placementStateBagProvider = placementStateBagProvider;
    }

    public static WidgetModule_ProvideWidgetDataFactory create(WidgetModule module,
        c_2<PlacementStateBag> placementStateBagProvider) {
        return new WidgetModule_ProvideWidgetDataFactory(module, placementStateBagProvider);
    }

    public static PlacementViewData provideWidgetData(WidgetModule instance,
        PlacementStateBag placementStateBag) {
        return p_2.f(instance.provideWidgetData(placementStateBag));
    }

    @Override
    public PlacementViewData get() {
        // Each call fetches the state bag first, then lets the module derive the view data from
        // it.
        return provideWidgetData(module, placementStateBagProvider.get());
    }
}
