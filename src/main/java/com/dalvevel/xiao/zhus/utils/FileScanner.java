/*
 * Builds LargeFileModel lists in two ways. One comes from the package manager's non-system apps.
 * The other comes from a recursive walk of a folder that keeps files at or above LARGE_FILE_SIZE.
 * The walk fills a single list that scanLargeFiles then sorts in place.
 */
package com.dalvevel.xiao.zhus.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dalvevel.xiao.zhus.entity.LargeFileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileScanner {
    /**
     * 10 << 20 is 10 × 1,048,576 = 10,485,760 bytes; the check below is inclusive, so a file of
     * exactly this size counts.
     */
    public static final long LARGE_FILE_SIZE = 10L << 20;

    /** The installed apps that aren't system apps: label, package name as the path, APK size. */
    public static List<LargeFileModel> scanFiles(Context context) {
        PackageManager pm = context.getPackageManager();
        List<LargeFileModel> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // An app whose flags include FLAG_SYSTEM is skipped; the size is the length of its APK
            // at sourceDir.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                apps.add(new LargeFileModel(info.loadLabel(pm).toString(), info.packageName, new File(info.sourceDir).length()));
            }
        }
        return apps;
    }

    /** Files of LARGE_FILE_SIZE and more under dir, largest first. */
    public static List<LargeFileModel> scanLargeFiles(File dir) {
        List<LargeFileModel> files = new ArrayList<>();
        collectLargeFiles(dir, files);
        // Long.compare with b before a orders by size descending without the overflow a
        // subtraction could cause.
        files.sort((a, b) -> Long.compare(b.getSize(), a.getSize()));
        return files;
    }

    /**
     * Depth-first walk of the tree. listFiles returns null for an unreadable path or a non-folder,
     * which is treated as empty instead of failing.
     */
    private static void collectLargeFiles(File dir, List<LargeFileModel> files) {
        File[] children = dir.listFiles();
        for (File child : children == null ? new File[0] : children) {
            if (child.isDirectory()) {
                collectLargeFiles(child, files);
            } else if (child.length() >= LARGE_FILE_SIZE) {
                files.add(new LargeFileModel(child.getName(), child.getPath(), child.length()));
            }
        }
    }
}
