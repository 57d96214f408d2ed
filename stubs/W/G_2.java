// Stands in for androidx.datastore's SingleProcessDataStore: its file (c()), downstream state (f) and the active-files set (i_3, lock j)
package W;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class G_2 {
    public static final Object j = new Object();
    public static final Set<String> i_3 = new HashSet<>();
    public final State f = new State();
    private final File file;

    public G_2(File file) {
        this.file = file;
        // No duplicate check, unlike androidx.datastore, which throws for two active stores on one
        // file.
        synchronized (j) { i_3.add(file.getAbsolutePath()); }
    }

    public File c() { return file; }

    public static final class State {
        public Object value;
        public void b(Object v) { value = v; }
    }
}
