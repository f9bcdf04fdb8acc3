package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.logging.ErrorLogger;
import app.text.PathBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import android.net.Uri;

/**
 * Un intento de crear una classe "Global" para guardar en un solo lugar
 * todos los métodos necesarios a la hora de trabajar con los ficheros del juego.
 * Todo es relativo a una única preferencia ("selected_storage") que es la que
 * registra el almacenamiento seleccionado por el usuario (interna o externa).
 *
 * De forma que todas las funciones relativas al almacenamiento trabajan con interno o externo
 * en función del valor de esa variable [storageManagerSelectedStorage].
 * */
public final class StorageManager {

    /** Contexto de la app. */
    public static Context appContext;
    /** Singleton */
    public static StorageManager instance;


    public PreferencesHolder prefs;
    /**
     * 1 means internalRoot and 2 means externalRoot, as in getRootPath. A stored -1 means no
     * choice has been saved yet.
     */
    public int storageManagerSelectedStorage;
    /**
     * Both roots end in "/". externalRoot is null when no usable first directory is returned.
     */
    public String externalRoot;
    public String internalRoot;

    /**
     * The storage choice is made and saved only when selected_storage is absent. Later runs reuse
     * it.
     */
    public StorageManager(Context context) {
        appContext = context;

        // All managers share one PreferencesHolder, so they read the same preferences.
        if (PreferencesHolder.instance == null)
            PreferencesHolder.instance = new PreferencesHolder(appContext);
        this.prefs = PreferencesHolder.instance;

        //roots
        this.internalRoot = appContext.getFilesDir().getAbsoluteFile() + "/";
        File[] cacheDirs = ContextCompat.getExternalFilesDirs(appContext, null);
        // A null result, an empty array or a null first entry all leave externalRoot null.
        if (cacheDirs != null && cacheDirs.length > 0 && cacheDirs[0] != null) {
            this.externalRoot = cacheDirs[0].getAbsoluteFile() + "/";
        } else {
            this.externalRoot = null;
        }

        //configuración de almacenamiento guardada en la última ejecución
        String oldStorageConfig = this.prefs.getSharedPreferences().getString("last_storages_configuration", "none");
        // Plain string concatenation, so a null external root shows up as the text null.
        String newStorageConfig = this.internalRoot + this.externalRoot;
        if (oldStorageConfig.equals("none")) {
            //la app está siendo utilizada por primera vez
        }

        //determinar que almacenamiento se usará según las preferencias guardadas
        this.storageManagerSelectedStorage = this.prefs.getSharedPreferences().getInt("selected_storage", -1);
        // -1 is the default for a missing key, so this block runs once and its result is then
        // reused.
        if (this.storageManagerSelectedStorage == -1) { //aún no se había determinado el(los) almacenamiento(s) a usar

            //por defecto usaremos el interno
            int selection = 1;

            //si tenemos tarjeta de memoria
            boolean externalAvailable = this.externalRoot != null && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
            if (externalAvailable) {
                //si el interno tiene menos del doble del espacio disponible del externo, usaremos el externo (ya tenemos los valores de ruta inicializados)
                long externalSpace = availableSpace(this.externalRoot);
                long internalSpace = availableSpace(this.internalRoot);
                // External wins when internal free space is under twice the external. Example: 3
                // GB internal and 2 GB external gives 3 < 4, so external. availableSpace returns
                // -1 on failure, which takes part in this comparison.
                if (internalSpace < (externalSpace*2))
                    selection = 2;
            }

            //ok, en virtud del análisis anterior ya hemos podido determinar el almacenamiento que intentaremos usar
            this.storageManagerSelectedStorage = selection;
            //persistimos dicha selección en las preferencias compartidas
            SharedPreferences.Editor preferencesEditor = this.prefs.getSharedPreferences().edit();
            // apply() writes to disk asynchronously, but the in-memory preferences see the value
            // at once.
            preferencesEditor.putInt("selected_storage", selection);
            preferencesEditor.apply();
            //persistimos también el momento correspondiente y la configuración detectada
            SharedPreferences.Editor timeEditor = this.prefs.getSharedPreferences().edit();
            timeEditor.putLong("last_user_asked_for_change_storage", System.currentTimeMillis());
            timeEditor.apply();
            SharedPreferences.Editor configEditor = this.prefs.getSharedPreferences().edit();
            configEditor.putString("last_storages_configuration", newStorageConfig);
            configEditor.apply();
        }
    }

    /**
     * A null joinPart returns path unchanged.
     */
    public String joinPath(final String path, final String joinPart) {
        return joinPart == null ? path : PathBuilder.join(path, joinPart);
    }

    /**
     * Dependiendo del argumento permite asegurarse de que la path termina en "/".
     */
    public String withTrailingSeparator(final String path) {
        // Null stays null. Other paths gain "/" only when they lack it.
        if (path == null)
            return null;

        if (!path.endsWith("/"))
            return PathBuilder.join(path, "/");

        return path;
    }

    /**
     * Copia un asset a una ruta concreta.
     */
    public boolean copyAsset(final String assetRelPath) {
        // Returns false without a context or for an empty asset path.
        if (appContext == null || assetRelPath.isEmpty())
            return false;

        final String namespace = withTrailingSeparator("");
        // Index 0 is neither 1 nor 2, so this resolves to the selected storage root.
        final String namespacedRelPath = joinPath(getRootPath(0), namespace);
        final File namespacedPath = new File(namespacedRelPath, assetRelPath);
        // Parent folders are created first so the output stream can open the target file.
        final File parent = namespacedPath.getParentFile();
        if ((parent != null) && !parent.exists()) {
            //noinspection ResultOfMethodCallIgnored - returns boolean (file exists or not)
            parent.mkdirs();
        }
        final AssetManager assetManager = appContext.getAssets();
        try (InputStream in = assetManager.open(assetRelPath);
             OutputStream out = new FileOutputStream(namespacedPath)) {
            // Copy the bits from input stream to output stream
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            out.flush();
            out.close();

            return true;
        } catch (Exception e) {
            ErrorLogger.log(e);
            return false;
        }
    }

