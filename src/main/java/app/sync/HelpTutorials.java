/*
 * Builds and starts the step-by-step help overlays for the clip room 2 and main screens, and
 * restores the clip room screens when help is closed. Each show method first resets the sequence's
 * stored fired state when the user asks for help manually. It then builds a themed HelpConfig
 * through buildHelpStyle and returns false without showing anything if the sequence with that id
 * has already fired. Otherwise it adds one step per target view in display order, attaches
 * listeners, starts the sequence and logs ACTION_SHOW_HELP. Several listeners are handed this
 * object itself.
 */
package app.sync;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import app.base.ThemedActivity;
import app.clips.ClipListFragment;
import app.clips.MainMapFragment;
import app.clips.MainMoodsFragment;
import app.clips.MainMoviesFragment;
import app.clips.MovieListFragment;
import androidx.core.content.ContextCompat;
import app.databinding.BaseMainScreenBinding;
import app.databinding.FilesBaseBinding;
import app.databinding.MainLayoutBinding;
import app.help.HelpSequence;
import app.help.HelpConfig;
import app.help.HelpPrefs;
import app.logging.ErrorLogger;
import androidx.core.content.res.ResourcesCompat;
import app.ui.helpers.UiHelpers;
import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.MainActivity;

public final class HelpTutorials {

    /**
     * Shared instance, created on the first getInstance call and reused afterwards. Because it is
     * public, other code can also replace it.
     */
    public static HelpTutorials instance;

    /**
     * currentTutorial is written by TutorialDismissListener whenever its onStep fires, so it holds
     * the last sequence that listener was built with.
     */
    public HelpSequence

            // current active tutorial
            currentTutorial,

            pendingTutorial;

    /**
     * Singleton pattern
     *
     * @return the instance of HelpTutorials
     */
    public static HelpTutorials getInstance() {
        // Only the first call creates the object. Every later call returns the same one, so the
        // tutorial fields persist between help runs.
        if (instance == null)
            instance = new HelpTutorials();

        return instance;
    }

    /**
     * Reset Clip Room 1 view state to default
     *
     * @param activity clip room activity to reset
     * @param binding  ClipRoom1 binding
     */
    public final void resetClipRoom1Help(@NonNull ClipRoom1Activity activity, @NonNull FilesBaseBinding binding) {
        // reset help step
        activity.setHelpStep(-1);

        // reset previously set layout
        ViewGroup.LayoutParams params = binding.lengthMenu.getLayoutParams();
        // The help step is set to -1 first. The params object is then changed in place to
        // MATCH_PARENT in both dimensions.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Assigning the params again is what makes the view lay out with the new size; editing the
        // object alone does not.
        binding.lengthMenu.setLayoutParams(params);

        AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLOSE_HELP");
    }

    /**
     * Reset Clip Room 1 view state to default
     *
     * @param activity clip room activity to reset
     * @param binding  ClipRoom1 binding
     * @param resume   false to press the play/pause button after reset
     */
    public final void resetClipRoom1HelpAndPlay(@NonNull ClipRoom1Activity activity, @NonNull FilesBaseBinding binding, boolean resume) {
        // reset help step
        activity.setHelpStep(-1);

        // reset previously set layout
        ViewGroup.LayoutParams params = binding.lengthMenu.getLayoutParams();
        // Same step reset and layout restore as resetClipRoom1Help; only the optional playback
        // click differs.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The click goes through the play/pause button's own handler. It toggles whatever state
        // playback is in, rather than forcing play or pause.
        binding.lengthMenu.setLayoutParams(params);

        // toggle playback
        if (!resume)
            binding.filesPager.findViewById(R.id.iv_main_play_pause).performClick();

        // Logged for both values of resume, after the optional click.
        AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLOSE_HELP");
    }

    /**
     * Restore the Clip Room 2 screen after the help is closed
     *
     * @param activity      clip room activity
     * @param clipRoomDBOLD binding
     */
    public final void closeClipRoom2Help(@NonNull ClipRoom2Activity activity, @NonNull MainLayoutBinding clipRoomDBOLD) {

        // Installed as the close listener in showClipRoom2Help. Expanding the app bar and
        // scrolling the content to its top returns the screen to its starting position, whichever
        // step the help was closed on.
        clipRoomDBOLD.appBar.setExpanded(true, true);
        clipRoomDBOLD.nestedScrollView.smoothScrollTo(0, 0);

        AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLOSE_HELP");
    }

