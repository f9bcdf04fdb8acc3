// Stand-in for androidx.emoji:emoji-bundled (BundledEmojiCompatConfig), which no registry here serves:
// a config without the bundled emoji font.
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    public BundledEmojiCompatConfig(Context context) {
        super();
    }
}
