/*
 * Orders two candidate lists by each list's largest element; an empty list makes Collections.max
 * throw NoSuchElementException.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListMaxComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((TrackChooser.Candidate) Collections.max((List) obj)).compareTo((TrackChooser.Candidate) Collections.max((List) obj2));
    }
}
