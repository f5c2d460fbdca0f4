/*
 * Builds a new SnackbarEventSource on each call to get().
 */
package unnamed

class SnackbarViewModelProvider(module: ModuleDependency, val applicationScopeProvider: Provider5<CoroutineScopeOwner>, val snackbarServiceProvider: Provider5<UiEventListener>): Provider6<SnackbarEventSource>{
        override fun get(): SnackbarEventSource{
                // The cast throws ClassCastException unless the snackbar service is a
                // SnackbarHost.
                return SnackbarEventSource(this.applicationScopeProvider.get(), (this.snackbarServiceProvider.get() as SnackbarHost).snackbarEvents)
        }
}
