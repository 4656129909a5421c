/*
 * Turns the uri of a picked image into a File that can be uploaded. A file uri is used directly;
 * any other uri is streamed through the content resolver into a new file in the app's cache
 * directory.
 */
package com.prilavan.doctor.utils;

import android.app.Activity;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UploadImage {

    /**
     * The file of a picked image: a file uri as it is, a content uri copied into the cache
     * directory. Null when the image can't be read.
     */
    public static File uri2File(Uri uri, Activity activity) {
        // A file uri already names a readable path, so no copy is made.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // Each pick gets its own cache file, named by the current time and without an extension.
        File file = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis());
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB blocks; read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed copy gives null, so callers have to check the result before using it.
            return null;
        }
        return file;
    }
}
