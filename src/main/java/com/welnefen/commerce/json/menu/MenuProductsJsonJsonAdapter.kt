/*
 * Reads and writes a menu's product list as a JSON object with the keys "code" and "products".
 * During reading, the adapter records whether "code" was present. It then builds a throwaway
 * default instance so that an absent code takes the class default instead of null. Writing always
 * emits both keys in order.
 */
package com.welnefen.commerce.json.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Generated Moshi adapter for [MenuProductsJson]. */
class MenuProductsJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuProductsJson>() {
    /**
     * Position 0 is "code" and position 1 is "products", matching the branches in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "products")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableListOfMenuProductJsonAdapter: JsonAdapter<List<MenuProductJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                MenuProductJson::class.java), emptySet(), "products")

    override fun fromJson(reader: JsonReader): MenuProductsJson {
        reader.beginObject()

        var code: String? = null
        // This flag separates "key absent" from "key present with JSON null". Both leave `code`
        // null, but only the first should fall back to the default.
        var code_set = false

        var products: List<MenuProductJson>? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    code = this.nullableStringAdapter.fromJson(reader)
                    // The flag is set even when the value read is null, so an explicit null code
                    // is kept as null.
                    code_set = true
                }

                // An absent or null "products" leaves this as null.
                1 -> products = this.nullableListOfMenuProductJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Instance built with the default code, used for values absent from the JSON.
        val _result = MenuProductsJson(products = products)
        // For example, with input {"products":[]}, `code_set` is false, so `code` comes from
        // `_result`. With input {"code":null}, `code_set` is true, so `code` is null.
        return MenuProductsJson(code = if (code_set) code else _result.code, products = products ?:
                _result.products)
    }

    /**
     * Both keys are always emitted; null values are passed to the child adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: MenuProductsJson?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)

        writer.name("products")
        this.nullableListOfMenuProductJsonAdapter.toJson(writer, value_.products)

        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MenuProductsJson").append(')')
    }
}
