/*
 * Models the top-level dynamic content payload and builds the factory that turns each element of
 * its sections list into a concrete section wrapper. The factory reads each section object's
 * sectionType key, picks the subtype whose label matches, and hands the whole object to that
 * subtype's adapter.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.welnefen.commerce.json.dynamic.SectionWrapperJson as DynamicSection

@JsonClass(generateAdapter = true)
public class DynamicContentJson(
    val schemaVersion: Int?,
    val sections: List<DynamicSection>?
) {
    public companion object {
        /**
         * This factory must be added to the Moshi builder before DynamicContentJsonJsonAdapter is
         * constructed, because that adapter resolves its sections element adapter in a field
         * initializer.
         */
        public fun createSectionAdapter(): JsonAdapter.Factory {
            // Labels outside the thirteen registered here decode to null instead of failing, so
            // the sections list can contain null elements.
            return PolymorphicJsonAdapterFactory.of(DynamicSection::class.java, "sectionType")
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
}
