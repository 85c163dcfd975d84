/*
 * Immutable holder for an address's street, postal code, city and a list of tag strings, all
 * nullable. It does no validation or formatting, so consumers must handle any part being missing.
 */
package commerce.ui.model;

import java.util.List;
import org.jetbrains.annotations.Nullable;

public final class AddressDetails {
    @Nullable
    private final String city;
    @Nullable
    private final String street;
    @Nullable
    private final List<String> tags;
    @Nullable
    private final String zip;

    /**
     * Arguments go in the order street, zip, city, tags, not the field order. Zip and city are
     * both strings, so swapping them still compiles.
     */
    public AddressDetails(@Nullable String street, @Nullable String zip, @Nullable String city, @Nullable List<String> tags) {
        this.street = street;
        this.zip = zip;
        this.city = city;
        this.tags = tags;
    }

    @Nullable
    public final List<String> getTags() {
        return this.tags;
    }

    @Nullable
    public final String getCity() {
        return this.city;
    }

    @Nullable
    public final String getStreet() {
        return this.street;
    }

    @Nullable
    public final String getZip() {
        return this.zip;
    }
}
