/*
 * Registers a module-scoped factory for the marketing view model from the constructor values plus
 * a mapper and dispatcher pulled from the graph.
 */
package com.raltetia.roktux.di.variants.marketing

import com.raltetia.core.di.Module
import com.raltetia.modelmapper.mappers.ModelMapper
import com.raltetia.roktux.viewmodel.variants.ViewModelVariants
import kotlinx.coroutines.CoroutineDispatcher

internal class MarketingModule(
    seconds: Int,
    customState: Map<String, Int>
) : Module() {

    init {
        provideModuleScoped {
            // The mapper is looked up with a null qualifier and the dispatcher under the "IO"
            // name, so both must be resolvable.
            ViewModelVariants.MarketingViewModel(
                seconds,
                get(ModelMapper::class.java, null),
                get(CoroutineDispatcher::class.java, "IO"),
                customState
            )
        }
    }
}
