package com.welnefen.commerce.remote.json.garnevio.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import ki.m_2;

/**
 * One named group of deals. groupSequence is only carried and never applied here, so dealList
 * keeps the order it was given in.
 */
@JsonClass(generateAdapter = true)
public final class DealsGroupSectionJson {
   @m_2
   private final String groupName;
   @m_2
   private final String groupCode;
   @m_2
   private final Integer groupSequence;
   @m_2
   private final List<DealsItemJson> dealList;

   public DealsGroupSectionJson(@m_2 String groupName, @m_2 String groupCode, @m_2 Integer groupSequence, @m_2 List<DealsItemJson> dealList) {
      this.groupName = groupName;
      this.groupCode = groupCode;
      this.groupSequence = groupSequence;
      this.dealList = dealList;
   }

   @m_2
   public final List<DealsItemJson> getDealList() {
      return this.dealList;
   }

   @m_2
   public final String getGroupCode() {
      return this.groupCode;
   }

   @m_2
   public final String getGroupName() {
      return this.groupName;
   }

   @m_2
   public final Integer getGroupSequence() {
      return this.groupSequence;
   }
}
