/*
 * Checks, under Robolectric, that the app's compiled resource ids line up with their names and
 * with the manifest. The first test reflects over the app's R class and four library R classes and
 * turns every static int constant into a resource id. It then asks the app's Resources for that
 * id's name and expects the nested class's simple name plus the field name under the app's
 * package. Mismatches are collected rather than failing at once, so one run reports all of them.
 * The second test checks the application's label, icon and theme ids.
 */
package com.solvino.agrosensepdc;

import static org.junit.Assert.assertEquals;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private static final String[] R_CLASSES = {
        "com.solvino.agrosensepdc.R",
        "android.support.compat.R",
        "android.support.mediacompat.R",
        "com.google.android.gms.R",
        "com.google.android.gms.ads.R",
    };

    @Test
    public void everyConstantOfEachRClassResolvesToTheResourceItNames() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        for (String rClass : R_CLASSES) {
            // Each nested class, such as string or styleable, is one resource type, and its simple
            // name is the type part of the expected name.
            for (Class<?> type : Class.forName(rClass).getDeclaredClasses()) {
                for (Field field : type.getDeclaredFields()) {
                    // Robolectric gives classes in android.* an instance field of its own
                    if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                        continue;
                    }
                    String expected;
                    int id;
                    // A styleable int holds an index into the int[] of the same prefix, not an id;
                    // the int[] fields themselves are already skipped by the int check. Splitting
                    // with limit 2 keeps later underscores in the attr name: "A_b_c" gives array A
                    // and attr b_c.
                    if (type.getSimpleName().equals("styleable")) {
                        // FontFamily_fontProviderQuery: the index of attr fontProviderQuery in FontFamily
                        String[] parts = field.getName().split("_", 2);
                        int[] attrs = (int[]) type.getField(parts[0]).get(null);
                        expected = "attr/" + parts[1];
                        id = attrs[field.getInt(null)];
                    } else {
                        expected = type.getSimpleName() + "/" + field.getName();
                        id = field.getInt(null);
                    }
                    String actual;
                    try {
                        // An id unknown to the resources throws NotFoundException, so it is
                        // recorded as "nothing" and the loop goes on.
                        actual = resources.getResourceName(id);
                    } catch (Resources.NotFoundException e) {
                        actual = "nothing";
                    }
                    // Constants of the library classes are expected under the app's package too.
                    if (!actual.equals("com.solvino.agrosensepdc:" + expected)) {
                        wrong.add(rClass + "." + type.getSimpleName() + "." + field.getName() + " -> " + actual);
                    }
                    checked++;
                }
            }
        }
        // Comparing with an empty list puts every mismatch in the failure message.
        assertEquals(new ArrayList<String>(), wrong);
        // The total count fails the test if the field filter or class list lets fewer constants
        // through than expected.
        assertEquals(1552 + 4 * 1536, checked);
    }

    @Test
    public void applicationTakesItsLabelIconAndThemeFromTheResources() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals(R.string.ApplicationName, info.labelRes);
        assertEquals(R.drawable.logo, info.icon);
        assertEquals(R.style.DefaultAppTheme, info.theme);
    }
}
