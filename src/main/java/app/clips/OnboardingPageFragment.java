/*
 * Shows one page of a six-page onboarding sequence, chosen by an integer page index that onCreate
 * reads from the fragment arguments. onCreateView maps that index to a layout, makes the
 * description scrollable, wires whichever arrow buttons the layout has, and fills in the page text
 * and image. The last page instead shows a theme-dependent logo and picks its confirm label from
 * the signed-in user's cloud state. onResume logs a screen event named after the page index.
 */
package app.clips;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelleria.daylee.R;
import com.pelleria.daylee.model.User;

import androidx.core.content.ContextCompat;
import app.listeners.MainClickListener;
import app.listeners.MenuClickListener;
import app.listeners.OnboardingClickListener;
import app.sync.AnalyticsLogger;
import app.sync.SessionManager;
import app.ui.helpers.UiHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class OnboardingPageFragment extends BaseClipFragment {
    //-----------------------------[ CONSTANTS ]----------------------------

    public static final String CURRENT_PAGE_KEY = OnboardingPageFragment.class.getName() + "BUNDLE_CURRENT_PAGE";

    //------------------------------[ FIELDS ]------------------------------

    public int currentPage;

    //------------------------------[ PUBLIC ]------------------------------

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The arguments bundle must be set. A missing key reads as 0 from Bundle.getInt, which
        // shows the first page.
        super.onCreate(savedInstanceState);
        // retrieve page type
        currentPage = getArguments().getInt(CURRENT_PAGE_KEY);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the correct layout according to page number

        int layoutResource = 0;

        // An index outside 0 to 5 leaves layoutResource at 0, which matches none of the content
        // branches below.
        switch (currentPage) {
            case 0:
                layoutResource = R.layout.fragment_onboarding_0;
                break;

            case 1:
                layoutResource = R.layout.fragment_onboarding_1;
                break;

            case 2:
                layoutResource = R.layout.fragment_onboarding_2;
                break;

            case 3:
                layoutResource = R.layout.fragment_onboarding_3;
                break;

            case 4:
                layoutResource = R.layout.fragment_onboarding_4;
                break;

            case 5:
                layoutResource = R.layout.fragment_onboarding_5;
        }

        // The layout is chosen before this check, but a fragment without a context or activity
        // returns no view at all.
        if (getContext() == null || getActivity() == null)
            return null;

        // attachToRoot is false because the container attaches the returned view itself.
        View rootView = getActivity().getLayoutInflater().inflate(layoutResource, container, false);
        // The root is tagged with the page index so it can be read back from the view alone.
        rootView.setTag(currentPage);

        // Init scrollable description
        TextView description = rootView.findViewById(R.id.page_description);
        // Every page layout must contain page_description, since it is used below without a null
        // check. The movement method lets long text scroll inside the view.
        description.setMovementMethod(new ScrollingMovementMethod());

        // Init image view
        ImageView ivContent = rootView.findViewById(R.id.iv_content);

        // Init buttons arrows
        ImageView ivArrowLeft = rootView.findViewById(R.id.iv_arrow_left);
        ImageView ivArrowRight = rootView.findViewById(R.id.iv_arrow_right);

        // Arrow views are optional per layout, so a listener is attached only when the view
        // exists.
        if (ivArrowLeft != null) {
            ivArrowLeft.setOnClickListener(new MainClickListener(this, 7));
        }

        if (ivArrowRight != null) {
            ivArrowRight.setOnClickListener(new MenuClickListener(this, 4));
        }

        // The branches compare the chosen layout rather than the index. The result is the same,
        // because each index maps to exactly one layout.
        if (layoutResource == R.layout.fragment_onboarding_0) {
            // Init text
            description.setText(getString(R.string.on_boarding_0_message));
        } else if (layoutResource == R.layout.fragment_onboarding_1) {
            // Init text
            description.setText(getString(R.string.on_boarding_1_message));
            // Load & adjust image
            RequestManager requestManager = Glide.with(getContext());
            // Pages 1 to 4 follow the same pattern: a fixed mipmap is loaded through Glide and
            // center-cropped into iv_content.
            int layoutDrawableRes = R.mipmap.frame_main_clips;
            requestManager.load(ContextCompat.getDrawable(getContext(), layoutDrawableRes)).centerCrop().into(ivContent);
        } else if (layoutResource == R.layout.fragment_onboarding_2) {
            // Init text
            description.setText(getString(R.string.on_boarding_2_message));
            // Load & adjust image
            RequestManager requestManager = Glide.with(getContext());
            int layoutDrawableRes = R.mipmap.frame_choose_file_photo;
            requestManager.load(ContextCompat.getDrawable(getContext(), layoutDrawableRes)).centerCrop().into(ivContent);
        } else if (layoutResource == R.layout.fragment_onboarding_3) {
            // Init text
            description.setText(getString(R.string.on_boarding_3_message));
            // Load & adjust image
            RequestManager requestManager = Glide.with(getContext());
            int layoutDrawableRes = R.mipmap.frame_create_movie;
            requestManager.load(ContextCompat.getDrawable(getContext(), layoutDrawableRes)).centerCrop().into(ivContent);
        } else if (layoutResource == R.layout.fragment_onboarding_4) {
            // Init text
            description.setText(getString(R.string.on_boarding_4_message));
            // Load & adjust image
            RequestManager requestManager = Glide.with(getContext());
            int layoutDrawableRes = R.mipmap.frame_help;
            requestManager.load(ContextCompat.getDrawable(getContext(), layoutDrawableRes)).centerCrop().into(ivContent);
        } else if (layoutResource == R.layout.fragment_onboarding_5) {
            // Init premium images
            Glide.with(getContext()).load(UiHelpers.getThemeDrawable(getContext(), R.attr.onboarding_premium_logo)).centerCrop().into(ivContent);
            // Init confirmation button text
            TextView tvBtnTitleConfirm = rootView.findViewById(R.id.tv_btn_title_confirm);
            User currentUser = SessionManager.instance.user;

            // The go-to-app label needs both a Firebase user and an initialised cloud. For
            // example, a signed-in user whose cloud is not set up still sees the sign-in label.
            // SessionManager.instance.user must be non-null on this page.
            tvBtnTitleConfirm.setText(
                    (currentUser.getFirebaseUser()!=null && currentUser.isCloudInit()) ?
                            R.string.on_boarding_go_to_app : R.string.on_boarding_go_to_sync_sign_in);

            // Init buttons actions
            rootView.findViewById(R.id.btn_to_app_or_setup).setOnClickListener(new OnboardingDoneClickListener(this, currentUser));
            // The done button receives the same user instance that chose the label above.
            rootView.findViewById(R.id.btn_to_premium).setOnClickListener(new OnboardingClickListener(this, 3));
        }

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The page index is appended to the event name, so page 3 logs SCREEN_ONBOARDING_PAGE_3.
        AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_ONBOARDING_PAGE_" + currentPage);
    }
}
