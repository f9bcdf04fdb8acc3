/*
 * Holds typed references to the views of a dashboard screen: scroll rows, a banner image, 58
 * RankOverlayBaseBinding items, eight section layouts, a scroll view, a shimmer layout, a toolbar
 * and four text views. A subclass hands all of them to the one constructor in a fixed order. The
 * constructor stores each in a final field, then points nine alias fields at the section layouts
 * and the scroll view already stored. It passes a local field count of 58 to ViewDataBinding,
 * where ClipDetailBaseBinding, ClipsSheetBaseBinding and ViewPagerBaseBinding pass 0. It holds no
 * other state and only stores references.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class DashboardBaseBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout rootCoordinator;
    /**
     * The first five scroll rows are stored under names that differ from their constructor
     * parameters: scrollRow1 becomes filterTabsScroll, scrollRow2 rankTabsScroll, scrollRow3
     * primaryScroll, scrollRow4 secondaryScroll and scrollRow5 tertiaryScroll.
     */
    @NonNull
    public final HorizontalScrollView filterTabsScroll;
    @NonNull
    public final HorizontalScrollView rankTabsScroll;
    @NonNull
    public final HorizontalScrollView primaryScroll;
    @NonNull
    public final HorizontalScrollView secondaryScroll;
    @NonNull
    public final HorizontalScrollView tertiaryScroll;
    /**
     * Rows six and seven keep their parameter names, so scrollRow6 and scrollRow7 are the only
     * scroll rows whose field and parameter names match.
     */
    @NonNull
    public final HorizontalScrollView scrollRow6;
    @NonNull
    public final HorizontalScrollView scrollRow7;
    /**
     * The only ImageView in the constructor, so it cannot be confused with another argument.
     */
    @NonNull
    public final ImageView bannerImage;
    /**
     * statItem01 through statItem58 are 58 RankOverlayBaseBinding fields filled from consecutive
     * parameters of one type. An argument passed in the wrong position compiles without complaint
     * and lands in the wrong field.
     */
    @NonNull
    public final RankOverlayBaseBinding statItem01;
    @NonNull
    public final RankOverlayBaseBinding statItem02;
    @NonNull
    public final RankOverlayBaseBinding statItem03;
    @NonNull
    public final RankOverlayBaseBinding statItem04;
    @NonNull
    public final RankOverlayBaseBinding statItem05;
    @NonNull
    public final RankOverlayBaseBinding statItem06;
    @NonNull
    public final RankOverlayBaseBinding statItem07;
    @NonNull
    public final RankOverlayBaseBinding statItem08;
    @NonNull
    public final RankOverlayBaseBinding statItem09;
    @NonNull
    public final RankOverlayBaseBinding statItem10;
    @NonNull
    public final RankOverlayBaseBinding statItem11;
    @NonNull
    public final RankOverlayBaseBinding statItem12;
    @NonNull
    public final RankOverlayBaseBinding statItem13;
    @NonNull
    public final RankOverlayBaseBinding statItem14;
    @NonNull
    public final RankOverlayBaseBinding statItem15;
    @NonNull
    public final RankOverlayBaseBinding statItem16;
    @NonNull
    public final RankOverlayBaseBinding statItem17;
    @NonNull
    public final RankOverlayBaseBinding statItem18;
    @NonNull
    public final RankOverlayBaseBinding statItem19;
    @NonNull
    public final RankOverlayBaseBinding statItem20;
    @NonNull
    public final RankOverlayBaseBinding statItem21;
    @NonNull
    public final RankOverlayBaseBinding statItem22;
    @NonNull
    public final RankOverlayBaseBinding statItem23;
    @NonNull
    public final RankOverlayBaseBinding statItem24;
    @NonNull
    public final RankOverlayBaseBinding statItem25;
    @NonNull
    public final RankOverlayBaseBinding statItem26;
    @NonNull
    public final RankOverlayBaseBinding statItem27;
    @NonNull
    public final RankOverlayBaseBinding statItem28;
    @NonNull
    public final RankOverlayBaseBinding statItem29;
    @NonNull
    public final RankOverlayBaseBinding statItem30;
    @NonNull
    public final RankOverlayBaseBinding statItem31;
    @NonNull
    public final RankOverlayBaseBinding statItem32;
    @NonNull
    public final RankOverlayBaseBinding statItem33;
    @NonNull
    public final RankOverlayBaseBinding statItem34;
    @NonNull
    public final RankOverlayBaseBinding statItem35;
    @NonNull
    public final RankOverlayBaseBinding statItem36;
    @NonNull
    public final RankOverlayBaseBinding statItem37;
    @NonNull
    public final RankOverlayBaseBinding statItem38;
    @NonNull
    public final RankOverlayBaseBinding statItem39;
    @NonNull
    public final RankOverlayBaseBinding statItem40;
    @NonNull
    public final RankOverlayBaseBinding statItem41;
    @NonNull
    public final RankOverlayBaseBinding statItem42;
    @NonNull
    public final RankOverlayBaseBinding statItem43;
    @NonNull
    public final RankOverlayBaseBinding statItem44;
    @NonNull
    public final RankOverlayBaseBinding statItem45;
    @NonNull
    public final RankOverlayBaseBinding statItem46;
    @NonNull
    public final RankOverlayBaseBinding statItem47;
    @NonNull
    public final RankOverlayBaseBinding statItem48;
    @NonNull
    public final RankOverlayBaseBinding statItem49;
    @NonNull
    public final RankOverlayBaseBinding statItem50;
    @NonNull
    public final RankOverlayBaseBinding statItem51;
    @NonNull
    public final RankOverlayBaseBinding statItem52;
    @NonNull
    public final RankOverlayBaseBinding statItem53;
    @NonNull
    public final RankOverlayBaseBinding statItem54;
    @NonNull
    public final RankOverlayBaseBinding statItem55;
    @NonNull
    public final RankOverlayBaseBinding statItem56;
    @NonNull
    public final RankOverlayBaseBinding statItem57;
    /**
     * statItem58 ends the run and is followed directly by the section layouts. Counting the view
     * arguments after the root (coordinator 1, scroll rows 2 to 8, banner 9), the 58 items fill
     * parameters 10 through 67.
     */
    @NonNull
    public final RankOverlayBaseBinding statItem58;
    /**
     * Eight LinearLayouts in parameter order; each is also reachable through one of the alias
     * fields declared further down.
     */
    @NonNull
    public final LinearLayout sectionLayout1;
    @NonNull
    public final LinearLayout sectionLayout2;
    @NonNull
    public final LinearLayout sectionLayout3;
    @NonNull
    public final LinearLayout sectionLayout4;
    @NonNull
    public final LinearLayout sectionLayout5;
    @NonNull
    public final LinearLayout sectionLayout6;
    @NonNull
    public final LinearLayout sectionLayout7;
    @NonNull
    public final LinearLayout sectionLayout8;
    /**
     * The vertical scroll container of the screen, also exposed as rankContent.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * A layout from the io.supercharge shimmer library. It is only stored here; nothing in this
     * class starts or stops it.
     */
    @NonNull
    public final ShimmerLayout shimmerLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The four TextViews arrive in the order title, subtitle, value, caption. Because they share a
     * type, they depend on that order to reach the right fields.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView captionText;

    public final LinearLayout appSetupSection;

    public final LinearLayout communitySection;

    public final LinearLayout easterEggSection;

    public final LinearLayout loyaltySection;

    public final LinearLayout mainSection;

    /**
     * The alias names do not follow the layout numbering in declaration order: appSetup 1,
     * community 2, easterEgg 4, loyalty 5, main 6, overall 3, proFeature 7, social 8.
     */
    public final LinearLayout overallSection;

    public final LinearLayout proFeatureSection;

    public final LinearLayout socialSection;

    /**
     * The same object as scrollView.
     */
    public final NestedScrollView rankContent;

    /**
     * Takes 82 arguments after the root. Of these, 77 sit in same-typed runs (7
     * HorizontalScrollViews, 58 RankOverlayBaseBinding items, 8 LinearLayouts, 4 TextViews), so
     * the compiler cannot catch an argument moved within a run.
     */
    public DashboardBaseBinding(Object _bindingComponent, View _root
        , CoordinatorLayout rootCoordinator
        , HorizontalScrollView scrollRow1
        , HorizontalScrollView scrollRow2
        , HorizontalScrollView scrollRow3
        , HorizontalScrollView scrollRow4
        , HorizontalScrollView scrollRow5
        , HorizontalScrollView scrollRow6
        , HorizontalScrollView scrollRow7
        , ImageView bannerImage
        , RankOverlayBaseBinding statItem01
        , RankOverlayBaseBinding statItem02
        , RankOverlayBaseBinding statItem03
        , RankOverlayBaseBinding statItem04
        , RankOverlayBaseBinding statItem05
        , RankOverlayBaseBinding statItem06
        , RankOverlayBaseBinding statItem07
        , RankOverlayBaseBinding statItem08
        , RankOverlayBaseBinding statItem09
        , RankOverlayBaseBinding statItem10
        , RankOverlayBaseBinding statItem11
        , RankOverlayBaseBinding statItem12
        , RankOverlayBaseBinding statItem13
        , RankOverlayBaseBinding statItem14
        , RankOverlayBaseBinding statItem15
        , RankOverlayBaseBinding statItem16
        , RankOverlayBaseBinding statItem17
        , RankOverlayBaseBinding statItem18
        , RankOverlayBaseBinding statItem19
        , RankOverlayBaseBinding statItem20
        , RankOverlayBaseBinding statItem21
        , RankOverlayBaseBinding statItem22
        , RankOverlayBaseBinding statItem23
        , RankOverlayBaseBinding statItem24
        , RankOverlayBaseBinding statItem25
        , RankOverlayBaseBinding statItem26
        , RankOverlayBaseBinding statItem27
        , RankOverlayBaseBinding statItem28
        , RankOverlayBaseBinding statItem29
        , RankOverlayBaseBinding statItem30
        , RankOverlayBaseBinding statItem31
        , RankOverlayBaseBinding statItem32
        , RankOverlayBaseBinding statItem33
        , RankOverlayBaseBinding statItem34
        , RankOverlayBaseBinding statItem35
        , RankOverlayBaseBinding statItem36
        , RankOverlayBaseBinding statItem37
        , RankOverlayBaseBinding statItem38
        , RankOverlayBaseBinding statItem39
        , RankOverlayBaseBinding statItem40
        , RankOverlayBaseBinding statItem41
        , RankOverlayBaseBinding statItem42
        , RankOverlayBaseBinding statItem43
        , RankOverlayBaseBinding statItem44
        , RankOverlayBaseBinding statItem45
        , RankOverlayBaseBinding statItem46
        , RankOverlayBaseBinding statItem47
        , RankOverlayBaseBinding statItem48
        , RankOverlayBaseBinding statItem49
        , RankOverlayBaseBinding statItem50
        , RankOverlayBaseBinding statItem51
        , RankOverlayBaseBinding statItem52
        , RankOverlayBaseBinding statItem53
        , RankOverlayBaseBinding statItem54
        , RankOverlayBaseBinding statItem55
        , RankOverlayBaseBinding statItem56
        , RankOverlayBaseBinding statItem57
        , RankOverlayBaseBinding statItem58
        , LinearLayout sectionLayout1
        , LinearLayout sectionLayout2
        , LinearLayout sectionLayout3
        , LinearLayout sectionLayout4
        , LinearLayout sectionLayout5
        , LinearLayout sectionLayout6
        , LinearLayout sectionLayout7
        , LinearLayout sectionLayout8
        , NestedScrollView scrollView
        , ShimmerLayout shimmerLayout
        , Toolbar toolbar
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
        , TextView captionText
    ) {
        // The third argument is the local field count given to ViewDataBinding. Here it is 58,
        // equal to the number of statItem parameters, while ClipDetailBaseBinding,
        // ClipsSheetBaseBinding and ViewPagerBaseBinding pass 0.
        super(_bindingComponent, _root, 58);
        this.rootCoordinator = rootCoordinator;
        // Each scroll row parameter is stored in the field at the same position, which does not
        // always share its name.
        this.filterTabsScroll = scrollRow1;
        this.rankTabsScroll = scrollRow2;
        this.primaryScroll = scrollRow3;
        this.secondaryScroll = scrollRow4;
        this.tertiaryScroll = scrollRow5;
        this.scrollRow6 = scrollRow6;
        this.scrollRow7 = scrollRow7;
        this.bannerImage = bannerImage;
        // Each item parameter goes to the field with the same number, 01 to 58, in one unbroken
        // run.
        this.statItem01 = statItem01;
        this.statItem02 = statItem02;
        this.statItem03 = statItem03;
        this.statItem04 = statItem04;
        this.statItem05 = statItem05;
        this.statItem06 = statItem06;
        this.statItem07 = statItem07;
        this.statItem08 = statItem08;
        this.statItem09 = statItem09;
        this.statItem10 = statItem10;
        this.statItem11 = statItem11;
        this.statItem12 = statItem12;
        this.statItem13 = statItem13;
        this.statItem14 = statItem14;
        this.statItem15 = statItem15;
        this.statItem16 = statItem16;
        this.statItem17 = statItem17;
        this.statItem18 = statItem18;
        this.statItem19 = statItem19;
        this.statItem20 = statItem20;
        this.statItem21 = statItem21;
        this.statItem22 = statItem22;
        this.statItem23 = statItem23;
        this.statItem24 = statItem24;
        this.statItem25 = statItem25;
        this.statItem26 = statItem26;
        this.statItem27 = statItem27;
        this.statItem28 = statItem28;
        this.statItem29 = statItem29;
        this.statItem30 = statItem30;
        this.statItem31 = statItem31;
        this.statItem32 = statItem32;
        this.statItem33 = statItem33;
        this.statItem34 = statItem34;
        this.statItem35 = statItem35;
        this.statItem36 = statItem36;
        this.statItem37 = statItem37;
        this.statItem38 = statItem38;
        this.statItem39 = statItem39;
        this.statItem40 = statItem40;
        this.statItem41 = statItem41;
        this.statItem42 = statItem42;
        this.statItem43 = statItem43;
        this.statItem44 = statItem44;
        this.statItem45 = statItem45;
        this.statItem46 = statItem46;
        this.statItem47 = statItem47;
        this.statItem48 = statItem48;
        this.statItem49 = statItem49;
        this.statItem50 = statItem50;
        this.statItem51 = statItem51;
        this.statItem52 = statItem52;
        this.statItem53 = statItem53;
        this.statItem54 = statItem54;
        this.statItem55 = statItem55;
        this.statItem56 = statItem56;
        this.statItem57 = statItem57;
        this.statItem58 = statItem58;
        // Section layouts must be assigned before the aliases at the end of the constructor, which
        // read these fields.
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.sectionLayout5 = sectionLayout5;
        this.sectionLayout6 = sectionLayout6;
        this.sectionLayout7 = sectionLayout7;
        this.sectionLayout8 = sectionLayout8;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        // The aliases read fields assigned above, so they must remain the last assignments. Each
        // copies a reference into a final field, so an alias and its original always name the same
        // view.
        this.appSetupSection = this.sectionLayout1;
        this.communitySection = this.sectionLayout2;
        this.easterEggSection = this.sectionLayout4;
        this.loyaltySection = this.sectionLayout5;
        this.mainSection = this.sectionLayout6;
        // overallSection takes sectionLayout3 even though it is assigned after the aliases for
        // layouts 4, 5 and 6.
        this.overallSection = this.sectionLayout3;
        this.proFeatureSection = this.sectionLayout7;
        this.socialSection = this.sectionLayout8;
        // rankContent and scrollView refer to one NestedScrollView; code may use either name.
        this.rankContent = this.scrollView;
    }

}
