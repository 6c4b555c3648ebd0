/*
 * Static java.io.File helpers that create an empty file with its parent folders, delete a file, or
 * test whether a path exists; the create and delete helpers print any exception instead of
 * throwing it.
 */
package com.talvavia.blade;

import java.io.File;

public class FileUtil {

    /**
     * 创建空文件及其上级目录，已存在的文件保持不变，失败时忽略
     */
    public static void safeCreateFile(String path) {
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            // A bare name such as "a.txt" has no parent, so no folders are made for it.
            if (parent != null) {
                parent.mkdirs();
            }
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void safeDeleteFile(String path) {
        try {
            new File(path).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }
}
