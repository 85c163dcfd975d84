/*
 * Finds the team-member component among a page's content slots and turns its properties into a
 * TeamMemberPageModel that carries the page title.
 */
package app.account.converter

import com.welnefen.commerce.remote.json.menu.response.ComponentSlots
import com.welnefen.commerce.ui.account.model.response.TeamMemberPageJson
import com.welnefen.commerce.ui.common.converter.CommonConverter
import team.page.TeamMemberPageModel
import java.util.Locale

object TeamMemberPageConverter {

    private fun buildTeamMemberModel(
        slots: ComponentSlots,
        title: String?,
    ): TeamMemberPageModel {
        val properties = CommonConverter.toPropertyMap(slots.otherProperties)
        // Description holds the subtitle and the description separated by "###"
        val descriptions = properties["description"]?.split("###")
        return TeamMemberPageModel(
            pageTitle = title,
            mainHeader = properties["title"],
            subHeader = descriptions?.getOrNull(0),
            description = descriptions?.getOrNull(1),
            ctaText = properties["ctaText"],
        )
    }


    fun toTeamMemberModel(json: TeamMemberPageJson): TeamMemberPageModel? {
        // A null contentSlots or contentSlot list returns null at once.
        val allSlots = json.contentSlots?.contentSlot?.flatMap { it.components } ?: return null
        // The last matching component wins
        var teamMemberModel: TeamMemberPageModel? = null
        allSlots.forEach { slot ->
            when (slot.appViewId?.lowercase(Locale.US)) {
                "teammembercomponent" -> teamMemberModel = this.buildTeamMemberModel(slot, title = json.title)
            }
        }
        // A page with no teammembercomponent also returns null.
        return teamMemberModel
    }
}
