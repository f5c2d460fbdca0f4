/*
 * Binder interface with one method, which delivers a ResultParcel together with a ResultListener.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback6 extends IInterface {
	void notifyResult(ResultParcel result, ResultListener listener);
}
