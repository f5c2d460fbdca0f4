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

/* The app link's navigation set up on the calling fragment (LinkBinder: a BaseFragment's handleAppLink). */
private fun Fragment.handleAppLink(appLink: AppLink<*>, fragmentTitle: String?): Unit =
    LinkBinder.handleAppLink(this, appLink, fragmentTitle)

/* The lessons plugin's title (its settings entry's), the fallback title when the link names none. */
private fun LessonsPlugin.getPluginInformations(): String? = title
