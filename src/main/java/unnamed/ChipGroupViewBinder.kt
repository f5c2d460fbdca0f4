/*
 * Binds a preset-chips item by rebuilding its root layout. The first child is kept as the flow
 * helper, and all other views are removed. Then one chip is inflated per preset model, added to
 * the root and registered with the flow.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.recyclerview.widget.RecyclerView

class ChipGroupViewBinder(layoutId: Int) : RecyclerItem<PresetActionMessageModels>(layoutId) {

    override fun bind2(
        viewHolder: RecyclerView.ViewHolder,
        item: ListModel2<PresetActionMessageModels>,
        payloads: Bundle?
    ) {
        val model = item.model
        val binding = ItemPresetChipsBinding.bind(viewHolder.itemView)

        val constraints = binding.root
        // The helper is taken to be the root's first child and is null when the root has no
        // children.
        val helper = ChildViewSequence(constraints).firstOrNull()

        // detach the views the flow still references from an earlier bind
        if (helper is Flow) {
            // The flow's old references are cleared before the views are removed, so ids from an
            // earlier bind are not carried over.
            ReferencedViews.of(helper)?.forEach { child ->
                helper.removeView(child)
            }
        }

        binding.root.apply {
            removeAllViews()

            addView(helper)

            model.presetModels.forEach { model ->
                // inflate a chip per preset, show its title and let the flow arrange it
                val chip = ItemPresetChipBinding.inflate(LayoutInflater.from(context), this, false).root
                    .apply {
                        setText(model.title)
                        // The flow refers to its views by id, so each chip gets a fresh id before
                        // it is registered.
                        id = View.generateViewId()
                        setOnClickListener(PresetActionClickListener(model))
                    }
                addView(chip)
                binding.chipFlow.addView(chip)
            }
        }
    }
}
