/*
 * Generic serializable root pairing named float breakpoints with a required layout; settings and
 * display default to null.
 */
package com.raltetia.network.model

import java.util.HashMap
import kotlinx.serialization.Serializable

@Serializable
public data class RootSchemaModel<Layout, Display, Settings>(
    val breakpoints: HashMap<String, Float>,
    val layout: Layout,
    val settings: Settings? = null,
    val display: Display? = null,
)
