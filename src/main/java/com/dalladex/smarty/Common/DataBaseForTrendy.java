/*
 * Keeps trendy images as BLOBs in their own SQLite file, keyed only by a text image name. Callers
 * open the database with Open, add rows with InsertImages, and read or delete by name. The inner
 * helper builds the table on first use, and drops and recreates it on upgrade or Reset. The shared
 * sqLiteDatabase field is reassigned by each reader and used as it stands by InsertImages and
 * Reset.
 */
package com.dalladex.smarty.Common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseForTrendy {
    public Context mContext;
    public String T_ID = "id";
    public String IMAGE_NAME = "image_name";
    public String IMAGE = "image";
    public String DATABASE_NAME = "SmartyTrendyImages.db";

    public int DATABASE_VERSION = 1;

    public String TABLE_NAME = "TrendyImagesTable";

    /**
     * This must follow the column-name fields it concatenates. With no cat_name column, image_name
     * sits at column index 1.
     */
    public String CREATE_IMAGES_TABLE = "CREATE TABLE " + TABLE_NAME
            + " (" + T_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + IMAGE_NAME + " TEXT,"
            + IMAGE + " BLOB NOT NULL )";


    public DataBaseHelper dataBaseHelper;

    public SQLiteDatabase sqLiteDatabase;

    public DataBaseForTrendy(Context mContext) {
        this.mContext = mContext;
        dataBaseHelper = new DataBaseHelper(mContext);
    }

    /**
     * Returns the blob of the first row whose image_name equals catName, or null when none match.
     */
    public byte[] RetrieveProfileImagesFromDB(String catName)
     {
         byte[] image;
         sqLiteDatabase = dataBaseHelper.getReadableDatabase();
         System.out.println("######## catname " + catName);

         String CAT_QUERY = "select * from "+TABLE_NAME+" where "+IMAGE_NAME+"=?";

         Cursor cursor = sqLiteDatabase.rawQuery(CAT_QUERY, new String[]{String.valueOf(catName)});



         if (cursor.moveToFirst()) {
             image = cursor.getBlob(cursor.getColumnIndex(IMAGE));
             cursor.close();
             return image;
         }
         cursor.close();
         return null;
     }



    /**
     * Returns how many rows were deleted, so 0 means no row had that name. Errors propagate to the
     * caller.
     */
    public Integer deleteRecordData(String orignial_id) {
        System.out.println("@@@@@@@@@@ deleteRecordData Image_Name " + orignial_id);


        SQLiteDatabase db = dataBaseHelper.getWritableDatabase();

        return db.delete(TABLE_NAME,"image_name = ?",new String[] {orignial_id});

    }


    /**
     * Has the same lifecycle as the template helper but works on SmartyTrendyImages.db, so
     * resetting one store leaves the other intact.
     */
    public class DataBaseHelper extends SQLiteOpenHelper {

        public DataBaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_IMAGES_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

            onCreate(db);
        }
    }

    public void Close() {
        dataBaseHelper.close();
    }

    /**
     * Returns the stored name when a row matches, otherwise an empty string. With no match,
     * getString on the unpositioned cursor throws and the catch supplies the empty string.
     */
    public String ExistTrendyName (String name) {
        Cursor cursor = null;
        String username = "";
        sqLiteDatabase =dataBaseHelper.getReadableDatabase();

        try {

            String selection = IMAGE_NAME + "=?";
             cursor = sqLiteDatabase.query(TABLE_NAME, null, selection, new String[]{String.valueOf(name)}, null, null, null);
            if (null == cursor) {
                return "";
            }
            cursor.moveToFirst();
            username = cursor.getString(cursor.getColumnIndex(IMAGE_NAME));
            System.out.println("@@@@ Exist username "+username);
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
            return "";
        }
        return username;
    }



    /**
     * Relies on Open having set sqLiteDatabase; the row id returned by insert is ignored.
     */
    public void InsertImages(String image_name, byte[] image) {

        ContentValues contentValues = new ContentValues();
        contentValues.put(IMAGE_NAME, image_name);
        contentValues.put(IMAGE, image);



        sqLiteDatabase.insert(TABLE_NAME, null, contentValues);

    }

    public DataBaseForTrendy Open() {
        sqLiteDatabase = dataBaseHelper.getWritableDatabase();

        return this;
    }

    /**
     * Erases every trendy image by running onUpgrade on the current handle; the versions appear
     * only in the log.
     */
    public void Reset(int old_version,int new_version) {
        System.out.println("@@@@@@@@@@ old_version "+old_version +" new_version "+new_version);
        dataBaseHelper.onUpgrade(sqLiteDatabase, old_version, new_version);
    }

    /**
     * Returns image_name from column 1 of the first row, or null for an empty table or any error.
     * The finally block closes the cursor on both paths.
     */
    public String getName() {
        String name = null;

        sqLiteDatabase =dataBaseHelper.getReadableDatabase();
        Cursor cur = null;
        try{
        cur = sqLiteDatabase.rawQuery("select * from TrendyImagesTable ", null);
        if (cur.moveToFirst()) {
            name = cur.getString(1);
            System.out.println("@@@@@@@@@@ name cursor "+name);

        }
        return name;
    }
        catch (Exception e){
            return null;
        }
        finally {
            if (cur != null) {
                cur.close();
            }
        }

    }

}
