/*
 * Reports whether the pager has at least one page: invoke reads getPageCount on each call and
 * returns a boxed Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PositiveCountCheck implements Function0 {
    public final androidx.compose.foundation.pager.PagerState source;
    public PositiveCountCheck(androidx.compose.foundation.pager.PagerState host) {
        source = host;
    }
    @Override public final Object invoke() {
        int count = source.getPageCount();
        return count > 0;
    }
}
