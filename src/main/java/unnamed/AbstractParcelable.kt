package unnamed

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable

/** Play services' AbstractSafeParcelable under the name the parcelable results and options extend. */
abstract class AbstractParcelable : AbstractSafeParcelable()
