/*
 * Routes a request to show fragments on the MainActivity to one of many prepared transaction
 * objects. showFragment wraps one fragment into a list for showFragments, which keeps only
 * EmptyContainerFragments and requires a MainActivity whose fragment manager has not saved its
 * state. It then executes FragmentTransactionTask outright and stops early if
 * FragmentTransactionRunner2 is ready. Otherwise it reads the current stack, resolves a handler
 * for a chosen stack URL and builds an ordered candidate list, sets the stack selection and
 * executes the first ready candidate. Each failed precondition is reported through wtf and ends
 * the call with nothing executed.
 */
package unnamed

import de.quarevio.askcharlie.MainActivity

/**
 * Performs fragment transactions on the [MainActivity] by running the first
 * transaction that is ready for the requested target stack.
 */
class FragmentTransactor : FragmentTransactionHelper {
    /**
     * Wraps the single fragment and its options as a one-element list, so single and batch
     * requests share the same checks and candidate selection.
     */
    override fun showFragment(
        fragment: androidx.fragment.app.Fragment,
        options: NavOptions,
        targetStack: StackType,
        isAnimated: Boolean,
        isImmediate: Boolean,
    ) {
        showFragments(
            listOf(Pair(fragment, options)),
            targetStack,
            isAnimated, isImmediate,
        )
    }

