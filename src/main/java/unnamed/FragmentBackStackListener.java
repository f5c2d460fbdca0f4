/*
 * Reacts to fragment back-stack changes in a BaseActivity. It forwards the change to the current
 * content fragment when that fragment listens too. It then launches an EventCollector coroutine in
 * the activity's lifecycle scope. Finally, it publishes the fragment's screen configuration into
 * the activity's currentViewState.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final BaseActivity host;

    public FragmentBackStackListener(BaseActivity baseActivity) {
        this.host = baseActivity;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        int i = BaseActivity.DEFAULT_FLAGS;
        final BaseActivity baseActivity = this.host;
        // The content fragment is looked up fresh on every change, so the calls below always
        // target the fragment that is current after the transaction.
        androidx.fragment.app.Fragment contentFragment = FragmentUtilsKt.getContentFragment(baseActivity);
        // The forward happens before the coroutine launch and the state update, so the fragment
        // sees the change first.
        if (contentFragment instanceof FragmentManager.OnBackStackChangedListener) {
            ((FragmentManager.OnBackStackChangedListener) contentFragment).onBackStackChanged();
        }
        // A new EventCollector coroutine is started on every back-stack change, with the activity
        // and the current content fragment, which may be null.
        CoroutineBuilders.launchCoroutineDefault$default(LifecycleScopes.getLifecycleScope(baseActivity), null, null, new BaseActivity.EventCollector(baseActivity, contentFragment, null), 3);
        // Non-provider fragments, and a null fragment, give a null provider. That makes the
        // published state null.
        ViewProvider3 viewProvider = contentFragment instanceof ViewProvider3 ? (ViewProvider3) contentFragment : null;
        // Publishes the content fragment's screen configuration, or null when there is no content
        // fragment or it does not provide one.
        baseActivity.currentViewState.setValue(viewProvider != null ? viewProvider.getScreenConfiguration() : null);
    }
}
