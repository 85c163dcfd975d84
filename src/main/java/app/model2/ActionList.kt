/*
 * Wraps an ordered list of action items as one value.
 */
package app.model2

class ActionList(
    val items: List<ActionItem>
)
