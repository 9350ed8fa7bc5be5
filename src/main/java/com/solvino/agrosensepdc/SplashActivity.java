package com.solvino.agrosensepdc;

import android.app.Activity;
import android.os.Bundle;

/** The app's launcher: shows its first screen, screen_splash, under AppSplashTheme (set in the manifest). */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity throws SuperNotCalledException when super.onCreate is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_splash);
    }
}
