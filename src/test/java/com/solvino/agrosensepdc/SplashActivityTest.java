/*
 * Starts the app as a launcher would and checks that SplashActivity opens with the splash theme
 * and layout.
 */
package com.solvino.agrosensepdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does: `mvn -B test -Dtest=SplashActivityTest`. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchIntentStartsTheSplashScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // The intent is null if the manifest has no launcher activity, so the next line would
        // throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.solvino.agrosensepdc");
        assertEquals(new ComponentName(context, SplashActivity.class), launch.getComponent());

        // setup() takes the activity through create, start and resume.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(activity.isResumed());
        assertEquals(R.style.AppSplashTheme, activity.getThemeResId());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the root that setContentView inflated.
        assertEquals(R.layout.screen_splash, content.getChildAt(0).getSourceLayoutResId());
    }
}
