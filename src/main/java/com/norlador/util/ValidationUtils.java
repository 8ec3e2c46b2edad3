/*
 * Gives form code one shared email pattern, the platform's Patterns.EMAIL_ADDRESS, which
 * SignInPresenter checks against.
 */
package com.norlador.util;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Patterns that form fields are checked against.
 */
public final class ValidationUtils {
    public static final Pattern EMAIL_PATTERN = Patterns.EMAIL_ADDRESS;

    private ValidationUtils() {
    }
}
