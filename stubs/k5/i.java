// Stands in for okhttp3.internal.cache.DiskLruCache: k is hasJournalErrors
package k5;

public class i {
    public boolean k;
}
