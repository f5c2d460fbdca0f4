/*
 * Holds a title and URL pair, with value equality from being a data class.
 */
package unnamed

public data class HeaderMenuItem3(
  val title: String,
  val url: String,
)
