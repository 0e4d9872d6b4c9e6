/*
 * Stores template images as BLOBs in a local SQLite table, keyed by a text image name with an
 * optional category, and reads them back by name. The inner SQLiteOpenHelper creates the table on
 * first use, and drops and recreates it on upgrade or when Reset is called. Most readers fetch a
 * database from the helper and store it in the shared sqLiteDatabase field. InsertImages and Reset
 * use that field as it stands, so Open or a reader must run first. The lookups by a base name try
 * the suffixes 3 to 9 in turn.
 */
package com.dalladex.smarty.Common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DataBaseForTemplates {
    public Context mContext;
    /**
     * These column names are shared by the CREATE statement and the queries. deleteRecordData
     * spells image_name literally, so renaming TEMPLATE_IMAGE_NAME alone would put it out of step
     * with them.
     */
    public String T_ID = "id";
    public String TEMPLATE_IMAGE_NAME = "image_name";
    public String IMAGE = "image";
    public String CAT_NAME = "cat_name";



    /**
     * Raising DATABASE_VERSION makes the helper call onUpgrade on the next open, which drops every
     * stored image.
     */
    public String DATABASE_NAME = "SmartyTemplateImages.db";

    public int DATABASE_VERSION = 1;

    public String TABLE_NAME = "TemplateImagesTable";

    /**
     * This must stay below the column-name fields it concatenates, since instance initializers run
     * in declaration order. The image column is NOT NULL, so a row with a null image is rejected.
     */
    public String CREATE_IMAGES_TABLE = "CREATE TABLE " + TABLE_NAME
            + " (" + T_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + TEMPLATE_IMAGE_NAME + " TEXT,"
            + CAT_NAME + " TEXT,"
            + IMAGE + " BLOB NOT NULL )";



    public DataBaseHelper dataBaseHelper;

    public SQLiteDatabase sqLiteDatabase;

    public DataBaseForTemplates(Context mContext) {
        this.mContext = mContext;
        dataBaseHelper = new DataBaseHelper(mContext);
    }

    /**
     * Matches catName against the image_name column, not cat_name. Returns the blob of the first
     * matching row, or null when none match.
     */
    public byte[] RetrieveTemplateImageFromDB(String catName)
    {
        byte[] image;
        sqLiteDatabase = dataBaseHelper.getReadableDatabase();
        System.out.println("######## catname " + catName);

        String CAT_QUERY = "select * from "+TABLE_NAME+" where "+TEMPLATE_IMAGE_NAME+"=?";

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
     * Removes every row whose image_name equals original_id. Any failure is printed and swallowed,
     * so the caller gets no signal.
     */
    public void deleteRecordData(String original_id)
    {
        try {
            System.out.println("@@@@@@@@@@ deleteRecordData Image_Name " + original_id);
            SQLiteDatabase db = dataBaseHelper.getWritableDatabase();
            db.delete(TABLE_NAME, "image_name = ?", new String[]{original_id});
        }
        catch (Exception e){
            System.out.println("@@@@@@@@@@ deleteRecordData Image_Name failed "+original_id);

        }
    }

    /**
     * Returns, in suffix order, the stored names among user_name+3 through user_name+9. For
     * example, for "card" with only card4 and card7 stored, the result is [card4, card7].
     */
    public ArrayList<String> getAllNames(String user_name) {
        sqLiteDatabase =dataBaseHelper.getReadableDatabase();
        String username = "";

        ArrayList<String> nameList = new ArrayList<>();

        // Looks up the entries named user_name followed by 3 to 9; missing ones are skipped
        for (int count = 3;count<10;count++){
            try {
                System.out.println("%%%%%%%%%% all names user " + user_name);

                String selection = TEMPLATE_IMAGE_NAME + "=?";
                Cursor c = sqLiteDatabase.query(TABLE_NAME, null, selection, new String[]{String.valueOf(user_name+count)}, null, null, null);
                if (null == c) {

                    continue;
                }
                // When there is no match the cursor is closed and that suffix is skipped.
                if (!c.moveToFirst()) {
                    c.close();
                    continue;
                }
                // Only the first row for each name is read, so duplicate rows still add a single
                // entry.
                username = c.getString(c.getColumnIndex(TEMPLATE_IMAGE_NAME));
                System.out.println("@@@@ Exist username " + username);
                c.close();
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            try {
                nameList.add(username);
            } catch (Exception e) {
            }
        }
        return nameList;
    }

    /**
     * Walks the same suffixes as getAllNames but collects image blobs. The list can hold fewer
     * than seven entries and carries no names, so a caller cannot tell which suffix each blob came
     * from.
     */
    public ArrayList<byte[]> getByteArrayImage(String user_name) {
        sqLiteDatabase =dataBaseHelper.getReadableDatabase();

        byte[] bytes = null;

        ArrayList<byte[]> bytesList = new ArrayList<>();


        for (int count = 3;count<10;count++){
            try {

                System.out.println("%%%%%%%%%% all bytes user " + user_name);

                String selection = TEMPLATE_IMAGE_NAME + "=?";
                Cursor c = sqLiteDatabase.query(TABLE_NAME, null, selection, new String[]{String.valueOf(user_name+count)}, null, null, null);
                if (null == c) {
                    continue;
                }
                if (!c.moveToFirst()) {
                    c.close();
                    continue;
                }
                bytes = c.getBlob(c.getColumnIndex(IMAGE));
                System.out.println("@@@@ Exist bytes " + bytes);
                c.close();
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            try {
                bytesList.add(bytes);
            } catch (Exception e) {
            }
        }
        return bytesList;
    }

    /**
     * Runs the same lookup as getByteArrayImage and returns the same stored blobs; no resizing
     * happens here.
     */
    public ArrayList<byte[]> getByteArrayImageSmall(String user_name) {
        sqLiteDatabase =dataBaseHelper.getReadableDatabase();

        byte[] bytes = null;


        ArrayList<byte[]> bytesList = new ArrayList<>();



            for (int count = 3;count<10;count++){
                try {

                    System.out.println("%%%%%%%%%% all bytes user " + user_name);

                    String selection = TEMPLATE_IMAGE_NAME + "=?";
                    Cursor c = sqLiteDatabase.query(TABLE_NAME, null, selection, new String[]{String.valueOf(user_name+count)}, null, null, null);
                    if (null == c) {
                        continue;
                    }
                    if (!c.moveToFirst()) {
                        c.close();
                        continue;
                    }
                    bytes = c.getBlob(c.getColumnIndex(IMAGE));
                    System.out.println("@@@@ Exist bytes " + bytes);
                    c.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                try {
                    bytesList.add(bytes);
                } catch (Exception e) {
                }
            }



        return bytesList;
    }
    /**
     * As an inner class it reads the enclosing instance's name, version and CREATE statement.
     * SQLiteOpenHelper calls onCreate when the file is first created and onUpgrade when the stored
     * version is lower.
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

            // The drop must come first because the CREATE statement has no IF NOT EXISTS and would
            // fail on an existing table.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

            onCreate(db);
        }
    }

    /**
     * Closes the helper's open database; any later reader reopens it through the helper.
     */
    public void Close() {
        dataBaseHelper.close();
    }

    /**
     * Returns true when a row has this image_name. With no match, moveToFirst leaves the cursor
     * before the first row, so getString throws and the catch turns that into false.
     */
    public boolean ExistTemplateImageName(String name) {
        Cursor c = null;
        String username = "";
        sqLiteDatabase =dataBaseHelper.getReadableDatabase();

        try {

            String selection = TEMPLATE_IMAGE_NAME + "=?";
            c = sqLiteDatabase.query(TABLE_NAME, null, selection, new String[]{String.valueOf(name)}, null, null, null);
            if (null == c) {
                return false;
            }
            c.moveToFirst();
            username = c.getString(c.getColumnIndex(TEMPLATE_IMAGE_NAME));
            System.out.println("@@@@ Exist username " + username);
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (c != null) {
                c.close();
            }
            return false;
        }
        return true;
    }

    /**
     * Does the same lookup as ExistTemplateImageName but returns the stored name, or an empty
     * string when nothing matches or any error occurs.
     */
    public String ExistTemplateName(String name) {
        Cursor c = null;
        String username = "";
        sqLiteDatabase =dataBaseHelper.getReadableDatabase();

        try {

            String selection = TEMPLATE_IMAGE_NAME + "=?";
            c = sqLiteDatabase.query(TABLE_NAME, null, selection, new String[]{String.valueOf(name)}, null, null, null);
            if (null == c) {

                return "";
            }
            c.moveToFirst();
            username = c.getString(c.getColumnIndex(TEMPLATE_IMAGE_NAME));
            System.out.println("@@@@ Exist username " + username);
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (c != null) {
                c.close();
            }
            return "";
        }
        return username;
    }

    /**
     * Writes through sqLiteDatabase as last assigned, so call Open first to get a writable handle.
     * The row id returned by insert is ignored.
     */
    public void InsertImages(String image_Name, byte[] image, String cat_Name) {

        ContentValues contentValues = new ContentValues();
        contentValues.put(TEMPLATE_IMAGE_NAME, image_Name);
        contentValues.put(IMAGE, image);
        contentValues.put(CAT_NAME, cat_Name);



        sqLiteDatabase.insert(TABLE_NAME, null, contentValues);

    }

    /**
     * Returns this so calls can be chained, for example new
     * DataBaseForTemplates(ctx).Open().InsertImages(name, bytes, cat).
     */
    public DataBaseForTemplates Open() {
        sqLiteDatabase = dataBaseHelper.getWritableDatabase();

        return this;
    }

    /**
     * Drops and recreates the table through onUpgrade, erasing every stored template. The two
     * versions are only printed, and sqLiteDatabase must already be set.
     */
    public void Reset(int old_version,int new_version) {
        System.out.println("@@@@@@@@@@ old_version "+old_version +" new_version "+new_version);
        dataBaseHelper.onUpgrade(sqLiteDatabase, old_version, new_version);
    }

    /**
     * Reads the first row of select *. Given the column order id, image_name, cat_name, image,
     * index 2 is cat_name. Returns null for an empty table or any error.
     */
    public String getName() {
        String name = null;

        sqLiteDatabase =dataBaseHelper.getReadableDatabase();
        try{
        Cursor cur = sqLiteDatabase.rawQuery("select * from TemplateImagesTable ", null);
        if (cur.moveToFirst()) {
            name = cur.getString(2);
            System.out.println("@@@@@@@@@@ name cursor "+name);

        }
        cur.close();
        return name;
    }
        catch (Exception e){
            return null;
        }

    }

}
