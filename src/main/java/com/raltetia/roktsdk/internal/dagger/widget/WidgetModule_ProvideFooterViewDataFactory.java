/*
 * Derives FooterViewData from PlacementViewData through the WidgetModule; get() first fetches the
 * placement data from its provider, then passes the module's result through p_2.f.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import cc.c_2;

import com.raltetia.roktsdk.internal.viewdata.FooterViewData;
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData;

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
public final class WidgetModule_ProvideFooterViewDataFactory implements h_2<FooterViewData> {
    private final WidgetModule module;

    // In the component this is the widget-data provider, which itself depends on the state bag.
    private final c_2<PlacementViewData> placementViewDataProvider;

    public WidgetModule_ProvideFooterViewDataFactory(WidgetModule module,
        c_2<PlacementViewData> placementViewDataProvider) {
        this.module = module;
        this.placementViewDataProvider = placementViewDataProvider;
    }

    public static WidgetModule_ProvideFooterViewDataFactory create(WidgetModule module,
        c_2<PlacementViewData> placementViewDataProvider) {
        return new WidgetModule_ProvideFooterViewDataFactory(module, placementViewDataProvider);
    }

    public static FooterViewData provideFooterViewData(WidgetModule instance,
        PlacementViewData placementViewData) {
        // Static so callers holding a module and placement data can skip the provider step.
        return p_2.f(instance.provideFooterViewData(placementViewData));
    }

    @Override
    public FooterViewData get() {
        return provideFooterViewData(module, placementViewDataProvider.get());
    }
}
