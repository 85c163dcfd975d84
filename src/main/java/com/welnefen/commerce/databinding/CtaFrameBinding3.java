package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

/** Binds the rewards_guest_user_header layout: the guest header's image and title, its join-now and sign-in buttons. */
public class CtaFrameBinding3 extends CtaImageBinding2 {
    public CtaFrameBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view, 0, (CtaButton) view.findViewById(R.id.join_now_btn), (ImageView) view.findViewById(R.id.guest_header_image),
                (TextView) view.findViewById(R.id.guest_header_title), (Button) view.findViewById(R.id.sign_in_btn));
    }
}
