/*
 * Converts between a JSON object and MenuProductJson using Moshi, reading and writing the 39 keys
 * named in the options table. The constructor asks the Moshi instance for one delegate adapter per
 * value type. Both directions share these delegates, and one delegate may serve many fields, such
 * as the single String adapter. fromJson walks the object's keys, matches each to an index in
 * options, and lets the matching delegate read the value into a local. It then builds
 * MenuProductJson from those locals and skips any key it does not know. toJson writes the same
 * keys back in table order through the same delegates.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MenuProductJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuProductJson>() {
  /**
   * Each name's position in this table is the branch number it selects in fromJson: "code" is 0
   * and "singleModifierGroup" is 38. Inserting or reordering a name shifts every later index, so
   * the when branches must be renumbered to match. A name that appears nowhere here makes
   * selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "productType",
      "description", "plpDescription", "images", "isDirectAddtoCart", "isDisplayRange",
      "minCalorie", "maxCalorie", "isCustomizable", "isNewWingProduct", "modifierGroup", "options",
      "baseOptions", "calorie", "allergens", "price", "stock", "isProductNew", "isSellableOnline",
      "addToCartDisabled", "occasionType", "restrictedOccasionTypes", "errors",
      "storeSellingRestrictionMessage", "sellableHoursCurbside", "sellableHoursInStore",
      "sellableHoursDelivery", "menuDataList", "maxQuantity", "categoryCode", "plpCtaText",
      "alcoholDeliveryErrorMsg", "amenities", "recurringTerm", "citrusId", "showProductVariant",
      "singleModifierGroup")

  /**
   * This single instance reads and writes every String? property, not only code. The trailing name
   * is just the first property Moshi is told it serves.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * List's element type is erased at runtime, so Types.newParameterizedType builds
   * List<SizedImageSpecJson> explicitly, letting Moshi choose an adapter for the elements. The
   * other list delegates below are built the same way.
   */
  private val nullableListOfSizedImageSpecJsonAdapter: JsonAdapter<List<SizedImageSpecJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java),
      emptySet(), "images")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean rather than the primitive, so the
   * delegate's type can hold null. All Boolean? properties share this one adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDirectAddToCart")

  private val nullableModifierGroupJsonAdapter: JsonAdapter<ModifierGroupJson?> =
      moshi.adapter(ModifierGroupJson::class.java, emptySet(), "modifierGroup")

  /**
   * This delegate serves the JSON key "options". That key is unrelated to the options field above,
   * which holds the key-name table.
   */
  private val nullableListOfMenuProductVariantJsonAdapter:
      JsonAdapter<List<MenuProductVariantJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      MenuProductVariantJson::class.java), emptySet(), "options")

  private val nullableListOfMenuProductBaseOptionsJsonAdapter:
      JsonAdapter<List<MenuProductBaseOptionsJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      MenuProductBaseOptionsJson::class.java), emptySet(), "baseOptions")

  private val nullableCalorieJsonAdapter: JsonAdapter<CalorieJson?> = moshi.adapter(CalorieJson::class.java,
      emptySet(), "calorie")

  private val nullableListOfAllergenJsonAdapter: JsonAdapter<List<AllergenJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AllergenJson::class.java),
      emptySet(), "allergens")

  private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> = moshi.adapter(PriceJson::class.java,
      emptySet(), "price")

  private val nullableStockInfoJsonAdapter: JsonAdapter<StockInfoJson?> =
      moshi.adapter(StockInfoJson::class.java, emptySet(), "stock")

  /**
   * Only restrictedOccasionTypes is a list of plain strings, so this delegate has a single user.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "restrictedOccasionTypes")

  private val nullableListOfHybrisErrorJsonAdapter: JsonAdapter<List<HybrisErrorJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HybrisErrorJson::class.java),
      emptySet(), "errors")

  private val nullableListOfMenuCategoriesJsonAdapter: JsonAdapter<List<MenuCategoriesJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuCategoriesJson::class.java),
      emptySet(), "menuDataList")

  /**
   * Boxed Integer for the same reason as the Boolean delegate; maxQuantity is its only user.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxQuantity")

  private val nullableListOfAmenitiesJsonAdapter: JsonAdapter<List<AmenitiesJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AmenitiesJson::class.java),
      emptySet(), "amenities")

  /**
   * The capacity 37 is the exact length of the result: "GeneratedJsonAdapter(" is 21 chars,
   * "MenuProductJson" 15 and ")" 1, so the builder never grows.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MenuProductJson").append(')') }

  /**
   * The reader must be positioned at the start of an object. beginObject throws if the next token
   * is anything else, such as an array or a bare value.
   */
  override fun fromJson(reader: JsonReader): MenuProductJson {
    reader.beginObject()
    // Every local starts null. A key missing from the input leaves its property null in the
    // result, and no key is required.
    var code: String? = null
    var name: String? = null
    var productType: String? = null
    var description: String? = null
    var plpDescription: String? = null
    var images: List<SizedImageSpecJson>? = null
    var isDirectAddToCart: Boolean? = null
    var isDisplayRange: Boolean? = null
    var minCalorie: String? = null
    var maxCalorie: String? = null
    var isCustomizable: Boolean? = null
    var isNewWingProduct: Boolean? = null
    var modifierGroup: ModifierGroupJson? = null
    var options: List<MenuProductVariantJson>? = null
    var baseOptions: List<MenuProductBaseOptionsJson>? = null
    var calorie: CalorieJson? = null
    var allergens: List<AllergenJson>? = null
    var price: PriceJson? = null
    var stock: StockInfoJson? = null
    var isProductNew: Boolean? = null
    var isSellableOnline: Boolean? = null
    var addToCartDisabled: Boolean? = null
    var occasionType: String? = null
    var restrictedOccasionTypes: List<String>? = null
    var errors: List<HybrisErrorJson>? = null
    var storeSellingRestrictionMessage: String? = null
    var sellableHoursCurbside: String? = null
    var sellableHoursInStore: String? = null
    var sellableHoursDelivery: String? = null
    var menuDataList: List<MenuCategoriesJson>? = null
    var maxQuantity: Int? = null
    var categoryCode: String? = null
    var plpCtaText: String? = null
    var alcoholDeliveryErrorMsg: String? = null
    var amenities: List<AmenitiesJson>? = null
    var recurringTerm: String? = null
    var citrusId: String? = null
    var showProductVariant: Boolean? = null
    var singleModifierGroup: Boolean? = null
    // Keys may arrive in any order. The loop stops when the reader reaches the object's closing
    // brace.
    while (reader.hasNext()) {
      // selectName compares the next key against the prebuilt options table and returns its index,
      // consuming the name only on a match. An unmatched key is left for the -1 branch to skip.
      when (reader.selectName(this.options)) {
        // If the same key occurs twice, each occurrence overwrites the local, so the last value
        // wins.
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> productType = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> plpDescription = nullableStringAdapter.fromJson(reader)
        5 -> images = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
        // The JSON key is spelled "isDirectAddtoCart" with a lowercase t, while the property is
        // isDirectAddToCart. Matching happens only through the options table, so the input must
        // use the table's spelling.
        6 -> isDirectAddToCart = nullableBooleanAdapter.fromJson(reader)
        7 -> isDisplayRange = nullableBooleanAdapter.fromJson(reader)
        8 -> minCalorie = nullableStringAdapter.fromJson(reader)
        9 -> maxCalorie = nullableStringAdapter.fromJson(reader)
        10 -> isCustomizable = nullableBooleanAdapter.fromJson(reader)
        11 -> isNewWingProduct = nullableBooleanAdapter.fromJson(reader)
        12 -> modifierGroup = nullableModifierGroupJsonAdapter.fromJson(reader)
        // Index 13 is the JSON key "options", read as a list of variants into the local named
        // options. The table is still reached as this.options in the when above.
        13 -> options = nullableListOfMenuProductVariantJsonAdapter.fromJson(reader)
        14 -> baseOptions = nullableListOfMenuProductBaseOptionsJsonAdapter.fromJson(reader)
        15 -> calorie = nullableCalorieJsonAdapter.fromJson(reader)
        16 -> allergens = nullableListOfAllergenJsonAdapter.fromJson(reader)
        17 -> price = nullablePriceJsonAdapter.fromJson(reader)
        18 -> stock = nullableStockInfoJsonAdapter.fromJson(reader)
        19 -> isProductNew = nullableBooleanAdapter.fromJson(reader)
        20 -> isSellableOnline = nullableBooleanAdapter.fromJson(reader)
        21 -> addToCartDisabled = nullableBooleanAdapter.fromJson(reader)
        22 -> occasionType = nullableStringAdapter.fromJson(reader)
        23 -> restrictedOccasionTypes = nullableListOfStringAdapter.fromJson(reader)
        24 -> errors = nullableListOfHybrisErrorJsonAdapter.fromJson(reader)
        25 -> storeSellingRestrictionMessage = nullableStringAdapter.fromJson(reader)
        26 -> sellableHoursCurbside = nullableStringAdapter.fromJson(reader)
        27 -> sellableHoursInStore = nullableStringAdapter.fromJson(reader)
        28 -> sellableHoursDelivery = nullableStringAdapter.fromJson(reader)
        29 -> menuDataList = nullableListOfMenuCategoriesJsonAdapter.fromJson(reader)
        // The value goes through the boxed Int delegate, so the key must hold a JSON number to be
        // read here.
        30 -> maxQuantity = nullableIntAdapter.fromJson(reader)
        31 -> categoryCode = nullableStringAdapter.fromJson(reader)
        32 -> plpCtaText = nullableStringAdapter.fromJson(reader)
        33 -> alcoholDeliveryErrorMsg = nullableStringAdapter.fromJson(reader)
        34 -> amenities = nullableListOfAmenitiesJsonAdapter.fromJson(reader)
        35 -> recurringTerm = nullableStringAdapter.fromJson(reader)
        36 -> citrusId = nullableStringAdapter.fromJson(reader)
        37 -> showProductVariant = nullableBooleanAdapter.fromJson(reader)
        38 -> singleModifierGroup = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested objects or arrays. New keys
          // the server adds therefore pass through without breaking parsing.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace that hasNext stopped at, leaving the reader just past
    // this object for any enclosing adapter.
    reader.endObject()
    // Arguments are passed by name, so the constructor's parameter order does not have to match
    // the options table.
    return MenuProductJson(
      code = code,
      name = name,
      productType = productType,
      description = description,
      plpDescription = plpDescription,
      images = images,
      isDirectAddToCart = isDirectAddToCart,
      isDisplayRange = isDisplayRange,
      minCalorie = minCalorie,
      maxCalorie = maxCalorie,
      isCustomizable = isCustomizable,
      isNewWingProduct = isNewWingProduct,
      modifierGroup = modifierGroup,
      options = options,
      baseOptions = baseOptions,
      calorie = calorie,
      allergens = allergens,
      price = price,
      stock = stock,
      isProductNew = isProductNew,
      isSellableOnline = isSellableOnline,
      addToCartDisabled = addToCartDisabled,
      occasionType = occasionType,
      restrictedOccasionTypes = restrictedOccasionTypes,
      errors = errors,
      storeSellingRestrictionMessage = storeSellingRestrictionMessage,
      sellableHoursCurbside = sellableHoursCurbside,
      sellableHoursInStore = sellableHoursInStore,
      sellableHoursDelivery = sellableHoursDelivery,
      menuDataList = menuDataList,
      maxQuantity = maxQuantity,
      categoryCode = categoryCode,
      plpCtaText = plpCtaText,
      alcoholDeliveryErrorMsg = alcoholDeliveryErrorMsg,
      amenities = amenities,
      recurringTerm = recurringTerm,
      citrusId = citrusId,
      showProductVariant = showProductVariant,
      singleModifierGroup = singleModifierGroup
    )
  }

  /**
   * toJson writes one complete object for a non-null value, with its keys in the same order as the
   * options table.
   */
  override fun toJson(writer: JsonWriter, value: MenuProductJson?) {
    // Only the top-level value is checked here. Null properties inside a non-null value are still
    // handed to their delegates.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is emitted on every call, null or not. Whether a null property shows up as "key":
    // null or is dropped with its name depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("productType")
    nullableStringAdapter.toJson(writer, value.productType)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("plpDescription")
    nullableStringAdapter.toJson(writer, value.plpDescription)
    writer.name("images")
    nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value.images)
    // The written key uses the same lowercase-t spelling that fromJson matches, so output from
    // this adapter reads back into the same property.
    writer.name("isDirectAddtoCart")
    nullableBooleanAdapter.toJson(writer, value.isDirectAddToCart)
    writer.name("isDisplayRange")
    nullableBooleanAdapter.toJson(writer, value.isDisplayRange)
    writer.name("minCalorie")
    nullableStringAdapter.toJson(writer, value.minCalorie)
    writer.name("maxCalorie")
    nullableStringAdapter.toJson(writer, value.maxCalorie)
    writer.name("isCustomizable")
    nullableBooleanAdapter.toJson(writer, value.isCustomizable)
    writer.name("isNewWingProduct")
    nullableBooleanAdapter.toJson(writer, value.isNewWingProduct)
    writer.name("modifierGroup")
    nullableModifierGroupJsonAdapter.toJson(writer, value.modifierGroup)
    writer.name("options")
    // This writes the variant list under the JSON key "options", the counterpart of branch 13 when
    // reading.
    nullableListOfMenuProductVariantJsonAdapter.toJson(writer, value.options)
    writer.name("baseOptions")
    nullableListOfMenuProductBaseOptionsJsonAdapter.toJson(writer, value.baseOptions)
    writer.name("calorie")
    nullableCalorieJsonAdapter.toJson(writer, value.calorie)
    writer.name("allergens")
    nullableListOfAllergenJsonAdapter.toJson(writer, value.allergens)
    writer.name("price")
    nullablePriceJsonAdapter.toJson(writer, value.price)
    writer.name("stock")
    nullableStockInfoJsonAdapter.toJson(writer, value.stock)
    writer.name("isProductNew")
    nullableBooleanAdapter.toJson(writer, value.isProductNew)
    writer.name("isSellableOnline")
    nullableBooleanAdapter.toJson(writer, value.isSellableOnline)
    writer.name("addToCartDisabled")
    nullableBooleanAdapter.toJson(writer, value.addToCartDisabled)
    writer.name("occasionType")
    nullableStringAdapter.toJson(writer, value.occasionType)
    writer.name("restrictedOccasionTypes")
    // An empty list is written as an empty array and a null one as null, keeping the two cases
    // distinct when read back.
    nullableListOfStringAdapter.toJson(writer, value.restrictedOccasionTypes)
    writer.name("errors")
    nullableListOfHybrisErrorJsonAdapter.toJson(writer, value.errors)
    writer.name("storeSellingRestrictionMessage")
    nullableStringAdapter.toJson(writer, value.storeSellingRestrictionMessage)
    writer.name("sellableHoursCurbside")
    nullableStringAdapter.toJson(writer, value.sellableHoursCurbside)
    writer.name("sellableHoursInStore")
    nullableStringAdapter.toJson(writer, value.sellableHoursInStore)
    writer.name("sellableHoursDelivery")
    nullableStringAdapter.toJson(writer, value.sellableHoursDelivery)
    writer.name("menuDataList")
    nullableListOfMenuCategoriesJsonAdapter.toJson(writer, value.menuDataList)
    writer.name("maxQuantity")
    // maxQuantity is written as a number, or passed on as null when the property is null.
    nullableIntAdapter.toJson(writer, value.maxQuantity)
    writer.name("categoryCode")
    nullableStringAdapter.toJson(writer, value.categoryCode)
    writer.name("plpCtaText")
    nullableStringAdapter.toJson(writer, value.plpCtaText)
    writer.name("alcoholDeliveryErrorMsg")
    nullableStringAdapter.toJson(writer, value.alcoholDeliveryErrorMsg)
    writer.name("amenities")
    nullableListOfAmenitiesJsonAdapter.toJson(writer, value.amenities)
    writer.name("recurringTerm")
    nullableStringAdapter.toJson(writer, value.recurringTerm)
    writer.name("citrusId")
    nullableStringAdapter.toJson(writer, value.citrusId)
    writer.name("showProductVariant")
    nullableBooleanAdapter.toJson(writer, value.showProductVariant)
    writer.name("singleModifierGroup")
    nullableBooleanAdapter.toJson(writer, value.singleModifierGroup)
    // Each name written above must be followed by exactly one value call before the next name. A
    // property added without its value call makes the writer fail here or at the next name.
    writer.endObject()
  }
}
