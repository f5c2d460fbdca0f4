/*
 * Holds a postal address whose five parts may each be null.
 */
package unnamed

data class Address(
    val city: String?,
    val country: String?,
    val houseNumber: String?,
    val postcode: String?,
    val street: String?
)
