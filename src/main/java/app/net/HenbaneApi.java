package app.net;

import i5.M_2;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public interface HenbaneApi {
    @B5.o_2("/doria/henbane")
    Object postRequest(@B5.a_2 M_2 requestBody, Continuation<? super ResponseBody> continuation);
}
