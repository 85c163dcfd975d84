/*
 * Turns two shapes of backend home-screen data into one ordered list of DynamicContentSection
 * models for the UI. One entry point matches DynamicHomeJson components by exact uid string and
 * reads their loosely typed key/value properties through convertOtherProperties. Some of those
 * sections depend on whether AccountRepository reports a logged-in user. The other entry point
 * matches DynamicContentJson section wrappers by type and reads their typed fields. Both paths use
 * mapNotNull, so an entry that can't be built is dropped without failing the list; images go
 * through CommonConverter with the given Environment, and links become DynamicAction values
 * wrapping a DeepLinkSpec.
 */
package com.welnefen.commerce.logic

import com.welnefen.commerce.json.dynamic.CtaJson
import com.welnefen.commerce.json.dynamic.DynamicContentJson
import com.welnefen.commerce.json.dynamic.FeaturedNewCarouselSectionJson
import com.welnefen.commerce.json.dynamic.FeaturedNewCarouselSectionWrapperJson
import com.welnefen.commerce.json.dynamic.FeaturedNewItemSpecJson
import com.welnefen.commerce.json.dynamic.HeroCarouselSectionJson
import com.welnefen.commerce.json.dynamic.HeroCarouselSectionWrapperJson
import com.welnefen.commerce.json.dynamic.ImageCardSectionJson
import com.welnefen.commerce.json.dynamic.ImageCardSectionWrapperJson
import com.welnefen.commerce.json.dynamic.LoginPromptSectionJson
import com.welnefen.commerce.json.dynamic.LoginPromptSectionWrapperJson
import com.welnefen.commerce.json.dynamic.OrderSectionJson
import com.welnefen.commerce.json.dynamic.ProductCarouselSectionJson
import com.welnefen.commerce.json.dynamic.ProductCarouselSectionWrapperJson
import com.welnefen.commerce.json.dynamic.RecentOrdersSectionWrapperJson
import com.welnefen.commerce.json.dynamic.RewardsPromptSectionJson
import com.welnefen.commerce.json.dynamic.RewardsPromptSectionWrapperJson
import com.welnefen.commerce.json.dynamic.RewardsSectionJson
import com.welnefen.commerce.json.dynamic.RewardsSectionWrapperJson
import com.welnefen.commerce.json.dynamic.RichLayoutSectionJson
import com.welnefen.commerce.json.dynamic.RichLayoutSectionWrapperJson
import com.welnefen.commerce.json.dynamic.RichLayoutSubSectionJson
import com.welnefen.commerce.json.dynamic.UserGreetingSectionJson
import com.welnefen.commerce.json.dynamic.UserGreetingSectionWrapperJson
import com.welnefen.commerce.json.home.Component
import com.welnefen.commerce.json.home.DynamicHomeJson
import com.welnefen.commerce.json.home.OtherProperty
import com.welnefen.commerce.json.home.PopularProduct
import com.welnefen.commerce.json.home.SubComponent
import com.welnefen.commerce.json.home.Value
import com.welnefen.commerce.navigation.deeplink.DeepLinkSpec
import com.welnefen.commerce.repo.account.AccountRepository
import remote.Environment
import com.welnefen.commerce.ui.converter.CommonConverter
import com.welnefen.commerce.ui.dynamic.model.DynamicAction
import com.welnefen.commerce.ui.dynamic.model.DynamicContentSection
import com.welnefen.commerce.ui.dynamic.model.FeaturedNewSection
import com.welnefen.commerce.ui.dynamic.model.FeaturedNewSectionPanel
import com.welnefen.commerce.ui.dynamic.model.FutureOrderSection
import com.welnefen.commerce.ui.dynamic.model.HeroCarouselSection
import com.welnefen.commerce.ui.dynamic.model.HeroCarouselSectionPanel
import com.welnefen.commerce.ui.dynamic.model.ImageCardSection
import com.welnefen.commerce.ui.dynamic.model.LoginPromptSection
import com.welnefen.commerce.ui.dynamic.model.OfferSection
import com.welnefen.commerce.ui.dynamic.model.OrderPlaceholderSection
import com.welnefen.commerce.ui.dynamic.model.ProductCarouselItem
import com.welnefen.commerce.ui.dynamic.model.ProductCarouselSection
import app.search.item.RewardsBalanceSection
import com.welnefen.commerce.ui.dynamic.model.RewardsPromptSection
import app.search.item.RewardsSection
import com.welnefen.commerce.ui.dynamic.model.RichLayoutColorScheme
import com.welnefen.commerce.ui.dynamic.model.RichLayoutSection
import com.welnefen.commerce.ui.dynamic.model.RichLayoutSubSection
import app.search.item.UserGreetingSection
import com.squareup.moshi.Moshi
import java.math.BigDecimal

