// Stand-in for the shrunk ActionBar type that c_2.g() returns (the code never names it): hands on to android.support.v7.app.ActionBar (appcompat-v7 28.0.0).
package android.support.v7.app;

import android.view.View;

public class Bar {
    private final ActionBar real;

    private Bar(ActionBar real) {
        this.real = real;
    }

    static Bar of(ActionBar real) {
        return real == null ? null : new Bar(real);
    }

    public void a(boolean showHomeAsUp) {
        real.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void b(boolean showCustom) {
        real.setDisplayShowCustomEnabled(showCustom);
    }

    public void a(int customViewLayoutId) {
        real.setCustomView(customViewLayoutId);
    }

    public View a() {
        return real.getCustomView();
    }

    public void a(CharSequence title) {
        real.setTitle(title);
    }
}
