/*
 * A function that takes one argument and switches on kind. Kind 0 maps an Integer index to the
 * quotations label from a JobsStateHolder. Every other kind tests a String against a list of
 * candidates and returns a Boolean.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsLostNamesKt;

public final class PredicateFunction2 implements Function1 {
    public final int kind;
    public final Object target;

    public PredicateFunction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object argument) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) argument).intValue();
                JobStatus jobStatus = JobStatus.QUOTATION;
                // Only index 0 yields the current label value; any other index returns null.
                return intValue == 0 ? (String) ((JobsStateHolder) target).getQuotationsState().getLabelState().getValue() : null;
            default:
                String str2 = (String) argument;
                List<String> list = (List) target;
                // An empty list returns false at once, before any candidate is checked.
                if ((list instanceof Collection) && list.isEmpty()) {
                    return false;
                }
                for (String candidate : list) {
                    // The loop stops and returns true at the first candidate accepted by W. If
                    // none is accepted, the result is false.
                    if (StringsLostNamesKt.W(str2, candidate)) {
                        return true;
                    }
                }
                return false;
        }
    }
}
