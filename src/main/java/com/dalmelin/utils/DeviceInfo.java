package com.dalmelin.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DeviceInfo {
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags 0: only whether the package exists matters. Exceptions other than
            // NameNotFoundException pass through.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
