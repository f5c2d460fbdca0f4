/*
 * Holds four connectivity flags in an immutable data class. The companion invoke lets callers
 * build it with shorter parameter names, mapped one-to-one onto the properties.
 */
package unnamed

internal data class NetworkState(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean
) {
    /**
     * Gives the same text as the generated data-class form, e.g. NetworkState(isConnected=true,
     * isValidated=false, isMetered=true, isNotRoaming=true).
     */
    override fun toString(): String {
        return "NetworkState(" +
                "isConnected=$isConnected, " +
                "isValidated=$isValidated, " +
                "isMetered=$isMetered, " +
                "isNotRoaming=$isNotRoaming" +
                ")"
    }

    companion object {
        /** The state under the flag names NetworkStateTracker passes (connected, validated, metered, notRoaming). */
        operator fun invoke(connected: Boolean, validated: Boolean, metered: Boolean, notRoaming: Boolean): NetworkState =
            NetworkState(isConnected = connected, isValidated = validated, isMetered = metered, isNotRoaming = notRoaming)
    }
}
