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

  /**
   * Stores [items] for [profileId] ([ProfileRepository.updateItems]; nothing calls it): each item is
   * one stored overview entry ([save]).
   */
  suspend fun updateItems(profileId: String, items: List<ProfileWithIntentLocal>) = items.forEach { save(it) }

  /** Deletes [profileId]'s stored overview. */
  suspend fun deleteById(profileId: String)

  fun getStore(): Flow<List<ProfileOverviewLocal>>
}

typealias ProfileOverviewDao = ProfileRequestHandler

/** A stored profile overview entry as [ProfileRepository.updateItems] takes it (the table's row, profile_overview). */
typealias ProfileWithIntentLocal = ProfileOverviewLocal
