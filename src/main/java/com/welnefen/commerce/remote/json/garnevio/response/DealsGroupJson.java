/*
 * Top-level container for grouped deals: a nullable list of DealsGroupSectionJson sections, each
 * carrying its own deals, returned as stored with no sorting or filtering.
 */
package com.welnefen.commerce.remote.json.garnevio.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class DealsGroupJson {
   @Nullable
   private final List<DealsGroupSectionJson> dealGroups;

   public DealsGroupJson(@Nullable List<DealsGroupSectionJson> dealGroups) {
      this.dealGroups = dealGroups;
   }

   @Nullable
   public final List<DealsGroupSectionJson> getDealGroups() {
      return this.dealGroups;
   }
}
