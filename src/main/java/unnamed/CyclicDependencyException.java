/*
 * Signals a dependency cycle and names every element of the given list in the message, e.g. [A, B,
 * A].
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class CyclicDependencyException extends GraphException {
    public CyclicDependencyException(ArrayList list) {
        super("Dependency cycle detected: " + Arrays.toString(list.toArray()), 0);
    }
}
