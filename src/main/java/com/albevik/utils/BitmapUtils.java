/*
 * Bitmap helpers for resizing, decoding large image files at reduced size and writing JPEGs to a
 * file or the gallery. compressImage chains decodeSampledFile, which picks a power-of-two sample
 * size from the image bounds, with saveBitmapToFile; the other methods stand alone and return
 * their input, null, "" or false on unusable arguments.
 */
package com.albevik.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap scaling, cropping, decoding and saving.
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Scales the bitmap to cover width x height and cuts the middle out.
     */
    public static Bitmap centerCropBitmap(Bitmap source, int width, int height) {
        if (source == null || width <= 0 || height <= 0) {
            return source;
        }
        // The larger ratio makes both sides reach the target: 400x300 into 100x100 gives scale
        // 1/3, a 133x100 bitmap and a crop starting at x 16, y 0.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        // Math.max keeps rounding from leaving a scaled side one pixel short of the crop, which
        // createBitmap would reject.
        int scaledWidth = Math.max(width, Math.round(source.getWidth() * scale));
        int scaledHeight = Math.max(height, Math.round(source.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
        return Bitmap.createBitmap(scaled, (scaledWidth - width) / 2, (scaledHeight - height) / 2, width, height);
    }

    public static Bitmap scaleBitmap(Bitmap source, float scale) {
        if (source == null || scale <= 0) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // The matrix resizes while copying the whole source, so scale 0.5 on 400x300 gives
        // 200x150.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public static float bitmapSizeMb(Bitmap bitmap) {
        // Pixel memory in MiB: a 1000x1000 ARGB_8888 bitmap is 4,000,000 bytes, about 3.81.
        return bitmap == null ? 0 : bitmap.getByteCount() / 1024f / 1024f;
    }

    /**
     * Decodes the file at about reqWidth x reqHeight (a power-of-two sample size), or null.
     */
    public static Bitmap decodeSampledFile(String path, int reqWidth, int reqHeight) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the image size into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private static int sampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sample = 1;
        // Doubles while the next halving still leaves both sides at least the requested size:
        // 4000x3000 for 1000x1000 stops at 2, since 4 would make the height 750, so the decoded
        // bitmap is 2000x1500.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * Decodes srcPath at about maxWidth x maxHeight and writes it as JPEG to destPath; returns
     * destPath, or "" when it cannot.
     */
    public static String compressImage(String srcPath, String destPath, int maxWidth, int maxHeight) {
        Bitmap bitmap = decodeSampledFile(srcPath, maxWidth, maxHeight);
        if (bitmap == null) {
            return "";
        }
        // Written at JPEG quality 80; destPath is returned only when compress reports success.
        return saveBitmapToFile(destPath, bitmap, 80) ? destPath : "";
    }

    public static boolean saveBitmapToFile(String path, Bitmap bitmap, int quality) {
        if (path == null || bitmap == null) {
            return false;
        }
        File file = new File(path);
        // Creates missing parent folders first; a bare file name has no parent.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // try-with-resources closes the stream; a file that cannot be opened throws
        // FileNotFoundException, an IOException, and gives false.
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Adds the bitmap to the pictures of the gallery under title.
     */
    public static boolean saveBitmapToGallery(Bitmap bitmap, Context context, String title) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        // The millisecond time appended to the title keeps repeated saves from sharing a display
        // name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // The gallery copy is written at full JPEG quality; a null stream counts as failure.
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // Returns the drawable's own bitmap rather than drawing into a new one.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables without an intrinsic size report -1 and cannot be sized, so they give null.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
