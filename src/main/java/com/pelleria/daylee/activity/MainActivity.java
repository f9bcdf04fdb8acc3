/*
 * Runs the app's main screen: a four-page ViewPager (clips, movies, map, moods) with a bottom bar,
 * a navigation drawer, a camera button, a premium button and a floating menu that starts movie
 * compilations. onCreate builds the views and fragments, routes launch extras through
 * handleIntentExtras, then posts a chain of startup checks on handlers at delays from 50 to 1600
 * ms. Activity results, permission results and dialog buttons come back as numeric request or
 * dialog codes and are dispatched by value in onActivityResult, onRequestPermissionsResult and the
 * three button callbacks. Compilation progress arrives as local broadcasts to the single receiver
 * kept in compilationReceiver, which drives the progress ring and the compile icon. Cloud sync
 * results all funnel into handleSyncResult.
 */
package com.pelleria.daylee.activity;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.pelleria.daylee.R;
import com.pelleria.daylee.common.AppLifecycleObserver;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.exception.CreateMovieException;
import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.Compilation;
import com.pelleria.daylee.model.ListItem;
import com.pelleria.daylee.model.Movie;
import com.pelleria.daylee.model.User;
import com.pelleria.daylee.service.MovieCompilationService;
import com.pelleria.daylee.service.UploadClipsService;
import com.pelleria.daylee.task.CopyToPublicDirectoryTask;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.api.services.drive.model.Change;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.listeners.ActionButtonClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ActivityClickListener3;
import app.listeners.BackupCheckSuccessListener;
import app.listeners.DispatchClickListener4;
import app.listeners.ClipDeleteSuccessListener;
import actions.ClipManagerListener;
import app.listeners.ClipPagerListener;
import app.listeners.ClipSelectionListener;
import app.listeners.MainClipSelectionListener;
import app.listeners.CloudBackupSuccessListener;
import app.listeners.DeferredAction;
import app.listeners.CloudDisconnectSuccessListener;
import app.listeners.CompilationCompleteListener;
import app.listeners.ConfirmationClickListener;
import app.listeners.DeferredUiTask;
import app.listeners.DialogActionClickListener;
import app.listeners.DispatchRunnable;
import app.listeners.DispatchRunnable2;
import app.listeners.DriveAuthCompleteListener;
import app.listeners.DriveDisconnectFailureListener;
import app.listeners.FailureListener;
import app.listeners.MainActivityDeferredTask;
import app.listeners.MainClickListener;
import app.listeners.MainClickListener2;
import app.listeners.MainDrawerToggle;
import app.listeners.MainLayoutListener;
import app.listeners.MainMenuClickListener;
import app.listeners.ToolbarClickListener;
import app.listeners.MainNavigationRunnable;
import app.listeners.MainTabLayoutListener;
import app.listeners.MenuClickListener;
import app.listeners.MenuDialogRunnable;
import app.listeners.MenuItemRunnable;
import app.listeners.MenuItemUpdater;
import app.listeners.MultiClickListener;
import app.listeners.NavClickListener;
import app.listeners.NavigationCallbacks;
import app.listeners.OnboardingClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ProfileSyncOrCloneCheckTask;
import app.listeners.ResultsUpdateRunnable;
import app.listeners.ScreenDataObserver;
import app.listeners.ShowMainHelpRunnable;
import app.listeners.TimestampLayoutListener;
import app.listeners.UploadChangesCallback;
import app.listeners.UploadStatusReceiver;

import app.adapter.ClipListAdapter;
import app.adapter.MainVideoAdapter;

import app.base.ThemedActivity;

import listeners.ActionListener;
import listeners.ActivityListener;
import listeners.ConfirmDialogListener;

import app.config.RemoteConfigManager;

import app.databinding.BaseMainScreenBinding;

import app.premium.CompilationFailedDialog;

import app.io.FileCopier;

import app.clips.MovieListFragment;
import app.clips.ClipListFragment;
import app.clips.MainMapFragment;
import app.clips.MainMoodsFragment;
import app.clips.MainMoviesFragment;

import app.ui.helpers.FileWriteRetry;
import app.ui.helpers.UiHelpers;


import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.logging.ErrorLogger;

import app.sync.AppNotifications;
import app.sync.AppUpdateNotifier;
import app.sync.AuthReloadTask;
import app.sync.BackgroundTask;
import app.sync.BillingManager;
import app.sync.ClipManager;
import app.sync.ClipLoadRunnable;
import app.sync.ClipProcessorRunnable;
import app.sync.CloudReminderTask;
import app.sync.CompilationRunner;
import app.sync.DialogManager;
import app.sync.DriveFilesDeleteListener;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.sync.HelpTutorials;
import app.sync.LocationManager;
import managers.LocationRequestRunnable;
import app.sync.MovieCompilationManager;
import app.sync.PermissionHelper;
import app.sync.PreferencesManager;
import app.sync.ReminderScheduleChecker;
import app.sync.ReminderScheduleRunnable;
import app.sync.RootCheckRunnable;
import app.sync.ScoreManager;
import app.sync.ScreenshotHelper;
import app.sync.SecurityManager;
import app.sync.SessionManager;
import app.sync.ToastHelper;

import app.db.converter.MapUtils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.storage.StorageManager;

import app.tasks.ClipPostTask;
import tasks.TimedRunnable;

import app.text.PathBuilder;

import app.util.AppInfo;
import app.util.AppInstallChecker;
import app.util.DateTimeUtils;
import app.util.DeviceStatus;
import app.util.FileUtils;
import app.util.ViewUtils;

import app.clip.dao.ClipDateDescComparator;
import app.clip.dao.ClipDateDescComparatorAlt;
import app.clip.dao.ClipViewModel;
import app.clip.dao.MovieListViewModel;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.core.view.GravityCompat;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * Serves as the drawer's item listener and as the listener for dialog buttons. Each dialog carries
 * an integer id, such as 607 or 642, and the button callbacks below pick their action by that id.
 */
public class MainActivity extends ThemedActivity implements NavigationView.OnNavigationItemSelectedListener, ActionListener, ActivityListener, ConfirmDialogListener {

	/**
	 * Assigned in the static block rather than inline, so the Java language does not treat it as a
	 * compile-time constant; it is read from the class at run time.
	 */
	public static final int NO_FAILURE;

	static {
		NO_FAILURE = 0;
	}

	/**
	 * One shared instance, so scheduleRefresh can remove a pending post before posting it again.
	 */
	public final MainActivityDeferredTask refreshTask = new MainActivityDeferredTask(this, 0);

	public ClipViewModel clipsViewModel;
	public BaseMainScreenBinding binding;

	public Animation slideDownAnimation;
	public Animation slideUpAnimation;
	/**
	 * Created lazily by showAddFab and then reused, so each new show can cancel the hide that is
	 * still pending from the previous show.
	 */
	public TimedRunnable hideFabRunnable;
	/**
	 * Main-thread handler created in onCreate; onNavigationItemSelected uses it to delay drawer
	 * actions.
	 */
	public Handler handler;
	/**
	 * onCreate sets this to false and then tests it straight after the clip dispatch. The startup
	 * TimedRunnable and the sale consent request run only while it is still false at that point.
	 */
	public boolean startupHandled = false;

	/**
	 * Backing list for MainPagerAdapter. The index is the page position, filled in onCreate as 0
	 * clips, 1 movies, 2 map and 3 moods. Every hard-coded getCurrentItem comparison in this class
	 * depends on that order. The list has a raw type, so elements are cast when read.
	 */
	public ArrayList pageFragments;
	/**
	 * Starts as clipsFragment. Help, clip deletion on the map, and fast-scroll observation read
	 * it.
	 */
	public MovieListFragment currentPage;
	public ClipListFragment clipsFragment;
	public MainMoviesFragment moviesFragment;
	public MainMapFragment mapFragment;
	public MainMoodsFragment moodsFragment;

	/**
	 * Compared with the clip returned for request 603 to detect an edit that changed nothing; it
	 * is cleared there on every OK result that carries a clip.
	 */
	public Clip editedClip;
	/**
	 * Today's clip, which is waiting for the recorded camera video. Request 621 sets it; dialog
	 * 637 either overwrites it or drops it.
	 */
	public Clip cameraClip;
	/**
	 * Clip held while dialog 638 asks for confirmation; both buttons clear it.
	 */
	public Clip clipToDelete;
	/**
	 * Holds the camera recording in its "temporary" area. tempFileName names that file and is
	 * shared by requests 621 and 703 and by dialog 637.
	 */
	public StorageManager tempStorage;
	public String tempFileName = null;

	/**
	 * Both menu items are found in onCreateOptionsMenu and stay null until the options menu has
	 * been created.
	 */
	public MenuItem syncMenuItem;
	public MenuItem conflictMenuItem;
	/**
	 * Handed to ConflictActivity when the conflict menu item is tapped.
	 */
	public List<Clip> conflictClips;
	/**
	 * While true, hideMainViews and updateProgressVisibility do nothing; showMainViews sets it
	 * back to false.
	 */
	public boolean menuLocked = false;

	/**
	 * At most one receiver is registered at a time. registerCompilationReceiver swaps it, and
	 * onDestroy unregisters it.
	 */
	private BroadcastReceiver compilationReceiver;

	/**
	 * Debounces refreshes. Each call removes any pending refreshTask from the bottom bar's queue
	 * and posts it again, so a burst of calls leads to a single run 1000 ms after the last call.
	 */
	public final void scheduleRefresh() {
		binding.bottomBar.removeCallbacks(refreshTask);
		binding.bottomBar.postDelayed(refreshTask, 1000L);
	}

