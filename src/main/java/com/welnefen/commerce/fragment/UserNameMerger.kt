package com.welnefen.commerce.fragment

import com.welnefen.commerce.ui.dynamic.model.DynamicContentSection
import app.search.item.UserGreetingSection

/**
 * Puts the user's first name into a greeting section that wants it;
 * otherwise the greeting section is dropped.
 */
class UserNameMerger(
    private val firstName: String?
) : (DynamicContentSection) -> DynamicContentSection?{

    override fun invoke(sectionData: DynamicContentSection): DynamicContentSection? {
        return when(sectionData) {
            is UserGreetingSection -> {
                // A null name drops the greeting, and so does a greeting that does not include the
                // user name.
                firstName?.let {
                   if(sectionData.includeUserName) sectionData.copy(firstName = it) else null
                }
            }
            else -> sectionData
        }
    }
}
