// Stand-in for Matisse's Album (refused by the registry) under the name the app calls.
package media;

import android.database.Cursor;

public class CursorItem {
    public final String id;
    public long count;

    public CursorItem(String id, long count) {
        this.id = id;
        this.count = count;
    }

    public static CursorItem fromCursor(Cursor cursor) {
        // Reads columns by position; Matisse's Album reads them by name.
        return new CursorItem(cursor.getString(0), cursor.getColumnCount() > 1 ? cursor.getLong(1) : 0);
    }

    public void prepare() {
        count++;
    }
}
