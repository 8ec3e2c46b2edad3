// Stand-in name for retrofit2.adapter.rxjava.RxJavaCallAdapterFactory (Retrofit 2.9.0, final): hands the API's f.e_2 and rx.Observable methods to the real factory, gives f.e_2 back, HTTP errors as e.a.a.b_2.
package e.a.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;

public final class e_2 extends CallAdapter.Factory {
    private final RxJavaCallAdapterFactory rxFactory = RxJavaCallAdapterFactory.create();

    private e_2() { }

    public static e_2 a() { return new e_2(); }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if (raw != f.e_2.class && raw != Observable.class) return null;
        // The real factory takes only rx.Observable itself, so it is asked for Observable<X>.
        Type observableType = returnType;
        if (raw == f.e_2.class && returnType instanceof ParameterizedType) {
            final Type[] args = ((ParameterizedType) returnType).getActualTypeArguments();
            observableType = new ParameterizedType() {
                @Override public Type[] getActualTypeArguments() { return args.clone(); }
                @Override public Type getRawType() { return Observable.class; }
                @Override public Type getOwnerType() { return null; }
            };
        }
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Observable<Object>> delegate =
                (CallAdapter<Object, Observable<Object>>) rxFactory.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, f.e_2<Object>>() {
            @Override public Type responseType() { return delegate.responseType(); }

            @Override public f.e_2<Object> adapt(Call<Object> call) {
                return f.e_2.wrap(delegate.adapt(call).onErrorResumeNext(e_2::toHttpError));
            }
        };
    }

    private static Observable<Object> toHttpError(Throwable t) {
        if (t instanceof HttpException && !(t instanceof b_2)) {
            b_2 error = new b_2(((HttpException) t).response());
            error.initCause(t);
            t = error;
        }
        return Observable.error(t);
    }
}
