/*
 * Binds the loading layout, whose RelativeLayout root holds an included header, a progress bar and
 * a close button. inflate passes the inflated root to bind. bind requires all three views and
 * throws a NullPointerException naming the first one missing, checked in the order header,
 * progress, close button.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingBinding2 implements ViewBinding {
  @NonNull private final RelativeLayout root;

  @NonNull public final ImageButton closeButton;

  @NonNull public final HeaderBinding header;

  @NonNull public final ProgressBar progress;

  /**
   * Parameter order differs from field order: header and progress come before the close button.
   */
  private LoadingBinding2(@NonNull RelativeLayout root, @NonNull HeaderBinding header,
      @NonNull ProgressBar progress, @NonNull ImageButton closeButton) {
    this.root = root;
    this.closeButton = closeButton;
    this.header = header;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. It is added to the parent
    // below only when asked, and the parent must then be non-null.
    View root = inflater.inflate(ResourceIds.LayoutConstants.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding2 bind(@NonNull View rootView) {
    // A missing required view leaves the block; its id is reported below.
    int id;
    missingId: {
      id = ResourceIds.IdConstants.loadingHeader;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Uses HeaderBinding with the loadingHeader id, unlike the other forms here, which use
      // HeaderBinding2 with the header id.
      HeaderBinding headerBinding = HeaderBinding.bind(header);

      id = ResourceIds.IdConstants.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LoadingBinding2((RelativeLayout) rootView, headerBinding, progress, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
