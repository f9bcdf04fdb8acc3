package app.help;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * How a help sequence looks. Sizes are in pixels; flags is an extra vertical offset of the text
 * card in dp.
 */
public class HelpConfig {
    public long animationDuration = 300L;
    public int flags;
    public boolean defaultMarker = true;
    public boolean markerEnabled = true;
    public int backgroundColor = 0xE6FFFFFF;
    public int titleColor = 0xFF000000;
    public float titleTextSize;
    public int messageColor = 0xFF000000;
    public float messageTextSize;
    public boolean useFullscreen;
    public boolean autoResolveCollisions = true;
    public boolean autoTranslateY = true;
    public Drawable markerBackground;
    public Drawable buttonBackground;
    public Typeface typeface;
}
