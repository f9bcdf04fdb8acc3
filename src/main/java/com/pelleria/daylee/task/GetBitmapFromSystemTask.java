/*
 * Loads a MediaStore thumbnail for one media id on a background thread and reports it to an
 * IGetBitmap listener. The image or video API is chosen by the MediaType passed to execute.
 * doInBackground records that type, fetches the MINI_KIND thumbnail and wraps the bitmap or a
 * GetBitmapException in a GetBitmapTaskResult. cancelThumbnail stops the MediaStore request and
 * cancels the task. AsyncTask then calls onCancelled, which forwards to the listener's onCanceled
 * instead of onPostExecute.
 */
package com.pelleria.daylee.task;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.OperationCanceledException;
import android.provider.MediaStore;

import androidx.annotation.Keep;

import com.pelleria.daylee.exception.GetBitmapException;

public final class GetBitmapFromSystemTask extends AsyncTask<GetBitmapFromSystemTask.MediaType, Void, Object> {

    public final IGetBitmap listener;
    public ContentResolver resolver;
    public long mediaId;
    /**
     * Volatile because doInBackground writes it on the worker thread while cancelThumbnail reads
     * it from the caller's thread.
     */
    private volatile MediaType requestedType;

    public GetBitmapFromSystemTask(IGetBitmap listener, ContentResolver resolver, long mediaId) {
        this.listener = listener;
        this.resolver = resolver;
        this.mediaId = mediaId;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final Object doInBackground(MediaType... mediaType) {
        Bitmap bitmap = null;
        // Only the first execute argument is used; a null type matches neither branch, leaves the
        // bitmap null and yields the load error.
        requestedType = mediaType[0];
        try {
            if (mediaType[0] == MediaType.IMAGE)
                bitmap =
                        MediaStore.Images.Thumbnails.getThumbnail(
                                resolver, this.mediaId,
                                MediaStore.Images.Thumbnails.MINI_KIND, null);
            else if (mediaType[0] == MediaType.VIDEO)
                bitmap =
                        MediaStore.Video.Thumbnails.getThumbnail(
                                resolver, this.mediaId,
                                MediaStore.Video.Thumbnails.MINI_KIND, null);
        } catch (OperationCanceledException cancelException) {
            // A cancelled MediaStore request surfaces here and is returned as an error result
            // carrying the exception's message.
            return new GetBitmapTaskResult(null,
                    new GetBitmapException(String.format(
                            "Canceled by user with caught exception: %s",
                            cancelException.getMessage())));
        }
        if (bitmap == null)
            return new GetBitmapTaskResult(null,
                    new GetBitmapException("Get bitmap failed, while loading thumbnail."));
        return new GetBitmapTaskResult(bitmap, null);
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
        if (listener != null) listener.onCanceled();
    }

    @Override
    public final void onPostExecute(Object resultObject) {
        super.onPostExecute(resultObject);
        GetBitmapTaskResult taskResult = (GetBitmapTaskResult) resultObject;
        if (taskResult.exception == null) {
            listener.onSuccess(taskResult.bitmap);
        } else {
            listener.onError(taskResult.exception);
        }
    }

    public final void cancelThumbnail() {
        if (this.getStatus() == Status.FINISHED) return;

        if (mediaId < 0 || resolver == null) return;
        // Until doInBackground has stored a type, requestedType is null, so the video request is
        // the one cancelled.
        if (requestedType == MediaType.IMAGE)
            MediaStore.Images.Thumbnails.cancelThumbnailRequest(resolver, mediaId);
        else
            MediaStore.Video.Thumbnails.cancelThumbnailRequest(resolver, mediaId);
        // cancel(true) may interrupt the worker and makes AsyncTask call onCancelled rather than
        // onPostExecute.
        this.cancel(true);
    }

    /* Callback */

    @Keep
    public interface IGetBitmap {

        void onError(GetBitmapException e);
        void onSuccess(Bitmap bitmap);
        void onCanceled();
    }

    @Keep
    public static class GetBitmapTaskResult {
        public Bitmap bitmap;
        public GetBitmapException exception;

        public GetBitmapTaskResult(Bitmap bitmap, GetBitmapException exception) {
            this.bitmap = bitmap;
            this.exception = exception;
        }
    }

    public enum MediaType {
        IMAGE, VIDEO
    }
}
