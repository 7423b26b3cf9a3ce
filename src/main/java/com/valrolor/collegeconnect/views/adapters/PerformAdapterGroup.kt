/*
 * Binds a list of performance activities to expandable cards showing module, topic, description,
 * outcome, iteration counts, dates and a colored submission status. Data arrives through
 * setAdapterData, and onBindViewHolder fills each card, then builds nested vertical lists of
 * materials and iterations for its hidden bottom section. Tapping a card toggles that section, and
 * positionBottomLayout holds the single expanded index, which a full rebind applies so that
 * opening one card closes any other. Each toggle also resets the iteration position kept in the
 * injected SessionManager.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.IterationDetailsItem
import com.valrolor.collegeconnect.remote.model.MaterialDetailsItem
import com.valrolor.collegeconnect.remote.model.PerformActivity
import com.valrolor.collegeconnect.remote.model.PerformDataItem
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.views.interfaces.PerformIteratorOnClick
import javax.inject.Inject

/**
 * parentfragment and performIterator are not used here directly; they are handed to every
 * PerformIteratorAdapter built in setIteratorAdapter.
 */
class PerformAdapterGroup(
        private val context: Context,
        private val parentfragment: Fragment,
        private val performIterator: PerformIteratorOnClick
) : RecyclerView.Adapter<PerformAdapterGroup.PerformGroupViewHolder>() {

    /**
     * Filled by the injection call in init, so it is ready before any card can be tapped.
     */
    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * setAdapterData must supply a non-null list before the RecyclerView asks for its size,
     * because getItemCount dereferences this with !!.
     */
    private var performDataItem : List<PerformDataItem>? = null
    /**
     * Index of the one expanded card, or -1 when every card is collapsed.
     */
    private var positionBottomLayout: Int = -1
    /**
     * Replaced on every bind, so it refers only to the iteration adapter of the card bound most
     * recently.
     */
    private lateinit var iteratorAdapter: PerformIteratorAdapter
    /**
     * Keeps only the last inflated item view.
     */
    private var view : View ?= null

    init {
        AppController.appComponent.inject(this)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerformGroupViewHolder {
        view = LayoutInflater.from(parent.context).inflate(R.layout.perform_adapter,parent,false)
        return PerformGroupViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        // Throws if no list has been set.
        return performDataItem!!.size
    }

    override fun onBindViewHolder(holder: PerformGroupViewHolder, position: Int) {
        // Missing fields up to this point fall back to empty text rather than failing.
        val performActivity = performDataItem?.get(position)?.performActivity
        holder.titleTv.text = performActivity?.moduleId
        holder.contentTv.text=performActivity?.topicId
        holder.classificationTv.text =  "Activity Description: ${performActivity?.activityname}"
        performActivity?.apply{
            // An empty outcome hides its view; a null outcome leaves the view as it was.
            activityOutCome?.let { it ->
                if(it.isNotEmpty()) holder.perOutComeTv.text = "Activity Outcome: ${it}"
                else holder.perOutComeTv.visibility = View.GONE
            }
        }
        // A missing submitted count is shown as 0, so submittedTotal 2 with iterationTotal 5 reads
        // "Iterations- 2/5", and null with 5 reads "Iterations- 0/5".
        val totats= performActivity?.submittedTotal?.toString()?:"0"
        val noiterator=performActivity?.iterationTotal

        holder.classificationValueTv.text="Iterations- ${totats}/${noiterator}"

        // Both dates must be non-null, and both are reformatted with the same pattern.
        val activityStartdate= DateTimeUtils.convertFromServerDateToRequestedFormat(
                performActivity?.activitystartdate!!, "MMM dd,yyyy hh:mm aa")
        val activityEndDate= DateTimeUtils.convertFromServerDateToRequestedFormat(
                performActivity.activityenddate!!, "MMM dd,yyyy hh:mm aa")
        holder.activtyStartDateTv.text= "Start date : ${activityStartdate}"
        holder.activtyEndDateTv.text="End date : ${activityEndDate}"

        // Status matching ignores case, so "Graded" and "graded" both get the green style; any
        // other status skips the color and icon and is shown verbatim after a leading space.
        performActivity.apply {
          if (submitStatus.equals("submitted", true)) {
              holder.statusColorLayout.setBackgroundColor(ContextCompat.getColor(
                      context,
                      R.color.orange3
              ))
              // The drawable set differs by the landscape_only boolean resource, which isTablet
              // reads.
              if (isTablet()) {
                  holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                          R.drawable.ic_topic_ongoing_hour_glass_tab,
                          0,
                          0,
                          0
                  )
              } else
                  holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                          R.drawable.ic_orange_select,
                          0,
                          0,
                          0
                  )
              holder.gradedTv.text =" Submitted"
          } else if (submitStatus.equals("notsubmitted", true)) {

              holder.statusColorLayout.setBackgroundColor(ContextCompat.getColor(
                      context,
                      R.color.colorRed
              ))
              if (isTablet())
                  holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                          R.drawable.ic_yet_to_start, 0, 0, 0
                  )
              else
                  holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                          R.drawable.ic_gray_select,
                          0,
                          0,
                          0
                  )
              holder.gradedTv.text = " Yet to submit"
          } else if (submitStatus.equals("graded", true)) {

              holder.statusColorLayout.setBackgroundColor(ContextCompat.getColor(
                      context,
                      R.color.green
              ))
              if (isTablet())
                  holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                          R.drawable.ic_graded_icon, 0, 0, 0
                  )
              else
                  holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                          R.drawable.ic_green_select, 0, 0, 0
                  )
              holder.gradedTv.text = " Graded"
          } else
              holder.gradedTv.text = " $submitStatus"

            // Each bind gives both nested lists fresh layout managers and fresh adapters.
            initRecyclerView(holder.recyclerViewFiles)
            setFilesAdapter(holder, materialDetails)
            initRecyclerView(holder.recyclerViewIterator)
            setIteratorAdapter(holder, iterationDetails,performActivity)

        // Toggles the expanded bottom layout of this item
        holder.contentLayoutCv.setOnClickListener {
            // Collapsing only hides this card, with no rebind, since no other card needs to
            // change.
            if (holder.bottomLayoutCv.visibility== View.VISIBLE) {
                positionBottomLayout = -1
                sessionManager.setIterationPosition(-1)
                holder.bottomLayoutCv.visibility = View.GONE
                holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow))
            } else {
                // Expanding records this index, then rebinds everything so that the block below
                // collapses whichever card was open before.
                positionBottomLayout = position
                sessionManager.setIterationPosition(-1)
                holder.bottomLayoutCv.visibility = View.VISIBLE
                holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up_arrow))
                notifyDataSetChanged()
            }
        }

        // Reapplies the expanded state on every bind, because a rebind would otherwise leave the
        // visibility of a reused holder as it was.
        if (positionBottomLayout == position) {
            holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up_arrow))
            holder.bottomLayoutCv.visibility = View.VISIBLE
        } else {
            holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow))
            holder.bottomLayoutCv.visibility = View.GONE
        }
    }

}
    /**
     * Sets up a vertical list with nested scrolling enabled, used for both the files list and the
     * iterations list.
     */
    private fun initRecyclerView(view: RecyclerView) {
        view.layoutManager = LinearLayoutManager(context)
        view.setNestedScrollingEnabled(true)

    }

     /**
      * Looks up the card views once per inflated item; the !! makes a missing id fail as soon as
      * the holder is created.
      */
     inner class PerformGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerViewFiles = itemView.findViewById<RecyclerView>(R.id.rv_files)
        val recyclerViewIterator = itemView.findViewById<RecyclerView>(R.id.rv_iterator)
        val statusTv = itemView.findViewById<AppCompatTextView>(R.id.tv_graded)!!
        val gradedTv = itemView.findViewById<AppCompatTextView>(R.id.tv_graded)!!
        val titleTv= itemView.findViewById<AppCompatTextView>(R.id.tv_tittle)!!
        val contentTv = itemView.findViewById<AppCompatTextView>(R.id.tv_content)!!
        val activtyStartDateTv =itemView.findViewById<AppCompatTextView>(R.id.tv_activitystartdate)!!
        val activtyEndDateTv =itemView.findViewById<AppCompatTextView>(R.id.tv_activityenddate)!!
        val classificationTv = itemView.findViewById<AppCompatTextView>(R.id.tv_classfication)!!
        val classificationValueTv= itemView.findViewById<AppCompatTextView>(R.id.tv_classficationValue)!!
        val perOutComeTv = itemView.findViewById<AppCompatTextView>(R.id.tv_perOutcome)!!

        val contentLayoutCv = itemView.findViewById<CardView>(R.id.cv_contentlayout)!!
        val bottomLayoutCv = itemView.findViewById<ConstraintLayout>(R.id.cv_bottomlayout)!!
        val statusColorLayout = itemView.findViewById<AppCompatTextView>(R.id.tv_colorstatus)!!
        val materialsTv = itemView.findViewById<AppCompatTextView>(R.id.tv_materials)!!
        val downArrowIv = itemView.findViewById<AppCompatImageButton>(R.id.iv_downArrow)!!
    }
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * With a distinct view type for each position, a holder is reused only for the position it was
     * created for.
     */
    override fun getItemViewType(position: Int): Int = position
    /**
     * Only stores the list; the caller has to notify the adapter afterwards.
     */
    fun setAdapterData(list: List<PerformDataItem>?){
         performDataItem= list
    }
    /**
     * The value comes from a resource, so resource qualifiers decide which result a device gets.
     */
    private fun isTablet(): Boolean = context.resources.getBoolean(R.bool.landscape_only)

    /**
     * The header shows the count, so three materials read as the string followed by " (3)"; a null
     * or empty list only hides the header.
     */
    private fun setFilesAdapter(holder: PerformGroupViewHolder, materialList: List<MaterialDetailsItem?>?) {
        if (!materialList.isNullOrEmpty())
        {
            holder.materialsTv.text = "${context.resources.getString(R.string.materials_of_activity)} (${materialList.size})"
            holder.materialsTv.visibility = View.VISIBLE
            val adapter = PerformFilesAdapter(context, materialList)
            holder.recyclerViewFiles.adapter = adapter
            adapter.notifyDataSetChanged()
        }
        else holder.materialsTv.visibility = View.GONE
    }

    /**
     * performActivity must be non-null; it is passed with the iterations so that the child adapter
     * can read the activity they belong to.
     */
    private fun setIteratorAdapter(holder: PerformGroupViewHolder, iteratorList: List<IterationDetailsItem?>?,performActivity: PerformActivity?) {
         iteratorAdapter= PerformIteratorAdapter(context, parentfragment, performIterator)
        iteratorAdapter.setIterationAdapterData(iteratorList,performActivity!!)
        holder.recyclerViewIterator.adapter=iteratorAdapter
        iteratorAdapter.notifyDataSetChanged()
    }

}
