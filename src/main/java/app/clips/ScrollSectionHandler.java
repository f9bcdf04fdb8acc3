package app.clips;

import android.view.View;

import app.databinding.SettingsBaseBinding;
import app.help.HelpSequence;

/**
 * Scrolls the settings screen to the part shown by the current help step. The steps show, in
 * order, the theme, language, about, privacy, units, notifications and account parts; any other
 * step leaves the position unchanged.
 */
public final class ScrollSectionHandler implements HelpSequence.DialogItemListener {

    public final SettingsBaseBinding binding;

    public ScrollSectionHandler(SettingsBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onStep(int position) {
        final View section;
        switch (position) {
            case 0:
                section = binding.themeGroup;
                break;
            case 1:
                section = binding.langGroup;
                break;
            case 2:
                section = binding.aboutRow;
                break;
            case 3:
                section = binding.privacyRow;
                break;
            case 4:
                section = binding.unitsRow;
                break;
            case 5:
                section = binding.notificationsRow;
                break;
            case 6:
                section = binding.accountSection;
                break;
            default:
                return;
        }
        // getY is relative to the part's parent, truncated to int.
        binding.settingsScroll.smoothScrollTo(0, (int) section.getY());
    }
}
