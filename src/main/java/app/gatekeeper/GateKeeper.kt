/*
 * Holds a named boolean flag; both fields are read-only vals.
 */
package app.gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
