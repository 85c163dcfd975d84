/*
 * Describes one named group of deals with its code, a sequence number and its DealsItemJson
 * entries, all nullable and fixed at construction.
 */
package com.welnefen.commerce.remote.json.garnevio.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class DealsGroupSectionJson {
   @Nullable
   private final String groupName;
   @Nullable
   private final String groupCode;
   /**
    * Boxed, so a section may lack a sequence; nothing here orders sections by it, so any sorting
    * must treat null explicitly or unboxing will throw a NullPointerException.
    */
   @Nullable
   private final Integer groupSequence;
   @Nullable
   private final List<DealsItemJson> dealList;

   public DealsGroupSectionJson(@Nullable String groupName, @Nullable String groupCode, @Nullable Integer groupSequence, @Nullable List<DealsItemJson> dealList) {
      this.groupName = groupName;
      this.groupCode = groupCode;
      this.groupSequence = groupSequence;
      this.dealList = dealList;
   }

   @Nullable
   public final List<DealsItemJson> getDealList() {
      return this.dealList;
   }

   @Nullable
   public final String getGroupCode() {
      return this.groupCode;
   }

   @Nullable
   public final String getGroupName() {
      return this.groupName;
   }

   @Nullable
   public final Integer getGroupSequence() {
      return this.groupSequence;
   }
}
