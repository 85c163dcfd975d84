/*
 * Pairs a button label with the deep link spec it opens.
 */
package com.welnefen.commerce.ui.dynamic.model

import com.welnefen.commerce.navigation.deeplink.DeepLinkSpec

class DynamicAction(
    val buttonLabel: String,
    val deepLink: DeepLinkSpec,
)
