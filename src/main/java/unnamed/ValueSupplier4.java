package unnamed;

public final class ValueSupplier4 implements ValueProvider {
    public final SourceHolder holder;

    public ValueSupplier4(SourceHolder stateHolder) {
        this.holder = stateHolder;
    }

    @Override
    public final Object getValue() {
        // Reads holder.value on every call, so later changes to the holder are seen.
        return this.holder.value;
    }
}
