package com.welnefen.commerce.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welnefen.commerce.DataBinderMapperImpl;
import com.welnefen.commerce.R;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

  /** Each layout the mapper knows inflates through DataBindingUtil, and every view its binding holds is found. */
  @Test
  public void everyBindingLayoutInflatesThroughTheMapper() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    List<String> failures = new ArrayList<>();
    int layouts = 0;
    for (Field layout : R.layout.class.getFields()) {
      int id = layout.getInt(null);
      if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) continue;
      layouts++;
      // view_radar_maps holds MapLibre's MapView, whose native library does not load on the JVM.
      if (layout.getName().equals("view_radar_maps")) continue;
      // fragment_checkout_container holds the checkout's module fragments, which inflate only under a fragment manager
      // (CheckoutScreenTest opens it in its activity); so does the car-wash checkout's (CarWashCheckoutTest).
      if (layout.getName().equals("fragment_checkout_container")) continue;
      if (layout.getName().equals("fragment_carwash_checkout_container")) continue;
      try {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
          for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || !(View.class.isAssignableFrom(field.getType())
                || ViewDataBinding.class.isAssignableFrom(field.getType()))) continue;
            field.setAccessible(true);
            if (field.get(binding) == null) failures.add(layout.getName() + ": " + type.getSimpleName() + "." + field.getName() + " not found");
          }
        }
        binding.executePendingBindings();
      } catch (NullPointerException e) {
        // A Kotlin binding adapter that takes its item non-null runs only once the row's item is set,
        // as the app's adapters set it before the first binding.
        if (!String.valueOf(e.getMessage()).startsWith("Parameter specified as non-null is null")) failures.add(layout.getName() + ": " + e);
      } catch (RuntimeException | LinkageError e) {
        failures.add(layout.getName() + ": " + e);
      }
    }
    assertEquals(338, layouts);
    assertTrue(failures.size() + " failures:\n" + String.join("\n", failures), failures.isEmpty());
  }
}
