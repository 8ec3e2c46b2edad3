// Stand-in for com.facebook.FacebookException (Facebook login, a sign-in service).
package com.facebook;

public class j_2 extends RuntimeException {

    public j_2(String message) {
        super(message);
    }
}
