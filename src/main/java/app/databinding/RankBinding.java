/*
 * Wraps an inflated layout whose root is a CoordinatorLayout: it locates the layout's views once,
 * then forwards every binding pass to 58 included child bindings. The static tables say where each
 * thing sits. Seven LinearLayout slots (1 to 7) each hold a run of included layout_rank layouts in
 * slots 8 to 65, and 31 views found by resource id fill slots 66 to 96. The public constructor has
 * mapBindings fill a 97-entry array from the root. The private one hands the typed entries to the
 * superclass, registers each included binding as a child, clears the mapping tags and schedules
 * the first pass. From then on, invalidateAll, hasPendingBindings and executeBindings share the
 * mDirtyFlags word under this object's lock and visit the children in one fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleria.daylee.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Adds only the slot tables and the forwarding to children. The view fields it reads,
 * rootCoordinator and statItem01 to statItem58, are inherited rather than declared here.
 */
public final class RankBinding extends DashboardBaseBinding {
    /**
     * Shared by every instance. For each container slot it records which slots that container's
     * included layouts occupy and which layout resource each one inflates, so that mapBindings can
     * create a child binding for each include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, so that views identified only
     * by id are still placed in a known slot during mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1 (all bits set), so it already reads as pending before invalidateAll overwrites
     * it at the end of construction. It becomes zero only in executeBindings. Every access in the
     * methods below happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    static {
        // 97 is the total slot count, slots 0 through 96, and it must match the size passed to
        // mapBindings in the public constructor. Slot 0 is the root, which the constructor casts
        // to CoordinatorLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(97);
        // Container slot 1 gets fourteen includes at slots 8 to 21. The three arrays run in
        // parallel: entry k of each gives the layout name, the target slot and the layout resource
        // of one include, so all three must stay the same length.
        sIncludes.setIncludes(1, new String[]{"layout_rank", "layout_rank", "layout_rank", "layout_rank", "layout_rank", "layout_rank",
                        "layout_rank", "layout_rank", "layout_rank", "layout_rank", "layout_rank", "layout_rank", "layout_rank",
                        "layout_rank"}, new int[]{8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
                new int[]{R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank,
                        R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank,
                        R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank,
                        R.layout.layout_rank, R.layout.layout_rank});
        // Container slot 2 gets five includes at slots 22 to 26.
        sIncludes.setIncludes(2, new String[]{"layout_rank", "layout_rank", "layout_rank", "layout_rank", "layout_rank"},
                new int[]{22, 23, 24, 25, 26},
                new int[]{R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank,
                        R.layout.layout_rank});
        // Container slot 3 gets nine includes at slots 27 to 35.
        sIncludes.setIncludes(3, new String[]{"layout_rank", "layout_rank", "layout_rank", "layout_rank", "layout_rank", "layout_rank",
                        "layout_rank", "layout_rank", "layout_rank"}, new int[]{27, 28, 29, 30, 31, 32, 33, 34, 35},
                new int[]{R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank,
                        R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank,
                        R.layout.layout_rank});
        // Container slot 4 gets fourteen includes at slots 36 to 49.
        sIncludes.setIncludes(4, new String[]{"layout_rank", "layout_rank", "layout_rank", "layout_rank", "layout_rank", "layout_rank",
                        "layout_rank", "layout_rank", "layout_rank", "layout_rank", "layout_rank", "layout_rank", "layout_rank",
                        "layout_rank"}, new int[]{36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49},
                new int[]{R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank,
                        R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank,
                        R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank,
                        R.layout.layout_rank, R.layout.layout_rank});
        // Container slot 5 gets four includes at slots 50 to 53.
        sIncludes.setIncludes(5, new String[]{"layout_rank", "layout_rank", "layout_rank", "layout_rank"}, new int[]{50, 51, 52, 53},
                new int[]{R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank});
        // Container slot 6 gets seven includes at slots 54 to 60.
        sIncludes
                .setIncludes(6, new String[]{"layout_rank", "layout_rank", "layout_rank", "layout_rank", "layout_rank", "layout_rank",
                                "layout_rank"}, new int[]{54, 55, 56, 57, 58, 59, 60},
                        new int[]{R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank,
                                R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank});
        // Container slot 7 gets five includes at slots 61 to 65. The seven runs are contiguous and
        // cover slots 8 to 65, which is 14+5+9+14+4+7+5 = 58 includes, matching the 58 statItem
        // fields registered below.
        sIncludes.setIncludes(7, new String[]{"layout_rank", "layout_rank", "layout_rank", "layout_rank", "layout_rank"},
                new int[]{61, 62, 63, 64, 65},
                new int[]{R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank, R.layout.layout_rank,
                        R.layout.layout_rank});
        // Id-mapped views take slots 66 to 96 in order, directly after the last include slot. A
        // new entry needs a slot number beyond 96, which means raising the 97 given to both
        // IncludedLayouts and mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 66);
        sViewsWithIds.put(R.id.shimmer_layout_main_panel, 67);
        sViewsWithIds.put(R.id.iv_needed_for_shimmer_1, 68);
        sViewsWithIds.put(R.id.ll_main_rank_container, 69);
        // The constructor casts slots 70, 71, 72 and 74 to TextView and slot 73 to ImageView, so
        // each of these ids must belong to a view of that type.
        sViewsWithIds.put(R.id.tv_score, 70);
        sViewsWithIds.put(R.id.tv_score_unit, 71);
        sViewsWithIds.put(R.id.tv_rank_moto, 72);
        sViewsWithIds.put(R.id.iv_rank_icon, 73);
        sViewsWithIds.put(R.id.tv_rank_name, 74);
        // From the next entry on, the ids come in threes: a LinearLayout, a HorizontalScrollView
        // and a TextView for each of seven groups, in slots 75 to 95. The constructor casts the
        // LinearLayout and HorizontalScrollView slots to those types, so an id mapped to a view of
        // another type throws ClassCastException there.
        sViewsWithIds.put(R.id.ll_daylee_rank_container, 75);
        sViewsWithIds.put(R.id.hsv_daylee_ranking, 76);
        sViewsWithIds.put(R.id.tv_daylee_ranking_msg, 77);
        sViewsWithIds.put(R.id.ll_app_setup_rank_container, 78);
        sViewsWithIds.put(R.id.hsv_app_setup_ranking, 79);
        sViewsWithIds.put(R.id.tv_app_setup_msg, 80);
        sViewsWithIds.put(R.id.ll_easter_egg_rank_container, 81);
        sViewsWithIds.put(R.id.hsv_easter_egg_ranking, 82);
        sViewsWithIds.put(R.id.tv_easter_egg_msg, 83);
        sViewsWithIds.put(R.id.ll_loyalty_rank_container, 84);
        sViewsWithIds.put(R.id.hsv_loyalty_ranking, 85);
        sViewsWithIds.put(R.id.tv_loyalty_msg, 86);
        sViewsWithIds.put(R.id.ll_pro_features_rank_container, 87);
        sViewsWithIds.put(R.id.hsv_pro_features_ranking, 88);
        sViewsWithIds.put(R.id.tv_pro_features_msg, 89);
        sViewsWithIds.put(R.id.ll_community_rank_container, 90);
        sViewsWithIds.put(R.id.hsv_community_ranking, 91);
        sViewsWithIds.put(R.id.tv_community_msg, 92);
        sViewsWithIds.put(R.id.ll_social_rank_container, 93);
        sViewsWithIds.put(R.id.hsv_social_ranking, 94);
        sViewsWithIds.put(R.id.tv_social_msg, 95);
        // The toolbar takes the last slot, 96, which the constructor casts to the AndroidX
        // Toolbar.
        sViewsWithIds.put(R.id.toolbar, 96);
    }

    /**
     * Finds all 97 slots in a single walk of root and then delegates. root must come from the
     * layout these tables describe, or the casts in the private constructor can fail.
     */
    public RankBinding(DataBindingComponent bindingComponent, View root) {
        // Each filled entry is either a View, for tagged or id-mapped views, or a child
        // ViewDataBinding, for the include slots 8 to 65.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 97, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the already-filled array so that one mapping result can feed both the superclass call
     * and the tag clearing below. Java allows no statement before this(...) or super(...), so the
     * array cannot be computed locally first.
     */
    private RankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // second argument is slot 79, and the includes arrive as 22 to 26, then 8, then 20. Many
        // arguments share a type, so swapping two of them still compiles but silently changes
        // which view or child a field refers to.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (HorizontalScrollView) bindings[79],
                (HorizontalScrollView) bindings[91], (HorizontalScrollView) bindings[76],
                (HorizontalScrollView) bindings[82], (HorizontalScrollView) bindings[85],
                (HorizontalScrollView) bindings[88], (HorizontalScrollView) bindings[94], (ImageView) bindings[73],
                (RankOverlayBaseBinding) bindings[22], (RankOverlayBaseBinding) bindings[23],
                (RankOverlayBaseBinding) bindings[24], (RankOverlayBaseBinding) bindings[25],
                (RankOverlayBaseBinding) bindings[26], (RankOverlayBaseBinding) bindings[8],
                (RankOverlayBaseBinding) bindings[20], (RankOverlayBaseBinding) bindings[54],
                (RankOverlayBaseBinding) bindings[55], (RankOverlayBaseBinding) bindings[56],
                (RankOverlayBaseBinding) bindings[57], (RankOverlayBaseBinding) bindings[58],
                (RankOverlayBaseBinding) bindings[59], (RankOverlayBaseBinding) bindings[60],
                (RankOverlayBaseBinding) bindings[11], (RankOverlayBaseBinding) bindings[27],
                (RankOverlayBaseBinding) bindings[28], (RankOverlayBaseBinding) bindings[29],
                (RankOverlayBaseBinding) bindings[30], (RankOverlayBaseBinding) bindings[31],
                (RankOverlayBaseBinding) bindings[32], (RankOverlayBaseBinding) bindings[33],
                (RankOverlayBaseBinding) bindings[34], (RankOverlayBaseBinding) bindings[35],
                (RankOverlayBaseBinding) bindings[17], (RankOverlayBaseBinding) bindings[18],
                (RankOverlayBaseBinding) bindings[36], (RankOverlayBaseBinding) bindings[37],
                (RankOverlayBaseBinding) bindings[46], (RankOverlayBaseBinding) bindings[47],
                (RankOverlayBaseBinding) bindings[48], (RankOverlayBaseBinding) bindings[49],
                (RankOverlayBaseBinding) bindings[38], (RankOverlayBaseBinding) bindings[39],
                (RankOverlayBaseBinding) bindings[40], (RankOverlayBaseBinding) bindings[41],
                (RankOverlayBaseBinding) bindings[42], (RankOverlayBaseBinding) bindings[43],
                (RankOverlayBaseBinding) bindings[44], (RankOverlayBaseBinding) bindings[45],
                (RankOverlayBaseBinding) bindings[15], (RankOverlayBaseBinding) bindings[16],
                (RankOverlayBaseBinding) bindings[9], (RankOverlayBaseBinding) bindings[10],
                (RankOverlayBaseBinding) bindings[50], (RankOverlayBaseBinding) bindings[51],
                (RankOverlayBaseBinding) bindings[52], (RankOverlayBaseBinding) bindings[53],
                (RankOverlayBaseBinding) bindings[12], (RankOverlayBaseBinding) bindings[14],
                (RankOverlayBaseBinding) bindings[19], (RankOverlayBaseBinding) bindings[21],
                (RankOverlayBaseBinding) bindings[61], (RankOverlayBaseBinding) bindings[62],
                (RankOverlayBaseBinding) bindings[63], (RankOverlayBaseBinding) bindings[64],
                (RankOverlayBaseBinding) bindings[65], (RankOverlayBaseBinding) bindings[13],
                (LinearLayout) bindings[78], (LinearLayout) bindings[90], (LinearLayout) bindings[75],
                (LinearLayout) bindings[81], (LinearLayout) bindings[84], (LinearLayout) bindings[69],
                (LinearLayout) bindings[87], (LinearLayout) bindings[93], (NestedScrollView) bindings[66],
                (ShimmerLayout) bindings[67], (Toolbar) bindings[96], (TextView) bindings[72],
                (TextView) bindings[74], (TextView) bindings[70], (TextView) bindings[71]);
        // mapBindings locates views through their binding tags, so the root's tag is cleared once
        // mapping is done. The seven container LinearLayouts in slots 1 to 7 get the same
        // treatment after the child registration.
        rootCoordinator.setTag(null);
        // Each included binding is registered as a child, so a rebind request from it is routed up
        // through this binding. The null check covers an include slot that mapBindings left empty.
        if (statItem01 != null) {
            setContainedBinding(statItem01);
        }
        if (statItem02 != null) {
            setContainedBinding(statItem02);
        }
        if (statItem03 != null) {
            setContainedBinding(statItem03);
        }
        if (statItem04 != null) {
            setContainedBinding(statItem04);
        }
        if (statItem05 != null) {
            setContainedBinding(statItem05);
        }
        if (statItem06 != null) {
            setContainedBinding(statItem06);
        }
        if (statItem07 != null) {
            setContainedBinding(statItem07);
        }
        if (statItem08 != null) {
            setContainedBinding(statItem08);
        }
        if (statItem09 != null) {
            setContainedBinding(statItem09);
        }
        if (statItem10 != null) {
            setContainedBinding(statItem10);
        }
        if (statItem11 != null) {
            setContainedBinding(statItem11);
        }
        if (statItem12 != null) {
            setContainedBinding(statItem12);
        }
        if (statItem13 != null) {
            setContainedBinding(statItem13);
        }
        if (statItem14 != null) {
            setContainedBinding(statItem14);
        }
        if (statItem15 != null) {
            setContainedBinding(statItem15);
        }
        if (statItem16 != null) {
            setContainedBinding(statItem16);
        }
        if (statItem17 != null) {
            setContainedBinding(statItem17);
        }
        if (statItem18 != null) {
            setContainedBinding(statItem18);
        }
        if (statItem19 != null) {
            setContainedBinding(statItem19);
        }
        if (statItem20 != null) {
            setContainedBinding(statItem20);
        }
        if (statItem21 != null) {
            setContainedBinding(statItem21);
        }
        if (statItem22 != null) {
            setContainedBinding(statItem22);
        }
        if (statItem23 != null) {
            setContainedBinding(statItem23);
        }
        if (statItem24 != null) {
            setContainedBinding(statItem24);
        }
        if (statItem25 != null) {
            setContainedBinding(statItem25);
        }
        if (statItem26 != null) {
            setContainedBinding(statItem26);
        }
        if (statItem27 != null) {
            setContainedBinding(statItem27);
        }
        if (statItem28 != null) {
            setContainedBinding(statItem28);
        }
        if (statItem29 != null) {
            setContainedBinding(statItem29);
        }
        if (statItem30 != null) {
            setContainedBinding(statItem30);
        }
        if (statItem31 != null) {
            setContainedBinding(statItem31);
        }
        if (statItem32 != null) {
            setContainedBinding(statItem32);
        }
        if (statItem33 != null) {
            setContainedBinding(statItem33);
        }
        if (statItem34 != null) {
            setContainedBinding(statItem34);
        }
        if (statItem35 != null) {
            setContainedBinding(statItem35);
        }
        if (statItem36 != null) {
            setContainedBinding(statItem36);
        }
        if (statItem37 != null) {
            setContainedBinding(statItem37);
        }
        if (statItem38 != null) {
            setContainedBinding(statItem38);
        }
        if (statItem39 != null) {
            setContainedBinding(statItem39);
        }
        if (statItem40 != null) {
            setContainedBinding(statItem40);
        }
        if (statItem41 != null) {
            setContainedBinding(statItem41);
        }
        if (statItem42 != null) {
            setContainedBinding(statItem42);
        }
        if (statItem43 != null) {
            setContainedBinding(statItem43);
        }
        if (statItem44 != null) {
            setContainedBinding(statItem44);
        }
        if (statItem45 != null) {
            setContainedBinding(statItem45);
        }
        if (statItem46 != null) {
            setContainedBinding(statItem46);
        }
        if (statItem47 != null) {
            setContainedBinding(statItem47);
        }
        if (statItem48 != null) {
            setContainedBinding(statItem48);
        }
        if (statItem49 != null) {
            setContainedBinding(statItem49);
        }
        if (statItem50 != null) {
            setContainedBinding(statItem50);
        }
        if (statItem51 != null) {
            setContainedBinding(statItem51);
        }
        if (statItem52 != null) {
            setContainedBinding(statItem52);
        }
        if (statItem53 != null) {
            setContainedBinding(statItem53);
        }
        if (statItem54 != null) {
            setContainedBinding(statItem54);
        }
        if (statItem55 != null) {
            setContainedBinding(statItem55);
        }
        if (statItem56 != null) {
            setContainedBinding(statItem56);
        }
        if (statItem57 != null) {
            setContainedBinding(statItem57);
        }
        if (statItem58 != null) {
            // statItem58 is the last of the 58 registrations. A new include field must be
            // registered here and also added to each of the three forwarding methods below.
            setContainedBinding(statItem58);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        ((LinearLayout) bindings[6]).setTag(null);
        ((LinearLayout) bindings[7]).setTag(null);
        // Stores this binding on the root under the dataBinding key, which is how
        // DataBindingUtil.getBinding(root) finds it later. Keyed tags are separate from the plain
        // tags cleared above.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so every child is already registered and the root is tagged when the first
        // rebind is scheduled. It also replaces the initial -1 in mDirtyFlags.
        invalidateAll();
    }

