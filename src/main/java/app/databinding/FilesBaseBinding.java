/*
 * Keeps final references to the views of a layout with a ViewPager, an AppBarLayout holding a
 * Toolbar and TabLayout, a SeekBar and RangeSlider, a FloatingActionMenu with several
 * FloatingActionButtons, and a bottom-sheet area with a dim view. A concrete subclass passes every
 * view to the constructor, which stores each one in its field by position. The remaining fields
 * are then filled as second names for views already stored. The superclass is told there are no
 * observable fields, so these references are the whole state; they are set once and never change.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.view.CustomMaxHeightConstraintLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.tabs.TabLayout;

public abstract class FilesBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final LinearLayout bottomSheetLayout;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout missingFileLayout;
    public final CoordinatorLayout contentFrame;
    public final CardView previewCard;
    public final FloatingActionButton backFab;
    public final FloatingActionButton checkFab;
    public final FloatingActionButton forwardFab;
    public final FloatingActionButton headerMenuFab;
    public final FloatingActionButton length05Fab;
    public final FloatingActionButton length1Fab;
    public final FloatingActionButton length15Fab;
    public final FloatingActionButton length2Fab;
    public final FloatingActionButton length3Fab;
    public final FloatingActionButton length5Fab;
    public final FloatingActionButton lengthCustomFab;
    /**
     * lengthMenu is shared by five alias fields set at the end of the constructor: fabLength,
     * fabLengthMenu, fabMenuLength, lengthFab and lengthSelector.
     */
    public final FloatingActionMenu lengthMenu;
    public final FrameLayout bottomSheetHeader;
    public final FrameLayout soundBarFrame;
    public final LinearLayout beforeNextFabs;
    public final LinearLayout bottomSheetContent;
    public final LinearLayout bottomSheetInnerContent;
    public final CustomMaxHeightConstraintLayout customMaxHeightLayout;
    public final LottieAnimationView missingFileAnimation;
    public final RelativeLayout soundBarRelativeLayout;
    public final SeekBar soundSeekBar;
    public final RangeSlider soundRangeSlider;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView missingFileSubtitle;
    public final TextView missingFileTitle;
    public final TextView timeText;
    /**
     * bottomSheetDim is also reachable as sheetDivider and as sheetOverlay; all three names hold
     * one View.
     */
    public final View bottomSheetDim;
    public final View missingFileOverlayBottom;
    public final View missingFileOverlayTop;
    /**
     * filesPager is also exposed as pageContainer and playerContainer; all three are the same
     * ViewPager.
     */
    public final ViewPager filesPager;

    /**
     * controlsPanel is the last constructor argument and has no second name.
     */
    public final android.widget.LinearLayout controlsPanel;

    /**
     * The back and forward steps through the preview, in the row at the screen's foot beside the
     * seek row (trimPanel).
     */
    public final LinearLayout previewPanel;

    /**
     * trimPanel is the same FrameLayout as soundBarFrame.
     */
    public final FrameLayout trimPanel;

    public final FloatingActionMenu fabLength;

    public final FloatingActionMenu fabLengthMenu;

    public final FloatingActionMenu fabMenuLength;

    public final FloatingActionMenu lengthFab;

    public final FloatingActionMenu lengthSelector;

    /**
     * fabLength05 is the same button as length05Fab.
     */
    public final FloatingActionButton fabLength05;

    public final ViewPager pageContainer;

    public final ViewPager playerContainer;

    /**
     * recordButton points at the same button as headerMenuFab.
     */
    public final FloatingActionButton recordButton;

    public final LinearLayout sheetContentContainer;

    public final FrameLayout sheetHeaderContainer;

    public final View sheetDivider;

    public final View sheetOverlay;

    /**
     * topBar is the same AppBarLayout as appBarLayout.
     */
    public final AppBarLayout topBar;

    /**
     * Views are matched to fields by position. For example, the sixth view argument,
     * bottomSheetCard, is stored as previewCard. Many parameters share a type, such as the eleven
     * FloatingActionButton ones. Swapping two of those still compiles and runs, but binds the
     * wrong view to each field.
     */
    public FilesBaseBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
                            LinearLayout bottomSheetLayout, ConstraintLayout rootLayout,
                            ConstraintLayout missingFileLayout, CoordinatorLayout contentFrame,
                            CardView bottomSheetCard, FloatingActionButton backFab,
                            FloatingActionButton checkFab, FloatingActionButton forwardFab,
                            FloatingActionButton headerMenuFab, FloatingActionButton length05Fab,
                            FloatingActionButton length1Fab, FloatingActionButton length15Fab,
                            FloatingActionButton length2Fab, FloatingActionButton length3Fab,
                            FloatingActionButton length5Fab, FloatingActionButton lengthCustomFab,
                            FloatingActionMenu lengthMenu, FrameLayout bottomSheetHeader,
                            FrameLayout soundBarFrame, LinearLayout beforeNextFabs,
                            LinearLayout bottomSheetContent, LinearLayout bottomSheetInnerContent,
                            CustomMaxHeightConstraintLayout customMaxHeightLayout,
                            LottieAnimationView missingFileAnimation,
                            RelativeLayout soundBarRelativeLayout, SeekBar soundSeekBar,
                            RangeSlider soundRangeSlider, TabLayout tabLayout, Toolbar toolbar,
                            TextView missingFileSubtitle, TextView missingFileTitle,
                            TextView timeText, View bottomSheetDim, View missingFileOverlayBottom,
                            View missingFileOverlayTop, ViewPager filesPager, android.widget.LinearLayout controlsPanel) {
        // Zero observable local fields means the superclass tracks no data objects for this
        // binding.
        super(_bindingComponent, _root, 0);

        this.appBarLayout = appBarLayout;
        this.bottomSheetLayout = bottomSheetLayout;
        this.rootLayout = rootLayout;
        this.missingFileLayout = missingFileLayout;
        this.contentFrame = contentFrame;
        this.previewCard = bottomSheetCard;
        this.backFab = backFab;
        this.checkFab = checkFab;
        this.forwardFab = forwardFab;
        this.headerMenuFab = headerMenuFab;
        this.length05Fab = length05Fab;
        this.length1Fab = length1Fab;
        this.length15Fab = length15Fab;
        this.length2Fab = length2Fab;
        this.length3Fab = length3Fab;
        this.length5Fab = length5Fab;
        this.lengthCustomFab = lengthCustomFab;
        this.lengthMenu = lengthMenu;
        this.bottomSheetHeader = bottomSheetHeader;
        this.soundBarFrame = soundBarFrame;
        this.beforeNextFabs = beforeNextFabs;
        this.bottomSheetContent = bottomSheetContent;
        this.bottomSheetInnerContent = bottomSheetInnerContent;
        this.customMaxHeightLayout = customMaxHeightLayout;
        this.missingFileAnimation = missingFileAnimation;
        this.soundBarRelativeLayout = soundBarRelativeLayout;
        this.soundSeekBar = soundSeekBar;
        this.soundRangeSlider = soundRangeSlider;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.missingFileSubtitle = missingFileSubtitle;
        this.missingFileTitle = missingFileTitle;
        this.timeText = timeText;
        this.bottomSheetDim = bottomSheetDim;
        this.missingFileOverlayBottom = missingFileOverlayBottom;
        this.missingFileOverlayTop = missingFileOverlayTop;
        this.filesPager = filesPager;
        this.controlsPanel = controlsPanel;
        // From here on, each field only takes a second name for a view stored above, so these
        // lines must stay after those assignments. A change made through any name affects the one
        // shared view.
        this.previewPanel = this.beforeNextFabs;
        this.trimPanel = this.soundBarFrame;
        this.fabLength = this.lengthMenu;
        this.fabLengthMenu = this.lengthMenu;
        this.fabMenuLength = this.lengthMenu;
        this.lengthFab = this.lengthMenu;
        this.lengthSelector = this.lengthMenu;
        this.fabLength05 = this.length05Fab;
        this.pageContainer = this.filesPager;
        this.playerContainer = this.filesPager;
        this.recordButton = this.headerMenuFab;
        this.sheetContentContainer = this.bottomSheetContent;
        this.sheetHeaderContainer = this.bottomSheetHeader;
        this.sheetDivider = this.bottomSheetDim;
        this.sheetOverlay = this.bottomSheetDim;
        this.topBar = this.appBarLayout;
    }
}
