/*
 * Composable entry that fetches the layout view model factory from the DI container, obtains the
 * view model with it and renders RoktLayout with the stored settings.
 */
package com.raltetia.roktux

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.roktux.viewmodel.layout.LayoutViewModel
import app.reflect.DiContainer
import kotlinx.collections.immutable.ImmutableMap

internal class ViewModelInjectorContent(
    private val container: DiContainer,
    private val fonts: ImmutableMap<String, FontFamily>,
    private val modifier: Modifier,
    private val themeMode: ThemeMode,
    private val onStateChange: (Int, Map<String, Int>) -> Unit
) {

    @Composable
    operator fun invoke() {
        val factory: ViewModelProvider.Factory = container.component.get(LayoutViewModel.Factory::class.java)
        // viewModel() reuses an existing instance for the current ViewModelStoreOwner, so the
        // factory only builds one the first time.
        val viewModel: LayoutViewModel = viewModel(factory = factory)

        RoktLayout(viewModel, fonts, modifier, themeMode, onStateChange)
    }
}
