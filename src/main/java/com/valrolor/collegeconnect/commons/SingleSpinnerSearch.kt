package com.valrolor.collegeconnect.commons

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import com.valrolor.collegeconnect.databinding.AlertDialogListviewSearchBinding
import com.valrolor.collegeconnect.databinding.ItemListviewSingleBinding

/**
 * A text field that works as a picker: a tap opens a dialog listing the items from setItems, with
 * an optional search box that keeps the names containing its text. Picking an entry marks it
 * selected and tells the listener; "Clear" unmarks all and calls onClear. The field's own text is
 * left to the listener.
 */
class SingleSpinnerSearch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var items: List<KeyPairBoolData> = emptyList()
    private var listener: SingleSpinnerListener? = null
    private var searchEnabled = true
    private var searchHint: String? = null
    private var colorSeparation = false

    init {
        // No focus, so a tap opens the dialog instead of the keyboard.
        isFocusable = false
        setOnClickListener { showDialog() }
    }

    fun setItems(items: List<KeyPairBoolData>, listener: SingleSpinnerListener) {
        this.items = items
        this.listener = listener
    }

    fun setSearchEnabled(searchEnabled: Boolean) {
        this.searchEnabled = searchEnabled
    }

    fun setSearchHint(searchHint: String) {
        this.searchHint = searchHint
    }

    /**
     * With true, every other row of the list gets a grey background.
     */
    fun setColorseparation(colorSeparation: Boolean) {
        this.colorSeparation = colorSeparation
    }

    private fun showDialog() {
        val binding = AlertDialogListviewSearchBinding.inflate(LayoutInflater.from(context))
        val adapter = ItemsAdapter()
        binding.alertSearchListView.adapter = adapter
        binding.alertSearchListView.emptyView = binding.empty
        binding.alertSearchEditText.visibility = if (searchEnabled) View.VISIBLE else View.GONE
        // The layout types the search box as a plain View; it filters only when it is a text field.
        (binding.alertSearchEditText as? TextView)?.apply {
            hint = searchHint
            doAfterTextChanged { adapter.filter(it.toString()) }
        }
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setNegativeButton("Clear") { _, _ ->
                items.forEach { it.isSelected = false }
                listener?.onClear()
            }
            .create()
        binding.alertSearchListView.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = adapter.getItem(position)
            items.forEach { it.isSelected = it === selectedItem }
            listener?.onItemsSelected(selectedItem)
            dialog.dismiss()
        }
        dialog.show()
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
                ItemListviewSingleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            } else {
                ItemListviewSingleBinding.bind(convertView)
            }
            val item = shown[position]
            row.alertTextView.text = item.name
            row.alertTextView.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
            row.root.setBackgroundColor(
                if (colorSeparation && position % 2 == 1) Color.parseColor("#F2F2F2") else Color.TRANSPARENT
            )
            return row.root
        }
    }
}
