package app.session

import accessibility.NodeProviderBridge
import accessibility.NodeProviderBridge26
import accessibility.ViewCommand
import adx.ActivityHolder
import adx.ClickOpener
import ads.InterstitialState
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.sqlite.db.SupportSQLiteDatabase
import appevents.AccessTokenAppIdPair
import appevents.EventsLogger
import appevents.EventsState
import appevents.StoredEvents
import appevents.TableInfoReader
import callbacks.StateCallback
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.tp.adx.open.TPInnerAdListener
import com.tp.adx.sdk.InnerSplashMgr
import com.tp.adx.sdk.event.InnerSendEventMessage
import com.tp.adx.sdk.ui.InnerActivity
import com.tp.adx.sdk.util.InnerLog
import com.tp.vast.VastManager
import com.tp.vast.VastVideoConfig
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial
import compat.ContentInfoBuilders
import compat.ListenerHolder
import content.UriBundle
import encoding.JsonEncoderConfig
import encoding.JsonEncoderContext
import flowinternal.CheckedCollector
import identity.DeviceIds
import inputcontent.InputContentApi25
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.Field
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import oaid.OaidRequest
import okhttp3.ResponseBody
import referrer.ReferrerHandler
import retrofit2.Converter
import safety.CrashGuard
import sdk.SdkContext
import sdk.UserSettings
import splash.ClickCallback
import splash.SplashView
import store.FailureHandler
import store.StoreFailure
import support.OaidCallback
import text.Decoder
import util.AttributionLookup
import util.DialogFeature
import util.UriUtils
import vast.VastConfigCache
import viewcompat.ContentBuilder
import viewcompat.ContentInfoSource
import viewcompat.ContentInfoWrapper
import viewcompat.KeyboardControl

