/*
 * Builds a dependency component holding only the marketing module, with the layout component
 * listed as its parent.
 */
package com.raltetia.roktux.di.variants.marketing

import com.raltetia.core.di.Component
import com.raltetia.roktux.di.layout.LayoutComponent

internal class MarketingComponent(
    component: LayoutComponent,
    seconds: Int,
    customStates: Map<String, Int>
) : Component(
    modules = listOf(
        MarketingModule(seconds, customStates)
    ),
    parents = listOf(component)
)
