// Stand-in name for android.support.v7.app.AlertDialog and its Builder (appcompat-v7 28.0.0).
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends AlertDialog {

    protected b_2(Context context) {
        super(context);
    }

    public static class a_2 extends AlertDialog.Builder {

        public a_2(Context context) {
            super(context);
        }

        public a_2 a(int titleId) {
            setTitle(titleId);
            return this;
        }

        public a_2 b(int messageId) {
            setMessage(messageId);
            return this;
        }

        public a_2 a(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(textId, listener);
            return this;
        }

        public a_2 b(int textId, DialogInterface.OnClickListener listener) {
            setNegativeButton(textId, listener);
            return this;
        }

        public AlertDialog b() {
            return create();
        }
    }
}
