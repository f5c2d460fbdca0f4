package unnamed

import kotlinx.serialization.Serializable

/** The settings the data sync fetches (DataSyncRepository.fetchSettings); no field of it is read. */
@Serializable
class SettingsResponse
