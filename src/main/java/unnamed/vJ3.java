/*
 * Works as a live intersection view of two Sn1 collections: each query checks both, so later
 * changes to either show up.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class vJ3 extends wJ3.d<Object> {
    public final Sn1 a;
    public final Sn1 b;

    public vJ3(Sn1 first, Sn1 second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.a.contains(obj) && this.b.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        return this.a.containsAll(collection) && this.b.containsAll(collection);
    }

    @Override
    public final boolean isEmpty() {
        // Empty exactly when the two share no element.
        return Collections.disjoint(this.b, this.a);
    }

    @Override
    public final Iterator iterator() {
        return new uJ3(this);
    }

    @Override
    public final int size() {
        // Counts a's elements that b contains, scanning all of a on every call; a = {1,2,3}, b =
        // {2,3,4} gives 2.
        Iterator it = this.a.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (this.b.contains(it.next())) {
                i++;
            }
        }
        return i;
    }
}
