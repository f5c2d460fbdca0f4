package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A function value of the tag evaluator's script language, bound under {@link #name} in a scope (e.g. the
 * platform module's "getVersion"). ApiErrorHelper's callFunction runs it through {@link #execute} with the
 * run context and the call's argument expressions.
 *
 * A subclass gives the function's body by overriding {@link #evaluate} (EvaluatorStub) or {@link #resolve}
 * (UnknownTypeRecord); execute runs resolve, which by default hands on to evaluate.
 */
public abstract class DataType implements TypeValue {
    public final String name;

    public DataType(String name) {
        this.name = name;
    }

    /** The function's body; a function without one answers undefined. */
    public TypeValue evaluate(Writer8 context, List<TypeValue> arguments) {
        return TypeValue.UNDEFINED;
    }

    /** The function's result for the arguments: its evaluate unless a subclass answers here. */
    public TypeValue resolve(Writer8 context, List<TypeValue> arguments) {
        return evaluate(context, arguments);
    }

    /** Runs the function in the given run context (ApiErrorHelper's callFunction). */
    public final TypeValue execute(Writer8 context, ArrayList<TypeValue> arguments) {
        return resolve(context, arguments);
    }

    @Override
    public TypeValue copy() {
        return this;
    }

    @Override
    public Boolean asBoolean() {
        return true;
    }

    @Override
    public Double asNumber() {
        return Double.NaN;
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
        throw new IllegalArgumentException(name + "." + method + " is not a function.");
    }

    @Override
    public String toString() {
        return name;
    }
}
