/*
 * Each get call returns a new InboxArchivedFragmentInjectorFactory built from the wrapped impl's
 * craftsmenComponent.
 */
package unnamed;

public final class ImageCacheProvider implements InstanceProvider<Object> {
    public final CraftsmenGraph.CraftsmenComponentImpl impl;

    public ImageCacheProvider(final CraftsmenGraph.CraftsmenComponentImpl impl) {
        this.impl = impl;
    }

    @Override
    public final Object get() {
        return new CraftsmenGraph.InboxArchivedFragmentInjectorFactory(this.impl.craftsmenComponent);
    }
}
