package com.zalvoza.bbappyjjc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.zalvoza.bbappyjjc.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every compiled binding class against the app's real resources, so a layout that is
 * missing, or lacks a bound view, or holds it under another type, fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    // The path is relative to the working directory; list() gives null if the folder is absent,
    // which the next line catches.
    String[] names = new File("target/classes/com/zalvoza/bbappyjjc/databinding").list();
    assertNotNull(names);
    // Sorting keeps the failure report in a stable order.
    Arrays.sort(names);
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    for (String name : names) {
      // Inner classes, whose names hold $, and other classes are skipped.
      if (!name.endsWith("Binding.class") || name.contains("$")) {
        continue;
      }
      // Drops ".class" (6 characters): "AcMoneyBinding.class" gives "AcMoneyBinding".
      String simpleName = name.substring(0, name.length() - 6);
      try {
        Class<?> type = Class.forName("com.zalvoza.bbappyjjc.databinding." + simpleName);
        ViewBinding binding =
            (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        assertNotNull(binding.getRoot());
        inflated++;
      } catch (InvocationTargetException e) {
        failures.add(simpleName + ": " + e.getCause());
      } catch (LinkageError e) {
        failures.add(simpleName + ": " + e);
      }
    }
    assertEquals(String.join("\n", failures), 0, failures.size());
    // An empty folder must not pass with nothing inflated.
    assertTrue(inflated > 0);
  }
}
