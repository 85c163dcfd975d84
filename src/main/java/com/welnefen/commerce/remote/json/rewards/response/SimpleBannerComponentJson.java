/*
 * Describes one simple banner component. It holds an identifier, a type code, key and value
 * properties, media slots, and an optional banner request body with its ad banner response. Most
 * fields are final. The two app view and position ids are the exception: they can be reassigned
 * after construction through their setters, so an instance that is shared sees those updates
 * everywhere it is held. All references are stored without copying, and every field may be null.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.welnefen.commerce.remote.json.menu.response.ComponentMediaObjSlots;
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody;
import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdBannerResponse;
import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class SimpleBannerComponentJson {
    /**
     * Not final. It can be set after parsing through setAppPositionId, unlike the other fields.
     */
    @Nullable
    private String appPositionId;
    /**
     * Not final. It can be set after parsing through setAppViewId.
     */
    @Nullable
    private String appViewId;
    @Nullable
    private final BannerRequestBody bannerRequestBody;
    @Nullable
    private final CitrusAdBannerResponse citrusBannerResponse;
    @Nullable
    private final List<ComponentMediaObjSlots> componentMediaObjs;
    /**
     * Each entry's value is an untyped Object, so readers must check its type before casting.
     */
    @Nullable
    private final List<SimpleBannerComponentPropertyJson> otherProperties;
    @Nullable
    private final String typeCode;
    @Nullable
    private final String uid;

    /**
     * Eight arguments in a fixed order; the ad response comes sixth and the two app ids come last.
     * The citrusAdBannerResponse parameter fills the citrusBannerResponse field.
     */
    public SimpleBannerComponentJson(@Nullable String uid, @Nullable String typeCode, @Nullable List<SimpleBannerComponentPropertyJson> otherProperties, @Nullable List<ComponentMediaObjSlots> componentMediaObjs, @Nullable BannerRequestBody bannerRequestBody, @Nullable CitrusAdBannerResponse citrusAdBannerResponse, @Nullable String appViewId, @Nullable String appPositionId) {
        this.uid = uid;
        this.typeCode = typeCode;
        this.otherProperties = otherProperties;
        this.componentMediaObjs = componentMediaObjs;
        this.bannerRequestBody = bannerRequestBody;
        this.citrusBannerResponse = citrusAdBannerResponse;
        this.appViewId = appViewId;
        this.appPositionId = appPositionId;
    }

    @Nullable
    public final String getAppPositionId() {
        return this.appPositionId;
    }

    @Nullable
    public final String getAppViewId() {
        return this.appViewId;
    }

    @Nullable
    public final BannerRequestBody getBannerRequestBody() {
        return this.bannerRequestBody;
    }

    @Nullable
    public final CitrusAdBannerResponse getCitrusBannerResponse() {
        return this.citrusBannerResponse;
    }

    @Nullable
    public final List<ComponentMediaObjSlots> getComponentMediaObjs() {
        return this.componentMediaObjs;
    }

    @Nullable
    public final List<SimpleBannerComponentPropertyJson> getOtherProperties() {
        return this.otherProperties;
    }

    @Nullable
    public final String getTypeCode() {
        return this.typeCode;
    }

    @Nullable
    public final String getUid() {
        return this.uid;
    }

    /**
     * Replaces the position id in place. Every holder of this instance sees the change.
     */
    public final void setAppPositionId(@Nullable String appPositionId) {
        this.appPositionId = appPositionId;
    }

    /**
     * Replaces the view id in place. Every holder of this instance sees the change.
     */
    public final void setAppViewId(@Nullable String appViewId) {
        this.appViewId = appViewId;
    }
}
