package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The lessons plug-in's profile overview DAO (table profile_overview: one stored overview response
 * per profile); [ProfileOverviewDaoImpl] is the Room implementation.
 */
interface ProfileRequestHandler {
  suspend fun save(profileOverview: ProfileOverviewLocal)

  suspend fun deleteAll()

  /** Stores [jsonResponse] as [profileId]'s overview, replacing a stored one ([save]). */
  suspend fun upsert(profileId: String, jsonResponse: String) = save(ProfileOverviewLocal(profileId, jsonResponse))

  /** Deletes [profileId]'s stored overview. */
  suspend fun deleteById(profileId: String)

  fun getStore(): Flow<List<ProfileOverviewLocal>>
}

typealias ProfileOverviewDao = ProfileRequestHandler
