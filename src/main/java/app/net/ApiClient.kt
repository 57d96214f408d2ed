package app.net

import javax.net.ssl.SSLContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object ApiClient {
    // A Retrofit client whose OkHttp client sets the app's headers and checks TLS with the system's trust.
    @JvmStatic
    fun create(baseUrl: String, clearHeaders: Boolean): Retrofit {
        val trustManager = DefaultTrustManager()
        // Null key managers send no client certificate; a null random source takes the default.
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), null)
        // Each call builds its own OkHttpClient, with its own connection pool.
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(clearHeaders))
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .hostnameVerifier(DefaultHostnameVerifier())
            .build()
        // A base URL that cannot be parsed throws IllegalArgumentException here.
        return Retrofit.Builder().baseUrl(baseUrl).client(client).build()
    }
}
