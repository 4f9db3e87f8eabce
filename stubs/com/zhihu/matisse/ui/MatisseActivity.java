// Stand-in for Matisse's MatisseActivity (com.zhihu.android:matisse, refused by the registry): a
// grid of the device's pictures; a tap returns the picked picture's Uri under
// "extra_result_selection", as Matisse does. Also the release names the app's copy calls:
// Z = album collection (d = current selection), c0 = albums spinner, h = onAlbumSelected.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import media.CursorItem;
import selection.SelectionController;

public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public final AlbumCollection Z = new AlbumCollection();
    public SelectionController c0;
    final ArrayList<Uri> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择图片");
        Uri base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = getContentResolver().query(base, new String[] {MediaStore.Images.Media._ID}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext())
                images.add(ContentUris.withAppendedId(base, c.getLong(0)));
        }
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            public int getCount() { return images.size(); }
            public Object getItem(int position) { return images.get(position); }
            public long getItemId(int position) { return position; }

            public View getView(int position, View view, ViewGroup parent) {
                ImageView image = view != null ? (ImageView) view : new ImageView(MatisseActivity.this);
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                Glide.with(MatisseActivity.this).load(images.get(position)).centerCrop().into(image);
                return image;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<Uri> picked = new ArrayList<>();
            picked.add(images.get(position));
            // Only the Uri list is returned. Matisse also puts the file paths under
            // "extra_result_selection_path", so Matisse.obtainPathResult would find nothing here.
            // Selection specs such as max count and mime filters are also ignored: one tap always
            // picks exactly one picture.
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, picked));
            finish();
        });
        setContentView(grid);
    }

    public void h(CursorItem album) {
    }

    public static final class AlbumCollection {
        public int d;
    }
}
