/*
 * Hosts the Q&A screen for one course. It reads the course passed in the intent, shows the course
 * name, and builds a two-page pager of QNAFragment instances: one for the user's own questions and
 * one for all questions in the course. A filter spinner, shown on the first page, stores the
 * chosen row in filterVal and asks that page to reload; the spinner adapter reads filterVal back
 * to mark the chosen row. Fragments call back through QNACountInterface to fill in the counts and
 * to switch the toolbar between its normal and search layouts. The back button reads that search
 * state from setUIChange. onCreate must run initView before initTabLayout, because getFragment
 * passes the course item that initView reads.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.dependencies.pdf.utils.Utils
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.remote.model.QNAForumData
import com.valrolor.collegeconnect.utils.MovableFloatingAction
import com.valrolor.collegeconnect.views.adapters.NonScrollableViewPager
import com.valrolor.collegeconnect.views.adapters.ProfilePagerAdapter
import com.valrolor.collegeconnect.views.fragments.QNAFragment
import com.valrolor.collegeconnect.views.interfaces.QNACountInterface

class QNAParentActivity : BaseActivity(), View.OnClickListener, QNACountInterface {
    private lateinit var adapter: ProfilePagerAdapter
    /**
     * Assigned once in initView and put into both fragments' arguments under "course".
     */
    private lateinit var courseDetailsItem: CourseDetailsItemm
    /**
     * getFragment overwrites this on every call, so after setupViewPager it holds the last page
     * built, the "All" fragment.
     */
    lateinit var fragment: Fragment
    /**
     * Receives the search box text when the pager moves to page 1, just before the box is cleared;
     * nothing in this class reads it back.
     */
    var firstSearchBoxText : String = ""
    /**
     * Receives the search box text when the pager moves to any page other than 1, just before the
     * box is cleared.
     */
    var secondSearchBoxText : String = ""
    lateinit var filterItems : ArrayList<String>
    /**
     * Position of the chosen filter row. The start value of -1 matches no row, so
     * SpinnerCustomAdapter highlights nothing until the first selection.
     */
    var filterVal : Int = -1
    lateinit var arrayAdapter: SpinnerCustomAdapter

    /**
     * 1 while a fragment has put the screen into search mode, any other value otherwise. onClick
     * reads it to decide between leaving search and finishing.
     */
    private var setUIChange: MutableState<Int> = mutableStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.screenShotBlock(this)
        setContentView(R.layout.activity_qnaparent)
        AppController.appComponent.inject(this)
        initView()
        initTabLayout()
    }

    private fun initView() {
        // Requires a "course" extra; if it is missing, the cast of null throws. HomeActivity's
        // course list passes the other model of the course.
        courseDetailsItem = intent.extras?.get("course").let { if (it is CourseDetailsItem) it.toCourseDetailsItemm() else it as CourseDetailsItemm }
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_subtitle).text = courseDetailsItem.courseName
        if (isTablet()) {
            findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.tv_title).text = "Q&A"
        } else {
            findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.tv_title).text = "Q&A"
            if (setUIChange.equals(1)) {
                findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.tv_title).text = "Search"
            } else {
                findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.tv_title).text = "Q&A"
            }
        }

        // Takes only the first three entries of R.array.filter, so that array needs at least three
        // items or this throws.
        filterItems = ArrayList()
        filterItems.add(resources.getStringArray(R.array.filter)[0])
        filterItems.add(resources.getStringArray(R.array.filter)[1])
        filterItems.add(resources.getStringArray(R.array.filter)[2])

        arrayAdapter = SpinnerCustomAdapter(this, filterItems)
        findViewById<Spinner>(R.id.qna_spinner).adapter = arrayAdapter

        findViewById<Spinner>(R.id.qna_spinner).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // The filter applies to page 0, the "QNA" page, and that page is the one
            // re-initialised. adapter is assigned in initTabLayout, which runs later in onCreate
            // but before any layout pass reports a selection.
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                filterVal = position
                val qnaFragment = adapter.getItem(0) as QNAFragment
                qnaFragment.initQNAUI()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                // In search mode, back restores the normal layout instead of leaving. Unlike the
                // non-1 branch of setFragmentUIChanges, this also hides the exact-match label and
                // ask button and shows the floating button again.
                if (setUIChange.value == 1) {
                    findViewById<ConstraintLayout>(R.id.constraint)?.visibility = View.VISIBLE
                    findViewById<AppCompatEditText>(R.id.tvSearch).visibility = View.VISIBLE
                    findViewById<View>(R.id.toolbar)?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = "Q&A"
                    findViewById<Spinner>(R.id.qna_spinner).visibility = View.VISIBLE
                    findViewById<TabLayout>(R.id.tab_layout).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_exactmatch)?.visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.ask_a_question_btn)?.visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.constraint_layout_search)?.visibility =
                        View.GONE
                    findViewById<MovableFloatingAction>(R.id.fab).visibility = View.VISIBLE
                    var params: ViewGroup.LayoutParams? = findViewById<View>(R.id.toolbar)?.layoutParams
                    params?.height =
                        resources.getDimensionPixelSize(R.dimen.toolbar_background_with_card_size)
                    findViewById<View>(R.id.toolbar)?.layoutParams = params
                    // Clears the search text of whichever page is showing and reloads it. Both
                    // pages are QNAFragment, so the cast holds for either position.
                    val currentFragment = adapter.getItem(findViewById<NonScrollableViewPager>(R.id.viewpage).currentItem) as QNAFragment
                    currentFragment.SearchText = ""
                    currentFragment.initQNAUI()
                    setUIChange.value = 0
                } else {
                    finish()
                }
            }
        }
    }

    private fun initTabLayout() {
        val viewPager = findViewById<NonScrollableViewPager>(R.id.viewpage)
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        // Linked before the pager has an adapter. The Material TabLayout refreshes its tabs when
        // the pager's adapter is set in setupViewPager.
        tabLayout.setupWithViewPager(viewPager)
        setupViewPager(viewPager)
        viewPager.setScrollEnabled(false)
        // Opens on the "All" page. The page-change listener is already registered at this point,
        // so this switch is handled like a tab change: the spinner is hidden and the search box is
        // emptied.
        viewPager.currentItem = 1
        // A limit of 3 is above the two pages that exist, so both fragments stay alive and
        // adapter.getItem calls refer to live pages.
        viewPager.offscreenPageLimit = 3
    }

    private fun setupViewPager(viewPager: ViewPager) {
        adapter = ProfilePagerAdapter(supportFragmentManager)
        // Page 0 lists the user's own questions and page 1 lists the whole course. Only the tab
        // title text differs on tablets.
        adapter.addFragment(getFragment("QNA"), resources.getString(R.string.questions_i_asked))
        if (isTablet()) {
            adapter.addFragment(getFragment("All"), resources.getString(R.string.all_qna_in_this_course_tab))
        } else {
            adapter.addFragment(getFragment("All"), resources.getString(R.string.all_qna_in_this_course))
        }

        viewPager.adapter = adapter
        adapter.notifyDataSetChanged()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                viewPager.currentItem = position
                // The filter spinner applies only to page 0, so it is hidden on page 1. The search
                // box is emptied on every page change, after its text is stashed in the matching
                // field.
                if (position == 1) {
                    findViewById<Spinner>(R.id.qna_spinner).visibility = View.GONE
                    firstSearchBoxText = findViewById<AppCompatEditText>(R.id.tvSearch).text.toString()

                    findViewById<AppCompatEditText>(R.id.tvSearch).setText("")

                } else {
                    findViewById<Spinner>(R.id.qna_spinner).visibility = View.VISIBLE
                    secondSearchBoxText =  findViewById<AppCompatEditText>(R.id.tvSearch).text.toString()
                    findViewById<AppCompatEditText>(R.id.tvSearch).setText("")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The extension is a member of this activity, so it can reach the activity's views through
        // this@QNAParentActivity.
        findViewById<AppCompatEditText>(R.id.tvSearch).setupClearButtonWithAction()

    }

    /**
     * Rows are built by getView for the closed spinner. BaseAdapter's getDropDownView delegates to
     * getView, so the open list looks the same. The context must be a QNAParentActivity, because
     * getView casts it to read filterVal.
     */
    class SpinnerCustomAdapter(
        val context: Context,
        var dataSource: List<String>
    ) : BaseAdapter() {

        private val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val rowView: View
            val holder: ItemHolder
            // Reuses a recycled row and its holder from the view's tag. Inflating only when
            // convertView is null avoids a findViewById for every bind.
            if (convertView == null) {
                rowView = inflater.inflate(R.layout.spinner_list, parent,false)
                holder = ItemHolder(rowView)
                rowView.tag = holder
            } else {
                rowView = convertView
                holder = rowView.tag as ItemHolder
            }
            holder.label.text = dataSource[position]
            // Highlights only the row whose position equals filterVal. For example, after choosing
            // the second entry, filterVal is 1, so row 1 gets blue text and the tick and rows 0
            // and 2 are reset.
            if (position == (context as QNAParentActivity).filterVal) {
                holder.label.setTextColor(ColorStateList.valueOf(context.getColor(R.color.blue5)))
                holder.label.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                ContextCompat.getDrawable(context, R.drawable.plain_tick),
                null
                )
            } else {
                holder.label.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.grey32)))
                // Restores the colours captured when this row was first inflated, undoing a
                // highlight left over from the row's earlier position.
                holder.label.setTextColor(holder.defaultTextColors)
                holder.label.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            return rowView
        }

        override fun getItem(position: Int): Any {
            return dataSource[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return dataSource.size
        }

        private class ItemHolder(row: View?) {
            val label: TextView = row?.findViewById<View>(R.id.qna_cate_spin) as TextView
            /**
             * Captured at creation, before any highlight is applied, so it holds the layout's own
             * text colours.
             */
            val defaultTextColors: ColorStateList = label.textColors
        }

    }


    fun EditText.setupClearButtonWithAction() {

        addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Shows the search icon when the box is empty and the clear icon otherwise. Clearing
            // through the touch listener below calls setText(""), which lands here and swaps back
            // to the search icon.
            override fun afterTextChanged(editable: Editable?) {
                if (editable!!.isEmpty()) {
                    this@setupClearButtonWithAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search,0)
                } else {
                    this@setupClearButtonWithAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear,0)
                }
            }

        })

        // Releasing a touch over the trailing drawable clears the text.
        setOnTouchListener{ _, event ->
            event.action == MotionEvent.ACTION_UP && event.x >= this.width - this.compoundPaddingRight && this.setText("").let { true }

        }
        // Sets the starting trailing icon on the search box by id. afterTextChanged replaces it on
        // the next edit.
        this@QNAParentActivity.findViewById<AppCompatEditText>(R.id.tvSearch).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear,0)
    }

    /**
     * Each call builds a new QNAFragment and also stores it in the fragment field. request_type is
     * "QNA" or "ALL" after uppercase(). Only the "QNA" page gets the QUESTION_TAB_OPEN flag. Any
     * other name builds nothing and returns whatever fragment was last built.
     */
    private fun getFragment(fragmentName: String): Fragment {
        val bundle = Bundle()
        if (fragmentName == "QNA") {
            bundle.putSerializable("course", courseDetailsItem)
            bundle.putString("request_type", "QNA".uppercase())
            bundle.putBoolean("QUESTION_TAB_OPEN", Constants.QUESTION_TAB_OPEN_BOOLEAN)
            fragment = QNAFragment()
            fragment.arguments = bundle
        }

        else if (fragmentName == "All") {
            bundle.putSerializable("course", courseDetailsItem)
            bundle.putString("request_type", "All".uppercase())
            fragment = QNAFragment()
            fragment.arguments = bundle
        }
        return fragment
    }
    override fun setCount(qnaForumData: QNAForumData?) {
        // If the data or its count is null, both labels keep their current text.
        qnaForumData?.count?.let {
            findViewById<AppCompatTextView>(R.id.tvContent1).text =
                it.questionCount.toString()
            findViewById<AppCompatTextView>(R.id.tvContent2).text =
                it.anweredCount.toString()
        }
    }

    private fun isTablet(): Boolean {
        // Read from a boolean resource, so the answer depends on which resource qualifiers match
        // the device.
        return resources.getBoolean(R.bool.landscape_only)
    }

    /**
     * Stores the mode first so that onClick sees it. A value of 1 hides the header card, search
     * box, spinner, tabs and floating button, shows the exact-match label and ask button, and
     * shrinks the toolbar. Any other value restores the card-height toolbar and the main controls,
     * but leaves the label, ask button and floating button as they are.
     */
    override fun setFragmentUIChanges(fragmentChanges: Int) {
        setUIChange.value = fragmentChanges
        if (fragmentChanges == 1) {
            findViewById<ConstraintLayout>(R.id.constraint)?.visibility = View.GONE
            findViewById<AppCompatEditText>(R.id.tvSearch).visibility = View.GONE
            findViewById<View>(R.id.toolbar)?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = "Search"
            findViewById<Spinner>(R.id.qna_spinner).visibility = View.GONE
            findViewById<TabLayout>(R.id.tab_layout).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tv_exactmatch)?.visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.ask_a_question_btn)?.visibility = View.VISIBLE
            findViewById<MovableFloatingAction>(R.id.fab)?.visibility = View.GONE
            var params: ViewGroup.LayoutParams? = findViewById<View>(R.id.toolbar)?.layoutParams
            params?.height =
                resources.getDimensionPixelSize(R.dimen.toolbar_background_size)
            findViewById<View>(R.id.toolbar)?.layoutParams = params
        } else {
            findViewById<ConstraintLayout>(R.id.constraint)?.visibility = View.VISIBLE
            findViewById<AppCompatEditText>(R.id.tvSearch).visibility = View.VISIBLE
            findViewById<View>(R.id.toolbar)?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = "Q&A"
            findViewById<Spinner>(R.id.qna_spinner).visibility = View.VISIBLE
            findViewById<TabLayout>(R.id.tab_layout).visibility = View.VISIBLE
            var params: ViewGroup.LayoutParams? = findViewById<View>(R.id.toolbar)?.layoutParams
            params?.height =
                resources.getDimensionPixelSize(R.dimen.toolbar_background_with_card_size)
            findViewById<View>(R.id.toolbar)?.layoutParams = params
        }
    }
}
