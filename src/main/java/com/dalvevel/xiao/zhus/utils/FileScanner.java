package com.dalvevel.xiao.zhus.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dalvevel.xiao.zhus.entity.LargeFileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileScanner {
    public static final long LARGE_FILE_SIZE = 10L << 20;

    /** The installed apps that aren't system apps: label, package name as the path, APK size. */
    public static List<LargeFileModel> scanFiles(Context context) {
        PackageManager pm = context.getPackageManager();
        List<LargeFileModel> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                apps.add(new LargeFileModel(info.loadLabel(pm).toString(), info.packageName, new File(info.sourceDir).length()));
            }
        }
        return apps;
    }

    /** Files of LARGE_FILE_SIZE and more under dir, largest first. */
    public static List<LargeFileModel> scanLargeFiles(File dir) {
        List<LargeFileModel> files = new ArrayList<>();
        File[] children = dir.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i].isDirectory()) {
                files.addAll(scanLargeFiles(children[i]));
            } else if (children[i].length() >= LARGE_FILE_SIZE) {
                files.add(new LargeFileModel(children[i].getName(), children[i].getPath(), children[i].length()));
            }
        }
        files.sort((a, b) -> Long.compare(b.getSize(), a.getSize()));
        return files;
    }
}
