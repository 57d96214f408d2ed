/*
 * Tests for SerialExecutor and TaskRace on Play Services Tasks. SerialExecutor must run submitted
 * jobs one at a time, in submission order, even on a pool with several threads. TaskRace.race must
 * finish with whichever input first succeeds or fails, and it is cancelled only after both inputs
 * are cancelled.
 */
package app.tasks2

import android.os.Looper
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Robolectric: Play Services Tasks cancel through the main Looper.
@RunWith(RobolectricTestRunner::class)
class TaskHelpersTest {
    @Test
    fun serialExecutorKeepsSubmissionOrder() {
        val pool = Executors.newFixedThreadPool(3)
        val order = Collections.synchronizedList(mutableListOf<Int>())
        val done = CountDownLatch(1)
        val serial = SerialExecutor(pool)
        // Earlier jobs sleep longer (90, 60 and 30 ms). On three free threads they would finish in
        // reverse, so the order 0, 1, 2 shows that each job waited for the one before it.
        for (i in 0..2) serial.submit { Thread.sleep((3 - i) * 30L); order.add(i) }
        // This job runs only after the three before it, so a released latch means all of them have
        // finished.
        serial.submit { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf(0, 1, 2), order)
        pool.shutdown()
    }

    @Test
    fun raceLetsFirstResultThrough() {
        val first = TaskCompletionSource<String>()
        val second = TaskCompletionSource<String>()
        val race = TaskRace.race(first.task, second.task)
        // second completes first, so its result wins and the later result of first is ignored.
        second.setResult("second")
        first.setResult("first")
        assertEquals("second", race.result)
    }

    @Test
    fun raceLetsFirstErrorThrough() {
        val first = TaskCompletionSource<String>()
        val error = IllegalStateException()
        val race = TaskRace.race(first.task, TaskCompletionSource<String>().task)
        // One failure finishes the race at once, though the other task never completes, and the
        // exact exception object is passed through.
        first.setException(error)
        assertSame(error, race.exception)
    }

    @Test
    fun raceCancelsOnlyOnceBothAreCancelled() {
        val one = CancellationTokenSource()
        val two = CancellationTokenSource()
        val race = TaskRace.race(TaskCompletionSource<String>(one.token).task, TaskCompletionSource<String>(two.token).task)
        // A token-bound TaskCompletionSource is cancelled when its token is, and the delivery goes
        // through the main Looper, so the test idles it after each cancel. One cancellation alone
        // must leave the race open.
        one.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(race.isComplete)
        two.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(race.isCanceled)
    }
}
