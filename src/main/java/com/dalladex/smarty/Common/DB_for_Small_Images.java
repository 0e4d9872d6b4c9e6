/*
 * Keeps small images as blobs together with a category name and an image name in their own SQLite
 * database, with lookups by image name or by category and a delete by image name. The helper,
 * connection and context are static, so every instance shares them and constructing a new instance
 * replaces the helper used by all, including the static Reset. Open() sets the connection that
 * InsertImages writes through, while the query methods reassign that same connection to the
 * readable database.
 */
package com.dalladex.smarty.Common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DB_for_Small_Images {


    // Table Name
    public static final String TABLE_NAME = "SmallImagesTable";

    // Table columns
    public static String S_ID = "id";
    public static String IMAGE_CAT_NAME = "image_cat_name";
    public static String IMAGE_NAME = "image_name";
    public static String IMAGE_BLOB = "image";

    // Database Information
    public static final String DATABASE_NAME = "SmartySmallImages.db";

    // database version
    public static int DATABASE_VERSION = 1;

    // Creating table query
    public static final String CREATE_IMAGES_TABLE = "CREATE TABLE " + TABLE_NAME + " (" + S_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            IMAGE_CAT_NAME + " TEXT," + IMAGE_NAME + " TEXT," + IMAGE_BLOB + " BLOB NOT NULL )";

    /**
     * Static and overwritten by each constructor call, so all instances and Reset use the most
     * recently built helper.
     */
    public static DataBaseHelper dataBaseHelper;
    public static SQLiteDatabase sqLiteDatabase;
    public static Context mContext;

    /**
     * Drops whatever table is named; a SQLException, for example for a missing table, is
     * swallowed.
     */
    public void DeleteSubTableSmall(String table_name) {

        sqLiteDatabase = dataBaseHelper.getWritableDatabase();
        String drop = "drop table " + table_name;

        try {

            sqLiteDatabase.execSQL(drop);
        } catch (SQLException e) {

        }

    }

    /**
     * Returns the number of rows removed, 0 when no row has that image_name.
     */
    public Integer deleteRecordData(String ImgName) {
        System.out.println("@@@@@@@@@@ deleteRecordData Image_Name " + ImgName);
        SQLiteDatabase db = dataBaseHelper.getWritableDatabase();
        return db.delete(TABLE_NAME,
                "image_name = ?",
                new String[]{ImgName});
    }

    public static class DataBaseHelper extends SQLiteOpenHelper {


        public DataBaseHelper(Context context) {
            // DATABASE_VERSION is read at construction time; if it is raised before then,
            // onUpgrade runs and empties the table.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {

            sqLiteDatabase.execSQL(CREATE_IMAGES_TABLE);


        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
            // Upgrades keep no data: the table is dropped and created again empty.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(sqLiteDatabase);
        }
    }

    public DB_for_Small_Images(Context context) {
        mContext = context;
        dataBaseHelper = new DataBaseHelper(mContext);
    }

    public DB_for_Small_Images Open() {
        sqLiteDatabase = dataBaseHelper.getWritableDatabase();
        return this;
    }

    /**
     * Uses the static helper and whatever connection was last assigned, so an instance must have
     * been constructed beforehand.
     */
    public static void Reset(int old_version, int new_version) {

        System.out.println("@@@@@@@@@@ old_version " + old_version + " new_version " + new_version);

        dataBaseHelper.onUpgrade(sqLiteDatabase, old_version, new_version);
    }

    public void Close() {

        dataBaseHelper.close();
    }

    public void InsertImages(String ImageCatName, String ImageName, byte[] ImgBLOB) {

        ContentValues contentValues = new ContentValues();

        contentValues.put(IMAGE_CAT_NAME, ImageCatName);
        contentValues.put(IMAGE_NAME, ImageName);
        contentValues.put(IMAGE_BLOB, ImgBLOB);
        // Relies on sqLiteDatabase having been set by Open() or an earlier query; the row id or -1
        // returned by insert is ignored.
        sqLiteDatabase.insert(TABLE_NAME, null, contentValues);
    }
    public byte[] RetrieveSmartySmallImagesFromDB(String img_name) {

        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        // SQLite column names ignore case, so IMAGE_NAME here matches the image_name column.
        String selectQuery = "select * from " + TABLE_NAME + " where IMAGE_NAME=?";


        Cursor cur = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(img_name)});
        if (cur.moveToFirst()) {

            byte[] blob = cur.getBlob(cur.getColumnIndex(DB_for_Small_Images.IMAGE_BLOB));
            cur.close();
            return blob;
        }
        cur.close();

        return null;
    }

    /**
     * With no match, "" is returned.
     */
    public String ExistSmallImageName(String imageName) {
        String fileName = "";

        sqLiteDatabase = dataBaseHelper.getReadableDatabase();

        try {
            Cursor crs = sqLiteDatabase.query(TABLE_NAME, null, IMAGE_NAME + "=?",
                    new String[]{
                            String.valueOf(imageName)
                    }, null, null, null);
            // An empty result still gives a cursor; then moveToFirst is false and fileName stays
            // "".
            if (crs == null) {
                fileName = "";
            } else {
                if (crs.moveToFirst())
                    fileName = crs.getString(crs.getColumnIndex(IMAGE_NAME));
                crs.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileName;
    }

    /**
     * Returns image_cat_name once per row in that category, so the list size equals how many
     * images it holds.
     */
    public ArrayList<String> GetCatNames(String cat_name) {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        ArrayList<String> categories = new ArrayList<String>();

        String selectQuery = "select * from " + TABLE_NAME + " where image_cat_name =?";
        Cursor c = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(cat_name)});
        if (c.moveToFirst()) {
            do {
                categories.add(c.getString(c.getColumnIndex(IMAGE_CAT_NAME)));

                System.out.println("@@@@@@@ catageory name is : " + categories);
            } while (c.moveToNext());
        }
        c.close();
        return categories;
    }

    /**
     * Column 2 is image_name, given the create order id, image_cat_name, image_name, image. Only
     * the first row is read; null when the table is empty or the query throws.
     */
    public String getName() {
        String GetName = null;
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {

            String selectQuery = "select * from " + TABLE_NAME + " ";

            Cursor crs = sqLiteDatabase.rawQuery(selectQuery, null);
            if (crs.moveToFirst()) {
                GetName = crs.getString(2);
                System.out.println("@@@@@@@@@@ name cursor " + crs.getString(2));
            }
            crs.close();


        } catch (Exception e) {
        }


        return GetName;
    }

    /**
     * Gathers the image_name of every row, in storage order, so the list size is the total image
     * count.
     */
    public ArrayList<String> SeasonImagesSize() {


        System.out.println("%%%%%%%%%% crs.getString(2)");
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        ArrayList<String> list = new ArrayList<String>();


        String selectQuery = "select * from " + TABLE_NAME + " ";
        Cursor crs = sqLiteDatabase.rawQuery(selectQuery, null);
        if (crs.moveToFirst()) {
            do {

                System.out.println("%%%%%%%%%% crs.getString(2) : " + crs.getString(2));

                try {

                    // A failure reading one row is ignored and the loop goes on to the next row.
                    list.add(crs.getString(2));

                } catch (Exception e) {
                }
            }


            while (crs.moveToNext());
        }
        crs.close();

        return list;
    }

}