/**
 * Holds no fields; besides its arguments, the only outside state read is AccountRepository's
 * loggedInState.
 */
object DynamicContentConverter {
	/**
	 * Converts the home components of the backend response into the dynamic content sections,
	 * keyed by each component's uid.
	 */
	fun convertDynamicSectionList(
		json: DynamicHomeJson,
		environment: Environment
	): List<DynamicContentSection>? {
		// A null component list yields null rather than an empty list. Components with an unknown
		// uid, or with a login-gated uid while logged out, are dropped, and output order follows
		// input order.
		return json.components?.mapNotNull {
			// Matching is exact and case-sensitive, and the uids differ in casing ("Welnefen..."
			// versus "welnefenApp..."), so a changed letter sends the component to else and it
			// disappears. Logged in means loggedInState.value?.successfulData == true; a null
			// state counts as logged out. For the rewards component, a logged-in user gets a
			// RewardsSection, and anyone else gets a RewardsPromptSection. A HomepageCarousel
			// without subComponents yields null. Both content blocks end in parseColorScheme,
			// which maps "light" to LIGHT and any string it doesn't recognise to DARK.
			when (it.uid) {
				"WelnefenHomepageReorderComponent" -> convertOrderPlaceholderSection(it, false)
				"welnefenAppHomepageFutureOrderComponent" ->
					if (AccountRepository.getInstance().loggedInState.value?.successfulData == true) convertFutureOrderSection(it, false) else null
				"welnefenAppHomepageRewardsBalanceComponent" ->
					if (AccountRepository.getInstance().loggedInState.value?.successfulData == true) convertRewardsBalanceSection(it) else null
				"welnefenAppHomepageOffersComponent" ->
					if (AccountRepository.getInstance().loggedInState.value?.successfulData == true) convertOfferHolderSection(it) else null
				"WelnefenPopularPicksComponent" -> convertWelnefenPopularPicksSection(it, false, environment)
				"WelnefenHomepageRewardsComponent" ->
					if (AccountRepository.getInstance().loggedInState.value?.successfulData == true) convertRewardsSectionNew(it) else convertHomepageRewardsSection(it, false)

				"HomepageCarousel" -> it.subComponents?.run { convertHomepageCarouselSection(this, false, environment) }
				"HorizontalContentBlock" -> convertContentBlockSection(
					it,
					false,
					"light",
					environment
				)

				"CareerVerticalContentBlock" ->
					convertContentBlockSection(
						it,
						false,
						RichLayoutColorScheme.DARK.toString(),
						environment
					)

				else -> null
			}
		}
	}

	/**
	 * Converts the sections of the dynamic content response into the dynamic content sections.
	 * Only schema version 1 is supported; any other version yields null.
	 */
	fun convertDynamicSectionList(
		json: DynamicContentJson,
		environment: Environment
	): List<DynamicContentSection>? {
		// Only schema version 1 is converted; a missing or different version rejects the whole
		// response rather than single sections.
		return if (json.schemaVersion != 1) {
			null
		} else {
			// A null sections list yields null. Each wrapper's sectionObject may itself be null,
			// which the converters below turn into a dropped entry.
			json.sections?.mapNotNull {
				it.let {
					// The greeting, rewards and featured-new wrappers don't forward
					// separatorAbove, so those sections never show a separator from this data.
					// Wrapper types not listed here fall to else and are dropped.
					when (it) {
						is UserGreetingSectionWrapperJson -> convertUserGreetingSection(it.sectionObject)
						is LoginPromptSectionWrapperJson -> convertLoginPromptSection(
							it.sectionObject,
							it.separatorAbove
						)

						is RewardsSectionWrapperJson -> convertRewardsSection(it.sectionObject)
						is RewardsPromptSectionWrapperJson -> convertRewardsPromptSection(
							it.sectionObject,
							it.separatorAbove
						)

						is HeroCarouselSectionWrapperJson -> convertHeroCarouselSection(
							it.sectionObject,
							it.separatorAbove,
							environment
						)

						is ProductCarouselSectionWrapperJson -> convertProductCarouselSection(
							it.sectionObject,
							it.separatorAbove,
							environment
						)

						is ImageCardSectionWrapperJson -> convertImageCardSection(
							it.sectionObject,
							it.separatorAbove,
							environment
						)

						is FeaturedNewCarouselSectionWrapperJson -> convertFeaturedNewCarouselSection(
							it.sectionObject,
							environment
						)

						is RichLayoutSectionWrapperJson -> convertRichLayoutSection(
							it.sectionObject,
							it.separatorAbove,
							environment
						)

						is RecentOrdersSectionWrapperJson -> convertOrderPlaceholderSection(
							it.sectionObject,
							it.separatorAbove
						)

						else -> null
					}
				}

			}
		}
	}