    /**
     * Has no binding expressions of its own. It clears the dirty word and then runs each child's
     * pending work, in the same order that hasPendingBindings and invalidateAll use.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The word is cleared under the lock before the children run. An invalidateAll that
            // arrives during the child pass therefore sets a fresh nonzero value that this method
            // does not wipe out afterwards.
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs a child's pending work right away. It is called for all 58
        // children regardless of mDirtyFlags, and a child with nothing pending does no work.
        executeBindingsOn(statItem06);
        executeBindingsOn(statItem43);
        executeBindingsOn(statItem44);
        executeBindingsOn(statItem15);
        executeBindingsOn(statItem49);
        executeBindingsOn(statItem58);
        executeBindingsOn(statItem50);
        executeBindingsOn(statItem41);
        executeBindingsOn(statItem42);
        executeBindingsOn(statItem25);
        executeBindingsOn(statItem26);
        executeBindingsOn(statItem51);
        executeBindingsOn(statItem07);
        executeBindingsOn(statItem52);
        executeBindingsOn(statItem01);
        executeBindingsOn(statItem02);
        executeBindingsOn(statItem03);
        executeBindingsOn(statItem04);
        executeBindingsOn(statItem05);
        executeBindingsOn(statItem16);
        executeBindingsOn(statItem17);
        executeBindingsOn(statItem18);
        executeBindingsOn(statItem19);
        executeBindingsOn(statItem20);
        executeBindingsOn(statItem21);
        executeBindingsOn(statItem22);
        executeBindingsOn(statItem23);
        executeBindingsOn(statItem24);
        // statItem27 and statItem28 are followed by 33 to 40, and only then by 29 to 32. This
        // order is shared by the three forwarding methods, so keep them in step when editing any
        // one.
        executeBindingsOn(statItem27);
        executeBindingsOn(statItem28);
        executeBindingsOn(statItem33);
        executeBindingsOn(statItem34);
        executeBindingsOn(statItem35);
        executeBindingsOn(statItem36);
        executeBindingsOn(statItem37);
        executeBindingsOn(statItem38);
        executeBindingsOn(statItem39);
        executeBindingsOn(statItem40);
        executeBindingsOn(statItem29);
        executeBindingsOn(statItem30);
        executeBindingsOn(statItem31);
        executeBindingsOn(statItem32);
        executeBindingsOn(statItem45);
        executeBindingsOn(statItem46);
        executeBindingsOn(statItem47);
        executeBindingsOn(statItem48);
        executeBindingsOn(statItem08);
        executeBindingsOn(statItem09);
        executeBindingsOn(statItem10);
        executeBindingsOn(statItem11);
        executeBindingsOn(statItem12);
        executeBindingsOn(statItem13);
        executeBindingsOn(statItem14);
        executeBindingsOn(statItem53);
        executeBindingsOn(statItem54);
        executeBindingsOn(statItem55);
        executeBindingsOn(statItem56);
        // statItem57 is the final call, and statItem58 ran sixth, so the list covers each of the
        // 58 children exactly once.
        executeBindingsOn(statItem57);
    }

    /**
     * Returns true if this binding's own word is nonzero or any child reports pending work, and
     * false otherwise.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Only the read of the binding's own word holds the lock. The lock is released before the
        // child checks, so those calls never run while this binding's monitor is held.
        synchronized (this) {
            // The word is -1 before construction ends and 1L << 58 after invalidateAll, so both
            // count as pending. Only executeBindings brings it back to zero.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The || chain stops at the first child that reports pending work. If statItem06 is
        // pending, for example, it is the only child asked; the full 58 calls happen only when no
        // child has work.
        if (statItem06.hasPendingBindings() || statItem43.hasPendingBindings() || statItem44.hasPendingBindings()
                || statItem15.hasPendingBindings() || statItem49.hasPendingBindings()
                || statItem58.hasPendingBindings() || statItem50.hasPendingBindings() || statItem41.hasPendingBindings()
                || statItem42.hasPendingBindings() || statItem25.hasPendingBindings()
                || statItem26.hasPendingBindings() || statItem51.hasPendingBindings() || statItem07.hasPendingBindings()
                || statItem52.hasPendingBindings() || statItem01.hasPendingBindings()
                || statItem02.hasPendingBindings() || statItem03.hasPendingBindings() || statItem04.hasPendingBindings()
                || statItem05.hasPendingBindings() || statItem16.hasPendingBindings()
                || statItem17.hasPendingBindings() || statItem18.hasPendingBindings() || statItem19.hasPendingBindings()
                || statItem20.hasPendingBindings() || statItem21.hasPendingBindings()
                || statItem22.hasPendingBindings() || statItem23.hasPendingBindings() || statItem24.hasPendingBindings()
                || statItem27.hasPendingBindings() || statItem28.hasPendingBindings()
                || statItem33.hasPendingBindings() || statItem34.hasPendingBindings() || statItem35.hasPendingBindings()
                || statItem36.hasPendingBindings() || statItem37.hasPendingBindings()
                || statItem38.hasPendingBindings() || statItem39.hasPendingBindings() || statItem40.hasPendingBindings()
                || statItem29.hasPendingBindings() || statItem30.hasPendingBindings()
                || statItem31.hasPendingBindings() || statItem32.hasPendingBindings() || statItem45.hasPendingBindings()
                || statItem46.hasPendingBindings() || statItem47.hasPendingBindings()
                || statItem48.hasPendingBindings() || statItem08.hasPendingBindings() || statItem09.hasPendingBindings()
                || statItem10.hasPendingBindings() || statItem11.hasPendingBindings()
                || statItem12.hasPendingBindings() || statItem13.hasPendingBindings() || statItem14.hasPendingBindings()
                || statItem53.hasPendingBindings() || statItem54.hasPendingBindings()
                || statItem55.hasPendingBindings() || statItem56.hasPendingBindings() || statItem57.hasPendingBindings()) {
            return true;
        }
        // Reached only when the own word is zero and all 58 children report nothing pending.
        return false;
    }

    /**
     * Marks this binding and every child as needing a full pass, then schedules that pass. The
     * constructor calls it last, and callers can use it whenever every view must be refreshed.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 1L << 58, which equals 288230376151711744. What counts for the
            // code shown is that the value is nonzero, which hasPendingBindings treats as pending.
            mDirtyFlags = 288230376151711744L;
        }
        // Children are invalidated before requestRebind. When the scheduled pass calls
        // executeBindings, each child then already has work to run through executeBindingsOn.
        statItem06.invalidateAll();
        statItem43.invalidateAll();
        statItem44.invalidateAll();
        statItem15.invalidateAll();
        statItem49.invalidateAll();
        statItem58.invalidateAll();
        statItem50.invalidateAll();
        statItem41.invalidateAll();
        statItem42.invalidateAll();
        statItem25.invalidateAll();
        statItem26.invalidateAll();
        statItem51.invalidateAll();
        statItem07.invalidateAll();
        statItem52.invalidateAll();
        statItem01.invalidateAll();
        statItem02.invalidateAll();
        statItem03.invalidateAll();
        statItem04.invalidateAll();
        statItem05.invalidateAll();
        statItem16.invalidateAll();
        statItem17.invalidateAll();
        statItem18.invalidateAll();
        statItem19.invalidateAll();
        statItem20.invalidateAll();
        statItem21.invalidateAll();
        statItem22.invalidateAll();
        statItem23.invalidateAll();
        statItem24.invalidateAll();
        statItem27.invalidateAll();
        statItem28.invalidateAll();
        statItem33.invalidateAll();
        statItem34.invalidateAll();
        statItem35.invalidateAll();
        statItem36.invalidateAll();
        statItem37.invalidateAll();
        statItem38.invalidateAll();
        statItem39.invalidateAll();
        statItem40.invalidateAll();
        statItem29.invalidateAll();
        statItem30.invalidateAll();
        statItem31.invalidateAll();
        statItem32.invalidateAll();
        statItem45.invalidateAll();
        statItem46.invalidateAll();
        statItem47.invalidateAll();
        statItem48.invalidateAll();
        statItem08.invalidateAll();
        statItem09.invalidateAll();
        statItem10.invalidateAll();
        statItem11.invalidateAll();
        statItem12.invalidateAll();
        statItem13.invalidateAll();
        statItem14.invalidateAll();
        statItem53.invalidateAll();
        statItem54.invalidateAll();
        statItem55.invalidateAll();
        statItem56.invalidateAll();
        statItem57.invalidateAll();
        // Schedules executeBindings instead of running it now. Because the children were
        // registered with setContainedBinding, the rebind requests from their invalidateAll calls
        // above are routed up to this binding too.
        requestRebind();
    }

    /**
     * This layout declares no variables, so every variable id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored and no rebind is requested, so a call here leaves mDirtyFlags and the
        // children untouched.
        return true;
    }

    /**
     * No observable fields are registered, so no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework not to request a rebind, whatever localFieldId or
        // fieldId is reported.
        return false;
    }
}
