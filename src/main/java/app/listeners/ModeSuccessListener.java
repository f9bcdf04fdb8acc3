/*
 * One success callback serving two screens, chosen by mode. Mode 0 loads a downloaded sale icon
 * Uri into GoPremiumActivity's saleIcon with a Glide cross-fade. Any other mode reads a Firestore
 * user document to set SettingsActivity's newsletter switch. The target is cast inside the chosen
 * branch, so mode and activity type must match or the cast throws.
 */
package app.listeners;

import android.net.Uri;

import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import app.base.ThemedActivity;
import app.sync.SessionManager;

public final class ModeSuccessListener implements OnSuccessListener {
    public final int mode;
    public final ThemedActivity target;

    public ModeSuccessListener(ThemedActivity themedActivity, int i) {
        this.mode = i;
        this.target = themedActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        ThemedActivity themedActivity = this.target;
        switch (this.mode) {
            case 0:
                GoPremiumActivity goPremiumActivity = (GoPremiumActivity) themedActivity;
                Uri uri = (Uri) obj;
                int i = GoPremiumActivity.ZERO;
                // A destroyed activity is skipped because Glide throws when asked to start a load
                // for one.
                if (!goPremiumActivity.isDestroyed()) {
                    RequestBuilder request = Glide.with(goPremiumActivity).load(uri);
                    request.transition(DrawableTransitionOptions.withCrossFade());
                    request.into(goPremiumActivity.binding.saleIcon);
                }
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) themedActivity;
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
                int i2 = SettingsActivity.DEFAULT_VALUE;
                Object b = documentSnapshot.get("newsletters");

                boolean subscribed = true;
                // A missing "newsletters" field counts as subscribed: the switch shows on and the
                // field is written as "subscribed_from_app". Only the two "subscribed_from_"
                // values keep the switch on, and any other value turns it off.
                if (b == null) {
                    FirebaseFirestore.getInstance().collection("users").document(SessionManager.instance.user.getFirebaseUser().getUid()).update("newsletters", "subscribed_from_app");
                } else if (!b.equals("subscribed_from_app") && !b.equals("subscribed_from_api")) {
                    subscribed = false;
                }
                settingsActivity.binding.newsletterSwitch.setChecked(subscribed);
                return;
        }
    }
}
