package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A value of the tag evaluator's script language: a boolean, number, string, object, array, or
 * one of the constants below. Each converts to the other kinds and answers the methods a script
 * calls on it.
 */
public interface TypeValue {
    TypeValue TRUE = new BooleanValue(true);
    TypeValue FALSE = new BooleanValue(false);
    /** The script's undefined. */
    TypeValue UNDEFINED = new Constant("undefined", Double.NaN);
    /** The script's null. */
    TypeValue NULL = new Constant("null", 0.0);
    /** What a missing entity converts to. */
    TypeValue NULL_ENTITY = UNDEFINED;
    /** What an unknown type resolves to. */
    TypeValue UNKNOWN = UNDEFINED;

    TypeValue copy();

    Boolean asBoolean();

    Double asNumber();

    String asString();

    /** The keys to iterate over, or null where the value has none. */
    Iterator<TypeValue> keys();

    TypeValue callMethod(String name, Writer8 context, ArrayList args);

    /** undefined and null: false, the given number, their name as string, no keys nor methods. */
    final class Constant implements TypeValue {
        private final String name;
        private final double number;

        Constant(String name, double number) {
            this.name = name;
            this.number = number;
        }

        @Override
        public TypeValue copy() {
            return this;
        }

        @Override
        public Boolean asBoolean() {
            return false;
        }

        @Override
        public Double asNumber() {
            return number;
        }

        @Override
        public String asString() {
            return name;
        }

        @Override
        public Iterator<TypeValue> keys() {
            return null;
        }

        @Override
        public TypeValue callMethod(String method, Writer8 context, ArrayList args) {
            throw new IllegalStateException("Cannot call " + method + " on " + name + ".");
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
