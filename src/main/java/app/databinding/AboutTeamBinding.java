/*
 * Binds the about-team screen, a layout with no variables, by finding its views once and keeping
 * typed references to them. A static table maps each view id to a slot number. The public
 * constructor has mapBindings walk the root view into a 128-slot array using that table, and the
 * private constructor casts the slots and hands most of them to the base class. pendingFlags is
 * the only mutable state: invalidateAll sets it and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports it, each under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Passes its views to LayoutBindingBase through the base constructor and adds no view fields of
 * its own; beyond that it only tracks whether a rebind is due.
 */
public final class AboutTeamBinding extends LayoutBindingBase {
    // View id -> index of that view in the bindings array.
    public static final SparseIntArray viewIndexMap;
    /**
     * Any nonzero value means a rebind is due. It starts at -1, but the constructor's
     * invalidateAll call replaces that with 1 before the constructor returns, and executeBindings
     * sets it back to 0.
     */
    public long pendingFlags = -1L;

    static {
        // Filled once at class load, before any instance exists, so every constructor call reuses
        // the same table. Adding a view to the layout means giving it a new slot here and raising
        // the 128 passed to mapBindings if the slot goes past 127.
        viewIndexMap = new SparseIntArray();
        // Slots run from 1 through 127 with no gaps and no repeats, in the order the views are
        // listed. Slot 0 is not in the table, and the constructor reads it as the root
        // CoordinatorLayout.
        viewIndexMap.put(R.id.scroll_view, 1);
        viewIndexMap.put(R.id.shimmer_layout_main_panel, 2);
        viewIndexMap.put(R.id.iv_needed_for_shimmer_1, 3);
        viewIndexMap.put(R.id.ll_app_container, 4);
        viewIndexMap.put(R.id.page_underlay, 5);
        // For example, animation_view_walk lands in slot 6, which the private constructor passes
        // to the base class as its first LottieAnimationView argument.
        viewIndexMap.put(R.id.animation_view_walk, 6);
        viewIndexMap.put(R.id.page_overlay, 7);
        viewIndexMap.put(R.id.iv_app_logo, 8);
        // Slots 9 to 51 hold the public-link, contact, version and legal sections. Each link row
        // is a ConstraintLayout followed by its text and image in the next two slots, except the
        // version row, which has two texts before its arrow.
        viewIndexMap.put(R.id.ll_public, 9);
        viewIndexMap.put(R.id.tv_public_title, 10);
        viewIndexMap.put(R.id.cl_web, 11);
        viewIndexMap.put(R.id.tv_web_btn, 12);
        viewIndexMap.put(R.id.iv_web_btn, 13);
        viewIndexMap.put(R.id.cl_facebook, 14);
        viewIndexMap.put(R.id.tv_facebook, 15);
        viewIndexMap.put(R.id.iv_facebook, 16);
        viewIndexMap.put(R.id.cl_instagram, 17);
        viewIndexMap.put(R.id.tv_instagram, 18);
        viewIndexMap.put(R.id.iv_instagram, 19);
        viewIndexMap.put(R.id.cl_youtube, 20);
        viewIndexMap.put(R.id.tv_youtube, 21);
        viewIndexMap.put(R.id.iv_youtube, 22);
        viewIndexMap.put(R.id.cl_twitter, 23);
        viewIndexMap.put(R.id.tv_twitter, 24);
        viewIndexMap.put(R.id.iv_twitter, 25);
        viewIndexMap.put(R.id.ll_contact, 26);
        viewIndexMap.put(R.id.tv_contact_title, 27);
        viewIndexMap.put(R.id.cl_contact_via_app, 28);
        viewIndexMap.put(R.id.tv_contact_via_app_btn, 29);
        viewIndexMap.put(R.id.iv_contact_via_app_btn, 30);
        viewIndexMap.put(R.id.cl_contact_via_email, 31);
        viewIndexMap.put(R.id.tv_contact_via_email, 32);
        viewIndexMap.put(R.id.iv_contact_via_email, 33);
        viewIndexMap.put(R.id.ll_version, 34);
        viewIndexMap.put(R.id.tv_version_title, 35);
        viewIndexMap.put(R.id.iv_logo, 36);
        viewIndexMap.put(R.id.cl_version, 37);
        viewIndexMap.put(R.id.tv_app_version, 38);
        viewIndexMap.put(R.id.tv_app_author, 39);
        viewIndexMap.put(R.id.iv_version_arrow, 40);
        viewIndexMap.put(R.id.ll_legal, 41);
        viewIndexMap.put(R.id.tv_legal_title, 42);
        viewIndexMap.put(R.id.cl_terms_conditions, 43);
        viewIndexMap.put(R.id.tv_terms_conditions, 44);
        viewIndexMap.put(R.id.iv_terms_conditions, 45);
        viewIndexMap.put(R.id.cl_privacy_policy, 46);
        viewIndexMap.put(R.id.tv_privacy_policy, 47);
        viewIndexMap.put(R.id.iv_privacy_policy, 48);
        viewIndexMap.put(R.id.cl_copyright, 49);
        viewIndexMap.put(R.id.tv_copyright, 50);
        viewIndexMap.put(R.id.iv_copyright, 51);
        // The team section runs from slot 52 through 121, grouped by team, with each group's
        // title, text, image row and name rows in consecutive slots; the story and
        // waving-animation views follow in 122 to 126.
        viewIndexMap.put(R.id.ll_team, 52);
        viewIndexMap.put(R.id.tv_team_title, 53);
        viewIndexMap.put(R.id.tv_mobile_team_title, 54);
        viewIndexMap.put(R.id.tv_mobile_team, 55);
        viewIndexMap.put(R.id.g_mobile, 56);
        viewIndexMap.put(R.id.iv_android_left, 57);
        viewIndexMap.put(R.id.iv_android_right, 58);
        viewIndexMap.put(R.id.iv_android, 59);
        viewIndexMap.put(R.id.ll_android_texts, 60);
        viewIndexMap.put(R.id.tv_android, 61);
        viewIndexMap.put(R.id.tv_android_position, 62);
        viewIndexMap.put(R.id.iv_ios_left, 63);
        viewIndexMap.put(R.id.iv_ios_right, 64);
        viewIndexMap.put(R.id.iv_ios, 65);
        viewIndexMap.put(R.id.ll_ios_texts, 66);
        viewIndexMap.put(R.id.tv_ios, 67);
        viewIndexMap.put(R.id.tv_ios_position, 68);
        viewIndexMap.put(R.id.iv_sw, 69);
        viewIndexMap.put(R.id.ll_sw_texts, 70);
        viewIndexMap.put(R.id.tv_sw, 71);
        viewIndexMap.put(R.id.tv_sw_position, 72);
        viewIndexMap.put(R.id.tv_support_team_title, 73);
        viewIndexMap.put(R.id.tv_support_team_text, 74);
        viewIndexMap.put(R.id.ll_support_images, 75);
        viewIndexMap.put(R.id.iv_support, 76);
        viewIndexMap.put(R.id.iv_support_2, 77);
        viewIndexMap.put(R.id.ll_support_names, 78);
        viewIndexMap.put(R.id.tv_support, 79);
        viewIndexMap.put(R.id.tv_support_2, 80);
        viewIndexMap.put(R.id.tv_support_position, 81);
        viewIndexMap.put(R.id.tv_support_2_position, 82);
        viewIndexMap.put(R.id.tv_web_legal_team_title, 83);
        viewIndexMap.put(R.id.tv_web_legal_team_text, 84);
        viewIndexMap.put(R.id.ll_web_legal_images, 85);
        viewIndexMap.put(R.id.iv_web, 86);
        viewIndexMap.put(R.id.iv_legal, 87);
        viewIndexMap.put(R.id.ll_web_legal_names, 88);
        viewIndexMap.put(R.id.tv_web, 89);
        viewIndexMap.put(R.id.tv_legal, 90);
        viewIndexMap.put(R.id.tv_web_position, 91);
        viewIndexMap.put(R.id.tv_legal_position, 92);
        viewIndexMap.put(R.id.tv_marketing_team_title, 93);
        viewIndexMap.put(R.id.tv_marketing_team_text, 94);
        viewIndexMap.put(R.id.ll_marketing_images, 95);
        viewIndexMap.put(R.id.iv_promo_1, 96);
        viewIndexMap.put(R.id.iv_promo_2, 97);
        viewIndexMap.put(R.id.ll_marketing_names, 98);
        viewIndexMap.put(R.id.tv_promo_1, 99);
        viewIndexMap.put(R.id.tv_promo_2, 100);
        viewIndexMap.put(R.id.tv_promo_1_position, 101);
        viewIndexMap.put(R.id.tv_promo_2_position, 102);
        viewIndexMap.put(R.id.tv_creativity_team_title, 103);
        viewIndexMap.put(R.id.tv_creativity_team_text, 104);
        viewIndexMap.put(R.id.ll_creativity_images, 105);
        viewIndexMap.put(R.id.iv_graphics, 106);
        viewIndexMap.put(R.id.iv_video, 107);
        viewIndexMap.put(R.id.ll_creativity_names, 108);
        viewIndexMap.put(R.id.tv_graphics, 109);
        viewIndexMap.put(R.id.tv_video, 110);
        viewIndexMap.put(R.id.ll_creativity_positions, 111);
        viewIndexMap.put(R.id.tv_graphics_position, 112);
        viewIndexMap.put(R.id.tv_video_position, 113);
        viewIndexMap.put(R.id.ll_creativity_images_2, 114);
        viewIndexMap.put(R.id.iv_music, 115);
        viewIndexMap.put(R.id.iv_empty, 116);
        viewIndexMap.put(R.id.ll_creativity_name_2, 117);
        viewIndexMap.put(R.id.tv_music, 118);
        viewIndexMap.put(R.id.tv_empty, 119);
        viewIndexMap.put(R.id.tv_music_position, 120);
        viewIndexMap.put(R.id.tv_empty_position, 121);
        viewIndexMap.put(R.id.ll_story, 122);
        viewIndexMap.put(R.id.tv_story_title, 123);
        viewIndexMap.put(R.id.tv_story_text, 124);
        viewIndexMap.put(R.id.ll_daylee_waving, 125);
        viewIndexMap.put(R.id.animation_view_waving, 126);
        // toolbar takes the highest slot, 127: a view with R.id.toolbar ends up in bindings[127],
        // which the private constructor casts to Toolbar.
        viewIndexMap.put(R.id.toolbar, 127);
    }

