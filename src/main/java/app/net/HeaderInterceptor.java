package app.net;

import i5.G_2;
import i5.H;
import i5.P_2;
import i5.x_2;
import i5.y_2;
import i5.z_2;

import java.util.Map;

import t4.w_2;

public final class HeaderInterceptor implements z_2 {
    public final boolean clearHeaders;

    public HeaderInterceptor(final boolean clearHeaders) {
        this.clearHeaders = clearHeaders;
    }

    @Override
    public final P_2 intercept(final y_2 y_2) {
        L0.c_2.n("", "");
        final n5.f_2 chain = (n5.f_2)y_2;
        final H request = chain.e;
        final x_2 url = request.a.g().a();
        final G_2 builder = request.a();

        builder.a(L0.c_2.n("", ""), L0.c_2.n("", ""));

        if(this.clearHeaders) {
            builder.a(L0.c_2.n("", ""), L0.c_2.n("", ""));
            builder.a = url;
            builder.c.e();
            w_2.z((Map) builder.e);
        }

        return chain.b(new H(builder));
    }
}
