/*
 * Calls MultiFunction1 with a target, a case number and one argument, and checks each case by its
 * result or side effect. Text cases pick a regex group or a substring, and store and cache cases
 * record an error. A cancellation case releases a semaphore permit, and serialization cases fill
 * descriptor builders and name elements. A JSON case files an element under a tag, and the last
 * cases render type projections and collection items.
 */
package app.recorder.ui

import c5.a_2
import c5.h
import e5.b0_2
import e5.o0_2
import e5.q0_2
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.B_2
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.sync.Semaphore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class MultiFunction1Test {
    /**
     * Each call builds a new MultiFunction1, so cases share state only through the target or
     * argument.
     */
    private fun run(target: Any?, case: Int, arg: Any?) = MultiFunction1(target, case)(arg)

    @Test
    fun textCasesGiveAMatchGroupAndASubstring() {
        val groups = Regex("(\\d+)-(\\d+)").find("ab 12-345")!!.groups
        // Case 3 reads the argument as a group index: group 2 of "ab 12-345" is "345", at range
        // 6..8.
        assertEquals(MatchGroup("345", 6..8), run(groups, 3, 2))
        // Case 4 takes a substring by range: 3..4 of "ab 12-345" is "12".
        assertEquals("12", run("ab 12-345", 4, 3..4))
    }

    @Test
    fun storeCompletionKeepsTheErrorAndFreesTheFile() {
        val store = W.G_2(File("records.pb"))
        // Before case 5 the file's absolute path is listed in W.G_2.i_3; afterwards the error is
        // held in store.f's value and the path is gone.
        assertTrue(store.c().absolutePath in W.G_2.i_3)
        val error = IOException()
        run(store, 5, error)
        assertSame(error, (store.f.value as W.i).a)
        assertFalse(store.c().absolutePath in W.G_2.i_3)
    }

    @Test
    fun cancellationReleasesThePermit() {
        // One permit is taken first, so a count of 1 afterwards shows that case 6 returned it.
        val semaphore = Semaphore(1).apply { tryAcquire() }
        run(Y4.h(semaphore), 6, IllegalStateException())
        assertEquals(1, semaphore.availablePermits)
    }

    @Test
    fun polymorphicDescriptorIsBuiltAndItsElementsNamed() {
        val builder = a_2().apply { a = listOf(Suppress()) }
        // Case 8 adds the element names "type" and "value" and empties the annotation list a that
        // was set just before.
        run(a5.e_2(a5.e_2.Base(Number::class.java)), 8, builder)
        assertEquals(listOf("type", "value"), builder.names)
        assertTrue(builder.a.isEmpty())
        val descriptor = h("kotlinx.serialization.Polymorphic", builder.names, builder.descriptors)
        // Case 9 renders element i of the descriptor as its name, a colon, then its serial name.
        assertEquals("type: kotlin.String", run(descriptor, 9, 0))
        assertEquals("value: kotlinx.serialization.Polymorphic<Number>", run(descriptor, 9, 1))
        // Cases 7 and 10 with a null target also empty the builder's annotation list, which is
        // refilled before each run.
        for (case in listOf(7, 10)) {
            builder.a = listOf(Suppress())
            run(null, case, builder)
            assertTrue(builder.a.isEmpty())
        }
    }

    @Test
    fun generatedAndTripleDescriptorsNameTheirElements() {
        assertEquals("first: kotlin.String", run(b0_2(arrayOf("first"), arrayOf(o0_2)), 11, 0))
        val builder = a_2()
        // Case 12 adds three elements named first, second and third, each with the given
        // descriptor's b.
        run(q0_2(o0_2, o0_2, o0_2), 12, builder)
        assertEquals(listOf("first", "second", "third"), builder.names)
        assertEquals(listOf(o0_2.b, o0_2.b, o0_2.b), builder.descriptors)
    }

    @Test
    fun jsonElementGoesUnderTheCurrentTagAndIntoTheResult() {
        val element = f5.l_2()
        val encoder = g5.n_2().apply { a += "key" }
        // Case 13 files the element in content under the tag last added to a, here "key".
        run(encoder, 13, element)
        assertSame(element, encoder.content["key"])
        val result = Ref.ObjectRef<Any?>()
        run(result, 14, element)
        assertSame(element, result.element)
    }

    @Test
    fun journalFaultMarksTheCache() {
        val cache = k5.i()
        // Case 15 with an IOException sets flag k on its target.
        run(cache, 15, IOException())
        assertTrue(cache.k)
    }

    @Test
    fun typeProjectionsAndCollectionsAreWritten() {
        val int = B_2(Int::class.javaPrimitiveType!!, true)
        val projections = listOf(KTypeProjection.STAR, KTypeProjection.invariant(int),
            KTypeProjection.contravariant(int), KTypeProjection.covariant(int))
        // Case 16 renders STAR as "*", adds "in" or "out" for contravariant and covariant
        // projections, and no prefix for invariant.
        assertEquals(listOf("*", "java.lang.Integer?", "in java.lang.Integer?", "out java.lang.Integer?"),
            projections.map { run(null, 16, it) })
        val list = mutableListOf<Any?>()
        // Case 17 writes an item that is the collection itself as "(this Collection)" instead of
        // recursing into it; other items use their string form, for example 7 gives "7".
        assertEquals("(this Collection)", run(list, 17, list))
        assertEquals("7", run(list, 17, 7))
    }
}
