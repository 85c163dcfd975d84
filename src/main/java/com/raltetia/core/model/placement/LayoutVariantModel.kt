/*
 * Immutable value bundling a layout variant's id, module name and schema; equality compares all
 * three.
 */
package com.raltetia.core.model.placement

import schema.LayoutVariantSchema

data class LayoutVariantModel(
    val layoutVariantId: String,
    val moduleName: String,
    val layoutVariantSchema: LayoutVariantSchema
)
