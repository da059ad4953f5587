package com.dalvevel.xiao.zhus.utils;

import java.nio.file.Paths;

public class PathUtils {
    /** Resolves "//", "." and "..", so "/a//b/./c/../d" gives "/a/b/d". */
    public static String normalize(String path) {
        return Paths.get(path).normalize().toString();
    }
}
