package unnamed;

/**
 * One item of a {@link PairedSnapshot}, copied by {@link #clone()} (a field-by-field copy) so that a snapshot's copy
 * shares no item with the original.
 */
public class SnapshotItem implements Cloneable {
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