    override fun showFragments(
        fragmentTransactionList: List<Pair<androidx.fragment.app.Fragment, NavOptions>>,
        targetStack: StackType,
        isAnimated: Boolean,
        isImmediate: Boolean,
    ) {
        // Holds each fragment already cast to EmptyContainerFragment, paired with its original
        // options, in input order.
        val validTransactions = mutableListOf<Pair<EmptyContainerFragment, NavOptions>>()
        /**
         * Only [EmptyContainerFragment]s are accepted, any other fragment
         * aborts the whole transaction.
         */
        fragmentTransactionList.forEach { fragmentPair ->
            val castedFragment = fragmentPair.first as? EmptyContainerFragment
                ?: run {
                    wtf(
                        "[doFragmentTransaction] we offer our service only " +
                                "for C24Fragments, exiting with list: $fragmentTransactionList",
                        IllegalStateException("missing C24Fragments")
                    )
                    // This return leaves showFragments itself, not only the forEach lambda, so
                    // later fragments are not checked and no transaction runs.
                    return
                }
            validTransactions.add(Pair(castedFragment, fragmentPair.second))
        }

        // Only the first fragment is compared with the resolved handler later; with an empty input
        // list this is null and nothing fails here.
        val newFragment = validTransactions.firstOrNull()?.first
        /**
         * Transactions are only performed on the [MainActivity].
         */
        val currentActivity: MainActivity = ActivityTracker.getCurrentActivity() as? MainActivity ?: run {
            wtf("[doFragmentTransaction] we offer our service only on the MainActivity " +
                    "but was (${ActivityTracker.getCurrentActivity()}), targeting: ${validTransactions.firstOrNull()?.first}" +
                    " with list: $validTransactions",
                IllegalStateException("missing MainActivity")
            )
            return
        }
        val fragmentManager = currentActivity.supportFragmentManager
        // Committing a transaction after the state was saved throws in the fragment library, so
        // the request is reported and dropped instead.
        if (fragmentManager.isStateSaved) {
            wtf(
                "[doFragmentTransaction] trying to do transaction " +
                        "but fragmentManager.isStateSaved = true",
                IllegalStateException("trying transaction on saved state")
            ); return
        }
        // This task is executed on every request that passes the checks above, with no readiness
        // check and before Runner2 is considered.
        val smallSwitchTransaction = FragmentTransactionTask(
            ArrayList(validTransactions), fragmentManager
        )
        smallSwitchTransaction.execute()

        val transactionRunner = FragmentTransactionRunner2(
            ArrayList(validTransactions), fragmentManager
        )
        // When Runner2 is ready it takes over: the target stack is selected, it runs, and the
        // candidate list below is never built.
        if (transactionRunner.isReady()) {
            // Read before the application is looked up.
            ApplicationInitQueue.initializers
            // requireNotNull throws when no application is set, and the cast fails for an
            // application that is not a CoreServicesProvider.
            val runnerApplication = requireNotNull(ApplicationHolder.application)
            (runnerApplication as CoreServicesProvider).coreServices().stackSelection.stackSelectionMode(targetStack)
            val runnerName = FragmentTransactionRunner2::class.java.appendClassName(
                "matching transaction = "
            )
            if (LogLevel.isEnabled(LogLevel.DEBUG)) {
                debugLog(runnerName)
            }
            transactionRunner.execute()
            return
        }
        /**
         * The current stack, or null while it is the default stack.
         */
        val wantsWeStayAtA = PortalStyleService.getInstance().stackSelection.stackState.value
            .let {
                if (it == StackType.DEFAULT) null else it
            }

        // Picks the URL whose handler is resolved: when authenticated, the welcome URL; else for a
        // DEFAULT or WELCOME target while a non-welcome stack is current, that current stack's
        // URL; else the target's URL, except a DEFAULT target with no current stack gives null.
        // Example: unauthenticated, target WELCOME, current null: the second test fails, the third
        // resolves the WELCOME URL.
        val shouldFragmentBeReused = (if (PortalStyleService.getInstance().session.isAuthenticated()) {
            PortalStyleService.getInstance().appLinkService.tryResolveLink(
                PortalUrls.welcomeUrl(), LinkSource.INTERNAL_SERVICE
            )
        } else if ((targetStack == StackType.DEFAULT || targetStack == StackType.WELCOME) && wantsWeStayAtA != null && wantsWeStayAtA != StackType.WELCOME) {
            PortalStyleService.getInstance().appLinkService.tryResolveLink(
                PortalUrls.urlFor(wantsWeStayAtA), LinkSource.INTERNAL_SERVICE
            )
        } else if (!(targetStack == StackType.DEFAULT && wantsWeStayAtA == null)) {
            PortalStyleService.getInstance().appLinkService.tryResolveLink(
                PortalUrls.urlFor(targetStack), LinkSource.INTERNAL_SERVICE
            )
        } else {
            null
        })?.getHandler()

        // True only when the handler's fragment name passes isNotNullOrEmpty and equals the first
        // new fragment's name; a null handler or empty list gives false.
        val isFragmentBeInStack = isNotNullOrEmpty(shouldFragmentBeReused?.getFragmentName()) &&
                shouldFragmentBeReused?.getFragmentName() == newFragment?.getFragmentName()
        val creationMessage = "[doFragmentTransaction] creating final transaction list, " +
                "currentStack: ${wantsWeStayAtA}, targetStack: $targetStack"
        if (LogLevel.isEnabled(LogLevel.DEBUG)) {
            debugLog(creationMessage)
        }
        // List order is priority: only the first ready entry is executed, so a task placed earlier
        // shadows every later task that is ready in the same case.
        val matchingTransactions = mutableListOf<FragmentAnimationResolver>().apply {
            addAll(
                listOf(
                    FragmentTransactionTask2(
                        ArrayList(validTransactions), currentActivity.supportFragmentManager,
                        wantsWeStayAtA, shouldFragmentBeReused
                    ),
                )
            )
            addAll(
                listOf(
                    FragmentTransactionTask3(
                        shouldFragmentBeReused,
                        currentActivity.supportFragmentManager,
                        wantsWeStayAtA,
                        targetStack,
                        ArrayList(validTransactions),
                        isImmediate
                    ),
                    FragmentTransactionTask5(
                        transactionList = validTransactions,
                        isFragmentBeInStack = isFragmentBeInStack,
                        fragmentManager = currentActivity.supportFragmentManager,
                        scrunchedAnchorContent = wantsWeStayAtA,
                        targetStack = targetStack, isImmediate = isImmediate,
                    ),
                    FragmentTransactionTask4(
                        shouldFragmentBeReused,
                        currentActivity.supportFragmentManager,
                        wantsWeStayAtA,
                        targetStack,
                        ArrayList(validTransactions),
                        isImmediate
                    ),
                    FragmentTransactionAction(
                        ArrayList(validTransactions),
                        isFragmentBeInStack, currentActivity.supportFragmentManager,
                        wantsWeStayAtA, targetStack,
                        isAnimated, isImmediate
                    ),
                    FragmentTransactionCommand3(
                        ArrayList(validTransactions), isFragmentBeInStack,
                        currentActivity.supportFragmentManager, wantsWeStayAtA,
                        targetStack, isAnimated, isImmediate,
                    )
                )
            )
            addAll(
                listOf(
                    StackResetTransaction(
                        ArrayList(validTransactions),
                        currentActivity.supportFragmentManager,
                        wantsWeStayAtA,
                        targetStack,
                        currentActivity.cacheMap,
                        shouldFragmentBeReused
                    )
                )
            )

            addAll(
                listOf(
                    FragmentTransactionCommand2(
                        ArrayList(validTransactions),
                        currentActivity.supportFragmentManager,
                        wantsWeStayAtA,
                        targetStack,
                        shouldFragmentBeReused
                    )
                )
            )
            addAll(
                listOf(
                    FragmentTransactionCommand(
                        ArrayList(validTransactions),
                        isFragmentBeInStack,
                        currentActivity.supportFragmentManager,
                        wantsWeStayAtA,
                        targetStack,
                        shouldFragmentBeReused,
                        isAnimated,
                        isImmediate
                    ),
                    FragmentTransactionRunner(
                        ArrayList(validTransactions),
                        isFragmentBeInStack,
                        currentActivity.supportFragmentManager,
                        wantsWeStayAtA,
                        targetStack,
                        shouldFragmentBeReused,
                        isAnimated,
                        isImmediate
                    )
                )
            )

            addAll(
                listOf(
                    FragmentTransactionCommand4(
                        transactionList = validTransactions,
                        fragmentManager = currentActivity.supportFragmentManager,
                        cacheMap = currentActivity.cacheMap,
                        scrunchedAnchorContent = wantsWeStayAtA,
                        targetStack = targetStack,
                        isImmediate = isImmediate,
                        fragmentReplaceCandidate = shouldFragmentBeReused
                    ),
                    StackSwitchTransaction(
                        ArrayList(validTransactions),
                        currentActivity.supportFragmentManager,
                        currentActivity.cacheMap,
                        wantsWeStayAtA,
                        targetStack,
                        isImmediate,
                        shouldFragmentBeReused
                    ),
                    FragmentTransactionRunnable(
                        transactionList = validTransactions,
                        fragmentManager = currentActivity.supportFragmentManager,
                        cacheMap = currentActivity.cacheMap,
                        scrunchedAnchorContent = wantsWeStayAtA,
                        targetStack = targetStack,
                        isImmediate = isImmediate,
                        fragmentReplaceCandidate = shouldFragmentBeReused
                    ),
                    FragmentTransactionCommand5(
                        transactionList = validTransactions,
                        fragmentManager = currentActivity.supportFragmentManager,
                        cacheMap = currentActivity.cacheMap,
                        scrunchedAnchorContent = wantsWeStayAtA,
                        targetStack = targetStack,
                        isImmediate = isImmediate,
                        fragmentReplaceCandidate = shouldFragmentBeReused
                    ),
                    StackSwitchTransaction2(
                        ArrayList(validTransactions),
                        currentActivity.supportFragmentManager,
                        currentActivity.cacheMap,
                        wantsWeStayAtA,
                        targetStack,
                        isImmediate,
                        shouldFragmentBeReused
                    )
                )
            )
        }

        // With no ready candidate the stack selection is left unchanged, and the error is only
        // written when debug logging is on.
        val matchingTransaction = matchingTransactions.firstOrNull { it.isReady() }
            ?: run {
                if (LogLevel.isEnabled(LogLevel.DEBUG)) {
                    errorLog("[doFragmentTransaction] unhandled case, should not happen!")
                }
                return
            }
        val successTransactionName = matchingTransaction::class.java.appendClassName(
            "matching transaction = "
        )
        if (LogLevel.isEnabled(LogLevel.DEBUG)) {
            debugLog(successTransactionName)
        }

        if (targetStack == StackType.DEFAULT) {
            /**
             * When the current stack is the default one as well, the initial stack is selected instead.
             */
            ApplicationInitQueue.initializers
            val defaultCheckApplication = requireNotNull(ApplicationHolder.application)
            // The state is read after the candidates were built, so they saw the current stack
            // from before this switch.
            if ((defaultCheckApplication as CoreServicesProvider).coreServices().stackSelection.stackState.value == StackType.DEFAULT) {
                val defaultApplication = requireNotNull(ApplicationHolder.application)
                (defaultApplication as CoreServicesProvider).coreServices().stackSelection
                    .stackSelectionMode(StackType.initialStack())
                // Returning here keeps the general branch below from overwriting the initial stack
                // with DEFAULT.
                matchingTransaction.execute()
                return
            }
        }
        // Every other case, including a DEFAULT target while another stack is current, selects the
        // target stack right before executing.
        ApplicationInitQueue.initializers
        val application = requireNotNull(ApplicationHolder.application)
        (application as CoreServicesProvider).coreServices().stackSelection.stackSelectionMode(targetStack)
        matchingTransaction.execute()
    }
}
