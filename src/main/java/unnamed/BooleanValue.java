/*
 * Wraps a Java boolean as a script TypeValue. It converts to 1.0 or 0.0 as a number, to "true" or
 * "false" as a string, and supports only the toString method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue
implements TypeValue {
    public final boolean value;

    /**
     * A null Boolean is stored as false, so the wrapper always holds a definite primitive value.
     */
    public BooleanValue(Boolean value) {
        if (value == null) {
            this.value = false;
            return;
        }
        this.value = value;
    }

    @Override
    public TypeValue copy() {
        return new BooleanValue(this.value);
    }

    @Override
    public Boolean asBoolean() {
        return this.value;
    }

    @Override
    public Double asNumber() {
        // true becomes 1.0 and false becomes 0.0. The double is autoboxed to Double.
        double d = this.value ? 1.0 : 0.0;
        return d;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BooleanValue)) {
            return false;
        }
        object = (BooleanValue)object;
        // Two BooleanValues are equal only when their flags match. hashCode uses the same flag, so
        // the two methods stay consistent.
        return this.value == ((BooleanValue)object).value;
    }

    @Override
    public String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public Iterator<TypeValue> keys() {
        // A boolean has no keys, so this returns null rather than an empty iterator, and callers
        // must check for null.
        return null;
    }

    public int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public TypeValue callMethod(String name, Writer8 context, ArrayList args) {
        if ("toString".equals(name)) {
            return new StringValue(Boolean.toString(this.value));
        }
        // Any name other than toString throws, with a message such as "true.foo is not a
        // function.".
        throw new IllegalArgumentException(Boolean.toString(this.value) + "." + name + " is not a function.");
    }

    public String toString() {
        return String.valueOf(this.value);
    }
}
