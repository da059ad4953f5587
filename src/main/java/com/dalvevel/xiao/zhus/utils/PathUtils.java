/*
 * Collapses "." and ".." segments of a path lexically, without touching the file system.
 */
package com.dalvevel.xiao.zhus.utils;

import java.nio.file.Paths;

public class PathUtils {
    public static String normalize(String path) {
        return Paths.get(path).normalize().toString();
    }
}
