/*
 * Ends one exposure of an ad unit on the tracker's worker thread. The tracker keeps a count and
 * start time per unit plus one first-exposure time for all units; each run lowers the unit's
 * count, logs the unit's duration when the count reaches zero, and once no unit remains open logs
 * the overall duration and resets the first-exposure time to 0.
 */
package unnamed;

public final class EndAdUnitExposureTask implements Runnable {
    public final String adUnitId;
    public final long timestamp;
    public final AdExposureTracker measurement;

    public EndAdUnitExposureTask(AdExposureTracker tracker, String adUnitId, long timestamp) {
        this.measurement = tracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        long unset;
        long firstExposureTime;
        ScreenInfo screen;
        AdExposureTracker tracker = this.measurement;
        // The count and start-time maps and firstExposureTime are tracker state, so they are only
        // touched after this thread check.
        tracker.checkOnWorkerThread();
        String adUnit = this.adUnitId;
        Checks.checkNotEmpty(adUnit);
        MultiMap adUnitCounts = tracker.adUnitCounts;
        Integer count = (Integer) adUnitCounts.get(adUnit);
        // No count means the id was never started or already fully ended; it is logged and
        // ignored.
        if (count != null) {
            screen = tracker.screenService().currentScreen(false);
            // Nested exposures of one unit: a count of 3 stores 2 and returns, so only the last
            // end logs anything.
            int remaining = count.intValue() - 1;
            if (remaining != 0) {
                adUnitCounts.put(adUnit, remaining);
                return;
            }
            adUnitCounts.remove(adUnit);
            MultiMap adUnitStartTimes = tracker.adUnitStartTimes;
            Long startTime = (Long) adUnitStartTimes.get(adUnit);
            // Without a start time the unit is still removed and the overall check still runs;
            // only the unit's own duration is skipped.
            if (startTime == null) {
                unset = 0;
                tracker.logger().error.log("First ad unit exposure time was never set");
            } else {
                long unitStartTime = startTime.longValue();
                adUnitStartTimes.remove(adUnit);
                // Duration is this task's timestamp minus the stored start, e.g. 5000 minus 2000
                // logs 3000.
                tracker.logAdUnitExposure(adUnit, this.timestamp - unitStartTime, screen);
                unset = 0;
            }
            // Other units are still open, so the overall exposure keeps running.
            if (!adUnitCounts.isEmpty()) {
                return;
            }
            firstExposureTime = tracker.firstExposureTime;
            // 0 marks an unset first-exposure time; the overall duration is logged only from a
            // real start.
            if (firstExposureTime == unset) {
                tracker.logger().error.log("First ad exposure time was never set");
                return;
            }
        } else {
            tracker.logger().error.logWithValue(adUnit, "Call to endAdUnitExposure for unknown ad unit id");
            return;
        }
        tracker.logAdExposure(this.timestamp - firstExposureTime, screen);
        tracker.firstExposureTime = unset;
    }
}
