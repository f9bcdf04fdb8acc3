/*
 * Handles the onboarding done button: logs an analytics event, then asks the host
 * OnBoardingActivity to finish onboarding for the captured user with true. The fragment must be
 * attached to that activity when the click happens.
 */
package app.clips;

import android.view.View;

import app.sync.AnalyticsLogger;

import com.pelleria.daylee.activity.OnBoardingActivity;
import com.pelleria.daylee.model.User;

public final class OnboardingDoneClickListener implements View.OnClickListener {

    public final OnboardingPageFragment fragment;
    public final User user;

    public OnboardingDoneClickListener(OnboardingPageFragment fragment, User user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override public final void onClick(View v) {
        OnboardingPageFragment fragment = this.fragment;
        User user = this.user;

        AnalyticsLogger.getInstance().logEvent(fragment.getContext(), "ACTION_ONBOARDING_DONE");
        ((OnBoardingActivity) fragment.getActivity()).finishOnBoarding(user, true);
    }

}
