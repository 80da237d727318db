/*
 * Stand-in for appcompat-v7's AppCompatActivity, which no registry here serves. It is the
 * support-v4 FragmentActivity plus the one member the app calls: setSupportActionBar hands the
 * toolbar to the framework's action bar.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
