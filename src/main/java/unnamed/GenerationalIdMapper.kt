package unnamed

object GenerationalIdMapper {
    /**
     * a becomes workSpecId and b becomes generation; i is stored as systemId.
     */
    fun create(generationalId: GenerationalId, i: Int): SystemIdInfo {
        return SystemIdInfo(
            workSpecId = generationalId.a,
            generation = generationalId.b,
            systemId = i
        )
    }
}
