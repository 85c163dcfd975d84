package com.salesforce.marketingcloud.analytics.piwama

import android.text.TextUtils
import com.salesforce.marketingcloud.internal.CustomerInfo
import java.util.Date
import org.json.JSONObject

  /**
   * PiViewEvent represents a view event, sent to the "track_view" endpoint when a screen is presented.
   */
  class PiViewEvent @Throws(IllegalArgumentException::class) constructor(
    url: String,
    title: String?,
    item: String?,
    search: String?,
    private val timestamp: Date
  ) :
    PiEvent {
    private val url: String
    private val title: String?
    private val item: String?
    private val search: String?

    override val eventName: String
      get() = ""
    override val eventCode: Int
      get() = 8888
    override val apiEndpoint: String
      get() = "track_view"

    /**
     * Unlike the close event, this builds its JSON directly. url is always written, even when
     * blank.
     */
    override fun toJson(): JSONObject {
      val json = JSONObject()
      json.put("api_endpoint", apiEndpoint)
      json.put("timestamp", CustomerInfo.formatDate(timestamp))
      json.put("url", url)
      // Null or empty optional fields are left out of the JSON, not written as empty values.
      if (!TextUtils.isEmpty(title)) {
        json.put("title", title)
      }
      if (!TextUtils.isEmpty(item)) {
        json.put("item", item)
      }
      if (!TextUtils.isEmpty(search)) {
        json.put("search", search)
      }
      return json
    }

    override fun getTimestamp(): Date = timestamp
    val url_ get() = url
    val title_ get() = title
    val item_ get() = item
    val search_ get() = search

    /**
     * @param url The URL of this view.
     * @param title The title of this view. May be null.
     * @param item The item of this view. May be null.
     * @param search The search string of this view. May be null.
     */
    init {
      // url is always passed through validate. The optional fields skip validate when null and
      // stay null.
      this.url = validate(url, "url", true)
      this.title = if (title == null) null else validate(title, "title", false)
      this.item = if (item == null) null else validate(item, "item", false)
      this.search = if (search == null) null else validate(search, "search", false)
    }
  }
