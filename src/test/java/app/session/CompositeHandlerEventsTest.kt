/*
 * Robolectric tests that build CompositeHandler through several constructors and check the role
 * each one gives. The roles are an event store keyed by AccessTokenAppIdPair, an implicit event
 * logger switched by a user setting, an install-referrer state listener, a dialog URI builder, and
 * the static schema helpers run against a real SQLite database. Each test makes its own handler
 * and reads its result from the handler's methods, its payload or the preferences it writes.
 */
package app.session

import android.content.Context
import android.os.Bundle
import android.database.sqlite.SQLiteException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import appevents.AccessTokenAppIdPair
import appevents.AppEvent
import appevents.EventsLogger
import appevents.StoredEvents
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import referrer.ReferrerHandler
import safety.CrashGuard

/** CompositeHandler's analytics roles (kinds 8, 9, 28, the dialog URI) and the records table's schema job. */
@RunWith(RobolectricTestRunner::class)
class CompositeHandlerEventsTest {
    /**
     * Robolectric's application; prefs() opens a preferences file in mode 0 (private), the same
     * file the logger and referrer handlers are expected to read or write when given this context.
     */
    private val app: Context = RuntimeEnvironment.getApplication()
    private fun prefs(name: String) = app.getSharedPreferences(name, 0)

    @Test
    fun eventStoreCreatesFindsCountsAndDispatches() {
        val store = CompositeHandler(8)
        val a = AccessTokenAppIdPair(null, "a")
        val b = AccessTokenAppIdPair("t", "b")
        assertNull(store.getState(a))
        val state = store.getOrCreateState(a)
        assertSame(state, store.getState(a))
        // Dispatching adds each key's events to that key's state and creates the state for b,
        // which had none. getKeys then holds both pairs, and countCachedItems sums 1 + 2 = 3.
        store.dispatchEvents(StoredEvents(mapOf(a to listOf(AppEvent("x", null)), b to listOf(AppEvent("y", null), AppEvent("z", null)))))
        assertEquals(setOf(a, b), store.getKeys())
        assertEquals(3, store.countCachedItems())
        val dropped = StoredEvents(mapOf(a to listOf(AppEvent("w", null))))
        // Once CrashGuard.handle has taken these events with an exception, dispatching them is
        // expected to add nothing, so the count stays 3 and does not become 4.
        CrashGuard.handle(IllegalStateException(), dropped)
        store.dispatchEvents(dropped)
        assertEquals(3, store.countCachedItems())
    }

    @Test
    fun eventsLoggerLogsOnlyWhenAutoLogIsOn() {
        val logger = CompositeHandler(app, "app")
        logger.logImplicitly(Bundle(), "first")
        // apply() updates the in-memory preferences at once, so the very next call already sees
        // auto logging turned off and is dropped.
        prefs("user_settings").edit().putBoolean("auto_log_enabled", false).apply()
        logger.logImplicitly(Bundle(), "second")
        assertEquals(listOf("first"), (logger.payload as EventsLogger).logged.map { it.name })
    }

    @Test
    fun referrerListenerStoresNetworkReferrerAndMarksItRead() {
        // A fake client that is always ready, answers startConnection at once with response code 0
        // (OK) and records whether endConnection was called.
        val client = object : InstallReferrerClient() {
            var ended = false
            override fun isReady() = true
            override fun startConnection(listener: InstallReferrerStateListener) = listener.onInstallReferrerSetupFinished(0)
            override fun endConnection() { ended = true }
            override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", "utm_source=facebook") })
        }
        // The handler is the state listener, so within this one call the referrer is read and
        // stored with the is_referrer_updated flag, and the connection is ended.
        client.startConnection(CompositeHandler(client, object : ReferrerHandler {}))
        val stored = prefs("com.facebook.sdk.appEventPreferences")
        assertEquals("utm_source=facebook", stored.getString("install_referrer", null))
        assertTrue(stored.getBoolean("is_referrer_updated", false))
        assertTrue(client.ended)
    }

    @Test
    fun dialogUriForKnownAndUnknownAction() {
        // A known action puts its parameters into the query (id=7). An unknown action with null
        // parameters gives a different host and a versioned path with no query.
        val params = Bundle().apply { putString("id", "7") }
        assertEquals("https://fb.gg/dialog/invite?id=7", CompositeHandler(params, "invite").payload.toString())
        assertEquals("https://localhost/v1/dialog/share", CompositeHandler(null, "share").payload.toString())
    }

    @Test
    fun schemaJobsStopAtHiddenStrings() {
        // A version-1 callback that creates nothing, so the database starts empty and only the
        // schema helpers act on it.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) = Unit
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val helper = FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(app).callback(callback).build())
        // The schema script is hidden, so the first statement is empty SQL.
        assertThrows(SQLiteException::class.java) { CompositeHandler.applyScripts(helper.writableDatabase) }
        // The table and column names are hidden: the expected table '' has one column '', the found one none.
        val result = CompositeHandler.checkTableSchema(helper.writableDatabase)
        // isValid is false because the expected and found tables differ. expectedFoundMsg holds
        // both descriptions, with the found table's description at the end.
        assertFalse(result.isValid)
        assertTrue(result.expectedFoundMsg!!.endsWith("TableInfo{name='', columns={}, foreignKeys=[], indices=[]}"))
        helper.close()
    }
}
