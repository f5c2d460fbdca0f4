/*
 * Declares an empty abstract class that carries only a lint suppression for the
 * added-abstract-method check.
 */
package unnamed

import android.annotation.SuppressLint

@SuppressLint("AddedAbstractMethod")
abstract class AddedAbstractMethodMarker
