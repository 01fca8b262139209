/*
 * Checks under Robolectric that the app's built resources hold expected values: the label, icon
 * and theme, the splash theme colors and the dev server settings. It also checks that each
 * generated id maps back to its own type and name.
 */
package com.app.nextemplate;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void appIdentity() {
    var info = app.getApplicationInfo();
    assertEquals("nextemplate", info.loadLabel(app.getPackageManager()));
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void splashTheme() {
    var a = app.obtainStyledAttributes(R.style.Theme_App_SplashScreen,
        new int[] {android.R.attr.colorPrimary, android.R.attr.windowBackground});
    // getColor returns an ARGB int and falls back to the 0 default when the attribute is absent,
    // so these opaque values prove both attributes resolved.
    assertEquals(0xff023c69, a.getColor(0, 0));
    assertEquals(0xffffffff, a.getColor(1, 0));
  }

  @Test
  public void devServer() {
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
  }

  @Test
  public void everyId() throws Exception {
    // Each nested class of R is one resource type, and its static fields hold ids, which are read
    // with a null instance.
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Entry names may hold dots where R field names hold underscores, so the dots are replaced
        // before comparing.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        if (type == R.drawable.class || type == R.mipmap.class) {
          assertNotNull(res.getDrawable(id, null));
        }
      }
    }
  }

  @Test
  public void skippedId() {
    // This id is expected to resolve to no color resource, so the lookup must throw.
    assertThrows(Resources.NotFoundException.class, () -> res.getColor(0x7f060038, null));
  }
}
