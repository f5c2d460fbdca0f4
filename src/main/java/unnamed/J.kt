package unnamed

import androidx.fragment.app.FragmentManager

/** FragmentManager's getBackStackEntryCount under its lost (R8) name: 1 while the root screen is showing. */
fun FragmentManager.J(): Int = backStackEntryCount
