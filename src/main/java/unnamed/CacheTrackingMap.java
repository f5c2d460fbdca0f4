/*
 * Before running the superclass g(), casts every key, both those reached by index through b and
 * those in d(), to qX0.a, unless d is already set.
 */
package unnamed;

import java.util.Map;

public final class CacheTrackingMap extends wP3<Object, Object> {
    public CacheTrackingMap(int i) {
        super(i);
    }

    @Override
    public final void g() {
        if (!this.d) {
            // A key of any other type throws ClassCastException, so g() stops before super.g()
            // runs.
            for (int i = 0; i < this.b.size(); i++) {
                ((qX0.a) c(i).getKey()).getClass();
            }
            for (Map.Entry<Object, Object> key : d()) {
                ((qX0.a) key.getKey()).getClass();
            }
        }
        super.g();
    }
}
