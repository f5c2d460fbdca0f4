package unnamed

object GenerationalIdMapper {
    /**
     * The id's workSpecId and generation are kept; i is stored as systemId.
     */
    fun create(generationalId: GenerationalId, i: Int): SystemIdInfo {
        return SystemIdInfo(
            workSpecId = generationalId.workSpecId,
            generation = generationalId.generation,
            systemId = i
        )
    }
}
