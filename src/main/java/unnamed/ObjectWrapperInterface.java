/*
 * Binder interface identified by the IObjectWrapper descriptor, with a Stub whose asInterface
 * turns an IBinder into this interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapperInterface extends IInterface {
    abstract class Stub extends BinderStub implements ObjectWrapperInterface {
        /**
         * A null binder gives null. A binder in this process returns its local object directly,
         * and any other binder is wrapped in an ObjectWrapperProxy that carries the same
         * descriptor.
         */
        public static ObjectWrapperInterface asInterface(final IBinder binder) {
            ObjectWrapperInterface objectWrapperInterface;
            if (binder == null) {
                objectWrapperInterface = null;
            }
            else {
                final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                if (queryLocalInterface instanceof ObjectWrapperInterface) {
                    objectWrapperInterface = (ObjectWrapperInterface)queryLocalInterface;
                }
                else {
                    objectWrapperInterface = new ObjectWrapperProxy(binder, "com.google.android.gms.dynamic.IObjectWrapper");
                }
            }
            return objectWrapperInterface;
        }

        public Stub(final String s) {
            super(s);
        }
    }

}
