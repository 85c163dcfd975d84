package com.raltetia.core.composablescoped

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Provides a [ViewModelStoreOwner] with a composable scoped life-cycle to [content].
 *
 * @param key A key for this ViewModelStoreOwner.
 */
@Composable
fun WithComposableScopedViewModelStoreOwner(
    key: Any?,
    content: @Composable () -> Unit
) {
    // Content sees the scoped owner instead of the outer one, so viewModel() calls inside it
    // resolve against the scoped store.
    CompositionLocalProvider(
        LocalViewModelStoreOwner provides rememberComposableScopedViewModelStoreOwner(key),
        content = content
    )
}

@Composable
private fun rememberComposableScopedViewModelStoreOwner(key: Any?): ViewModelStoreOwner {
    // Generate a scope key using the composite key hash
    val scope = "rememberComposableScopedViewModelStoreOwner#${currentCompositeKeyHash.toString(36)}"
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Throws when no outer owner exists; the shared ComposableScopedViewModel has to live in that
    // owner's store.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // Retrieve the existing ViewModel if it already exists.
    val vm =
        viewModel<ComposableScopedViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                // Passes the owner's default extras when it offers them, and empty extras
                // otherwise.
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        )

    // Get or create the ViewModelStoreOwner tied to the specific scope
    val vmStoreOwner = vm.getOrCreate(scope, key, lifecycle)

    // Remembered once per call site, so retain runs when this enters composition and release when
    // it leaves.
    remember {
        object : RememberObserver {
            override fun onRemembered() {
                vm.retain(scope)
            }

            override fun onForgotten() {
                vm.release(scope)
            }

            /**
             * Also runs when the composition is discarded before onRemembered, so the scope is
             * still released.
             */
            override fun onAbandoned() {
                vm.release(scope)
            }
        }
    }

    return vmStoreOwner
}
