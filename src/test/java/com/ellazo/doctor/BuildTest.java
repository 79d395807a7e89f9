/*
 * Checks that the package name, version name and version code that Robolectric reads from the
 * packaged manifest equal what AppConfig reports, so a build setting changed in only one of the
 * two places fails here.
 */
package com.ellazo.doctor;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import com.ellazo.doctor.app.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The packaged manifest and the app's own configuration name the same build. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void manifestVersionMatchesAppConfig() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Flags 0 ask for no optional sections; versionName and versionCode are part of the basic
        // PackageInfo.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        assertEquals(AppConfig.getPackageName(), context.getPackageName());
        assertEquals(AppConfig.getVersionName(), info.versionName);
        assertEquals(AppConfig.getVersionCode(), info.versionCode);
    }
}
