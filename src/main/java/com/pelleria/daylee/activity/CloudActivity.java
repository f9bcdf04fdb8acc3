/*
 * Runs the cloud-backup setup screen. onCreate reads the launch flag and the session user, wires
 * the buttons, shows the linked account's photo when a stored cloud of type 101 has a Google
 * account, and queries the user's Firestore android collection for entries whose cloud_provider
 * equals "drive". A sign-in result under request code 614 starts Drive setup through
 * DriveServiceHelper with listeners built here, and onDriveInitialized passes the account to
 * saveCloudAccount, which writes it into the device's Firestore document. The sign-in failure
 * branches, onDriveSetupFailed and showConflictScreen all end in onSignInFailed. binding and user
 * are assigned in onCreate and used by the later methods, so onCreate must run first.
 */
package com.pelleria.daylee.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.ThemedActivity;
import app.databinding.CloudSignInBaseBinding;
import app.ui.helpers.UiHelpers;
import app.listeners.ActionButtonClickListener;
import app.listeners.ActivityClickListener3;
import app.listeners.CloudCheckCompleteListener;
import app.listeners.CloudLayoutListener;
import app.listeners.CloudSignInSuccessListener;
import app.listeners.DriveInitResultListener;
import app.listeners.DriveSetupFailureListener2;
import app.listeners.FailureListener;
import app.listeners.MainClickListener2;
import app.sync.AnalyticsLogger;
import app.sync.DialogManager;
import app.sync.SessionManager;
import app.util.ViewUtils;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.User;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.Auth;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.core.Filter;
import com.google.firebase.firestore.model.BasePath;
import com.google.firebase.firestore.util.Assert;
import com.google.firestore.v1.Value;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import timber.log.Timber;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

public class CloudActivity extends ThemedActivity {
    public static final int NONE = 0;
    public CloudSignInBaseBinding binding;
    /**
     * Read from SessionManager.instance once in onCreate; saveCloudAccount's signed-in check and
     * its Firestore document path both use this reference.
     */
    public User user;
    /**
     * Set from the bundle_from_later_setup extra; when true, back press calls finish() directly
     * instead of the default back handling.
     */
    public boolean fromLaterSetup = false;

    /**
     * The extra key written here must match the one onCreate reads, otherwise fromLaterSetup
     * silently falls back to false.
     */
    public static Intent createIntent(Context context, boolean fromLaterSetup) {
        Intent intent = new Intent(context, CloudActivity.class);
        intent.putExtra("bundle_from_later_setup", fromLaterSetup);

        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and before the layout is inflated, so
        // that theme attributes such as R.attr.cloud_button_full_strokes resolve against it.
        setTheme(getThemeRes());
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cloud);

        fromLaterSetup = getIntent().getBooleanExtra("bundle_from_later_setup", false);
        user = SessionManager.instance.user;

        ViewUtils.runWhenLaidOut(binding.ivCloudUser, new CloudLayoutListener(this));

        binding.tvLater.setOnClickListener(new ActionButtonClickListener(this, 1));

        // Button "Drive" click
        binding.btnDrive.setOnClickListener(new ActivityClickListener3(this, 1));

        // Check if cloud account exists
        if (user.hasCloud() && user.getCloudType() == 101 && user.getGoogleSignInAccount() != null) {
            // All three conditions must hold: a cloud is stored, its type is 101, and a Google
            // account is attached; the account null check guards the getPhotoUrl call below. The
            // Drive button gets the stroked style, which onSignInFailed later swaps back to
            // R.attr.button_full.
            binding.btnDrive.setBackground(UiHelpers.getThemeDrawable(this, R.attr.cloud_button_full_strokes));

            // Same loading steps as the non-null branch of showAccountPhoto: the photo fades in
            // circle-cropped into ivCloudUser, the user circle is shown, and the cloud animation
            // is stopped and hidden.
            RequestBuilder<Drawable> request = Glide.with(this).load(user.getGoogleSignInAccount().getPhotoUrl());
            request.transition(DrawableTransitionOptions.withCrossFade());
            request.apply(RequestOptions.circleCropTransform()).into(binding.ivCloudUser);

            binding.ivUserCircle.setVisibility(View.VISIBLE);
            binding.animationCloud.cancelAnimation();
            binding.animationCloud.setVisibility(View.GONE);
        }

