/*
 * A ContentProvider registered under MediaStore.AUTHORITY by install. A row's id is its index in
 * rows plus one. Deleting clears a row instead of removing it, so the ids of later rows stay
 * valid. update changes nothing.
 */
package com.dalladex.smarty;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store, which Robolectric has not: the gallery the app saves its pictures to.
 * Each inserted image is a file at its relative path under the public storage folder; query lists them with
 * their paths (all, or the one whose path a "_data = ?" selection names); delete removes one.
 */
public class TestMediaStore extends ContentProvider {

    /**
     * Cleared rows stay in the list as empty entries to keep the ids of later rows unchanged.
     */
    public final List<ContentValues> rows = new ArrayList<>();

    public static TestMediaStore install() {
        return Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    public File file(Uri uri) {
        // Id n maps to rows[n - 1]: content id 5 reads index 4; an id beyond the list throws
        // IndexOutOfBoundsException.
        ContentValues row = rows.get((int) ContentUris.parseId(uri) - 1);
        return new File(Environment.getExternalStoragePublicDirectory(""), row.getAsString(MediaStore.Images.Media.RELATIVE_PATH) + "/"
                + row.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // A copy, so later changes to the caller's values do not alter the stored row.
        rows.add(new ContentValues(values));
        Uri row = ContentUris.withAppendedId(uri, rows.size());
        // The folders are made now, so a caller can open the new row's file for writing at once.
        file(row).getParentFile().mkdirs();
        return row;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
        for (int i = 0; i < rows.size(); i++) {
            // Rows emptied by delete are skipped.
            if (rows.get(i).size() == 0) continue;
            String path = file(ContentUris.withAppendedId(uri, i + 1)).getPath();
            // The selection text is ignored; only the first argument is compared with each file
            // path.
            if (selectionArgs == null || path.equals(selectionArgs[0])) {
                cursor.addRow(new Object[]{i + 1, path});
            }
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The row is cleared whether or not the file could be deleted; 1 is returned only if it
        // was.
        boolean deleted = file(uri).delete();
        rows.get((int) ContentUris.parseId(uri) - 1).clear();
        return deleted ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public boolean onCreate() {
        return true;
    }
}
