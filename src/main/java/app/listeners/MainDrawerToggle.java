package app.listeners;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelleria.daylee.activity.MainActivity;

import app.databinding.BaseMainScreenBinding;
import app.sync.ScoreManager;
import drawer.DrawerToggle;

/**
 * Drawer toggle for the main screen. Opening refreshes the rank header and closing re-syncs the
 * bottom bar.
 */
public final class MainDrawerToggle extends DrawerToggle {
    public final MainActivity activity;

    @Override
    public final void onOpened() {
        // Position 1.0 marks the indicator fully open and 0.0 fully closed.
        setPosition(1.0F);
        if (this.indicatorEnabled) {
            int description = this.openDescription;
            delegate.setDescription(description);
        }

        // The rank is read on every open, so the header reflects the current score.
        this.activity.binding.navigationDrawerHeader.rankName.setText(ScoreManager.getInstance().getRankName(this.activity));
        this.activity.binding.navigationDrawerHeader.rankIcon.setImageDrawable(ScoreManager.getInstance().getRankDrawable(this.activity));
    }

    @Override
    public final void onClosed() {
        setPosition(0.0F);
        if (this.indicatorEnabled) {
            int description = this.closeDescription;
            delegate.setDescription(description);
        }

        BaseMainScreenBinding binding = this.activity.binding;
        // On close, the bottom bar is reselected to match the page currently shown.
        binding.bottomBar.selectItem(binding.viewPager.getCurrentItem());
    }

    public MainDrawerToggle(MainActivity mainActivity, Activity hostActivity, DrawerLayout layout, Toolbar toolbar) {
        super(hostActivity, layout, toolbar);
        this.activity = mainActivity;
    }
}
