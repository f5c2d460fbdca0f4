package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin

/**
 * Block that starts one job per lessons data source, each collected by a handler bound to this view model.
 */
internal fun LessonsViewModel.loadLessons4(): suspend TaskScope.() -> Unit = {
    TaskLauncher.launch(this, null, null, {
        // Each source gets its own job because collecting suspends until its flow ends; in one
        // block, the later sources would never be collected.
        FlowSubscriptions.collect(
            LessonsPlugin.instance.dependencies().repository.observeLessons(),
            LessonsResultHandler(this@loadLessons4, null)
        )
    }, 3)

    TaskLauncher.launch(this, null, null, {
        FlowSubscriptions.collect(
            LessonsPlugin.instance.dependencies().communicationService.commandResultFlow,
            CommandResultHandler(this@loadLessons4, null)
        )
    }, 3)

    TaskLauncher.launch(this, null, null, {
        FlowSubscriptions.collect(
            LessonsPlugin.instance.dependencies().pubSub.subscribe(),
            SubscriptionEventHandler(this@loadLessons4, null)
        )
    }, 3)
}
