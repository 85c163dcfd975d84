/*
 * Builds the car wash listing page as a titled GroupItem by flattening the components of every
 * content slot and mapping each one, by its appViewId, to a list item. Components whose id is
 * missing or not recognized are dropped, and every item is created without a divider.
 */
package app.carwash

import app.search.item.SectionSpec
import com.welnefen.commerce.remote.json.carwash.response.CommonCarWashPlpPageJson
import com.welnefen.commerce.remote.json.menu.response.ComponentSlots
import com.welnefen.commerce.ui.common.converter.CommonConverter
import commerce.ui.model.CarWashPlpComponent
import commerce.ui.model.GroupItem
import commerce.ui.model.KeyValueItem
import commerce.ui.model.TitleItem
import java.util.Locale

/**
 * Converter for car wash PLP page content.
 */
internal object CommonCarWashPlpPageConverter {

    /**
     * Converts car wash PLP page content into a [GroupItem].
     */
    fun convert(json: CommonCarWashPlpPageJson): GroupItem =
        GroupItem(
            json.toComponents(),
            json.title,
            false
        )

    /**
     * Converts a locationSelector component into a KeyValueItem.
     * Allowed values of appViewId include: [locationComponent,changeLocationComponent].
     */
    private fun ComponentSlots.toHeaderComponent(showDivider: Boolean): KeyValueItem =
        with(CommonConverter.toPropertyMap(otherProperties)) {
            // Takes the header text and call-to-action text from the component's property map by
            // key.
            KeyValueItem(
                get("header"),
                get("ctaText"),
                showDivider,
            )
        }

    /**
     * Converts a contentComponent into a TitleItem.
     * Allowed values of appViewId include: [disclaimerComponent, disclaimerComponent_single]
     */
    private fun ComponentSlots.toContentComponent(showDivider: Boolean): TitleItem =
        with(CommonConverter.toPropertyMap(otherProperties)) {
            // Only the content entry of the property map is used.
            TitleItem(
                get("content"),
                showDivider,
            )
        }

    /**
     * Converts a carwashPlpComponent into a CarWashPlpComponent.
     * Allowed values of appViewId include: [carwashPlpComponent]
     */
    private fun toCarWashPlpComponent(showDivider: Boolean): CarWashPlpComponent =
        CarWashPlpComponent(
            listOf(),
            showDivider,
        )

    /**
     * A null page, missing slots or a missing slot list give an empty list; otherwise items keep
     * the order of their slots and of the components within each slot.
     */
    private fun CommonCarWashPlpPageJson?.toComponents(): List<SectionSpec> =
        this?.contentSlots?.contentSlot
            ?.flatMap { it.components }
            ?.mapNotNull { component ->
                with(component) {
                    // Matching is case-insensitive through lowercasing with the fixed Locale.US,
                    // so the result does not depend on the device language; two ids each lead to
                    // the header builder and to the content builder.
                    when (appViewId?.lowercase(Locale.US)) {
                        "carwashplpcomponent" ->
                            toCarWashPlpComponent(
                                showDivider = false,
                            )

                        "locationcomponent" ->
                            toHeaderComponent(
                                showDivider = false,
                            )

                        "changelocationcomponent" ->
                            toHeaderComponent(
                                showDivider = false,
                            )

                        "disclaimercomponent" ->
                            toContentComponent(
                                showDivider = false,
                            )

                        "disclaimercomponent_single" ->
                            toContentComponent(
                                showDivider = false,
                            )

                        else -> {
                            // Returning null lets mapNotNull drop unknown or missing ids instead
                            // of failing.
                            null
                        }
                    }
                }
            }
            .orEmpty()
}
