/*
 * Holds a title and an optional, nullable icon resource id.
 */
package unnamed

class TitledIcon(
  val title: String,
  val iconResId: Int?,
)
