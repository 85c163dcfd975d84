/*
 * Names a license, the file holding its text, and the libraries it covers.
 */
package com.welnefen.commerce.ui.account.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LicenseSpec(
    val licenseName: String,
    val licenseTextFile: String,
    val libNames: List<String>
)
