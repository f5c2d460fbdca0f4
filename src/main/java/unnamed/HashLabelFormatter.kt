/*
 * Builds a label of the hash's index in stackUuids, its class name and the hash. An unknown hash
 * shows -1 and null.
 */
package unnamed

internal class HashLabelFormatter(private val owner: ActivityStackMonitor): (String) -> String {

    override operator fun invoke(hash: String): String {
        return "${owner.stackUuids.indexOf(hash)}: ${owner.classNamesByUuid[hash]} | $hash"
    }
}