    public AboutTeamBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View root) {
        // The array needs one slot per table entry plus the root, so 128 must be at least one more
        // than the highest slot in viewIndexMap, which is 127. The null argument passes no
        // included-layout information.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 128, null, viewIndexMap));
    }

    /**
     * Private, so the slot array always comes from mapBindings using this class's table rather
     * than from a caller that could place views at other slots.
     */
    private AboutTeamBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each slot
        // must sit at its parameter's position. For example, slot 0, the root, is the fifth
        // argument, and slot 127, the toolbar, is the 39th.
        super(bindingComponent, root,
                (LottieAnimationView) bindings[6],
                (LottieAnimationView) bindings[126],
                (ConstraintLayout) bindings[28],
                (ConstraintLayout) bindings[31],
                (CoordinatorLayout) bindings[0],
                (ConstraintLayout) bindings[49],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[46],
                (ConstraintLayout) bindings[43],
                (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[37],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[20],
                (ImageView) bindings[59],
                (ImageView) bindings[57],
                (ImageView) bindings[58],
                (ImageView) bindings[106],
                (ImageView) bindings[65],
                (ImageView) bindings[63],
                (ImageView) bindings[64],
                (ImageView) bindings[87],
                (ImageView) bindings[36],
                (ImageView) bindings[115],
                (ImageView) bindings[96],
                (ImageView) bindings[97],
                (ImageView) bindings[76],
                (ImageView) bindings[77],
                (ImageView) bindings[69],
                (ImageView) bindings[107],
                (ImageView) bindings[86],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[41],
                (LinearLayout) bindings[122],
                (LinearLayout) bindings[52],
                (LinearLayout) bindings[34],
                (NestedScrollView) bindings[1],
                (ShimmerLayout) bindings[2],
                (Toolbar) bindings[127],
                (TextView) bindings[38],
                (TextView) bindings[27],
                (TextView) bindings[42],
                (TextView) bindings[10],
                (TextView) bindings[123],
                (TextView) bindings[53],
                (TextView) bindings[35],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[4]
        );
        // The remaining views are only cast, so a layout mismatch fails here.
        Guideline gMobile =
                (Guideline) bindings[56];
        // A slot left null because its view was not found casts without error, so these casts
        // throw only when a view of another class sits in the slot.
        ImageView ivAppLogo =
                (ImageView) bindings[8];
        ImageView ivContactViaAppBtn =
                (ImageView) bindings[30];
        ImageView ivContactViaEmail =
                (ImageView) bindings[33];
        ImageView ivCopyright =
                (ImageView) bindings[51];
        ImageView ivEmpty =
                (ImageView) bindings[116];
        ImageView ivFacebook =
                (ImageView) bindings[16];
        ImageView ivInstagram =
                (ImageView) bindings[19];
        ImageView ivNeededForShimmer1 =
                (ImageView) bindings[3];
        ImageView ivPrivacyPolicy =
                (ImageView) bindings[48];
        ImageView ivTermsConditions =
                (ImageView) bindings[45];
        ImageView ivTwitter =
                (ImageView) bindings[25];
        ImageView ivVersionArrow =
                (ImageView) bindings[40];
        ImageView ivWebBtn =
                (ImageView) bindings[13];
        ImageView ivYoutube =
                (ImageView) bindings[22];
        LinearLayout llAndroidTexts =
                (LinearLayout) bindings[60];
        // Slot 4 is also the last argument passed to the base class above, and slot 9 the one
        // before it, so these casts yield views the base already holds.
        LinearLayout llAppContainer =
                (LinearLayout) bindings[4];
        LinearLayout llCreativityImages =
                (LinearLayout) bindings[105];
        LinearLayout llCreativityImages2 =
                (LinearLayout) bindings[114];
        LinearLayout llCreativityName2 =
                (LinearLayout) bindings[117];
        LinearLayout llCreativityNames =
                (LinearLayout) bindings[108];
        LinearLayout llCreativityPositions =
                (LinearLayout) bindings[111];
        LinearLayout llDayleeWaving =
                (LinearLayout) bindings[125];
        LinearLayout llIosTexts =
                (LinearLayout) bindings[66];
        LinearLayout llMarketingImages =
                (LinearLayout) bindings[95];
        LinearLayout llMarketingNames =
                (LinearLayout) bindings[98];
        LinearLayout llPublic =
                (LinearLayout) bindings[9];
        LinearLayout llSupportImages =
                (LinearLayout) bindings[75];
        LinearLayout llSupportNames =
                (LinearLayout) bindings[78];
        LinearLayout llSwTexts =
                (LinearLayout) bindings[70];
        LinearLayout llWebLegalImages =
                (LinearLayout) bindings[85];
        LinearLayout llWebLegalNames =
                (LinearLayout) bindings[88];
        ImageView pageOverlay =
                (ImageView) bindings[7];
        ImageView pageUnderlay =
                (ImageView) bindings[5];
        TextView tvAndroid =
                (TextView) bindings[61];
        TextView tvAndroidPosition =
                (TextView) bindings[62];
        TextView tvAppAuthor =
                (TextView) bindings[39];
        TextView tvContactViaAppBtn =
                (TextView) bindings[29];
        TextView tvContactViaEmail =
                (TextView) bindings[32];
        TextView tvCopyright =
                (TextView) bindings[50];
        // The team description texts in slots 55, 74, 84, 94 and 104 are cast to
        // EmojiAppCompatTextView rather than TextView, so the layout must declare that class for
        // them or this constructor throws ClassCastException.
        EmojiAppCompatTextView tvCreativityTeamText =
                (EmojiAppCompatTextView) bindings[104];
        TextView tvCreativityTeamTitle =
                (TextView) bindings[103];
        TextView tvEmpty =
                (TextView) bindings[119];
        TextView tvEmptyPosition =
                (TextView) bindings[121];
        TextView tvFacebook =
                (TextView) bindings[15];
        TextView tvGraphics =
                (TextView) bindings[109];
        TextView tvGraphicsPosition =
                (TextView) bindings[112];
        TextView tvInstagram =
                (TextView) bindings[18];
        TextView tvIos =
                (TextView) bindings[67];
        TextView tvIosPosition =
                (TextView) bindings[68];
        TextView tvLegal =
                (TextView) bindings[90];
        TextView tvLegalPosition =
                (TextView) bindings[92];
        EmojiAppCompatTextView tvMarketingTeamText =
                (EmojiAppCompatTextView) bindings[94];
        TextView tvMarketingTeamTitle =
                (TextView) bindings[93];
        EmojiAppCompatTextView tvMobileTeam =
                (EmojiAppCompatTextView) bindings[55];
        TextView tvMobileTeamTitle =
                (TextView) bindings[54];
        TextView tvMusic =
                (TextView) bindings[118];
        TextView tvMusicPosition =
                (TextView) bindings[120];
        TextView tvPrivacyPolicy =
                (TextView) bindings[47];
        TextView tvPromo1 =
                (TextView) bindings[99];
        TextView tvPromo1Position =
                (TextView) bindings[101];
        TextView tvPromo2 =
                (TextView) bindings[100];
        TextView tvPromo2Position =
                (TextView) bindings[102];
        TextView tvStoryText =
                (TextView) bindings[124];
        TextView tvSupport =
                (TextView) bindings[79];
        TextView tvSupport2 =
                (TextView) bindings[80];
        TextView tvSupport2Position =
                (TextView) bindings[82];
        TextView tvSupportPosition =
                (TextView) bindings[81];
        EmojiAppCompatTextView tvSupportTeamText =
                (EmojiAppCompatTextView) bindings[74];
        TextView tvSupportTeamTitle =
                (TextView) bindings[73];
        TextView tvSw =
                (TextView) bindings[71];
        TextView tvSwPosition =
                (TextView) bindings[72];
        TextView tvTermsConditions =
                (TextView) bindings[44];
        TextView tvTwitter =
                (TextView) bindings[24];
        TextView tvVideo =
                (TextView) bindings[110];
        TextView tvVideoPosition =
                (TextView) bindings[113];
        TextView tvWeb =
                (TextView) bindings[89];
        TextView tvWebBtn =
                (TextView) bindings[12];
        EmojiAppCompatTextView tvWebLegalTeamText =
                (EmojiAppCompatTextView) bindings[84];
        TextView tvWebLegalTeamTitle =
                (TextView) bindings[83];
        TextView tvWebPosition =
                (TextView) bindings[91];
        TextView tvYoutube =
                (TextView) bindings[21];
        // Clears whatever tag the base class's rootLayout view carried. This runs only after
        // mapBindings has finished walking the tree, so the walk could still see that tag.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the tag the data binding library
        // reads to find a view's binding, so later lookups from the root return this instance.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding as pending and requests the first rebind, so hasPendingBindings
        // returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            pendingFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return pendingFlags != 0;
        }
    }

    /**
     * This layout declares no variables, so every variable id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
