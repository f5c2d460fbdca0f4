/*
 * Holds samples back in timestamp order and hands them to a SampleOutput once more than sizeLimit
 * distinct timestamps are waiting. Samples with the same timestamp as the most recent entry share
 * one PendingSample, and each incoming buffer is copied so the caller may reuse its own. Emitted
 * buffers and entries go to bufferPool and entryPool for reuse. A sizeLimit of -1 keeps everything
 * queued and 0 passes samples straight through.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.PriorityQueue;

/**
 * A priority queue of pending samples ordered by ascending timestamp.
 */
public final class PendingSampleQueue {
    public final ArrayDeque<ByteArrayReader> bufferPool;
    public final ArrayDeque<PendingSample> entryPool;
    public final PriorityQueue<PendingSample> queue;
    public final SampleOutput output;

    /**
     * Entry created by the latest call that opened one; a following sample with the same timestamp
     * is appended to it instead of opening a new entry.
     */
    public PendingSample lastEntry;
    /**
     * Maximum number of queued timestamps; -1 means no limit and 0 means no buffering.
     */
    public int sizeLimit;

    public PendingSampleQueue(final SampleOutput output) {
        this.output = output;
        bufferPool = new ArrayDeque<>();
        entryPool = new ArrayDeque<>();
        queue = new PriorityQueue<>();
        sizeLimit = -1;
    }

    public final void queueSample(final long receivedTimeUs, final ByteArrayReader sampleBuffer) {
        if (sizeLimit == 0) {
            output.consume(receivedTimeUs, sampleBuffer);
            return;
        }
        // When full, a sample earlier than the earliest queued one would be first out anyway, so
        // it goes straight to output; with limit 2 and times 10 and 20 queued, time 5 is emitted
        // at once.
        if (sizeLimit != -1 && queue.size() >= sizeLimit) {
            final int sdkInt = ExoUtil.SDK_INT;
            if (receivedTimeUs < queue.peek().timeUs) {
                output.consume(receivedTimeUs, sampleBuffer);
                return;
            }
        }
        ByteArrayReader sample = bufferPool.isEmpty() ? new ByteArrayReader() : bufferPool.pop();
        // The pooled buffer is sized to the unread bytes and filled from the source's current
        // position.
        sample.reset(sampleBuffer.bytesLeft());
        System.arraycopy(sampleBuffer.data, sampleBuffer.position, sample.data, 0, sample.bytesLeft());
        PendingSample entry = lastEntry;
        // Same timestamp as the last entry: add the sample there and return; the queue size is
        // unchanged, so no trim is needed.
        if (entry != null && receivedTimeUs == entry.timeUs) {
            entry.samples.add(sample);
            return;
        } else {
            entry = entryPool.isEmpty() ? new PendingSample() : entryPool.pop();
            entry.getClass();
            // A timestamp equal to the start value a fresh PendingSample holds is rejected.
            Preconditions3.checkArgument(receivedTimeUs != -9223372036854775807L);
            ArrayList samples = entry.samples;
            // A recycled entry must already have been cleared by trimTo.
            Preconditions3.checkState(samples.isEmpty());
            entry.timeUs = receivedTimeUs;
            samples.add(sample);
            queue.add(entry);
            lastEntry = entry;
        }
        final int sizeLimit = this.sizeLimit;
        // With limit 2, times 10 and 20 queued and 30 added, trimTo polls 10 and emits its
        // samples.
        if (sizeLimit != -1) {
            trimTo(sizeLimit);
        }
    }

    /**
     * Emits whole entries, earliest first, until at most sizeLimit remain; each buffer goes back
     * to bufferPool right after output consumes it, so output must not keep it.
     */
    public final void trimTo(final int sizeLimit) {
        while (queue.size() > sizeLimit) {
            final PendingSample entry = queue.poll();
            final int sdkInt = ExoUtil.SDK_INT;
            for (int i = 0; i < entry.samples.size(); i++) {
                output.consume(entry.timeUs, (ByteArrayReader) entry.samples.get(i));
                bufferPool.push((ByteArrayReader) entry.samples.get(i));
            }
            entry.samples.clear();
            // If the emitted entry is the one lastEntry refers to, drop that reference so a later
            // equal timestamp opens a new entry instead of writing into a pooled one.
            if (lastEntry != null && lastEntry.timeUs == entry.timeUs) {
                lastEntry = null;
            }
            entryPool.push(entry);
        }
    }

    public interface SampleOutput {
        void consume(final long timestamp, final ByteArrayReader sampleBuffer);
    }

    /**
     * One timestamp with every sample received for it, ordered by timeUs inside the PriorityQueue.
     */
    public static final class PendingSample implements Comparable {
        public long timeUs;
        public final ArrayList samples;

        public PendingSample() {
            timeUs = -9223372036854775807L;
            samples = new ArrayList<>();
        }

        @Override
        public final int compareTo(final Object other) {
            return Long.compare(timeUs, ((PendingSample) other).timeUs);
        }
    }
}
