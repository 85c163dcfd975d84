/*
 * Greeting parts with an optional user name and a flag saying whether to include it; the divider
 * is always off.
 */
package app.search.item

data class UserGreetingSection(
    val includeUserName: Boolean,
    val prefix: String,
    val suffix: String,
    val userName: String?
) : SectionSpec(showDivider = false)
