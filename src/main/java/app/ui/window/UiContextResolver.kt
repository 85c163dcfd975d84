package app.ui.window

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService

public object UiContextResolver {
    /*
     * Resolves the nearest UI context by unwrapping a ContextWrapper, or if context is an
     * InputMethodService, returning that.
     * Throws IllegalArgumentException if unwrapping reaches a context that is not a ContextWrapper.
     */
    public fun findUiContext(context: Context): Context {
        // The loop walks the chain of base contexts, starting from the context passed in.
        var currentContext = context

        // search for supported UiContext implementations by repeatedly unwrapping the context,
        // returning the first Activity or InputMethodService found.
        while (currentContext is ContextWrapper) {
            // An Activity or InputMethodService is returned as soon as it is reached, before its
            // base context is read.
            when (currentContext) {
                is Activity -> {
                    return currentContext
                }

                is InputMethodService -> {
                    return currentContext
                }

                else -> {
                    // no-op
                }
            }

            if (currentContext.baseContext == null) {
                // Nothing left to unwrap, so the current context is returned as is.
                return currentContext
            }

            // A base context that is not a ContextWrapper ends the loop and leads to the exception
            // below.
            currentContext = currentContext.baseContext
        }

        throw IllegalArgumentException("Context $context is not a UiContext")
    }
}
