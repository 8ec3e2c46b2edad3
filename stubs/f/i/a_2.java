// Stand-in name for rx.subjects.PublishSubject (RxJava 1.3.8): wraps the real one so the shrunk operators apply.
package f.i;

import rx.subjects.PublishSubject;

public class a_2<T> extends f.e_2<T> {
    private final PublishSubject<T> subject;

    private a_2(PublishSubject<T> subject) {
        super(subject::unsafeSubscribe);
        this.subject = subject;
    }

    public static <T> a_2<T> g() { return new a_2<T>(PublishSubject.<T>create()); }

    public void a(T value) { subject.onNext(value); }
}