    /**
     * Build Clip Room help style
     *
     * @param context a context
     * @param flags   flags passed to the help style
     * @return the help style matching the current color theme
     */
    @NonNull
    public final HelpConfig buildHelpStyle(@NonNull ThemedActivity context, int flags) {
        // The defaults are a white transparent background with black content. They stay in effect
        // when the resolved theme name matches none of the cases. "purple" keeps the default
        // background and changes only the content color. "dark" changes only the background and
        // keeps black content. "white" changes both, to a purple background with white content.
        int
                bgColor = ContextCompat.getColor(context, R.color.colorAppWhiteTransparent90),
                contentColor = ContextCompat.getColor(context, R.color.colorAppBlack);

        switch (UiHelpers.resolveThemeName(context, PreferencesManager.getInstance(context).getColorTheme())) {
            case "purple":
                bgColor = ContextCompat.getColor(context, R.color.colorAppWhiteTransparent90);
                contentColor = ContextCompat.getColor(context, R.color.colorAppPurple700);
                break;
            case "dark":
                bgColor = ContextCompat.getColor(context, R.color.colorAppPurple300Transparent90);
                contentColor = ContextCompat.getColor(context, R.color.colorAppBlack);
                break;
            case "white":
                bgColor = ContextCompat.getColor(context, R.color.colorAppPurple500Transparent90);
                contentColor = ContextCompat.getColor(context, R.color.colorAppWhite);
                break;
        }

        HelpConfig builder = new HelpConfig();
        // Title and message share the one content color. Both text sizes come from dimension
        // resources through getDimension, which returns pixel values.
        builder.animationDuration = 250L;
        // Both show methods pass 0, so no flags reach the style from them.
        builder.flags = flags;
        builder.defaultMarker = true;
        builder.markerEnabled = true;
        builder.backgroundColor = bgColor;
        builder.titleColor = contentColor;
        builder.titleTextSize = context.getResources().getDimension(R.dimen.help_title_text_size);
        builder.messageColor = contentColor;
        builder.messageTextSize = context.getResources().getDimension(R.dimen.help_content_text_size);
        builder.useFullscreen = false;
        builder.autoResolveCollisions = true;
        builder.autoTranslateY = true;
        builder.markerBackground = ContextCompat.getDrawable(context, R.drawable.button_help_view_selector);
        builder.buttonBackground = ContextCompat.getDrawable(context, R.drawable.button_help_view_selector);

        // set custom font from resources, if available
        try {
            // ResourcesCompat.getFont throws Resources.NotFoundException when the font cannot be
            // retrieved. The failure is only logged, so typeface keeps whatever default HelpConfig
            // has and the style is still returned.
            builder.typeface = ResourcesCompat.getFont(context, R.font.poppins);
        } catch (Resources.NotFoundException exception) {
            ErrorLogger.log(exception, "Font can not be retrieved now.");
        }

        return builder;
    }

