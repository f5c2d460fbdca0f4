/*
 * Base for a track selection over one TrackGroup. The constructor takes the chosen group indices,
 * sorts their formats with FormatComparator, and then keeps three arrays indexed by sorted
 * position: the formats, their indices in the group, and an exclusion deadline. getFormat,
 * getTrackIndex and the exclusion methods all take that sorted position, and indexOfTrack maps a
 * group index back to it. The current position comes from the subclass's getSelectedIndex.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.chunk.MediaChunk;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.TrackSelection;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;

public abstract class BaseTrackSelection implements TrackSelection {
    /**
     * Filled lazily by hashCode. 0 means not yet computed, so a hash that really is 0 is
     * recomputed on every call.
     */
    public int cachedHashCode;
    public final int length;
    public final Format[] formats;
    public final int[] tracks;
    /**
     * Per-position deadline in elapsed-realtime milliseconds. It starts as all zeros, so no track
     * is excluded at any positive clock reading.
     */
    public final long[] excludeUntilMs;
    public final TrackGroup trackGroup;

    public BaseTrackSelection(TrackGroup trackGroup, int[] iArr) {
        boolean z = false;
        if (iArr.length > 0) {
            z = true;
        }
        // An empty index array fails this check, so length is always at least 1.
        Preconditions3.checkState(z);
        trackGroup.getClass();
        this.trackGroup = trackGroup;
        int length = iArr.length;
        this.length = length;
        this.formats = new Format[length];
        for (int i = 0; i < iArr.length; i++) {
            this.formats[i] = trackGroup.formats[iArr[i]];
        }
        // Sorting moves formats away from the caller's order. That is why tracks is rebuilt from
        // the sorted formats below rather than copied from iArr.
        Arrays.sort(this.formats, new FormatComparator());
        this.tracks = new int[this.length];
        int i2 = 0;
        while (true) {
            int i3 = this.length;
            if (i2 < i3) {
                this.tracks[i2] = trackGroup.indexOf(this.formats[i2]);
                i2++;
            } else {
                this.excludeUntilMs = new long[i3];
                return;
            }
        }
    }

    @Override // unnamed.TrackSelection
    public void onEnabled() {
    }

    @Override // unnamed.TrackSelection
    public void onReset() {
    }

    @Override // unnamed.TrackSelection
    public void onPlaybackSpeed(float f) {
    }

    @Override // unnamed.TrackSelection
    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override // unnamed.TrackSelection
    public final int length() {
        return this.tracks.length;
    }

    @Override // unnamed.TrackSelection
    public final Format getFormat(int i) {
        return this.formats[i];
    }

    @Override // unnamed.TrackSelection
    public final int getTrackIndex(int i) {
        return this.tracks[i];
    }

    @Override // unnamed.TrackSelection
    public final Format getSelectedFormat() {
        return this.formats[getSelectedIndex()];
    }

    @Override // unnamed.TrackSelection
    public final int getSelectedTrackIndex() {
        return this.tracks[getSelectedIndex()];
    }

    @Override // unnamed.TrackSelection
    public final int indexOfTrack(int i) {
        for (int i2 = 0; i2 < this.length; i2++) {
            if (this.tracks[i2] == i) {
                return i2;
            }
        }
        return -1;
    }

    @Override // unnamed.TrackSelection
    public int evaluateQueueSize(long j, List<? extends MediaChunk> list) {
        // Keeps the whole queue by returning its current size; subclasses may override this to
        // drop chunks.
        return list.size();
    }

    @Override // unnamed.TrackSelection
    public final boolean isBlacklisted(int i, long j) {
        return this.excludeUntilMs[i] > j;
    }

    @Override // unnamed.TrackSelection
    public final boolean blacklist(int i, long j) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean isBlacklisted = isBlacklisted(i, elapsedRealtime);
        boolean z = isBlacklisted;
        // Stops at the first other position that is not excluded. z stays false only when i is not
        // already excluded and every other position is.
        for (int i2 = 0; i2 < this.length && !z; i2++) {
            z = (i2 == i || isBlacklisted(i2, elapsedRealtime)) ? false : true;
        }
        // Refuses to exclude the last usable track. With three tracks where 1 and 2 are excluded,
        // blacklist(0, d) returns false and changes nothing.
        if (!z) {
            return false;
        }
        long[] jArr = this.excludeUntilMs;
        int sdkInt = ExoUtil.SDK_INT;
        long sum = elapsedRealtime + j;
        // Saturates at Long.MAX_VALUE when the addition overflows.
        jArr[i] = Math.max(jArr[i], ((j ^ sum) & (elapsedRealtime ^ sum)) < 0L ? Long.MAX_VALUE : sum);
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseTrackSelection baseTrackSelection = (BaseTrackSelection) obj;
        // Two selections are equal only with the same runtime class, an equal track group and the
        // same group indices in the same sorted order.
        return this.trackGroup.equals(baseTrackSelection.trackGroup) && Arrays.equals(this.tracks, baseTrackSelection.tracks);
    }

    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = Arrays.hashCode(this.tracks) + (System.identityHashCode(this.trackGroup) * 31);
        }
        return this.cachedHashCode;
    }
}
