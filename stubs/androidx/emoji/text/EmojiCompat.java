// Stand-in for androidx.emoji:emoji (EmojiCompat), which no registry here serves: keeps the one
// instance and its config; text is shown as it is.
package androidx.emoji.text;

public class EmojiCompat {

    private static final Object INSTANCE_LOCK = new Object();
    private static volatile EmojiCompat sInstance;

    private final Config mConfig;

    private EmojiCompat(Config config) {
        mConfig = config;
    }

    /**
     * In this stub init only keeps the first config. EmojiCompat's init also starts loading emoji
     * metadata through the config's loader.
     */
    public static EmojiCompat init(Config config) {
        if (sInstance == null) {
            synchronized (INSTANCE_LOCK) {
                if (sInstance == null) {
                    sInstance = new EmojiCompat(config);
                }
            }
        }
        return sInstance;
    }

    public static EmojiCompat get() {
        synchronized (INSTANCE_LOCK) {
            if (sInstance == null) {
                throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
            }
            return sInstance;
        }
    }

    public abstract static class Config {

        boolean mReplaceAll;

        protected Config() {
        }

        public Config setReplaceAll(boolean replaceAll) {
            mReplaceAll = replaceAll;
            return this;
        }
    }
}
