/*
 * Confirms the launcher intent resolves to MainActivity, then creates that activity twice and
 * checks the database was seeded only once.
 */
package com.Belvinor.HiPositive;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.Belvinor.HiPositive.DBHelper.DataBaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartSeedsOnce() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(MainActivity.class).setup();
        // The second start finds categories already present and skips DBINIT; seeding twice would
        // give 8 categories and 28 articles.
        Robolectric.buildActivity(MainActivity.class).setup();

        DataBaseHelper DB = new DataBaseHelper(context);
        assertEquals(4, DB.getCategorie().size());
        int articles = 0;
        // Seeding an empty database gives category ids 1 to 4, so summing their counts covers
        // every article: 3+2+5+4 = 14.
        for (int cat = 1; cat <= 4; cat++) {
            articles += DB.nbrarticles(cat);
        }
        assertEquals(14, articles);
        assertEquals("Treatment 1", DB.getArticle(6).getArtt());
        DB.close();
    }
}
