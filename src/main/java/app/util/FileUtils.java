/*
 * Static Android file helpers: deleting files and app subdirectories recursively, reading the EXIF
 * orientation and rewriting a JPEG with that rotation applied to its pixels, resolving content
 * URIs to paths and extensions, reading file dates and free space, and launching a content picker.
 * Failures are mostly logged through ErrorLogger and turned into false, null, 0 or -1 rather than
 * thrown. rotateJpegFile relies on deleteRecursively to remove the moved-aside original. Several
 * methods at the end only forward to another helper under a second name.
 */
package app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.StatFs;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Date;

import app.logging.ErrorLogger;

public final class FileUtils {
    /**
     * Resolves subdir under the app-specific external files directory and deletes it recursively.
     * Returns false for a null context, an empty subdir, unavailable external storage, or a path
     * that fails the existence, length, directory or readability checks. A null subdir throws at
     * isEmpty.
     */
    public static boolean deleteAppSubdir(Context context, String subdir) {
        if (context == null) { return false; }
        if (subdir.isEmpty()) { return false; }

        File externalFilePath = context.getExternalFilesDir(null);
        if (externalFilePath == null) {
            return false;
        }

        File subdirFile = new File(externalFilePath.getAbsolutePath() + "/" + subdir);

        if (!subdirFile.exists() || subdirFile.length() <= 0 || !subdirFile.isDirectory() || !subdirFile.canRead()) {
            return false;
        }

        return deleteRecursively(subdirFile);
    }

