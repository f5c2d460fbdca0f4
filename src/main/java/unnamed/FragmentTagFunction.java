/*
 * Maps a Fragment to its tag, or to the string emptyTag when it has none, so the result is never
 * null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FragmentTagFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = ((androidx.fragment.app.Fragment) obj).getTag();
        return str == null ? "emptyTag" : str;
    }
}
