/*
 * A serializable, nullable title and URL that prints itself as Cta.
 */
package unnamed

@Serializable2
data class CallToAction(
    var title: String? = null,
    var url: String? = null
) {
    override fun toString(): String = "Cta(title=$title, url=$url)"

    companion object
}
