package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A number of the tag evaluator's script language, in the shape of {@link BooleanValue}.
 */
public final class NumberValue
implements TypeValue {
    public final double value;

    /**
     * A null argument becomes NaN rather than failing.
     */
    public NumberValue(Double value) {
        if (value == null) {
            this.value = Double.NaN;
            return;
        }
        this.value = value;
    }

    @Override
    public TypeValue copy() {
        return new NumberValue(this.value);
    }

    /**
     * 0 and NaN are false, every other number is true.
     */
    @Override
    public Boolean asBoolean() {
        return this.value != 0.0 && !Double.isNaN(this.value);
    }

    @Override
    public Double asNumber() {
        return this.value;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NumberValue)) {
            return false;
        }
        return Double.compare(this.value, ((NumberValue) object).value) == 0;
    }

    /**
     * Whole numbers without a fraction ("3", not "3.0"); NaN and the infinities by name.
     */
    @Override
    public String asString() {
        if (Double.isNaN(this.value)) {
            return "NaN";
        }
        if (Double.isInfinite(this.value)) {
            return this.value > 0 ? "Infinity" : "-Infinity";
        }
        if (this.value == Math.rint(this.value) && Math.abs(this.value) < 1.0E15) {
            return Long.toString((long) this.value);
        }
        return Double.toString(this.value);
    }

    /**
     * A number has no keys, and callers get null rather than an empty iterator.
     */
    @Override
    public Iterator<TypeValue> keys() {
        return null;
    }

    /**
     * Consistent with equals (Double.compare), through Double's hash.
     */
    public int hashCode() {
        return Double.valueOf(this.value).hashCode();
    }

    @Override
    public TypeValue callMethod(String name, Writer8 context, ArrayList args) {
        // toString is the only supported method, as for a boolean.
        if ("toString".equals(name)) {
            return new StringValue(asString());
        }
        throw new IllegalArgumentException(asString() + "." + name + " is not a function.");
    }

    public String toString() {
        return asString();
    }
}
