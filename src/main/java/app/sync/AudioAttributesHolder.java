/*
 * Holds one AudioAttributes value in a publicly writable static slot.
 */
package app.sync;

import android.media.AudioAttributes;

public final class AudioAttributesHolder {

    public static AudioAttributesHolder instance;

    public AudioAttributes audioAttributes;
}
