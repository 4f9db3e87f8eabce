// Stand-in for Matisse's AlbumsSpinner (refused by the registry) under the name the app calls.
package selection;

import android.content.Context;
import android.widget.CursorAdapter;

import androidx.appcompat.widget.ListPopupWindow;

public class SelectionController {
    public final ListPopupWindow popup;
    public CursorAdapter adapter;

    public SelectionController(Context context) {
        popup = new ListPopupWindow(context);
    }

    public void select(Context context, int position) {
        // Ignores context; AlbumsSpinner's setSelection also updates the shown album name.
        popup.setSelection(position);
    }
}
