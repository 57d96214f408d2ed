package app.net;

import i5.M_2;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public interface MockupApi {
    @B5.o_2("/mockup/edmonton")
    Object postRequest(@B5.a_2 M_2 requestBody, Continuation<? super ResponseBody> continuation);
}
