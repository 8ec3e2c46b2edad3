// Stand-in name for retrofit2.adapter.rxjava.HttpException (Retrofit 2.9.0, final): an HTTP error with its status code.
package e.a.a;

import retrofit2.HttpException;
import retrofit2.Response;

public class b_2 extends HttpException {
    public b_2(Response<?> response) { super(response); }

    public int a() { return code(); }
}
