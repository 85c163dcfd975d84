package commerce.ui.model;

import java.util.List;

public final class AddressDetails {
    @ki.m_2
    private final String city;
    @ki.m_2
    private final String street;
    @ki.m_2
    private final List<String> tags;
    @ki.m_2
    private final String zip;

    /**
     * The argument order is street, zip, city, tags, which differs from the field order. tags is
     * kept by reference, so caller changes show through.
     */
    public AddressDetails(@ki.m_2 String street, @ki.m_2 String zip, @ki.m_2 String city, @ki.m_2 List<String> tags) {
        this.street = street;
        this.zip = zip;
        this.city = city;
        this.tags = tags;
    }

    @ki.m_2
    public final List<String> getTags() {
        return this.tags;
    }

    @ki.m_2
    public final String getCity() {
        return this.city;
    }

    @ki.m_2
    public final String getStreet() {
        return this.street;
    }

    @ki.m_2
    public final String getZip() {
        return this.zip;
    }
}
