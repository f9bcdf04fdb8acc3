/*
 * Lazily created holder that loads the native library and exposes string values returned by native
 * methods; the library has to be loaded before any of those methods is called.
 */
package com.pelleria.daylee.manager;

import app.logging.ErrorLogger;

public class CManager {
    public static CManager instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static CManager getInstance(){
        if(instance == null){
            instance = new CManager();
        }
        return instance;
    }

    public CManager(){
        try{
            // Links the native methods below to the library; loading in the constructor means they
            // are bound before the instance is handed out.
            System.loadLibrary("native-lib");
        } catch (Exception e){
            ErrorLogger.logError(e, "Failed to load native lib.");
        }
    }

    /**
     * Each value is produced by native code on every call; no Java field stores or caches it.
     */
    public final native String getAppPublicSigningKey();
    public final native String getVolumeFilter();
    public final native String getEmptySoundFilter();
    public final native String getCompile();
    public final native String getCompileThumbnail();
    public final native String getCutVideo();
    public final native String getCutThumbnail();
    public final native String getCutDateImageFilter();
    public final native String getCutDateTextFilter();
    public final native String getCutLabelTextFilter();
    public final native String getCutLabelImageFilter();
    public final native String getCutImage();
    public final native String getCutImageFix();
    public final native String getLabelPathParameter();
    public final native String getDatePathParameter();
    public final native String getCutResolution();
    public final native String getCutThumbnailResolution();
    public final native String getCompileThumbnailResolution();
    public final native String getCutResolutionBlurredEdges();

    public final native String getDatabaseName();
    public final native String getDatabasePass();
    public final native String getReCaptchaSiteKey();

}
