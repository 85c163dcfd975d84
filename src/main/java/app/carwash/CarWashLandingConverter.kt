package app.carwash

import app.search.item.SectionSpec
import com.welnefen.commerce.remote.json.carwash.response.CarWashLandingPageJson
import com.welnefen.commerce.remote.json.carwash.response.ContentSlot
import com.welnefen.commerce.remote.json.menu.response.ComponentSlots
import com.welnefen.commerce.remote.json.menu.response.SubComponentSlots
import com.welnefen.commerce.ui.common.converter.CommonConverter
import commerce.ui.model.AlternateThreeFieldItem
import commerce.ui.model.CaptionItem
import commerce.ui.model.CommonCarWashSubscriptionModel
import commerce.ui.model.FaqContainer
import commerce.ui.model.GroupItem
import commerce.ui.model.IconItem
import commerce.ui.model.LabelWithIcon
import commerce.ui.model.SectionItem
import commerce.ui.model.TextItem
import commerce.ui.model.ThreeFieldItem
import remote.Environment
import java.util.Locale

internal object CarWashLandingConverter {
  /**
   * Takes in original json for car wash landing page and converts the response
   * data to group item models
   * @param json CarWashLandingPageJson
   * @return GroupItem
   */
  fun convert(json: CarWashLandingPageJson, environment: Environment): GroupItem {
    val sectionItemList: List<SectionSpec> = convertComponents(json, environment)
    return GroupItem(sectionItemList, json.title, false)
  }

  private fun convertComponents(json: CarWashLandingPageJson?, environment: Environment): List<SectionSpec> {
    val contentSlotList: List<ContentSlot>? = json?.contentSlots?.contentSlot
    val componentSlotList: MutableList<ComponentSlots> = mutableListOf()
    // Components from all content slots are flattened in order, so slot order sets the display
    // order.
    contentSlotList?.forEach { contentSlot ->
      componentSlotList.addAll(contentSlot.components)
    }

    val sectionSpecList: MutableList<SectionSpec> = mutableListOf()
    componentSlotList.forEach { slot ->
      when (slot.appViewId?.lowercase(Locale.US)) {
        "searchlocationcomponent" -> sectionSpecList.add(convertSearchLocation(slot, false))
        "carwashlogocomponent" -> sectionSpecList.add(convertLogo(slot, false, environment))
        "carwashfaqcontainer" -> slot.subComponents?.let { sectionSpecList.add(convertFaqContainer(slot, it, false, environment)) }
        "carwashoption1" -> sectionSpecList.add(convertOption1(slot, false))
        "carwashoption2" -> sectionSpecList.add(convertOption2(slot, false))
        else -> {}
      }
    }

    // Even with no option items, grouping inserts one empty subscription model, so empty content
    // yields a one-item list.
    return sectionSpecList.groupSpecialItems().expandFaqContainers()
  }

  /**
   * Groups the three field option items of the list into one CommonCarWashSubscriptionModel,
   * placed at the index of the first grouped item.
   */
  private fun List<SectionSpec>.groupSpecialItems(): List<SectionSpec> {
    val result = toMutableList()

    // create our CarWashSubscriptionModel
    val carWashSubscriptionModel = CommonCarWashSubscriptionModel(null, null)

    // our new item should appear at the index of the first grouped item of the list
    var index = -1

    // Positions come from the original list while removals hit result; e.g. [Caption, Alt, Three]
    // gives index 1 and [Caption, model].
    if (any { it is AlternateThreeFieldItem }) {
      // get the three field alternate option item(s) from the list
      val alternateThreeFieldItems = result.filterIsInstance<AlternateThreeFieldItem>()
      alternateThreeFieldItems.forEach {
        carWashSubscriptionModel.addAlternateThreeFieldItem(it)
        // set the index to be the first found item's index
        if (index == -1 || indexOf(it) < index) {
          index = indexOf(it)
        }
        // remove drops the first equal element in result.
        result.remove(it)
      }
    }

    // Index keeps the lowest position across both option kinds.
    if (any { it is ThreeFieldItem }) {
      // get the three field option item(s) from the list
      val threeFieldItems = result.filterIsInstance<ThreeFieldItem>()
      threeFieldItems.forEach {
        carWashSubscriptionModel.addThreeFieldItem(it)
        // set the index to be the first found item's index
        if (index == -1 || indexOf(it) < index) {
          index = indexOf(it)
        }
        result.remove(it)
      }
    }

    // add our new CarWashSubscriptionModel into the list
    result.add(index.coerceAtLeast(0), carWashSubscriptionModel)
    return result
  }

