/*
 * Shows an expandable list in which each group is a KRHeaderDataItem's domain, numbered from 1,
 * and each child is one of that item's areaOfInterest names. Every list query reads
 * filterKRHeaderList, which stays null, and so shows zero groups, until the Filter has published a
 * result. An empty or blank query publishes the full krHeaderList; any other query keeps items
 * whose domain or area names contain it, ignoring case. Tapping a child passes the group's domain
 * and the child's name to contentInterface.playCourse, at most once per second and only when a
 * network is available; otherwise a no-internet toast is shown.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.AreaOfInterestItem
import com.valrolor.collegeconnect.remote.model.KRHeaderDataItem
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.views.interfaces.ContentInterface

import java.util.ArrayList
import java.util.Locale

class KRHeaderAdapter(
    private val context: Context,
    private val krHeaderList: List<KRHeaderDataItem>?, private val contentInterface: ContentInterface
) : BaseExpandableListAdapter() , Filterable {

    /**
     * Elapsed-realtime timestamp of the last accepted child tap, shared by all child rows, so the
     * debounce applies across the whole list and not per row.
     */
    private var lastTimeClicked: Long = 0
    /**
     * Debounce window in milliseconds, compared against SystemClock.elapsedRealtime differences.
     */
    private var defaultInterval: Int = 1000
    /**
     * The rows actually displayed. publishResults replaces this list, and it is null until the
     * first filter run.
     */
    private var filterKRHeaderList: List<KRHeaderDataItem>? = null

    override fun getChild(groupPosition: Int, childPosition: Int): AreaOfInterestItem? {
        return filterKRHeaderList?.get(groupPosition)?.areaOfInterest?.get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {

        var convertView = convertView

        if (convertView == null) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            convertView = inflater.inflate(R.layout.krheader_child, parent, false)
        }
        // By this point convertView is non-null, either recycled or freshly inflated from
        // krheader_child.
        val txtListChild = convertView!!.findViewById(R.id.child) as AppCompatTextView


        var ar: String? = ""
        // When either position falls outside the current filtered list, the text stays empty
        // instead of indexing out of range.
        if(filterKRHeaderList!!.size > groupPosition) {
            if(filterKRHeaderList!![groupPosition].areaOfInterest!!.size > childPosition)
                ar = filterKRHeaderList?.get(groupPosition)?.areaOfInterest?.get(childPosition)?.name
        }
        txtListChild.setText(ar)


        val mainLayout = convertView.findViewById(R.id.constraintparent) as ConstraintLayout

        // Each bind installs a new listener, so a recycled row always acts on its current group
        // and child positions.
        mainLayout.setOnClickListener {

            // Ignore repeated taps within the debounce interval
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return@setOnClickListener
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
            if (context.isNetworkAvailable()) {
                // Only the domain and the area name carry data; the other arguments are empty
                // strings and zeros. Both values must be non-null, or the !! throws.
                contentInterface.playCourse("", filterKRHeaderList?.get(groupPosition)?.domain!!, filterKRHeaderList?.get(
                                groupPosition)?.areaOfInterest?.get(childPosition)?.name!!, 0, 0,0,0,"","");
                notifyDataSetChanged()

            } else {
                var msg = context.resources.getString(R.string.nointernet)
                context.toast(msg)
            }

        }

        // Rows alternate colours: children 0, 2, 4 get grey_light and 1, 3, 5 get white. The
        // colour is set on every bind, so a recycled row takes the colour of its new position.
        if (childPosition % 2 == 0) {
            mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_light))
        } else {
            mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        return convertView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return filterKRHeaderList?.get(groupPosition)?.areaOfInterest?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): KRHeaderDataItem? {
        return filterKRHeaderList?.get(groupPosition)
    }

    override fun getGroupCount(): Int {
        return if (filterKRHeaderList != null) filterKRHeaderList?.size!! else 0
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {

        var convertView = convertView

        if (convertView == null) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            convertView = inflater.inflate(R.layout.krheader, parent, false)
        }

        var headerTitle = convertView!!
            .findViewById(R.id.tittle2) as TextView

        // The right-hand compound drawable is an up arrow while the group is expanded and a down
        // arrow when it is collapsed.
        headerTitle.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (isExpanded)
                R.drawable.ic_up_arrow
            else
                R.drawable.ic_down_arrow,
            0
        )

        // Numbering is one-based, so group 0 is titled "1.<domain>".
        val pos = groupPosition + 1

        var ar: String? = null
        if(pos > 0)
            // The title is set only when the position exists in the filtered list.
            if(filterKRHeaderList!!.size > groupPosition) {
                ar = filterKRHeaderList?.get(groupPosition)?.domain
                headerTitle.setText("" + pos + "." + ar)
            }

        return convertView
    }


    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint is treated as empty, and whitespace is trimmed, so a query of
                // only spaces shows the full list.
                val charString = constraint?.toString()?.trim() ?: ""
                val result: List<KRHeaderDataItem>?
                if (charString.isEmpty()) {
                    result = krHeaderList
                } else {
                    // Both sides are lowercased with the default locale. For example, the query
                    // "Art" keeps an item whose domain is "Fine Arts", or an item with any area
                    // name containing "art". Kotlin's infix or evaluates both operands, so
                    // areaFliter runs even when the domain already matches.
                    val filteredList = krHeaderList!!.filter {
                        it.domain!!.lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault())) or
                                areaFliter(it, charString)

                    }
                    result = filteredList
                }
                return FilterResults().apply {
                    values = result
                }
            }

            /**
             * Stops at the first area name that contains the query. A null area list or a null
             * name counts as no match.
             */
            fun areaFliter(it: KRHeaderDataItem, charString: String): Boolean {
                var filteredResult = false
                val areas = it.areaOfInterest
                if (areas != null) {
                    for (area in areas) {
                        val matches = area?.name?.lowercase(Locale.getDefault())
                            ?.contains(charString.lowercase(Locale.getDefault())) == true
                        if (matches) {
                            filteredResult = true
                            break
                        }
                    }
                }
                return filteredResult
            }

            /**
             * Runs on the UI thread after performFiltering. It swaps in the new rows and refreshes
             * the list, which also redraws the group numbering.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filterKRHeaderList = results?.values as ArrayList<KRHeaderDataItem>
                notifyDataSetChanged()
            }
        }
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
