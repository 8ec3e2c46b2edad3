/*
 * Stateless, with one static method, so callers never need an instance.
 */
package android.databinding;

/**
 * The app's unboxing helper for binding expressions: a null value reads as 0.
 */
public class DynamicUtil {

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }
}