	/**
	 * Routes an intent to a page. bundle_screen_id holds the layout id of the target page (or
	 * 633), bundle_item_id an optional movie id, and bundle_dynamic_link_target a drawer entry to
	 * open. A null intent or a missing screen id does nothing.
	 */
	public final void handleIntentExtras(Intent intent) {
		if (intent == null) return;

		// MIN_VALUE defaults mark an absent extra. A missing screen id ends the method at the
		// check below; a missing item id is passed on unchanged.
		int screen = intent.getIntExtra("bundle_screen_id", Integer.MIN_VALUE);
		long id = intent.getLongExtra("bundle_item_id", Long.MIN_VALUE);
		String dynamicLink = intent.getStringExtra("bundle_dynamic_link_target");
		if (screen <= Integer.MIN_VALUE) return;

		// Screen id 633 does not pick a page. It asks the Play in-app update manager to complete
		// an update.
		if (screen == 633) {
			Objects.requireNonNull(SecurityManager.getInstance());
			AppUpdateManagerFactory.create(this).completeUpdate();
			return;
		}

		switch (screen) {
			case R.layout.fragment_main_clips:
				// The switch to page 0 happens only when the clips fragment is attached. The
				// dynamic link below is applied either way.
				if (binding.viewPager.getCurrentItem() != 0 && clipsFragment != null && clipsFragment.isAdded()) {
					binding.viewPager.setCurrentItem(0);
				}

				if (dynamicLink == null) return;

                // Maps the link text to a drawer item. 0 means only open the drawer, and -1 means
                // an unknown link, which is ignored. For example, "rate-app" opens the drawer and
                // runs the highlight sequence on nav_rate_us.
                int item = switch (dynamicLink) {
                    case "setup-cloud" -> R.id.nav_setup_cloud;
                    case "rate-app" -> R.id.nav_rate_us;
                    case "feedback" -> R.id.nav_send_feedback;
                    case "share-app" -> R.id.nav_share_us;
                    case "side-menu" -> 0;
                    default -> -1;
                };

				if (item == 0) {
					binding.drawerLayout.openDrawer(GravityCompat.START);
					return;
				}

				if (item == -1) return;

				// The drawer is opened first so that the highlighted item is on screen while
				// highlightMenuItem's posted steps run.
				binding.drawerLayout.openDrawer(GravityCompat.START);
				NavigationView navigation = binding.navigationView.findViewById(R.id.l_body);
				Menu menu = navigation.getMenu();
				MenuItem action = menu.findItem(item);

				highlightMenuItem(action);
				break;
			case R.layout.fragment_main_movies:
				// From another page, the movie id is stored in pendingScrollPosition before
				// switching to page 1, instead of scrolling a list that is not showing.
				if (binding.viewPager.getCurrentItem() != 1 && moviesFragment != null && moviesFragment.isAdded()) {
					moviesFragment.pendingScrollPosition = id;
					binding.viewPager.setCurrentItem(1);
					return;
				}

				// If page 1 is already showing, the list scrolls now. If the fragment is not
				// attached, as during onCreate, TimestampLayoutListener receives the id once the
				// pager has been laid out.
				if (binding.viewPager.getCurrentItem() == 1 && moviesFragment != null && moviesFragment.isAdded()) {
					moviesFragment.scrollToTopDelayed(id);
				} else {
					ViewUtils.runWhenLaidOut(binding.viewPager, new TimestampLayoutListener(this, id));
				}
				break;
			case R.layout.fragment_main_map:
				// The map and moods cases follow the same three-way pattern: switch pages, do
				// nothing if the page is already showing, or defer to a layout listener when the
				// fragment is not attached.
				if (binding.viewPager.getCurrentItem() != 2 && mapFragment != null && mapFragment.isAdded()) {
					binding.viewPager.setCurrentItem(2);
					return;
				}

				if (binding.viewPager.getCurrentItem() == 2 && mapFragment != null && mapFragment.isAdded()) {
					return;
				}

				ViewUtils.runWhenLaidOut(binding.viewPager, new MainTabLayoutListener(this));
				break;
			case R.layout.fragment_main_moods:
				if (binding.viewPager.getCurrentItem() != 3 && moodsFragment != null && moodsFragment.isAdded()) {
					binding.viewPager.setCurrentItem(3);
					return;
				}

				if (binding.viewPager.getCurrentItem() == 3 && moodsFragment != null && moodsFragment.isAdded()) {
					return;
				}

				ViewUtils.runWhenLaidOut(binding.viewPager, new MainLayoutListener(this));
				break;
			default:
				break;
		}
	}

