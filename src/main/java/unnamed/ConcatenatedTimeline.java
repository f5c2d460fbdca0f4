/*
 * Presents a list of child timelines as one timeline by offsetting each child's window and period
 * indices with prefix arrays. The data (timelines, firstWindowIndices, firstPeriodIndices,
 * childUids, uidToIndex) lives in ConcatenatedTimelineImpl, and every index method casts this to
 * that type, so a subclass must be one. Index lookups find the owning child with a floor search,
 * ask that child with a local index, and add the child's offset back. Period and window uids are
 * Pairs of the child uid and the child's own uid. Moving between children follows either plain
 * order or shuffleOrder and skips empty children.
 */
package unnamed;

import androidx.media3.exoplayer.source.ShuffleOrder;
import android.util.Pair;

public abstract class ConcatenatedTimeline extends Timeline {
    public static final int INITIAL_OFFSET = 0;

    /**
     * Child order used whenever shuffle is true; its length fixes childCount.
     */
    public final ShuffleOrder shuffleOrder;
    public final int childCount;

    public ConcatenatedTimeline(ShuffleOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.getLength();
    }

    @Override
    public final int getNextWindowIndex(boolean shuffle, int windowIndex, int mode) {
        ConcatenatedTimelineImpl concatenatedTimelineImpl = (ConcatenatedTimelineImpl) this;
        int[] firstWindowIndices = concatenatedTimelineImpl.firstWindowIndices;
        // The search on windowIndex + 1 picks the last child whose first window index is at or
        // below windowIndex; with firstWindowIndices {0, 3, 5} and windowIndex 4 it yields child 1
        // and local index 1.
        int childIndex = ExoUtil.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
        int firstWindowInChild = firstWindowIndices[childIndex];
        Timeline[] timelines = concatenatedTimelineImpl.timelines;
        // When mode is 2 the child gets mode 0, so it returns -1 at its own end instead of
        // wrapping inside itself; wrapping across the whole timeline is handled below.
        int nextWindowIndex = timelines[childIndex].getNextWindowIndex(shuffle, windowIndex - firstWindowInChild, mode != 2 ? mode : 0);
        if (nextWindowIndex != -1) {
            return firstWindowInChild + nextWindowIndex;
        }
        // The current child has no next window, so step to the next child in plain or shuffle
        // order, skip empty ones, and return that child's first window plus its offset.
        int nextChildIndex = getNextChildIndex(childIndex, shuffle);
        while (nextChildIndex != -1 && timelines[nextChildIndex].isEmpty()) {
            nextChildIndex = getNextChildIndex(nextChildIndex, shuffle);
        }
        if (nextChildIndex != -1) {
            return timelines[nextChildIndex].getFirstWindowIndex(shuffle) + firstWindowIndices[nextChildIndex];
        }
        // No later non-empty child is left: in mode 2 wrap to the first window of the whole
        // timeline, otherwise report -1.
        if (mode == 2) {
            return getFirstWindowIndex(shuffle);
        }
        return -1;
    }

    @Override
    public final int getPreviousWindowIndex(boolean shuffle, int windowIndex, int mode) {
        ConcatenatedTimelineImpl concatenatedTimelineImpl = (ConcatenatedTimelineImpl) this;
        int[] firstWindowIndices = concatenatedTimelineImpl.firstWindowIndices;
        int childIndex = ExoUtil.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
        int firstWindowInChild = firstWindowIndices[childIndex];
        Timeline[] timelines = concatenatedTimelineImpl.timelines;
        // Mirror of getNextWindowIndex: the same child lookup and mode mapping, but stepping
        // backwards and landing on the previous child's last window.
        int previousWindowIndex = timelines[childIndex].getPreviousWindowIndex(shuffle, windowIndex - firstWindowInChild, mode != 2 ? mode : 0);
        if (previousWindowIndex != -1) {
            return firstWindowInChild + previousWindowIndex;
        }
        int previousChildIndex = getPreviousChildIndex(childIndex, shuffle);
        while (previousChildIndex != -1 && timelines[previousChildIndex].isEmpty()) {
            previousChildIndex = getPreviousChildIndex(previousChildIndex, shuffle);
        }
        if (previousChildIndex != -1) {
            return timelines[previousChildIndex].getLastWindowIndex(shuffle) + firstWindowIndices[previousChildIndex];
        }
        // In mode 2, running off the front wraps to the last window of the whole timeline.
        if (mode == 2) {
            return getLastWindowIndex(shuffle);
        }
        return -1;
    }

