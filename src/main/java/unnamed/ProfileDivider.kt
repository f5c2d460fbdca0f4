package unnamed

// Divider with a fixed height of 1dp and horizontal padding of 16dp.
data class ProfileDivider(
    override val id: String,
) : Identifiable {

    /**
     * Mixes the fixed height 1 and padding 16 into the hash. Equality still depends on id alone.
     */
    override fun hashCode(): Int = (id.hashCode() * 31 + 1) * 31 + 16

    override fun toString(): String = "ProfileDivider(id=$id, heightInDp=1, paddingHorizontalInDp=16)"
}
