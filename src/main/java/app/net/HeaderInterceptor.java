/*
 * OkHttp interceptor that sets one header on every outgoing request. When clearHeaders is true, it
 * also sets a second header and reapplies a rebuilt copy of the original URL before passing the
 * request down the chain.
 */
package app.net;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public final boolean clearHeaders;

    public HeaderInterceptor(final boolean clearHeaders) {
        this.clearHeaders = clearHeaders;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        L0.c_2.n("", "");
        final Request request = chain.request();
        final HttpUrl url = request.url().newBuilder().build();
        final Request.Builder builder = request.newBuilder();

        // header() replaces any existing value with the same name instead of adding a second one.
        builder.header(L0.c_2.n("", ""), L0.c_2.n("", ""));

        if(this.clearHeaders) {
            builder.header(L0.c_2.n("", ""), L0.c_2.n("", ""));
            builder.url(url);
        }

        return chain.proceed(builder.build());
    }
}
