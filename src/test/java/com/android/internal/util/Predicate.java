/*
 * Supplies a one-method boolean test over T under the framework's package and name, so classes
 * linked against it load in tests.
 */
package com.android.internal.util;

/**
 * Test set-up: the hidden framework interface that Fresco 1.9.0 implements. Robolectric's SDK 35 android-all no longer
 * has it, so Fresco.initialize (App.onCreate) fails with NoClassDefFoundError without this copy.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
