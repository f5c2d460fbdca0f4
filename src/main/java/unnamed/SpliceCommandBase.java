/*
 * Abstract base for SCTE-35 splice-command entries. populate adds nothing to the builder, the
 * wrapped bytes and format are null, describeContents is 0, and toString names the concrete
 * subclass.
 */
package unnamed;

public abstract class SpliceCommandBase implements ServiceListResult.Entry {
    @Override // unnamed.ServiceListResult.Entry
    public final void populate(MediaInfo.Builder builder) {
    }

    @Override // unnamed.ServiceListResult.Entry
    public final byte[] getWrappedBytes() {
        return null;
    }

    @Override // unnamed.ServiceListResult.Entry
    public final Format getWrappedFormat() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Uses the runtime class's simple name; e.g. a subclass named Insert gives "SCTE-35 splice
        // command: type=Insert".
        return "SCTE-35 splice command: type=".concat(getClass().getSimpleName());
    }
}
