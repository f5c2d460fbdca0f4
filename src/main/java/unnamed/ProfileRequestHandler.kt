package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The lessons plug-in's profile overview DAO (table profile_overview: one stored overview response
 * per profile); [ProfileOverviewDaoImpl] is the Room implementation.
 */
interface ProfileRequestHandler {
  suspend fun save(profileOverview: ProfileOverviewLocal)

  suspend fun deleteAll()

  fun getStore(): Flow<List<ProfileOverviewLocal>>
}

typealias ProfileOverviewDao = ProfileRequestHandler
