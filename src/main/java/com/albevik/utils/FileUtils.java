/*
 * Builds Base64 strings from image and plain files, and resolves the app's cache and file
 * directories on external or internal storage. The two image encoders shrink the pixels before
 * compressing. One uses a bounds-only decode and a sample factor, the other uses BitmapUtils, and
 * both pass the compressed bytes to Base64Util. The directory helpers pick external storage when
 * it is mounted or not removable, and otherwise the internal cache or files directory. Path
 * helpers such as createImagePath and getRoolImageFile build on them, and getFileSizeText passes a
 * file's byte length to formatSize.
 */
package com.albevik.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.Display;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;

public class FileUtils {

  /**
   * Returns a Base64 string of the image re-encoded as PNG after subsampling by an integer factor
   * worked out from a fixed 500-pixel target.
   */
  public static String encodeImageFile(String imageFilePath, Activity activity) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // Bounds-only pass: the decoder fills outWidth and outHeight without allocating pixels, so a
    // large file can be measured cheaply before the real decode.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(imageFilePath, options);

    double w = options.outHeight;
    double h = options.outWidth;
    Display display = activity.getWindowManager().getDefaultDisplay();

    int sw = 500;
    int sh = 500;

    int scale = 1;
    // The factor is the larger of the two integer side ratios to 500, kept at 1 when both are 0. A
    // 2000x1200 image gives ratios 4 and 2, so scale is 4, while 400x300 gives 0 and 0 and keeps
    // 1.
    int scalew = (int) (h / sw);
    int scaleh = (int) (w / sh);
    if ((scaleh >= scalew) && scaleh >= 1) {
      scale = scaleh;
    } else if ((scalew >= scaleh) && scalew >= 1) {
      scale = scalew;
    }
    // 压缩此值的二次方，至少为 1。设置为其他值 <= 1 时会采用 1。
    options.inSampleSize = scale;
    // 解码实际像素
    options.inJustDecodeBounds = false;
    Bitmap bitMap = BitmapFactory.decodeFile(imageFilePath, options);
    ByteArrayOutputStream bOut = new ByteArrayOutputStream();

