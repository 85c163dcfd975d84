/*
 * Wraps the list of deals in a response body and exposes it unchanged through a single getter; the
 * list may be null, so callers must check before iterating.
 */
package com.welnefen.commerce.remote.json.garnevio.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class DealListResponseJson {
   @Nullable
   private final List<DealJson> webDealsDataList;

   public DealListResponseJson(@Nullable List<DealJson> webDealsDataList) {
      this.webDealsDataList = webDealsDataList;
   }

   @Nullable
   public final List<DealJson> getWebDealsDataList() {
      return this.webDealsDataList;
   }
}
