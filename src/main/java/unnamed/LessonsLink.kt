package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin

fun Fragment.openLesson(appLink: AppLink<*>) {
    // The link is resolved with the lessons plugin's information, whichever fragment calls this.
    handleAppLink(
        appLink,
        LessonsPlugin.instance.getPluginInformations(),
    )
}
