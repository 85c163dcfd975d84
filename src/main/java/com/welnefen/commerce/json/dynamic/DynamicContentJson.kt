/*
 * Models the dynamic content payload, a schema version plus a list of sections, and supplies the
 * factory that picks which SectionWrapperJson subtype to build for each section.
 */
package com.welnefen.commerce.json.dynamic

import com.welnefen.commerce.json.PolymorphicJsonAdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DynamicContentJson(
  val schemaVersion: Int?,
  val sections: List<SectionWrapperJson>?
) {
  companion object {
    /**
     * Labels are matched against the sectionType key, so a section whose sectionType is
     * popularPicks becomes ProductCarouselSectionWrapperJson; labels differ from class names and
     * must match the payload exactly. The factory must be added to the Moshi instance for the
     * sections list to resolve its element type, and null is passed as the default value.
     */
    fun createAdapterFactory(): JsonAdapter.Factory =
        PolymorphicJsonAdapterFactory.of(SectionWrapperJson::class.java, "sectionType")
            .withSubtype(HeroCarouselSectionWrapperJson::class.java, "carousel")
            .withSubtype(ProductCarouselSectionWrapperJson::class.java, "popularPicks")
            .withSubtype(RichLayoutSectionWrapperJson::class.java, "richLayout")
            .withSubtype(ImageCardSectionWrapperJson::class.java, "imageCard")
            .withSubtype(UserToastSectionWrapperJson::class.java, "userToast")
            .withSubtype(FeaturedNewCarouselSectionWrapperJson::class.java, "featuredItems")
            .withSubtype(FavoriteOrderSectionWrapperJson::class.java, "favoriteOrder")
            .withSubtype(LastOrderSectionWrapperJson::class.java, "lastOrder")
            .withSubtype(RecentOrdersSectionWrapperJson::class.java, "recentOrder")
            .withSubtype(UserGreetingSectionWrapperJson::class.java, "userGreeting")
            .withSubtype(RewardsSectionWrapperJson::class.java, "rewards")
            .withSubtype(RewardsPromptSectionWrapperJson::class.java, "rewardsPrompt")
            .withSubtype(OffersSectionWrapperJson::class.java, "offers")
            .withDefaultValue(null)
  }
}