	/**
	 * Converts from the JSON data source to the more condensed feature model data objects.
	 */
	private fun convertUserGreetingSection(sectionJson: UserGreetingSectionJson?): UserGreetingSection? {
		// A prefix is required, and a missing one drops the section. The suffix defaults to "",
		// and displayUserName defaults to false. Example: prefix "Hi", suffix and includeUserName
		// absent gives UserGreetingSection(false, "Hi", "", null).
		return sectionJson?.run {
			// Equivalent to includeUserName ?: false.
			val displayUserName = if (this.includeUserName != null) this.includeUserName else false
			if (this.prefix != null) {
				UserGreetingSection(
					displayUserName,
					this.prefix,
					this.suffix ?: "",
					null
				)
			} else null
		}
	}

	private fun convertLoginPromptSection(
		sectionJson: LoginPromptSectionJson?,
		separatorAbove: Boolean?
	): LoginPromptSection? {
		// Both title and subtitle must be present; a null separatorAbove means no separator.
		return sectionJson?.run {
			if (this.title != null && this.subtitle != null) {
				LoginPromptSection(this.title, this.subtitle, separatorAbove ?: false)
			} else null
		}
	}

	private fun convertRewardsSection(sectionJson: RewardsSectionJson?): RewardsSection? {
		// Follows the same rules as the greeting: prefix required, suffix defaults to "", and
		// displayUserName defaults to false.
		return sectionJson?.run {
			val displayUserName = if (this.includeUserName != null) this.includeUserName else false
			if (this.prefix != null) {
				RewardsSection(displayUserName, this.prefix, this.suffix ?: "", null)
			} else null
		}
	}

	private fun convertRewardsPromptSection(
		sectionJson: RewardsPromptSectionJson?,
		separatorAbove: Boolean?
	): RewardsPromptSection? {
		// Requires both title and subtitle, like the login prompt.
		return sectionJson?.let {
			if (it.title != null && it.subtitle != null) {
				RewardsPromptSection(it.title, it.subtitle, separatorAbove ?: false)
			} else null
		}
	}

	private fun convertHeroCarouselSection(
		sectionJson: List<HeroCarouselSectionJson>?,
		separatorAbove: Boolean?,
		environment: Environment
	): HeroCarouselSection? {
		// A null list drops the section. A non-null list whose panels are all rejected still
		// yields a section with an empty item list.
		return sectionJson?.let {
			val items = it.mapNotNull { convertHeroCarouselSectionPanel(it, environment) }
			HeroCarouselSection(items, separatorAbove ?: false)
		}
	}

	private fun convertHeroCarouselSectionPanel(
		panelJson: HeroCarouselSectionJson?,
		environment: Environment
	): HeroCarouselSectionPanel? {
		return panelJson?.let { json ->
			val image = json.image
			val cta = json.cta
			// A panel is kept only when it has an image and a cta, and that cta has both a label
			// and an action; otherwise it is dropped from the carousel.
			if (json != null && image != null && cta != null) {
				val imageSpec = CommonConverter.convertMultiImageModel(image, environment)
				val dynamicAction = convertDynamicAction(cta)
				if (dynamicAction != null) {
					HeroCarouselSectionPanel(
						action = dynamicAction,
						image = imageSpec,
						longDescription = ""
					)
				} else null
			} else null
		}
	}

