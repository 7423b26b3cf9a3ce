// Stand-in for Firebase Crashlytics' CommonUtils.isRooted: answers from the device as it is (build tags, su binaries, Superuser app).
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.os.Build;
import java.io.File;

public class CommonUtils {
    // The device's own binary directories; the host's PATH is not used, since under Robolectric it is the build machine's.
    private static final String[] SU_PATHS = {
        "/sbin/su", "/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/vendor/bin/su",
        "/system/bin/failsafe/su", "/system/sd/xbin/su", "/data/local/su", "/data/local/bin/su",
        "/data/local/xbin/su", "/su/bin/su",
    };

    private CommonUtils() {}

    /** True when the build is signed with test keys, an su binary is present, or the Superuser app is installed. */
    public static boolean isRooted(Context context) {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) return true;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        return new File("/system/app/Superuser.apk").exists();
    }
}
