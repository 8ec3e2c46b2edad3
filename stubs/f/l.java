// Stand-in name for rx.Subscription (RxJava 1.3.8): the real interface with its shrunk member names.
package f;

import rx.Subscription;

public interface l extends Subscription {
    default void c_() { unsubscribe(); }

    default boolean b() { return isUnsubscribed(); }

    /** The given subscription under this name (itself when it already is one). */
    static l of(final Subscription s) {
        if (s instanceof l) return (l) s;
        return new l() {
            @Override public void unsubscribe() { s.unsubscribe(); }
            @Override public boolean isUnsubscribed() { return s.isUnsubscribed(); }
        };
    }
}
