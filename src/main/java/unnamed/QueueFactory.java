/*
 * Creates an empty PriorityQueue ordered by the given comparator; a null comparator means natural
 * ordering.
 */
package unnamed;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class QueueFactory {
    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }
}
