/*
 * Holds a failure report made of an optional headline, lines of detail text and a list of
 * individual failures.
 */
package unnamed

class ErrorReport(
    @JvmField val header: ItemizedHeadline?,
    @JvmField val details: List<String>,
    @JvmField val items: List<DetailedFailure>
)
