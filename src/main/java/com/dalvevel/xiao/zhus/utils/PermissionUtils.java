/*
 * Gates an action behind permissions checked in the given order. At the first one missing, it
 * starts a request and returns, so the caller must trigger the action again once the user agrees.
 */
package com.dalvevel.xiao.zhus.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

public class PermissionUtils {
    /** Runs onGranted when every permission is held; otherwise asks for them and runs nothing. */
    public static void requestPermission(Context context, Runnable onGranted, String... permissions) {
        for (String permission : permissions) {
            // All-files access isn't a runtime dialog permission, so it is checked with
            // isExternalStorageManager; if missing, this package's settings page opens instead.
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                if (!Environment.isExternalStorageManager()) {
                    context.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + context.getPackageName())));
                    return;
                }
            } else if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                ((Activity) context).requestPermissions(permissions, 0);
                return;
            }
        }
        onGranted.run();
    }
}
