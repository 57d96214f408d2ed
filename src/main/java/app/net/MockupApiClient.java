/*
 * Singleton that delegates postRequest to an implementation built once at class load. It gets that
 * implementation from ApiClient.create, called with true, followed by create(MockupApi.class).
 */
package app.net;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class MockupApiClient implements MockupApi {
    public static final MockupApiClient INSTANCE = new MockupApiClient();

    public final MockupApi api = (MockupApi) ApiClient.create(L0.c_2.n("", ""), true).create(MockupApi.class);

    @Override
    public final Object postRequest(RequestBody requestBody, Continuation<? super ResponseBody> continuation) {
        return this.api.postRequest(requestBody, continuation);
    }
}
