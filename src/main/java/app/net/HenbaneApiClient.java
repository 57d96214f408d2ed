/*
 * Singleton that delegates postRequest to an implementation built once at class load. It gets that
 * implementation from ApiClient.create, called with false, followed by create(HenbaneApi.class).
 */
package app.net;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class HenbaneApiClient implements HenbaneApi {
    public static final HenbaneApiClient INSTANCE = new HenbaneApiClient();
    public final HenbaneApi api = (HenbaneApi) ApiClient.create(L0.c_2.n("", ""), false).create(HenbaneApi.class);

    @Override
    public final Object postRequest(RequestBody requestBody, Continuation<? super ResponseBody> continuation) {
        return this.api.postRequest(requestBody, continuation);
    }
}
