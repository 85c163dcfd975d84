/*
 * Moshi adapter that reads decimals from JSON strings and writes them back as plain strings
 * without exponent notation.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

class BigDecimalAdapter {
    @FromJson
    fun fromJson(json: String): BigDecimal {
        return json.toBigDecimal()
    }

    @ToJson
    fun toJson(bigDecimal: BigDecimal): String {
        return bigDecimal.toPlainString()
    }
}
