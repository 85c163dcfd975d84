/*
 * Binds the views of an inflated balloon layout to typed fields, so callers avoid repeated
 * findViewById lookups. inflate builds the view tree from R.layout.D and hands its root to bind.
 * bind looks up seven child views by id and throws a NullPointerException naming the first one
 * that is missing. The private constructor sets every field once, so a binding always refers to
 * one fixed view tree.
 */
package balloon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.skydoves.balloon.R;

import androidx.viewbinding.ViewBinding;

public final class BalloonBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView balloonArrow;
    @NonNull
    public final CardView balloonCard;
    @NonNull
    public final RelativeLayout balloonContent;
    @NonNull
    public final LinearLayout balloonDetail;
    @NonNull
    public final RelativeLayout balloonLayout;
    @NonNull
    public final AppCompatImageView balloonIcon;
    @NonNull
    public final AppCompatTextView balloonText;
    /**
     * Holds the view passed to bind; getRoot is the only accessor, and it satisfies ViewBinding.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private BalloonBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout balloonLayout, @NonNull AppCompatImageView balloonArrow, @NonNull CardView balloonCard, @NonNull RelativeLayout balloonContent, @NonNull LinearLayout balloonDetail, @NonNull AppCompatImageView balloonIcon, @NonNull AppCompatTextView balloonText) {
        this.root = root;
        this.balloonLayout = balloonLayout;
        this.balloonArrow = balloonArrow;
        this.balloonCard = balloonCard;
        this.balloonContent = balloonContent;
        this.balloonDetail = balloonDetail;
        this.balloonIcon = balloonIcon;
        this.balloonText = balloonText;
    }

    @NonNull
    public static BalloonBinding bind(@NonNull View view) {
        View rootView = view;
        // Stays "balloon" when the outermost lookup fails, because no else branch overwrites it in
        // that case; each deeper failure replaces it with that view's field name.
        String missingId = "balloon";
        // Lookups run in nesting order and stop at the first null. For example, if the card is
        // absent, the message becomes "Missing required view with ID: balloonCard" and the later
        // views are never searched.
        RelativeLayout balloonLayout = (RelativeLayout) rootView.findViewById(R.id.d0);
        if (balloonLayout != null) {
            AppCompatImageView balloonArrow = (AppCompatImageView) rootView.findViewById(R.id.e0);
            if (balloonArrow != null) {
                CardView balloonCard = (CardView) rootView.findViewById(R.id.f0);
                if (balloonCard != null) {
                    RelativeLayout balloonContent = (RelativeLayout) rootView.findViewById(R.id.g0);
                    if (balloonContent != null) {
                        LinearLayout balloonDetail = (LinearLayout) rootView.findViewById(R.id.h0);
                        if (balloonDetail != null) {
                            AppCompatImageView balloonIcon = (AppCompatImageView) rootView.findViewById(R.id.i0);
                            if (balloonIcon != null) {
                                AppCompatTextView balloonText = (AppCompatTextView) rootView.findViewById(R.id.j0);
                                if (balloonText != null) {
                                    // The root itself is cast to RelativeLayout, so bind throws
                                    // ClassCastException when given any other view type.
                                    BalloonBinding balloonBinding = new BalloonBinding((RelativeLayout) rootView, balloonLayout, balloonArrow, balloonCard, balloonContent, balloonDetail, balloonIcon, balloonText);
                                    return balloonBinding;
                                }
                                missingId = "balloonText";
                            } else {
                                missingId = "balloonIcon";
                            }
                        } else {
                            missingId = "balloonDetail";
                        }
                    } else {
                        missingId = "balloonContent";
                    }
                } else {
                    missingId = "balloonCard";
                }
            } else {
                missingId = "balloonArrow";
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BalloonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalloonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. Parent is passed only so the root's layout params are
        // generated from it; attaching happens separately below.
        View root = inflater.inflate(R.layout.D, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
