/*
 * Nullable profile fields layered on SectionSpec, which receives only isEnabled.
 */
package app.model3

import app.search.item.SectionSpec

/**
 * Only phone and email are mutable, and only they may be omitted.
 */
class UserProfileFormModel(
    val firstName: String?,
    val lastName: String?,
    val streetAddress: String?,
    val cityName: String?,
    var phoneNumber: String? = null,
    var emailAddress: String? = null,
    val postalCode: String?,
    isEnabled: Boolean,
    ) : SectionSpec(isEnabled)
