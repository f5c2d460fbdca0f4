package unnamed

internal object DatabaseUtilsKt2 {

    /**
     * Builds the query that stores the given identity hash in Room's master table.
     */
    @JvmStatic
    fun roomMasterInsertQuery(latestIdentityHash: String) =
        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '${latestIdentityHash.replace("'", "''")}')"

    /**
     * Takes the segment after the last dot, or the whole id when it has no dot.
     */
    val BackendPlugin.toNormalizedName: String
        get() = id
            .split(".")
            .last()
            .lowercase()
            .capitalizeFirst()

    /**
     * Compares the trimmed length, so 255 still passes.
     */
    val ProfileEditState.isWithinMaxLength: Boolean
        get() = name.value.trim().length <= 255
}
