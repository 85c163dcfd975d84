/*
 * Groups a name, code, sequence number and replaceable deal list into a SectionSpec that Moshi can
 * read and write as JSON.
 */
package com.welnefen.commerce.ui.order.garnevio.model

import com.squareup.moshi.JsonClass
import app.search.item.SectionSpec

@JsonClass(generateAdapter = true)
class DealsGroupSectionModel(
    val groupName: String,
    val groupCode: String,
    val groupSequence: Int,
    var dealList: List<DealsItemModel>,
) : SectionSpec(false)
