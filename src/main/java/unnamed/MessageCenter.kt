/*
 * Serializable data holder with one mutable, nullable title, null by default.
 */
package unnamed

@Serializable2
data class MessageCenter(
    var title:String? = null
)
