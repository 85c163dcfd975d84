/*
 * Declares the Dagger graph that lives as long as one widget. It takes app-wide bindings from
 * AppComponent and per-widget bindings from WidgetModule, and injects them into the legacy widget
 * and its two overlay activities.
 */
package com.raltetia.roktsdk.internal.dagger.widget

import com.raltetia.roktsdk.WidgetLegacy
import com.raltetia.roktsdk.internal.dagger.singleton.AppComponent
import com.raltetia.roktsdk.internal.dagger.singleton.GlobalSharedComponent
import com.raltetia.roktsdk.internal.overlay.OverlayActivity
import com.raltetia.roktsdk.internal.overlay.bottomsheet.BottomSheetActivity
import dagger.Component

@WidgetScope
@Component(dependencies = [AppComponent::class], modules = [WidgetModule::class])
internal interface WidgetComponent : GlobalSharedComponent {

    fun inject(bottomSheetWidgetImpl: WidgetLegacy)
    fun inject(dialogActivity: OverlayActivity)
    fun inject(bottomSheetActivity: BottomSheetActivity)
}
