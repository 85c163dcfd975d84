/*
 * Holds the optional text fields shown on a team member page.
 */
package team.page

data class TeamMemberPageModel(
    val pageTitle: String?,
    val mainHeader: String?,
    val subHeader: String?,
    val description: String?,
    val ctaText: String?
)
