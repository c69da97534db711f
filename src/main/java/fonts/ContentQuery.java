/*
 * Runs a content query on a Uri and returns a Cursor, and offers close() for the querying object.
 */
package fonts;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
    Cursor queryContent(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