    bitMap.compress(Bitmap.CompressFormat.PNG, 100, bOut);
    byte[] bytes = bOut.toByteArray();
    String encodeStr = Base64Util.encode(bytes, 0);
    // The bitmap is recycled only after compress has written its pixels into the stream.
    bitMap.recycle();
    return encodeStr;
  }

  /**
   * 压缩图片作缩略图用
   */
  public static String encodeThumbnail(String imageFilePath) {
    final int MAX_SIZE_FOR_UPLOAD = 720; // 最大边长度
    // The 720 limit is passed to BitmapUtils as both the requested width and height, and
    // BitmapUtils does the sampled decode.
    Bitmap bitMap = BitmapUtils.decodeSampledFile(imageFilePath, MAX_SIZE_FOR_UPLOAD, MAX_SIZE_FOR_UPLOAD);

    ByteArrayOutputStream bOut = new ByteArrayOutputStream();
    // JPEG at quality 50 keeps the thumbnail small, at the cost of detail that the PNG path above
    // keeps.
    bitMap.compress(Bitmap.CompressFormat.JPEG, 50, bOut);
    byte[] bytes = bOut.toByteArray();
    String encodeStr = Base64Util.encode(bytes, 0);

    bitMap.recycle();
    try {
      bOut.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return encodeStr;
  }

  /**
   * 将图片pic文件编码
   */
  public static String encodeFileToBase64(String picPath) {
    File file = new File(picPath);
    FileInputStream inputFile = null;
    try {
      inputFile = new FileInputStream(file);
      // The buffer is sized to the whole file length, so the entire file is held in memory before
      // encoding.
      byte[] buffer = new byte[(int) file.length()];
      inputFile.read(buffer);
      inputFile.close();
      String encodeStr = Base64Util.encode(buffer, 0);
      return encodeStr;
    } catch (Exception e) {

    } finally {
      // Closes the stream a second time after success, or for the only time after a failure.
      if (inputFile != null) {
        try {
          inputFile.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    // Any exception while opening, reading or encoding is swallowed, and the caller gets null
    // instead of a string.
    return null;
  }

  public static File getPicCacheDir(Context context) {
    return getSubCacheDir(context, "roupiccache");
  }

  public static File getVideoCacheDir(Context context) {
    return getSubCacheDir(context, "video");
  }

  public static String createImagePath(Context context, String extension) {
    // Only a path is built and no file is created. The name is nanoTime, then extension, then
    // .jpg, so extension "_s" gives a name like 123456789_s.jpg under the roupiccache
    // subdirectory.
    File output = new File(getPicCacheDir(context), "" + System.nanoTime() + extension + ".jpg");
    return output.getAbsolutePath();
  }

  public static String createVideoPath(Context context, String extension) {
    File output = new File(getVideoCacheDir(context), "" + System.nanoTime() + extension + ".mp4");
    return output.getAbsolutePath();
  }

  /**
   * 获取app缓存的根目录
   *
   * SD卡:./android/com.xxx/cache
   * 非SD卡:/data/data/com.xxx/cache/
   */
  public static File getCacheRootDir(Context context) {
    final String cachePath;
    // The external cache is chosen when storage is mounted or not removable, otherwise the
    // internal cache. mkdir creates only the final directory level.
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment
        .isExternalStorageRemovable()) {
      cachePath = context.getExternalCacheDir().getPath();
      File dir = new File(cachePath + File.separator + "extCachePath");
      if (!dir.exists()) {
        dir.mkdir();
      }
      return dir;
    } else {
      cachePath = context.getCacheDir().getPath();
      File dir = new File(cachePath + File.separator + "innerCachePath");
      if (!dir.exists()) {
        dir.mkdir();
      }
      return dir;
    }

  }

  /**
   * 获取app缓存的子目录
   *
   * 使用文件名字
   */
  public static File getSubCacheDir(Context context, String category) {
    // Uses the same storage choice as getCacheRootDir, but category sits directly under the cache
    // directory rather than under extCachePath or innerCachePath.
    final String cachePath;
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment
        .isExternalStorageRemovable()) {
      cachePath = context.getExternalCacheDir().getPath();
    } else {
      cachePath = context.getCacheDir().getPath();
    }

    File dir = new File(cachePath + File.separator + category);
    if (!dir.exists()) {
      dir.mkdir();
    }
    return dir;
  }

  /**
   * 获取app外部公共目录
   *
   * SD卡:./android/data/com.xxx/files/category
   * 非SD卡:/data/data/com.xxx/cache/category
   */
  public static File getExternalFilesPath(Context context, String category) {
    final String cachePath;
    boolean isSDToCache = true;// 是否缓存在外部存储的 files 目录
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment
        .isExternalStorageRemovable()) {
      // getExternalFilesDir already appends category, so this branch uses its path as is, while
      // the internal branch appends category itself. The internal directory is not created here.
      cachePath = context.getExternalFilesDir(category).getPath();
    } else {
      isSDToCache = false;
      cachePath = context.getCacheDir().getPath();
    }
    File file;
    if (isSDToCache) {
      file = new File(cachePath);
    } else {
      file = new File(cachePath + File.separator + category);
    }
    return file;
  }

  /**
   * 获取app内部公共目录
   *
   * SD卡:sdcard/category(SD卡,用户文件夹路径)
   * 非SD卡:/data/data/com.xxx/files/category
   */
  public static File getInternalFilesPath(Context context, String category) {
    final String cachePath;
    boolean isSDToCache = true;// 是否是缓存在系统自带的sdcard路径
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment
        .isExternalStorageRemovable()) {
      // On this branch the category folder sits in the root of shared external storage rather than
      // in an app-specific directory.
      cachePath = new File(Environment.getExternalStorageDirectory(), category).getPath();
    } else {
      isSDToCache = false;
      cachePath = context.getFilesDir().getPath();
    }
    File file;
    if (isSDToCache) {
      file = new File(cachePath);
    } else {
      file = new File(cachePath + File.separator + category);
    }
    return file;
  }

  public static Uri getHeaderImageUri(Context context) {
    // The file name is fixed, so every call yields the same header.jpg URI inside the header cache
    // subdirectory.
    return Uri.fromFile(new File(getSubCacheDir(context, "header").getAbsolutePath() + File.separator + "header.jpg"));
  }

  public static File getRoolImageDir(Context context) {
    return getExternalFilesPath(context, "roolImage");
  }

  public static File getRoolImageFile(Context context, String name) {
    return new File(getRoolImageDir(context), name);
  }

  public static File getCrashFile(Context context, String name) {
    return new File(getExternalFilesPath(context, "crash"), name);
  }

  public static void deleteFile(String path) {
    File file = new File(path);
    // A missing path is ignored, and nothing is returned either way.
    if (file.exists()) {
      file.delete();
    }
  }


  /**
   * 清除文件目录下的所有文件
   */
  public static void clearFiles(File file) {
    if(file == null){
      return;
    }
    if (file.exists()) {// 判断文件是否存在
      // Only regular files directly inside are deleted; subdirectories and their contents are left
      // in place.
      File[] files = file.listFiles(new FileFilter() {
        @Override
        public boolean accept(File file) {
          return file.isFile();
        }
      });
      for (int i = 0; i < files.length; i++) {
        files[i].delete();
      }
    }
  }

  /**
   * 获取某个文件大小的文本
   */
  public static String getFileSizeText(File file) {
    FileChannel fc = null;
    try {
      // A directory and a missing path both yield the not-found text instead of a size.
      if (file.exists() && file.isFile()) {
        FileInputStream fis = new FileInputStream(file);
        fc = fis.getChannel();
        // The size is read through the channel and formatted, and the finally block closes the
        // channel on every path.
        return formatSize(fc.size());
      } else {
        return "文件不存在";
      }

    } catch (FileNotFoundException e) {
      System.err.println(e);
      return "异常";
    } catch (IOException e) {
      System.err.println(e);
      return "异常";
    } finally {
      if (null != fc) {
        try {
          fc.close();
        } catch (IOException e) {
          System.err.println(e);
        }
      }
    }
  }

  /**
   * Each step divides by 1024 and truncates to two decimals. So 1536 gives 1.5KB, 500 gives 500.0B
   * because the value is a double, and 1572864 gives 1536.0KB and then 1.5MB.
   */
  public static String formatSize(long size) {
    double fileSize = size;
    if (fileSize < 1024) {
      return String.valueOf(fileSize) + "B";
    }
    BigDecimal bg = new BigDecimal(fileSize / 1024);
    // ROUND_DOWN truncates instead of rounding, and each later step divides the already truncated
    // value, so the shown size is never rounded up.
    fileSize = bg.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    if (fileSize < 1024) {
      return String.valueOf(fileSize) + "KB";
    }
    bg = new BigDecimal(fileSize / 1024);
    fileSize = bg.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    if (fileSize < 1024) {
      return String.valueOf(fileSize) + "MB";
    }

    bg = new BigDecimal(fileSize / 1024);
    fileSize = bg.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    // Sizes beyond the GB range stay in GB, so 2048 GB is shown as 2048.0GB.
    return String.valueOf(fileSize) + "GB";
  }

}
