package app.net;

import i5.M_2;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public final class MockupApiClient implements MockupApi {
    public static final MockupApiClient INSTANCE = new MockupApiClient();

    public final MockupApi api = (MockupApi) ApiClient.create(L0.c_2.n("", ""), true).b(MockupApi.class);

    @Override
    public final Object postRequest(M_2 requestBody, Continuation<? super ResponseBody> continuation) {
        return this.api.postRequest(requestBody, continuation);
    }
}
