/*
 * The three font styles a serialized font record can carry, encoded by constant name.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
public enum class NetworkFontItemStyle { Normal, Bold, Italic }
