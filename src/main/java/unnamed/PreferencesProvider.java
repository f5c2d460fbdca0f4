/*
 * Builds a shared state stream by combining changes to the stored preferences with the observed
 * profiles through the resolver's combiner. The combined stream runs on the IO dispatcher. It is
 * shared in the resolver's scope with the default sharing policy and starts from the resolver's
 * initial value.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class PreferencesProvider implements Function0 {
    public final ActiveProfileResolver resolver;

    public PreferencesProvider(ActiveProfileResolver resolver) {
        this.resolver = resolver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ActiveProfileResolver resolver = this.resolver;
        SharedPreferences preferences = resolver.store.getPreferences();
        // Preferences must exist when invoke runs; a null fails fast with IllegalArgumentException
        // before any stream is built.
        if (preferences == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        DataStream stream = FlowOps.combine(PreferenceFlows.observe(preferences, new ActiveProfileCallback(resolver, 0)),
                resolver.profiles.observe(), new ActiveProfileResolver.Combiner(resolver, null));
        TaskDispatcher dispatcher = DispatcherRegistry.DEFAULT;
        return StateFlows.share(FlowContext.runOn(stream, BackgroundDispatchers.io), (TaskScope) resolver.scope.getValue(),
                SharingPolicy.Companion.defaultPolicy(), resolver.initialValue());
    }
}
