// Stand-in for com.facebook.CallbackManager (Facebook login, a sign-in service): no Facebook screen runs, so no result is for it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /** onActivityResult: true when the result belonged to a Facebook screen. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** CallbackManager.Factory. */
    class Factory {
        /** create() */
        public static CallbackManager create() {
            // Claims no result, so no login callback fires; the SDK's manager passes its login
            // result to the callback.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