  private fun convertSearchLocation(
    slots: ComponentSlots,
    showIcon: Boolean
  ) = CommonConverter.toPropertyMap(slots.otherProperties).let {
    CaptionItem(it["ctaText"], showIcon)
  }

  private fun convertLogo(
    slots: ComponentSlots,
    showIcon: Boolean,
    environment: Environment
  ): IconItem = CommonConverter.run {
    toPropertyMap(slots.otherProperties).let {
      IconItem(toNetworkImageSpecFromUrl(it["media"], environment), it["linkName"], showIcon)
    }
  }

  private fun convertOption2(
    slots: ComponentSlots,
    showIcon: Boolean
  ) = CommonConverter.toPropertyMap(slots.otherProperties).let {
    ThreeFieldItem(it["ctaText"], it["header"], it["description"], showIcon)
  }

  private fun convertOption1(
    slots: ComponentSlots,
    showIcon: Boolean
  ) = CommonConverter.toPropertyMap(slots.otherProperties).let {
    AlternateThreeFieldItem(it["ctaText"], it["header"], it["description"], showIcon)
  }

  private fun List<SectionSpec>.expandFaqContainers(): List<SectionSpec> {
    val result = toMutableList()

    if (isEmpty()) return result

    var index: Int?
    firstOrNull { it is FaqContainer }?.let {
      val specs = filterIsInstance<FaqContainer>()
      specs.forEach { container ->
        // positions are taken from the list as expanded so far
        index = result.indexOf(container)
        val list = container.items
        result.removeAt(index!!)
        // The header takes the container's place and its items follow: a container at 2 with three
        // items fills 2 to 5.
        result.add(index!!, container.header)
        list.forEachIndexed { i, sectionItem ->
          result.add(index!! + (i + 1), sectionItem)
        }
      }
    }

    return result
  }

  private fun convertFaqContainer(
    slots: ComponentSlots,
    subComponents: List<SubComponentSlots>,
    showIcon: Boolean?,
    environment: Environment
  ): FaqContainer {
    val header = CommonConverter.toPropertyMap(slots.otherProperties)["header"]

    // Faq Container header
    val headerItem = TextItem(header, showIcon ?: false)

    // Faq Container items
    val items: MutableList<SectionItem> = mutableListOf()
    subComponents.forEach { sub ->
      convertFaqItem(sub, environment, showIcon ?: false)?.let {
        items.add(it)
      }
    }

    // A null showIcon is treated as false throughout.
    return FaqContainer(items, headerItem, showIcon ?: false)
  }


  private fun convertFaqItem(
    slots: SubComponentSlots?,
    environment: Environment,
    showIcon: Boolean
  ): SectionItem? {
    // A null slot yields no entry; convertFaqContainer drops it.
    if (slots == null) return null
    val propertyMap = CommonConverter.toPropertyMap(slots.otherProperties)
    val answer = propertyMap["copyAnswer"]

    val labelWithIcons = arrayListOf<LabelWithIcon>()
    // If faqContent is a list of sub items separated by "</li>"
    val faqContent = if (answer?.startsWith("<ul><li>") == true) {
      // Only wrapper tags are stripped; each </li> then ends one piece.
      val formatted = answer.replace("<ul>", "").replace("</ul>", "").replace("<li>", "")
      val items = formatted.split("</li>")
      // Build the items to show in the list
      buildFaqItems(items, labelWithIcons, environment)
      // List answers put their content in labelWithIcons and leave the text null.
      null
    } else {
      answer
    }

    return SectionItem(propertyMap["copyQuestion"], faqContent, labelWithIcons, showIcon)
  }

  private fun buildFaqItems(
    items: List<String>,
    labelWithIcons: ArrayList<LabelWithIcon>,
    environment: Environment
  ) {
    if (items.isNotEmpty()) {
      // Look for pair of images with labels
      for (i in 0 until items.size - 1 step 1) {
        // Only even i matches an idx, so items pair up as (image url, label):
        // "<ul><li>a.png</li><li>Wash</li></ul>" splits to [a.png, Wash, ""] and yields one pair;
        // the trailing empty piece is never read.
        for (idx in 0 until items.size - 1 step 2) {
          if (i == idx) {
            labelWithIcons.add(
              LabelWithIcon(
                CommonConverter.toNetworkImageSpecFromUrl(items[idx], environment),
                items[i + 1]
              )
            )
          }
        }
      }
    }
  }
}