    @Override
    public final int getLastWindowIndex(boolean shuffle) {
        int childIndex;
        int count = this.childCount;
        // With no children there is no window at all.
        if (count == 0) {
            return -1;
        }
        // Start from the last child in the chosen order and walk backwards past empty children; if
        // all are empty the result is -1.
        if (shuffle) {
            childIndex = this.shuffleOrder.getLastIndex();
        } else {
            childIndex = count - 1;
        }
        ConcatenatedTimelineImpl concatenatedTimelineImpl;
        while (true) {
            concatenatedTimelineImpl = (ConcatenatedTimelineImpl) this;
            if (!concatenatedTimelineImpl.timelines[childIndex].isEmpty()) {
                break;
            }
            childIndex = getPreviousChildIndex(childIndex, shuffle);
            if (childIndex == -1) {
                return -1;
            }
        }
        // The child's own last window is shifted by the child's first global window index.
        return concatenatedTimelineImpl.firstWindowIndices[childIndex] + concatenatedTimelineImpl.timelines[childIndex].getLastWindowIndex(shuffle);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffle) {
        int childIndex;
        if (this.childCount == 0) {
            return -1;
        }
        // Same walk as getLastWindowIndex, but forward from the first child in the chosen order.
        if (shuffle) {
            childIndex = this.shuffleOrder.getFirstIndex();
        } else {
            childIndex = 0;
        }
        ConcatenatedTimelineImpl concatenatedTimelineImpl;
        while (true) {
            concatenatedTimelineImpl = (ConcatenatedTimelineImpl) this;
            if (!concatenatedTimelineImpl.timelines[childIndex].isEmpty()) {
                break;
            }
            childIndex = getNextChildIndex(childIndex, shuffle);
            if (childIndex == -1) {
                return -1;
            }
        }
        return concatenatedTimelineImpl.firstWindowIndices[childIndex] + concatenatedTimelineImpl.timelines[childIndex].getFirstWindowIndex(shuffle);
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Only Pair uids can match; anything else, an unknown child uid, or a period the child
        // does not know gives -1.
        boolean isPair = uid instanceof Pair;
        int result = -1;
        if (!isPair) {
            return -1;
        }
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        ConcatenatedTimelineImpl concatenatedTimelineImpl = (ConcatenatedTimelineImpl) this;
        Integer childIndexValue = concatenatedTimelineImpl.uidToIndex.get(childUid);
        int childIndex = childIndexValue == null ? -1 : childIndexValue.intValue();
        if (childIndex == -1) {
            return -1;
        }
        int indexOfPeriod = concatenatedTimelineImpl.timelines[childIndex].getIndexOfPeriod(periodUid);
        if (indexOfPeriod != -1) {
            // Example: with firstPeriodIndices {0, 2, 7} and child 2 reporting local period 1, the
            // result is 8.
            result = concatenatedTimelineImpl.firstPeriodIndices[childIndex] + indexOfPeriod;
        }
        return result;
    }

