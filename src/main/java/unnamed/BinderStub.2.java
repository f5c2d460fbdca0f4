package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements zM4, IInterface {
   public static final int defaultFlag = 0;
}
