package unnamed

/**
 * The bottom navigation's Retrofit service (BottomNavigationRepository.createBottomNavigationApi builds it against the
 * craftsmen API base URL). No caller names an endpoint of it, so it declares none.
 */
interface BottomNavigationApi
