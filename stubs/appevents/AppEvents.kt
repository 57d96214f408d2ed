// Stands in for the analytics SDK's app-event pieces: app id pair, event, implicit logger, per-app state, stored events.
package appevents

import android.content.Context
import android.os.Bundle
import util.AttributionIds

data class AccessTokenAppIdPair(val accessToken: String?, val applicationId: String)

class AppEvent(val name: String?, val parameters: Bundle?)

class EventsLogger(context: Context, val applicationId: String?) {
    val logged = ArrayList<AppEvent>()

    fun logEventImplicitly(parameters: Bundle?, eventName: String?) {
        logged.add(AppEvent(eventName, parameters))
    }
}

class EventsState(val attribution: AttributionIds, val anonymousId: String) {
    val pending = ArrayList<AppEvent>()

    fun addEvent(event: AppEvent) {
        pending.add(event)
    }
}

class StoredEvents(val events: Map<AccessTokenAppIdPair, List<AppEvent>>)
