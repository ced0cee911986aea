/*
 * Stores categories and articles in a local SQLite database and turns rows back into Categorie and
 * Article objects. onCreate builds a Categories table and an Articles table whose IDCAT column
 * points at a category ID. The add methods insert one row each and report success, while the get
 * methods run SELECT * queries and read columns by position. Those positions rely on the column
 * order set in onCreate.
 */
package com.Belvinor.HiPositive.DBHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.Belvinor.HiPositive.Module.Article;
import com.Belvinor.HiPositive.Module.Categorie;

import java.util.ArrayList;
import java.util.List;

public class DataBaseHelper extends SQLiteOpenHelper {

    public final static String TABLENAME1 = "Categories";
    public final static String TABLENAME2 = "Articles";
    public final static String DBNAME = "HiPositive.db";

    public DataBaseHelper (Context context) {
        // Schema version 2; changing this number makes the platform call onUpgrade on an existing
        // database.
        super(context,DBNAME, null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("CREATE TABLE " + TABLENAME1 +
                " (ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "CAT TEXT," +
                "ICO TEXT" +
                ")");
        db.execSQL("CREATE TABLE " + TABLENAME2 +
                " (ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "IDCAT INTEGER," +
                "ARTT TEXT," +
                "ART VARCHAR," +
                "ICO TEXT," +
                "FOREIGN KEY (IDCAT) REFERENCES "+TABLENAME1+"(ID)" +
                ")");
        }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both tables are dropped, so every stored category and article is lost on any version
        // change; onCreate then rebuilds them empty.
        db.execSQL("DROP TABLE IF EXISTS "+TABLENAME1);
        db.execSQL("DROP TABLE IF EXISTS "+TABLENAME2);
        // Recreate the dropped tables
        onCreate(db);
    }

    public boolean addCategorie(String cat, String ico) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("CAT", cat);
        contentValues.put("ICO", ico);
        long result = database.insert(TABLENAME1, null, contentValues);
        // SQLiteDatabase.insert returns -1 on failure and the new row ID otherwise.
        return result != -1;
    }

    public List<Categorie> getCategorie() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Categorie> categories = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM "+TABLENAME1, null);
        // On an empty table moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Indexes 0, 1 and 2 map to ID, CAT and ICO in the order onCreate declares them.
            categories.add(new Categorie(cursor.getInt(0),cursor.getString(1),cursor.getString(2)));
            cursor.moveToNext();
        }
        cursor.close();
        return categories;
    }

    public boolean addArticle(int cat,String Title, String descreption,String ico) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("IDCAT", cat);
        contentValues.put("ARTT", Title);
        contentValues.put("ART", descreption);
        contentValues.put("ICO", ico);
        long result = database.insert(TABLENAME2, null, contentValues);
        return result != -1;
    }

    public List<Article> getArticles(int cat) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Article> articles = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM "+TABLENAME2+" WHERE IDCAT = "+cat, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Indexes 0 to 4 follow the Articles columns ID, IDCAT, ARTT, ART and ICO.
            articles.add(new Article(cursor.getInt(0),cursor.getInt(1),cursor.getString(2),cursor.getString(3),cursor.getString(4)));
            cursor.moveToNext();
        }
        cursor.close();
        return articles;
    }
    public Article getArticle(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // ID is the primary key, so at most one row matches.
        Cursor cursor = db.rawQuery("SELECT * FROM "+TABLENAME2+" WHERE ID = "+id, null);
        cursor.moveToFirst();
        // Stays null when no article has this ID, and the caller gets null.
        Article article = null;
        while (!cursor.isAfterLast()) {
             article = new Article(cursor.getInt(0),cursor.getInt(1),cursor.getString(2),cursor.getString(3),cursor.getString(4));
            cursor.moveToNext();
        }
        cursor.close();
        return article;
    }
    public int nbrarticles(int id){
        // The argument is a category ID; all its articles are loaded just to count them.
        return this.getArticles(id).size();
    }
}
