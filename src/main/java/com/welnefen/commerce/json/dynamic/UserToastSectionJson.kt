/*
 * A plain holder of four nullable properties, typed as a DynamicContentSectionJson, with no equals
 * or copy generated.
 */
package com.welnefen.commerce.json.dynamic

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson

class UserToastSectionJson(
    val icon: List<SizedImageSpecJson>?,
    val title: String?,
    val text: String?,
    val touchAction: String?
) : DynamicContentSectionJson
