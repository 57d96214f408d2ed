/*
 * Retrofit interface that POSTs a raw request body to a fixed path as a suspending call.
 */
package app.net;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HenbaneApi {
    @POST("/doria/henbane")
    Object postRequest(@Body RequestBody requestBody, Continuation<? super ResponseBody> continuation);
}
