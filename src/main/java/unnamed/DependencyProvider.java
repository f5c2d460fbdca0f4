/*
 * Dagger factory that builds a new ConversationViewModel2 on every get call, using the current
 * values of its two providers.
 */
package unnamed;

public final class DependencyProvider implements dagger.internal.Factory {

    public final InstanceProvider<PluginServiceFactory2> firstProvider;
    public final InstanceProvider<LessonsPreferenceStore> secondProvider;

    public DependencyProvider(final InstanceProvider<PluginServiceFactory2> firstProvider, final InstanceProvider<LessonsPreferenceStore> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Provider order matters: the first provider feeds the first constructor argument and the
        // second feeds the second.
        return new ConversationViewModel2(
            this.firstProvider.get(),
            this.secondProvider.get()
        );
    }
}