    /**
     * Recursively delete the file or directory; returns false if it is not readable or deleting threw.
     */
    public static boolean deleteRecursively(File file) {
        // The same guard applies to every child, so zero-length files fail it and are left in
        // place.
        if (file == null || !file.exists() || file.length() <= 0 || !file.canRead()) {
            return false;
        }

        try {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                // If listFiles returns null, the loop throws a NullPointerException, which the
                // catch logs and turns into false.
                for (File subFile : files) {
                    deleteRecursively(subFile);
                }
            }

            // The results of delete and of the child calls are not checked, so true means the walk
            // finished without throwing, not that everything was removed.
            file.delete();
            return true;
        } catch (Exception e) {
            ErrorLogger.logError(e, "Delete file or directory failed.");
            return false;
        }
    }

    /**
     * Returns the EXIF orientation as clockwise degrees: 0, 90, 180 or 270. Returns 0 for an empty
     * path, an unsupported extension, unreadable EXIF data or a missing tag.
     */
    public static int getExifRotation(String filepath) {
        if (filepath == null || filepath.length() <= 0) {
            return 0;
        }

        File file = new File(filepath);
        // The match is on the path ending, case-insensitively. Only names ending in jpeg, jpg or
        // raw reach the EXIF reader.
        boolean isJpegExtension = file.getAbsolutePath().toLowerCase().endsWith("jpeg") || file.getAbsolutePath().toLowerCase().endsWith("jpg");

        if (!isJpegExtension && !new File(filepath).getAbsolutePath().toLowerCase().endsWith("raw")) {
            return 0;
        }

        String exifRotation = null;
        try {
            ExifInterface exif = new ExifInterface(filepath);
            exifRotation = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
        } catch (IOException e) {
            ErrorLogger.logError(e, "Failed to load exif data.");
            return 0;
        }
        if (exifRotation == null || exifRotation.isEmpty()) {
            return 0;
        }

        // A non-numeric tag value throws NumberFormatException, which is not caught here.
        int orientation = Integer.parseInt(exifRotation);

        // Both flips map to 180, the same as ROTATE_180. Transpose, transverse and unknown values
        // fall to the default and give 0.
        switch (orientation) {
            case ExifInterface.ORIENTATION_UNDEFINED:
            case ExifInterface.ORIENTATION_NORMAL:
                return 0;
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Bakes the EXIF rotation into the pixels. The image is decoded, moved aside, rotated and
     * written back to the same path as a quality-100 JPEG, then the moved original is deleted.
     * Returns false if the path is empty, decoding fails, the rotated bitmap cannot be allocated
     * or the write fails.
     */
    public static boolean rotateJpegFile(String filepath) {
        if (filepath == null || filepath.length() <= 0) {
            return false;
        }

        Bitmap bmp = null;
        BitmapFactory.Options options = new BitmapFactory.Options();

        try {
            // Decodes at full resolution with default options, so memory use grows with the image
            // size.
            bmp = BitmapFactory.decodeFile(filepath, options);
        } catch (Exception e) {
            ErrorLogger.logError(e, "Create bitmap failed.");
            return false;
        }
        if (bmp == null) {
            return false;
        }

        String exifRotation = null;
        try {
            ExifInterface exif = new ExifInterface(filepath);
            exifRotation = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
        } catch (IOException e) {
            ErrorLogger.logError(e, "Failed to load exif data.");
        }

        // Move the original aside so the decoded image can be written in its place
        File src = new File(filepath);
        // The original is kept under the renamed path until the write below succeeds, and is put
        // back on any later false return.
        File renamed = new File(src.getPath() + "_renamed/");
        src.renameTo(renamed);

        File dest = new File(filepath);
        // For ROTATE_90, postRotate(90) turns a 4000x3000 bitmap into 3000x4000. Without an
        // orientation tag, the decoded bitmap is written unchanged.
        if (exifRotation != null && !exifRotation.isEmpty()) {
            Matrix matrix = new Matrix();

            int orientation = Integer.parseInt(exifRotation);
            switch (orientation) {
                case ExifInterface.ORIENTATION_UNDEFINED:
                case ExifInterface.ORIENTATION_NORMAL:
                    matrix.postRotate(0);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
                default:
                    break;
            }

            // createBitmap allocates a second full-size bitmap. On OutOfMemoryError the original
            // is renamed back before returning false.
            try {
                bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
            } catch (OutOfMemoryError e) {
                ErrorLogger.logError(e, "Create bitmap failed.");
                renamed.renameTo(dest);
                return false;
            }
        }

        try {
            dest.createNewFile();
            FileOutputStream out = new FileOutputStream(dest);
            // Bitmap.compress writes pixels only, so EXIF tags from the original, including
            // orientation, are not copied.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            ErrorLogger.logError(e, "Create file failed.");
            // Restores only while the moved original still exists: the partial output is deleted,
            // then the original is renamed back.
            if (renamed.exists()) {
                dest.delete();
                renamed.renameTo(dest);
            }
            return false;
        }

        // The moved-aside original is deleted; the result of that call is ignored and true is
        // returned.
        FileUtils.deleteRecursively(renamed);
        return true;
    }

    /**
     * Queries the MediaStore DATA column and returns the first row's value. Returns null if the
     * query yields no cursor, no rows or throws; the exception is logged. The cursor is closed in
     * every case.
     */
    public static String getFilePathFromUri(Context context, Uri uri, String selection, String[] selectionArgs) {
        String filePath = null;
        String[] filePathColumn = { MediaStore.Images.Media.DATA };

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, filePathColumn, selection, selectionArgs,
                    null);

            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                filePath = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, "Get column data failed.");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return filePath;
    }

    /**
     * Returns the file's creation time on Oreo or later, otherwise its last-modified time. Falls
     * back to the current time for an unreadable path or a non-positive result.
     */
    public static Date getFileDate(String inputPath) {
        // Local classes, used only to look up the name of this method
        class FileDateTag {
        }
        FileDateTag.class.getEnclosingMethod().getName();

        // Missing, empty, non-regular or unreadable paths all return now.
        if (!FileUtils.isReadableFilePath(inputPath)) {
            return (new Date(System.currentTimeMillis()));
        }

        long fileDate = 0;

        // The java.nio.file calls are reached only on this branch. If reading attributes fails,
        // the code uses lastModified instead.
        if (AppInfo.isOreoOrLater()) {
            try {
                BasicFileAttributes attr = Files.readAttributes(Paths.get(inputPath), BasicFileAttributes.class);
                fileDate = attr.creationTime().toMillis();
            } catch (IOException e) {
                class FileDateErrorTag {
                }
                // The log arguments are the class's simple name and this method's name, taken from
                // the local class.
                ErrorLogger.logError(e, "%s - %s - failed to get input file date.", FileUtils.class.getSimpleName(), FileDateErrorTag.class.getEnclosingMethod().getName());
                fileDate = new File(inputPath).lastModified();
            }
        } else {
            fileDate = new File(inputPath).lastModified();
        }

        // lastModified returns 0 when it cannot read the time, so this maps that case to the
        // current time.
        if (fileDate <= 0) {
            fileDate = System.currentTimeMillis();
        }

        return (new Date(fileDate));
    }

    /**
     * Get extension of the file behind the given uri
     *
     * @param uri Uri of the file
     * @return extension of the file without period
     */
    public static String getFileExtension(Context context, Uri uri) {
        if (context == null || uri == null) {
            return "";
        }

        String ext = "";

        // content: URIs use the resolver's MIME type mapped to an extension; an unknown or null
        // type can give null.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        } else {
            // Other URIs use their path, re-wrapped as a file URI string. For /x/photo.jpg this
            // yields jpg, and a name with no extension gives an empty string.
            ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        }

        return ext;
    }

    /**
     * Returns null when external storage is unavailable; a null context throws.
     */
    public static String getExternalFilesPath(Context context) {
        File externalFileDir = context.getExternalFilesDir(null);
        if (externalFileDir == null) {
            return null;
        }

        return externalFileDir.getAbsolutePath();
    }

    public static long getFreeSpace(String checkPath) {
        if (checkPath != null) {
            try {
                StatFs stat = new StatFs(checkPath);
                stat.restat(checkPath);
                // Counts the bytes available to the app. For example, 1000 free blocks of 4096
                // bytes give 4,096,000. Returns -1 for a null path or any failure.
                final long mBytesFree = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();

                return mBytesFree;
            } catch (Exception e) {
                ErrorLogger.logError(e, "Get free space failed.");
            }
        }

        return -1;
    }

    /**
     * Opens a chooser for ACTION_GET_CONTENT filtered by MIME type. The pick arrives in the
     * Activity's onActivityResult with requestCode. A context that is not an Activity fails the
     * cast, and that failure returns false.
     */
    public static boolean startFilePicker(Context ctx, String typeFilter, String titleDisplay, int requestCode) {
        try {
            Intent intent = new Intent();
            intent.setType(typeFilter);
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, titleDisplay);
            ((Activity) ctx).startActivityForResult(chooser, requestCode);

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True only for an existing, non-empty, regular, readable file; directories and zero-length
     * files fail.
     */
    public static boolean isReadableFilePath(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }

        File file = new File(path);
        if (!file.exists()) {
            return false;
        }

        if (file.length() <= 0) {
            return false;
        }

        if (!file.isFile()) {
            return false;
        }

        if (!file.canRead()) {
            return false;
        }

        return true;
    }

    /**
     * Applies the same checks as isReadableFilePath, starting from a File instead of a path.
     */
    public static boolean isReadableFile(File file) {
        if (file == null) {
            return false;
        }

        if (!file.exists()) {
            return false;
        }

        if (file.length() <= 0) {
            return false;
        }

        if (!file.isFile()) {
            return false;
        }

        if (!file.canRead()) {
            return false;
        }

        return true;
    }

    /**
     * Same as deleteRecursively.
     */
    public static boolean delete(File file) {
        return deleteRecursively(file);
    }

    /**
     * Same as deleteRecursively.
     */
    public static boolean deleteFile(File file) {
        return deleteRecursively(file);
    }

    /**
     * Same as isReadableFile.
     */
    public static boolean isValidFile(File file) {
        return isReadableFile(file);
    }

    /**
     * Same as getFilePathFromUri.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        return getFilePathFromUri(context, uri, selection, selectionArgs);
    }

    /**
     * Checks existence only, so directories and empty files count as existing.
     */
    public static boolean fileExists(File file) {
        if (file == null) {
            return false;
        }

        if (!file.exists()) {
            return false;
        }

        return true;
    }

    /**
     * Same as fileExists(File) for a path; null gives false.
     */
    public static boolean fileExists(String path) {
        return path != null && fileExists(new File(path));
    }

    /**
     * Same as fileExists(String).
     */
    public static boolean isExistingFile(String path) {
        return fileExists(path);
    }
}
