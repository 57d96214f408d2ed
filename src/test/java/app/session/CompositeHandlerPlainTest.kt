/*
 * Plain JVM tests, with no Robolectric runner, for CompositeHandler roles built around library
 * objects: a Gson response converter, a JSON encoder with per-class serializers, a flow driven by
 * a suspend block, a store-failure callback, and a Play Services task listener that counts down a
 * latch. Each test builds one handler through the constructor for that role and checks its output
 * directly.
 */
package app.session

import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import encoding.JsonEncoderConfig
import flowinternal.CheckedCollector
import java.io.IOException
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import store.StoreFailure

/** CompositeHandler's roles that need no Android host: converter, encoding, flow, store failure, latch. */
class CompositeHandlerPlainTest {
    /**
     * A plain two-field value that the encoding test renders only through the serializer
     * registered for its class.
     */
    private class Reading(val high: Int, val low: Int)

    @Test
    fun jsonConverterReadsOneValueAndRefusesMore() {
        val converter = CompositeHandler(Gson(), Gson().getAdapter(Map::class.java))
        /**
         * Gson reads numbers into an untyped Map as Double, hence 120.0. Trailing content after
         * the first value must make convert throw IOException rather than be ignored.
         */
        assertEquals(mapOf("high" to 120.0), converter.convert("""{"high":120}""".toResponseBody()))
        assertThrows(IOException::class.java) { converter.convert("""{"high":120} 80""".toResponseBody()) }
    }

    @Test
    fun jsonEncodingWritesItsObject() {
        val encoder = JsonSerializer<Reading> { r, _, _ -> JsonPrimitive("${r.high}/${r.low}") }
        val config = JsonEncoderConfig(mapOf(Reading::class.java to encoder), emptyMap(), null, false)
        // The expected text shows that a null map value is kept as null and not dropped, and that
        // Reading goes through its serializer as high/low, 120/80.
        assertEquals("""{"r":"120/80","n":null}""", CompositeHandler(config, 0).toJson(mapOf("r" to Reading(120, 80), "n" to null)))
    }

    @Test
    fun flowCollectsThroughCheckedCollector() = runBlocking {
        var seen: FlowCollector<Any?>? = null
        // The block keeps the collector it was given, so the test can check that it received the
        // CheckedCollector wrapper and not toList's own collector.
        val block: suspend (FlowCollector<Any?>) -> Unit = { seen = it; it.emit(1); it.emit(2) }
        assertEquals(listOf(1, 2), CompositeHandler(block, 0).toList())
        assertTrue(seen is CheckedCollector<*>)
    }

    @Test
    fun storeFailureGoesToItsFunction() {
        // handle returns whatever the function returns, here text built from the failure's
        // message.
        val handler = CompositeHandler { f: StoreFailure -> "recovered " + f.message }
        assertEquals("recovered bad", handler.handle(StoreFailure("bad", null)))
    }

    @Test
    fun latchCountsDownOnSuccessFailureAndCancel() {
        // Each listener runs on the calling thread (Runnable::run) and the tasks are already
        // complete, so each latch's count is already 0 when checked, whether the task succeeded,
        // failed or was cancelled.
        val done = CompositeHandler(25).also { Tasks.forResult(1).addOnSuccessListener(Runnable::run, it) }
        val failed = CompositeHandler(25).also { Tasks.forException<Int>(Exception()).addOnFailureListener(Runnable::run, it) }
        val canceled = CompositeHandler(25).also { Tasks.forCanceled<Int>().addOnCanceledListener(Runnable::run, it) }
        for (h in listOf(done, failed, canceled)) assertEquals(0L, (h.payload as CountDownLatch).count)
    }
}
