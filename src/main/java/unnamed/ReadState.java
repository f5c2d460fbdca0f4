/*
 * Mutable state tied to one non-null MessageReader; null throws NullPointerException, and the
 * other fields start at zero or null.
 */
package unnamed;

public final class ReadState {
    public final MessageReader input;
    public int tag;
    public long longValue;
    public Object nextValue;
    public int number;

    public ReadState(MessageReader input) {
        if (input != null) {
            this.input = input;
        } else {
            throw new NullPointerException();
        }
    }
}
