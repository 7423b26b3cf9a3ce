/*
 * Shows a course's question-and-answer list as paged data and lets the user search it and post new
 * questions. The host activity's search field drives reloads with SearchText, and the bottom sheet
 * and the inline search box call the view model for search or posting. The view model answers
 * through LiveData observers, which update the host through QNACountInterface and call initQNAUI
 * again. initQNAUI starts both view-model loads, builds a fresh adapter and restarts the paging
 * collection, so every reload begins from the first page. All click handlers share one
 * lastTimeClicked debounce, and the sheet handlers and observers share the bottomSheetDialog
 * field.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.databinding.QnaFragmentBinding
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.QNAViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.activity.QNAParentActivity
import com.valrolor.collegeconnect.views.adapters.QnAAdapter
import com.valrolor.collegeconnect.views.interfaces.QNACountInterface

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Implements View.OnClickListener so the fab, the inline search button and the ask button all go
 * through the single onClick switch.
 */
class QNAFragment : Fragment(), View.OnClickListener {

    lateinit var ctx: Context
    /**
     * The host activity, cast in onAttach; it receives the forum count and a UI mode (0 after a
     * successful post, 1 after a search).
     */
    private lateinit var qnaCountInterface: QNACountInterface
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var qnaAction = Constants.QNA_CALL
    private var qnASearchAdapter : QnAAdapter? = null

