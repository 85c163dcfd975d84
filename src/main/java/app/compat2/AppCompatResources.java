/*
 * Static helpers that turn a resource id into a color state list or a drawable for a given
 * Context. Colors are looked up through ContextCompat, and drawables through the appcompat
 * ResourceManagerInternal singleton.
 */
package app.compat2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

public final class AppCompatResources {
  private AppCompatResources() {}

  public static ColorStateList getColorStateList(@NonNull Context c, @ColorRes int res) {
    return ContextCompat.getColorStateList(c, res);
  }

  public static @Nullable Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) {
    // The result may be null, as the @Nullable return type declares, so callers must check it.
    return ResourceManagerInternal.get().getDrawable(context, resId);
  }
}
