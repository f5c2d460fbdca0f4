package unnamed

import com.google.android.gms.dynamic.IObjectWrapper

/**
 * Play services' object wrapper (ObjectWrapper.wrap) under the name the app's binder code uses:
 * a local binder that carries one object to a Play services delegate. It holds the object in its
 * only (private) field, which is how ObjectWrapper.unwrap finds it on the other side.
 */
class ParcelableConfig<T>(private val wrapped: T) : IObjectWrapper.Stub()
