/*
 * Shows the map screen by putting a MapFragment into the shared content layout when the activity
 * is created. It then calls LocationHelper.getInstance() and initializes CacheManager.
 */
package com.lorlenex.zitech125.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.cache.CacheManager;
import com.lorlenex.zitech125.location2.LocationHelper;
import com.lorlenex.zitech125.ui.extend.BaseActivity;
import com.lorlenex.zitech125.ui.fragment.MapFragment;

public class MapviewActivity extends BaseActivity {

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);
        setFullScreen(false);

        // The fragment goes into the R.id.content container from the layout set just above, so
        // setContentView must run before this transaction.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.content, new MapFragment());
        ft.commit();
        LocationHelper.getInstance();

        CacheManager.init();
    }

}
