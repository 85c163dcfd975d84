/*
 * Holds the single required launch_code string passed to the contact-info screen and converts it
 * to and from a Bundle. On the receiving side fromBundle reads it and rejects a missing or null
 * value, so every instance it returns carries a code. On the sending side the Builder either
 * starts from a code or copies an existing instance, build snapshots its map into a new instance,
 * and toBundle turns that back into a Bundle. equals, hashCode and toString depend only on the
 * code.
 */
package com.welnefen.commerce.myprofile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContactInfoControllerFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by "launch_code"; the getter casts the stored value back to String.
     */
    private final HashMap arguments = new HashMap();

    private ContactInfoControllerFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ContactInfoControllerFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ContactInfoControllerFragmentArgs fromBundle(Bundle bundle) {
        ContactInfoControllerFragmentArgs __result = new ContactInfoControllerFragmentArgs();
        // Setting this class's loader before reading lets the Bundle unparcel its contents with
        // the app's classes.
        bundle.setClassLoader(ContactInfoControllerFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw IllegalArgumentException, so the
        // instance returned below always holds a non-null code.
        if (bundle.containsKey("launch_code")) {
            String launchCode;
            launchCode = bundle.getString("launch_code");
            if (launchCode == null) {
                throw new IllegalArgumentException("Argument \"launch_code\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("launch_code", launchCode);
        } else {
            throw new IllegalArgumentException("Required argument \"launch_code\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getLaunchCode() {
        return (String) arguments.get("launch_code");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Instances from fromBundle or the String Builder always have the key; only a Builder
        // copied from an instance without it could produce an empty Bundle.
        if (arguments.containsKey("launch_code")) {
            String launchCode = (String) arguments.get("launch_code");
            __result.putString("launch_code", launchCode);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ContactInfoControllerFragmentArgs.class != object.getClass()) {
            return false;
        }
        ContactInfoControllerFragmentArgs that = (ContactInfoControllerFragmentArgs) object;
        // Presence is compared before value so a missing key and a present key do not count as
        // equal.
        if (arguments.containsKey("launch_code") != that.arguments.containsKey("launch_code")) {
            return false;
        }
        if (getLaunchCode() != null ? !getLaunchCode().equals(that.getLaunchCode()) : that.getLaunchCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a code of "A" hashes to 65, giving 31*1 + 65 = 96; a null code contributes 0,
        // giving 31.
        result = 31 * result + (getLaunchCode() != null ? getLaunchCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContactInfoControllerFragmentArgs{"
                + "launchCode=" + getLaunchCode()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(ContactInfoControllerFragmentArgs original) {
            // Copies the original's mappings, so setting a new code on this builder leaves the
            // original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(String launchCode) {
            // Same non-null rule as fromBundle, enforced when the sender builds the arguments.
            if (launchCode == null) {
                throw new IllegalArgumentException("Argument \"launch_code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("launch_code", launchCode);
        }

        public ContactInfoControllerFragmentArgs build() {
            // The private constructor copies the map, so further setLaunchCode calls on this
            // builder do not change instances already built.
            ContactInfoControllerFragmentArgs result = new ContactInfoControllerFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setLaunchCode(String launchCode) {
            if (launchCode == null) {
                throw new IllegalArgumentException("Argument \"launch_code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("launch_code", launchCode);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getLaunchCode() {
            return (String) arguments.get("launch_code");
        }
    }
}
