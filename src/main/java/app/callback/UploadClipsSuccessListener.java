/*
 * On a successful upload task this calls prepareUploadFolder(true) on the service and ignores the
 * Boolean result; the failure path passes false instead.
 */
package app.callback;

import com.pelleria.daylee.service.UploadClipsService;
import com.google.android.gms.tasks.OnSuccessListener;

@SuppressWarnings("ALL")
public final class UploadClipsSuccessListener
    implements OnSuccessListener<Boolean> {

    public final UploadClipsService uploadService;

    public UploadClipsSuccessListener(UploadClipsService uploadService) {
        this.uploadService = uploadService;
    }

    @Override
    public void onSuccess(Boolean result) {
        uploadService.prepareUploadFolder(true);
    }
}
