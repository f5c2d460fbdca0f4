package unnamed

interface CoreHomeServicesProvider {
    /**
     * Each implementation decides whether it returns a shared instance or a new one per call.
     */
    fun provide(): HomeServices
}