	private fun convertHomepageCarouselSection(
		subComponents: List<SubComponent>,
		separatorAbove: Boolean?,
		environment: Environment
	): HeroCarouselSection? {
		val items = subComponents.mapNotNull { convertHomepageCarouselSectionPanel(it, environment) }
		// This path never returns null, even when every panel was dropped; the item list is then
		// empty.
		return HeroCarouselSection(items, separatorAbove ?: false)
	}

	private fun convertHomepageCarouselSectionPanel(
		component: SubComponent?,
		environment: Environment
	): HeroCarouselSectionPanel? {
		return component?.let {
			// Only String-valued properties survive this lookup, so a non-string ctaText, urlLink
			// or mobileMedia reads as absent.
			val originProperties = convertOtherProperties(it.otherProperties)
			// Unlike the typed path, a missing urlLink gives a null action instead of dropping the
			// panel, and a missing ctaText becomes an empty label.
			HeroCarouselSectionPanel(
				convertDynamicAction(originProperties["ctaText"], originProperties["urlLink"]),
				CommonConverter.convertImageModel(originProperties["mobileMedia"], environment),
				""
			)
		}
	}

	private fun convertProductCarouselSection(
		sectionJson: List<ProductCarouselSectionJson>?,
		separatorAbove: Boolean?,
		environment: Environment
	): ProductCarouselSection? {
		return sectionJson?.let {
			val items = it.mapNotNull { convertProductCarouselSectionPanel(it, environment) }
			// The typed product carousel carries no title, so an empty one is passed.
			ProductCarouselSection("",items, separatorAbove ?: false)
		}
	}

	private fun convertProductCarouselSectionPanel(
		panelJson: ProductCarouselSectionJson?,
		environment: Environment
	): ProductCarouselItem? {
		return panelJson?.let { json ->
			val image = json.image
			val name = json.name
			val cta = json.cta
			// Image, name and cta are all required, and the cta must also have a label and an
			// action.
			if (json != null && image != null && name != null && cta != null) {
				val imageSpec = CommonConverter.convertMultiImageModel(image, environment)
				val dynamicAction = convertDynamicAction(cta)
				if (dynamicAction != null) {
					ProductCarouselItem(
						name = name,
						image = imageSpec,
						action = dynamicAction
					)
				} else null
			} else null
		}
	}

	private fun convertImageCardSection(
		sectionJson: ImageCardSectionJson?,
		separatorAbove: Boolean?,
		environment: Environment
	): ImageCardSection? {
		return sectionJson?.run {
			// This return exits the whole function, since run is inline. A missing cta therefore
			// drops the section, while the image is passed on without a null check.
			if (this.cta == null) return null
			val image = CommonConverter.convertMultiImageModel(this.image, environment)
			val action = convertDynamicAction(this.cta)
			// A cta lacking a label or an action also drops the section.
			action?.let {
				ImageCardSection(image, it, separatorAbove ?: false)
			}
		}

	}

	private fun convertFeaturedNewCarouselSection(
		sectionJson: FeaturedNewCarouselSectionJson?,
		environment: Environment
	): FeaturedNewSection? {
		return sectionJson?.run {
			// Items and headline are both required; the section never gets a separator.
			if (this.items == null || this.headline == null) return null
			val image = convertFeaturedNewItemSpecJson(this.items, environment)
			FeaturedNewSection(image, this.headline, false)
		}

	}

	private fun convertFeaturedNewItemSpecJson(
		items: List<FeaturedNewItemSpecJson>, environment: Environment
	): List<FeaturedNewSectionPanel> {

		return items.mapNotNull {
			// A panel is kept without a link when cta is missing, or when it lacks a label or an
			// action; the action is then null.
			val action = if (it.cta != null) convertDynamicAction(it.cta) else null
			val image = CommonConverter.convertMultiImageModel(it.image, environment)
			FeaturedNewSectionPanel(it.headline, it.text, action, image, separatorAbove = false)
		}

	}

	private fun convertRichLayoutSection(
		sectionJson: RichLayoutSectionJson?,
		separatorAbove: Boolean?,
		environment: Environment
	): RichLayoutSection? {
		return sectionJson?.run {
			// Only the presence of the subsection object is checked. Its conversion can still
			// return null, which leaves the section with no subsection.
			if (this.subsection != null) {
				RichLayoutSection(
					this.headline,
					this.text,
					convertRichLayoutSubSection(this.subsection, environment),
					separatorAbove ?: false
				)
			} else null
		}
	}

