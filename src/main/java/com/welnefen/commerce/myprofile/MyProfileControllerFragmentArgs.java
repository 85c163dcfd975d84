/*
 * Carries the required launch_code string into the profile controller screen and moves it between
 * a Bundle and a typed object. fromBundle validates an incoming Bundle and fails on a missing or
 * null code; the nested Builder assembles or copies the value for the sender, and toBundle writes
 * it back out. The code sits in a private map of argument names, and equality, hashing and the
 * string form look at that one value only.
 */
package com.welnefen.commerce.myprofile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyProfileControllerFragmentArgs implements NavArgs {
    /**
     * Map keyed by "launch_code"; getters cast the stored object back to String.
     */
    private final HashMap arguments = new HashMap();

    private MyProfileControllerFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private MyProfileControllerFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static MyProfileControllerFragmentArgs fromBundle(Bundle bundle) {
        MyProfileControllerFragmentArgs __result = new MyProfileControllerFragmentArgs();
        // The class loader is set before any read so parcelled values resolve against the app's
        // classes.
        bundle.setClassLoader(MyProfileControllerFragmentArgs.class.getClassLoader());
        // Missing key and null value are both rejected with IllegalArgumentException; the else
        // branch covers the missing case since no default value exists.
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
        // The key is present for any instance made by fromBundle or the String Builder, so the
        // Bundle normally contains the code.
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
        if (object == null || MyProfileControllerFragmentArgs.class != object.getClass()) {
            return false;
        }
        MyProfileControllerFragmentArgs that = (MyProfileControllerFragmentArgs) object;
        // Checking presence first keeps an absent key from matching a present one.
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
        // Example: a code of "B" (hash 66) gives 31 + 66 = 97; a null code would give 31.
        result = 31 * result + (getLaunchCode() != null ? getLaunchCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MyProfileControllerFragmentArgs{"
                + "launchCode=" + getLaunchCode()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(MyProfileControllerFragmentArgs original) {
            // Starts from the original's mappings; changes here do not alter the original
            // instance.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(String launchCode) {
            // Rejects null at construction so a built instance starts with a non-null code.
            if (launchCode == null) {
                throw new IllegalArgumentException("Argument \"launch_code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("launch_code", launchCode);
        }

        public MyProfileControllerFragmentArgs build() {
            // Each build makes a new instance with its own copy of the current map.
            MyProfileControllerFragmentArgs result = new MyProfileControllerFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setLaunchCode(String launchCode) {
            // Same non-null rule as the constructor, so a builder's code can be replaced but never
            // cleared.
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
