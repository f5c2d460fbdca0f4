/*
 * Turns a raw IBinder into an AppIndexingService: null stays null, a binder in the same process is
 * used directly, and any other binder gets a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppIndexingServiceStub
		extends BinderBase
		implements AppIndexingService
{
	public static AppIndexingService asInterface(final IBinder iBinder) {
		if (iBinder == null) {
			return null;
		}
		// The proxy below is built with the same descriptor string.
		final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.firebase.appindexing.internal.IAppIndexingService");
		if (queryLocalInterface instanceof AppIndexingService) {
			return (AppIndexingService)queryLocalInterface;
		}
		return new AppIndexingServiceProxy(iBinder, "com.google.firebase.appindexing.internal.IAppIndexingService");
	}
}