    /**
     * Show Clip Room help screen.
     *
     * @param activity   clip room activity
     * @param clipRoomDB base binding
     * @param play       true to skip the label step and use the scrolling listeners
     * @param manual     show manually by the user?
     * @return true if shown
     */
    public final boolean showClipRoom2Help(@NonNull ClipRoom2Activity activity, @NonNull MainLayoutBinding clipRoomDB, boolean play, boolean manual) {

        // The stored fired state must be reset before the sequence is built and checked. Otherwise
        // hasFired would still report the earlier run, and a manual request would show nothing.
        if (manual)
            HelpPrefs.reset(activity, "902");

        // The style is built even when the sequence has already fired and the method then returns
        // false.
        HelpConfig helpx = buildHelpStyle(activity, 0x00000000);

        HelpSequence help = new HelpSequence(activity, "902");
        help.setConfig(helpx);

        // return if help was already shown once
        if (help.hasFired())
            return false;

        // Steps appear in the order added: moods, activity, label (only when play is false),
        // favorite, location, note and cut. For example, play true gives 6 steps and play false
        // gives 7.
        help.addItem(
                clipRoomDB.maxWidthLayout2,
                activity.getString(R.string.clip_room_2_intro_moods_title),
                activity.getString(R.string.clip_room_2_intro_moods_message),
                activity.getString(R.string.help_close_btn),
                activity.getString(R.string.help_next_btn));
        help.addItem(
                clipRoomDB.maxWidthLayout,
                activity.getString(R.string.clip_room_2_intro_activity_title),
                activity.getString(R.string.clip_room_2_intro_activity_message),
                activity.getString(R.string.help_close_btn),
                activity.getString(R.string.help_next_btn)
        );

        if (!play)
            help.addItem(
                    clipRoomDB.textInputLayout,
                    activity.getString(R.string.clip_room_2_intro_label_title),
                    activity.getString(R.string.clip_room_2_intro_label_message),
                    activity.getString(R.string.help_close_btn),
                    activity.getString(R.string.help_next_btn)
            );

        help.addItem(
                clipRoomDB.frameLayout,
                activity.getString(R.string.clip_room_2_intro_favorite_title),
                activity.getString(R.string.clip_room_2_intro_favorite_message),
                activity.getString(R.string.help_close_btn),
                activity.getString(R.string.help_next_btn)
        );
        help.addItem(
                clipRoomDB.cardView,
                activity.getString(R.string.clip_room_2_intro_location_title),
                activity.getString(R.string.clip_room_2_intro_location_message),
                activity.getString(R.string.help_close_btn),
                activity.getString(R.string.help_next_btn)
        );
        help.addItem(
                clipRoomDB.editText,
                activity.getString(R.string.clip_room_2_intro_note_title),
                activity.getString(R.string.clip_room_2_intro_note_message),
                activity.getString(R.string.help_close_btn),
                activity.getString(R.string.help_next_btn)
        );
        help.addItem(
                clipRoomDB.fab,
                activity.getString(R.string.clip_room_2_intro_cut_title),
                activity.getString(R.string.clip_room_2_intro_cut_message),
                activity.getString(R.string.help_close_btn),
                activity.getString(R.string.help_next_btn)
        );


        // Both listeners are chosen by the same flag. Play true pairs ScrollPositionListener,
        // starting at 0, with ClipRoom2ActionListener. Play false pairs MultiCallbackHandler with
        // ClipRoom2SecondaryActionListener.
        if (play)
            help.itemShownListener = new ScrollPositionListener(clipRoomDB, 0);
        else
            help.itemShownListener = new MultiCallbackHandler(clipRoomDB);

        // attach action listener
        help.itemDismissedListener = play ? new ClipRoom2ActionListener(this, activity, clipRoomDB) : new ClipRoom2SecondaryActionListener(this, activity, clipRoomDB);

        // restore the screen when the help is dismissed
        help.closeListener = () -> closeClipRoom2Help(activity, clipRoomDB);

        help.start();

        // Analytics is logged only after start; the early return on an already fired sequence logs
        // nothing.
        AnalyticsLogger.getInstance().logEvent(activity, "ACTION_SHOW_HELP");

        return true;
    }