    /**
     * Guarda un recurso tipo Bitmap en la ruta indicada, si el fichero ya existe.
     */
    public boolean saveBitmap(final File fullFilePath, final Bitmap resource) {
        // Writes only over an existing file. A null file, a missing file or a null bitmap return
        // false. The JPEG at quality 100 replaces the whole content.
        if (fullFilePath != null) {
            boolean exists;
            try {
                exists = fullFilePath.exists();
            } catch (Exception e) {
                ErrorLogger.log(e);
                exists = false;
            }
            if (exists && resource != null) {
                try (final FileOutputStream out = new FileOutputStream(fullFilePath)) {
                    resource.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                    return true;
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * The instance is created once. Each call still replaces the static appContext with the given
     * context.
     */
    public static StorageManager getInstance(Context context) {
        if (instance == null)
            instance = new StorageManager(context);
        appContext = context;
        return instance;
    }

    /** Verifica si un fichero relativo a una "namespacePath" existe. */
    public boolean findFile(final String relPath, String namespacePath) {
        // A null namespace means the storage root itself.
        if (namespacePath != null) {
            namespacePath = withTrailingSeparator(namespacePath);
        } else {
            namespacePath = "";
        }
        // Same root as getRootPath(0): the selected storage.
        final String namespacedRelPath = joinPath(getRootPath(this.storageManagerSelectedStorage), namespacePath);
        try {
            final File file = new File(namespacedRelPath, relPath);
            return file.exists();
        } catch (Exception e) {
            ErrorLogger.log(e);
            return false;
        }
    }

    /** Same as findFile. */
    public boolean fileExists(final String relPath, String namespacePath) {
        return findFile(relPath, namespacePath);
    }

    /** Same as findFile. */
    public boolean contains(final String relPath, String namespacePath) {
        return findFile(relPath, namespacePath);
    }

    /** Same as getOrCreateDir. */
    public File put(String namespacePath, final String relPath) {
        return getOrCreateDir(namespacePath, relPath);
    }

    /** Uri of getFile's file, shared through the app's FileProvider. */
    public Uri getUri(String namespacePath, String relPath) {
        File file = getFile(namespacePath, relPath);
        if (file == null) {
            return null;
        }
        return FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".provider", file);
    }

    /** Devuelve un File que representa una carpeta. */
    public File getOrCreateDir(String namespacePath, final String relPath) {
        if (namespacePath != null) {
            namespacePath = withTrailingSeparator(namespacePath);
        } else {
            namespacePath = "";
        }
        final String namespacedRelPath = joinPath(getRootPath(0), namespacePath);
        final File file = new File(namespacedRelPath, relPath);
        // An existing folder is returned as is. Null only when it is absent and cannot be created.
        if (file.exists() || file.mkdirs()) {
            return file;
        } else {
            return null;
        }
    }

    /** Crea un fichero nuevo; devuelve null si ya existía o no se pudo crear. */
    public File createFile(String namespacePath, String relPath) {
        // A null namespace stays null, and joinPath then returns the bare root.
        namespacePath = withTrailingSeparator(namespacePath);

        String thisNamespacedRelPath = joinPath(getRootPath(0), namespacePath);

        try {
            File file = new File(thisNamespacedRelPath, relPath);

            // createNewFile is false when the file already exists, so an existing file yields
            // null.
            if (file.createNewFile() && file.exists()) {
                return file;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    public File getFile(String namespacePath, String relPath) {
        namespacePath = withTrailingSeparator(namespacePath);

        String thisNamespacedRelPath = joinPath(getRootPath(0), namespacePath);

        // Without relPath no File is built.
        if (relPath != null)
            return new File(thisNamespacedRelPath, relPath);

        return null;
    }

    /**
     * Calcula el espacio disponible en bytes.
     */
    public long availableSpace(final String rootPath) {
        if (rootPath != null) {
            try {
                final StatFs stat = new StatFs(rootPath);
                stat.restat(rootPath);
                // Available blocks times block size, e.g. 1000 blocks of 4096 bytes give 4096000.
                // -1 means a null path or a failed stat.
                final long bytesAvailable = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
                return bytesAvailable;
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
        return -1;
    }

    /**
     * 1: interno, 2: externo; cualquier otro valor: el almacenamiento seleccionado.
     */
    public String getRootPath(final int almacAreaIndex) {
        // Any index other than 1 or 2 recurses with the stored selection, so that selection must
        // be 1 or 2.
        switch (almacAreaIndex) {
            case 1: return this.internalRoot;
            case 2: return this.externalRoot;
        }
        return getRootPath(this.storageManagerSelectedStorage);
    }

    /**
     * Escribe en el fichero el contenido de la cadena indicada.
     * Sobreescribiendo completamente su contenido con él.
     */
    public boolean writeText(File srcFile, String applyText) {
        // Truncates and replaces the file content. getBytes() uses the platform default charset.
        try (FileOutputStream fOut = new FileOutputStream(srcFile)) {
            fOut.write(applyText.getBytes());
            fOut.close();
            return true;
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
        return false;
    }

}
