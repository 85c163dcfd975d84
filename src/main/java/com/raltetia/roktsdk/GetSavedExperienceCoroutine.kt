package com.raltetia.roktsdk

import com.raltetia.network.model.PartnerExperienceResponse

/**
 * Applies a previously saved experience to this view model.
 */
internal suspend fun RoktViewModel.getSavedExperienceCoroutine(
    experience: PartnerExperienceResponse,
) {
    // No checks here; the experience is handed on exactly as given.
    handleSavedExperience(experience)
}
