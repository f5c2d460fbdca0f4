/*
 * Declares a Parcelable subtype with no members of its own.
 */
package unnamed

import android.os.Parcelable

interface SavedParcelable : Parcelable
