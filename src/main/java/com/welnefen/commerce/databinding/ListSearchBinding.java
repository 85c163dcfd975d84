package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

/**
 * Binding for R.layout.fragment_search_car_wash. Every view field is assigned once in the constructor and never
 * reassigned.
 */
public abstract class ListSearchBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText textInput;
    @NonNull
    public final FrameContainerBinding9 toolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field order. Subclasses must pass views in this
     * parameter order: the first view is textInput, not actionButton, and the last is
     * subtitleText.
     */
    protected ListSearchBinding(Object obj, View view, int i, EditText editText, Barrier barrier2, FrameLayout frameLayout2,
            Button button, ImageButton imageButton, TextView textView, View view2, RecyclerView recyclerView2,
            ImageView imageView, LinearLayout linearLayout, FrameContainerBinding9 frameContainerBinding9, TextView textView2) {
        super(obj, view, i);
        this.textInput = editText;
        this.barrier = barrier2;
        this.frameLayout = frameLayout2;
        this.actionButton = button;
        this.closeButton = imageButton;
        this.titleText = textView;
        this.divider = view2;
        this.recyclerView = recyclerView2;
        this.iconImage = imageView;
        this.container = linearLayout;
        this.toolbar = frameContainerBinding9;
        this.subtitleText = textView2;
    }

    @NonNull
    public static ListSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z,
            @Nullable Object obj) {
        // z says whether the inflated tree is attached to viewGroup. It is passed through
        // unchanged.
        return (ListSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_search_car_wash, viewGroup, z, obj);
    }

    public static ListSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and does not attach the result.
        return (ListSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_search_car_wash, null, false, obj);
    }

    @Deprecated
    public static ListSearchBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of a tree inflated from fragment_search_car_wash.
        return (ListSearchBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_search_car_wash);
    }
}
