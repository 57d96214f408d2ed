package app.net;

import i5.M_2;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public final class HenbaneApiClient implements HenbaneApi {
    public static final HenbaneApiClient INSTANCE = new HenbaneApiClient();
    public final HenbaneApi api = (HenbaneApi) ApiClient.create(L0.c_2.n("", ""), false).b(HenbaneApi.class);

    @Override
    public final Object postRequest(M_2 requestBody, Continuation<? super ResponseBody> continuation) {
        return this.api.postRequest(requestBody, continuation);
    }
}
