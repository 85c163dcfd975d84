/*
 * Resolves the app's ctaButtonStyle attribute through the theme of a bare AppCompatActivity and
 * expects it to point at the Widget_Welnefen_CtaButton style.
 */
package com.welnefen.commerce.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.TypedValue;
import androidx.appcompat.app.AppCompatActivity;
import com.welnefen.commerce.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Swapping in a plain Application means no start-up code of the app runs, so the theme can only
 * come from resources.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppThemeTest {

  /** An Activity without a theme of its own takes the manifest's app theme, with the app's own attributes. */
  @Test
  public void appThemeAppliesToAnActivity() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    TypedValue value = new TypedValue();
    // With resolveRefs true, references are followed, so resourceId holds the final style; a false
    // return means the theme lacks the attribute.
    assertTrue(activity.getTheme().resolveAttribute(R.attr.ctaButtonStyle, value, true));
    assertEquals(R.style.Widget_Welnefen_CtaButton, value.resourceId);
  }
}
