package unnamed

/**
 * The lessons ServiceSelectionLessonsWebFragment's lazy bridge: the app link handler of its page
 * ([ServiceSelectionLessonsRoute], route "profile_serviceselection_services_lessons", which creates
 * that fragment).
 */
class ServiceSelectionLessonsFactory : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = ServiceSelectionLessonsRoute()
}
