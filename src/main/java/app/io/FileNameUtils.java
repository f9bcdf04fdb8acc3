package app.io;

/**
 * Static helpers for the parts of a file name ("2021-03-05.mp4": base name "2021-03-05",
 * extension "mp4").
 */
public final class FileNameUtils {

    private FileNameUtils() {
    }

    /**
     * The name without folders and without its last extension; null stays null.
     */
    public static String getBaseName(String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(0, dot);
    }

    /**
     * The text after the name's last dot, "" when there is none; null stays null.
     */
    public static String getExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }
}
