/*
 * Launches Silkmobile from the manifest after raising the font scale to 1.3. It expects the
 * activity to run at 1.0, to be the static activity context, and to keep that scale through a
 * configuration change.
 */
package com.telrinia.silkbankretail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SilkmobileTest {

    @Test
    public void startsFromTheManifestWithFontScalePinnedToOne() {
        RuntimeEnvironment.setFontScale(1.3f);
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Silkmobile.class.getName(), launch.getComponent().getClassName());
        ActivityController<Silkmobile> controller = Robolectric.buildActivity(Silkmobile.class, launch).setup();
        Silkmobile activity = controller.get();

        assertSame(activity, Silkmobile.getActivityContext());
        assertEquals(1.0f, activity.getResources().getConfiguration().fontScale, 0f);

        Configuration larger = new Configuration(activity.getResources().getConfiguration());
        larger.fontScale = 1.3f;
        // Getting the same instance back means the change is handled in place rather than by
        // recreating the activity, and the scale stays pinned at 1.0.
        controller.configurationChange(larger);
        assertSame(activity, controller.get());
        assertEquals(1.0f, controller.get().getResources().getConfiguration().fontScale, 0f);
    }
}
