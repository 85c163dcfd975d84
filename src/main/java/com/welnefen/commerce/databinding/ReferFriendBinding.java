/*
 * Abstract binding for the referFriend layout. It has twelve view fields, among them three
 * buttons, three Space views, two images and a CtaButton, plus a bindable handler variable of type
 * ReferFriendFragment.ReferralInfo. The constructor only stores the views, and the handler starts
 * null. It is changed only through the abstract setHandler, which a concrete subclass implements.
 * Factories inflate or bind through the referFriend layout id.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.welnefen.commerce.customview.CtaButton;
import com.welnefen.commerce.ui.rewards.fragment.ReferFriendFragment;

public abstract class ReferFriendBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final Button positiveButton;

  @androidx.annotation.NonNull
  public final Space topSpace;

  @androidx.annotation.NonNull
  public final Space bottomSpace;

  @androidx.annotation.NonNull
  public final ImageButton backButton;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final Button shareButton;

  @androidx.annotation.NonNull
  public final Space middleSpace;

  @androidx.annotation.NonNull
  public final FrameLayout contentContainer;

  @androidx.annotation.NonNull
  public final TextView messageText;

  @androidx.annotation.NonNull
  public final CtaButton ctaButton;

  @androidx.annotation.NonNull
  public final TextView footerText;

  @androidx.annotation.NonNull
  public final ImageView logoImage;

  /**
   * Protected so that the subclass's setHandler can write it; nothing in this class assigns it, so
   * it stays null until that setter runs.
   */
  @androidx.databinding.Bindable
  protected ReferFriendFragment.ReferralInfo handler;

  protected ReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Space topSpace, Space bottomSpace, ImageButton backButton,
      ImageView iconImage, Button shareButton, Space middleSpace, FrameLayout contentContainer,
      TextView messageText, CtaButton ctaButton, TextView footerText, ImageView logoImage) {
    // Runs before the twelve assignments, which only keep references.
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.backButton = backButton;
    this.iconImage = iconImage;
    this.shareButton = shareButton;
    this.middleSpace = middleSpace;
    this.contentContainer = contentContainer;
    this.messageText = messageText;
    this.ctaButton = ctaButton;
    this.footerText = footerText;
    this.logoImage = logoImage;
  }

  /**
   * Has no body here, so storing the handler, and any view update that follows, is left to the
   * concrete subclass.
   */
  public abstract void setHandler(@androidx.annotation.Nullable ReferFriendFragment.ReferralInfo handler);

  @androidx.annotation.Nullable
  public ReferFriendFragment.ReferralInfo getHandler() {
    // Returns null if setHandler was never called or was given null.
    return handler;
  }

  @androidx.annotation.NonNull
  public static ReferFriendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; the result has no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ReferFriendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReferFriendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with a null root, the root's
    // layout_ attributes have nothing to resolve against.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.referFriend, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReferFriendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.referFriend, null, false, component);
  }

  public static ReferFriendBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferFriendBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks the binding up by the referFriend layout id, then casts the result to this type.
    return (ReferFriendBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.referFriend);
  }
}
