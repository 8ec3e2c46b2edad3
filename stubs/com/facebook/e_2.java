// Stand-in for com.facebook.CallbackManager (Facebook login, a sign-in service): no Facebook screen runs, so no result is for it.
package com.facebook;

import android.content.Intent;

public interface e_2 {

    /** onActivityResult: true when the result belonged to a Facebook screen. */
    boolean a(int requestCode, int resultCode, Intent data);

    /** CallbackManager.Factory. */
    class a_2 {
        /** create() */
        public static e_2 a() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
