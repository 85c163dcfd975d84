/*
 * Holds a contact's name, phone number and email, each nullable and returned unchanged by its
 * getter.
 */
package app.model2;

import androidx.annotation.Nullable;

public final class ContactInfo {

    @Nullable
    private final String name;

    /**
     * A boxed Integer, so an absent number reads back as null, not zero.
     */
    @Nullable
    private final Integer phoneNumber;

    @Nullable
    private final String email;

    public ContactInfo(
            @Nullable String name,
            @Nullable Integer phoneNumber,
            @Nullable String email
    ) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    @Nullable
    public final Integer getPhoneNumber() {
        return phoneNumber;
    }

    @Nullable
    public final String getEmail() {
        return email;
    }

    @Nullable
    public final String getName() {
        return name;
    }
}
