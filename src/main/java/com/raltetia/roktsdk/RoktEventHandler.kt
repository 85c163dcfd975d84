/*
 * Wraps a RoktViewModel as a function that forwards each attribute map to sendAttributes.
 */
package com.raltetia.roktsdk

internal class RoktEventHandler(private val receiver: RoktViewModel): (Map<String, String>)->Unit {
    override fun invoke(attributes: Map<String, String>) {
        receiver.sendAttributes(attributes)
    }

}
