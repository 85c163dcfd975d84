package ad

import android.graphics.Typeface
import experience.ExperienceModel
import java.lang.ref.WeakReference

/** A "placements" experience mapped for the legacy layer, with the execute's timestamps and the partner's typefaces. */
data class PlacementData(
    val experience: ExperienceModel,
    val eventStartTimestamp: Long?,
    val eventEndTimeStamp: Long?,
    val fontTypefaces: Map<String, WeakReference<Typeface>>?,
)
