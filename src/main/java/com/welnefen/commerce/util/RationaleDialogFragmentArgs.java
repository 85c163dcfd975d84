/*
 * Holds the three navigation arguments of a rationale dialog, an int request code and two non-null
 * strings, in a map keyed by the same names the Bundle uses. fromBundle checks a Bundle and fills
 * an instance, and toBundle writes it back. The nested Builder assembles or copies a map, and
 * build passes it to the private constructor. Because fromBundle and the Builder constructors
 * either store all three keys or throw, every instance holds all three, which the getters, equals
 * and hashCode rely on when they unbox requestCode.
 */
package com.welnefen.commerce.util;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RationaleDialogFragmentArgs implements NavArgs {
    /**
     * Raw map with keys "requestCode" (Integer), "manifestPermission" and "rationale" (String), so
     * each getter casts what it reads.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which either fills all three keys before returning the instance or
     * throws.
     */
    private RationaleDialogFragmentArgs() {
    }

    private RationaleDialogFragmentArgs(HashMap hashMap) {
        // Copies the builder's map, so later setter calls on that builder do not change an
        // instance already built.
        this.arguments.putAll(hashMap);
    }

    public static RationaleDialogFragmentArgs fromBundle(Bundle bundle) {
        RationaleDialogFragmentArgs rationaleDialogFragmentArgs = new RationaleDialogFragmentArgs();
        // Makes any unparcelling of the Bundle's contents use this class's loader before values
        // are read.
        bundle.setClassLoader(RationaleDialogFragmentArgs.class.getClassLoader());
        // The checks are nested in a fixed order: requestCode, then manifestPermission, then
        // rationale. The first key that is missing or null decides the exception, so a Bundle
        // holding only requestCode reports manifestPermission as missing, not rationale.
        if (bundle.containsKey("requestCode")) {
            // The containsKey check matters because getInt returns 0 for an absent key, which
            // would otherwise be stored silently.
            rationaleDialogFragmentArgs.arguments.put("requestCode", Integer.valueOf(bundle.getInt("requestCode")));
            if (bundle.containsKey("manifestPermission")) {
                String string = bundle.getString("manifestPermission");
                if (string != null) {
                    rationaleDialogFragmentArgs.arguments.put("manifestPermission", string);
                    if (bundle.containsKey("rationale")) {
                        string = bundle.getString("rationale");
                        if (string != null) {
                            rationaleDialogFragmentArgs.arguments.put("rationale", string);
                            return rationaleDialogFragmentArgs;
                        }
                        throw new IllegalArgumentException("Argument \"rationale\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"rationale\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"manifestPermission\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"manifestPermission\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"requestCode\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && RationaleDialogFragmentArgs.class == obj.getClass()) {
            RationaleDialogFragmentArgs rationaleDialogFragmentArgs = (RationaleDialogFragmentArgs) obj;
            // Compares both key presence and value. Unboxing requestCode on either side is sound
            // only because every instance holds that key.
            if (this.arguments.containsKey("requestCode") != rationaleDialogFragmentArgs.arguments.containsKey("requestCode") || getRequestCode() != rationaleDialogFragmentArgs.getRequestCode() || this.arguments.containsKey("manifestPermission") != rationaleDialogFragmentArgs.arguments.containsKey("manifestPermission")) {
                return false;
            }
            // Null-aware string comparison; returns false when exactly one side is null or the
            // strings differ.
            if (getManifestPermission() == null ? rationaleDialogFragmentArgs.getManifestPermission() != null : !getManifestPermission().equals(rationaleDialogFragmentArgs.getManifestPermission())) {
                return false;
            }
            if (this.arguments.containsKey("rationale") != rationaleDialogFragmentArgs.arguments.containsKey("rationale")) {
                return false;
            }
            // Returns true when both rationales are null or equal; this is the last field, so
            // reaching true means all three matched.
            if (getRationale() == null ? rationaleDialogFragmentArgs.getRationale() == null : getRationale().equals(rationaleDialogFragmentArgs.getRationale())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public String getManifestPermission() {
        return (String) this.arguments.get("manifestPermission");
    }

    public String getRationale() {
        return (String) this.arguments.get("rationale");
    }

    public int getRequestCode() {
        return ((Integer) this.arguments.get("requestCode")).intValue();
    }

    public int hashCode() {
        int fieldHash = 0;
        // Standard 31-multiplier hash over the three fields, with null strings counting as 0. For
        // requestCode 5 and two null strings: (5+31)*31 = 1116, then (1116+0)*31 = 34596, then
        // 34596+0 = 34596.
        int result = (getRequestCode() + 31) * 31;
        if (getManifestPermission() != null) {
            fieldHash = getManifestPermission().hashCode();
        }
        result = (result + fieldHash) * 31;
        fieldHash = 0;
        if (getRationale() != null) {
            fieldHash = getRationale().hashCode();
        }
        return result + fieldHash;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Only present keys are written. Since every instance holds all three keys, the Bundle
        // gets all three and fromBundle can read it back.
        if (this.arguments.containsKey("requestCode")) {
            bundle.putInt("requestCode", ((Integer) this.arguments.get("requestCode")).intValue());
        }
        if (this.arguments.containsKey("manifestPermission")) {
            bundle.putString("manifestPermission", (String) this.arguments.get("manifestPermission"));
        }
        if (this.arguments.containsKey("rationale")) {
            bundle.putString("rationale", (String) this.arguments.get("rationale"));
        }
        return bundle;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Output looks like RationaleDialogFragmentArgs{requestCode=7, manifestPermission=p,
        // rationale=r}.
        stringBuilder.append("RationaleDialogFragmentArgs{requestCode=");
        stringBuilder.append(getRequestCode());
        stringBuilder.append(", manifestPermission=");
        stringBuilder.append(getManifestPermission());
        stringBuilder.append(", rationale=");
        stringBuilder.append(getRationale());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public static class Builder {
        private final HashMap arguments;

        public Builder(RationaleDialogFragmentArgs rationaleDialogFragmentArgs) {
            this.arguments = new HashMap();
            // Starts from a copy of an existing instance's map, so setters here never modify that
            // instance.
            this.arguments.putAll(rationaleDialogFragmentArgs.arguments);
        }

        public Builder(int requestCode, String manifestPermission, String rationale) {
            this.arguments = new HashMap();
            // requestCode is stored before the null checks, but a thrown exception abandons the
            // builder, so no builder exists with a partial map.
            this.arguments.put("requestCode", Integer.valueOf(requestCode));
            if (manifestPermission == null) {
                throw new IllegalArgumentException("Argument \"manifestPermission\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("manifestPermission", manifestPermission);
            if (rationale != null) {
                this.arguments.put("rationale", rationale);
                return;
            }
            throw new IllegalArgumentException("Argument \"rationale\" is marked as non-null but was passed a null value.");
        }

        /**
         * Can be called repeatedly; each call yields an instance with its own copy of the current
         * map.
         */
        public RationaleDialogFragmentArgs build() {
            return new RationaleDialogFragmentArgs(this.arguments);
        }

        public String getManifestPermission() {
            return (String) this.arguments.get("manifestPermission");
        }

        public String getRationale() {
            return (String) this.arguments.get("rationale");
        }

        public int getRequestCode() {
            return ((Integer) this.arguments.get("requestCode")).intValue();
        }

        public Builder setManifestPermission(String manifestPermission) {
            // Rejects null to keep the non-null rule that fromBundle also enforces.
            if (manifestPermission != null) {
                this.arguments.put("manifestPermission", manifestPermission);
                return this;
            }
            throw new IllegalArgumentException("Argument \"manifestPermission\" is marked as non-null but was passed a null value.");
        }

        public Builder setRationale(String rationale) {
            if (rationale != null) {
                this.arguments.put("rationale", rationale);
                return this;
            }
            throw new IllegalArgumentException("Argument \"rationale\" is marked as non-null but was passed a null value.");
        }

        public Builder setRequestCode(int requestCode) {
            // Any int is accepted, including 0 and negative values.
            this.arguments.put("requestCode", Integer.valueOf(requestCode));
            return this;
        }
    }
}
