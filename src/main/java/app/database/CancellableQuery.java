/*
 * Runs a ContentResolver query that a CancelToken can abort, and turns the platform cancellation
 * exception into the androidx one.
 */
package app.database;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

import cancel.CancelToken;

public final class CancellableQuery {
  /**
   * Runs the query with the token's framework cancellation signal, creating it on first use.
   */
  public static Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancelToken cancel) {
    try {
      CancellationSignal signal = null;
      // A null token runs the query with no signal.
      if (cancel != null) {
        // Locking the token makes sure only one signal is created. A token canceled before the
        // query gets a signal that is already canceled, so the query aborts at once.
        synchronized(cancel) {
          if (cancel.signal == null) {
            cancel.signal = new CancellationSignal();
            if (cancel.canceled) {
              cancel.signal.cancel();
            }
          }

          signal = cancel.signal;
        }
      }

      return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder, signal);
    } catch (Exception ex) {
      // Other exceptions are rethrown unchanged.
      if (ex instanceof OperationCanceledException) {
        throw new androidx.core.os.OperationCanceledException();
      } else {
        throw ex;
      }
    }
  }
}
