/*
 * A raw List extended with its underlying elements and an unmodifiable view.
 */
package unnamed;

import java.util.List;

public interface LazyStringList extends List {
    Object l(int index);

    List<?> getUnderlyingElements();

    LazyStringList getUnmodifiableView();

    void s(aF bytes);
}
