/*
 * Callback that, given a tab index, launches a coroutine on the stored scope to run SelectTabBlock
 * with that index, the tab types, the pager state and the ui state; it returns Unit at once
 * without waiting for the coroutine.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedCoroutineLauncher implements Function1 {
    public final CoroutineScope $viewModelScope;
    public final IndexedJobCoroutine $uiState;
    public final JobTabType[] $tabs;
    public final PagerState $trigger;

    public IndexedCoroutineLauncher(CoroutineScope $viewModelScope, IndexedJobCoroutine $uiState, JobTabType[] $tabs, PagerState $trigger) {
        this.$viewModelScope = $viewModelScope;
        this.$uiState = $uiState;
        this.$tabs = $tabs;
        this.$trigger = $trigger;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be an Integer: null fails on unboxing and any other type with
        // ClassCastException, before anything is launched.
        int index = (Integer) p0;
        final JobTabType[] jobTabTypeArr = this.$tabs;
        final PagerState pagerHost = this.$trigger;
        final IndexedJobCoroutine jobTabsState = this.$uiState;
        SelectTabBlock block = new SelectTabBlock(jobTabsState, index, jobTabTypeArr, pagerHost, null);
        Launch.launchCoroutineDefault(this.$viewModelScope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
