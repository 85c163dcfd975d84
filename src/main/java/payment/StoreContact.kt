/*
 * A store contact's name, email and phone; the companion lazily builds one fixed sample contact
 * and always returns that same instance.
 */
package payment

data class StoreContact(
    val name: String,
    val email: String,
    val phone: String,
) {
    companion object {
        @get:JvmName("defaultContactLazy")
        private val defaultContact by lazy {
            StoreContact(
                name = "Jordan Sample",
                email = "jordan.sample@mail.example",
                phone = "(555) 555-1234",
            )
        }

        fun getDefaultContact() = defaultContact
    }
}
