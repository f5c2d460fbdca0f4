/*
 * Groups three Compose MutableState holders for a customer's name, image URL and loading flag.
 * Callers read and write their values directly. The class adds equality, hashing and a string
 * form, all based on the holders.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holder class for web customer data.
 */
internal class CustomerOverviewWebState(
    val nameState: MutableState<String?> = mutableStateOf(null),
    val imageUrlState: MutableState<String?> = mutableStateOf(null),
    val isLoadingState: MutableState<Boolean> = mutableStateOf(true),
) {
    /**
     * Checks for equality
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerOverviewWebState) return false

        // Compares the MutableState objects themselves through their own equals, not the values
        // read from them with .value.
        if (nameState != other.nameState) return false
        if (imageUrlState != other.imageUrlState) return false
        if (isLoadingState != other.isLoadingState) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three holders that equals uses, with the usual 31 multiplier, so
        // instances that are equal produce the same hash.
        var result = nameState.hashCode()
        result = 31 * result + imageUrlState.hashCode()
        result = 31 * result + isLoadingState.hashCode()
        return result
    }

    /**
     * String representation
     */
    override fun toString(): String =
        "CustomerOverviewWebState(" +
                "name=$nameState, " +
                "imageUrl=$imageUrlState, " +
                "isLoading=$isLoadingState)"
}
