/*
 * Builds LibraryVersion components of type 1: createNamed wraps the two given strings in a
 * LibraryVersionValue served by a ConstantFactory, while createWithContext declares a required
 * Context dependency and hands its string and NameProvider to a ContextVersionFactory.
 */
package unnamed;

import android.content.Context;

public final class StorageComponents {
    public static Component<?> createNamed(String str, String str2) {
        LibraryVersionValue version = new LibraryVersionValue(str, str2);
        Component.Builder b = Component.builder(LibraryVersion.class);
        b.type = 1;
        b.factory = new ConstantFactory(version);
        return b.build();
    }

    public static Component<?> createWithContext(String str, NameProvider<Context> nameProvider) {
        Component.Builder b = Component.builder(LibraryVersion.class);
        b.type = 1;
        b.add(Dependency.required(Context.class));
        b.factory = new ContextVersionFactory(str, nameProvider);
        return b.build();
    }

    public interface NameProvider<T> {
        String provideName(Context context);
    }
}
