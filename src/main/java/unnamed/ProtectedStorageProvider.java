/*
 * Provides a process-wide overrides value, computed once under a lock on the Holder class and
 * cached in a static field that all instances share.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import javax.inject.Provider;

public final class ProtectedStorageProvider implements Provider
{
	public Context context;

	@Override
	public final Object get()
	{
		Context context = this.context;
		OptionalValue overrides = OverridesLoader.Holder.instance;
		if (overrides == null) {
			synchronized (OverridesLoader.Holder.class) {
				overrides = OverridesLoader.Holder.instance;
				if (overrides == null) {
					String type = Build.TYPE;
					String tags = Build.TAGS;
					KeyMap<String, Uri> uris = UriRegistry.uris;
					// Only builds of the listed types signed with dev or test keys load overrides
					if (!type.equals("") && !type.equals("userdebug")
							|| !tags.contains("dev-keys") && !tags.contains("test-keys")) {
						// The absent result is cached too, so the build check runs only once.
						overrides = AbsentValue.INSTANCE;
					} else {
						// Reads from a device-protected storage context when the platform supports
						// one and the given context is not already one.
						overrides = OverridesLoader.load(ApiLevel.supportsDeviceProtectedStorage() && !context.isDeviceProtectedStorage()
								? context.createDeviceProtectedStorageContext() : context);
					}
					OverridesLoader.Holder.instance = overrides;
				}
			}
		}
		return overrides;
	}
}
