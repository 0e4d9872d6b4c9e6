/*
 * Stores season images, profile images and sticker images as BLOBs in a local SQLite file. Each
 * row holds a version number, a category name and a size. The constructor builds the shared
 * helper, and Open() sets the static database handle that both insert methods write through. Every
 * read method reassigns that same handle from getReadableDatabase before it queries. Name lookups
 * return the first matching row, and the summary getters read fixed column positions from the
 * first row of a table. The context, the helper and the handle are all static, so every instance
 * and the static Reset share them.
 */
package com.dalladex.smarty.Common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DataBaseCreation {

    /**
     * Each constructor call overwrites this, so the context of the most recently built instance is
     * the one in use.
     */
    public static Context mContext;

    //fields for data base
    public static final String DATABASE_NAME = "SmartySeasonImages.db";
    /**
     * If this value is higher than the version stored in the file, opening the file runs
     * onUpgrade, which drops both tables. For example, a stored version of 1 with this set to 2
     * calls onUpgrade(db, 1, 2), and every stored image is lost.
     */
    public static int DATABASE_VERSION = 1;
    public static final String TABLE_NAME = "SeasonImagesTable";
    public static final String TABLE_NAME_STICKERS = "SeasonStickersTable";
    public static String S_ID="id";
    public static String IMAGE_SEASON = "season_image";
    public static String IMAGE_SEASON_NAME="image_season_name";

    public static String IMAGE_SEASON_STICKER = "season_sticker_image";
    public static String IMAGE_SEASON_STICKER_NAME="season_sticker_name";

    public static String IMAGE_PROFILE = "profile_image";
    public static String IMAGE_PROFILE_NAME="image_profile_name";

    public static String IMAGES_SIZE = "stored_size";
    public static String VERSION_NO="version_no";
    public static String IMAGE_CAT_NAME = "image_cat_name";

    //create table queries
    public static final String CREATE_IMAGES_TABLE = "CREATE TABLE " + TABLE_NAME + " (" +
            S_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            VERSION_NO + " INTEGER," +
            IMAGE_CAT_NAME + " TEXT," +
            IMAGE_SEASON + " BLOB NOT NULL, " +
            IMAGE_SEASON_NAME + " TEXT," +
            IMAGE_PROFILE + " BLOB NOT NULL, " +
            IMAGE_PROFILE_NAME + " TEXT," +
            IMAGES_SIZE + " INTEGER )";
    /**
     * Column positions, which the getters read by index: here id is 0, version_no 1,
     * image_cat_name 2, season_sticker_image 3, season_sticker_name 4 and stored_size 5. In the
     * images table above, id is 0, version_no 1, image_cat_name 2, season_image 3,
     * image_season_name 4, profile_image 5, image_profile_name 6 and stored_size 7.
     */
    public static final String CREATE_STICKER_TABLE = "CREATE TABLE " + TABLE_NAME_STICKERS + " (" +
            S_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            VERSION_NO + " INTEGER," +
            IMAGE_CAT_NAME + " TEXT," +
            IMAGE_SEASON_STICKER + " BLOB NOT NULL, " +
            IMAGE_SEASON_STICKER_NAME + " TEXT," +
            IMAGES_SIZE + " INTEGER )";
    /**
     * A new helper replaces this on every construction, and all methods, including the static
     * Reset, use whichever helper was built last.
     */
    public static DataBaseHelper dataBaseHelper;

    //database instance
    public static SQLiteDatabase sqLiteDatabase;

    public DataBaseCreation(Context context) {
        DataBaseCreation.mContext = context;
        dataBaseHelper = new DataBaseHelper(DataBaseCreation.mContext);
    }

    //creation and upgradation of data base
    public static class DataBaseHelper extends SQLiteOpenHelper {


        public DataBaseHelper(final Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(final SQLiteDatabase sqLiteDatabase) {
            // SQLiteOpenHelper runs this only when the database file has no tables yet, on the
            // first getReadableDatabase or getWritableDatabase call.
            sqLiteDatabase.execSQL(CREATE_IMAGES_TABLE);
            sqLiteDatabase.execSQL(CREATE_STICKER_TABLE);

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {
            // Both tables are dropped whatever the two version numbers are, so no rows carry over
            // into the recreated tables.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_STICKERS);

            onCreate(db);

        }

    }


    //drops and recreates the tables
    public static void Reset(int old_version, int new_version) {

        System.out.println("@@@@@@@@@@ old_version " + old_version + " new_version " + new_version);
        // The versions passed in are only printed and do not change what happens. The static
        // handle must already be set by Open() or a read method, or db.execSQL throws a
        // NullPointerException.
        dataBaseHelper.onUpgrade(sqLiteDatabase, old_version, new_version);
    }

    //ending database access
    public void Close() {
        // After this, the static handle still points at the database the helper closed, so call
        // Open() again before inserting.
        dataBaseHelper.close();
    }




    //method to check exist profile name
    public String ExistProfileName(String profile_name){
        // The empty string is the result for no cursor, for no match and for any exception. A null
        // argument is searched as the text "null" through String.valueOf.
        String rtn="";
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        String selection = IMAGE_PROFILE_NAME + "=?";
        String[] selectionArgs = { String.valueOf(profile_name) };
        try
        {
            Cursor cursor = sqLiteDatabase.query(TABLE_NAME, null, selection, selectionArgs, null, null, null);
            if (cursor == null)
                return rtn;
            try {
                // The result of moveToFirst is not checked. When nothing matches, getString on the
                // empty cursor throws, the finally closes the cursor, and the outer catch prints
                // the trace, so "" comes back. When a row matches, the stored name comes back,
                // which equals the argument.
                cursor.moveToFirst();
                rtn = cursor.getString(cursor.getColumnIndex(IMAGE_PROFILE_NAME));
            } finally {
                cursor.close();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return  rtn;
    }

    //method to check exist season name
    public String ExistSeasonName(String season_name){
        // Works like ExistProfileName, but matches image_season_name in the images table and
        // returns "" when nothing matches.
        String rtn="";
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        String selection = IMAGE_SEASON_NAME + "=?";
        String[] selectionArgs = { String.valueOf(season_name) };
        try
        {
            Cursor cursor = sqLiteDatabase.query(TABLE_NAME, null, selection, selectionArgs, null, null, null);
            if (cursor == null)
                return rtn;
            try {
                cursor.moveToFirst();
                rtn = cursor.getString(cursor.getColumnIndex(IMAGE_SEASON_NAME));
            } finally {
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return  rtn;
    }


    //method to check exist sticker name
    public String ExistStickerName(String season_name){
        // Works like ExistProfileName, but searches the sticker table by season_sticker_name.
        String rtn="";
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        String selection = IMAGE_SEASON_STICKER_NAME + "=?";
        String[] selectionArgs = { String.valueOf(season_name) };
        try
        {
            Cursor cursor = sqLiteDatabase.query(TABLE_NAME_STICKERS, null, selection, selectionArgs, null, null, null);
            if (cursor == null)
                return rtn;
            try {
                cursor.moveToFirst();
                rtn = cursor.getString(cursor.getColumnIndex(IMAGE_SEASON_STICKER_NAME));
            } finally {
                cursor.close();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return  rtn;
    }

    //entering  images to database
    public void  InsertImages(int version_no, String ImageCatName,
                              byte[] ImageSeason, String ImageSeasonName,
                              byte[] ImageProfile, String ImageProfileName,
                              int ImageSize) {
        // Adds one row. The id comes from AUTOINCREMENT.
        final ContentValues cv = new ContentValues();

        cv.put(VERSION_NO, version_no);
        cv.put(IMAGE_CAT_NAME, ImageCatName);
        cv.put(IMAGE_SEASON, ImageSeason);
        cv.put(IMAGE_SEASON_NAME, ImageSeasonName);
        cv.put(IMAGE_PROFILE, ImageProfile);
        cv.put(IMAGE_PROFILE_NAME, ImageProfileName);
        cv.put(IMAGES_SIZE, ImageSize);

        // Writes through the static handle, so Open() or a read method must run first in the
        // process. insert reports failure as -1, which is ignored here, so a null image in one of
        // the NOT NULL BLOB columns leaves no row and raises no error.
        sqLiteDatabase.insert(TABLE_NAME, null, cv);
    }


    //entering  seasonal style  images to database
    public void  InsertStickerImages(int version_no,
                                     String ImageCatName,
                              byte[] ImageSticker,
                                     String ImageStickerName,
                              int ImageSize) {
        final ContentValues cv = new ContentValues();

        cv.put(VERSION_NO, version_no);
        cv.put(IMAGE_CAT_NAME, ImageCatName);
        cv.put(IMAGE_SEASON_STICKER, ImageSticker);
        cv.put(IMAGE_SEASON_STICKER_NAME, ImageStickerName);
        cv.put(IMAGES_SIZE, ImageSize);

        // Uses the same static handle as InsertImages, with the same need to open first and the
        // same dropped -1 result.
        sqLiteDatabase.insert(TABLE_NAME_STICKERS, null, cv);
    }
    //open database for writing
    public DataBaseCreation Open() {
        // Returns this, so calls can be chained, for example new DataBaseCreation(ctx).Open().
        sqLiteDatabase = dataBaseHelper.getWritableDatabase();
        return this;
    }

    /**
     * Returns the profile BLOB of the first row whose image_profile_name matches, or null when no
     * row matches. The cursor is closed on both paths.
     */
    public byte[] RetrieveProfileImagesFromDB(String profile_name) {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();

        Cursor cursor = sqLiteDatabase.rawQuery("select * from "
                +TABLE_NAME+" where "+IMAGE_PROFILE_NAME+"=?", new String[]{String.valueOf(profile_name)});

        if  (cursor.moveToFirst()) {
            byte[] image = cursor.getBlob(cursor.getColumnIndex(IMAGE_PROFILE));
            cursor.close();
            return image;
        } else {
            cursor.close();
            return null;
        }
    }

    /**
     * Same lookup as above, matching image_season_name and returning the season_image BLOB.
     */
    public byte[] RetrieveSeasonImagesFromDB(String season_name) {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();

        Cursor cursor = sqLiteDatabase.rawQuery("select * from "
                +TABLE_NAME+" where "+IMAGE_SEASON_NAME+"=?", new String[]{String.valueOf(season_name)});

        if  (cursor.moveToFirst()) {
            byte[] image = cursor.getBlob(cursor.getColumnIndex(IMAGE_SEASON));
            cursor.close();
            return image;
        } else {
            cursor.close();
            return null;
        }
    }


    /**
     * Same lookup against the sticker table, returning season_sticker_image.
     */
    public byte[] RetrieveStickerImagesFromDB(String season_name) {
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();

        Cursor cursor = sqLiteDatabase.rawQuery("select * from "
                +TABLE_NAME_STICKERS+" where "+IMAGE_SEASON_STICKER_NAME+"=?", new String[]{String.valueOf(season_name)});

        if  (cursor.moveToFirst()) {
            byte[] image = cursor.getBlob(cursor.getColumnIndex(IMAGE_SEASON_STICKER));
            cursor.close();
            return image;
        } else {
            cursor.close();
            return null;
        }
    }


    /**
     * Collects column 4, image_season_name, from every row of the images table in query order. It
     * returns an empty list when the table is empty, and a row that throws while being read is
     * skipped without notice.
     */
    public ArrayList<String> SeasonImagesSize() {
        System.out.println("%%%%%%%%%% crs.getString(4)");
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();

        ArrayList<String> ImageName = new ArrayList<String>();

        final Cursor crs = sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" ", null);

        if (crs.moveToFirst()) {
            do {
                System.out.println("%%%%%%%%%% crs.getString(4) : " + crs.getString(4));
                try {
                    ImageName.add(crs.getString(4));
                } catch (Exception e) {
                }

            } while (crs.moveToNext());
        }
        crs.close();
        return ImageName;
    }

    /**
     * Collects column 4, season_sticker_name, from every sticker row in the same way.
     */
    public ArrayList<String> SeasonStickerImagesSize() {
        System.out.println("%%%%%%%%%% crs.getString(4)");
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();

        ArrayList<String> ImageName = new ArrayList<String>();

        final Cursor crs = sqLiteDatabase.rawQuery("select * from "+TABLE_NAME_STICKERS+" ", null);

        if (crs.moveToFirst()) {
            do {
                System.out.println("%%%%%%%%%% crs.getString(4) : " + crs.getString(4));
                try {
                    ImageName.add(crs.getString(4));
                } catch (Exception e) {
                }

            } while (crs.moveToNext());
        }
        crs.close();
        return ImageName;
    }

    /**
     * Deletes only from the images table, matching on image_season_name. It returns the number of
     * rows removed, 0 when none match.
     */
    public Integer deleteRecordData(String Image_Name) {
        System.out.println("@@@@@@@@@@ deleteRecordData Image_Name " + Image_Name);

        SQLiteDatabase db = dataBaseHelper.getWritableDatabase();
        return db.delete(TABLE_NAME, IMAGE_SEASON_NAME + " = ?",
                new String[]{Image_Name});
    }

    //deleting all records of both tables
    public void deleteAllRecords() {
        // Removes rows but keeps both tables. If the first delete throws, the SQLException is
        // swallowed and the sticker table is left as it was.
        SQLiteDatabase dbsql = dataBaseHelper.getWritableDatabase();
        try {
            dbsql.execSQL("delete from "+ TABLE_NAME);
            dbsql.execSQL("delete from "+ TABLE_NAME_STICKERS);
            System.out.println("@@@@@@@@@@ deleting all records");
        } catch (SQLException es){

        }
    }

    //methods to retrieve name, version and size stored in the data base
    public String getName() {
        // Returns column 2, image_cat_name, of the first row in the images table. It returns null
        // when the table is empty or the query fails.
        String name = null;
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {
            Cursor crs = sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" ", null);
            if (crs.moveToFirst()) {
                name=crs.getString(2);
                System.out.println("@@@@@@@@@@ name cursor " + name);
            }
            crs.close();
        } catch (Exception e) {

        }
        return name;
    }


    public String getNameSticker() {
        String name = null;
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {
            Cursor crs = sqLiteDatabase.rawQuery("select * from "+TABLE_NAME_STICKERS+" ", null);
            if (crs.moveToFirst()) {
                name=crs.getString(2);
                System.out.println("@@@@@@@@@@ name cursor " + name);
            }
            crs.close();
        } catch (Exception e) {

        }
        return name;
    }


    /**
     * Returns column 7, stored_size, of the first images row. It returns 0 when the table is
     * empty, when the query fails or when the stored value is NULL.
     */
    public int getSize() {
        int size = 0;
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {
            Cursor crs = sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" ", null);
            if (crs.moveToFirst()) {
                size=crs.getInt(7);
                System.out.println("@@@@@@@@@@ getSize cursor " + size);
            }
            crs.close();
        } catch (Exception e) {

        }
        return size;
    }


    /**
     * Returns column 5, stored_size, of the first sticker row, with the same 0 fallback.
     */
    public int getSizeSticker() {
        int size = 0;
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {
            Cursor crs = sqLiteDatabase.rawQuery("select * from "+TABLE_NAME_STICKERS+" ", null);
            if (crs.moveToFirst()) {
                size=crs.getInt(5);
                System.out.println("@@@@@@@@@@ getSize cursor " + size);
            }
            crs.close();
        } catch (Exception e) {

        }
        return size;
    }


    /**
     * Returns column 1, version_no, of the first images row, or 0 when no row can be read.
     */
    public int getVersion() {
        int version = 0;
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {
            Cursor crs = sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" ", null);
            if (crs.moveToFirst()) {
                version=crs.getInt(1);
                System.out.println("@@@@@@@@@@ version cursor " + version);
            }
            crs.close();
        } catch (Exception e) {

        }
        return version;
    }

    /**
     * Returns column 1 of the first sticker row, or 0 when no row can be read.
     */
    public int getVersionStickers() {
        int version = 0;
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        try {
            Cursor crs = sqLiteDatabase.rawQuery("select * from "+TABLE_NAME_STICKERS+" ", null);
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
