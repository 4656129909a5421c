/*
 * Shrinks a picked photo before it is sent. It reads the image's size first, chooses a
 * power-of-two sample size, decodes at that size and writes a JPEG at quality 80 next to the
 * source file. On any failure it falls back to the original path, so callers always get a usable
 * path.
 */
package com.prilavan.doctor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PhotoUtils {
    /**
     * The longest side of an image sent in a chat.
     */
    public static final int MAX_SIDE = 1280;

    /**
     * Scales the image down to at most {@link #MAX_SIDE} pixels a side and writes it as a JPEG
     * beside the original; returns the new file's path, or the original's when it is no image.
     */
    public static String compressImage(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sampleSize = 1;
        // Doubles the sample size until the longest side fits. Example: for 4000×3000, 4000 > 1280
        // and 2000 > 1280, while 1000 fits, so the sample size is 4 and the bitmap is 1000×750. A
        // file that is no image reports sides of -1 and keeps a sample size of 1.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file.getPath();
        }
        // The millisecond timestamp gives each call its own output name in the same folder.
        File out = new File(file.getParent(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            e.printStackTrace();
            return file.getPath();
        } finally {
            // The bitmap is recycled on every path, after writing or after failing, to free its
            // pixel memory at once.
            bitmap.recycle();
        }
        return out.getPath();
    }
}
