// Stand-in name for okhttp3.Interceptor (OkHttp 3.14.9): the real intercept(Chain) hands on to the shrunk a(chain).
package c;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface u extends Interceptor {
    ac a(a_2 chain) throws IOException;

    @Override default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(new a_2(chain)).real;
    }

    /** Stand-in name for okhttp3.Interceptor.Chain: wraps the real chain. */
    final class a_2 {
        private final Interceptor.Chain chain;

        public a_2(Interceptor.Chain chain) { this.chain = chain; }

        public aa a() { return new aa(chain.request()); }

        public ac a(aa request) throws IOException { return new ac(chain.proceed(request.real)); }
    }
}
