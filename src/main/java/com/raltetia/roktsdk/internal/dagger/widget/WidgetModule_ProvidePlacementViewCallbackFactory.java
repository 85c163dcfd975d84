/*
 * Obtains the PlacementViewCallBack by handing a PlacementStateBag, fetched from its provider at
 * get() time, to the WidgetModule. The result passes through p_2.f; the component feeds this into
 * the RoktWidgetViewModel.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import cc.c_2;

import com.raltetia.roktsdk.internal.requestutils.PlacementViewCallBack;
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
public final class WidgetModule_ProvidePlacementViewCallbackFactory implements h_2<PlacementViewCallBack> {
    private final WidgetModule module;

    private final c_2<PlacementStateBag> placementStateBagProvider;

    public WidgetModule_ProvidePlacementViewCallbackFactory(WidgetModule module,
        c_2<PlacementStateBag> placementStateBagProvider) {
        this.module = module;
        this.placementStateBagProvider = placementStateBagProvider;
    }

    public static WidgetModule_ProvidePlacementViewCallbackFactory create(WidgetModule module,
        c_2<PlacementStateBag> placementStateBagProvider) {
        return new WidgetModule_ProvidePlacementViewCallbackFactory(module, placementStateBagProvider);
    }

    public static PlacementViewCallBack providePlacementViewCallback(WidgetModule instance,
        PlacementStateBag placementStateBag) {
        // The module decides how the callback relates to the state bag; this method only forwards
        // the bag and returns the checked result.
        return p_2.f(instance.providePlacementViewCallback(placementStateBag));
    }

    @Override
    public PlacementViewCallBack get() {
        // Fetches a state bag on every call before asking the module.
        return providePlacementViewCallback(module, placementStateBagProvider.get());
    }
}
