/*
 * Deletes each listed file that exists, returns at once when ObjectUtils.isEmpty reports the array
 * empty, and ignores the result of delete.
 */
package com.elreno.notify.io;

import com.elreno.notify.api.util.ObjectUtils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    public static final void delete(File ... files) {
        if(ObjectUtils.isEmpty(files)) {
            return;
        }
        for(File file : files) {
            if(file.exists()) {
                file.delete();
            }
        }
    }

}
