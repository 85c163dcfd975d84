// Stand-in for the Marketing Cloud SDK's registration (not served): the attributes and contact key the app
// sets, committed as one registration that the registered listeners receive.
package com.salesforce.marketingcloud.registration

class Registration(val contactKey: String?, val attributes: Map<String, String>)

class RegistrationManager {
    private var current = Registration(null, emptyMap())
    private val listeners = mutableListOf<RegistrationEventListener>()

    fun interface RegistrationEventListener {
        fun onRegistrationReceived(registration: Registration)
    }

    fun edit() = Editor()

    fun registerForRegistrationEvents(listener: RegistrationEventListener) {
        listeners.add(listener)
    }

    inner class Editor internal constructor() {
        private val attributes = current.attributes.toMutableMap()
        private var contactKey = current.contactKey

        fun setAttribute(key: String, value: String) = apply { attributes[key] = value }

        fun setContactKey(key: String) = apply { contactKey = key }

        fun commit(): Boolean {
            current = Registration(contactKey, attributes.toMap())
            listeners.toList().forEach { it.onRegistrationReceived(current) }
            return true
        }
    }
}
