/*
 * Stores back and front light-effect images as BLOBs in their own SQLite file, using two tables of
 * the same shape, each with an image name, a version and a size. The constructor builds a static
 * helper, and Open() sets the static handle that the two insert methods write through. Each read
 * method reassigns that handle from getReadableDatabase before it queries. Lookups by name return
 * the first matching row. The list, size and version methods read only the back table.
 */
package com.dalladex.smarty.Common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class DataBaseForLightEffect {

    private static Context mContext;

    //fields for data base
    private static final String DATABASE_NAME = "LightEffectDB.db";
    /**
     * The helper compares this with the version stored in the file; if this is higher, onUpgrade
     * runs and both tables are emptied by being dropped.
     */
    private static int DATABASE_VERSION = 1;
    private static final String TABLE_NAME_BACK = "LightEffectBigTableBack";
    private static final String TABLE_NAME_FRONT = "LightEffectBigTableFront";

    private static String S_ID="id";
    private static String IMAGE_LIGHT_EFFECT_BACK = "light_effect_image_back";
    private static String IMAGE_NAME_BACK="image_name_back";
    private static String IMAGE_LIGHT_EFFECT_FRONT = "light_effect_image_front";
    private static String IMAGE_NAME_FRONT="image_name_front";
    private static String IMAGES_SIZE = "storage_size";
    private static String VERSION_NO="version_no";

    public static int getDatabaseVersion() {
        return DATABASE_VERSION;
    }

    /**
     * Column positions used by the index-based getters are id 0, version_no 1,
     * light_effect_image_back 2, image_name_back 3 and storage_size 4. The front table has the
     * same positions.
     */
    public static final String CREATE_LIGHT_EFFECT_BIG_TABLE_BACK = "CREATE TABLE " + TABLE_NAME_BACK + " (" +
            S_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            VERSION_NO + " INTEGER," +
            IMAGE_LIGHT_EFFECT_BACK + " BLOB NOT NULL, " +
            IMAGE_NAME_BACK + " TEXT," +
            IMAGES_SIZE + " INTEGER )";

    public static final String CREATE_LIGHT_EFFECT_BIG_TABLE_FRONT = "CREATE TABLE " + TABLE_NAME_FRONT + " (" +
            S_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            VERSION_NO + " INTEGER," +
            IMAGE_LIGHT_EFFECT_FRONT + " BLOB NOT NULL, " +
            IMAGE_NAME_FRONT + " TEXT," +
            IMAGES_SIZE + " INTEGER )";

    /**
     * Replaced on every construction and shared by all instances and by the static Reset.
     */
    private static DataBaseHelper dataBaseHelper;

    //database instance
    private static SQLiteDatabase sqLiteDatabase;

    public DataBaseForLightEffect(Context context) {
        DataBaseForLightEffect.mContext = context;
        dataBaseHelper = new DataBaseHelper(DataBaseForLightEffect.mContext);
    }

    //creation and upgradation of data base
    public static class DataBaseHelper extends SQLiteOpenHelper {
        public DataBaseHelper(@Nullable Context context) {
            // The version is read through getDatabaseVersion when each helper is built.
            super(context, DATABASE_NAME, null, getDatabaseVersion());
        }

        @Override
        public void onCreate(final SQLiteDatabase sqLiteDatabase) {
            sqLiteDatabase.execSQL(CREATE_LIGHT_EFFECT_BIG_TABLE_BACK);
            sqLiteDatabase.execSQL(CREATE_LIGHT_EFFECT_BIG_TABLE_FRONT);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {
            // Both tables are dropped whatever the versions are, and onCreate then rebuilds them
            // empty.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_BACK);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_FRONT);

            onCreate(db);

        }
    }

    /**
     * Returns the BLOB of the first back row whose image_name_back equals the argument, or null
     * when no row matches. The cursor is closed on both paths.
     */
    public byte[] RetrieveBigBackImagesFromDB(String cat_name) {

        sqLiteDatabase = dataBaseHelper.getReadableDatabase();

        System.out.println("####### catname "+cat_name);
        Cursor cursor = sqLiteDatabase.rawQuery("select * from "
                +TABLE_NAME_BACK +" where "+IMAGE_NAME_BACK+"=?", new String[]{String.valueOf(cat_name)});

        if  (cursor.moveToFirst()) {
            byte[] image = cursor.getBlob(cursor.getColumnIndex(IMAGE_LIGHT_EFFECT_BACK));
            cursor.close();
            return image;
        } else {
            cursor.close();
            return null;
        }
    }

    //drops and recreates the tables
    public static void Reset(int old_version, int new_version) {

        System.out.println("@@@@@@@@@@ old_version " + old_version + " new_version " + new_version);
        // The versions are only printed. The static handle must already be set by Open() or a read
        // method, otherwise db.execSQL throws a NullPointerException.
        dataBaseHelper.onUpgrade(sqLiteDatabase, old_version, new_version);
    }

    //ending database access
    public void Close() {
        // The static handle keeps pointing at the closed database, so call Open() again before
        // inserting.
        dataBaseHelper.close();
    }



    //method to check exist back image name
    public String ExistLightEffectBackName(String season_name){
        // Returns "" when the cursor is null or any exception is caught. Otherwise it returns the
        // stored name, which equals the argument. A null argument is searched as the text "null".
        String rtn="";
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        String selection = IMAGE_NAME_BACK + "=?";
        String[] selectionArgs = { String.valueOf(season_name) };
        try
        {
            Cursor cursor = sqLiteDatabase.query(TABLE_NAME_BACK, null, selection, selectionArgs, null, null, null);
            if (cursor == null)
                return rtn;
            // With no match nothing is read, and rtn stays the empty string.
            if (cursor.moveToFirst())
                rtn = cursor.getString(cursor.getColumnIndex(IMAGE_NAME_BACK));
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return  rtn;
    }

    //method to check exist front image name
    public String ExistLightEffectFrontName(String season_name){
        // Same check as the back variant, run against the front table and its image_name_front
        // column.
        String rtn="";
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        String selection = IMAGE_NAME_FRONT + "=?";
        String[] selectionArgs = { String.valueOf(season_name) };
        try
        {
            Cursor cursor = sqLiteDatabase.query(TABLE_NAME_FRONT, null, selection, selectionArgs, null, null, null);
            if (cursor == null)
                return rtn;
            if (cursor.moveToFirst())
                rtn = cursor.getString(cursor.getColumnIndex(IMAGE_NAME_FRONT));
            cursor.close();

        }catch (Exception e){
            e.printStackTrace();
        }
        return  rtn;
    }

    // entering Big back  images to database
    public void  InsertBigBackImages(int version_no, byte[] back_image, String back_image_name, int image_size) {
        // Adds one back row. The id comes from AUTOINCREMENT.
        final ContentValues cv = new ContentValues();
        cv.put(VERSION_NO, version_no);
        cv.put(IMAGE_LIGHT_EFFECT_BACK, back_image);
        cv.put(IMAGE_NAME_BACK, back_image_name);
        cv.put(IMAGES_SIZE, image_size);

        // Depends on the static handle set by Open() or an earlier read. The -1 that insert
        // returns on failure is ignored, so a null image, rejected by the NOT NULL BLOB column,
        // adds nothing and raises no error.
        sqLiteDatabase.insert(TABLE_NAME_BACK, null, cv);
    }

    // entering Big front  images to database
    public void  InsertBigFrontImages(int version_no, byte[] front_image, String front_image_name, int image_size) {
        final ContentValues cv = new ContentValues();
        cv.put(VERSION_NO, version_no);
        cv.put(IMAGE_LIGHT_EFFECT_FRONT, front_image);
        cv.put(IMAGE_NAME_FRONT, front_image_name);
        cv.put(IMAGES_SIZE, image_size);

        // Same write path as the back insert, for the front table.
        sqLiteDatabase.insert(TABLE_NAME_FRONT, null, cv);
    }

    /**
     * Collects column 3, image_name_back, from every back row. The front table is not read, and a
     * row whose read throws is skipped.
     */
    public ArrayList<String> LightEffectBackTableImages() {
        System.out.println("%%%%%%%%%% crs.getString(1)");
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();

        ArrayList<String> ImageName = new ArrayList<String>();

        final Cursor crs = sqLiteDatabase.rawQuery("select * from "+TABLE_NAME_BACK+" ", null);

        if (crs.moveToFirst()) {
            do {
                System.out.println("%%%%%%%%%% crs.getString(4) : " + crs.getString(3));
                try {
                    ImageName.add(crs.getString(3));
                } catch (Exception e) {
                }

            } while (crs.moveToNext());
        }
        crs.close();
        return ImageName;
    }

    //open database for writing
    public DataBaseForLightEffect Open() {
        // Returns this so calls can be chained onto the constructor.
        sqLiteDatabase = dataBaseHelper.getWritableDatabase();
        return this;
    }

    /**
     * Returns the front BLOB of the first row whose image_name_front matches, or null when none
     * does.
     */
    public byte[] RetrieveBigFrontImagesFromDB(String cat_name) {

        sqLiteDatabase = dataBaseHelper.getReadableDatabase();

        Cursor cursor = sqLiteDatabase.rawQuery("select * from "
                +TABLE_NAME_FRONT+" where "+IMAGE_NAME_FRONT+"=?", new String[]{String.valueOf(cat_name)});

        if  (cursor.moveToFirst()) {
            byte[] image = cursor.getBlob(cursor.getColumnIndex(IMAGE_LIGHT_EFFECT_FRONT));
            cursor.close();
            return image;
        } else {
            cursor.close();
            return null;
        }
    }

    //deleting all records of both tables
    public void deleteAllRecords() {
        // Rows are removed and the tables stay. A swallowed SQLException on the first delete
        // leaves the front table untouched.
        SQLiteDatabase dbsql = dataBaseHelper.getWritableDatabase();
        try {
            dbsql.execSQL("delete from "+ TABLE_NAME_BACK);
            dbsql.execSQL("delete from "+ TABLE_NAME_FRONT);
            System.out.println("@@@@@@@@@@ deleting all records");
        } catch (SQLException es){

        }
    }

    /**
     * Returns column 4, storage_size, of the first back row. It returns 0 when the table is empty,
     * the query fails or the value is NULL.
     */
    public int getSize() {
        int size = 0;
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        System.out.println("@@@@@@@@@@ getSize cursor "+ size);

        try {
            Cursor crs = sqLiteDatabase.rawQuery("select * from "+TABLE_NAME_BACK, null);
            if (crs.moveToFirst()) {
                size=crs.getInt(4);
                System.out.println("@@@@@@@@@@ getSize cursor " + size);
            }
            crs.close();
        } catch (Exception e) {
        }
        return size;
    }

    /**
     * Returns column 1, version_no, of the first back row only, or 0 when no row can be read.
     */
    public int getVersion() {
        int version = 0;
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {
            Cursor crs = sqLiteDatabase.rawQuery("select * from "+TABLE_NAME_BACK, null);
            if (crs.moveToFirst()) {
                version=crs.getInt(1);
                System.out.println("@@@@@@@@@@ version cursor " + version);
            }
            crs.close();
        } catch (Exception e) {
        }
        return version;
    }
}
