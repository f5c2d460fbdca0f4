package unnamed

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that stores an [EnforcementState] in shared preferences under
 * "LOCAL_ENFORCEMENT_STATE_" followed by the key, or the property name if no key is given.
 * Values are only read and written when [persist] is set; otherwise [default] is returned.
 */
public class EnforcementStatePreference(
  private val key: String?,
  private val default: EnforcementState,
  private val persist: Boolean,
  private val sharedPreferencesProvider: () -> SharedPreferences?
) : ReadWriteProperty<Any, EnforcementState> {

  public override fun getValue(thisRef: Any, property: KProperty<*>): EnforcementState {
    val prefs: SharedPreferences? = sharedPreferencesProvider.invoke()
    val prefsKey = "$LOCAL_SHARED_PREFERENCES_PREFIX${key ?: property.name}"
    val value: EnforcementState = when {
      // Without a stored key, or when not persisting, the default is returned.
      persist && prefs != null && prefs.contains(prefsKey) ->
        prefs.getString(prefsKey, default.name)?.let {
          // Stored names that match no EnforcementState fall back to the default instead of
          // throwing; the name is uppercased first, so a lowercase name still matches its constant.
          try {
            EnforcementState.valueOf(it.uppercase())
          } catch (ignored: Exception) {
            null
          }
        } ?: default
      else -> default
    }
    return value
  }

  public override fun setValue(thisRef: Any, property: KProperty<*>, value: EnforcementState) {
    if (persist) {
      // Must build the same key as getValue, or writes and reads diverge.
      val prefsKey = "$LOCAL_SHARED_PREFERENCES_PREFIX${key ?: property.name}"
      // A null provider result skips the write.
      sharedPreferencesProvider()?.edit()?.run {
        putString(prefsKey, value.name.orEmpty())
        apply()
      }
    }
  }

  public companion object {
    private val LOCAL_SHARED_PREFERENCES_PREFIX = "LOCAL_ENFORCEMENT_STATE_"
  }
}
