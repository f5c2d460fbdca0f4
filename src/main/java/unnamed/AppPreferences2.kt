/*
 * Keeps three preferences behind delegates: an environment string stored with secure set, an
 * integer last startup version, and an object preference holding HiredHintSettings. Each read or
 * write passes this object and a property reference from delegatedProperties, so the order of that
 * array decides which property each delegate is given. storeUserHash writes new settings only when
 * the customer's hash differs from the stored version.
 */
package unnamed

import kotlin.reflect.KProperty

/**
 * Accessors for app preferences
 */
class AppPreferences2 {
    /**
     * Index 0 is environment, 1 is lastAppStartupVersion and 2 is userRepository; the getValue and
     * setValue calls below index into this order.
     */
    private val delegatedProperties: Array<KProperty<Any>>

    init {
        this.delegatedProperties = arrayOf(
            PropertyReferenceFactory.create(AppPreferences2::class, "environment", "getEnvironment()Ljava/lang/String;", 0),
            PropertyReferenceFactory.create(AppPreferences2::class, "lastAppStartupVersion", "getLastAppStartupVersion()I", 0),
            PropertyReferenceFactory.create(AppPreferences2::class, "userRepository", "getUserRepository()Lde/talrato/profis/partner/plugin/craftsmen/common/datasource/sharedpreferences/SharedPreferencesUserRepository;", 0)
        )
    }

    val userRepositoryDelegate = objectPreference {
        HiredHintSettings()
    }
    val environmentPref = PreferenceStateFactoryKt.create(
        ownThis = { this },
        defaultValue = "",
        key = "environment",
        secure = true
    )

    val lastStartupVersionPref = PreferenceStateFactoryKt.create(
        ownThis = { this },
        defaultValue = 0,
        key = "last_app_startup_version",
        secure = false
    )

    fun getUserRepository(): HiredHintSettings =
        userRepositoryDelegate.getValue(this, delegatedProperties[2])

    /** [getUserRepository] under the name the conversation view model reads the hint flags by. */
    val hiredHintSettings: HiredHintSettings get() = getUserRepository()

    fun storeUserHash(customerInfo: CustomerInfo?) {
        // A null customer or null id gives 0, so if the stored version is already 0 nothing is
        // written.
        val hash = customerInfo?.id?.hashCode() ?: 0

        if (hash != getUserRepository().version) {
            userRepositoryDelegate.setValue(this, delegatedProperties[2], HiredHintSettings(hash))
        }
    }

    /** The stored environment (the counterpart of [setEnvironment]). */
    @JvmName("environmentPrefValue")
    fun getEnvironmentPref(): String = environmentPref.getValue(this, delegatedProperties[0])

    fun setEnvironment(s: String) {
        environmentPref.setValue(
            thisRef = this,
            property = delegatedProperties[0],
            value = s
        )
    }
}
