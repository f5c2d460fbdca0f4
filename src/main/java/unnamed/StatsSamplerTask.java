/*
 * Timer task that takes a stats snapshot and hands it to the sampler's listeners and pending
 * lists. A run less than 10 ms after the previous sample, measured by wall clock against
 * sampler.lastSampleTimeMs, is skipped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TimerTask;

public final class StatsSamplerTask extends TimerTask {
    public final StatsSampler sampler;

    public StatsSamplerTask(StatsSampler statsSampler) {
        super();
        sampler = statsSampler;
    }

    @Override
    public final void run() {
        final long currentTimeMillis = System.currentTimeMillis();
        final StatsSampler sampler = this.sampler;
        // With the previous sample at 1,000 ms, a run at 1,008 ms returns early and a run at 1,010
        // ms samples.
        if (currentTimeMillis - sampler.lastSampleTimeMs < 10L) {
            return;
        }
        sampler.lastSampleTimeMs = currentTimeMillis;
        // One snapshot instance is shared by all listeners and by every list in pendingSnapshots,
        // so a change made through one is seen through all.
        final StatsSnapshot statsSnapshot = new StatsSnapshot();
        for (final StatsListener statsListener : (ArrayList<StatsListener>) sampler.listeners) {
            statsListener.onSnapshot(statsSnapshot);
        }
        for (final List snapshots : sampler.pendingSnapshots.values()) {
            snapshots.add(statsSnapshot);
        }
    }
}
