package com.welnefen.commerce.remote.json.garnevio.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import ki.m_2;

/**
 * Wraps the deal list. The list is stored and returned as given, without copying.
 */
@JsonClass(generateAdapter = true)
public final class DealListResponseJson {
   @m_2
   private final List<DealJson> webDealsDataList;

   public DealListResponseJson(@m_2 List<DealJson> webDealsDataList) {
      this.webDealsDataList = webDealsDataList;
   }

   @m_2
   public final List<DealJson> getWebDealsDataList() {
      return this.webDealsDataList;
   }
}
