/*
 * Stores two injected collaborators plus a WorkStorageDao taken once from the given WorkDatabase
 * when the object is constructed.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater {
    public final eO2 taskExecutor;
    public final S24 foregroundProcessor;
    public final WorkStorageDao workSpecDao;

    static {
        // Runs once when the class loads; the returned tag is discarded.
        androidx.work.Logger.tagWithPrefix("WMFgUpdater");
    }

    @SuppressLint({"LambdaLast"})
    public WorkForegroundUpdater(WorkDatabase workDatabase, eO2 aVar, S24 s24) {
        this.taskExecutor = aVar;
        this.foregroundProcessor = s24;
        this.workSpecDao = workDatabase.z();
    }
}
