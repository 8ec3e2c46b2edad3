// Stand-in name for android.support.v7.app.AppCompatActivity (appcompat-v7 28.0.0): routes the retain callback to the shrunk hook the code overrides.
package android.support.v7.app;

import android.support.v4.b.Manager;
import android.support.v7.widget.Toolbar;

public class c_2 extends AppCompatActivity {

    public Manager f() {
        return Manager.of(getSupportFragmentManager());
    }

    public Bar g() {
        return Bar.of(getSupportActionBar());
    }

    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return e_();
    }

    public Object e_() {
        return super.onRetainCustomNonConfigurationInstance();
    }

    public Object f_() {
        return getLastCustomNonConfigurationInstance();
    }
}
