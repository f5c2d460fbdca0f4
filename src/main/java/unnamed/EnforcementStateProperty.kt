package unnamed

/**
 * The stored enforcement state delegate under the name the craftsmen settings build it by: the same
 * class as [EnforcementStatePreference] (key, default, persist, preferences provider), backed by
 * SharedPreferences under LOCAL_ENFORCEMENT_STATE_ plus the key, or plus the property name when the
 * key is null.
 */
typealias EnforcementStateProperty = EnforcementStatePreference