	private fun convertRichLayoutSubSection(subsectionJson: RichLayoutSubSectionJson?, environment: Environment): RichLayoutSubSection? {
		return subsectionJson?.run {
			// Without a cta there is no subsection; a missing or unknown colorScheme falls back to
			// DARK.
			if (this.cta == null) return null
			val colorScheme = parseColorScheme(this.colorScheme)
			val image = CommonConverter.convertMultiImageModel(this.image, environment)
			val action = convertDynamicAction(this.cta)
			action?.let {
				RichLayoutSubSection(colorScheme, image, this.headline, this.text, it)
			}
		}
	}
	private fun convertOrderPlaceholderSection(
		sectionJson: OrderSectionJson?,
		separatorAbove: Boolean?
	): OrderPlaceholderSection? {
		// This section carries no content; only the presence of the object and the separator flag
		// matter.
		return sectionJson?.run {
			OrderPlaceholderSection(separatorAbove ?: false)
		}
	}

	private fun convertOrderPlaceholderSection(
		component: Component,
		separatorAbove: Boolean?
	): OrderPlaceholderSection? {
		// The component is ignored, and a section is always returned.
		return OrderPlaceholderSection(separatorAbove ?: false)
	}

	private fun convertFutureOrderSection(component: Component, separatorAbove: Boolean?): FutureOrderSection {
		// Nothing from the component is read; only the separator flag, which defaults to false, is
		// set.
		return FutureOrderSection(separatorAbove ?: false)
	}

	private fun convertOfferHolderSection(component: Component): OfferSection {
		// Nothing from the component is read; the section is built with a count of 0.
		return OfferSection(0)
	}

	private fun convertRewardsBalanceSection(component: Component): RewardsBalanceSection {
		// Nothing from the component is read; both amounts start at zero.
		return RewardsBalanceSection(BigDecimal.ZERO, BigDecimal.ZERO)
	}

	private fun convertHomepageRewardsSection(
		component: Component,
		separatorAbove: Boolean?
	): RewardsPromptSection {
		val originProperties = convertOtherProperties(component.otherProperties)
		// When reached from convertDynamicSectionList, the user was just found not logged in, so
		// msgForGuest is the property normally read.
		val message = if (AccountRepository.getInstance().loggedInState.value?.successfulData == true)
			originProperties["msgForUser"]
		else originProperties["msgForGuest"]
		// A missing message becomes an empty title, and the subtitle is always empty.
		return RewardsPromptSection(message ?: "", "", separatorAbove ?: false)
	}

	private fun convertRewardsSectionNew(
		component: Component
	): RewardsSection {
		val originProperties = convertOtherProperties(component.otherProperties)
		val message = originProperties["msgForUser"]
		// The user-facing message becomes the prefix, with includeUserName forced to true and an
		// empty suffix.
		return RewardsSection(true, message ?: "", "", null)
	}

	private fun convertWelnefenPopularPicksSection(
		component: Component,
		separatorAbove: Boolean?,
		environment: Environment
	): ProductCarouselSection {
		val originProperties = convertOtherProperties(component.otherProperties)
		// A null product list ends up as an empty carousel below rather than a dropped section.
		val offersList = component.popularProducts?.run {
			mapNotNull {
				convertWelnefenPopularPicksSectionPanel(
					it,
					originProperties,
					environment
				)
			}.toList()
		}

		// The title comes from the component's own properties, not from its products.
		val title = originProperties["title"] ?: ""
		return ProductCarouselSection(
			title,
			offersList ?: emptyList(),
			separatorAbove ?: false
		)
	}

	private fun convertContentBlockSection(
		component: Component,
		separatorAbove: Boolean?,
		color: String,
		environment: Environment
	): RichLayoutSection {
		val originProperties = convertOtherProperties(component.otherProperties)
		// Only the first sub-component's properties are used. With no sub-components, the layout
		// gets a null subsection.
		val subOriginProperties = component.subComponents?.getOrNull(0)?.otherProperties?.let { convertOtherProperties(it) }

		return RichLayoutSection(
			originProperties["header"],
			originProperties["subHeader"],
			convertContentBlockSubSection(subOriginProperties, color, environment),
			separatorAbove ?: false
		)
	}

