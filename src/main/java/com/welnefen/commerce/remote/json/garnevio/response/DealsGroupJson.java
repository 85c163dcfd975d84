package com.welnefen.commerce.remote.json.garnevio.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import ki.m_2;

/**
 * Top-level holder of deal groups. The list passed in is kept and returned as is.
 */
@JsonClass(generateAdapter = true)
public final class DealsGroupJson {
   @m_2
   private final List<DealsGroupSectionJson> dealGroups;

   public DealsGroupJson(@m_2 List<DealsGroupSectionJson> dealGroups) {
      this.dealGroups = dealGroups;
   }

   @m_2
   public final List<DealsGroupSectionJson> getDealGroups() {
      return this.dealGroups;
   }
}
