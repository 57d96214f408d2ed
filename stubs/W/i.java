// Stands in for androidx.datastore's Final state: the store ended with this error
package W;

public final class i {
    public final Throwable a;
    public i(Throwable a) { this.a = a; }
}