	/**
	 * An intent delivered to the running activity gets the same routing as the launch intent does
	 * in onCreate.
	 */
	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntentExtras(intent);
	}

	/**
	 * Back unwinds one layer per press, in this order: open drawer, expanded map sheet, any page
	 * other than clips back to clips, open compile menu. Only after all of these does the default
	 * handling finish the activity.
	 */
	@Override
	public final void onBackPressed() {
		if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
			binding.drawerLayout.closeDrawers();
		} else if (binding.viewPager.getCurrentItem() == 2 && mapFragment != null && mapFragment.sheetBehavior != null && mapFragment.sheetBehavior.getState() == 3 /*3 = BottomSheetBehavior.STATE_EXPANDED*/) {
			mapFragment.collapseSheet();
		} else if (binding.viewPager.getCurrentItem() != 0 && clipsFragment != null) {
			binding.viewPager.setCurrentItem(0);
		} else if (binding.fabMenuCompile.isOpened()) {
			binding.fabMenuCompile.close(true);
		} else super.onBackPressed();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The theme is applied before super.onCreate and before the layout is inflated, so the
		// views pick up its attributes.
		setTheme(getThemeResId());
		super.onCreate(savedInstanceState);

		binding = (BaseMainScreenBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
		setLayoutNoLimits(true);

		handler = new Handler();
		tempStorage = StorageManager.getInstance(this);
		pageFragments = new ArrayList<>();

		// This runs before the fragments below are created, so every fragment field is still null
		// at this point. Page switches are therefore skipped, and for launch intents only the
		// layout-listener and drawer paths of handleIntentExtras take effect.
		handleIntentExtras(getIntent());

		// The status bar colour follows the resolved theme name. For example, "dark" gives
		// colorAppPurple300, and any name not listed falls back to colorAppPurple500.
		if (AppInfo.isLollipopOrLater()) {
			String theme = UiHelpers.resolveThemeName(this, PreferencesManager.getInstance(this).getTheme());
			int color = switch (theme) {
				case "purple" -> R.color.colorAppPurple800;
				case "white" -> R.color.colorAppWhite;
				case "dark" -> R.color.colorAppPurple300;
				default -> R.color.colorAppPurple500;
			};

			ViewUtils.setStatusBarColor(this, color);
		}

		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		applyToolbarTypeface(binding.toolbar, 0);

		// When the device has a navigation bar, its height is added to the drawer footer margins,
		// the footer button height and the menu margin, which lifts the drawer content by that
		// amount.
		if (ViewUtils.hasNavigationBar(this)) {
			int height = UiHelpers.getFeatureFlag(this);

			binding.navigationBarBackground.getLayoutParams().height = height;
			((FrameLayout.LayoutParams) binding.navigationDrawerFooter.footerContainer.getLayoutParams()).bottomMargin += height;
			((FrameLayout.LayoutParams) binding.navigationDrawerFooter.footerOverlay.getLayoutParams()).bottomMargin += height;
			((FrameLayout.LayoutParams) binding.navigationDrawerFooter.footerButton.getLayoutParams()).height += height;
			((RelativeLayout.LayoutParams) binding.navigationDrawerBody.navigationMenu.getLayoutParams()).bottomMargin += height;
		}

		// The cloud setup entry is shown only to users who have no cloud yet.
		NavigationView navigation = binding.navigationView.findViewById(R.id.l_body);
		Menu menu = navigation.getMenu();
		MenuItem action = menu.findItem(R.id.nav_setup_cloud);

		User user = SessionManager.instance.user;
		if (user.hasCloud()) {
			action.setVisible(false);
		} else {
			action.setVisible(true);
		}

		// The status bar spacer and the app bar's top margin both use the same
		// UiHelpers.getLayoutFlag value, so the toolbar starts right below the spacer.
		binding.statusBarBackground.getLayoutParams().height = UiHelpers.getLayoutFlag(this);
		((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).topMargin = UiHelpers.getLayoutFlag(this);

		Objects.requireNonNull(RemoteConfigManager.getInstance());
		// The drawer footer text comes from the remote config key drawer_message.
		binding.navigationDrawerFooter.drawerMessage.setText(FirebaseRemoteConfig.getInstance().getString("drawer_message"));
		binding.navigationDrawerFooter.footerButton.setOnClickListener(new NavClickListener(this, 1));

		// syncState runs after the toggle is added as a drawer listener, so the toolbar's drawer
		// icon matches the drawer's current state from the start.
		ActionBarDrawerToggle drawerToggle = new MainDrawerToggle(this, this, binding.drawerLayout, binding.toolbar);
		DrawerLayout drawerLayout = binding.drawerLayout;
		Objects.requireNonNull(drawerLayout);
		drawerLayout.addDrawerListener(drawerToggle);
		drawerToggle.syncState();
		applyTypefaceToMenu(binding.navigationDrawerBody.navigationMenu.getMenu(), FontProvider.instance.getRegularTypeface());
		binding.navigationDrawerBody.navigationMenu.setNavigationItemSelectedListener(this);
		binding.navigationDrawerHeader.headerExtra.setVisibility(View.GONE);

		User u = SessionManager.instance.user;

		// With no Firebase user, the header shows the sign-in text and its own click handler.
		// Otherwise the name, score, avatar and a different account handler are used.
		if (u.getFirebaseUser() == null) {
			binding.navigationDrawerHeader.userName.setText(R.string.nav_drawer_sign_in);
			binding.navigationDrawerHeader.accountButton.setOnClickListener(new ClickDispatcher(this, 1));
		} else {
			// The signed-in header content is pushed below the status bar. For example, a 24 px
			// status bar plus an 8 px padding_small gives a 32 px top margin.
			ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.navigationDrawerHeader.headerContent.getLayoutParams();
			int statusBarHeight = ViewUtils.getStatusBarHeight(this);
			int defaultMargin = getResources().getDimensionPixelOffset(R.dimen.padding_small);
			params.topMargin = defaultMargin + statusBarHeight;

			binding.navigationDrawerHeader.userName.setText(u.getFirebaseUser().getDisplayName());
			binding.navigationDrawerHeader.scoreText.setText(ScoreManager.getInstance().getScoreText(this));
			binding.navigationDrawerHeader.scoreIcon.setImageDrawable(ScoreManager.getInstance().getScoreDrawable(this));
			binding.navigationDrawerHeader.scoreButton.setOnClickListener(new ToolbarClickListener(this, 2));

			// The avatar is loaded from the account photo with a cross-fade and a circle crop; the
			// account icon stands in until the image loads or if it fails.
			RequestBuilder<Drawable> avatarRequest = Glide.with(this).load(u.getFirebaseUser().getPhotoUrl());
			avatarRequest.transition(DrawableTransitionOptions.withCrossFade());
			avatarRequest.apply(RequestOptions.circleCropTransform()).placeholder(getAccountIconRes()).into(binding.navigationDrawerHeader.avatarImage);
			binding.navigationDrawerHeader.accountButton.setOnClickListener(new ActionClickListener2(this, 2));
		}

		// A limit of 3 on each side keeps all four pages alive once they are created, so the
		// fragment fields stay attached while the user switches tabs.
		binding.viewPager.setOffscreenPageLimit(3);
		ViewPager viewPager = binding.viewPager;
		MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
		// After the activity is recreated, the FragmentManager already holds the pager's pages
		// under FragmentPagerAdapter-style tags that end in the page position 0 to 3. Reusing them
		// keeps these fields pointing at the fragments actually on screen; new instances are made
		// only when no tag is found.
		clipsFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:2131363181:0") != null ? (ClipListFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:2131363181:0") : new ClipListFragment();
		moviesFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:2131363181:1") != null ? (MainMoviesFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:2131363181:1") : new MainMoviesFragment();
		mapFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:2131363181:2") != null ? (MainMapFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:2131363181:2") : new MainMapFragment();
		moodsFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:2131363181:3") != null ? (MainMoodsFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:2131363181:3") : new MainMoodsFragment();

		// Posted on the decor view, so the help is shown only after onCreate has returned and the
		// window is being set up.
		if (FirebaseRemoteConfig.getInstance().getBoolean("help_clips")) {
			getWindow().getDecorView().post(new ShowMainHelpRunnable(this));
		}

		// The order of addFragment calls fixes the page positions used throughout the class: 0
		// clips, 1 movies, 2 map, 3 moods.
		currentPage = clipsFragment;
		pagerAdapter.addFragment(clipsFragment);
		pagerAdapter.addFragment(moviesFragment);
		pagerAdapter.addFragment(mapFragment);
		pagerAdapter.addFragment(moodsFragment);

		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(new ClipPagerListener(this));

		binding.bottomBar.setTabTitleTypeface(FontProvider.instance.getRegularTypeface());
		binding.bottomBar.setOnTabSelectListener(new NavigationCallbacks(this));
		moviesFragment.updateVideosBadge(this);

		// Premium users never see the go-premium button; hideAddFab sets it to GONE for them.
		if (BillingManager.getInstance().isPremium()) {
			hideAddFab();
		}

		// The camera and premium buttons and the compile progress container are lifted by the
		// bottom bar height, plus the navigation bar height when there is one. For example, 56 +
		// 48 adds 104 px to each margin or padding.
		if (ViewUtils.hasNavigationBar(this)) {
			int defaultHeight = getResources().getDimensionPixelOffset(R.dimen.bottom_bar_height);
			int extraHeight = UiHelpers.getFeatureFlag(this);
			int total = extraHeight + defaultHeight;

			((RelativeLayout.LayoutParams) binding.fabCamera.getLayoutParams()).bottomMargin += total;
			((RelativeLayout.LayoutParams) binding.fabGoPremium.getLayoutParams()).bottomMargin += total;
			binding.cutContainer.setPadding(binding.cutContainer.getPaddingLeft(), binding.cutContainer.getPaddingTop(), binding.cutContainer.getPaddingRight(), binding.cutContainer.getPaddingBottom() + total);
			binding.navigationBarBackground.setVisibility(View.VISIBLE);
		} else {
			// Without a navigation bar, the same views are lifted by the bottom bar height alone,
			// and the navigation bar background is removed from layout.
			int totalHeight = getResources().getDimensionPixelOffset(R.dimen.bottom_bar_height);
			((RelativeLayout.LayoutParams) binding.fabCamera.getLayoutParams()).bottomMargin += totalHeight;
			((RelativeLayout.LayoutParams) binding.fabGoPremium.getLayoutParams()).bottomMargin += totalHeight;
			binding.cutContainer.setPadding(binding.cutContainer.getPaddingLeft(), binding.cutContainer.getPaddingTop(), binding.cutContainer.getPaddingRight(), getResources().getDimensionPixelOffset(R.dimen.bottom_bar_height) + binding.cutContainer.getPaddingBottom());
			binding.navigationBarBackground.setVisibility(View.GONE);
		}

		// Each compile range option in the floating menu has its own listener; a touch outside the
		// menu closes it.
		binding.fabCamera.setOnClickListener(new DispatchClickListener4(this, 1));
		binding.fabGoPremium.setOnClickListener(new MainClickListener(this, 3));
		binding.fabGoPremium.setExtended(false);

		// During any of the three sales, the premium button's title comes from remote config. An
		// empty value keeps the title from the layout.
		if (RemoteConfigManager.getInstance().isSale50Active() || RemoteConfigManager.getInstance().isLifetimeSale50Active() || RemoteConfigManager.getInstance().isLifetimeSale30Active()) {
			Objects.requireNonNull(RemoteConfigManager.getInstance());
			String fabTitle = FirebaseRemoteConfig.getInstance().getString("premium_sale_50_title_fab");

			if (!fabTitle.isEmpty()) {
				binding.fabGoPremium.setText(fabTitle);
			}
		}

		binding.fabMenuCompile.setClosedOnTouchOutside(true);
		binding.fabCompileAll.setOnClickListener(new ActionButtonClickListener(this, 3));
		binding.fabCompileCustom.setOnClickListener(new ActivityClickListener3(this, 3));
		binding.fabCompileHalfYear.setOnClickListener(new DialogActionClickListener(this, 1));
		binding.fabCompileMonth.setOnClickListener(new OnboardingClickListener(this, 0));
		binding.fabCompileSevenDays.setOnClickListener(new MenuClickListener(this, 2));
		binding.fabCompileWeek.setOnClickListener(new MultiClickListener(this, 2));
		binding.fabCompileYear.setOnClickListener(new MainMenuClickListener(this, 1));

		// The crown label on the month, seven-day and week options switches to its checked variant
		// for premium users.
		Drawable crownDrawable = UiHelpers.getThemeDrawable(this, BillingManager.getInstance().isPremium() ? R.attr.crown_check_drawable_reverse : R.attr.crown_drawable_reverse);
		UiHelpers.setLabelDrawableStart(binding.fabCompileMonth, crownDrawable);
		UiHelpers.setLabelDrawableStart(binding.fabCompileSevenDays, crownDrawable);
		UiHelpers.setLabelDrawableStart(binding.fabCompileWeek, crownDrawable);

		BillingManager.getInstance().refresh();
		LocationManager locationManager = LocationManager.getInstance();
		Objects.requireNonNull(locationManager);
		// The location request runs 50 ms after onCreate on a separate main-thread handler.
		new Handler().postDelayed(new LocationRequestRunnable(locationManager, this), 50L);
		Objects.requireNonNull(SecurityManager.getInstance());
		Objects.requireNonNull(getString(R.string.release_notes_text_android));

		// Reset here and read just below; see the field's comment.
		startupHandled = false;
		// ClipManager runs ClipSelectionListener against this activity after 100 ms.
		ClipManager.getInstance().dispatchDelayed(this, 100L, new ClipSelectionListener(this));

		if (!startupHandled) {
			Objects.requireNonNull(SecurityManager.getInstance());
			new Handler().postDelayed(new TimedRunnable(this, 3), 100L);
		}

		// Non-premium users see a consent update request while a sale is running.
		if (!startupHandled && !BillingManager.getInstance().isPremium()) {
			if (RemoteConfigManager.getInstance().isSale50Active() || RemoteConfigManager.getInstance().isLifetimeSale50Active() || RemoteConfigManager.getInstance().isLifetimeSale30Active()) {
				requestConsentUpdate(false);
			}
		}

		// The remaining startup checks are staggered so they do not all start in one frame: 200,
		// 400 (only with check_firebase_user), 500, 600, 800, 1200 (only with check_root), 1400
		// (only with check_cloned), and two at 1600 ms.
		Objects.requireNonNull(MovieCompilationManager.getInstance());
		new Handler().postDelayed(new DeferredUiTask(this, 2), 200L);

		SecurityManager b = SecurityManager.getInstance();
		Objects.requireNonNull(b);
		if (FirebaseRemoteConfig.getInstance().getBoolean("check_firebase_user")) {
			new Handler().postDelayed(new AuthReloadTask(b, this), 400L);
		}

		SessionManager sessionManager = SessionManager.instance;
		Objects.requireNonNull(sessionManager);
		new Handler().postDelayed(new BackgroundTask(sessionManager, this, 1), 500L);

		ReminderScheduleChecker checker = ReminderScheduleChecker.getInstance();
		Objects.requireNonNull(checker);
		new Handler().postDelayed(new ReminderScheduleRunnable(checker, this, 1), 600L);

		SecurityManager securityManager = SecurityManager.getInstance();
		Objects.requireNonNull(securityManager);
		new Handler().postDelayed(new ClipProcessorRunnable(securityManager, this, 0), 800L);

		SecurityManager security = SecurityManager.getInstance();
		Objects.requireNonNull(security);

		if (FirebaseRemoteConfig.getInstance().getBoolean("check_root")) {
			new Handler().postDelayed(new RootCheckRunnable(security, this), 1200L);
		}

		SecurityManager securityChecker = SecurityManager.getInstance();
		Objects.requireNonNull(securityChecker);

		if (FirebaseRemoteConfig.getInstance().getBoolean("check_cloned")) {
			new Handler().postDelayed(new ProfileSyncOrCloneCheckTask(securityChecker, this, 1), 1400L);
		}

		Objects.requireNonNull(SecurityManager.getInstance());
		new Handler().postDelayed(new DispatchRunnable2(this, 2), 1600L);

		SecurityManager lastSecurityManager = SecurityManager.getInstance();
		User sessionUser = SessionManager.instance.user;
		Objects.requireNonNull(lastSecurityManager);
		new Handler().postDelayed(new BackgroundTask(sessionUser, this, 0), 1600L);

		// Logged once per creation of the screen, so a restart through getRestartIntent logs it
		// again.
		AnalyticsLogger.getInstance().logEvent(this, "SCREEN_MAIN");
	}

	/**
	 * Inflates the toolbar menu and shows icons on overflow items through MenuBuilder; it always
	 * returns true so the menu is displayed.
	 */
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu_main, menu);

		if (menu instanceof MenuBuilder) {
			((MenuBuilder) menu).setOptionalIconsVisible(true);
		}

		applyTypefaceToMenu(menu, FontProvider.instance.getRegularTypeface());

		// Kept for later visibility changes; setSyncMenuVisible tolerates the null they hold
		// before this method runs.
		syncMenuItem = menu.findItem(R.id.nav_sync_in_progress);
		conflictMenuItem = menu.findItem(R.id.nac_conflict);

		// check drive backup and fetch cloud data
		checkDriveBackup();
		// updateActions calls invalidateOptionsMenu, which rebuilds the menu, so these two cloud
		// checks run again after each such call as well.
		fetchCloudData();
		return true;
	}

	/**
	 * Always returns true, whatever super returns and even for ids not handled here.
	 */
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
			case R.id.nav_feedback:
				ScreenshotHelper.getInstance().sendFeedback(this);
				break;
			case R.id.nav_show_help:
				binding.fabMenuCompile.close(true);
				// Shows help for whichever page is current, by casting the page at the pager's
				// index.
				HelpTutorials.getInstance().showMainHelp(this, binding, (MovieListFragment) pageFragments.get(binding.viewPager.getCurrentItem()), true);
				break;
			case R.id.nav_to_today:
				if (clipsFragment != null && binding.viewPager.getCurrentItem() == 0) {
					clipsFragment.scrollToPending(-602, 0L);
				}
				break;
			// Appends seven empty clips after the clip returned by getLast, one per following day
			// at 12:00. For example, a last clip on the 10th gives clips for the 11th through the
			// 17th. With no clips, nothing is added.
			case R.id.nav_add_week_start: {
				if (clipsFragment != null && binding.viewPager.getCurrentItem() == 0) {
					clipsFragment.scrollToPending(-600, 200L);
				}

				// Create new 7 empty clips
				ClipViewModel viewModel = new ViewModelProvider(this).get(ClipViewModel.class);
				clipsViewModel = viewModel;
				Objects.requireNonNull(viewModel);

				// Read through the view model's static database; a null result stops the action
				// before any clip is built.
				Clip lastClip = ClipViewModel.database.movieDao().getLast();
				if (lastClip == null) break;
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(lastClip.getDate());

				List<Clip> items1 = new ArrayList<>();

				for (int i = 1; i <= 7; ++i) {
					// The time is set to 12:00:00.000 after each day step, so every new clip has
					// the same time of day whatever time the source clip has.
					calendar.add(Calendar.DAY_OF_YEAR, 1);
					calendar.set(Calendar.HOUR_OF_DAY, 12);
					calendar.set(Calendar.MINUTE, 0);
					calendar.set(Calendar.SECOND, 0);
					calendar.set(Calendar.MILLISECOND, 0);

					Clip clip = new Clip();
					clip.setDate(calendar.getTime());
					clip.setName(DateTimeUtils.formatYearMonthDay(clip.getDate()));

					items1.add(clip);
				}

				// Sorted with the Alt comparator before replacing, while the end-of-list case
				// below uses ClipDateDescComparator.
				Collections.sort(items1, ClipDateDescComparatorAlt.INSTANCE);
				viewModel.replaceClips(items1);

				// analytics log
				AnalyticsLogger.getInstance().logEvent(this, "ACTION_CLIPS_ADD_EMPTY_WEEK_TO_START");
				break;
			}
			// Mirrors the case above, walking backwards from getFirst. For example, a first clip
			// on the 10th gives the 9th down to the 3rd, each at 12:00.
			case R.id.nav_add_week_end: {
				if (clipsFragment != null && binding.viewPager.getCurrentItem() == 0) {
					clipsFragment.scrollToPending(-601, 200L);
				}

				ClipViewModel viewModel = new ViewModelProvider(this).get(ClipViewModel.class);
				clipsViewModel = viewModel;
				Objects.requireNonNull(viewModel);

				Clip lastClip = ClipViewModel.database.movieDao().getFirst();
				if (lastClip == null) break;
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(lastClip.getDate());

				List<Clip> items1 = new ArrayList<>();

				for (int i = 7; i >= 1; --i) {
					calendar.add(Calendar.DAY_OF_YEAR, -1);
					calendar.set(Calendar.HOUR_OF_DAY, 12);
					calendar.set(Calendar.MINUTE, 0);
					calendar.set(Calendar.SECOND, 0);
					calendar.set(Calendar.MILLISECOND, 0);

					Clip clip = new Clip();
					clip.setDate(calendar.getTime());
					clip.setName(DateTimeUtils.formatYearMonthDay(clip.getDate()));

					items1.add(clip);
				}

				Collections.sort(items1, ClipDateDescComparator.INSTANCE);
				viewModel.replaceClips(items1);

				// analytics log
				AnalyticsLogger.getInstance().logEvent(this, "ACTION_CLIPS_ADD_EMPTY_WEEK_TO_END");
				break;
			}
			case R.id.nav_movies_mark_all_watched:
				// Marks every movie as watched on the AsyncTask background executor through
				// DispatchRunnable.
				if (moviesFragment != null || binding.viewPager.getCurrentItem() == 1) {
					MovieListViewModel moviesViewModel = (new ViewModelProvider(this)).get(MovieListViewModel.class);
					Objects.requireNonNull(moviesViewModel);
					AsyncTask.execute(new DispatchRunnable(moviesViewModel, 4));

					// analytics log
					AnalyticsLogger.getInstance().logEvent(this, "ACTION_MOVIES_MARK_ALL_AS_WATCHED");
				}
				break;
			case R.id.nac_conflict:
				List<Clip> conflictClips = this.conflictClips;
				// The list is cast to ArrayList because the parcelable list extra requires one;
				// the result comes back as request 604.
				this.startActivityForResult((new Intent(this, ConflictActivity.class)).putParcelableArrayListExtra("bundle_clip", (ArrayList) conflictClips), 604);
				break;
			case R.id.nav_sync_in_progress:
				ToastHelper toastHelper = ToastHelper.getInstance();
				Objects.requireNonNull(toastHelper);
				toastHelper.show(this, 500, 1, this.getString(R.string.upload_sync_toast_menu_message));
		}

		return true;
	}

	/**
	 * Dispatches on the request code; each branch returns after handling its own code.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Requests started from a fragment come back with extra bits above the low 16. Masking
		// keeps only the low 16 bits, so codes 602, 606 and 629 still match.
		int maskedRequestCode = requestCode & '\uffff';
		// Request 602 returns a clip. On OK, CloudReminderTask runs in the background only when
		// the Drive helper's state is at most 201 and the clip is not in progress. The clips list
		// then scrolls to the clip whatever the result code was.
		if (requestCode == 602 || maskedRequestCode == 602) {
			if (data == null) return;

			Clip clip = data.getParcelableExtra("bundle_clip");
			if (clip == null) return;

			if (resultCode == Activity.RESULT_OK) {
				ClipManager.ClipSyncMarker marker = new ClipSyncHandler(this);
				Objects.requireNonNull(ClipManager.getInstance());
				if (DriveServiceHelper.getInstance(this).state <= 201 && !clip.isInProgress()) {
					AsyncTask.execute(new CloudReminderTask(this, marker));
				}
			}

			if (clipsFragment != null && binding.viewPager.getCurrentItem() == 0) {
				clipsFragment.scrollToClip(clip, 200L);
			}

			return;
		}

		// Request 603 is an edit. An equal clip means nothing changed; otherwise the clip is
		// merged into the database, and its metadata is uploaded only for cloud users whose clip
		// is already synced.
		if (requestCode == 603) {
			if (resultCode != Activity.RESULT_OK) return;

			if (data == null) return;
			Clip clip = data.getParcelableExtra("bundle_clip");
			if (clip == null) return;

			// Equality is taken before editedClip is cleared, and clearing happens on both
			// branches.
			boolean unchanged = Objects.equals(editedClip, clip);
			editedClip = null;
			if (unchanged) return;

			ClipManager.getInstance().mergeClipInDb(DayleeDatabase.getDatabase(this), clip);

			if (SessionManager.instance.user.hasCloud()) {
				if (clip.isSynced()) {
					ClipManager.getInstance().uploadClipMetadata(this, new UploadChangesCallback(this), clip);
				}
			}
			return;
		}

		// conflict resolution result
		if (requestCode == 604) {
			// Request 604 is the conflict result. fetchCloudData runs before the data check, so
			// the cloud data is refreshed even when no clip comes back.
			if (resultCode != Activity.RESULT_OK) return;

			fetchCloudData();
			if (data == null) return;
			Clip clip = data.getParcelableExtra("bundle_clip");

			if (clipsFragment != null && binding.viewPager.getCurrentItem() == 0) {
				clipsFragment.scrollToClip(clip, 100L);
			}
			return;
		}

		// clip delete request
		if (requestCode == 625) {
			// Request 625 is a delete confirmed on another screen. If the map page is current, its
			// sheet collapses and it refits the clips before the delete starts.
			if (resultCode != Activity.RESULT_OK) return;
			if (data == null) return;

			Clip clip = data.getParcelableExtra("bundle_clip");
			if (currentPage != null && currentPage instanceof MainMapFragment) {
				((MainMapFragment) currentPage).collapseSheet();
				((MainMapFragment) currentPage).fitMapToClips();
			}

			deleteClip(clip);
			return;
		}

		// premium purchase result
		if (requestCode == 606 || maskedRequestCode == 606) {
			// Request 606 is the premium purchase. On success, the upsell rows and the premium
			// button go away through clearPlaceholderItems.
			if (resultCode != Activity.RESULT_OK) return;

			clearPlaceholderItems();
			return;
		}

		// Request 621 is a camera recording. Success needs an OK result, the temporary file to
		// exist, and the clips fragment to be present; any other non-cancel outcome falls through
		// to the error log and toast below.
		if (requestCode == 621) {
			if (resultCode == Activity.RESULT_OK && tempStorage.fileExists(tempFileName, "temporary") && clipsFragment != null) {
				File file = tempStorage.getFile("temporary", tempFileName);
				String path = file.getAbsolutePath();

				// Waits on the recorded file before reading its path or copying it.
				new FileWriteRetry().waitUntilFileReady(file, 100);

				PreferencesManager preferencesManager = PreferencesManager.getInstance(this);
				// When camera files are to be kept, a copy goes to DCIM/Daylee under a name built
				// from the current time, "daylee_taken_video_" and ".mp4".
				if (preferencesManager.shouldSaveCameraFiles()) {
					String timestamp = DateTimeUtils.formatTimestampWithPattern(System.currentTimeMillis(), "daylee_taken_video_", ".mp4");
					File targetDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Daylee");

					new CopyToPublicDirectoryTask(this, file, timestamp, targetDirectory, false).execute();
				}

				// The video is attached to today's clip; if there is none, the recording is not
				// attached.
				cameraClip = ClipManager.getInstance().getTodayClip(this);
				if (cameraClip == null) return;

				attachCameraVideo(path);
				return;
			}

			// A user cancel is silent. Every other failure is logged, reported to analytics and
			// shown as a toast.
			if (resultCode == Activity.RESULT_CANCELED) return;

			ErrorLogger.log(new CommonException("Get recorded video failure."), "Get recorded video failure.");
			AnalyticsLogger.getInstance().logEvent(this, "ERROR_CAMERA");
			ToastHelper toastHelper = ToastHelper.getInstance();
			Objects.requireNonNull(toastHelper);
			toastHelper.show(this, 503, 1, this.getString(R.string.choose_file_toast_camera_error));
			return;
		}

		// Request 624: only an OK result with bundle_fast_scroll set counts. Otherwise, while
		// FontProvider.initialized is set, the activity finishes and relaunches itself with a
		// fade. The flag is cleared in every case.
		if (requestCode == 624) {
			boolean result = false;

			if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("bundle_fast_scroll", false)) {
				result = true;
			}

			// finish comes before startActivity, and overridePendingTransition replaces the
			// default animation of the relaunch with the fade.
			if (!result && FontProvider.instance.initialized) {
				finish();
				startActivity(getRestartIntent(this));
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}

			if (result && currentPage != null) {
				observeFastScroll(currentPage);
			}

			FontProvider.instance.initialized = false;
			return;
		}

		// sync upload result
		if (requestCode == 608) {
			// Request 608 is the sync upload screen. It triggers the same refresh-then-scroll as
			// 604, but only when a clip came back.
			if (resultCode != Activity.RESULT_OK) return;

			fetchCloudData();
			if (data == null) return;

			Clip clip = data.getParcelableExtra("bundle_clip");
			if (clip == null) return;

			if (clipsFragment != null && binding.viewPager.getCurrentItem() == 0) {
				clipsFragment.scrollToClip(clip, 100L);
			}
			return;
		}

		// Request 623: on OK, the map fragment's location request is repeated with both flags set.
		if (requestCode == 623) {
			if (resultCode != Activity.RESULT_OK) return;

			if (mapFragment != null) {
				LocationManager.getInstance().requestLocation(mapFragment.activity, mapFragment.locationCallback, true, true);
			}
			return;
		}

		// Request 614 is Drive sign-in. OK starts Drive initialisation with a listener that
		// receives the user; any other result goes to onCloudSetupFailed.
		if (requestCode == 614) {
			User user = SessionManager.instance.user;
			if (resultCode == RESULT_OK) {
				AnalyticsLogger.getInstance().logEvent(this, "ACTION_CLOUD_SETUP_DRIVE");
				DriveServiceHelper.getInstance(this).initialize(new DriveAuthCompleteListener(this, user));
			} else {
				onCloudSetupFailed(user);
			}
			return;
		}

		// fixed clips result
		if (requestCode == 629 || maskedRequestCode == 629) {
			// Request 629 returns the fixed clips from FixClipActivity. They go back through
			// checkClipVersions, which either reopens the fix screen or continues to the Firestore
			// step.
			if (resultCode != RESULT_OK || data == null || currentPage == null) return;

			List<Clip> fixedClips = data.getParcelableArrayListExtra("bundle_fix_clips");
			if (fixedClips == null) return;

			// switch to clips fragment
			if (binding.viewPager.getCurrentItem() != 0) {
				binding.viewPager.setCurrentItem(0);
			}

			checkDriveBackup();
			checkClipVersions(fixedClips);
			return;
		}

		// check app update result
		if (requestCode == 633) {
			// For the update check, only result code 1 is logged; other results are ignored.
			if (resultCode == 1) {
				ErrorLogger.log(new CommonException(), "Check for app update failed while getting result.");
			}
		}
	}

	/**
	 * Handles the permission dialog results. When a permission is granted, the camera flow is
	 * resumed by clicking the camera button again. When it is denied, a dialog with the same id is
	 * shown, and its buttons come back to onPositiveButtonClicked and onNeutralButtonClicked.
	 */
	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode == 700) {
			if (PermissionHelper.getInstance().isGranted(permissions, grantResults, "android.permission.CAMERA")) {
				binding.fabCamera.performClick();
			} else {
				DialogManager.getInstance().showSimpleDialog(this, R.string.dialog_camera_permission_title, R.string.dialog_camera_permission_msg, 700, R.string.dialog_btn_grant, R.string.dialog_btn_cancel, R.string.dialog_btn_open_settings, 504, false, true, "SCREEN_PERMISSION_CAMERA_MISSING");
			}
		} else if (requestCode == 702) {
			// Request 702 checks storage grants through isStorageGranted instead of a single named
			// permission.
			if (PermissionHelper.getInstance().isStorageGranted(permissions, grantResults)) {
				binding.fabCamera.performClick();
			} else {
				DialogManager.getInstance().showSimpleDialog(this, R.string.dialog_storage_permission_title, R.string.dialog_storage_permission_msg, 702, R.string.dialog_btn_grant, R.string.dialog_btn_cancel, R.string.dialog_btn_open_settings, 504, false, true, "SCREEN_PERMISSION_STORAGE_MISSING");
			}
		} else if (requestCode == 701) {
			if (PermissionHelper.getInstance().isGranted(permissions, grantResults, "android.permission.ACCESS_FINE_LOCATION")) {
				if (mapFragment != null) {
					LocationManager.getInstance().requestLocation(mapFragment.activity, mapFragment.locationCallback, true, true);
				}
			} else {
				DialogManager.getInstance().showSimpleDialog(this, R.string.dialog_location_permission_title, R.string.dialog_location_permission_msg, 701, R.string.dialog_btn_grant, R.string.dialog_btn_cancel, R.string.dialog_btn_open_settings, 502, false, true, "SCREEN_PERMISSION_LOCATION_MISSING");
			}
		} else if (requestCode == 703) {
			// Request 703 attaches the temporary recording without checking the grant results
			// here; attachCameraVideo itself returns early when the required permissions are
			// missing.
			File file = tempStorage.getFile("temporary", tempFileName);
			String path = file.getAbsolutePath();
			attachCameraVideo(path);
		}
	}

	/**
	 * Returns true so the NavigationView shows the item as selected. The action itself runs 250 ms
	 * later through MainNavigationRunnable.
	 */
	@Override
	public final boolean onNavigationItemSelected(MenuItem item) {
		final int id = item.getItemId();
		handler.postDelayed(new MainNavigationRunnable(this, id), 250L);
		return true;
	}

	/**
	 * Dispatches positive buttons by dialog id. Cases that return leave the method early; the ones
	 * that break reach the second switch, which resets the compile icon for 626 to 628.
	 */
	@Override
	public final void onPositiveButtonClicked(int dialogId) {
		switch (dialogId) {
			case 607:
				startActivityForResult(GoPremiumActivity.createIntent(this, null), 606);
				break;
			case 618:
				startActivity(CloudActivity.createIntent(this, true));
				break;
			// 627 has no break and falls through into 628. It cancels the compilation
			// notification, and then both clear the stored compilation.
			case 627:
				AppNotifications.getInstance().cancelCompilationNotification(this);
			case 628:
				MovieCompilationManager.getInstance().clearCompilation(this);
				break;
			// 637 means overwrite today's clip. The clip's data is cleared and it is forced to
			// sync, then attachCameraVideo runs again with the same temporary file.
			case 637:
				if (cameraClip != null) {
					cameraClip.clearData();
					cameraClip.setForceSync(true);
				}

				File tempFile = tempStorage.getFile("temporary", tempFileName);
				String tempPath = tempFile.getAbsolutePath();
				attachCameraVideo(tempPath);
				return;
			case 638:
				if (clipToDelete == null) return;

				deleteClip(clipToDelete);
				clipToDelete = null;
				return;
			case 639:
				User user = SessionManager.instance.user;

				// Sets cloud_backup to true on the document for this install, whose path is built
				// from users, the user's uid, android and the install id.
				// CloudBackupSuccessListener runs on success.
				FirebaseFirestore.getInstance().document(PathBuilder.start("users", "/").append(user.getFirebaseUser().getUid()).append("/").append("android").append("/").append(user.getFirebaseInstanceId()).toString())
						.update("cloud_backup", Boolean.TRUE).addOnSuccessListener(new CloudBackupSuccessListener(this));
				return;
			case 642:
				onPremiumDialogPositive(false);
				break;
			case 643:
				onCloudDisconnect();
				break;
			case 645:
				// 645 loads clips in the background through ClipLoadRunnable and
				// ClipManagerListener.
				ClipManager clipManager = ClipManager.getInstance();
				ClipManagerListener listener = new ClipManagerListener(this);
				Objects.requireNonNull(clipManager);
				AsyncTask.execute(new ClipLoadRunnable(listener, this));
				break;
			case 700:
			case 702:
				binding.fabCamera.performClick();
				break;
			case 701:
				// The location button is clicked only while the map page is current and attached.
				if (binding.viewPager.getCurrentItem() != 2) return;
				if (mapFragment == null || !mapFragment.isAdded()) return;

				mapFragment.binding.fabRequestLocation.performClick();
				return;
			// 626 stops the compilation service and clears the stored compilation before the
			// toast; the icon reset follows in the second switch.
			case 626:
				stopService(new Intent(this, MovieCompilationService.class));
				MovieCompilationManager.getInstance().clearCompilation(this);

				ToastHelper util = ToastHelper.getInstance();
				Objects.requireNonNull(util);
				util.show(this, 500, 1, getString(R.string.main_compile_toast_stop));
				break;
		}

		switch (dialogId) {
			case 626:
			case 627:
			case 628:
				resetMenuIcon();
				return;
			default:
				return;
		}
	}

	/**
	 * Negative buttons. For 627 and 628, continueCompilation shows its own failure toast when it
	 * returns false, so only success gets the retry or continue toast here.
	 */
	@Override
	public final void onNegativeButtonClicked(int dialogId) {
		ToastHelper util;
		switch (dialogId) {
			case 627:
				AppNotifications.getInstance().cancelCompilationNotification(this);
				if (!continueCompilation()) return;

				util = ToastHelper.getInstance();
				Objects.requireNonNull(util);
				util.show(this, 500, 1, getString(R.string.main_compile_toast_retry));
				return;
			case 628:
				if (!continueCompilation()) return;

				util = ToastHelper.getInstance();
				Objects.requireNonNull(util);
				util.show(this, 500, 1, getString(R.string.main_compile_toast_continue));
				return;
			case 637:
				cameraClip = null;
				return;
			case 638:
				clipToDelete = null;
				return;
			case 642:
				startActivityForResult(GoPremiumActivity.createIntent(this, null), 606);
				return;
			case 645:
				// 645's negative button clears the clips through ClipManager.
				ClipManager.getInstance().clearClips(this);
				return;
			default:
				return;
		}
	}

	/**
	 * Neutral buttons. For 700 to 702, it opens the app settings. For 627 and 628, it turns the
	 * partial compilation into a movie; 627 also cancels the notification first.
	 */
	@Override
	public final void onNeutralButtonClicked(int dialogId) {
		if (dialogId != 627 && dialogId != 628) {
			switch (dialogId) {
				case 700:
				case 701:
				case 702:
					AppInstallChecker.openAppSettings(this);
					return;
				default:
					return;
			}
		} else if (dialogId == 627) {
			AppNotifications.getInstance().cancelCompilationNotification(this);
		}

		// The compilation is read before the callback is built, and the callback captures it to
		// name the notification.
		Compilation compilation = MovieCompilationManager.getInstance().getCompilation(this);
		ToastHelper.getInstance().show(this, 502, 1, getString(R.string.main_compile_toast_success_save));

        // createMovie reports either a movie (possibly null) or a CreateMovieException. A null
        // movie is treated as a failure and clears the compilation.
        MovieCompilationManager.CreateMovieCallback callback = new MovieCompilationManager.CreateMovieCallback() {
            @Override
            public final void onMovieCreated(Movie movie) {
                // reset the compilation menu icon
                resetMenuIcon();

                // notify about failure in movie creation
                if (movie == null) {
                    ErrorLogger.log(new CommonException("Failed to finalize movie compilation to a movie."), "Failed to finalize movie compilation to a movie.");

                    MovieCompilationManager.getInstance().clearCompilation(MainActivity.this);
                    ToastHelper toaster = ToastHelper.getInstance();
                    toaster.showRes(getApplicationContext(), 503, 1, R.string.main_compile_toast_failure);
                    return;
                }

                // notify the user
                AppLifecycleObserver observer = AppLifecycleObserver.getInstance();
                Objects.requireNonNull(observer);
                // A notification is posted only while the app is in the background. Its id comes
                // from the notification's own bundle_notification_id extra.
                if (!AppLifecycleObserver.inForeground) {
                    AppNotifications manager = AppNotifications.getInstance();
                    Notification notification = manager.buildMovieNotification(MainActivity.this.getApplicationContext(), compilation.getName(), movie);
                    NotificationManager notificationManager = (NotificationManager) MainActivity.this.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(notification.extras.getInt("bundle_notification_id"), notification);
                }

                // clear the compilation
                MovieCompilationManager.getInstance().clearCompilation(MainActivity.this);
                ToastHelper.getInstance().show(MainActivity.this, 501, 1, getString(R.string.main_compile_toast_success));

                // When the movies page is showing, it scrolls to the new movie now; otherwise the
                // id is stored in pendingScrollPosition. In both cases the badge is updated.
                if (moviesFragment != null && moviesFragment.isAdded()) {
                    if (binding.viewPager.getCurrentItem() == 1 && moviesFragment != null && moviesFragment.isAdded()) {
                        moviesFragment.scrollToTopDelayed(movie.getId());
                    } else {
                        moviesFragment.pendingScrollPosition = movie.getId();
                    }

                    moviesFragment.updateVideosBadge(MainActivity.this);
                }

                SessionManager.instance.uploadMovieStats(MainActivity.this);
            }

            @Override
            public final void onMovieCreateFailed(CreateMovieException e1) {
                // Only logs and shows a toast; the icon reset and the compilation clearing of the
                // success path are not done here.
                ErrorLogger.log(e1, "Movie compilation failed in the creating movie.");

                ToastHelper.getInstance().showRes(getApplicationContext(), 503, 1, R.string.main_compile_toast_failure);
            }
        };

		MovieCompilationManager.getInstance().createMovie(this, callback, compilation);
	}

	/**
	 * Refreshes billing on every resume. A change in premium status removes the upsell items, and
	 * an update check runs with AppUpdateNotifier as its success listener.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		BillingManager.getInstance().refresh();

		if (BillingManager.getInstance().hasPremiumChanged()) {
			clearPlaceholderItems();
		}

		Objects.requireNonNull(SecurityManager.getInstance());
		AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new AppUpdateNotifier(this));
	}

	/**
	 * The compilation receiver is unregistered before super.onDestroy, so broadcasts stop reaching
	 * this instance once it is destroyed.
	 */
	@Override
	public final void onDestroy() {
		if (compilationReceiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(compilationReceiver);
			compilationReceiver = null;
		}
		super.onDestroy();
	}

	/**
	 * Pages come from the activity's pageFragments list, so every page must be added before
	 * setAdapter. If the list grows later, the adapter needs notifyDataSetChanged.
	 */
	public final class MainPagerAdapter extends FragmentPagerAdapter {

		public MainPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public final Fragment getItem(int position) {
			// FragmentPagerAdapter calls this only when no fragment is stored under that
			// position's tag. After a recreation, the reused fragments from onCreate therefore
			// stay in use.
			return (Fragment) pageFragments.get(position);
		}

		@Override
		public final int getCount() {
			return pageFragments.size();
		}

		public final void addFragment(MovieListFragment fragment) {
			pageFragments.add(fragment);
		}

		@Override
		public final CharSequence getPageTitle(int position) {
			// Every page title is an empty string.
			return "";
		}
	}

	/**
	 * Marker handed to the cloud reminder and sync checks; they reach this activity through it.
	 */
	public static final class ClipSyncHandler implements ClipManager.ClipSyncMarker {
		public final MainActivity activity;

		public ClipSyncHandler(MainActivity activity) {
			this.activity = activity;
		}
	}

	/**
	 * Opens the premium screen for request 606, whose OK result calls clearPlaceholderItems.
	 */
	public final void openGoPremium() {
		startActivityForResult(GoPremiumActivity.createIntent(this, null), 606);
	}

	/**
	 * Used for request 624 to relaunch this screen after finish().
	 */
	public static Intent getRestartIntent(Context context) {
		return (new Intent(context, MainActivity.class))
				.setFlags(872448000);
	}

	/**
	 * Builds an intent for handleIntentExtras. For example, getDynamicLinkIntent(context,
	 * R.layout.fragment_main_clips, "feedback") shows page 0, opens the drawer and highlights
	 * nav_send_feedback.
	 */
	public static Intent getDynamicLinkIntent(Context context, int screenId, String link) {
		return new Intent(context, MainActivity.class)
				.putExtra("bundle_screen_id", screenId)
				.putExtra("bundle_dynamic_link_target", link)
				.setFlags(872415232);
	}

	/**
	 * For example, getItemIntent(context, R.layout.fragment_main_movies, 42) brings up the movies
	 * page and scrolls it to movie 42, or stores 42 as pending when switching pages.
	 */
	public static Intent getItemIntent(Context context, int screenId, long itemId) {
		return (new Intent(context, MainActivity.class))
				.putExtra("bundle_screen_id", screenId)
				.putExtra("bundle_item_id", itemId)
				.setFlags(872415232);
	}

	/**
	 * Makes the item checkable and checked, then posts seven runnables on a fresh handler. The
	 * first runs at 800 ms and each later one 400 ms after the previous: 800, 1200, 1600, 2000,
	 * 2400, 2800 and 3200 ms.
	 */
	public final void highlightMenuItem(MenuItem item) {
		if (item == null) return;

		int delay = 800;
		int animationTime = 400;

		Handler handler = new Handler();
		item.setCheckable(true);
		item.setChecked(true);

		handler.postDelayed(new ClipPostTask(item, 1), delay);
		delay += animationTime;

		handler.postDelayed(new ClipPostTask(item, 1), delay);
		delay += animationTime;

		handler.postDelayed(new MenuItemRunnable(item, 0), delay);
		delay += animationTime;

		handler.postDelayed(new TimedRunnable(item, 2), delay);
		delay += animationTime;

		handler.postDelayed(new MenuItemUpdater(item), delay);
		delay += animationTime;

		handler.postDelayed(new TimedRunnable(item, 2), delay);
		delay += animationTime;

		handler.postDelayed(new MenuDialogRunnable(item, 0), delay);
	}

	public final void setToolbarTitle(String title) {
		binding.toolbar.setTitle(title);
	}

	/**
	 * Brings the bottom bar back into view through its shy settings.
	 */
	public final void enableShyToolbar() {
		binding.bottomBar.getShySettings().showBar();
	}

	/**
	 * Restarts a stored compilation. It returns true when a compilation exists, its state is not
	 * 104 and the service is not running. That includes the case where prepareCompilation
	 * declined, because that method has already shown its own dialog. Otherwise it clears the
	 * compilation, shows a failure toast and returns false.
	 */
	public final boolean continueCompilation() {
		Compilation compilation = MovieCompilationManager.getInstance().getCompilation(this);

		if (compilation != null && compilation.getState() != 104 && !MovieCompilationService.isRunning()) {
			boolean prepared = prepareCompilation(compilation.getName(), compilation.getClipsIds());

			if (prepared) {
				// schedule compilation start
				Intent intent = new Intent(this, MovieCompilationService.class).putExtra("bundle_compilation", compilation);

				// From Oreo on, the service is started in the foreground form.
				if (AppInfo.isOreoOrLater()) {
					startForegroundService(intent);
				} else {
					startService(intent);
				}
			}

			return true;
		}

		MovieCompilationManager.getInstance().clearCompilation(this);

		ToastHelper util = ToastHelper.getInstance();
		util.showRes(getApplicationContext(), 503, 1, R.string.main_compile_continue_toast_failure);
		return false;
	}

	/**
	 * Swaps the compile button icon for the animated cut drawable and starts it. The menu button
	 * then goes to ConfirmationClickListener with the compilation name, until resetMenuIcon
	 * restores MainClickListener2.
	 */
	public final void startCompileIcon(String name) {
		updateProgressVisibility();

		int sdk = Build.VERSION.SDK_INT;
		AnimatedVectorDrawableCompat drawable = null;
		// From API 24 the compat create call is used. Below that, the XML is parsed by hand: the
		// parser advances to the first start tag, and the compat drawable is inflated from there.
		if (sdk >= 24) {
			drawable = AnimatedVectorDrawableCompat.create(this, R.drawable.ic_animated_cut);
		} else {
			Resources resources = getResources();
			try {
				XmlPullParser xml = resources.getXml(R.drawable.ic_animated_cut);
				AttributeSet set = Xml.asAttributeSet(xml);
				int next;
				do {
					next = xml.next();
				} while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT);
				// Reaching END_DOCUMENT without a start tag raises the exception; the catch below
				// leaves the drawable null.
				if (next != XmlPullParser.START_TAG) {
					throw new XmlPullParserException("No start tag found");
				}
				drawable = AnimatedVectorDrawableCompat.createFromXmlInner(this, getResources(), xml, set, getTheme());
			} catch (XmlPullParserException | IOException e) {
				// the icon stays empty if the drawable can't be inflated
			}
		}

		binding.fabMenuCompile.getMenuIconView().setImageDrawable(drawable);
		((Animatable) binding.fabMenuCompile.getMenuIconView().getDrawable()).start();
		binding.fabMenuCompile.setOnMenuButtonClickListener(new ConfirmationClickListener(this, name, 0));
	}

	/**
	 * Only for users with cloud; DeferredAction runs on the AsyncTask background executor.
	 */
	public final void fetchCloudData() {
		User user = SessionManager.instance.user;
		if (!user.hasCloud()) return;

		AsyncTask.execute(new DeferredAction(this, 0));
	}

	/**
	 * Reads this install's Firestore document, but only for a valid cloud user who is online and
	 * whose Drive helper's state is at most 201. BackupCheckSuccessListener handles the result.
	 */
	public final void checkDriveBackup() {
		User user = SessionManager.instance.user;
		if (!User.isValid(user) || !user.hasCloud()) return;
		if (!DeviceStatus.isNetworkConnected(this)) return;
		if (DriveServiceHelper.getInstance(this).state > 201) return;

		FirebaseFirestore.getInstance().document(PathBuilder.start("users", "/").append(user.getFirebaseUser().getUid()).append("/").append("android").append("/").append(user.getFirebaseInstanceId()).toString())
				.get().addOnSuccessListener(new BackupCheckSuccessListener(this, 0));
	}

	/**
	 * Chooses the upload path. With cloud changes, it opens SyncUploadActivity in changes mode.
	 * Otherwise, a single clip is uploaded by the service when online, several clips open
	 * SyncUploadActivity, and nothing to do hides the sync indicator.
	 */
	public final void handleSyncResult(List<Change> changes, List<Clip> clips) {
		if (clips != null && !clips.isEmpty() || changes != null && !changes.isEmpty()) {
			// Cloud changes take priority over the clip count. For example, 3 clips with 1 change
			// opens the screen with the flag true.
			if (changes != null && !changes.isEmpty()) {
				setSyncMenuVisible(false);
				startActivityForResult(SyncUploadActivity.createIntent(this, clips, true), 608);
				return;
			}

			// At this point changes are empty, so the outer check guarantees that clips is
			// non-null and non-empty.
			if (clips.size() == 1) {
				Clip clip = clips.get(0);
				if (!DeviceStatus.isNetworkConnected(this)) {
					setSyncMenuVisible(false);
				} else {
					// One clip goes to UploadClipsService in simple mode. UploadStatusReceiver is
					// registered beforehand for the six upload actions, so it receives the start
					// broadcast too.
					ArrayList uploadClips = new ArrayList<>();
					uploadClips.add(clip);
					Intent intent = new Intent(this, UploadClipsService.class)
							.putParcelableArrayListExtra("bundle_upload_clips", uploadClips)
							.putExtra("bundle_upload_mode_simple", true);
					UploadStatusReceiver receiver = new UploadStatusReceiver(this, changes);
					IntentFilter filter = new IntentFilter();
					filter.addAction("upload_clips_start");
					filter.addAction("upload_clips_progress");
					filter.addAction("upload_clips_done");
					filter.addAction("upload_clips_failed");
					filter.addAction("upload_clips_retry");
					filter.addAction("upload_clips_cancel");
					LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

					if (AppInfo.isOreoOrLater()) {
						startForegroundService(intent);
					} else {
						startService(intent);
					}
				}
			} else {
				// Several clips and no changes open the upload screen with the flag false; the
				// result comes back as request 608.
				startActivityForResult(SyncUploadActivity.createIntent(this, clips, false), 608);
			}
			return;
		}

		// Reached when both lists are null or empty.
		setSyncMenuVisible(false);
	}

	/**
	 * Cloud users have the clip's Drive files looked up and deleted, with the sync indicator on
	 * meanwhile. Local users have the clip's files deleted directly. In both cases the clip's data
	 * is cleared and the clip is kept.
	 */
	public final void deleteClip(Clip clip) {
		AnalyticsLogger.getInstance().logEvent(this, "ACTION_DELETE_CLIP");

		User user = SessionManager.instance.user;
		if (user.hasCloud()) {
			// When offline, only a dialog is shown and nothing is deleted.
			if (!DeviceStatus.isNetworkConnected(this)) {
				DialogManager.getInstance().showSimpleDialog(this, R.string.dialog_delete_clip_failed_title, R.string.dialog_delete_clip_failed_msg, -1, R.string.dialog_btn_ok, -1, -1, 504, false, false, "SCREEN_CLIPS_DELETE_FAILED");
				return;
			}

			setSyncMenuVisible(true);

			ClipDeleteSuccessListener onSuccess = new ClipDeleteSuccessListener(this, clip);
			FailureListener onErrorListener = new FailureListener(this, 1);
			DriveServiceHelper drive = DriveServiceHelper.getInstance(this);

			// A Drive state of 200 or less counts as not initialised, and state 205 means a
			// previous delete is still running. Both report through the same failure listener as a
			// failed lookup.
			if (drive.state <= 200) {
				ErrorLogger.log(new DriveException("Drive not initialized."), "Drive not initialized.");
				onErrorListener.onFailure(new DriveException("Drive not initialized."));
				return;
			}

			if (drive.state == 205) {
				ErrorLogger.log(new DriveException("Drive files delete already running for previous clip."), "Drive files delete already running for previous clip.");
				onErrorListener.onFailure(new DriveException("Drive files delete already running for previous clip."));
				return;
			}

			// Three lookups in the clips folder, one each for the .txt, .jpeg and .mp4 files named
			// after the clip.
			ArrayList tasks = new ArrayList<>();
			tasks.add(drive.findFileByName(clip.getName() + ".txt", drive.clipsFolderId));
			tasks.add(drive.findFileByName(clip.getName() + ".jpeg", drive.clipsFolderId));
			tasks.add(drive.findFileByName(clip.getName() + ".mp4", drive.clipsFolderId));
			// whenAllComplete waits for all three lookups even if some fail, then hands them to
			// DriveFilesDeleteListener together.
			Tasks.whenAllComplete(tasks)
					.addOnCompleteListener(new DriveFilesDeleteListener(drive, onErrorListener, this, onSuccess));
		} else {
			// Files are deleted only for a valid clip; the clip's data is cleared and the clip is
			// saved either way.
			if (clip.isValid()) {
				File json = new File(clip.getClipUrl());
				File thumb = new File(clip.getThumbUrl());
				FileCopier.deleteFile(json);
				FileCopier.deleteFile(thumb);
			}
			clip.clearData();

			ClipManager.getInstance().saveClip(this, clip);
		}
	}

	/**
	 * Does nothing once the screen is inactive or before binding exists. Otherwise it unlocks,
	 * then shows the bars and buttons; the premium button is shown only to non-premium users.
	 */
	public final void showMainViews() {
		if (!isScreenActive() || binding == null) return;

		menuLocked = false;
		updateProgressVisibility();

		binding.bottomBar.setVisibility(View.VISIBLE);
		enableShyToolbar();
		binding.fabCamera.setVisibility(View.VISIBLE);
		binding.fabMenuCompile.setVisibility(View.VISIBLE);
		if (!BillingManager.getInstance().isPremium()) {
			binding.fabGoPremium.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The progress ring is reset to 0 and removed along with the buttons.
	 */
	public final void hideMainViews() {
		if (menuLocked) return;

		binding.fabCamera.hide(true);
		FloatingActionMenu fabMenu = binding.fabMenuCompile;
		fabMenu.hideMenuButton(true);
		hideAddFab();
		binding.cutProgress.setProgress(0.0F);
		binding.cutProgress.setVisibility(View.GONE);
	}

	/**
	 * Removes every view type 3 row from the clips and movies lists and dismisses dialog 642 if it
	 * is the current one.
	 */
	public final void clearPlaceholderItems() {
		hideAddFab();

		if (DialogManager.getInstance().currentDialog != null && DialogManager.getInstance().currentDialog.requestCode == 642) {
			DialogManager.getInstance().dismissIfShowing();
		}

		if (clipsFragment != null && clipsFragment.isAdded()) {
			ClipListAdapter adapter = clipsFragment.adapter;
			if (adapter != null) {
				List<ListItem> items = adapter.items;
				if (items != null) {
					Iterator<ListItem> iterator = items.iterator();

					// Rows are removed through the iterator, which avoids a
					// ConcurrentModificationException while walking the list.
					while (iterator.hasNext()) {
						ListItem obj = iterator.next();
						if (obj.getViewType() == 3) {
							iterator.remove();
						}
					}

					// Notified even when nothing was removed.
					adapter.notifyDataSetChanged();
				}
			}
		}

		if (moviesFragment != null && moviesFragment.isAdded()) {
			MainVideoAdapter adapter = moviesFragment.adapter;
			if (adapter != null) {
				List<ListItem> items = adapter.items;
				if (items != null) {
					Iterator<ListItem> iterator = items.iterator();

					while (iterator.hasNext()) {
						ListItem obj = iterator.next();
						if (obj.getViewType() == 3) {
							iterator.remove();
						}
					}

					adapter.notifyDataSetChanged();
				}
			}
		}

		// The map and moods pages get only null checks; no rows are removed there.
		if (mapFragment != null && mapFragment.isAdded()) {
			Objects.requireNonNull(mapFragment);
		}

		if (moodsFragment != null && moodsFragment.isAdded()) {
			Objects.requireNonNull(moodsFragment);
		}
	}

	/**
	 * Writes cloud_backup false to this install's document without waiting for the result, then
	 * shows dialog 643. That dialog's positive button runs onCloudDisconnect.
	 */
	public final void onCloudSetupFailed(User user) {
		FirebaseFirestore.getInstance()
				.document(PathBuilder.start("users", "/").append(user.getFirebaseUser().getUid()).append("/").append("android").append("/").append(user.getFirebaseInstanceId()).toString())
				.update("cloud_backup", Boolean.FALSE);

		DialogManager.getInstance().showSimpleDialog(this, R.string.dialog_cloud_setup_error_title, R.string.dialog_cloud_setup_error_message, 643, R.string.dialog_cloud_setup_error_negative_button, R.string.dialog_btn_ok, -1, 504, false, false, "SCREEN_SETUP_CLOUD_ERROR");
		AnalyticsLogger.getInstance().logEvent(this, "ERROR_CLOUD_SETUP");
	}

	/**
	 * Fills today's clip from the video: location read from the file, file type 500, source path
	 * and file date. A clip that already has data triggers overwrite dialog 637 instead of being
	 * replaced silently.
	 */
	public final void attachCameraVideo(String destinationFile) {
		if (cameraClip == null || destinationFile == null) return;
		// Without the required permissions, the clip is left untouched.
		if (!PermissionHelper.getInstance().hasRequiredPermissions(this)) return;

		LatLng gpsPosition = MapUtils.readVideoLatLng(this, destinationFile);
		cameraClip.getParameters1().setLocation(gpsPosition);
		cameraClip.getParameters1().setFileType(500);
		cameraClip.getParameters1().setSourceFilePath(destinationFile);
		Date fileDate = FileUtils.getFileDate(destinationFile);
		cameraClip.getParameters1().setFileDate(fileDate);

		if (cameraClip.hasData()) {
			DialogManager.getInstance().showSimpleDialog(this, R.string.dialog_already_has_clip_title, R.string.dialog_already_has_clip_msg, 637, R.string.dialog_btn_overwrite, R.string.dialog_btn_cancel, -1, 502, false, false, "SCREEN_CLIPS_ALREADY_HAVE_FOR_TODAY");
			return;
		}

		AnalyticsLogger.getInstance().logEvent(this, "ACTION_CREATE_CLIP_BY_CAMERA");
		// With no prior data, the clip is handed to MainClipSelectionListener through ClipManager
		// with no delay.
		ClipManager.getInstance().dispatchDelayed(this, 0L, new MainClipSelectionListener(this));
	}

	/**
	 * Any clip with no parameters, or with a parameters version below 2 while the clip's type is
	 * not 500, sends the whole list to FixClipActivity. For example, version 1 and type 0 needs
	 * fixing, but version 1 and type 500 does not.
	 */
	public final void checkClipVersions(List<Clip> clips) {
		boolean needToUpgrade = false;

		for (Clip clip : clips) {
			if (clip.getParameters1() == null || (
					(clip.getParameters1() != null
							&& clip.getParameters1().getVersion() < 2)
							&& clip.getType() != 500)
			) {
				needToUpgrade = true;
				break;
			}
		}

		// The fix screen returns through request 629 to this method. Otherwise the user's
		// Firestore document is read, and CompilationCompleteListener continues with the clips.
		if (needToUpgrade) {
			Intent intent = new Intent(this, FixClipActivity.class)
					.putParcelableArrayListExtra("bundle_fix_clips", (ArrayList) clips);

			startActivityForResult(intent, 629);
		} else {
			FirebaseFirestore.getInstance()
					.collection("users")
					.document(SessionManager.instance.user.getFirebaseUser().getUid())
					.get()
					.addOnCompleteListener(new CompilationCompleteListener(this, clips, 0));
		}
	}

	/**
	 * Returns false with a dialog when there are no clip ids or not enough space. Otherwise it
	 * shows the views, registers the broadcast receiver before starting the animated icon, and
	 * returns true.
	 */
	public final boolean prepareCompilation(String name, List clipsIds) {
		if (clipsIds == null || clipsIds.isEmpty()) {
			DialogManager.getInstance().showSimpleDialog(this, R.string.dialog_make_clips_first_title, R.string.dialog_make_clips_first_msg, -1, R.string.dialog_btn_ok, -1, -1, 502, true, false, "SCREEN_CLIPS_MAKE_SOME_FIRST");
			return false;
		}

		if (!MovieCompilationManager.getInstance().hasEnoughSpace(this, clipsIds)) {
			DialogManager.getInstance().showSimpleDialog(this, getString(R.string.dialog_not_enough_free_space_title), getString(R.string.dialog_not_enough_free_space_message), 611, R.string.dialog_btn_ok, -1, -1, 503, false, false, "SCREEN_NOT_ENOUGH_FREE_SPACE");
			return false;
		}

		// Views are touched only while the activity is not destroyed. The receiver and the icon
		// are still set up after that.
		if (!isDestroyed()) {
			updateProgressVisibility();
			enableShyToolbar();
		}

		registerCompilationReceiver(name);
		startCompileIcon(name);
		return true;
	}

	/**
	 * Slides the premium button up, then hides it again after 3000 ms. Each call cancels the
	 * earlier hide, so the button stays up for 3 s after the last call.
	 */
	public final void showAddFab() {
		if (BillingManager.getInstance().isPremium()) {
			binding.fabGoPremium.setVisibility(View.GONE);
			return;
		}

		// An already visible button is left alone, which also keeps its pending hide.
		if (binding.fabGoPremium.getVisibility() == View.VISIBLE)
			return;

		// A running animation is cancelled first, so the new slide starts from a clean state.
		if (binding.fabGoPremium.getAnimation() != null) {
			binding.fabGoPremium.getAnimation().cancel();
		}

		if (slideUpAnimation == null) {
			slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_fab_up);
		}

		binding.fabGoPremium.setVisibility(View.VISIBLE);
		binding.fabGoPremium.startAnimation(slideUpAnimation);

		if (hideFabRunnable == null) {
			hideFabRunnable = new TimedRunnable(this, 1);
		}

		binding.fabGoPremium.removeCallbacks(hideFabRunnable);
		binding.fabGoPremium.postDelayed(hideFabRunnable, 3000L);
	}

	/**
	 * Premium users get GONE. Others get INVISIBLE, which keeps the button's space in the layout.
	 * A button that is already INVISIBLE returns early.
	 */
	public final void hideAddFab() {
		if (BillingManager.getInstance().isPremium()) {
			binding.fabGoPremium.setVisibility(View.GONE);
			return;
		}

		if (binding.fabGoPremium.getVisibility() == View.INVISIBLE)
			return;

		if (binding.fabGoPremium.getAnimation() != null) {
			binding.fabGoPremium.getAnimation().cancel();
		}

		if (slideDownAnimation == null) {
			slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_fab_down);
		}

		// The extended label is shrunk before the slide-down starts.
		binding.fabGoPremium.shrink();
		binding.fabGoPremium.startAnimation(slideDownAnimation);
		binding.fabGoPremium.setVisibility(View.INVISIBLE);
	}

	/**
	 * Observes the view model's static clips LiveData for the given page through
	 * ScreenDataObserver, tied to this activity's lifecycle.
	 */
	public final void observeFastScroll(MovieListFragment screen) {
		Objects.requireNonNull(clipsViewModel = new ViewModelProvider(this).get(ClipViewModel.class));
		ClipViewModel.clips.observe(this, new ScreenDataObserver(this, screen));
	}

	/**
	 * The null check covers calls made before onCreateOptionsMenu has found the item.
	 */
	public final void setSyncMenuVisible(boolean suffix) {
		if (syncMenuItem != null) {
			syncMenuItem.setVisible(suffix);
		}
	}

	/**
	 * Resets the cloud fields of this install's document: provider to getProviderName(100),
	 * account fields to null and cloud_backup to true. The success and failure listeners take it
	 * from there.
	 */
	public final void onCloudDisconnect() {
		User user = SessionManager.instance.user;

		HashMap<String, Object> updates = new HashMap<>();

		updates.put("cloud_provider", UiHelpers.getProviderName(100));
		updates.put("cloud_account_id", null);
		updates.put("cloud_account_name", null);
		updates.put("cloud_account_email", null);
		updates.put("cloud_account_photo", null);
		updates.put("cloud_backup", Boolean.TRUE);

		FirebaseFirestore.getInstance().document(PathBuilder.start("users", "/").append(user.getFirebaseUser().getUid()).append("/").append("android").append("/").append(user.getFirebaseInstanceId()).toString())
				.update(updates).addOnSuccessListener(new CloudDisconnectSuccessListener(this, user)).addOnFailureListener(new DriveDisconnectFailureListener(this));

		AnalyticsLogger.getInstance().logEvent(this, "ACTION_CLOUD_DISCONNECT_DRIVE");
	}

	/**
	 * Registers one local receiver for compilation broadcasts and captures the compilation name
	 * for the icon restarts.
	 */
	public final void registerCompilationReceiver(final String name) {
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public final void onReceive(Context context, Intent intent) {
				if (intent == null) return;
				// Intents without an action are dropped before the switch.
				if (intent.getAction() == null) return;

				String action = intent.getAction();
				Objects.requireNonNull(action);
				switch (action) {
					case "movie_compilation_start":
						MainActivity.this.startCompileIcon(name);
						return;
					case "movie_compilation_success":
						binding.cutProgress.setProgressWithAnimation(100, 500L);
						return;
					case "movie_compilation_progress":
						// Progress arrives as a percentage and is animated over 500 ms; a missing
						// extra animates to 0.
						int percent = intent.getIntExtra("bundle_percentage", 0);
						binding.cutProgress.setProgressWithAnimation(percent, 500L);
						return;
					case "movie_compilation_failure":
					case "movie_compilation_thumbnail_failure":
						// A missing reason defaults to 302, which leads to the failure dialog.
						int reason = intent.getIntExtra("bundle_failure_reason", 302);
						boolean cauSuccessful = intent.getBooleanExtra("bundle_failure_cau_use_successful", false);
						String failedCompilationName = intent.getStringExtra("bundle_failure_compilation_name");

						// 300 only shows a toast. 301 resets the icon. 302 to 305 reset the icon
						// and replace any open CompilationFailedDialog. Other codes do nothing
						// here.
						switch (reason) {
							case 300:
								ToastHelper.getInstance().showRes(getApplicationContext(), 502, 1, R.string.main_compile_toast_already_running);
								break;
							case 301:
								resetMenuIcon();
								break;
							case 302:
							case 303:
							case 304:
							case 305:
								resetMenuIcon();
								DialogManager dialogManager = DialogManager.getInstance();
								FragmentActivity activity = MainActivity.this;
								DialogFragment currentDialog = dialogManager.currentDialog;
								if (currentDialog != null && currentDialog instanceof CompilationFailedDialog) {
									currentDialog.dismiss();
								}
								CompilationFailedDialog failedDialog = new CompilationFailedDialog();
								// Request code 627 routes this dialog's buttons to the 627 cases
								// of the three button callbacks.
								failedDialog.requestCode = 627;
								failedDialog.show(activity.getSupportFragmentManager(), CompilationFailedDialog.logTag);
								failedDialog.setCancelable(false);
								// These are static fields of the dialog class, set right after
								// show.
								CompilationFailedDialog.compilationName = failedCompilationName;
								CompilationFailedDialog.showUseSuccessfulButton = cauSuccessful;
								CompilationFailedDialog.failureCode = reason;
								dialogManager.currentDialog = failedDialog;
								break;
							default:
								break;
						}

						// Logged for every failure broadcast, whatever the reason code.
						AnalyticsLogger.getInstance().logEvent(MainActivity.this, "ERROR_FFMPEG_MOVIE");
						return;
					// On the thumbnail success, the icon is reset and stats are uploaded. The
					// movies page scrolls to the new movie's id, or stores it as pending, the same
					// way as the finalize callback.
					case "movie_compilation_thumbnail_success":
						resetMenuIcon();
						SessionManager.instance.uploadMovieStats(MainActivity.this);

						if (moviesFragment != null && moviesFragment.isAdded()) {
							long id = intent.getLongExtra("bundle_item_id", -1L);

							if (binding.viewPager.getCurrentItem() == 1 && moviesFragment != null && moviesFragment.isAdded()) {
								moviesFragment.scrollToTopDelayed(id);
							} else {
								moviesFragment.pendingScrollPosition = id;
							}

							moviesFragment.updateVideosBadge(MainActivity.this);
						}
						return;
					// A cancel from the notification also dismisses whatever dialog DialogManager
					// is showing; a stop only resets the icon.
					case "movie_canceled_from_notification":
						resetMenuIcon();
						DialogManager.getInstance().dismissIfShowing();
						return;
					case "movie_stopped_from_notification":
						resetMenuIcon();
						return;
					default:
						return;
				}
			}
		};

		LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
		IntentFilter filter = new IntentFilter();

		filter.addAction("movie_compilation_start");
		filter.addAction("movie_compilation_success");
		filter.addAction("movie_compilation_progress");
		filter.addAction("movie_compilation_failure");

		// The thumbnail start and progress actions are registered but reach the default branch and
		// are ignored.
		filter.addAction("movie_compilation_thumbnail_start");
		filter.addAction("movie_compilation_thumbnail_success");
		filter.addAction("movie_compilation_thumbnail_progress");
		filter.addAction("movie_compilation_thumbnail_failure");

		filter.addAction("movie_canceled_from_notification");
		filter.addAction("movie_stopped_from_notification");

		// The previous receiver is unregistered before the new one is stored, so only one is ever
		// active, and it captures the latest name.
		if (compilationReceiver != null) {
			broadcastManager.unregisterReceiver(compilationReceiver);
		}
		compilationReceiver = receiver;
		broadcastManager.registerReceiver(receiver, filter);
	}

	/**
	 * Animates the progress back to 0 over 250 ms, stops the icon animation, and points the menu
	 * button back at MainClickListener2.
	 */
	public final void resetMenuIcon() {
		binding.cutProgress.setProgressWithAnimation(0.0F, 250L);

		((Animatable) binding.fabMenuCompile.getMenuIconView().getDrawable()).stop();

		// A platform AnimatedVectorDrawable can be reset in place. The compat drawable used by
		// startCompileIcon is replaced with a freshly loaded one instead.
		if (binding.fabMenuCompile.getMenuIconView().getDrawable() instanceof AnimatedVectorDrawable) {
			((AnimatedVectorDrawable) binding.fabMenuCompile.getMenuIconView().getDrawable()).reset();
		} else {
			// set null first so that the animated icon is loaded again
			binding.fabMenuCompile.getMenuIconView().setImageDrawable(null);
			ImageView menuIconView = binding.fabMenuCompile.getMenuIconView();
			menuIconView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_animated_cut));
		}

		binding.fabMenuCompile.setOnMenuButtonClickListener(new MainClickListener2(this, 3));
	}

	/**
	 * Shows the camera and menu buttons and the premium button. The progress ring stays visible
	 * only while both the service and CompilationRunner report running.
	 */
	public final void updateProgressVisibility() {
		if (menuLocked) return;

		binding.fabCamera.show(true);
		binding.fabMenuCompile.showMenuButton(true);
		showAddFab();
		if (MovieCompilationService.isRunning()) {
			if (CompilationRunner.running) {
				binding.cutProgress.setVisibility(View.VISIBLE);
				return;
			}
		}

		binding.cutProgress.setVisibility(View.GONE);
	}

	/**
	 * Posts the results to the UI thread; runOnUiThread runs them at once when already on that
	 * thread.
	 */
	public final void showSyncResult(List<Clip> results, List<Change> changes) {
		runOnUiThread(new ResultsUpdateRunnable(this, results, changes));
	}

	/**
	 * Positive button of dialog 642: the ads consent form.
	 */
	public final void onPremiumDialogPositive(boolean notifyOnFailure) {
		// Passes notifyOnFailure straight to showConsentForm.
		showConsentForm(notifyOnFailure);
	}

	public final void collapseFabMenu() {
		binding.fabMenuCompile.close(true);
	}

	/**
	 * After a scroll to a clip has stopped: the bottom bar comes back.
	 */
	public final void updateSelection() {
		enableShyToolbar();
	}

	/**
	 * After a scroll to a clip has stopped: the toolbar actions are rebuilt.
	 */
	public final void updateActions() {
		invalidateOptionsMenu();
	}

	/**
	 * Before the clips help is shown: the compile menu is closed and the bottom bar shown.
	 */
	public final void prepareForHelp() {
		collapseFabMenu();
		enableShyToolbar();
	}

	/**
	 * A compilation found running at start: the same views as prepareCompilation sets up.
	 */
	public final void showCompilationViews() {
		updateProgressVisibility();
	}

	/**
	 * Shows the bottom bar again when compilation views are updated.
	 */
	public final void updateCompilationViews() {
		enableShyToolbar();
	}

	/**
	 * Registers the compilation receiver for the named compilation without touching the icon.
	 */
	public final void observeCompilation(String name) {
		registerCompilationReceiver(name);
	}

	/**
	 * Starts the animated compile icon for the named compilation.
	 */
	public final void bindCompilationService(String name) {
		startCompileIcon(name);
	}

	/**
	 * Compiles the given clips into a movie, through the clip version check.
	 */
	public final void createMovie(ArrayList clips) {
		checkClipVersions(clips);
	}

	/**
	 * Asks the service class whether a compilation is running; the two methods below answer the
	 * same way.
	 */
	public final boolean isCompilationRunning() {
		return MovieCompilationService.isCompilationRunning();
	}

	/**
	 * Same as isCompilationRunning.
	 */
	public final boolean isTaskRunning() {
		return isCompilationRunning();
	}

	/**
	 * Same as isCompilationRunning.
	 */
	public final boolean isProcessing() {
		return isCompilationRunning();
	}

	/**
	 * The sync indicator doubles as the loading indicator of a cloud delete.
	 */
	public final void setLoading(boolean loading) {
		setSyncMenuVisible(loading);
	}

	/**
	 * Runs the clips fragment's refresh only while it is attached.
	 */
	public final void refreshClips() {
		if (clipsFragment != null && clipsFragment.isAdded()) {
			clipsFragment.refreshMovies();
		}
	}

	/**
	 * Same as handleSyncResult.
	 */
	public final void showLists(List changes, List clips) {
		handleSyncResult(changes, clips);
	}

	/**
	 * Nothing to sync: only the sync indicator is updated.
	 */
	public final void refreshLists(boolean visible) {
		setSyncMenuVisible(visible);
	}

	/**
	 * Cloud changes fetched for the pending clips go to handleSyncResult.
	 */
	public final void applyCloudChanges(List clips, List changes) {
		handleSyncResult(changes, clips);
	}

	/**
	 * Shows or hides the sync indicator; like refreshLists and setLoading, it only forwards to
	 * setSyncMenuVisible.
	 */
	public final void setSyncInProgress(boolean inProgress) {
		setSyncMenuVisible(inProgress);
	}

	/**
	 * Same as handleSyncResult.
	 */
	public final void uploadClips(List changes, List clips) {
		handleSyncResult(changes, clips);
	}

	/**
	 * Drive answered with an unexpected state while setting up: handled as a failed setup.
	 */
	public final void showMovieList(User user) {
		onCloudSetupFailed(user);
	}
}
