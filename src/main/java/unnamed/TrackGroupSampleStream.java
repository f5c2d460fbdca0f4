/*
 * Serves one track of a MediaPeriodHost through one of the host's sample queues. bind must run
 * first. It maps trackIndex to a queue through the host's trackToQueue and queueClaimed arrays and
 * records the outcome in bindState, which isAvailable, checkError, skipData and read all branch
 * on. Reads also trim the host's shared mediaChunks list, report format changes through its event
 * dispatcher and update its lastFormat, so all streams of a host act on that one state.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class TrackGroupSampleStream implements TrackSampleSource {
    /**
     * The host whose arrays, chunk list and position this stream reads and writes.
     */
    public final MediaPeriodHost owner;
    /**
     * Index into the host's trackToQueue and trackGroups.
     */
    public final int trackIndex;
    // -1: not bound yet, -2: no sample queue available, -3: pending track group, otherwise the queue index
    public int bindState;

    public TrackGroupSampleStream(MediaPeriodHost composite, int index) {
        this.owner = composite;
        this.trackIndex = index;
        this.bindState = -1;
    }

    /**
     * Binds once; a second call fails checkArgument because bindState is no longer -1. The host is
     * prepared before trackToQueue is read.
     */
    public final void bind() {
        boolean unbound = this.bindState == -1;
        Preconditions3.checkArgument(unbound);
        this.owner.prepareIfNeeded();
        int groupIndex = this.trackIndex;
        int queueIndex = this.owner.trackToQueue[groupIndex];

        // No queue for this group gives -3 when the group is among the host's pending track
        // groups, and -2 otherwise.
        if (queueIndex == -1) {
            this.bindState = this.owner.pendingTrackGroups.contains(this.owner.trackGroups.get(groupIndex)) ? -3 : -2;
        } else {
            boolean[] queueClaimedArray = this.owner.queueClaimed;
            boolean alreadyClaimed = queueClaimedArray[queueIndex];

            // A queue already claimed by another stream is not shared, so this stream gets -2.
            // Otherwise this stream claims the queue, and the next stream asking for it is
            // refused.
            if (alreadyClaimed) {
                this.bindState = -2;
            } else {
                queueClaimedArray[queueIndex] = true;
                this.bindState = queueIndex;
            }
        }
    }

    /**
     * True for any bindState other than -1, -2 and -3, which after bind means a claimed queue
     * index.
     */
    public final boolean isBound() {
        int lastIndex = this.bindState;
        if (lastIndex != -1) {
            if (lastIndex != -3 && lastIndex != -2) {
                return true;
            }
        }
        return false;
    }

    /**
     * A pending group counts as available at once. A bound stream is available only when no reset
     * is pending and its queue has data ready at the host's position.
     */
    @Override
    public final boolean isAvailable() {
        boolean isAvailable = true;
        if (this.bindState != -3) {
            isAvailable = false;
            if (isBound()) {
                int queue = this.bindState;
                if (!this.owner.isPendingReset()) {
                    if (this.owner.sampleQueues[queue].isReady(this.owner.positionUs)) {
                        isAvailable = true;
                    }
                }
            }
        }
        return isAvailable;
    }

    /**
     * For -2, throws a StreamException naming the MIME type of the group's first format, e.g.
     * "Unable to bind a sample queue to TrackGroup with MIME type video/avc." For -1 and for a
     * bound queue, checks the host's failures; a bound queue then also checks its DRM session. -3
     * throws nothing.
     */
    @Override
    public final void checkError() {
        try {
            int n = this.bindState;
            int n2 = -2;
            if (n == n2) {
                this.owner.prepareIfNeeded();
                String s = StringFormatter4.format("Unable to bind a sample queue to TrackGroup with MIME type ", this.owner.trackGroups.get(this.trackIndex).formats[0].sampleMimeType, ".");
                throw new StreamException(s);
            }
            if (n == -1) {
                this.owner.maybeThrowFailures();
            } else if (n != -3) {
                this.owner.maybeThrowFailures();
                SampleQueue queue = this.owner.sampleQueues[n];
                DrmSession drmSession = queue.drmSession;
                // A DRM session in state 1 has its stored error thrown.
                if (drmSession != null && drmSession.getState() == 1) {
                    DrmSession.DrmSessionError error = queue.drmSession.getError();
                    throw error;
                }
            }
        } catch (Throwable throwable) {
            // Every caught throwable, including the StreamException built above, is rethrown
            // unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns how many samples were skipped; this is 0 when unbound or while a reset is pending.
     */
    @Override
    public final int skipData(long position) {
        int ahead = 0;
        if (this.isBound()) {
            int queue = this.bindState;
            if (!this.owner.isPendingReset()) {
                SampleQueue track = this.owner.sampleQueues[queue];
                ahead = track.skipTo(this.owner.positionUs, position);

                ArrayList<MediaChunk> chunks = this.owner.mediaChunks;

                // Last chunk, or null if there is none
                Object chunk = null;
                if (chunks instanceof Collection) {
                    if (!chunks.isEmpty()) {
                        chunk = ListUtils.getFromEnd(1, chunks);
                    }
                } else {
                    Iterator<MediaChunk> iterator = chunks.iterator();
                    if (iterator.hasNext()) {
                        do {
                            chunk = iterator.next();
                        } while (iterator.hasNext());
                    }
                }
                MediaChunk lastChunk = (MediaChunk) chunk;

                // A last chunk that is not yet prepared caps the skip at the samples before its
                // first sample in this queue. For example, read index 10, first sample index 14
                // and a requested 9 give min(9, 4) = 4.
                if (lastChunk != null && !lastChunk.prepared) {
                    int readIndex = track.getReadIndex();
                    int limit = lastChunk.getFirstSampleIndex(queue) - readIndex;
                    ahead = Math.min(ahead, limit);
                }
                // The read position moves only by the capped count.
                track.advanceTo(ahead);
            }
        }
        return ahead;
    }

    /**
     * Returns -3 when nothing can be read: unbound, reset pending, or the front chunk not
     * prepared.
     */
    @Override
    public final int read(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags) {
        int result = -3;
        // A pending group sets flag 4 on the buffer and returns -4, touching no queue.
        if (this.bindState == result) {
            buffer.stateFlags |= 4;
            return -4;
        }
        if (this.isBound()) {
            int queue = this.bindState;
            if (this.owner.isPendingReset()) {
                return result;
            }
            ArrayList<MediaChunk> chunks = this.owner.mediaChunks;
            if (!chunks.isEmpty()) {
                // Find the first chunk whose stream is still read by a claimed queue
                int ahead = 0;
                // Stops before the last chunk, so at least one chunk always stays. With three
                // chunks where only chunk 1's stream is read by a claimed queue, ahead ends at 1
                // and chunk 0 is dropped.
                chunkLoop: while (ahead < chunks.size() - 1) {
                    int stream = chunks.get(ahead).streamId;
                    int length = this.owner.sampleQueues.length;
                    int index = 0;
                    do {
                        if (index >= length) {
                            ++ahead;
                            continue chunkLoop;
                        }
                        if (this.owner.queueClaimed[index] && this.owner.sampleQueues[index].getStreamId() == stream) break;
                        ++index;
                    } while (true);
                    break;
                }
                if (ahead > chunks.size() || ahead < 0) {
                    throw new IllegalArgumentException();
                }
                if (ahead != 0) {
                    chunks.subList(0, ahead).clear();
                }
                MediaChunk chunk = chunks.get(0);
                Format chunkFormat = chunk.format;
                // A format-change event is posted only when the front chunk's format differs from
                // the last one reported, and lastFormat is then updated.
                if (!chunkFormat.equals(this.owner.lastFormat)) {
                    MediaSourceEvents.EventDispatcher eventDispatcher = this.owner.eventDispatcher;
                    long startTimeMs = ExoUtil.usToMs(chunk.startTimeUs);
                    int groupIndex = this.owner.groupIndex;
                    int trackIndx = chunk.trackIndex;
                    Object trackData = chunk.trackData;
                    ResultHolder chunkMetrics = new ResultHolder(1, groupIndex, chunkFormat, trackIndx, trackData, startTimeMs, -9223372036854775807L);
                    eventDispatcher.post(new DispatchTask(eventDispatcher, chunkMetrics));
                }
                this.owner.lastFormat = chunkFormat;
            }
            // Samples are read only when no chunk is queued or the front chunk is prepared.
            if (chunks.isEmpty() || chunks.get(0).prepared) {
                int total = this.owner.sampleQueues[queue].readData(formatHolder, buffer, flags, this.owner.positionUs);
                // -5 means formatHolder was filled; a null format throws NullPointerException at
                // getClass.
                if (total == -5) {
                    Format format = formatHolder.format;
                    format.getClass();
                    // For the primary queue, the read format is adjusted with the format of the
                    // chunk from the same stream, or with the host's defaultFormat when no chunk
                    // matches.
                    if (queue == this.owner.primaryTrackIndex) {
                        int streamId = TrackIds.fromSampleQueueId(this.owner.sampleQueues[queue].getStreamId());
                        int chunkIndex = 0;
                        while (chunkIndex < chunks.size() && chunks.get(chunkIndex).streamId != streamId) {
                            ++chunkIndex;
                        }
                        Format chunkFormat;
                        if (chunkIndex < chunks.size()) {
                            chunkFormat = chunks.get(chunkIndex).format;
                        } else {
                            chunkFormat = this.owner.defaultFormat;
                            chunkFormat.getClass();
                        }
                        format = format.withAdjustedFormat(chunkFormat);
                    }
                    formatHolder.format = format;
                }
                return total;
            }
        }
        return result;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
