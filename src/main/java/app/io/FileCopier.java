/*
 * Stand-alone static helpers over java.io streams, using 8192-byte buffers and keeping no state
 * between calls. copyFileToDirectory builds on copyFile, and contentEquals reads through
 * readFully. The copy, compare, write and read helpers report failures as IOException, while
 * deleteFile reports them as a false result.
 */
package app.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Static file operations: copy, compare, delete, and whole-file reads and writes.
 */
public final class FileCopier {

    private FileCopier() {
    }

    /**
     * Copies source over target (parent folders created as needed).
     */
    public static void copyFile(File source, File target) throws IOException {
        // Checked before any stream opens, so a missing source or a folder is reported with its
        // path.
        if (!source.isFile()) {
            throw new IOException("Source is not a file: " + source);
        }
        File parent = target.getParentFile();
        // mkdirs is called only when the parent is missing; if it fails, the method stops before
        // the target is opened.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create folder " + parent);
        }
        // Opening the target truncates any existing content, so a shorter source leaves no stale
        // tail.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        // The target takes the source's modification time, set only after both streams are closed.
        target.setLastModified(source.lastModified());
    }

    /**
     * Copies source into directory under its own name.
     */
    public static void copyFileToDirectory(File source, File directory) throws IOException {
        if (directory == null) {
            throw new NullPointerException("directory must not be null");
        }
        // The name comes from source.getName(), e.g. "clips/a.mp4" copied into "out" becomes
        // "out/a.mp4".
        copyFile(source, new File(directory, source.getName()));
    }

    /**
     * Whether both files exist with the same bytes (or both are missing).
     */
    public static boolean contentEquals(File first, File second) throws IOException {
        // If exactly one file is missing they differ; if both are missing they count as equal.
        if (first.exists() != second.exists()) {
            return false;
        }
        if (!first.exists()) {
            return true;
        }
        // Files of different lengths are rejected without reading any bytes.
        if (first.length() != second.length()) {
            return false;
        }
        try (InputStream a = new FileInputStream(first); InputStream b = new FileInputStream(second)) {
            byte[] bufferA = new byte[8192];
            byte[] bufferB = new byte[8192];
            int readA;
            // readFully fills whole blocks, so both streams are compared block by block even when
            // read returns short counts.
            while ((readA = readFully(a, bufferA)) > 0) {
                int readB = readFully(b, bufferB);
                if (readA != readB || !Arrays.equals(bufferA, bufferB)) {
                    return false;
                }
            }
            // When the first file ends, the second must also be at its end; this catches a second
            // file that grew during the compare.
            return readFully(b, bufferB) <= 0;
        }
    }

    private static int readFully(InputStream in, byte[] buffer) throws IOException {
        // Zeroing first means a short last block holds zeros after its data in both buffers, so
        // Arrays.equals compares only matching tails.
        Arrays.fill(buffer, (byte) 0);
        int total = 0;
        int read;
        // Stops at a full buffer or at end of stream; it returns 0 once the stream is exhausted.
        while (total < buffer.length && (read = in.read(buffer, total, buffer.length - total)) != -1) {
            total += read;
        }
        return total;
    }

    /**
     * Deletes the file (a folder with its contents); false when something is left. Never throws.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        try {
            // listFiles gives null for a folder it cannot list; then only the folder's own delete
            // is tried, which fails if the folder is not empty.
            File[] children = file.isDirectory() ? file.listFiles() : null;
            if (children != null) {
                for (File child : children) {
                    // Child results are not checked; any child left behind makes the parent's
                    // delete return false.
                    deleteFile(child);
                }
            }
            return file.delete();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Writes bytes as the file's whole content (parent folders created as needed).
     */
    public static void writeBytes(File file, byte[] bytes) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create folder " + parent);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    /**
     * The file's whole content as UTF-8 text.
     */
    public static String readText(File file) throws IOException {
        return readText(file, StandardCharsets.UTF_8);
    }

    /**
     * The file's whole content as text in the given charset.
     */
    public static String readText(File file, Charset charset) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The whole file is collected before decoding, so multi-byte characters split across
            // buffer boundaries still decode correctly.
            return new String(out.toByteArray(), charset);
        }
    }
}
