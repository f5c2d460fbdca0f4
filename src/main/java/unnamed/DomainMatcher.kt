package unnamed

/**
 * Matches a host (its scheme already removed) against the domain rules of an app link: it matches
 * an include pattern and no exclude pattern ("!" rules).
 */
class DomainMatcher(include: List<String?>) : PathFilterBase(include)
