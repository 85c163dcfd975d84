/*
 * Lets Moshi carry BigDecimal as a JSON string, and toPlainString avoids exponents, so 1E+3 is
 * written as "1000".
 */
package com.welnefen.commerce.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

class BigDecimalAdapter {
    @ToJson
    fun toJson(bigDecimal: BigDecimal): String {
        return bigDecimal.toPlainString()
    }

    @FromJson
    fun fromJson(json: String): BigDecimal {
        return BigDecimal(json)
    }
}
