/*
 * Renders an image node as a Coil AsyncImage, picking the light or dark URL from the theme flag
 * and building its modifier through the shared ModifierFactory. The loader's error callback sets a
 * local flag that removes the image from composition. That flag is keyed on isDarkMode, so
 * switching theme clears it and the load is attempted again.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import app.compose.model.ComponentNode
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.raltetia.roktux.di.layout.LocalComponent
import com.raltetia.roktux.viewmodel.layout.LayoutAction
import com.raltetia.roktux.viewmodel.layout.OfferState

internal class ImageComponent(
    private val modifierFactory: ModifierFactory,
) : RoktComponent<ComponentNode.ImageNode> {
    @Composable
    override fun render(
        model: ComponentNode.ImageNode,
        modifier: Modifier,
        visible: Boolean,
        offerState: OfferState,
        isDarkMode: Boolean,
        index: Int,
        onEventSent: (event: LayoutAction.ComponentEvent) -> Unit
    ) {
        // Keyed on isDarkMode, so a theme change creates a fresh false flag and an image that
        // failed in one mode is requested again in the other.
        var isImageLoading by remember(isDarkMode) { mutableStateOf(false) }
        // Light mode always uses lightUrl. Dark mode uses darkUrl and falls back to lightUrl when
        // darkUrl is null, because the elvis binds inside the else branch.
        val baseUrl = if (!isDarkMode) model.lightUrl else model.darkUrl ?: model.lightUrl

        // Once loading fails the image is no longer rendered
        if (!isImageLoading) {
            val request = ImageRequest.Builder(LocalContext.current)
                .data(baseUrl)
                .build()
            val description = model.wideUrl
            // The loader is looked up from the LocalComponent composition local rather than built
            // here.
            val imageLoader = LocalComponent.current.get(ImageLoader::class.java)
            AsyncImage(
                model = request,
                contentDescription = description,
                imageLoader = imageLoader,
                onError = { isImageLoading = true },
                modifier = modifier.then(
                    modifierFactory.create(
                        model.modifiers,
                        model.layout,
                        index,
                        visible,
                        isDarkMode,
                        offerState
                    ).semantics {
                        // A null or blank wideUrl, which is also the content description, hides
                        // the image from accessibility services rather than exposing it without a
                        // label.
                        if (model.wideUrl.isNullOrBlank()) hideFromAccessibility()
                    }
                )
            )
        }
    }
}
