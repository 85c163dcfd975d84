/*
 * Data class of title, icon, optional alt text, action and challenge list that always passes false
 * to SectionSpec.
 */
package app.search.item

import app.model2.ChallengeModel
import com.welnefen.commerce.ui.common.ImageSpec

data class ChallengeComponentSection(
    val title: String?,
    val iconUrl: ImageSpec?,
    val altText: String? = null,
    val action: ButtonAction?,
    val personalChallenges: List<ChallengeModel>? = null
) : SectionSpec(false)
