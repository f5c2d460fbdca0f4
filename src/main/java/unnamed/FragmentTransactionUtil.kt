/*
 * Prepares and runs a list of fragment transactions, each pair being a fragment and its options.
 * addRootFragmentIfNecessary makes sure a root entry leads the list. It picks, in this order, the
 * given root, then the activity's current fragment, then a fragment built for the jobs stack link
 * through the plugin registry. executeTransactionList then commits one replace-and-back-stack
 * transaction per pair into the switch container. logDebug tags messages with the receiver's class
 * name, and the object and top-level function forward to the two extensions.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentManager

/**
 * An empty list comes back as the same instance, and so does a list whose first entry already
 * matches the root. Every other path returns a new list with one root pair in front and leaves the
 * receiver unchanged.
 */
fun ArrayList<Pair<BaseFragment, TransactionOptions>>.addRootFragmentIfNecessary(
    rootToInject: BaseFragment?
): List<Pair<BaseFragment, TransactionOptions>> {
    val transactionList = this
    // Preconditions
    if (transactionList.isEmpty()) {
        if (LogCategory.isEnabled(LogCategory.CORE)) { Logger.logMessage("[doFragmentTransaction][addRootFragmentIfNecessary] detect empty list -> cancel modification of list") }
        return transactionList
    }

    // Entries match by fragmentName. When rootToInject is null the left side is null, so this is
    // true only if the first entry's fragmentName is also null.
    val isRootIncluded = rootToInject?.fragmentName == transactionList.first().first.fragmentName
    // The current fragment is looked up even when an earlier branch wins, but only the third
    // branch uses it.
    val rootFragment = NgActivityHelper.findNgActivity()?.supportFragmentManager?.let {
        FragmentManagerHelper.getCurrentFragment(it)
    }
    return when {
        // root is already the first entry, the list stays as it is
        isRootIncluded -> {
            transactionList.logDebug { "[doFragmentTransaction] addRootFragmentIfNecessary -> root is included, not needed to add it to list" }
            transactionList
        }

        // the given root differs from the first entry, so it is put in front
        !isRootIncluded && rootToInject != null -> {
            transactionList.logDebug { "[doFragmentTransaction] addRootFragmentIfNecessary -> root is not included, needs to be added to list" }
            listOf(rootToInject to TransactionOptions()) + transactionList
        }

        // note: if we cannot detect root we use current fragment as fallback
        !isRootIncluded && rootFragment != null -> {
            Logger.logInfo("[doFragmentTransaction] detect inconsistent transaction list - no target stack" +
                    " provided - using current stack as fallback")
            listOf(rootFragment to TransactionOptions()) + transactionList

        }

        // last resort: the root fragment of the JOBS stack
        else -> {
            Logger.logInfo("[doFragmentTransaction] detect inconsistent transaction list - no target stack" +
                    " provided - using JOBS stack as fallback")
            // Throws IllegalArgumentException, with the jobs URL as its message, when no link is
            // stored for it; it also throws when the application is missing.
            val jobsLink = requireNotNull(
                (requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
                    .services.fileStore.read(StackType.jobs.url, LinkSource.INTERNAL_SERVICE)
            ) { StackType.jobs.url }
            // The fragment comes from the first cache policy of the link's plugin that accepts the
            // link. It is null when the plugin is not registered, has no policies or none accepts.
            val rootFragmentClass = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
                .services.pluginRegistry.get(jobsLink.pluginId)
                ?.let { plugin ->
                    plugin.requestCachePolicies?.firstOrNull { policy ->
                        policy.canUseCache(jobsLink)
                    }?.createCacheEntry(jobsLink) as BaseFragment?
                }

            if(rootFragmentClass == null) {
                Logger.logWarningTagged(FragmentTransactionLog.tag, "[doFragmentTransaction] cannot get RootFragmentClass for Jobs")
            }
            // After the warning above, requireNotNull throws when no fragment was found, so this
            // branch never returns a list without a root.
            listOf(requireNotNull(rootFragmentClass) to TransactionOptions()) + transactionList
        }
    }
}

/**
 * Each pair becomes its own committed transaction, in list order, so the back stack gains one
 * entry per pair, named by the fragment's tag.
 */
fun FragmentManager.executeTransactionList(
    transactionList: List<Pair<BaseFragment, TransactionOptions?>>
) {
    val fragmentManager = this
    val message = "[doFragmentTransaction] execute transaction list ${transactionList.map { it.first }}"
    if (LogCategory.isEnabled(LogCategory.CORE)) {
        Logger.logInfo(message)
    }
    transactionList.forEach { transaction ->
        val fragment = transaction.first
        // A null options entry falls back to the default TransactionOptions.
        val navOptions = transaction.second ?: TransactionOptions()

        // The tag prefers canonicalClassName, then the Java canonical name, which is null for
        // anonymous and local classes. If both are null this throws IllegalStateException.
        val fragmentName = fragment.canonicalClassName ?: fragment::class.java.canonicalName ?: error("Fragment name for transaction not found")

        // The saved state is restored before the fragment is handed to the transaction.
        fragment.restoreState(fragment.savedState)

        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentManager.logDebug { "[doFragmentTransaction] add to fragment stack: $fragmentName" }
        fragmentTransaction.setCustomAnimations(
            navOptions.enterAnim,
            navOptions.exitAnim,
            navOptions.popEnterAnim,
            navOptions.popExitAnim
        )

        fragmentTransaction.replace(R.id.flSwitchActivityContainer, fragment, fragmentName)
        fragmentTransaction.addToBackStack(fragmentName)
        fragmentTransaction.setReorderingAllowed(true)

        navOptions.sharedElements?.forEach { entry ->
            val (sharedElement, targetName) = entry
            // Each shared-element pair must hold a View and a String, otherwise the cast throws
            // ClassCastException.
            fragmentTransaction.addSharedElement(sharedElement as View, targetName as String)
        }
        // commit() schedules the transaction on the fragment manager rather than running it at
        // once.
        fragmentTransaction.commit()
    }
}

// Logs with the receiver's class name as tag while core logging is enabled.
internal inline fun Any.logDebug(message: () -> String) {
    // The tag is computed on every call, but the inline message lambda is only evaluated when core
    // logging is on.
    val tag = javaClass.simpleName.let { TagTrimmer.trim(it, 23, 0, "substring(...)") }
    if (LogCategory.isEnabled(LogCategory.CORE)) {
        Logger.logDebug(tag, message())
    }
}

/** The two functions above, called through their file's name. */
object FragmentTransactionUtil {
    /**
     * Static-style entry point for code that cannot call the extension form.
     */
    fun addRootFragmentIfNecessary(
        transactionList: ArrayList<Pair<BaseFragment, TransactionOptions>>,
        rootToInject: BaseFragment?
    ): List<Pair<BaseFragment, TransactionOptions>> = transactionList.addRootFragmentIfNecessary(rootToInject)

    fun executeTransactionList(fragmentManager: FragmentManager, transactionList: List<Pair<BaseFragment, TransactionOptions?>>) =
        fragmentManager.executeTransactionList(transactionList)
}

/** executeTransactionList in the call form that passes the fragment manager first. */
@JvmName("executeTransactionListOf")
fun executeTransactionList(fragmentManager: FragmentManager, transactionList: List<Pair<BaseFragment, TransactionOptions?>>) =
    fragmentManager.executeTransactionList(transactionList)
