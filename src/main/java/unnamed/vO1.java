package unnamed;

import java.util.List;

public interface vO1 extends List {
    Object l(int index);

    List<?> getUnderlyingElements();

    vO1 getUnmodifiableView();

    void s(aF bytes);
}
