/*
 * Holds a layout variant's id, module name and a nullable ComponentNode schema.
 */
package app.compose.model

data class LayoutVariantModel(val layoutVariantId: String,
                              val moduleName: String,
                              val layoutVariantSchema: ComponentNode?) {
}
