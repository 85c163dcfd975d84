/*
 * Holds three immutable flags for a component: visible, obscured and incorrectly sized. New values
 * come only from the constructor, withFlags or copy$default, which takes each flag either from the
 * existing instance or from its arguments according to a bit mask. equals, hashCode and toString
 * each read the same three fields, so two instances with matching flags behave as equal.
 */
package com.raltetia.roktux.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ComponentVisibilityInfo {
    public static final int $stable = 0;

    private final boolean visible;

    private final boolean obscured;

    private final boolean incorrectlySized;

    public ComponentVisibilityInfo(boolean visible, boolean obscured, boolean incorrectlySized) {
        this.visible = visible;
        this.obscured = obscured;
        this.incorrectlySized = incorrectlySized;
    }

    /**
     * Default-argument copy. Bits 0, 1 and 2 of mask keep the current visible, obscured and
     * incorrectlySized values. For example, mask = 5 keeps visible and incorrectlySized and takes the
     * given obscured.
     */
    public static ComponentVisibilityInfo copy$default(ComponentVisibilityInfo info, boolean visible, boolean obscured, boolean incorrectlySized, int mask, Object o) {
        // With mask 0 all three arguments are used; with mask 7 the result is a new instance equal
        // to info.
        return info.withFlags((mask & 1) != 0 ? info.visible : visible, (mask & 2) != 0 ? info.obscured : obscured, (mask & 4) != 0 ? info.incorrectlySized : incorrectlySized);
    }

    public final boolean getVisible() {
        return visible;
    }

    public final boolean getObscured() {
        return obscured;
    }

    public final boolean getIncorrectlySized() {
        return incorrectlySized;
    }

    @NotNull
    public final ComponentVisibilityInfo withFlags(boolean visible, boolean obscured, boolean incorrectlySized) {
        return new ComponentVisibilityInfo(visible, obscured, incorrectlySized);
    }

    @Override
    @NotNull
    public String toString() {
        return "ComponentVisibilityInfo(visible=" + visible + ", obscured=" + obscured + ", incorrectlySized=" + incorrectlySized + ")";
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof ComponentVisibilityInfo)) return false;
        ComponentVisibilityInfo other = (ComponentVisibilityInfo) o;
        if (visible != other.visible) return false;
        if (obscured != other.obscured) return false;
        return incorrectlySized == other.incorrectlySized;
    }

    /**
     * Returns the same field as getIncorrectlySized; each Flag getter mirrors its plain getter.
     */
    public final boolean getIncorrectlySizedFlag() {
        return incorrectlySized;
    }

    public final boolean getObscuredFlag() {
        return obscured;
    }

    public final boolean getVisibleFlag() {
        return visible;
    }

    @Override
    public int hashCode() {
        int visibleHash = visible ? 1 : 0;
        // The ternary yields visibleHash unchanged, so the result is 961*visible + 31*obscured +
        // incorrectlySized. For example, all true gives 961 + 31 + 1 = 993, and each of the eight
        // flag combinations hashes to a different value.
        int hash = (visibleHash != 0 ? 1 : visibleHash) * 31;
        int obscuredHash = obscured ? 1 : 0;
        int hash2 = (hash + (obscuredHash != 0 ? 1 : obscuredHash)) * 31;
        int incorrectHash = incorrectlySized ? 1 : 0;
        return hash2 + (incorrectHash != 0 ? 1 : incorrectHash);
    }
}
