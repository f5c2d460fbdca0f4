package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderBase
		extends Binder
		implements IInterface
{
	/** A local binder is its own interface. */
	@Override
	public IBinder asBinder() {
		return this;
	}
}
