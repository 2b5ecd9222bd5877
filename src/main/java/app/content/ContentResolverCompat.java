/*
 * Runs a ContentResolver query that can be cancelled through a CancellationHolder. The platform
 * CancellationSignal is created the first time a query uses that holder. The platform's
 * OperationCanceledException is turned into the app's CancelException, and a null holder gives a
 * query that cannot be cancelled.
 */
package app.content;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

import app.os.CancelException;
import app.os.CancellationHolder;

public final class ContentResolverCompat {

    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection,
                               String selection, String[] selectionArgs, String sortOrder,
                               CancellationHolder cancellationHolder) {
        try {
            CancellationSignal signal;
            if (cancellationHolder != null) {
                // Lazily create the platform signal, cancelling it if cancellation was already requested
                synchronized (cancellationHolder) {
                    if (cancellationHolder.cancellationSignal == null) {
                        CancellationSignal created = cancellationHolder.cancellationSignal = new CancellationSignal();
                        // This covers a cancel requested before any signal existed: the new signal
                        // starts out cancelled, so the query stops at once.
                        if (cancellationHolder.canceled) {
                            created.cancel();
                        }
                    }
                    signal = cancellationHolder.cancellationSignal;
                }
            } else {
                signal = null;
            }
            return resolver.query(uri, projection, selection, selectionArgs, sortOrder, signal);
        } catch (Exception e) {
            if (e instanceof OperationCanceledException) {
                // Callers see CancelException for cancellation, and every other exception is
                // rethrown unchanged.
                throw new CancelException();
            }
            throw e;
        }
    }
}
