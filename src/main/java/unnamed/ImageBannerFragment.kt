package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
// The url's loader handed to ImageGalleryBinder, which enqueues the tile's request on it: coil's.
import coil3.ImageLoader

/**
 * 이미지 배너 (확대) 시트 프래그먼트입니다.
 */
class ImageBannerFragment : BaseBottomSheetDialogFragment2() {

    // 보류 중인 데이터
    lateinit var pendingImages: ArrayList<ImageGalleryItem>
    lateinit var pendingLoader: NativeMessageHandler2
    var selectedIndex: Int = 0

    /** [pendingImages] and [selectedIndex] under the names the messenger sets them by. */
    var imageItems: ArrayList<ImageGalleryItem>
        get() = pendingImages
        set(value) { pendingImages = value }

    var scrollPosition: Int
        get() = selectedIndex
        set(value) { selectedIndex = value }

    /** The messenger's image loader per URL (its configuration's imageLoader). */
    var imageLoader: ((String) -> ImageLoader)? = null

    /** Hands the sheet's interaction events to the messenger's view model. */
    var internalInteractionEvent: ((Any) -> Unit)? = null

    private val viewModel by viewModels<ListState>()

    /** The sheet's view model, as the scroll listener and the scroll-restoring runnable read it. */
    val imageViewModel: ListState get() = viewModel

    @JvmName("imageViewModelOf")
    fun getImageViewModel(): ListState = viewModel

    private var binding: ImageListBinding? = null

    override val isDraggable: Boolean get() = true

    // 화면이 드래그될 때의 스냅 마찰력입니다.
    override val hideFriction: Float get() = 0.05f

    // 시트에 적용할 스타일 리소스입니다.
    override val themeResId: Int get() = 2132017577

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        // If either lateinit field was never assigned, reading it would throw, so the sheet
        // dismisses itself instead of binding empty state.
        if (!::pendingImages.isInitialized || !::pendingLoader.isInitialized) {
            return dismiss()
        }

        // total is filled from selectedIndex as it stands.
        viewModel.total = selectedIndex
        viewModel.imageItems = pendingImages
        viewModel.loader = pendingLoader
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ImageListBinding.inflate(inflater, container, false).also {
            this.binding = it
        }.root
    }

    override fun destroyView() {
        // 레퍼런스 누수를 방지합니다.
        binding?.recyclerView?.adapter = null
        // Released after the adapter is detached and before super, so nothing keeps the view
        // hierarchy past destroyView.
        binding = null

        super.destroyView()
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        // binding is null before createView and after destroyView, and then nothing is set up.
        val binding = binding ?: return

        val recyclerView = binding.recyclerView.apply {
            addOnScrollListener(ScrollVisibilityListener(this@ImageBannerFragment))
        }

        recyclerView.adapter = ListBinderAdapter().apply {
            register(
                ImageGalleryBinder(
                    linkHandler = linkClickHandler,
                    handler = ItemBinder(binding = binding, fragment = this@ImageBannerFragment),
                    longClickHandler = ItemLongClickHandler(fragment = this@ImageBannerFragment),
                )
            )
        }

        // 입력된 이미지 목록으로 만들어진 기본 아이템 엔티티입니다.
        (recyclerView.adapter as? ListBinderAdapter)?.setItems(
            viewModel.imageItems.map {
                // uuid comes from the item's hashCode, so two equal items get the same id.
                ListModel2(
                    model = it,
                    layout = R.layout.item_spam_image_gallery,
                    uuid = it.hashCode().toString(),
                )
            }
        )
    }

    // 문자열을 받아 결과를 반환하는 함수입니다. 기본값은 항상 null을 반환합니다.
    var linkClickHandler: (String) -> ImageLoader? = { null }

    companion object
}
