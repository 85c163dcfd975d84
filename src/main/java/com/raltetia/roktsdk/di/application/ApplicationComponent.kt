/*
 * Builds the application-level component from one ApplicationModule holding the listener map, with
 * the given DataComponent as its only parent.
 */
package com.raltetia.roktsdk.di.application

import com.raltetia.core.di.Component
import com.raltetia.data.impl.repository.di.DataComponent
import com.raltetia.roktsdk.RoktEventListener

class ApplicationComponent(
    component: DataComponent,
    roktEventListenerMap: Map<String, RoktEventListener>
) :
    Component(modules = listOf(ApplicationModule(roktEventListenerMap)), parents = listOf(component))