    /**
     * Filled by the init block at construction, so it is ready before onViewCreated uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sessionManager: SessionManager

    lateinit var viewModel: QNAViewModel

    /**
     * Replaced on every initQNAUI call, so earlier pages and load-state listeners stay with the
     * discarded adapter.
     */
    internal lateinit var qnAAdapter: QnAAdapter

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var courseDetailsItem: CourseDetailsItemm
    private lateinit var search_Ed : EditText
    private lateinit var binding: QnaFragmentBinding
    /**
     * Kept so onDestroyView can detach it from the activity's search field, which lives longer
     * than this fragment's view.
     */
    private var searchWatcher: TextWatcher? = null
    /**
     * Cancelled before each new collection so only one collector ever feeds the current adapter.
     */
    private var qnaCollectJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
        // Throws ClassCastException if the host activity does not implement QNACountInterface.
        qnaCountInterface = ctx as QNACountInterface
    }

   init {
       context
       // Runs in the constructor, before onAttach, so injected fields exist for the whole
       // lifecycle.
       AppController.getAppComponent().inject(this)
   }

    /**
     * Shared by the fab, search, ask and sheet-submit handlers: a tap within 1000 ms of any
     * accepted tap is ignored, e.g. accepted at 5000 ms, a tap at 5600 ms is dropped (600 < 1000)
     * and one at 6000 ms is accepted.
     */
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 1000
    /**
     * Query text sent with every initQNAUI load; set by the activity search field or by a search
     * that returned results.
     */
    var SearchText  = ""
    /**
     * Last text sent to elasticSearch; the search observer writes it back into edtComment and
     * promotes it to SearchText when results come back.
     */
    private var SearchTextSearchBoxes  = ""
    private var setUIChange: MutableState<Int> = mutableStateOf(0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Order matters: initView needs the binding, and initViewModel must create viewModel
        // before initQNAUI calls it.
        binding = QnaFragmentBinding.bind(view)
        initView()
        initViewModel()
        initQNAUI()
    }

    fun View.hideKeyboard() {
        // Uses this view's window token, so it only closes a keyboard opened for the same window.
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The search field belongs to the host activity's layout, not to this fragment's inflated
        // view.
        search_Ed = activity!!.findViewById(R.id.tvSearch) as EditText
        val watcher = object : TextWatcher {
            val handler = Handler()
            var runnable: Runnable? = null

            // Each edit posts a fresh runnable while onTextChanged cancels the pending one, so
            // only the latest text runs; "abc" (3 chars) sets SearchText and reloads, while "ab"
            // clears SearchText and reloads the full list.
            override fun afterTextChanged(s: Editable) {
                runnable = Runnable {
                    if (s.toString().length > 2 ) {
                        SearchText = s.toString()
                          // Skips the reload when the trimmed text equals the activity's
                          // firstSearchBoxText.
                          if((activity as QNAParentActivity).firstSearchBoxText!=search_Ed.text.trim())
                          {
                              initQNAUI()
                          }
                    }else{
                        SearchText = ""
                        initQNAUI()
                    }
                }
                handler.postDelayed(runnable!!, 0)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (runnable != null) handler.removeCallbacks(runnable!!)
            }
        }
        search_Ed.addTextChangedListener(watcher)
        searchWatcher = watcher
        // The watcher is attached before the view exists; binding is only created afterwards in
        // onViewCreated.
        return inflater.inflate(R.layout.qna_fragment, container, false)
    }

    override fun onDestroyView() {
        // Without removal the activity's field would keep calling initQNAUI against a destroyed
        // view and binding.
        searchWatcher?.let { search_Ed.removeTextChangedListener(it) }
        searchWatcher = null
        qnaCollectJob?.cancel()
        qnaCollectJob = null
        super.onDestroyView()
    }

    private fun initView() {
        linearLayoutManager = LinearLayoutManager(ctx)
        binding.rvQna.layoutManager = linearLayoutManager
        binding.rvQna.isNestedScrollingEnabled = true
        binding.fab.setOnClickListener(this@QNAFragment)
        binding.searchBtnCenter?.setOnClickListener(this@QNAFragment)
        binding.askAQuestionBtn?.setOnClickListener(this@QNAFragment)

        // The "All" list hides the fab; for other lists a true QUESTION_TAB_OPEN argument opens
        // the sheet at once through onClick.
        if(arguments?.getString("request_type")=="All") {
          binding.fab.visibility = View.GONE
        } else {
            if (arguments?.getBoolean("QUESTION_TAB_OPEN")!!) {
                // Passes the debounce because lastTimeClicked still starts at 0.
                binding.fab.performClick()
            }
        }
        val clear : AppCompatTextView?
        clear = getView()?.findViewById(R.id.tv_clearIcon)

        // Same post-and-cancel pattern as the activity watcher; it only toggles the clear icon,
        // shown for any non-empty text.
        binding.edtComment?.addTextChangedListener(object : TextWatcher {
            val handler = Handler()
            var runnable: Runnable? = null

            override fun afterTextChanged(s: Editable) {
                runnable = Runnable {
                    if (s.toString().length > 0) {
                        clear?.visibility = View.VISIBLE
                    } else {
                        clear?.visibility = View.GONE
                    }
                }
                handler.postDelayed(runnable!!, 0)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (runnable != null) handler.removeCallbacks(runnable!!)
            }
        })

        clear?.setOnClickListener{
            binding.edtComment?.setText("")
            // Clearing the text fires the watcher above, which hides the clear icon again.
            binding.edtComment?.performClick()
        }

    }

    private fun initViewModel() {
        viewModel = viewModelFactory.create(QNAViewModel::class.java)
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
        // again when the view is recreated.
        viewModel.getQNAForumLiveData().observe(viewLifecycleOwner) {
            binding.loadingProgressBar.visibility = View.GONE
            if (it?.success!!) {
                // Forwards the forum response data to the host, which shows it as the count.
                this.qnaCountInterface.setCount(it.data)
            }
        }

        // Post result: dismisses the sheet, and on success switches the host to mode 0, reloads
        // the list and shows a success dialog; otherwise shows the not-mapped failure dialog.
        viewModel.getQNACreateForumLiveData().observe(viewLifecycleOwner) {
            binding.loadingProgressBar.visibility = View.GONE
            bottomSheetDialog.dismiss()
            if (it?.success!!) {
                this.qnaCountInterface.setFragmentUIChanges(0)
                initQNAUI()
                showDialog(ctx.resources.getString(R.string.question_posted_successfully), true)
            } else {
                showDialog(ctx.resources.getString(R.string.this_question_cannot_be_posted_due_to_not_mapped_with_engineering_forum), false)
            }
        }

        // Search result: puts the searched text back into edtComment and shows the ask button and
        // the search layout; non-empty responseData makes that text the list query and reloads,
        // anything else shows the no-data layout.
        viewModel.elasticSearchLiveData().observe(viewLifecycleOwner) {
            binding.askAQuestionBtn?.visibility = View.VISIBLE
            binding.constraintLayoutSearch?.visibility = View.VISIBLE
            binding.loadingProgressBar.visibility = View.GONE
            binding.edtComment?.setText(SearchTextSearchBoxes)
            if (it?.success!! && it.data?.responseData != null  && !it.data.responseData.isNullOrEmpty()) {
                SearchText = SearchTextSearchBoxes
                qnaCountInterface?.setFragmentUIChanges(1)
                bottomSheetDialog.dismiss()
                binding.rvQna.visibility = View.VISIBLE
                initQNAUI()
                binding.layoutNodata.visibility = View.GONE
            } else {
                showNoDataLayout()
                qnaCountInterface?.setFragmentUIChanges(1)
                bottomSheetDialog.dismiss()
            }
        }
    }

    /**
     * Does nothing offline; otherwise it loads with the course argument, request_type, SearchText
     * and the activity's filterVal, and wires a new adapter to the paging flow.
     */
    fun initQNAUI() {
        if (isNetworkAvailable(ctx)) {
            // The "course" argument must hold a CourseDetailsItemm, or the cast throws.
            courseDetailsItem = arguments?.getSerializable("course") as CourseDetailsItemm
            binding.loadingProgressBar.visibility = View.VISIBLE

            viewModel.loadQNAForumDetails(courseDetailsItem.courseId,
                arguments?.getString("request_type"), SearchText,
                (activity as QNAParentActivity).filterVal )

            qnAAdapter = QnAAdapter(ctx)
            binding.rvQna.adapter = qnAAdapter

            viewModel.loadQNAPaginationData(
                courseDetailsItem.courseId, arguments?.getString(
                    "request_type"
                ), SearchText, (activity as QNAParentActivity).filterVal)

            qnaCollectJob?.cancel()
            qnaCollectJob = lifecycleScope.launch {
                // collectLatest cancels the previous block when new PagingData arrives, which
                // matters because submitData suspends while its data is active.
                viewModel.qnaDataList.collectLatest { pagingData ->
                    binding.loadingProgressBar.visibility = View.GONE
                    qnAAdapter.submitData(pagingData)
                    qnAAdapter.refresh()
                }
            }

            qnAAdapter.addLoadStateListener {
                // Shows the list once items exist or paging has ended; while the first refresh is
                // still loading with 0 items, the no-data layout shows until items arrive.
                if (qnAAdapter.itemCount > 0 || it.source.refresh.endOfPaginationReached) {
                    binding.rvQna.visibility = View.VISIBLE
                    binding.layoutNodata.visibility = View.GONE
                } else {
                    showNoDataLayout()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Organisations of type "collegeconnect" get the search sheet (mode 1); others get the
            // question form (mode 2, which acts like mode 0).
            R.id.fab -> {
                if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                    return
                }
                lastTimeClicked = SystemClock.elapsedRealtime()
                if (sessionManager.orgType!!.equals("collegeconnect")) {
                    showBottomSheetDialog(1)
                }else {
                    showBottomSheetDialog(2)
                }
            }
            R.id.search_btn_center -> {
                if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                    return
                }
                lastTimeClicked = SystemClock.elapsedRealtime()
                // The inline search box posts a toast instead of searching when it is empty.
                if (binding.edtComment?.text.isNullOrEmpty()) {
                    val toast1 = Toast.makeText(
                        context,
                        context?.resources?.getString(R.string.please_enter_the_question),
                        Toast.LENGTH_LONG
                    )
                    toast1.show()
                } else {
                    if (isNetworkAvailable(ctx)) {
                        binding.loadingProgressBar.visibility = View.VISIBLE
                        // Saved so the search observer can restore it and use it as the list
                        // query.
                        SearchTextSearchBoxes = binding.edtComment?.text.toString()
                        viewModel.elasticSearch(
                            courseDetailsItem.courseId,
                            SearchTextSearchBoxes)
                    }
                }
            }
            // Always opens the question form (mode 0).
            R.id.ask_a_question_btn -> {
                if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                    return
                }
                lastTimeClicked = SystemClock.elapsedRealtime()
                showBottomSheetDialog(0)
            }
        }
    }

    // sheetMode 1 opens the sheet as a search box, any other value as a question form
    private fun showBottomSheetDialog(sheetMode:Int) {
        // A new dialog replaces the field on every call, so observers dismiss only the most
        // recently shown sheet.
        bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.qna_create_forum)
        bottomSheetDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val tv_title = bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tv_heading)
        bottomSheetDialog.show()
        val forum_title_Ed: AppCompatEditText?
        forum_title_Ed = bottomSheetDialog.findViewById(R.id.forum_title_Ed)
        val tv_submit : AppCompatTextView?
        tv_submit      = bottomSheetDialog.findViewById(R.id.tv_submit)
        val tv_cancel : AppCompatTextView?
        tv_cancel      = bottomSheetDialog.findViewById(R.id.tv_cancel)
        val clear : AppCompatTextView?
        clear      = bottomSheetDialog.findViewById(R.id.tv_clearText)

        // Mode 1 is a search sheet with a clear icon and no cancel button; every other mode is a
        // question form with cancel and no clear icon.
        if (sheetMode == 1) {
            tv_title?.setText("Search")
            forum_title_Ed?.hint = "Search a Question you want to ask…"
            tv_title?.visibility = View.VISIBLE
            tv_submit?.text = "Search"
            clear?.visibility = View.VISIBLE
            tv_submit?.visibility = View.VISIBLE
            tv_cancel?.visibility = View.GONE
        } else {
            tv_title?.setText("Ask A Question")
            forum_title_Ed?.hint = "Write your questions here…"
            tv_title?.visibility = View.VISIBLE
            clear?.visibility = View.GONE
            tv_submit?.text = "Submit"
            tv_submit?.visibility = View.VISIBLE
            tv_cancel?.visibility = View.VISIBLE
        }


        forum_title_Ed?.addTextChangedListener(object : TextWatcher {
            val handler = Handler()
            var runnable: Runnable? = null

            override fun afterTextChanged(s: Editable) {
                runnable = Runnable {
                    // The clear icon is only ever shown in search mode, whatever the text.
                    if (s.toString().length > 0 && sheetMode==1) {
                        clear?.visibility = View.VISIBLE
                    } else {
                        clear?.visibility = View.GONE
                    }
                }
                handler.postDelayed(runnable!!, 0)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (runnable != null) handler.removeCallbacks(runnable!!)
            }
        })

        clear?.setOnClickListener {
            forum_title_Ed?.setText("")
            forum_title_Ed?.performClick()
        }


        // Shares lastTimeClicked with onClick, so opening the sheet and tapping submit within a
        // second ignores the submit tap.
        tv_submit?.setOnClickListener {

            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return@setOnClickListener
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
            // Trimmed, so whitespace-only input counts as empty and shows the toast.
            val question = forum_title_Ed?.text?.toString()?.trim()

            if (question.isNullOrEmpty()) {
                val toast1 = Toast.makeText(
                    context,
                    context?.resources?.getString(R.string.please_enter_the_question),
                    Toast.LENGTH_LONG
                )
                toast1.show()
            } else if (!question.isNullOrEmpty() && sheetMode != 1) {
                // The sheet stays open here; the create observer dismisses it when the response
                // arrives.
                postQuestion(question)
                binding.tvExactmatch?.visibility = View.GONE
                binding.askAQuestionBtn?.visibility = View.GONE
                binding.fab.visibility = View.VISIBLE
                binding.constraintLayoutSearch?.visibility = View.GONE
            } else if (!question.isNullOrEmpty() && sheetMode == 1) {
                // The host is switched to mode 1 before the network check, so this happens even
                // offline; the search itself uses the untrimmed text.
                this.qnaCountInterface?.setFragmentUIChanges(1)
                if (isNetworkAvailable(ctx)) {
                    binding.loadingProgressBar.visibility = View.VISIBLE
                    SearchTextSearchBoxes = forum_title_Ed?.text.toString()
                    viewModel.elasticSearch(
                        courseDetailsItem.courseId,
                        SearchTextSearchBoxes
                    )
                }
            }
            // Reset after every submit tap that passes the debounce, including the empty-text
            // case.
            Constants.QUESTION_TAB_OPEN_BOOLEAN = false
        }

        tv_cancel?.setOnClickListener {
            Constants.QUESTION_TAB_OPEN_BOOLEAN = false
            bottomSheetDialog.dismiss()
        }
    }

    private fun onClickSearch(v: View, event: MotionEvent): Boolean {
        event?.action = MotionEvent.ACTION_CANCEL
      return false
    }

    private fun postQuestion(comments: String) {
        if (isNetworkAvailable(ctx)) {
            // Re-read from arguments so posting uses the course even if initQNAUI has not run yet.
            courseDetailsItem = arguments?.getSerializable("course") as CourseDetailsItemm
            binding.loadingProgressBar.visibility = View.VISIBLE
            // qnaAction is QNA_POST_QUESTION while a post is in flight, and showDialog sets it back.
            qnaAction = Constants.QNA_POST_QUESTION
            // The result arrives through the create observer in initViewModel.
            viewModel.createQNAForum(comments, courseDetailsItem!!)
        }
    }

    private fun showDialog(title: String, isSuccess: Boolean) {
        // Resetting here ends the posting state on both success and failure, because the create
        // observer always ends in showDialog.
        qnaAction = Constants.QNA_CALL
        CustomAlertDialog(requireContext(),
            if (isSuccess) CustomAlertDialog.SUCCESS_TYPE else CustomAlertDialog.NORMAL_TYPE
        )
            .setTitleText(if (isSuccess) "Successful!" else "Failed!")
            .setContentText(title)
            .setConfirmText("Ok")
            .show()
    }

   /**
    * Hides the list and shows the no-question image; the message is the "not asked any questions"
    * text for the "QNA" list and the generic empty text otherwise.
    */
   private fun showNoDataLayout() {
        binding.rvQna.visibility = View.GONE
        binding.layoutNodata.visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(
            ContextCompat.getDrawable(
                ctx,
                R.drawable.ic_noqna
            )
        )
        if(arguments?.getString("request_type") == "QNA") {
            requireView().findViewById<AppCompatTextView>(R.id.tv_no_data).text = getString(R.string.you_have_not_asked_any_questions)
        }else{
            requireView().findViewById<AppCompatTextView>(R.id.tv_no_data).text = getString(R.string.no_qna_to_display_at_the_moment)
        }
    }
}
