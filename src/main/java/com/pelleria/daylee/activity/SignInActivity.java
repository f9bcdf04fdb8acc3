/*
 * Runs the sign-in screen. onCreate wires the links and the sign-in button, and shows the photo of
 * an already-known Firebase user in place of the animation. A FirebaseUI result under request code
 * 700 either fetches the new user's ID token into SignInProviderListener, or logs the error and
 * shows the error toast. Later steps come back through onRecaptchaPassed, initInstallationId and
 * FirebaseTokenListener, and createUserDocument posts the navigation step. Interaction is disabled
 * while a step is pending, and onSignInFailed re-enables it.
 */
package com.pelleria.daylee.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.User;
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsApi;

import app.base.ThemedActivity;
import app.listeners.ActionButtonClickListener;
import app.listeners.DialogActionClickListener;
import app.listeners.FirebaseTokenListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MultiClickListener;
import app.listeners.OnboardingClickListener;
import app.listeners.SignInLayoutListener;
import app.listeners.SignInNavigationRunnable;
import app.listeners.SignInProviderListener;
import app.databinding.SignInBaseBinding;
import app.sync.AnalyticsLogger;
import app.sync.PreferencesManager;
import app.sync.SessionManager;
import app.sync.ToastHelper;
import app.util.ViewUtils;

import app.logging.ErrorLogger;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class SignInActivity extends ThemedActivity {
    public static final int DEFAULT_VALUE = 0;

    public SignInBaseBinding binding;
    public User currentUser;
    public FirebaseUser firebaseUser;

    @Override
    public final void onCreate(Bundle instance) {
        setTheme(getThemeRes());
        super.onCreate(instance);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);

        // The same session user is read again below for its Firebase user.
        currentUser = SessionManager.instance.user;
        ViewUtils.runWhenLaidOut
        (binding.llTexts, new SignInLayoutListener(this));
        binding.btnSignIn.setOnClickListener
        (new MultiClickListener(this, 3));
        binding.tvFaq.setOnClickListener
        (new OnboardingClickListener(this, 1));
        binding.tvCopyright.setOnClickListener
        (new DialogActionClickListener(this, 2));
        binding.tvPrivacyPolicy.setOnClickListener
        (new MainMenuClickListener(this, 2));
        binding.tvTermsConditions.setOnClickListener(new ActionButtonClickListener(this, 5));

        // The sign-in animation stops at 75 percent of its length.
        binding.animationSignIn.setMaxProgress(0.75f);

        firebaseUser = SessionManager.instance.user.getFirebaseUser();
        // When there is no Firebase user, or it has no photo, the animation stays visible and the
        // photo view is left as laid out.
        if (firebaseUser != null) {
            if (firebaseUser.getPhotoUrl() != null) {
                loadProfileImage(firebaseUser.getPhotoUrl());
            }
        }
        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_SIGN_IN");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent response) {
        super.onActivityResult(requestCode, resultCode, response);
        // Only request code 700 is handled; other results reach only the superclass.
        if (requestCode == 700) {
            final IdpResponse signInResponse = IdpResponse.fromResultIntent(response);
            if (resultCode == Activity.RESULT_OK) {
                // Input stays disabled from here until a later step re-enables it or navigation
                // happens.
                ViewUtils.setInteractionEnabled(this, false);
                firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                // A successful result without a current Firebase user is logged as an error, shown
                // with the error toast, and input is enabled again.
                if (firebaseUser == null) {
                    ErrorLogger.log
                            (new CommonException("Sign in failed - firebase user object is null."),
                            "Sign in failed - firebase user object is null.");
                    ToastHelper.getInstance().showToastOnMainThread
                            (this, 503, 1, getString(R.string.sign_in_error_toast));
                    AnalyticsLogger.getInstance().logEvent(this, "ERROR_SIGN_IN");
                    ViewUtils.setInteractionEnabled(this, true);
                } else {
                    // The cached ID token is accepted (false means no forced refresh), and
                    // SignInProviderListener receives the completed task.
                    firebaseUser.getIdToken(false)
                            .addOnCompleteListener(new SignInProviderListener(this));

                }
            } else {
                // A cancelled result without an IdpResponse, or with a null error, shows nothing.
                if (signInResponse != null) {
                    final FirebaseUiException error = signInResponse.getError();
                    if (error != null) {
                        ErrorLogger.log
                                (error,
                                "Sign in error.");
                        ToastHelper.getInstance().showToastOnMainThread
                                (this, 503, 1, getString(R.string.sign_in_error_toast));
                        AnalyticsLogger.getInstance().logEvent(this, "ERROR_SIGN_IN");
                    }
                }
            }
        }
    }

    /**
     * reCAPTCHA passed: sign-in goes on with the installation id.
     */
    public final void onRecaptchaPassed() {
        initInstallationId();
    }

    /**
     * The sign-in could not be completed: the error toast is shown and input is enabled again.
     */
    public final void onSignInFailed() {
        ToastHelper.getInstance().showToastOnMainThread(this, 503, 1, getString(R.string.sign_in_error_toast));
        AnalyticsLogger.getInstance().logEvent(this, "ERROR_SIGN_IN");
        ViewUtils.setInteractionEnabled(this, true);
    }

    /**
     * Input is disabled while the Firebase installation id is fetched, and FirebaseTokenListener
     * receives the completed task.
     */
    public final void initInstallationId() {
        ViewUtils.setInteractionEnabled(this, false);
        AnalyticsLogger.getInstance().logEvent(this, "ACTION_FIREBASE_INSTANCE_ID_INIT");
        ((FirebaseInstallations) FirebaseApp.getInstance().get(FirebaseInstallationsApi.class)).getId()
                .addOnCompleteListener(new FirebaseTokenListener(this));
    }

    public static void createUserDocument(SignInActivity signInActivity) {
        // The navigation runnable is posted first but runs 200 ms later, after the preference call
        // and the analytics event below.
        signInActivity.binding.rootLayout.postDelayed(new SignInNavigationRunnable(signInActivity), 200);
        PreferencesManager.getInstance(signInActivity).isFirstRunForVersion();
        AnalyticsLogger.getInstance().logEvent(signInActivity, "ACTION_SIGN_IN_CREATE_USER_FIRESTORE");
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SignInActivity.class);
    }

    public final void loadProfileImage(final Uri photoUri) {
        // A destroyed activity returns early, because Glide.with(this) must not be called for it.
        if (isDestroyed()) {
            return;
        }
        if (photoUri != null) {
            // The image comes from firebaseUser.getPhotoUrl(), not from the parameter; onCreate
            // passes that same URL. It is cross-faded in and cropped to a circle, and then the
            // sign-in animation is cancelled and hidden.
            final RequestBuilder<Drawable> imageRequest = Glide.with(this)
                    .load(firebaseUser.getPhotoUrl());
            imageRequest.transition(DrawableTransitionOptions.withCrossFade());
            imageRequest.apply(RequestOptions.circleCropTransform()).into(binding.ivUser);
            binding.ivUserCircle.setVisibility(View.VISIBLE);
            binding.animationSignIn.cancelAnimation();
            binding.animationSignIn.setVisibility(View.GONE);
        } else {
            // No photo: clear the image view
            Glide.with(this).clear(binding.ivUser);
        }
    }
}
