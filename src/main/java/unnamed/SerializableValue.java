/*
 * Serializable base for a value that may be absent: hasValue reports presence and getValue returns
 * the value.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableValue<T> implements Serializable {
    public abstract T getValue();

    public abstract boolean hasValue();
}
