/*
 * On a click, builds a SyncUploadActivity intent for the file list captured at construction, with
 * false as its third argument. It starts that activity for a result under request code 608, so
 * UserProfileActivity receives the outcome under that code. The field holds the list itself, so
 * changes made before the click are what gets passed.
 */
package app.listeners;

import android.view.View;

import com.pelleria.daylee.activity.SyncUploadActivity;
import com.pelleria.daylee.activity.UserProfileActivity;

import java.util.List;

public final class SyncUploadLaunchListener implements View.OnClickListener {
    public final UserProfileActivity activity;
    public final List files;

    public SyncUploadLaunchListener(UserProfileActivity userProfileActivity, List list) {
        this.activity = userProfileActivity;
        this.files = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserProfileActivity userProfileActivity = this.activity;
        List list = this.files;
        int x = UserProfileActivity.NONE;
        userProfileActivity.startActivityForResult(SyncUploadActivity.createIntent(userProfileActivity, list, false), 608);
    }
}