    /**
     * Show Main activity help screen.
     *
     * @param activity main activity
     * @param mainDBC  mainDBC home base binding
     * @param fragment current fragment
     * @param manual   show manually by the user?
     * @return true if shown
     */
    public final boolean showMainHelp(@NonNull MainActivity activity, @NonNull BaseMainScreenBinding mainDBC, @NonNull MovieListFragment fragment, boolean manual) {
        // Same manual reset and fired check as showClipRoom2Help, under sequence id 904.
        if (manual)
            HelpPrefs.reset(activity, "904");

        HelpConfig helpx = buildHelpStyle(activity, 0x00000000);

        HelpSequence help = new HelpSequence(activity, "904");
        help.setConfig(helpx);

        // return if help was already shown once
        if (help.hasFired()) {

            return false;
        }

        // The bottom bar is shown before any step is added, since the clip list and the three
        // other handled screens all include a bottom bar step.
        mainDBC.bottomBar.getShySettings().showBar();

        // Only ClipListFragment gets the fab steps and MainMenuDialogListener.
        final boolean menu = fragment instanceof ClipListFragment;

        // the bottom bar step follows the content step of the other screens
        boolean bottomBarStep = false;

        // Clip list path: the camera fab and the compile menu button are shown and the activity is
        // prepared before their steps are added. The steps are toolbar, content, bottom bar,
        // compile menu, go premium and camera. Go premium is added only when hasPremiumOrPending
        // is false, so the sequence has 6 or 5 steps.
        if (menu) {
            mainDBC.fabCamera.show(true);
            mainDBC.fabMenuCompile.showMenuButton(true);

            activity.prepareForHelp();

            help.addItem(
                    mainDBC.toolbar,
                    activity.getString(R.string.main_clips_intro_toolbar_title),
                    activity.getString(R.string.main_clips_intro_toolbar_msg),
                    activity.getString(R.string.help_close_btn),
                    activity.getString(R.string.help_next_btn));
            help.addItem(
                    mainDBC.introHelperView,
                    activity.getString(R.string.main_clips_intro_content_title),
                    activity.getString(R.string.main_clips_intro_content_msg),
                    activity.getString(R.string.help_close_btn),
                    activity.getString(R.string.help_next_btn));
            help.addItem(
                    mainDBC.bottomBar,
                    activity.getString(R.string.main_intro_bottom_bar_title),
                    activity.getString(R.string.main_intro_bottom_bar_msg),
                    activity.getString(R.string.help_close_btn),
                    activity.getString(R.string.help_next_btn));
            help.addItem(
                    mainDBC.fabMenuCompile,
                    activity.getString(R.string.main_clips_intro_fab_cut_title),
                    activity.getString(R.string.main_clips_intro_fab_cut_msg),
                    activity.getString(R.string.help_close_btn),
                    activity.getString(R.string.help_next_btn));

            if (!BillingManager.getInstance().hasPremiumOrPending())
                help.addItem(
                        mainDBC.fabGoPremium,
                        activity.getString(R.string.main_clips_intro_fab_go_pro_title),
                        activity.getString(R.string.main_clips_intro_fab_go_pro_msg),
                        activity.getString(R.string.help_close_btn),
                        activity.getString(R.string.help_next_btn))
                ;

            help.addItem(
                    mainDBC.fabCamera,
                    activity.getString(R.string.main_clips_intro_fab_camera_title),
                    activity.getString(R.string.main_clips_intro_fab_camera_msg),
                    activity.getString(R.string.help_close_btn),
                    activity.getString(R.string.help_next_btn));
        } else if (fragment instanceof MainMapFragment) {
            // Map, movies and moods each add toolbar and content steps and set bottomBarStep,
            // giving 3 steps. The instanceof checks run in order, so a fragment is handled by the
            // first type it matches. A fragment of none of these types gets no steps, yet the
            // sequence still starts and the method returns true.
            bottomBarStep = true;
            help.addItem(
                    mainDBC.toolbar,
                    activity.getString(R.string.main_map_intro_toolbar_title),
                    activity.getString(R.string.main_map_intro_toolbar_msg),
                    activity.getString(R.string.help_close_btn),
                    activity.getString(R.string.help_next_btn));
            help.addItem(
                    mainDBC.introHelperView,
                    activity.getString(R.string.main_map_intro_content_title),
                    activity.getString(R.string.main_map_intro_content_msg),
                    activity.getString(R.string.help_close_btn),
                    activity.getString(R.string.help_next_btn));
        } else if (fragment instanceof MainMoviesFragment) {
            bottomBarStep = true;
            help.addItem(
                    mainDBC.toolbar,
                    activity.getString(R.string.main_movies_intro_toolbar_title),
                    activity.getString(R.string.main_movies_intro_toolbar_msg),
                    activity.getString(R.string.help_close_btn),
                    activity.getString(R.string.help_next_btn));
            help.addItem(
                    mainDBC.introHelperView,
                    activity.getString(R.string.main_movies_intro_content_title),
                    activity.getString(R.string.main_movies_intro_content_msg),
                    activity.getString(R.string.help_close_btn),
                    activity.getString(R.string.help_next_btn));
        } else if (fragment instanceof MainMoodsFragment) {
            bottomBarStep = true;
            help.addItem(
                    mainDBC.toolbar,
                    activity.getString(R.string.main_moods_intro_toolbar_title),
                    activity.getString(R.string.main_moods_intro_toolbar_msg),
                    activity.getString(R.string.help_close_btn),
                    activity.getString(R.string.help_next_btn));
            help.addItem(
                    mainDBC.introHelperView,
                    activity.getString(R.string.main_moods_intro_content_title),
                    activity.getString(R.string.main_moods_intro_content_msg),
                    activity.getString(R.string.help_close_btn),
                    activity.getString(R.string.help_next_btn));
        }

        if (bottomBarStep) {
            help.addItem(
                    mainDBC.bottomBar,
                    activity.getString(R.string.main_intro_bottom_bar_title),
                    activity.getString(R.string.main_intro_bottom_bar_msg),
                    activity.getString(R.string.help_close_btn),
                    activity.getString(R.string.help_next_btn));
        }

        // attach action listener
        if (menu) {
            // Only the clip list sequence gets a dismissed listener. It receives the sequence
            // itself along with this object and the binding.
            help.itemDismissedListener = new MainMenuDialogListener(this, mainDBC, help, activity);
        }

        // Every main sequence that reaches this point closes through AppUpdateNotifier, whichever
        // fragment it was built for.
        help.closeListener = new AppUpdateNotifier(activity);

        help.start();

        AnalyticsLogger.getInstance().logEvent(activity, "ACTION_SHOW_HELP");

        return true;
    }
}
