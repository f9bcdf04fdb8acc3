/*
 * Drawer toggle for the main screen. Each time the drawer opens, it reloads the header's rank name
 * and icon from ScoreManager. On close, it reselects the bottom-bar tab that matches the pager's
 * current page. The constructor keeps two activity references: mainActivity for the bindings, and
 * hostActivity for the base toggle.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelleria.daylee.activity.MainActivity;

import app.databinding.BaseMainScreenBinding;
import app.sync.ScoreManager;

public final class MainDrawerToggle extends ActionBarDrawerToggle {
    public final MainActivity activity;

    @Override
    public final void onDrawerOpened(View drawerView) {
        // The toggle moves the indicator to fully open and sets the open description.
        super.onDrawerOpened(drawerView);

        // The rank is read again on every open, so a rank change since the last open shows up.
        this.activity.binding.navigationDrawerHeader.rankName.setText(ScoreManager.getInstance().getRankName(this.activity));
        this.activity.binding.navigationDrawerHeader.rankIcon.setImageDrawable(ScoreManager.getInstance().getRankDrawable(this.activity));
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);

        BaseMainScreenBinding binding = this.activity.binding;
        // Keeps the bottom bar in step with the pager; for example, a pager on page 2 selects tab
        // 2.
        binding.bottomBar.selectTabAtPosition(binding.viewPager.getCurrentItem());
    }

    public MainDrawerToggle(MainActivity mainActivity, Activity hostActivity, DrawerLayout layout, Toolbar toolbar) {
        // 0 keeps the toolbar's default navigation descriptions.
        super(hostActivity, layout, toolbar, 0, 0);
        this.activity = mainActivity;
    }
}
