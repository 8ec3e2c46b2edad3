// Stand-in for com.facebook.FacebookCallback (Facebook login, a sign-in service).
package com.facebook;

public interface h_2<T> {

    /** onSuccess */
    void a(T result);

    /** onCancel */
    void a();

    /** onError */
    void a(j_2 error);
}
