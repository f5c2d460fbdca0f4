/*
 * Holds one details icon with its list of detail strings.
 */
package unnamed

class DetailsItem(
    val icon: DetailsIcon,
    val details: List<String>
)
