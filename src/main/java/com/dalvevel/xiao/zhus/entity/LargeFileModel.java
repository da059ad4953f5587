/*
 * Holds the name, path and size in bytes of one listed entry, all final. FileScanner.scanFiles
 * puts an app's package name in path.
 */
package com.dalvevel.xiao.zhus.entity;

public class LargeFileModel {
    private final String name;
    private final String path;
    private final long size;

    public LargeFileModel(String name, String path, long size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
