/*
 * Stores image blobs tagged with a category name and a file name, plus a separate list of category
 * names, in one SQLite database whose tables are created and rebuilt by the nested
 * SQLiteOpenHelper subclass. The constructor only builds that helper, so the database file is
 * opened on first use. The query methods each reassign the shared mDb connection themselves.
 * insertImage and insertString write through mDb as it stands, so open() or some query method has
 * to have run first to set it.
 */
package com.dalladex.smarty.Common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DBHelper
{
	
	// database
	private static final String DATABASE_NAME = "boys.db";
	/**
	 * Passed to SQLiteOpenHelper; raising it makes onUpgrade run, which drops both tables and so
	 * discards every stored image and category.
	 */
	private static final int DATABASE_VERSION = 1;
	// tables
	private static final String IMAGES_TABLE = "ImagesTable";
	private static final String CATEGORY_TABLE = "CatrgotyTable";
	/**
	 * The image column is NOT NULL, so inserting a row without image data fails;
	 * SQLiteDatabase.insert reports that by returning -1 rather than throwing.
	 */
	private static final String CREATE_IMAGES_TABLE = "CREATE TABLE "+IMAGES_TABLE+ " (id INTEGER PRIMARY KEY AUTOINCREMENT, cname TEXT,fname TEXT,image BLOB NOT NULL )";
	/**
	 * No UNIQUE constraint on cat_name, so inserting the same category twice stores two rows and
	 * retriveCategoryNmae returns it twice.
	 */
	private static final String CATEGORY_NAME_TABLE = "CREATE TABLE "+CATEGORY_TABLE+ "(id_no INTEGER PRIMARY KEY AUTOINCREMENT, cat_name TEXT )";

	public static final String IMAGE_ID = "id";
	private static final String KEY_CNAME = "cname";
	private static final String KEY_FNAME = "fname";
		
	
	public static final String IMAGE = "image";
	
	public static final String CAT_ID = "id_no";
	public static final String CAT_NAME = "cat_name";
	
	private final Context mContext;
	private DatabaseHelper mDbHelper;
	/**
	 * Shared connection: open() sets it to the writable database, each query method overwrites it,
	 * and the insert methods and Reset use whatever it holds at that moment.
	 */
	private SQLiteDatabase mDb;

	public DBHelper(Context mContext)
	{
		this.mContext = mContext;
		mDbHelper = new DatabaseHelper(mContext, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public static class DatabaseHelper extends SQLiteOpenHelper
	{
	  
		public DatabaseHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db)
	    {
	    	// Runs only when the database file is first created, so both tables appear together.
	    	db.execSQL(CREATE_IMAGES_TABLE);
	    	db.execSQL(CATEGORY_NAME_TABLE);
						  
			
	    }
	  
		@Override
	    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
						
	        // IF EXISTS keeps the upgrade from failing when a table was already dropped, for
	        // example by DeleteSubTable.
	        db.execSQL("DROP TABLE IF EXISTS "+IMAGES_TABLE);
	        db.execSQL("DROP TABLE IF EXISTS "+CATEGORY_TABLE);
	        onCreate(db);
	    }

} // DatabaseHelper
	
	/**
	 * The table name is joined into the SQL text as given; any SQLException, such as for a table
	 * that does not exist, is swallowed so the call just does nothing.
	 */
	private void DropTable(String table_name)
    {
    	SQLiteDatabase db = mDbHelper.getWritableDatabase();
    	String drop = "drop table "+table_name;
    	 try
    	 {
    		  db.execSQL(drop);
    	 }
    	 catch(SQLException e)
    	 {
         }
    }
    
    /**
     * Same drop-and-ignore behaviour as DropTable, but public, so callers can remove either table
     * by name.
     */
    public void DeleteSubTable(String att){
  	  
  	  SQLiteDatabase db = mDbHelper.getWritableDatabase();
  	  String drop = "drop table "+att;
  	  
  	  try{
  		  
  		  db.execSQL(drop);
  	  }
  	  catch(SQLException e){
  		  
  	  }
  	  
    }
  
  	/**
  	 * Returns fname of the first matching row. With no match, "" is returned.
  	 */
  	public String Exist(String fnm) 
   	{
  		
		// Stays "" when no row matches or when the query throws, because the exception is only
		// printed.
		String filename = "";
			
		mDb = mDbHelper.getReadableDatabase();
		
		try 
		{
			
			// Null columns selects every column; fnm goes in as a bound argument, so quotes in it
			// are not read as SQL.
			Cursor c = mDb.query(IMAGES_TABLE, null, KEY_FNAME + "=?",
					new String[] {

					String.valueOf(fnm) }, null, null, null);
			
			if (c == null)
				return "";
			else 
			{
				
				// Only the first matching row is read, so duplicate fnames still give a single
				// result.
				if (c.moveToFirst())
					filename = c.getString(c.getColumnIndex(KEY_FNAME));
				c.close();
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		return filename;
	}

  	public void Reset(){
	  
	  // Calls onUpgrade directly to drop and recreate both tables on the current mDb, clearing all
	  // data without changing the stored version.
	  mDbHelper.onUpgrade(mDb, 1, 1);
	 }
  	
	public void close(){
  		
  		mDbHelper.close();
  	}
  	
	public byte[] getAllImageincategory(String qname)
	{
        mDb = mDbHelper.getReadableDatabase();
        String selectQuery = "select * from "+IMAGES_TABLE+" where "+KEY_CNAME+"=?";
        Cursor c = mDb.rawQuery(selectQuery, new String[]{String.valueOf(qname)});
        // Only the first row's blob with cname equal to qname is returned; null when the category
        // has no images.
        if (c.moveToFirst()) {
            byte[] question = c.getBlob(c.getColumnIndex(IMAGE));
            c.close();
            System.out.println("######## question "+question);
            return question;
        }
        c.close();
        return null;
    }
	
	/**
	 * Collects the cname of every row whose cname equals name. Returns an empty list when none
	 * match.
	 */
	public ArrayList<String> getcatnames(String name) {
        mDb = mDbHelper.getReadableDatabase();
        ArrayList<String>  categories = new ArrayList<String>();
        
        String selectQuery = "select * from "+IMAGES_TABLE+" where cname =?";
        Cursor c = mDb.rawQuery(selectQuery, new String[]{String.valueOf(name)});
        if (c.moveToFirst()) {
            // One entry per matching row, so the list holds the same cname repeated once per image
            // in that category, and its size is the image count.
            do {
            	categories.add(c.getString(c.getColumnIndex(KEY_CNAME)));
            	
            	System.out.println("@@@@@@@ catageory name is : "+categories);
            } while (c.moveToNext());
        }
        c.close();
        return categories;
    }
	

	
	public void insertImage(byte[] img,String fnme,String name) 
	{
        ContentValues cv = new ContentValues();
        cv.put(KEY_CNAME, name);
        cv.put(KEY_FNAME, fnme);
        cv.put(IMAGE, img);
        // Writes through mDb without opening it here; the return value, the new row id or -1, is
        // discarded.
        mDb.insert(IMAGES_TABLE, null, cv);
        
        
    }
	public void insertString(String categoryname) 
	{
        ContentValues values = new ContentValues();
        values.put(CAT_NAME, categoryname);
        mDb.insert(CATEGORY_TABLE, null, values);
        
    }
	
	  	public DBHelper open() 
	   {
	        mDb = mDbHelper.getWritableDatabase();
	        return this;
	   }


	  	/**
	  	 * Looks up the fname made by appending the number to the name, e.g. "q" and 3 give "q3";
	  	 * returns null when no such row exists.
	  	 */
	  	public byte[] retreiveImageFromDB(String fname,int questionNumber) 
	    {
	        mDb = mDbHelper.getReadableDatabase();
	        String selectQuery = "select * from "+IMAGES_TABLE+" where "+KEY_FNAME+"=?";
	        
	            Cursor cur = mDb.rawQuery(selectQuery, new String[]{fname+questionNumber});
	            if (cur.moveToFirst()) {
	                byte[] blob = cur.getBlob(cur.getColumnIndex(IMAGE));
	                cur.close();
	                return blob;
	            }
	            cur.close();
	        
	        return null;
	 }
	  	/**
	  	 * Same lookup as retreiveImageFromDB but on the exact fname, again taking only the first
	  	 * matching row's blob.
	  	 */
	  	public byte[] retreiveImageFromDB1(String fname) 
	    {
	        mDb = mDbHelper.getReadableDatabase();
	        String selectQuery = "select * from "+IMAGES_TABLE+" where fname=?";
	        	
	        	
	            Cursor cur = mDb.rawQuery(selectQuery, new String[]{String.valueOf(fname)});
	            if (cur.moveToFirst()) {
	                byte[] blob = cur.getBlob(cur.getColumnIndex(IMAGE));
	                cur.close();
	                return blob;
	            }
	            cur.close();
	        
	        return null;
	    }

	  ///////// for Category  table ////////////
	  	public ArrayList<String> retriveCategoryNmae() {
	        mDb = mDbHelper.getReadableDatabase();
	        ArrayList<String>  cat = new ArrayList<String>();
	        
	        // Only cat_name is selected, so it is column 0 below; rows come back in storage order.
	        String selectQuery = "select cat_name from "+CATEGORY_TABLE;
	        Cursor c = mDb.rawQuery(selectQuery, null);
	        if (c.moveToFirst()) {
	            do {
	            	cat.add(c.getString(0));
	            	
	              
	            } while (c.moveToNext());
	        }
	        c.close();
	        return cat;
	    }

}
