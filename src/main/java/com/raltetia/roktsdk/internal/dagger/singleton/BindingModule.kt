/*
 * Dagger module that binds the DebugUtils interface to DebugUtilsImpl, so the network client
 * provider receives the implementation.
 */
package com.raltetia.roktsdk.internal.dagger.singleton

import com.raltetia.roktsdk.internal.util.DebugUtils
import com.raltetia.roktsdk.internal.util.DebugUtilsImpl

import dagger.Binds
import dagger.Module

@Module
internal interface BindingModule {

    @Binds
    fun bindsDebugUtils(debugUtils: DebugUtilsImpl): DebugUtils
}
