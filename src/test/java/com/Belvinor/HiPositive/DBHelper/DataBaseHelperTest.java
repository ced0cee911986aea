/*
 * Exercises DataBaseHelper on an SQLite database under Robolectric, with a new helper per test
 * that is closed afterward. The tests rely on the database starting empty, which
 * categoriesComeBackInIdOrder asserts. They cover the DBINIT seed, reads in insertion order,
 * absent ids, the schema and onUpgrade.
 */
package com.Belvinor.HiPositive.DBHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.Belvinor.HiPositive.Module.Article;
import com.Belvinor.HiPositive.Module.Categorie;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

    private DataBaseHelper DB;

    @Before
    public void open() {
        DB = new DataBaseHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        DB.close();
    }

    @Test
    public void seedAddsFourCategoriesAndTheirArticles() {
        DBINIT.IntialCAT(DB);

        List<Categorie> categories = DB.getCategorie();
        String[] titles = {"What Is HIV/AIDS?", "Complications", "Treatment", "Prevention"};
        // Expected article count per category in seed order; they sum to 14, the total
        // MainActivityTest checks.
        int[] counts = {3, 2, 5, 4};
        assertEquals(4, categories.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], categories.get(i).getCat());
            assertEquals("cat" + (i + 1), categories.get(i).getIco());
            assertEquals(counts[i], DB.nbrarticles(categories.get(i).getId()));
        }
        // The first category's 3 articles and the second's 2 take ids 1 to 5, so id 6 is the first
        // Treatment article, in category 3.
        assertEquals("Treatment 1", DB.getArticle(6).getArtt());
        assertEquals(3, DB.getArticle(6).getIdcat());
    }

    @Test
    public void categoriesComeBackInIdOrder() {
        assertTrue(DB.getCategorie().isEmpty());
        assertTrue(DB.addCategorie("First", "cat1"));
        assertTrue(DB.addCategorie("Second", "cat2"));

        List<Categorie> categories = DB.getCategorie();
        assertEquals(2, categories.size());
        // On an empty table ids start at 1 and follow insertion, so the list order matches the
        // order of the add calls.
        assertEquals(1, categories.get(0).getId());
        assertEquals("First", categories.get(0).getCat());
        assertEquals("cat1", categories.get(0).getIco());
        assertEquals(2, categories.get(1).getId());
        assertEquals("Second", categories.get(1).getCat());
        assertEquals("cat2", categories.get(1).getIco());
    }

    @Test
    public void articlesAreReadByCategory() {
        assertTrue(DB.addArticle(1, "A", "text A", "icon1"));
        assertTrue(DB.addArticle(2, "B", "text B", "icon2"));
        // A and C go to category 1 and B to category 2, so the read must skip B while keeping A
        // before C.
        assertTrue(DB.addArticle(1, "C", "text C", "icon3"));

        List<Article> articles = DB.getArticles(1);
        assertEquals(2, articles.size());
        assertEquals("A", articles.get(0).getArtt());
        assertEquals("text A", articles.get(0).getArt());
        assertEquals("icon1", articles.get(0).getIco());
        assertEquals(1, articles.get(0).getIdcat());
        assertEquals("C", articles.get(1).getArtt());
        assertEquals(2, DB.nbrarticles(1));

        // An unknown category or article id yields an empty list, a zero count and null, not an
        // exception.
        assertTrue(DB.getArticles(99).isEmpty());
        assertEquals(0, DB.nbrarticles(99));
        assertNull(DB.getArticle(99));
    }

    @Test
    public void schemaAndUpgradeLeaveEmptyTablesThatTakeRows() {
        DBINIT.IntialCAT(DB);
        SQLiteDatabase db = DB.getWritableDatabase();
        assertEquals(2, db.getVersion());
        assertTrue(db.getPath().endsWith("/HiPositive.db"));
        assertEquals(Arrays.asList("ID", "CAT", "ICO"), columns(db, DataBaseHelper.TABLENAME1));
        assertEquals(Arrays.asList("ID", "IDCAT", "ARTT", "ART", "ICO"), columns(db, DataBaseHelper.TABLENAME2));

        // Upgrading from version 2 to 3 must leave both tables present but empty: the reads below
        // find nothing and new inserts succeed.
        DB.onUpgrade(db, 2, 3);

        assertTrue(DB.getCategorie().isEmpty());
        assertNull(DB.getArticle(1));
        assertTrue(DB.addCategorie("Again", "cat1"));
        assertTrue(DB.addArticle(1, "Again", "text", "icon1"));
        assertEquals(1, DB.getCategorie().size());
        assertEquals(1, DB.nbrarticles(1));
    }

    private static List<String> columns(SQLiteDatabase db, String table) {
        // A SELECT * cursor reports column names in the table's declared order, which the expected
        // lists rely on.
        Cursor cursor = db.rawQuery("SELECT * FROM " + table, null);
        List<String> names = Arrays.asList(cursor.getColumnNames());
        cursor.close();
        return names;
    }
}
