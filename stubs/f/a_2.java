// Stand-in name for an rx type the code only holds and hands on (RxJava 1.3.8; most likely rx.Emitter).
package f;

public interface a_2<T> extends rx.Emitter<T> {
}
