/*
 * A concrete adapter that adds no behaviour of its own and passes its source straight to the
 * SourceAdapter constructor.
 */
package unnamed;

public final class DefaultSourceAdapter extends SourceAdapter {
    public DefaultSourceAdapter(AdapterSource source) {
        super(source);
    }
}
