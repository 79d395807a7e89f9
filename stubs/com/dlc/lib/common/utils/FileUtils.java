// Stand-in for the com.dlc.lib common library (published nowhere): directory creation and stream-to-file copy.
package com.dlc.lib.common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private FileUtils() {
    }

    /** Creates the directory and its missing parents; true when it exists afterwards. */
    public static boolean makeDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Writes the whole stream to the file, replacing it, and closes the stream; false on an I/O error. */
    public static boolean inputStreamToFile(InputStream in, String path) {
        try (InputStream input = in; OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
