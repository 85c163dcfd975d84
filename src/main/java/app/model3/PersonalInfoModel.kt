/*
 * Immutable profile record that pairs required contact fields with optional account flags. Its
 * companion exposes one shared blank instance, built once, which callers can use as a placeholder
 * or derive variants from with copy.
 */
package app.model3

/**
 * The first six fields are non-null Strings. The rest are nullable, so null can stand for an
 * unknown value.
 */
data class PersonalInfoModel(
    val email: String, val firstName: String, val lastName: String,
    val isoBirthDate: String, val phoneNumber: String,
    val zip: String,
    val customerMasterNumber: String?,
    val isCarwashUser: Boolean?,
    val ageVerification: Boolean?,
    val employeeId: String?,
    val phoneUpdatePending: String?,
    val memberSince: String?,
    val isAgeVerifiedForTobacco: Boolean?,
    val isAgeVerified: Boolean?,
    val dsarMarketingOptout: Boolean?
) {
    companion object {
        /**
         * Returns the same EMPTY object on every read rather than building a new one.
         */
        val empty: PersonalInfoModel
            get() = EMPTY

        /**
         * Text fields and customerMasterNumber are blank, phoneUpdatePending is the string
         * "false", memberSince is blank, and employeeId and the Boolean flags are null.
         */
        private val EMPTY =
            PersonalInfoModel("",
                              "",
                              "",
                              "",
                              "",
                              "",
                              "",
                              null,
                              null,
                              null,
                              "false",
                              "",
                              null,
                              null,
                              null)
    }
}
