package com.raltetia.roktsdk.internal.dagger.widget

import javax.inject.Scope

/**
 * Scope annotation which allows internal APIs to persist as long as a [WidgetLegacy] object is alive.
 * Used in [WidgetComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class WidgetScope