        binding.tvFaq.setOnClickListener(new MainClickListener2(this, 2));

        AnalyticsLogger.getInstance().logEvent(this, "SCREEN_SETUP_CLOUD");

        // The collection path needs the Firebase user's UID, so the check only runs when signed
        // in; otherwise only an error is logged and no query is started.
        if (user.isSignedIn()) {

            // Filter the user's Android entries by cloud_provider == "drive", validating the filter first
            Query query = FirebaseFirestore.getInstance()
                             .collection("users/" + user.getFirebaseUser().getUid() + "/android");
            // From here to the get() call, an equality filter on cloud_provider is built and
            // checked against the query's existing filters and order-by before being added to a
            // rebuilt query.
            FieldPath fieldPath = FieldPath.of("cloud_provider");
            Filter.Operator equal = Filter.Operator.EQUAL;
            Filter.Operator arrayContains = Filter.Operator.ARRAY_CONTAINS;
            Filter.Operator arrayContainsAny = Filter.Operator.ARRAY_CONTAINS_ANY;
            Filter.Operator inOperator = Filter.Operator.IN;
            Filter.Operator notIn = Filter.Operator.NOT_IN;
            // A filter on the document key field would need a document ID value; cloud_provider is
            // an ordinary field, so the string "drive" is parsed by the user data reader into a
            // Firestore Value.
            Value value = fieldPath.getInternalPath().isKeyField() ? query.parseDocumentIdValue("drive")
                    : query.getFirestore().getUserDataReader().parseQueryValue("drive", false);

            // The operator is EQUAL, so this filter is not an inequality and the two same-field
            // checks below are skipped; they only apply to operators such as notEqualTo or
            // lessThan.
            FieldFilter filter = FieldFilter.create(fieldPath.getInternalPath(), equal, value);
            Filter.Operator filterOperator = filter.getOperator();
            if (filter.isInequality()) {
                com.google.firebase.firestore.model.FieldPath existingInequality = query.query.getInequalityField();
                com.google.firebase.firestore.model.FieldPath newInequality = filter.getField();
                // Inequality filters are allowed on one field only; a second field throws, naming
                // both fields in the message.
                if (existingInequality != null && !existingInequality.equals(newInequality)) {
                    String message = String.format("All where filters with an inequality (notEqualTo, notIn, lessThan, lessThanOrEqualTo, greaterThan, or greaterThanOrEqualTo) must be on the same field. But you have filters on '%s' and '%s'",
                            existingInequality.canonicalString(), newInequality.canonicalString());
                    throw new IllegalArgumentException(message);
                }
                com.google.firebase.firestore.model.FieldPath firstOrderBy = query.query.getFirstOrderByField();
                // When an orderBy exists, its first field must be the inequality field, otherwise
                // this throws.
                if (firstOrderBy != null && !firstOrderBy.equals(newInequality)) {
                    String field = newInequality.canonicalString();
                    String message = String.format("Invalid query. You have an inequality where filter (whereLessThan(), whereGreaterThan(), etc.) on field '%s' and so you must also have '%s' as your first orderBy() field, but your first orderBy() is currently on field '%s' instead.",
                            field, field, firstOrderBy.canonicalString());
                    throw new IllegalArgumentException(message);
                }
            }
            com.google.firebase.firestore.core.Query coreQuery = query.query;
            Filter.Operator notEqual = Filter.Operator.NOT_EQUAL;
            // The operator's ordinal selects the operators it may not be combined with: ordinal 3
            // gets two, ordinals 6 to 9 each get their own list, and any other ordinal gets an
            // empty list, so no existing filter can conflict.
            int ordinal = filterOperator.ordinal();
            List<Filter.Operator> conflictingOperators;
            if (ordinal != 3) {
                switch (ordinal) {
                    case 6:
                        conflictingOperators = Arrays.asList(new Filter.Operator[]{arrayContains, arrayContainsAny, notIn});
                        break;
                    case 7:
                        conflictingOperators = Arrays.asList(new Filter.Operator[]{arrayContains, arrayContainsAny, inOperator, notIn});
                        break;
                    case 8:
                        conflictingOperators = Arrays.asList(new Filter.Operator[]{arrayContainsAny, inOperator, notIn});
                        break;
                    case 9:
                        conflictingOperators = Arrays.asList(new Filter.Operator[]{arrayContains, arrayContainsAny, inOperator, notIn,
                                notEqual});
                        break;
                    default:
                        conflictingOperators = new ArrayList<>();
                        break;
                }
            } else {
                conflictingOperators = Arrays.asList(new Filter.Operator[]{notEqual, notIn});
            }
            // Scans existing filters for the first FieldFilter whose operator is in the conflict
            // list; other filter kinds are skipped, and reaching the end leaves
            // conflictingOperator null. inequalityPath is reset each pass so it leaves the loop as
            // null. On a bare collection reference the filter list is empty, so the loop ends at
            // once.
            Iterator<Filter> iterator = coreQuery.getFilters().iterator();
            com.google.firebase.firestore.model.FieldPath inequalityPath;
            Filter.Operator conflictingOperator;
            while (true) {
                boolean hasNext = iterator.hasNext();
                inequalityPath = null;
                if (!hasNext) {
                    conflictingOperator = null;
                    break;
                }
                Filter existingFilter = iterator.next();
                if (!(existingFilter instanceof FieldFilter)) {
                    continue;
                }
                conflictingOperator = ((FieldFilter) existingFilter).getOperator();
                if (conflictingOperators.contains(conflictingOperator)) {
                    break;
                }
            }
            if (conflictingOperator != null) {
                // A match with the same operator is a duplicate and gets its own message; any
                // other match names both operators.
                if (conflictingOperator == filterOperator) {
                    throw new IllegalArgumentException("Invalid Query. You cannot use more than one '" + filterOperator.toString()
                            + "' filter.");
                }
                throw new IllegalArgumentException("Invalid Query. You cannot use '" + filterOperator.toString()
                        + "' filters with '" + conflictingOperator.toString() + "' filters.");
            }
            com.google.firebase.firestore.core.Query baseQuery = query.query;
            // hardAssert throws if the query targets a single document, since filters cannot be
            // added to one.
            Assert.hardAssert(!baseQuery.isDocumentQuery(), "No filter is allowed for document query");
            if (filter.isInequality()) {
                inequalityPath = filter.getField();
            }
            BasePath existingInequalityPath = baseQuery.getInequalityField();
            Assert.hardAssert(existingInequalityPath == null || inequalityPath == null || existingInequalityPath.equals(inequalityPath),
                    "Query must only have one inequality field");
            // The expression is false only when an explicit orderBy exists, this filter is an
            // inequality and the first orderBy field differs; an orderBy on date plus an
            // inequality on cloud_provider would fail, while with EQUAL inequalityPath stays null
            // and it passes.
            Assert.hardAssert(!baseQuery.getExplicitOrderBy().isEmpty() && inequalityPath != null && !baseQuery.getExplicitOrderBy().get(0).getField().equals(inequalityPath) ? false : true,
                    "First orderBy must match inequality field");
            // The filter list is copied and extended, and the new core Query carries over path,
            // collection group, orderBy, limit, limit type and both cursors, so only the filter
            // set changes.
            ArrayList<Filter> filters = new ArrayList<>(baseQuery.getFilters());
            filters.add(filter);
            com.google.firebase.firestore.core.Query filteredQuery = new com.google.firebase.firestore.core.Query(baseQuery.getPath(),
                    baseQuery.getCollectionGroup(), filters, baseQuery.getExplicitOrderBy(), baseQuery.getLimit(),
                    baseQuery.getLimitType(), baseQuery.getStartAt(), baseQuery.getEndAt());
            FirebaseFirestore firestore = query.getFirestore();
            // The rebuilt query is wrapped with the same Firestore instance and fetched once;
            // CloudCheckCompleteListener receives this activity and the completed task.
            new Query(filteredQuery, firestore).get().addOnCompleteListener(new CloudCheckCompleteListener(this));

        } else {
            Timber.e(new CommonException("User not signed in here - should be."), "User not signed in here - should be.");
        }
    }

    /**
     * Save the drive account in Firestore and show.
     *
     * @param account      Drive account to save.
     * @param resultCode the result code
     */
    public final void saveCloudAccount(final GoogleSignInAccount account, final int resultCode) {

        // The document path needs the Firebase UID and the installation id, so nothing is written
        // unless the user is signed in.
        if (user.isSignedIn()) {

            // Optional account fields are added only when non-null; update() changes just the keys
            // present, so a missing name, email or photo leaves any value already stored under
            // that key untouched.
            Map<String, Object> data = new HashMap<>();
            data.put("cloud_provider", UiHelpers.getCloudTypeName(101));
            if (account.getId() != null) {
                data.put("cloud_account_id", account.getId());
            }
            if (account.getDisplayName() != null) {
                data.put("cloud_account_name", account.getDisplayName());
            }
            if (account.getEmail() != null) {
                data.put("cloud_account_email", account.getEmail());
            }
            if (account.getPhotoUrl() != null) {
                data.put("cloud_account_photo", account.getPhotoUrl().toString());
            }
            // cloud_backup is always written as true; this method never sets it false.
            data.put("cloud_backup", Boolean.TRUE);

            // update() only modifies an existing document and fails if
            // users/<uid>/android/<instance id> is absent, which goes to FailureListener. On
            // success the account and the incoming result code are passed on to
            // CloudSignInSuccessListener.
            FirebaseFirestore.getInstance()
                            .document("users/" + user.getFirebaseUser().getUid() + "/android/"
                                    + user.getFirebaseInstanceId())
                            .update(data)
                            .addOnSuccessListener(new CloudSignInSuccessListener(this, account, resultCode))
                            .addOnFailureListener(new FailureListener(this, 0));


            // Logged as soon as the write is started, before its outcome is known.
            AnalyticsLogger.getInstance().logEvent(this, "ACTION_CLOUD_SETUP_CREATE_CLOUD_FOLDERS");

        } else {
            Timber.e(new CommonException("User not signed in here - should be."), "User not signed in here - should be.");
            // Input is disabled before Drive setup in onActivityResult, so this branch re-enables
            // it; without this the screen would stay blocked.
            ViewUtils.setInteractionEnabled(this, true);
        }
    }

    @Override
    public final void onBackPressed() {
        if (fromLaterSetup) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only request code 614 is handled; any other result is passed to super and nothing more
        // happens here.
        switch (requestCode) {

            case 614:
                if (resultCode == RESULT_OK) {

                    // The account is read from the returned intent; a null account, like a non-OK
                    // result code, ends in onSignInFailed.
                    GoogleSignInAccount account = Auth.GoogleSignInApi.getSignInResultFromIntent(intent).getSignInAccount();

                    if (account != null) {

                        // The photo is shown before Drive setup starts, so the chosen account is
                        // visible while setup runs.
                        if (account.getPhotoUrl() != null) {
                            showAccountPhoto(account.getPhotoUrl());
                        }

                        AnalyticsLogger.getInstance().logEvent(this, "ACTION_CLOUD_SETUP_DRIVE");

                        // One failure listener holding resultCode is given both to the setup
                        // listener and directly to ensureClipsFolder.
                        DriveSetupFailureListener2 mFailureListener = new DriveSetupFailureListener2(this, resultCode);
                        DriveInitResultListener mSetupListener =
                                new DriveInitResultListener(this, mFailureListener, account);

                        // Disable child views and show loading progress bar
                        ViewUtils.setInteractionEnabled(this, false);

                        // Setup Drive API
                        DriveServiceHelper.getInstance(this).ensureClipsFolder(this, mSetupListener, mFailureListener);

                    } else {
                        // resultCode logged here is always RESULT_OK, since this branch sits
                        // inside the RESULT_OK check.
                        Timber.e(new DriveException("Drive setup failed - account null"),"Drive setup failed - account null: %s", resultCode);
                        onSignInFailed();
                    }
                } else {
                    Timber.e(new DriveException("Drive setup failed"),"Drive setup failed: %s", resultCode);
                    onSignInFailed();
                }
                break;
        }
    }

    /**
     * Drive is ready: the account is saved for the user.
     */
    public final void onDriveInitialized(GoogleSignInAccount account, int resultCode) {
        // Within this file saveCloudAccount is reached only through this method.
        saveCloudAccount(account, resultCode);
    }

    /**
     * Same as onSignInFailed.
     */
    public final void onDriveSetupFailed() {
        onSignInFailed();
    }

    /**
     * Drive answered with a conflicting state: handled as a failed setup.
     */
    public final void showConflictScreen() {
        onSignInFailed();
    }

    /**
     * Restores the screen after a failed attempt: the Drive button returns from the stroked style
     * to R.attr.button_full, input is re-enabled, and an error dialog with only an OK button label
     * is shown, logged as SCREEN_SETUP_CLOUD_ERROR.
     */
    public final void onSignInFailed() {

        Timber.e(new DriveException("Signed in Google NOT successfully."),"Signed in Google NOT successfully.");

        binding.btnDrive.setBackground(UiHelpers.getThemeDrawable(this, R.attr.button_full));
        ViewUtils.setInteractionEnabled(this, true);

        DialogManager.getInstance().showSimpleDialog(this,
                                                                  R.string.dialog_cloud_setup_error_title,
                                                                  R.string.dialog_cloud_setup_error_message,
                                                                  -1,
                                                                  R.string.dialog_btn_ok,
                                                                  -1,
                                                                  -1,
                                                                  504,
                                                                  false,
                                                                  false,
                                                                  "SCREEN_SETUP_CLOUD_ERROR");

        AnalyticsLogger.getInstance().logEvent(this, "ERROR_CLOUD_SETUP");
    }

    /**
     * Show acquired account photo, or clear it when there is none.
     *
     * @param accountPhoto Account photo Uri.
     */
    public final void showAccountPhoto(Uri accountPhoto) {

        // Shouldn't happen, but check whether its
        // OK to change UI
        if (isDestroyed()) {
            // Glide.with rejects a destroyed activity, so returning here avoids that exception
            // when a result arrives after teardown.
            return;
        }
        // Account photo changed
        if (accountPhoto != null) {
            // Same steps as the stored-account branch in onCreate, so both paths end with the
            // photo shown and the animation hidden.
            RequestBuilder<Drawable> request = Glide.with(this).load(accountPhoto);
            request.transition(DrawableTransitionOptions.withCrossFade());
            request.apply(RequestOptions.circleCropTransform()).into(binding.ivCloudUser);

            binding.ivUserCircle.setVisibility(View.VISIBLE);
            binding.animationCloud.cancelAnimation();
            binding.animationCloud.setVisibility(View.GONE);

            // Account photo removed
        } else {
            // Only the image load is cleared; ivUserCircle keeps its visibility and the animation
            // is not restarted.
            Glide.with(this).clear(binding.ivCloudUser);
        }
    }
}
