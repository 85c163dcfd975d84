package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Abstract base for the image_text_linear layout: an icon and a label in a LinearLayout. The
 * factories return the generated subclass cast to this type.
 */
public abstract class ImageTextLinearBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView icon;

    @androidx.annotation.NonNull
    public final TextView label;

    @androidx.annotation.NonNull
    public final LinearLayout container;

    /**
     * fieldId becomes ViewDataBinding's local field count. The view arguments follow the
     * subclass's order.
     */
    protected ImageTextLinearBinding( Object component, View root, int fieldId, ImageView icon,
                                      TextView label, LinearLayout container ) {
        super( component, root, fieldId );
        this.icon = icon;
        this.label = label;
        this.container = container;
    }

    /**
     * The view must be the root of an image_text_linear layout. Uses the default component.
     */
    public static ImageTextLinearBinding bind( @androidx.annotation.NonNull View view ) {
        return bindWithComponent( view, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static ImageTextLinearBinding bindWithComponent( @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent ) {
        return (ImageTextLinearBinding) ViewDataBinding.bind( bindingComponent, view, R.layout.image_text_linear );
    }

    /**
     * No parent is given, so root layout_ attributes stay unresolved until the view is added
     * somewhere.
     */
    @androidx.annotation.NonNull
    public static ImageTextLinearBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater ) {
        return inflateWithComponent( inflater, DataBindingUtil.getDefaultComponent() );
    }

    /**
     * attachToParent true adds the view to parent. False uses parent only for layout params.
     */
    @androidx.annotation.NonNull
    public static ImageTextLinearBinding inflateIntoGroup( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                          boolean attachToParent ) {
        return inflateIntoGroupWithComponent( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ImageTextLinearBinding inflateIntoGroupWithComponent( @androidx.annotation.NonNull LayoutInflater inflater,
                                                                        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
                                                                        @androidx.annotation.Nullable Object bindingComponent ) {
        return (ImageTextLinearBinding) ViewDataBinding.inflateInternal( inflater, R.layout.image_text_linear, parent, attachToParent, bindingComponent );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ImageTextLinearBinding inflateWithComponent( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent ) {
        return (ImageTextLinearBinding) ViewDataBinding.inflateInternal( inflater, R.layout.image_text_linear, null, false, bindingComponent );
    }

}
