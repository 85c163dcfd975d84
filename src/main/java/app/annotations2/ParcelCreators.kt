/*
 * Fetches the static CREATOR field of a reified Parcelable type by reflection and returns it as
 * that type's Parcelable.Creator.
 */
package app.annotations2

import android.os.Parcelable

inline fun <reified T : Parcelable> getCreator(): Parcelable.Creator<T> {
    val creatorField = T::class.java.getDeclaredField("CREATOR")
    val creator = creatorField.get(null)

    val castedCreator = creator as? Parcelable.Creator<T>
        ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.V()}")
    return castedCreator
}
