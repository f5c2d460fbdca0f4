/*
 * Runs one of two actions, picked by kind. Kind 0 treats target as a JobItem, logs an analytics
 * event and opens the job's detail URL through the plugin configuration's urlHandler. Any other
 * kind treats target as a DebugMenuSingleChoice, turns its choices into chooser items and shows
 * them in a bottom-sheet dialog. Both paths return Unit.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem
import de.talrato.profis.partner.pluginapi.actionchooser.ActionChooserBottomSheetFragment

/**
 * kind 0: открытие подходящей заявки, иначе: выбор варианта отладочного меню
 */
class ActionChooserLauncher(
    val target: Any?,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val jobDetailUrl = (target as JobItem).jobDetailUrl
                // A job with no detail URL returns before the event is tracked, so nothing is
                // logged or opened.
                if (jobDetailUrl == null) {
                    return Unit
                }
                Analytics.defaultCategory
                EventCategory.FUNCTIONAL
                Analytics.trackEvent("pp_jobs_show_match_clicked", null)
                PortalPlugin.companion.getConfiguration().urlHandler.open(jobDetailUrl)
                return Unit
            }
            else -> {
                val action = target as DebugMenuSingleChoice
                // Each choice keeps its title and selected flag; clicking it runs
                // DebugChoiceAction with both the menu and that choice.
                val items = (action.choices() as Iterable<Choice>).map { choice ->
                    ActionChooserItem(
                        choice.title,
                        choice.selected,
                        onClick = DebugChoiceAction(action, choice),
                    )
                }
                val dialogFragment = ActionChooserBottomSheetFragment()

                (dialogFragment.viewModel.value as ActionChooserStateHolder).title.value = action.title

                dialogFragment.setActions(items)

                val activity = ActivityTracker.currentActivity()
                if (activity != null) {
                    /*
                        не показываем повторно, если диалог уже открыт
                     */
                    val alreadyShown = runCatching {
                        val childFragments = ContentFragments.find(activity)?.t()?.fragments
                        val ownFragments = activity.supportFragmentManager.fragments
                        (childFragments ?: emptyList())
                            .plus(ownFragments)
                            .any { it is ActionChooserBottomSheetFragment }
                    }
                    // The dialog is shown only if the lookup threw nothing, neither manager holds
                    // a chooser fragment, and the activity is at least RESUMED. A lookup
                    // exception, or having no current activity, leaves the dialog built but not
                    // shown.
                    if (alreadyShown.exceptionOrNull() == null &&
                        !alreadyShown.getOrThrow() &&
                        activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                    ) {
                        // Prefers the child manager of the found content fragment and falls back
                        // to the activity's own; the canonical class name serves as the tag.
                        val manager = ContentFragments.find(activity)?.t()
                            ?: activity.supportFragmentManager
                        dialogFragment.show(
                            manager,
                            ActionChooserBottomSheetFragment::class.java.canonicalName,
                        )
                    }
                }
                return Unit
            }
        }
    }

}

/** A fragment's child fragment manager (the compiled call's name). */
private fun androidx.fragment.app.Fragment.t(): androidx.fragment.app.FragmentManager = childFragmentManager
