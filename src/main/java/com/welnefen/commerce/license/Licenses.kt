/*
 * Builds a plain-text license report from the app's assets. buildLicenseReport first calls
 * loadLicenses, which parses a JSON array of entries into LicenseSpec values. It then calls
 * readLicenseText once per entry and appends that entry's text under its name and library list.
 * Nothing here catches exceptions, so a missing asset or a malformed entry makes the whole report
 * fail.
 */
package com.welnefen.commerce.license

import android.content.Context
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.ui.account.model.LicenseSpec
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.sequences.asSequence

/**
 * Builds a report of the licenses bundled in the app's assets.
 */
object Licenses {

    private const val LICENSES_JSON_PATH = "licenses/licenses.json"
    /**
     * Each licenseTextFile value is appended straight onto this folder, so entries name files
     * relative to it.
     */
    private const val LICENSE_TEXTS_DIR = "licenses/texts/"
    /**
     * Goes only between sections, never before the first or after the last.
     */
    private const val SECTION_SEPARATOR =
        "\n\n==========================================\n\n"

    fun buildLicenseReport(): String {

        val ans = StringBuilder()

        // Sections follow the order of the JSON array.
        loadLicenses(appContext).forEach { license ->

            // This isn't the first section; lets put in a nice
            // section separator.
            if (ans.isNotEmpty()) {
                ans.append(SECTION_SEPARATOR)
            }

            // Example: libNames ["a", "b"] gives "-a\n-b". An empty list still gets the prefix and
            // yields a lone "-".
            ans.append(license.licenseName)
                .append("\n")
                .append("Used by:\n")
                .append(license.libNames.joinToString(prefix = "-", separator = "\n-"))
                .append("\n\n")
                .append(readLicenseText(appContext, license.licenseTextFile))
        }

        return ans.toString()
    }

    fun readLicenseText(context: Context, textFile: String): String {
        // use closes the asset stream even when reading throws.
        return context.assets.open(LICENSE_TEXTS_DIR + textFile).use {
            it.bufferedReader().readText()
        }
    }

    /**
     * The whole index is read into memory first. toList then converts every entry, so one bad
     * entry aborts the load.
     */
    fun loadLicenses(context: Context): List<LicenseSpec> {
        return JSONArray(
            context.assets.open(LICENSES_JSON_PATH).use {
                it.bufferedReader().readText()
            }
        ).let {
            it.objectIterator().asSequence().map { jsonObject ->
                jsonObject.toLicenseSpec()
            }
        }.toList()
    }

    /**
     * getJSONArray throws when libNames is absent or is not an array.
     */
    private fun JSONObject.toLicenseSpec(): LicenseSpec {
        // The library names are read before the string keys are checked.
        val libNames = getJSONArray("libNames")
            .stringIterator()
            .asSequence().toList()
        return LicenseSpec(
            requireString("licenseName"),
            requireString("licenseTextFile"),
            libNames
        )
    }

    private fun JSONObject.requireString(key: String): String {
        // isNull is true both for an absent key and for an explicit JSON null, so both are
        // rejected.
        if (isNull(key)) {
            throw JSONException("object is missing key $key")
        }

        return getString(key)
    }

    /**
     * hasNext rereads length() on each call. next returns the element and then advances, and
     * getJSONObject throws if that element is not an object.
     */
    private fun JSONArray.objectIterator(): Iterator<JSONObject> = object : Iterator<JSONObject> {
        private var position = 0
        override fun hasNext(): Boolean {
            return this@objectIterator.length() > position
        }

        override fun next(): JSONObject {
            return this@objectIterator.getJSONObject(position++)
        }
    }

    private fun JSONArray.stringIterator(): Iterator<String> = object : Iterator<String> {
        private var position = 0
        override fun hasNext(): Boolean {
            return this@stringIterator.length() > position
        }

        override fun next(): String {
            return this@stringIterator.getString(position++)
        }
    }
}
