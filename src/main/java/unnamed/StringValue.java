package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A string of the tag evaluator's script language, in the shape of {@link BooleanValue} and
 * {@link NumberValue}.
 */
public final class StringValue
implements TypeValue {
    public final String value;

    /**
     * A null argument becomes the empty string rather than failing.
     */
    public StringValue(String value) {
        if (value == null) {
            this.value = "";
            return;
        }
        this.value = value;
    }

    @Override
    public TypeValue copy() {
        return new StringValue(this.value);
    }

    /**
     * The empty string is false, every other string is true.
     */
    @Override
    public Boolean asBoolean() {
        return !this.value.isEmpty();
    }

    /**
     * The text parsed as a number; NaN when it is not one.
     */
    @Override
    public Double asNumber() {
        try {
            return Double.parseDouble(this.value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StringValue)) {
            return false;
        }
        return this.value.equals(((StringValue) object).value);
    }

    @Override
    public String asString() {
        return this.value;
    }

    /**
     * A string has no keys, and callers get null rather than an empty iterator.
     */
    @Override
    public Iterator<TypeValue> keys() {
        return null;
    }

    /**
     * Consistent with equals, through the text's hash.
     */
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public TypeValue callMethod(String name, Writer8 context, ArrayList args) {
        // toString is the only supported method, as for a boolean or a number.
        if ("toString".equals(name)) {
            return new StringValue(this.value);
        }
        throw new IllegalArgumentException(this.value + "." + name + " is not a function.");
    }

    public String toString() {
        return this.value;
    }
}
