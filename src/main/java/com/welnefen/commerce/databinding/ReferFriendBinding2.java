/*
 * Fills the refer-a-friend screen from one ReferralInfo variable. The referral code and the
 * banner's title, subtitle, link name and CTA text go into text views, and the share button's
 * visibility follows whether the banner has a link URI. setVariable and setHandler store the value
 * and mark bit 0x1, and invalidateAll marks bit 0x2. executeBindings takes and clears the flags
 * under a lock, then applies the text when either bit is set and applies the top window inset only
 * for bit 0x2.
 */
package com.welnefen.commerce.databinding;

import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.BR;
import com.welnefen.commerce.ui.rewards.adapter.BindingAdaptersKt2Kt;
import com.welnefen.commerce.ui.rewards.fragment.ReferFriendFragment;

import app.model2.RewardsJoinBanner;

public class ReferFriendBinding2 extends com.welnefen.commerce.databinding.ReferFriendBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    private final android.widget.TextView descriptionText;
    private long mDirtyFlags = -1L;
    static {
        // Slots 7 to 14 are views found by id. Slots 0 to 6 are tagged views: 0 is the root frame,
        // and 2 and 3 are the title and description kept privately here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.refer_friend_image, 7);
        sViewsWithIds.put(AppResources.ViewIds.refer_friend_image_button, 8);
        sViewsWithIds.put(AppResources.ViewIds.refer_friend_icon, 9);
        sViewsWithIds.put(AppResources.ViewIds.refer_friend_content_space, 10);
        sViewsWithIds.put(AppResources.ViewIds.refer_friend_button_space_end, 11);
        sViewsWithIds.put(AppResources.ViewIds.refer_friend_button_space_start, 12);
        sViewsWithIds.put(AppResources.ViewIds.refer_friend_secondary_button, 13);
        sViewsWithIds.put(AppResources.ViewIds.refer_friend_cta_button, 14);
    }

    public ReferFriendBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 15 slots cover the root, six tagged views and eight id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReferFriendBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0: nothing is observed, so only setHandler and invalidateAll make this
        // binding dirty.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[13]
                , (android.widget.Space) bindings[12]
                , (android.widget.Space) bindings[11]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.Button) bindings[4]
                , (android.widget.Space) bindings[10]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (com.welnefen.commerce.customview.CtaButton) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[7]
            );
        // Clears the markers that mapBindings used to locate the views that receive values in
        // executeBindings.
        this.shareButton.setTag(null);
        this.rootLayout =  (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText =  (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText =  (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.contentContainer.setTag(null);
        this.messageText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass applies both the text and the window inset.
        invalidateAll();
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable ReferFriendFragment.ReferralInfo Handler) {
        // Stores the value first, then marks bit 0x1, notifies observers of the displayModel
        // property and schedules a rebind. A null handler is allowed and leaves all bound text
        // null on the next pass.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter because there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 replaces any pending 0x1, but the 0x3 mask in executeBindings still covers
            // it, so the text is rebound as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the displayModel id is accepted, and unknown ids return false. The value is cast to
        // ReferralInfo, so a value of another type throws ClassCastException.
        switch(variableId) {
            case BR.displayModel:
                setHandler((com.welnefen.commerce.ui.rewards.fragment.ReferFriendFragment.ReferralInfo) variable);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerReferralCode = null;
        // Read once, after the flags are taken, so the whole pass uses one handler instance.
        com.welnefen.commerce.ui.rewards.fragment.ReferFriendFragment.ReferralInfo handler = this.handler;
        java.lang.String handlerStringsCtaText = null;
        java.lang.String handlerStringsLinkName = null;
        java.lang.String handlerStringsSubtitle = null;
        java.lang.String handlerStringsTitle = null;
        Uri handlerStringsLinkUri = null;
        boolean handlerStringsLinkUriNull = false;
        RewardsJoinBanner handlerStrings = null;

        // Runs for bit 0x1 or 0x2. For example, after only setHandler the flags are 0x1: 0x1 & 0x3
        // is 1, so the text is read and applied, while 0x1 & 0x2 is 0, so the inset step is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves every value null. A null strings object leaves the banner
                // values null, while the referral code can still be set.
                if (handler != null) {
                    // read handler.referralCode
                    handlerReferralCode = handler.getReferralCode();
                    // read handler.strings
                    handlerStrings = handler.getStrings();
                }


                if (handlerStrings != null) {
                    // read handler.strings.title
                    handlerStringsTitle = handlerStrings.getTitle();
                    // read handler.strings.ctaText
                    handlerStringsCtaText = handlerStrings.getCtaText();
                    // read handler.strings.linkName
                    handlerStringsLinkName = handlerStrings.getLinkName();
                    // read handler.strings.linkUri
                    handlerStringsLinkUri = handlerStrings.getLinkUri();
                    // read handler.strings.subtitle
                    handlerStringsSubtitle = handlerStrings.getSubtitle();
                }


                // read handler.strings.linkUri != null
                handlerStringsLinkUriNull = (handlerStringsLinkUri) != (null);
        }
        // Same mask as the read step, so values are applied exactly when they were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // handlerStringsLinkUriNull is true when the link URI is non-null, so visibility
            // follows whether a link exists; the button's text is the link name.
            BindingAdaptersKt2Kt.bindVisible(this.shareButton, handlerStringsLinkUriNull);
            TextViewBindingAdapter.setText(this.shareButton, handlerStringsLinkName);
            TextViewBindingAdapter.setText(this.titleText, handlerStringsTitle);
            TextViewBindingAdapter.setText(this.descriptionText, handlerStringsSubtitle);
            // The referral code goes to messageText and the CTA text goes to footerText.
            TextViewBindingAdapter.setText(this.messageText, handlerReferralCode);
            TextViewBindingAdapter.setText(this.footerText, handlerStringsCtaText);
        }
        // Only a full invalidation reapplies the top window inset; setting a new handler does not.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdaptersKt2Kt.bindWindowInsetTop(this.contentContainer, true);
        }
    }
}
