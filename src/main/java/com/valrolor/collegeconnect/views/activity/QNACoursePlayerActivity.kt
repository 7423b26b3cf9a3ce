/*
 * Hosts a course's Q&A screen. It reads the course, module id, topic id and topic name from the
 * launching intent, puts the course name in the toolbar, and fills a two-tab pager with a "My Q&A"
 * fragment and an "All Q&A" fragment that get those values as arguments. The floating button opens
 * a full-screen bottom sheet for typing a question. Submit sends the question, with the course,
 * module id and topic name, to QNAOldViewModel.createQNAForum while a progress bar shows. The
 * observer set up in initViewModel hides the bar, closes the sheet and shows a result dialog, and
 * it rebuilds the tabs when the post succeeds.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.MovableFloatingAction
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.QNAOldViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.ProfilePagerAdapter
import com.valrolor.collegeconnect.views.fragments.QNAMyQuestionFragment
import com.valrolor.collegeconnect.views.fragments.QNAOldFragment

import javax.inject.Inject

class QNACoursePlayerActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set only from the intent in initView. Every fragment built by getFragment and every posted
     * question reuses it.
     */
    private lateinit var courseDetailsItem: CourseDetailsItemm
    private var moduleId: String? = null
    private var topicId: String? = null
    private var topicName: String? = null
    private lateinit var adapter: ProfilePagerAdapter
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: QNAOldViewModel

    /**
     * Injection runs at construction, so viewModelFactory is filled before onCreate reaches
     * initViewModel.
     */
    init {
        AppController.getAppComponent().inject(this)
    }

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var questionETv: AppCompatEditText


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qna_course_player)
        // initView must run before initTabLayout, because getFragment copies the intent values it
        // stores into each tab's arguments.
        initView()
        initViewModel()
        initTabLayout()
    }

    private fun initView() {

        findViewById<MovableFloatingAction>(R.id.fab).setOnClickListener(this)

        // A missing "course" extra makes this cast throw. The three string extras may be absent
        // and then stay null.
        courseDetailsItem = intent.extras?.get("course") as CourseDetailsItemm
        moduleId = intent.extras?.getString("moduleid")
        topicId = intent.extras?.getString("topicid")
        topicName = intent.extras?.getString("topicname")
        findViewById<View>(R.id.toolbar).findViewById<AppCompatImageView>(R.id.iv_back)
            .setOnClickListener(this)
        findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.tv_title).text =
            courseDetailsItem.courseName

    }

    private fun initViewModel() {
        viewModel = viewModelFactory.create(QNAOldViewModel::class.java)


        // Fires once per createQNAForum result. It dismisses bottomSheetDialog, which
        // showBottomSheetDialog assigns before any post can start.
        viewModel.QNACreateForumLiveData.observe(this) {
            findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
            bottomSheetDialog.dismiss()

            if (it.success!!) {
                // Rebuilds both tabs from new fragment instances and moves back to the first tab
                // after a successful post.
                initTabLayout()
                showDialog(resources.getString(R.string.question_posted_successfully), true)
            } else {
                showDialog(
                    resources.getString(R.string.this_question_cannot_be_posted_due_to_not_mapped_with_engineering_forum),
                    false
                )
            }
        }
    }

    private fun initTabLayout() {

        // The pager is bound to the tabs before it has an adapter. The TabLayout picks up the tab
        // titles when setupViewPager sets the adapter.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById(R.id.viewPager))

        val viewPager: ViewPager = findViewById(R.id.viewPager)
        setupViewPager(viewPager)

        findViewById<ViewPager>(R.id.viewPager).currentItem = 0

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.fab -> showBottomSheetDialog()
        }

    }

    private fun setupViewPager(viewPager: ViewPager) {
        adapter = ProfilePagerAdapter(supportFragmentManager)
        adapter.addFragment(getFragment("QNA"), "My Q&A")
        adapter.addFragment(getFragment("All"), "All Q&A")
        viewPager.adapter = adapter
        adapter.notifyDataSetChanged()

        // initTabLayout runs again after each successful post, so the previous listener is removed
        // first. Otherwise one more listener would pile up with every post.
        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Each page selection makes the pager re-query the adapter.
                adapter.notifyDataSetChanged()
                viewPager.currentItem = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        }.also { viewPager.addOnPageChangeListener(it) }
    }


    private fun getFragment(fragmentName: String): Fragment {
        val args = Bundle()
        // A name other than "QNA" or "All" leaves this unassigned, and reading it below then
        // throws.
        lateinit var fragment: Fragment
        when (fragmentName) {
            "QNA" -> {
                args.putSerializable("course", courseDetailsItem)
                args.putString("moduleid", moduleId)
                args.putString("topicid", topicId)
                args.putString("topicname", topicName)
                fragment = QNAMyQuestionFragment()
            }
            "All" -> {
                args.putSerializable("course", courseDetailsItem)
                args.putBoolean("param1", false)
                fragment = QNAOldFragment()
            }
        }
        fragment.arguments = args
        return fragment
    }

    private fun showBottomSheetDialog() {
        bottomSheetDialog =
            BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.qna_create_forum)
        bottomSheetDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // Back presses and outside taps cannot close the sheet. Only the cancel button or the
        // result observer dismisses it.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()

        questionETv =
            bottomSheetDialog.findViewById<View>(R.id.edt_comment) as AppCompatEditText

        var tvSubmit = bottomSheetDialog.findViewById<View>(R.id.tv_submit) as AppCompatTextView?
        var tvCancel = bottomSheetDialog.findViewById<View>(R.id.tv_cancel) as AppCompatTextView?


        tvSubmit?.setOnClickListener {
            // Ignore repeated taps within the interval
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return@setOnClickListener
            }
            // The window is measured from the last accepted tap. For taps at 5000 and 5600 ms
            // elapsed, the gap is 600, which is under 1000, so the second tap is ignored. A tap at
            // 6100 ms gives 1100 and goes through.
            lastTimeClicked = SystemClock.elapsedRealtime()

            // Only null or empty text is refused. Text made only of whitespace is still posted.
            if (questionETv.text.isNullOrEmpty()) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.please_enter_the_question),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                postQuestion(questionETv.text.toString())
            }
        }

        tvCancel?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Because this starts at 0, the first tap passes whenever the device has been up for at least
     * one second.
     */
    private var lastTimeClicked: Long = 0
    private var defaultInterval: Int = 1000


    private fun postQuestion(question: String) {
        // With no network the call returns without any message, and the sheet stays open.
        if (isNetworkAvailable(this)) {
            findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
            viewModel.createQNAForum(
                question,
                courseDetailsItem,
                moduleId,
                topicName
            )
        }

    }

    private fun showDialog(title: String, isSuccess: Boolean) {
        // Successful results use SUCCESS_TYPE and failures use NORMAL_TYPE. The title is blank, so
        // the message shows only as content text.
        CustomAlertDialog(this, if (isSuccess) {
            CustomAlertDialog.SUCCESS_TYPE
        } else {
            CustomAlertDialog.NORMAL_TYPE
        })
            .setTitleText("")
            .setContentText(title)
            .show()

    }
}
