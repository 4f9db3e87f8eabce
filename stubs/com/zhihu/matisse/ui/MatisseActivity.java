// Stand-in for Matisse's MatisseActivity (com.zhihu.android:matisse, refused by the registry), under
// the release names the app's copy calls: Z = album collection (d = current selection), c0 = albums
// spinner, h = onAlbumSelected.
package com.zhihu.matisse.ui;

import android.app.Activity;

import media.CursorItem;
import selection.SelectionController;

public class MatisseActivity extends Activity {
    public final AlbumCollection Z = new AlbumCollection();
    public SelectionController c0;

    public void h(CursorItem album) {
    }

    public static final class AlbumCollection {
        public int d;
    }
}
