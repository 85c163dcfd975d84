/*
 * Converts ContentSlotsObj to and from JSON through one key, contentSlot, whose list of
 * ContentSlotNew is handled by an adapter fetched from Moshi at construction. Reading walks the
 * object's keys, keeps the last contentSlot value seen and skips the rest. Writing always emits
 * the key, even when the list is null.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContentSlotsObjJsonAdapter(moshi:Moshi) :JsonAdapter<ContentSlotsObj> (){
    override fun toString(): String = "GeneratedJsonAdapter(${"ContentSlotsObj"})"
    /**
     * selectName returns 0 for contentSlot and -1 for any other key, so positions here must match
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentSlot")
    private val nullableListOfContentSlotNewAdapter: JsonAdapter<List<ContentSlotNew>?> =moshi.adapter(Types.newParameterizedType(List::class.java, ContentSlotNew::class.java),emptySet(),"contentSlot")


    override fun fromJson(reader: JsonReader): ContentSlotsObj {

        reader.beginObject()

        var contentSlot: List<ContentSlotNew>? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1               -> {
                    reader.skipName()
                    reader.skipValue()}

                0               -> {
                    //ContentSlot

                    contentSlot = this.nullableListOfContentSlotNewAdapter.fromJson(reader)
                }


                else                        -> {  }
            }
        }

        reader.endObject()

        // A missing or JSON null contentSlot leaves this field null.
        return ContentSlotsObj(contentSlot = contentSlot)
    }


    override fun toJson(writer: JsonWriter, value: ContentSlotsObj?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        //ContentSlot
        writer.name("contentSlot")
        this.nullableListOfContentSlotNewAdapter.toJson(writer, value.contentSlot)

        writer.endObject()
    }


}
