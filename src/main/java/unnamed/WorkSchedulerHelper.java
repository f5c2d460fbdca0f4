/*
 * Hands stored work to a list of schedulers in two groups. Between the database's c() and m()
 * calls, it stamps running ids (SDK 24 and later) and recent completed entries with the current
 * time via updatePeriodCount, then reads all ids. After m(), the combined recent list goes to
 * schedulers that report limited slots, and the all-ids list goes to the rest.
 */
package unnamed;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public final class WorkSchedulerHelper {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("Schedulers");

    public static void scheduleEligibleWork(androidx.work.Configuration configuration, WorkDatabase workDatabase, List<WorkScheduler> list) {
        // A null or empty scheduler list returns before the database is touched.
        if (list != null && list.size() != 0) {
            WorkStorageDao dao = workDatabase.z();
            ArrayList arrayList = null;
            ArrayList recentCompleted;
            ArrayList allIds;
            workDatabase.c();
            try {
                // Running ids are fetched only on SDK 24 and later; below that, arrayList stays
                // null and only the recent list is used.
                if (Build.VERSION.SDK_INT >= 24) {
                    arrayList = dao.getRunningIds();
                    setLastEnqueueTime(dao, configuration.d, arrayList);
                }
                recentCompleted = dao.getRecentCompleted(configuration.k);
                setLastEnqueueTime(dao, configuration.d, recentCompleted);
                // Running entries are appended to the recent list, so limited-slot schedulers
                // receive both. For example, 3 recent and 2 running entries give an array of 5.
                if (arrayList != null) {
                    recentCompleted.addAll(arrayList);
                }
                allIds = dao.getAllIds();
                workDatabase.s();
            } finally {
                workDatabase.m();
            }
            // Each group is skipped when empty, so no scheduler is handed an empty array.
            if (recentCompleted.size() > 0) {
                ScheduledWork[] scheduledWorks = (ScheduledWork[]) recentCompleted.toArray(new ScheduledWork[0]);
                for (WorkScheduler scheduler : list) {
                    if (scheduler.hasLimitedSlots()) {
                        scheduler.schedule(scheduledWorks);
                    }
                }
            }
            if (allIds.size() > 0) {
                ScheduledWork[] scheduledWorks2 = (ScheduledWork[]) allIds.toArray(new ScheduledWork[0]);
                for (WorkScheduler scheduler2 : list) {
                    if (!scheduler2.hasLimitedSlots()) {
                        scheduler2.schedule(scheduledWorks2);
                    }
                }
            }
        }
    }

    /**
     * Does nothing for an empty list; otherwise every entry gets the same timestamp, read once.
     * The clock is only null-checked, and the time comes from System.currentTimeMillis.
     */
    public static void setLastEnqueueTime(WorkStorageDao workStorageDao, WorkClock clock, List<ScheduledWork> list) {
        if (list.size() > 0) {
            clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            for (ScheduledWork scheduledWork : list) {
                workStorageDao.updatePeriodCount(scheduledWork.id, currentTimeMillis);
            }
        }
    }
}
