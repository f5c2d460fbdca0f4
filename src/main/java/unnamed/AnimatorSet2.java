package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * androidx.collection's ArrayMap under the name that the transition code (running transitions per
 * scene root, an animator set) and PreferenceCache's instance cache use.
 */
public class AnimatorSet2<K, V> extends ArrayMap<K, V> {
    public AnimatorSet2() {
        super();
    }

    /** A copy of the entries of {@code map}. */
    public AnimatorSet2(SimpleArrayMap<K, V> map) {
        super(map);
    }
}
