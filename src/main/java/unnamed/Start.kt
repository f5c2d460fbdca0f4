/*
 * Serializable holder of three mutable strings, each null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Start public constructor(
  var d: String? = null,
  var m: String? = null,
  var y: String? = null
)
