/*
 * A dynamic content section describing an order through a title, a format string, a date, an
 * address and a CtaJson. The values stay as raw strings or objects: nothing here parses the date
 * or checks the format.
 */
package com.welnefen.commerce.remote.json.dynamic.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

import com.welnefen.commerce.json.dynamic.DynamicContentSectionJson;

@JsonClass(generateAdapter = true)
public final class OrderSectionJson implements DynamicContentSectionJson {

    @Nullable
    private final String address;

    @Nullable
    private final CtaJson cta;

    @Nullable
    private final String date;

    @Nullable
    private final String format;

    @Nullable
    private final String orderTitle;

    @Nullable
    public final String getOrderTitle() {
        return this.orderTitle;
    }

    @Nullable
    public final String getFormat() {
        return this.format;
    }

    @Nullable
    public final String getDate() {
        return this.date;
    }

    @Nullable
    public final String getAddress() {
        return this.address;
    }

    @Nullable
    public final CtaJson getCta() {
        return this.cta;
    }

    /**
     * Arguments run orderTitle, format, date, address, cta, which differs from the field order.
     * All five are stored without checks.
     */
    public OrderSectionJson(@Nullable String orderTitle, @Nullable String format, @Nullable String date, @Nullable String address, @Nullable CtaJson cta) {
        this.orderTitle = orderTitle;
        this.format = format;
        this.date = date;
        this.address = address;
        this.cta = cta;
    }
}
