// Stand-in for com.facebook.FacebookCallback (Facebook login, a sign-in service).
package com.facebook;

public interface FacebookCallback<T> {

    /** onSuccess */
    void onSuccess(T result);

    /** onCancel */
    void onCancel();

    /** onError */
    void onError(FacebookException error);
}
