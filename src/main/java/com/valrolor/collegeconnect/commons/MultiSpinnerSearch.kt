package com.valrolor.collegeconnect.commons

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import com.valrolor.collegeconnect.databinding.AlertDialogListviewSearchBinding
import com.valrolor.collegeconnect.databinding.ItemListviewMultipleBinding

/**
 * The many-choice form of SingleSpinnerSearch: the dialog lists the items with check boxes and a
 * search box, a tap toggles an entry, and "Ok" hands every selected entry to the listener.
 */
class MultiSpinnerSearch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var items: List<KeyPairBoolData> = emptyList()
    private var listener: MultiSpinnerListener? = null

    interface MultiSpinnerListener {
        fun onItemsSelected(selectedItems: List<KeyPairBoolData>)
    }

    init {
        // No focus, so a tap opens the dialog instead of the keyboard.
        isFocusable = false
        setOnClickListener { showDialog() }
    }

    fun setItems(items: List<KeyPairBoolData>, listener: MultiSpinnerListener) {
        this.items = items
        this.listener = listener
    }

    private fun showDialog() {
        val binding = AlertDialogListviewSearchBinding.inflate(LayoutInflater.from(context))
        val adapter = ItemsAdapter()
        binding.alertSearchListView.adapter = adapter
        binding.alertSearchListView.emptyView = binding.empty
        // The layout types the search box as a plain View; it filters only when it is a text field.
        (binding.alertSearchEditText as? TextView)?.doAfterTextChanged { adapter.filter(it.toString()) }
        binding.alertSearchListView.setOnItemClickListener { _, _, position, _ ->
            val item = adapter.getItem(position)
            item.isSelected = !item.isSelected
            adapter.notifyDataSetChanged()
        }
        AlertDialog.Builder(context)
            .setView(binding.root)
            .setPositiveButton("Ok") { _, _ ->
                listener?.onItemsSelected(items.filter { it.isSelected })
            }
            .show()
    }

    private inner class ItemsAdapter : BaseAdapter() {
        private var shown = items

        fun filter(text: String) {
            shown = items.filter { it.name?.contains(text, ignoreCase = true) == true }
            notifyDataSetChanged()
        }

        override fun getCount(): Int = shown.size

        override fun getItem(position: Int): KeyPairBoolData = shown[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val row = if (convertView == null) {
                ItemListviewMultipleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            } else {
                ItemListviewMultipleBinding.bind(convertView)
            }
            val item = shown[position]
            row.alertTextView.text = item.name
            row.alertCheckbox.isChecked = item.isSelected
            // The row takes the tap, so the check box only shows the state.
            row.alertCheckbox.isClickable = false
            row.alertCheckbox.isFocusable = false
            return row.root
        }
    }
}