    @Override
    public final Timeline.Period getPeriodByUid(Object uid, Timeline.Period period) {
        // Expects a uid shaped like those from getUidOfPeriod, with a child uid present in
        // uidToIndex.
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        ConcatenatedTimelineImpl concatenatedTimelineImpl = (ConcatenatedTimelineImpl) this;
        Integer childIndexValue = concatenatedTimelineImpl.uidToIndex.get(childUid);
        if (childIndexValue == null) {
            childIndexValue = -1;
        }
        int childIndex = childIndexValue.intValue();
        int[] firstWindowIndices = concatenatedTimelineImpl.firstWindowIndices;
        int firstWindowInChild = firstWindowIndices[childIndex];
        concatenatedTimelineImpl.timelines[childIndex].getPeriodByUid(periodUid, period);
        // The child fills period with its local window index, so the child's window offset is
        // added and the combined uid is put back.
        period.windowIndex += firstWindowInChild;
        period.uid = uid;
        return period;
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        ConcatenatedTimelineImpl concatenatedTimelineImpl = (ConcatenatedTimelineImpl) this;
        int[] firstPeriodIndices = concatenatedTimelineImpl.firstPeriodIndices;
        // Same floor search as the window lookups, here over the period start indices.
        int childIndex = ExoUtil.binarySearchFloor(firstPeriodIndices, periodIndex + 1, false, false);
        int firstWindowInChild = concatenatedTimelineImpl.firstWindowIndices[childIndex];
        int firstPeriodInChild = firstPeriodIndices[childIndex];
        concatenatedTimelineImpl.timelines[childIndex].getPeriod(periodIndex - firstPeriodInChild, period, setIds);
        period.windowIndex += firstWindowInChild;
        // Ids are rewritten only when asked: the child's uid is checked non-null and paired with
        // the child uid so that getIndexOfPeriod can unpack it.
        if (setIds) {
            Object childUid = concatenatedTimelineImpl.childUids[childIndex];
            Object periodUid = period.uid;
            periodUid.getClass();
            period.uid = Pair.create(childUid, periodUid);
        }
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        ConcatenatedTimelineImpl concatenatedTimelineImpl = (ConcatenatedTimelineImpl) this;
        int[] firstPeriodIndices = concatenatedTimelineImpl.firstPeriodIndices;
        int childIndex = ExoUtil.binarySearchFloor(firstPeriodIndices, periodIndex + 1, false, false);
        int firstPeriodInChild = firstPeriodIndices[childIndex];
        // Pairs the child's local uid with the child's uid, the same shape that getIndexOfPeriod
        // and getPeriodByUid unpack.
        Object uidOfPeriod = concatenatedTimelineImpl.timelines[childIndex].getUidOfPeriod(periodIndex - firstPeriodInChild);
        return Pair.create(concatenatedTimelineImpl.childUids[childIndex], uidOfPeriod);
    }

    @Override
    public final Timeline.Window2 getWindow(int windowIndex, Timeline.Window2 window, long defaultPositionProjectionUs) {
        ConcatenatedTimelineImpl concatenatedTimelineImpl = (ConcatenatedTimelineImpl) this;
        int[] firstWindowIndices = concatenatedTimelineImpl.firstWindowIndices;
        int childIndex = ExoUtil.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
        int firstWindowInChild = firstWindowIndices[childIndex];
        int firstPeriodInChild = concatenatedTimelineImpl.firstPeriodIndices[childIndex];
        concatenatedTimelineImpl.timelines[childIndex].getWindow(windowIndex - firstWindowInChild, window, defaultPositionProjectionUs);
        Object childUid = concatenatedTimelineImpl.childUids[childIndex];
        // A child window with SINGLE_WINDOW_UID takes just the child uid; any other uid is paired
        // with the child uid so it stays distinct across children.
        window.uid = !Timeline.Window2.SINGLE_WINDOW_UID.equals(window.uid) ? Pair.create(childUid, window.uid) : childUid;
        // Period indices move into global numbering; a child window over local periods 0 to 1 in a
        // child starting at period 7 becomes 7 to 8.
        window.firstPeriodIndex += firstPeriodInChild;
        window.lastPeriodIndex += firstPeriodInChild;
        return window;
    }

    /**
     * Returns the following child, or -1 after the last; in shuffle mode shuffleOrder decides, and
     * callers treat -1 as the end.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffle) {
        if (shuffle) {
            return this.shuffleOrder.getNextIndex(childIndex);
        }
        if (childIndex < this.childCount - 1) {
            return childIndex + 1;
        }
        return -1;
    }

    /**
     * Returns the preceding child, or -1 before the first; in shuffle mode shuffleOrder decides.
     */
    public final int getPreviousChildIndex(int childIndex, boolean shuffle) {
        if (shuffle) {
            return this.shuffleOrder.getPreviousIndex(childIndex);
        }
        if (childIndex > 0) {
            return childIndex - 1;
        }
        return -1;
    }
}
