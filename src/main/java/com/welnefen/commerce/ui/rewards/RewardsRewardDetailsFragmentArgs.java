/*
 * Packages two required, non-null String arguments, detailsType and rewardsId, in a private
 * HashMap keyed by name. fromBundle rejects both a missing key and a null value, so an instance
 * made from a Bundle always holds two non-null strings. The Builder enforces the same rule in its
 * constructor and setters, and build() copies its map into a new instance. toBundle writes the
 * strings back with putString under the same keys that fromBundle expects, so the two round-trip.
 * equals and hashCode compare and combine both strings by value.
 */
package com.welnefen.commerce.ui.rewards;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RewardsRewardDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RewardsRewardDetailsFragmentArgs() {
  }

  private RewardsRewardDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RewardsRewardDetailsFragmentArgs fromBundle(Bundle bundle) {
    RewardsRewardDetailsFragmentArgs __result = new RewardsRewardDetailsFragmentArgs();
    bundle.setClassLoader(RewardsRewardDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("detailsType")) {
      String detailsType;
      // getString returns null both for a key stored as null and for a key holding a non-String
      // value, so either case ends in the exception below.
      detailsType = bundle.getString("detailsType");
      if (detailsType == null) {
        // Missing-key and null-value cases throw different messages, which tells the two apart.
        throw new IllegalArgumentException("Argument \"detailsType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("detailsType", detailsType);
    } else {
      throw new IllegalArgumentException("Required argument \"detailsType\" is missing and does not have an android:defaultValue");
    }
    // detailsType is checked first, so a Bundle missing both keys reports detailsType.
    if (bundle.containsKey("rewardsId")) {
      String rewardsId;
      rewardsId = bundle.getString("rewardsId");
      if (rewardsId == null) {
        throw new IllegalArgumentException("Argument \"rewardsId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rewardsId", rewardsId);
    } else {
      throw new IllegalArgumentException("Required argument \"rewardsId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getDetailsType() {
    return (String) arguments.get("detailsType");
  }

  @SuppressWarnings("unchecked")
  public String getRewardsId() {
    return (String) arguments.get("rewardsId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("detailsType")) {
      String detailsType = (String) arguments.get("detailsType");
      __result.putString("detailsType", detailsType);
    }
    if (arguments.containsKey("rewardsId")) {
      String rewardsId = (String) arguments.get("rewardsId");
      __result.putString("rewardsId", rewardsId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RewardsRewardDetailsFragmentArgs that = (RewardsRewardDetailsFragmentArgs) object;
    if (arguments.containsKey("detailsType") != that.arguments.containsKey("detailsType")) {
      return false;
    }
    // The comparison tolerates null, although the non-null checks elsewhere mean both sides
    // normally hold strings.
    if (getDetailsType() != null ? !getDetailsType().equals(that.getDetailsType()) : that.getDetailsType() != null) {
      return false;
    }
    if (arguments.containsKey("rewardsId") != that.arguments.containsKey("rewardsId")) {
      return false;
    }
    if (getRewardsId() != null ? !getRewardsId().equals(that.getRewardsId()) : that.getRewardsId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: detailsType "a" (hash 97) with a null rewardsId gives 31*1+97 = 128, then 31*128+0
    // = 3968.
    result = 31 * result + (getDetailsType() != null ? getDetailsType().hashCode() : 0);
    result = 31 * result + (getRewardsId() != null ? getRewardsId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RewardsRewardDetailsFragmentArgs{"
        + "detailsType=" + getDetailsType()
        + ", rewardsId=" + getRewardsId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RewardsRewardDetailsFragmentArgs original) {
      // The copied entries were already checked when the original was made, so the non-null rule
      // still holds.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String detailsType,
        String rewardsId) {
      // Each check runs before its put, so a rejected value never enters the map; when rewardsId
      // is null the constructor throws and the Builder is never handed back.
      if (detailsType == null) {
        throw new IllegalArgumentException("Argument \"detailsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("detailsType", detailsType);
      if (rewardsId == null) {
        throw new IllegalArgumentException("Argument \"rewardsId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rewardsId", rewardsId);
    }

    public RewardsRewardDetailsFragmentArgs build() {
      RewardsRewardDetailsFragmentArgs result = new RewardsRewardDetailsFragmentArgs(arguments);
      return result;
    }

    /**
     * Setters apply the same rule as the constructor, so a built instance never carries a null
     * value.
     */
    public Builder setDetailsType(String detailsType) {
      if (detailsType == null) {
        throw new IllegalArgumentException("Argument \"detailsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("detailsType", detailsType);
      return this;
    }

    public Builder setRewardsId(String rewardsId) {
      if (rewardsId == null) {
        throw new IllegalArgumentException("Argument \"rewardsId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rewardsId", rewardsId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getDetailsType() {
      return (String) arguments.get("detailsType");
    }

    @SuppressWarnings("unchecked")
    public String getRewardsId() {
      return (String) arguments.get("rewardsId");
    }
  }
}
