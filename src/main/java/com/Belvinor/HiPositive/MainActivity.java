/*
 * Seeds the local database when the activity is created: a DataBaseHelper is opened, filled
 * through DBINIT only if it has no categories yet, and closed before onCreate returns.
 */
package com.Belvinor.HiPositive;

import android.app.Activity;
import android.os.Bundle;

import com.Belvinor.HiPositive.DBHelper.DBINIT;
import com.Belvinor.HiPositive.DBHelper.DataBaseHelper;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBaseHelper DB = new DataBaseHelper(this);
        // DBINIT appends a full copy on each call, so seed only an empty database.
        if (DB.getCategorie().isEmpty()) {
            DBINIT.IntialCAT(DB);
        }
        DB.close();
    }
}
