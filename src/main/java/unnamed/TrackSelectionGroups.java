/*
 * Immutable list of track groups with per-track support values and selection flags, compared and
 * hashed by content. Each TrackGroupEntry checks its arrays against the group's length and keeps
 * its own copies, and the outer class copies the list it is given; EMPTY holds an empty sequence.
 * hasSelectedTrackOfType scans the entries for a group of a given type with a selected track.
 */
package unnamed;

import java.util.Arrays;

public final class TrackSelectionGroups {
    public static final TrackSelectionGroups EMPTY;
    public final ImmutableSeq<TrackGroupEntry> groups;

    public static final class TrackGroupEntry {
        public final boolean adaptiveSupported;
        public final int length;
        public final boolean[] trackSelected;
        public final int[] trackSupport;
        public final MediaTrackGroup trackGroup;

        static {
            ExoUtil.toKey(0);
            ExoUtil.toKey(1);
            ExoUtil.toKey(3);
            ExoUtil.toKey(4);
        }

        public TrackGroupEntry(MediaTrackGroup mediaTrackGroup, boolean z, int[] iArr, boolean[] zArr) {
            this.length = mediaTrackGroup.length;
            // Both arrays need one slot per track in the group; a length mismatch fails the
            // precondition before anything is stored.
            Preconditions3.checkArgument(this.length == iArr.length && this.length == zArr.length);
            this.trackGroup = mediaTrackGroup;
            // A single-track group is never adaptive whatever the flag: length 1 gives false.
            this.adaptiveSupported = z && this.length > 1;
            // Cloned so later writes to the caller's arrays change neither this entry nor its
            // hash.
            this.trackSupport = (int[]) iArr.clone();
            this.trackSelected = (boolean[]) zArr.clone();
        }

        public int getType() {
            return this.trackGroup.type;
        }

        public boolean isTrackSupported(int i) {
            // True only when the stored support value equals 4; any other value gives false.
            return this.trackSupport[i] == 4;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            TrackGroupEntry trackGroupEntry = (TrackGroupEntry) obj;
            return this.adaptiveSupported == trackGroupEntry.adaptiveSupported && this.trackGroup.equals(trackGroupEntry.trackGroup) && Arrays.equals(this.trackSupport, trackGroupEntry.trackSupport) && Arrays.equals(this.trackSelected, trackGroupEntry.trackSelected);
        }

        public int hashCode() {
            // A 31-based mix of the group hash, adaptive flag, support array and selection array,
            // the same fields equals compares.
            return Arrays.hashCode(this.trackSelected) + ((Arrays.hashCode(this.trackSupport) + (((this.trackGroup.hashCode() * 31) + (this.adaptiveSupported ? 1 : 0)) * 31)) * 31);
        }
    }

    static {
        ImmutableSeq empty;
        empty = RegularImmutableSeq.EMPTY;
        EMPTY = new TrackSelectionGroups(empty);
        ExoUtil.toKey(0);
    }

    public TrackSelectionGroups(ImmutableSeq<TrackGroupEntry> groups) {
        this.groups = ImmutableSeq.copyOf(groups);
    }

    /**
     * Returns true at the first group of type i with any selected track; a matching type with
     * nothing selected is skipped, and an empty list gives false.
     */
    public boolean hasSelectedTrackOfType(int i) {
        for (int i2 = 0; i2 < this.groups.size(); i2++) {
            TrackGroupEntry trackGroupEntry = this.groups.get(i2);
            boolean z = false;
            boolean[] zArr = trackGroupEntry.trackSelected;
            int length = zArr.length;
            int i3 = 0;
            while (true) {
                if (i3 >= length) {
                    break;
                }
                if (zArr[i3]) {
                    z = true;
                    break;
                }
                i3++;
            }
            if (z && trackGroupEntry.getType() == i) {
                return true;
            }
        }
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.groups.equals(((TrackSelectionGroups) obj).groups);
    }

    public int hashCode() {
        return this.groups.hashCode();
    }
}
