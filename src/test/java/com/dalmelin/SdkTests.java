package com.dalmelin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.concurrent.Callable;

/** Helpers of the SDK's tests. */
public class SdkTests {
    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        // The deadline is ten seconds from the first check.
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            // The deadline is checked before each idle, so a condition that never holds fails the
            // test instead of hanging it.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idle();
            // The pause lets background threads move on between idles of the main looper.
            Thread.sleep(10);
        }
    }

    /** Installs a browser that opens http://example.org, the advertises' link. */
    public static void addBrowser(Context context) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "org.browser.Main";
        // This makes a VIEW intent for that address resolve to an activity.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.org")), browser);
    }
}