// One class serving many roles; `kind` tells which role an instance plays and `payload` holds its state.
class CompositeHandler(@JvmField var payload: Any?, @JvmField val kind: Int) :
    Converter<ResponseBody, Any?>, ViewCommand, StateCallback,
    InterstitialAdListener,
    ContentBuilder, ContentInfoSource, ClickCallback,
    Flow<Any?>,
    OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, FailureHandler,
    InstallReferrerStateListener {

    constructor(bundle: Bundle?, action: String) : this(null, 27) {
        var params = bundle
        if (params == null) {
            params = Bundle()
        }
        val features = DialogFeature.values()
        val actions = ArrayList<Any?>(features.size)
        for (feature in features) {
            actions.add(feature.action)
        }
        val uri: Uri
        if (actions.contains(action)) {
            uri = UriUtils.buildUri("fb.gg", "/dialog/" + action, params)
        } else {
            uri = UriUtils.buildUri(UriUtils.getDialogAuthority(), SdkContext.getGraphApiVersion() + "/dialog/" + action, params)
        }
        payload = uri
    }

    constructor(context: Context) : this(null, 9) {
        payload = EventsLogger(context, null)
    }

    constructor(context: Context, str: String?) : this(null, 9) {
        payload = EventsLogger(context, str)
    }

    constructor(gson: Gson, adapter: TypeAdapter<*>) : this(adapter, 1)

    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            3 -> {}
            8 -> payload = HashMap<Any?, Any?>()
            18 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    payload = NodeProviderBridge26(this)
                } else {
                    payload = NodeProviderBridge(this)
                }
            }
            25 -> payload = CountDownLatch(1)
            else -> payload = HashSet<Any?>()
        }
    }

    constructor(client: InstallReferrerClient, handler: ReferrerHandler) : this(client, 28)

    constructor(callable: (StoreFailure) -> Any?) : this(callable, 26)

    constructor(view: View) : this(null, 16) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = KeyboardControl(view, 15)
            controller.view = view
            payload = controller
        } else {
            payload = CompositeHandler(view, 15)
        }
    }

    constructor(uri: Uri, description: ClipDescription, linkUri: Uri) : this(null, 20) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            payload = InputContentApi25(uri, description, linkUri)
        } else {
            payload = UriBundle(uri, description, linkUri, 8)
        }
    }

    constructor(field: Field) : this(field, 29) {
        field.isAccessible = true
    }

    constructor(contentInfo: ContentInfo) : this(contentInfo, 14)

    constructor(clipData: ClipData, source: Int) : this(null, 13) {
        this.payload = ContentInfoBuilders.createBuilder(clipData, source)
    }

    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun build(): ContentInfoWrapper =
        ContentInfoWrapper(CompositeHandler((this.payload as ContentInfo.Builder).build()))

    @Synchronized
    fun dispatchEvents(events: StoredEvents) {
        val disabled = CrashGuard.isDisabled(events)
        var entries: Set<Map.Entry<AccessTokenAppIdPair, List<appevents.AppEvent>>>? = null
        if (!disabled) {
            try {
                entries = events.events.entries
            } catch (th: Throwable) {
                CrashGuard.handle(th, events)
            }
        }
        for (entry in entries ?: return) {
            val state: EventsState? = getOrCreateState(entry.key)
            if (state != null) {
                for (event in entry.value) {
                    state.addEvent(event)
                }
            }
        }
    }

    override fun convert(value: ResponseBody): Any? {
        val reader: Reader = value.charStream()
        val jsonReader = JsonReader(reader)
        jsonReader.isLenient = false
        val result: Any?
        try {
            result = (this.payload as TypeAdapter<*>).read(jsonReader)
            // Anything left after the value means the body held more than one JSON document.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
        } finally {
            value.close()
        }
        return result
    }

    override fun getClip(): ClipData = (this.payload as ContentInfo).clip

    override fun getWrapped(): ContentInfo = (this.payload as ContentInfo)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val checkedCollector = CheckedCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (this.payload as suspend (FlowCollector<Any?>) -> Unit).invoke(checkedCollector)
        } finally {
            checkedCollector.releaseIntercepted()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun handle(failure: StoreFailure): Any? = (this.payload as (StoreFailure) -> Any?).invoke(failure)

    override fun getFlags(): Int = (this.payload as ContentInfo).flags

    override fun getSource(): Int = (this.payload as ContentInfo).source

    fun createNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun toJson(obj: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = this.payload as JsonEncoderConfig
            val context = JsonEncoderContext(
                stringWriter,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            context.add(obj)
            context.unnest()
            context.jsonWriter.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    fun findFocus(focus: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    @Synchronized
    fun getState(accessTokenAppIdPair: AccessTokenAppIdPair): EventsState? {
        return (this.payload as HashMap<*, *>)[accessTokenAppIdPair] as EventsState?
    }

    @Synchronized
    fun countCachedItems(): Int {
        var total = 0
        for (state in (this.payload as HashMap<*, *>).values) {
            state as EventsState
            val size = synchronized(state) {
                if (!CrashGuard.isDisabled(state)) {
                    try {
                        state.pending.size
                    } catch (th: Throwable) {
                        CrashGuard.handle(th, state)
                        0
                    }
                } else {
                    0
                }
            }
            total += size
        }
        return total
    }

    @Synchronized
    fun getOrCreateState(pair: AccessTokenAppIdPair): EventsState? {
        @Suppress("UNCHECKED_CAST")
        val states = this.payload as HashMap<AccessTokenAppIdPair, EventsState>
        var state = states[pair]
        if (state == null) {
            val context = SdkContext.getApplicationContext()
            val attributionIds = AttributionLookup.fetch(context)
            if (attributionIds != null) {
                state = EventsState(attributionIds, DeviceIds.getAnonymousId(context))
            }
        }
        if (state == null) {
            return null
        }
        states[pair] = state
        return state
    }

    override fun onAdClicked(tPAdInfo: TPAdInfo?) = Unit

    override fun onAdClosed(tPAdInfo: TPAdInfo?) {
        InterstitialState.onClosed?.invoke()
        InterstitialState.onClosed = null
    }

    override fun onAdFailed(tPAdError: TPAdError?) {
        InterstitialState.loading = false
        InterstitialState.onLoadFinished?.invoke()
        InterstitialState.onLoadFinished = null
    }

    override fun onAdImpression(tPAdInfo: TPAdInfo?) {
        (this.payload as TPInterstitial).isReady
        InterstitialState.onLoadFinished
    }

    override fun onAdLoaded(tPAdInfo: TPAdInfo?) {
        InterstitialState.loading = false
        InterstitialState.onLoadFinished?.invoke()
        InterstitialState.onLoadFinished = null
    }

    override fun onAdVideoEnd(tPAdInfo: TPAdInfo?) = Unit

    override fun onAdVideoError(tPAdInfo: TPAdInfo?, tPAdError: TPAdError?) {
        InterstitialState.onClosed?.invoke()
        InterstitialState.onClosed = null
    }

    override fun onAdVideoStart(tPAdInfo: TPAdInfo?) = Unit

    override fun onCanceled() {
        (this.payload as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (this.payload as CountDownLatch).countDown()
    }

    override fun onInstallReferrerServiceDisconnected() = Unit

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (CrashGuard.isDisabled(this)) {
            return
        }
        val referrerClient = this.payload as InstallReferrerClient
        try {
            if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
                    SdkContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }
            } else {
                val referrer: ReferrerDetails
                try {
                    referrer = referrerClient.installReferrer
                } catch (re: RemoteException) {
                    referrerClient.endConnection()
                    return
                }
                val referrerUrl: String? = referrer.installReferrer
                if (referrerUrl != null
                    && (referrerUrl.contains("fb", false) || referrerUrl.contains("facebook", false))
                ) {
                    SdkContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                        .putString("install_referrer", referrerUrl).apply()
                }
                SdkContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            }
            try {
                referrerClient.endConnection()
            } catch (e: Exception) {
            }
            return
        } catch (t: Throwable) {
            CrashGuard.handle(t, this)
            return
        }
    }

    override fun onSuccess(obj: Any?) {
        (this.payload as CountDownLatch).countDown()
    }

    fun hideSoftInput() {
        val view = this.payload as View?
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @Synchronized
    fun getKeys(): Set<*> {
        return (this.payload as HashMap<*, *>).keys
    }

    fun logImplicitly(bundle: Bundle?, eventName: String?) {
        if (UserSettings.isAutoLogEnabled()) {
            (this.payload as EventsLogger).logEventImplicitly(bundle, eventName)
        }
    }

    fun reportOaidError(message: String?) {
        when (this.kind) {
            11 -> {
                InnerLog.i("tradplus", "oaid errMsg = " + message)
                return
            }

            else -> {
                (((this.payload as OaidRequest).callback) as CompositeHandler).reportOaidError("no oaid")
                return
            }
        }
    }

    override fun setExtras(bundle: Bundle?) {
        ContentInfoBuilders.setExtras(this.payload as ContentInfo.Builder, bundle)
    }

    override fun setFlags(flags: Int) {
        ContentInfoBuilders.setFlags(this.payload as ContentInfo.Builder, flags)
    }

    fun reportOaid(oaid: String?, limited: Boolean) {
        when (this.kind) {
            11 -> {
                InnerLog.i("tradplus", "oaid = " + oaid + " isOaidTrackLimited = " + limited)
                (this.payload as OaidCallback).onOaid(oaid, limited)
                return
            }

            else -> {
                (((this.payload as OaidRequest).callback) as CompositeHandler).reportOaid(oaid, limited)
                return
            }
        }
    }

    override fun toString(): String {
        when (this.kind) {
            14 -> return "ContentInfoCompat{" + (this.payload as ContentInfo) + "}"
            else -> return super.toString()
        }
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    override fun onStateChanged(z: Boolean) = Unit

    override fun setLinkUri(uri: Uri?) {
        ContentInfoBuilders.setLinkUri(this.payload as ContentInfo.Builder, uri)
    }

    override fun onClick(area: String?) {
        when (this.kind) {
            10 -> {
                val isButton = "button" == area
                val holder = this.payload as ListenerHolder
                if (isButton) {
                    val activity: InnerActivity = (holder.listener as ActivityHolder).activity
                    activity.d(area)
                    return
                }
                val activity: InnerActivity = (holder.listener as ActivityHolder).activity
                activity.d.sendUnClickable(activity.W, activity.X, activity.N, area)
                return
            }

            else -> {
                val listener = (this.payload as SplashView).listener
                if (listener != null) {
                    val callback = listener as InnerSplashMgr.c
                    val startMessage: InnerSendEventMessage? = callback.`this$0`.n
                    startMessage?.sendClickAdStart()
                    val adListener: TPInnerAdListener? = callback.`this$0`.e
                    adListener?.onAdClicked()
                    val splashView: SplashView? = callback.`this$0`.l
                    if (splashView != null) {
                        val closeListener = splashView.listener
                        if (closeListener != null) {
                            val closeCallback = closeListener as InnerSplashMgr.c
                            closeCallback.`this$0`.n.sendCloseAd(0.0f, 0.0f)
                            val closeAdListener: TPInnerAdListener? = closeCallback.`this$0`.e
                            closeAdListener?.onAdClosed()
                        }
                    }
                    VastConfigCache.getInstance()
                    val config: VastVideoConfig = callback.`this$0`.d()
                    VastConfigCache.release(config)
                    val manager: InnerSplashMgr = callback.`this$0`
                    ClickOpener.open(manager.o, manager.n, VastManager.getVastNetworkMediaUrl(manager.d()))
                    val endMessage: InnerSendEventMessage? = callback.`this$0`.n
                    endMessage?.sendClickAdEnd(1)
                }
                return
            }
        }
    }

    override fun onComplete() = Unit

    override fun perform(view: View): Boolean {
        val behavior = this.payload as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            val rtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val direction = behavior.swipeDirection
            view.offsetLeftAndRight(if (direction == 0 && rtl || direction == 1 && !rtl) -view.width else view.width)
            view.alpha = 0.0f
            behavior.listener?.onDismiss(view)
            return true
        }
        return false
    }

    companion object {
        @JvmField
        @Volatile
        var instance: CompositeHandler? = null

        @JvmStatic
        fun applyScripts(db: SupportSQLiteDatabase) {
            db.execSQL(
                Decoder.decode(
                    ""
                    , ""
                )
            )
            db.execSQL(
                Decoder.decode(
                    ""
                    , ""
                )
            )
            db.execSQL(
                Decoder.decode(
                    ""
                    , ""
                )
            )
        }

        @JvmStatic
        fun checkTableSchema(db: SupportSQLiteDatabase): ValidationResult {
            val columns = HashMap<String, Column>(8)
            columns.put(
                Decoder.decode(
                    ""
                    , ""
                ), Column(
                    Decoder.decode(
                        ""
                        , ""
                    ), Decoder.decode(
                        ""
                        , ""
                    ), true, 0, null, TableInfo.CREATED_FROM_ENTITY
                )
            )
            columns.put(
                Decoder.decode(
                    ""
                    , ""
                ), Column(
                    Decoder.decode(
                        ""
                        , ""
                    ), Decoder.decode(
                        ""
                        , ""
                    ), true, 0, null, TableInfo.CREATED_FROM_ENTITY
                )
            )
            columns.put(
                Decoder.decode(
                    ""
                    , ""
                ), Column(
                    Decoder.decode(
                        ""
                        , ""
                    ), Decoder.decode(
                        ""
                        , ""
                    ), true, 0, null, TableInfo.CREATED_FROM_ENTITY
                )
            )
            columns.put(
                Decoder.decode(
                    ""
                    , ""
                ), Column(
                    Decoder.decode(
                        ""
                        , ""
                    ), Decoder.decode(
                        ""
                        , ""
                    ), true, 0, null, TableInfo.CREATED_FROM_ENTITY
                )
            )
            columns.put(
                Decoder.decode(
                    ""
                    , ""
                ), Column(
                    Decoder.decode(
                        ""
                        , ""
                    ), Decoder.decode(
                        ""
                        , ""
                    ), true, 0, null, TableInfo.CREATED_FROM_ENTITY
                )
            )
            columns.put(
                Decoder.decode(
                    ""
                    , ""
                ), Column(
                    Decoder.decode(
                        ""
                        , ""
                    ), Decoder.decode(
                        ""
                        , ""
                    ), true, 0, null, TableInfo.CREATED_FROM_ENTITY
                )
            )
            columns.put(
                Decoder.decode(
                    ""
                    , ""
                ), Column(
                    Decoder.decode(
                        ""
                        , ""
                    ), Decoder.decode(
                        ""
                        , ""
                    ), true, 0, null, TableInfo.CREATED_FROM_ENTITY
                )
            )
            columns.put(
                Decoder.decode(
                    ""
                    , ""
                ), Column(
                    Decoder.decode(
                        ""
                        , ""
                    ), Decoder.decode(
                        ""
                        , ""
                    ), true, 1, null, TableInfo.CREATED_FROM_ENTITY
                )
            )
            val expectedForeignKeys = HashSet<ForeignKey>(0)
            val expectedIndices = HashSet<Index>(0)
            val expected = TableInfo(
                Decoder.decode(
                    ""
                    , ""
                )
                , columns
                , expectedForeignKeys
                , expectedIndices
            )
            val tableName = Decoder.decode(
                ""
                , ""
            )
            val existingColumns: Map<String, Column> =
                db.query("PRAGMA table_info(`" + tableName + "`)").use { cursor ->
                    if (cursor.columnCount <= 0) {
                        emptyMap()
                    } else {
                        val nameIndex = cursor.getColumnIndex("name")
                        val typeIndex = cursor.getColumnIndex("type")
                        val notNullIndex = cursor.getColumnIndex("notnull")
                        val pkIndex = cursor.getColumnIndex("pk")
                        val defaultValueIndex = cursor.getColumnIndex("dflt_value")
                        buildMap<String, Column> {
                            while (cursor.moveToNext()) {
                                val name = cursor.getString(nameIndex)
                                val type = cursor.getString(typeIndex)
                                val notNull = cursor.getInt(notNullIndex) != 0
                                val primaryKeyPosition = cursor.getInt(pkIndex)
                                val defaultValue = cursor.getString(defaultValueIndex)
                                put(name, Column(name, type, notNull, primaryKeyPosition, defaultValue, TableInfo.CREATED_FROM_DATABASE))
                            }
                        }
                    }
                }
            val existingForeignKeys: Set<ForeignKey> =
                db.query("PRAGMA foreign_key_list(`" + tableName + "`)").use { cursor ->
                    val idIndex = cursor.getColumnIndex("id")
                    val seqIndex = cursor.getColumnIndex("seq")
                    val tableIndex = cursor.getColumnIndex("table")
                    val onDeleteIndex = cursor.getColumnIndex("on_delete")
                    val onUpdateIndex = cursor.getColumnIndex("on_update")
                    val columnMappings = TableInfoReader.readForeignKeyColumns(cursor)
                    cursor.moveToPosition(-1)
                    buildSet<ForeignKey> {
                        while (cursor.moveToNext()) {
                            if (cursor.getInt(seqIndex) != 0) {
                                continue
                            }
                            val id = cursor.getInt(idIndex)
                            val fromColumns = ArrayList<String>()
                            val toColumns = ArrayList<String>()
                            for (mapping in columnMappings.filter { it.id == id }) {
                                fromColumns.add(mapping.from)
                                toColumns.add(mapping.to)
                            }
                            add(
                                ForeignKey(
                                    cursor.getString(tableIndex),
                                    cursor.getString(onDeleteIndex),
                                    cursor.getString(onUpdateIndex),
                                    fromColumns,
                                    toColumns
                                )
                            )
                        }
                    }
                }
            val existingIndices: Set<Index>? =
                db.query("PRAGMA index_list(`" + tableName + "`)").use { cursor ->
                    val nameIndex = cursor.getColumnIndex("name")
                    val originIndex = cursor.getColumnIndex("origin")
                    val uniqueIndex = cursor.getColumnIndex("unique")
                    if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                        return@use null
                    }
                    buildSet<Index> {
                        while (cursor.moveToNext()) {
                            // Only indices created by a CREATE INDEX statement are compared.
                            if ("c" != cursor.getString(originIndex)) {
                                continue
                            }
                            val name = cursor.getString(nameIndex)
                            val unique = cursor.getInt(uniqueIndex) == 1
                            val index = TableInfoReader.readIndex(db, name, unique) ?: return@use null
                            add(index)
                        }
                    }
                }
            val existing = TableInfo(tableName, existingColumns, existingForeignKeys, existingIndices)
            if (expected != existing) {
                val message = Decoder.decode(
                    ""
                    , ""
                ) + expected + Decoder.decode("", "") + existing
                return ValidationResult(false, message)
            }
            return ValidationResult(true, null)
        }
    }
}
