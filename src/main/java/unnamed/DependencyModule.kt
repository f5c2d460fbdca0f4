/*
 * Supplies the current session id from a shared session holder, along with static factory helpers
 * for resources, repositories and a view-model factory. It also has a suspend extension that asks
 * an ancestor to bring an area of a node into view. The companion helpers keep no state.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

internal class DependencyModule() : SessionIdProvider {

    @Suppress("UNUSED_PARAMETER")
    constructor(variant: Int) : this()

    /**
     * The supplier's value is cast to SessionState, so any other type throws a ClassCastException.
     */
    override fun currentSessionId(): Any? {
        return (SessionHolder.supplier.get() as SessionState).sessionId()
    }

    companion object {
        @JvmStatic
        fun getColorStateList(context: Context, colorRes: Int): ColorStateList? {
            return SystemServices.getColorStateList(
                context,
                colorRes
            )
        }

        @JvmStatic
        fun getDrawable(context: Context, res: Int): Drawable? {
            return DrawableProvider.instance().getDrawable(context, res)
        }

        @JvmStatic
        fun provideChatRepository(chatsDao: DataSyncRepository): ChatRepository {
            return ChatRepository(chatsDao)
        }

        @JvmStatic
        fun createFactory(): ViewModelFactory {
            return ViewModelFactory()
        }

        @JvmStatic
        fun provideJobRepository(jobsDao: LessonsRepository): UiStateSource {
            return UiStateSource(jobsDao)
        }

        @JvmStatic
        fun provideSessionCache(): SessionCache { return SessionCache() }

        @JvmStatic
        fun provideBannerRepository(bannerDao: DataSource): PartnerRepository {
            return PartnerRepository(bannerDao)
        }

        @JvmStatic
        suspend fun DrawNodeProvider.bringIntoSafeView(area: Rect2) {
            // Returns early for a detached node before its layout is looked up.
            if (!this.node.isAttached) return
            val layout = layoutNodeOf(this)
            val parent = if (!this.node.isAttached) {
                null
            } else {
                // Uses the nearest ancestor registered under the traversal key, or else a
                // BoundsChangeListener wrapping this node.
                this.findAncestorByKey(BringIntoViewTraversal.KEY)
                    ?: BoundsChangeListener(this)
            }

            // The node was probably detached. no-op
            parent ?: return
            // The parent receives the layout both directly and inside a request that pairs it with
            // the area.
            parent.requestChildIntoView(layout, PlacementRequest(area, layout))
        }
    }
}