	private fun convertContentBlockSubSection(
		originProperties: HashMap<String?, String?>?,
		color: String?,
		environment: Environment
	): RichLayoutSubSection? {
		if (originProperties != null) {
			val colorScheme = parseColorScheme(color)

			val image = CommonConverter.convertImageModel(
				originProperties["mobileTileImage"],
				environment
			)
			// An empty or missing ctaUrl leaves an empty link, and the action is still built.
			// Example: "/menu" is appended directly to imageEndpoint.baseUrl with no slash
			// handling, while any value starting with "http" (including "https") is kept as it is.
			var baseUrl = ""
			val ctaUrl = originProperties["ctaUrl"] ?: ""
			// Absolute links are used as they are, relative ones are resolved against the image endpoint
			if (ctaUrl.isNotEmpty() && ctaUrl.startsWith("http")) {
				baseUrl = ctaUrl
			} else if (ctaUrl.isNotEmpty()) {
				baseUrl = environment.imageEndpoint.baseUrl + ctaUrl
			}
			// Unlike convertDynamicAction, this always creates an action, even when both the label
			// and the URL are empty.
			return RichLayoutSubSection(
				colorScheme,
				image,
				originProperties["header"] ?: "",
				originProperties["description"] ?: "",
				DynamicAction(originProperties["ctaText"] ?: "", DeepLinkSpec(baseUrl))
			)
		}
		// No properties means there is no sub-section to show.
		return null
	}


	private fun convertWelnefenPopularPicksSectionPanel(
		panelJson: PopularProduct?,
		originProperties: HashMap<String?, String?>,
		environment: Environment
	): ProductCarouselItem? {
		// Name, images and url are all required. The button label comes from the section-level
		// ctaText, so every product shares one label.
		return panelJson?.let { product ->
			val name = product?.name
			val images = product?.images
			val url = product?.url

			if (product != null && images != null && name != null && url != null) {
				val imageSpec = CommonConverter.convertMultiImageModel(images, environment)
				// The url is non-null here, so this action is always created, with an empty label
				// when ctaText is absent.
				val dynamicAction = convertDynamicAction(originProperties["ctaText"], url)
				dynamicAction?.let {
					ProductCarouselItem(
						name = name,
						image = imageSpec,
						action = it
					)
				}
			} else null
		}
	}


	/**
	 * Looks at given component and turns those found properties into a lookup table used for looking
	 * up property values by their key later on
	 */
	private fun convertOtherProperties(properties: List<OtherProperty>?): HashMap<String?, String?> {
		// Keys may be null, and a repeated key keeps the value of its last occurrence.
		return HashMap<String?, String?>().apply {
			properties?.forEach {
				try {
					// A new Moshi instance is built for every property.
					val moshi = Moshi.Builder().build()
					// The raw value is mapped onto Value, and its inner value is taken.
					val value = moshi.adapter(Value::class.java).fromJsonValue(it.value)?.value
					// Only strings are stored; numbers, objects and null values are skipped, and a
					// conversion failure skips just that property.
					if (value is String) put(it.key, value)
				} catch (_: Exception) {
				}
			}
		}
	}

	/**
	 * Determines which of the supported values for color was the given one
	 */
	private fun parseColorScheme(schemeString: String?) = when (schemeString) {
		"light" -> RichLayoutColorScheme.LIGHT
		"dark" -> RichLayoutColorScheme.DARK
		"purple" -> RichLayoutColorScheme.PURPLE
		else -> RichLayoutColorScheme.DARK
	}

	/**
	 * Creates an action with the given destination if there is one, using an empty label when none is given
	 */
	private fun convertDynamicAction(actionLabel: String?, actionHtml: String?) =
		actionHtml?.run { DynamicAction(actionLabel ?: "", DeepLinkSpec(actionHtml)) }

	/**
	 * Creates a reusable action link model from the given json. Cannot be done without a
	 * destination target
	 *
	 * @return Null if the action cannot be configured, automatically covering the title, destination,
	 * or neither being included in the data used for the action
	 */
	private fun convertDynamicAction(actionJson: CtaJson): DynamicAction? {
		// Both label and action must be present. Example: label "Order" with action null yields
		// null, which drops the enclosing panel or section in every typed caller.
		return actionJson.let {
			val title = it.label
			val target = it.action
			if (title != null && target != null) {
				DynamicAction(title, DeepLinkSpec(target))
			} else null
		}
	}
}
