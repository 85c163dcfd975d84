package com.welnefen.commerce.logic

import com.welnefen.commerce.remote.json.gamecomponent.response.ComponentSlots
import com.welnefen.commerce.remote.json.gamecomponent.response.GameComponentJson
import com.welnefen.commerce.remote.json.rewards.response.SylaTixItemJson
import com.welnefen.commerce.remote.json.rewards.response.SylaTixJson
import com.welnefen.commerce.remote.json.rewards.response.SylaTixMessageJson
import com.welnefen.commerce.ui.common.NetworkImageSpec
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.gamecomponent.model.GameDataComponentModel
import com.welnefen.commerce.ui.gamecomponent.model.SylaTixItemModel
import com.welnefen.commerce.ui.gamecomponent.model.SylaTixMessageModel
import com.welnefen.commerce.ui.gamecomponent.model.SylaTixModel
import gamecomponent.ComponentGroup
import gamecomponent.ImageComponent
import remote.Environment
import app.search.item.SectionSpec
import java.util.Locale

/**
 * Object responsible for converting game component JSON data into UI models.
 * This includes conversions for various game components like scratch boards, game data components, and more.
 */
object GameComponentConverter {

    /**
     * Converts a GameDataComponent's slots into a GameDataComponentModel.
     * It extracts the relevant properties and media images.
     *
     * @param slots The slots of the GameDataComponent to be converted.
     * @param environment The environment configuration to be applied during conversion.
     * @return A GameDataComponentModel representing the game data component.
     */
    private fun toGameDataModel(
        slots: ComponentSlots,
        environment: Environment,
    ): GameDataComponentModel {
        // A missing "urlLink" key leaves urlLink null in the model.
        val properties = CommonConverter.toPropertyMap(slots.otherProperties)

        // get background media
        val slotBackgroundMedia = slots.componentMediaObjs?.find {
            // find returns the first entry with this key, or null when componentMediaObjs is null
            // or has no such entry; that null then reaches both the alt text and the URL
            // conversion.
            it.key == "backgroundMedia"
        }

        // get logo media
        val slotLogoMedia = slots.componentMediaObjs?.find {
            it.key == "logoMedia"
        }

        val model = GameDataComponentModel(
            title = slotBackgroundMedia?.altText,
            imageUrl = CommonConverter.toNetworkImageSpecFromUrl(slotBackgroundMedia?.url, environment),
            subtitle = properties["urlLink"],
            logoImageUrl = CommonConverter.toNetworkImageSpecFromUrl(slotLogoMedia?.url, environment),
            description = slotLogoMedia?.altText
        )

        return model
    }

    /**
     * Converts a GameComponent's slots into an ImageComponent.
     * This includes the media item, alt text, and optional URL link.
     *
     * @param slots The slots of the GameComponent to be converted.
     * @param enableMargins Whether margins should be applied to the image component.
     * @param environment The environment configuration to apply during conversion.
     * @return An ImageComponent representing the game component.
     */
    private fun toGameStartModel(
        slots: ComponentSlots,
        enableMargins: Boolean,
        environment: Environment,
    ): ImageComponent {
        val properties = CommonConverter.toPropertyMap(slots.otherProperties)
        // As with the game data slots, a missing "mobileMedia" entry gives null for both the alt
        // text and the image URL.
        val slotMobileMedia = slots.componentMediaObjs?.find {
            it.key == "mobileMedia"
        }

        val model = ImageComponent(
            altText = slotMobileMedia?.altText,
            imageItem = CommonConverter.toNetworkImageSpecFromUrl(slotMobileMedia?.url, environment),
            urlLink = properties["urlLink"],
            enableMargins = enableMargins
        )

        return model
    }

    /**
     * Converts a SylaTixItemJson object into a SylaTixItemModel.
     *
     * @param json The scratch board item in JSON format to be converted.
     * @return A SylaTixItemModel representing the scratch board item.
     */
    private fun toSylaTixItemModel(json: SylaTixItemJson): SylaTixItemModel {
        // The image is built straight from imageURL, without the environment-based URL conversion
        // used for slot media.
        val model = SylaTixItemModel(
            scratchItemId = json.id,
            indexPosition = json.indexPosition,
            imageURL = NetworkImageSpec(json.imageURL),
            scratchId = json.scratchId,
        )
        return model
    }

    /**
     * Converts a SylaTixMessageJson object into a SylaTixMessageModel.
     *
     * @param json The scratch board message in JSON format to be converted.
     * @return A SylaTixMessageModel representing the scratch board message.
     */
    private fun toSylaTixMessageModel(json: SylaTixMessageJson): SylaTixMessageModel {
        val model = SylaTixMessageModel(
            title = json.title,
            content = json.content,
            ctaText = json.ctaText
        )
        return model
    }

    /**
     * Converts the slots of a GameComponentJson into a list of section specs.
     * It maps different game components based on their app view ID into corresponding models.
     *
     * @param json The JSON object representing the game component to be converted.
     * @param environment The environment configuration to be applied during conversion.
     * @return A list of converted section specs.
     */
    private fun toComponentList(
        json: GameComponentJson,
        environment: Environment     // Need this for url conversion
    ): List<SectionSpec> {
        // A null contentSlots or contentSlot gives an empty list; components from all slots are
        // flattened into one list, keeping their order.
        val slotList = json.contentSlots?.contentSlot
            ?.flatMap { item ->
                item.components
            } ?: listOf()

        // Locale.US keeps lowercasing independent of the device locale, so "GameStartComponent"
        // always matches. Null or unknown ids are dropped instead of failing, so the result can be
        // shorter than slotList, or empty.
        val modelSpecList = slotList.mapNotNull { slot ->
            when (slot.appViewId?.lowercase(Locale.US)) {
                "gamestartcomponent" -> toGameStartModel(
                    slot,
                    enableMargins = false,
                    environment = environment
                )

                "gamedatacomponent" -> toGameDataModel(
                    slot,
                    environment = environment
                )

                else -> null
            }
        }

        return modelSpecList
    }

    /**
     * Converts a GameComponentJson object into a ComponentGroup.
     * The resulting group contains all converted components and their corresponding title.
     *
     * @param json The JSON object representing the game component to be converted.
     * @param environment The environment configuration to apply during conversion.
     * @return A ComponentGroup representing the converted game component.
     */
    fun convert(
        json: GameComponentJson,
        environment: Environment
    ): ComponentGroup {
        val list = toComponentList(json, environment)
        // Margins are off for the group here, and toComponentList also turns them off for each
        // game start image.
        val group = ComponentGroup(
            componentList = list,
            title = json.title,
            enableMargins = false
        )
        return group
    }

    /**
     * A missing scratch board becomes an empty list and a missing status an empty string, but a
     * missing message stays null.
     */
    fun toSylaTixModel(scratchCardsJson: SylaTixJson): SylaTixModel {
        return SylaTixModel(
            title = scratchCardsJson.uuid,
            items = scratchCardsJson.sylaTix?.map(::toSylaTixItemModel) ?: emptyList(),
            ctaText = scratchCardsJson.status.orEmpty(),
            message = scratchCardsJson.message?.let(::toSylaTixMessageModel),
        )
    }
}
