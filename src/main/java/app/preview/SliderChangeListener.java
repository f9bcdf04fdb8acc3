/*
 * Forwards volume slider changes made by the user to the sheet's edge-volume handler.
 */
package app.preview;

import com.pelleria.daylee.activity.ClipRoom1EdgeVolumeHandler;
import com.pelleria.daylee.view.BottomSheetClipRoom1Content;
import com.google.android.material.slider.Slider;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final BottomSheetClipRoom1Content sheet;

    public SliderChangeListener(final BottomSheetClipRoom1Content sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // Changes set from code are ignored, so moving the slider programmatically does not
        // reapply the volume. Values are truncated, so 42.7 applies 42.
        if (sheet.listener != null && fromUser) {
            ((ClipRoom1EdgeVolumeHandler) sheet.listener)
                    .applyVolume((int) value);
        }
    }
}
