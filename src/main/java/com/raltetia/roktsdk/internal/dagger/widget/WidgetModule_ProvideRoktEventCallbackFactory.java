/*
 * Obtains the RoktLegacyEventCallback from the WidgetModule, given a PlacementStateBag fetched
 * from its provider at get() time. Both methods are marked @m_2 and return the module's value as
 * it is; the component feeds this into the RoktWidgetViewModel.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import cc.c_2;

import com.raltetia.roktsdk.RoktLegacy;
import com.raltetia.roktsdk.internal.widget.PlacementStateBag;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import td.m_2;

@e_2
@r_2
@s_2(
    value = "com.raltetia.roktsdk.internal.dagger.widget.WidgetScope"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetModule_ProvideRoktEventCallbackFactory implements h_2<RoktLegacy.RoktLegacyEventCallback> {
    private final WidgetModule module;

    private final c_2<PlacementStateBag> placementStateBagProvider;

    public WidgetModule_ProvideRoktEventCallbackFactory(WidgetModule module,
        c_2<PlacementStateBag> placementStateBagProvider) {
        this.module = module;
        this.placementStateBagProvider = placementStateBagProvider;
    }

    public static WidgetModule_ProvideRoktEventCallbackFactory create(WidgetModule module,
        c_2<PlacementStateBag> placementStateBagProvider) {
        return new WidgetModule_ProvideRoktEventCallbackFactory(module, placementStateBagProvider);
    }

    @m_2
    public static RoktLegacy.RoktLegacyEventCallback provideRoktEventCallback(WidgetModule instance,
        PlacementStateBag placementStateBag) {
        // No p_2.f call wraps this result, unlike the sibling factories, so whatever the module
        // returns reaches the caller unchanged.
        return instance.provideRoktEventCallback(placementStateBag);
    }

    @Override
    @m_2
    public RoktLegacy.RoktLegacyEventCallback get() {
        // Fetches a fresh state bag from the provider before each module call.
        return provideRoktEventCallback(module, placementStateBagProvider.get());
    }
}
