/*
 * Selection toolbar with a cancel action, a select-all checkbox and a selected-items counter.
 * Callers assign the two listener properties, and the click handlers read them at click time, so
 * assigning them after construction takes effect. hide resets the counter and the checkbox for the
 * next selection session.
 */
package com.syvofen.camerascanner.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.databinding.ViewSelectableMenuBinding

class SelectableMenuView : ConstraintLayout {

    private val binding = ViewSelectableMenuBinding.inflate(LayoutInflater.from(context), this, true)

    var onCancelClickListener: () -> Unit = {}
    var onSelectAllCheckedChangeListener: (Boolean) -> Unit = {}

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Runs after binding is created, since property initializers and init blocks execute in
     * declaration order.
     */
    init {
        setSelectedCount(0)
        binding.run {
            textViewCancel.setOnClickListener { onCancelClickListener() }
            // Forwarding through performClick toggles the checkbox, which then reports through the
            // checked-change listener.
            layoutSelectAll.setOnClickListener { checkBoxSelectedAll.performClick() }
            checkBoxSelectedAll.setOnCheckedChangeListener { _, isChecked ->
                onSelectAllCheckedChangeListener(isChecked)
            }
        }
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
        setSelectedCount(0)
        // If the box was checked, this change reports false to onSelectAllCheckedChangeListener.
        binding.checkBoxSelectedAll.isChecked = false
    }

    fun setSelectedCount(count: Int) {
        binding.textViewSelectedCount.text = resources.getString(R.string.selected_placeholder, count)
    }
}
