// Stands in for okhttp3.internal.Util: a is assertionsEnabled (internal in OkHttp, so not reachable as it is)
package j5;

public final class h {
    /**
     * Asks about this class, not OkHttpClient as OkHttp does, so this package's assertion setting
     * decides.
     */
    public static final boolean a = h.class.desiredAssertionStatus();
}
