/*
 * Exercises the network pieces under Robolectric. A POST through ApiClient to a local
 * MockWebServer fails inside the client on an empty header name. HenbaneApiClient fails during
 * initialization. The trust manager and hostname verifier reject a self-signed certificate and a
 * missing host or session.
 */
package app.net

import java.io.IOException
import java.net.InetAddress
import java.security.cert.CertificateException
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: OkHttp would otherwise set up Conscrypt outside the Android sandbox.
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @Test
    fun aPostStopsAtTheHiddenHeaderNameBeforeReachingTheServer() {
        val server = MockWebServer()
        server.enqueue(MockResponse())
        // Port 0 lets the system choose a free port; the base URL is read back from the server.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val api = ApiClient.create(server.url("/").toString(), true).create(MockupApi::class.java)
        // Retrofit surfaces the interceptor's IllegalArgumentException as an IOException whose
        // message ends with the original one.
        val failure = assertThrows(IOException::class.java) {
            runBlocking { api.postRequest("{}".toRequestBody()) }
        }
        assertTrue(failure.message!!.endsWith("IllegalArgumentException: name is empty"))
        // A request count of zero shows the call failed before anything reached the server.
        assertEquals(0, server.requestCount)
        server.shutdown()
    }

    @Test
    fun theClientsStopAtTheirHiddenBaseUrl() {
        // The object's static initializer throws, so the first access raises
        // ExceptionInInitializerError with the IllegalArgumentException as its cause.
        val failure = assertThrows(ExceptionInInitializerError::class.java) { HenbaneApiClient.INSTANCE }
        assertTrue(failure.cause is IllegalArgumentException)
    }

    @Test
    fun theTrustManagerRefusesACertificateThatNoSystemAuthorityIssued() {
        // HeldCertificate.Builder makes a self-signed certificate by default, so no system root
        // authority vouches for it.
        val selfSigned = HeldCertificate.Builder().build().certificate
        assertThrows(CertificateException::class.java) {
            DefaultTrustManager().checkServerTrusted(arrayOf(selfSigned), "RSA")
        }
    }

    @Test
    fun theHostnameVerifierRefusesAMissingHostOrSession() {
        // Both a missing host and a present host with no session are refused.
        assertFalse(DefaultHostnameVerifier().verify(null, null))
        assertFalse(DefaultHostnameVerifier().verify("127.0.0.1", null))
    }
}
