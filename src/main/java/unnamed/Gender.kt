package unnamed

/**
 * The customer's gender as the mover appointment sheet preselects it (its texts address "der Kundin" or
 * "dem Kunden"); [code] is the value the app link's "gender" query parameter carries.
 */
enum class Gender(private val value: String) {
    FEMALE("female"),
    MALE("male");

    fun code(): String = value
}
