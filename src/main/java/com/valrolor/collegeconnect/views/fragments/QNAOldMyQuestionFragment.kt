package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.commons.KeyPairBoolData
import com.valrolor.collegeconnect.commons.SingleSpinnerListener
import com.valrolor.collegeconnect.commons.SingleSpinnerSearch
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.remote.model.QNAItemMyQuestion
import com.valrolor.collegeconnect.remote.model.TOCData
import com.valrolor.collegeconnect.remote.model.TOCTopicData
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.MovableFloatingAction
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.QNAOldViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.QNAOldAdapter
import androidx.paging.LoadState
import com.valrolor.collegeconnect.views.adapters.QNAOldMyQuestionAdapter
import com.valrolor.collegeconnect.views.interfaces.QNACountInterface

import javax.inject.Inject
import kotlinx.coroutines.Job

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class QNAOldMyQuestionFragment : Fragment(), View.OnClickListener {

    private lateinit var ctx: Context
    /**
     * Only an explicit false hides the toolbar, the spinners and the fab.
     */
    private var param1:Boolean?=null
    private var param2:String?=null

    private lateinit var qnaCountInterface: QNACountInterface

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var questionETv: AppCompatEditText
    private var tocData: TOCData? = null
    private lateinit var tocTopicData: TOCTopicData
    private lateinit var courseDetailsItem : CourseDetailsItemm

    /**
     * The filter selections. Question loads here pass the ids, not the names.
     */
    private var selectedModuleId = ""
    private var selectedModuleName = ""
    private var selectedTopicId = ""
    private var selectedTopicName = ""
    /**
     * Holds the search text sent with each load. It is empty unless the field has more than two
     * characters when the debounce fires.
     */
    var searchVal = ""

    private var batchId=""
    /**
     * Never changed here, so every load sends an empty page value.
     */
    private var pageNumber = ""

    /**
     * Looked up in the hosting activity, not in this fragment's view.
     */
    lateinit var search_Ed: EditText

    private var lastTimeClicked: Long = 0
    /**
     * Minimum gap in milliseconds between accepted submit clicks.
     */
    private var defaultInterval = 1000  //1000 ms

    /**
     * Replaced with a new instance for every non-empty response.
     */
    private lateinit var qnaOldMyQuestionAdapter: QNAOldMyQuestionAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sessionManager: SessionManager

    lateinit var viewModel: QNAOldViewModel

    private var qnaAction = 1

    lateinit var qnaOldAdapter:QNAOldAdapter
    private var qnaCollectJob: Job? = null

    lateinit var moduleSpinnerDialog : SingleSpinnerSearch
    lateinit var topicSpinnerDialog : SingleSpinnerSearch

    /**
     * The sheet keeps its own selections, separate from the filter fields, so posting does not
     * change the list filter.
     */
    var selectedModuleIdDialog = ""
    var selectedModuleNameDialog = ""
    var selectedTopicIdDialog = ""
    var selectedTopicNameDialog = ""

    /**
     * Injection happens when the fragment object is built, so both injected fields are set before
     * onCreate.
     */
    init {
        AppController.getAppComponent().inject(this)
        selectedModuleIdDialog = ""
        selectedModuleNameDialog = ""
        selectedTopicIdDialog = ""
        selectedTopicNameDialog = ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getBoolean("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        return inflater.inflate(R.layout.fragment_qna_old, container, false)
    }

    /**
     * Order matters: initView sets courseDetailsItem and bottomSheetDialog, and initViewModel
     * creates viewModel, before the loads use them. With a network, start-up requests the question
     * list both directly in initLoadData and again from the course-details observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        initQNAUI()
        initLoadData()
        initTabLayout()
    }

    fun initView() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<MovableFloatingAction>(R.id.fab).setOnClickListener (this)
        val linearLayoutManager = LinearLayoutManager(ctx)
        requireView().findViewById<RecyclerView>(R.id.rv_qnaold).setLayoutManager(linearLayoutManager)
        requireView().findViewById<RecyclerView>(R.id.rv_qnaold).setNestedScrollingEnabled(true)

        // Needs a "course" argument holding a CourseDetailsItemm. Without it, null is cast to a
        // non-null type and the cast throws.
        courseDetailsItem = arguments?.getSerializable("course") as CourseDetailsItemm
        requireView().findViewById<AppCompatTextView>(R.id.tv_subtitle).setText(courseDetailsItem.courseName)

        // Finds tv_title inside the toolbar view, so a tv_title elsewhere in the layout is not the
        // one changed.
        requireView().findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.tv_title).setText("Q&A")

        // activity!! requires the fragment to be attached. The activity's layout must contain
        // tv_search1, or the non-null assignment fails.
        search_Ed = activity!!.findViewById(R.id.tv_search1)

        if(param1==false){
            showHideUI()
        }

        // One sheet is created per view and reused. showBottomSheetDialog only sets it up again
        // when it is not already showing.
        bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.qna_old_create_forum)
    }

    private fun showHideUI(){
        requireView().findViewById<ConstraintLayout>(R.id.cl_toolbar).visibility = View.GONE
        requireView().findViewById<TextInputLayout>(R.id.modulespinner_ly).visibility = View.GONE
        requireView().findViewById<TextInputLayout>(R.id.topicspinner_ly).visibility = View.GONE
        requireView().findViewById<MovableFloatingAction>(R.id.fab).visibility = View.GONE
    }

    private fun initViewModel() {
        viewModel = viewModelFactory.create(QNAOldViewModel::class.java)

        // success must be non-null. Whether or not it succeeds, each course-details response
        // reloads the questions with the current filters and searchVal. That is how a debounced
        // search edit, which calls initQNAUI, reaches the list.
        viewModel.myCourseDetailsLiveDataV4.observe(viewLifecycleOwner) { model ->
            if (model.success!!)
            {
                tocData = model.data!!
                loadModules(model.data!!)
            }

            // This call is outside the success check, so it runs on every response.
            viewModel.loadQNAMyQuestions(
                courseDetailsItem.courseId, courseDetailsItem.batchId, selectedModuleId, selectedTopicId, searchVal, pageNumber)
        }

        // Topic responses are used only when they succeed and carry data.
        viewModel.myCourseTopicDetailsLiveDataV4.observe(viewLifecycleOwner) { model ->
            if (model.success!! && model.data != null)
            {
                tocTopicData = model.data!!
                // Topics go to the filter spinner when qnaAction is 1, and to the sheet's spinner
                // otherwise.
                if(qnaAction==1)
                loadTopicDetails(model.data!!)
                else
                    loadTopicInDialog(model.data!!)
            }
        }

        // Handles the result of postQuestion. The sheet's selections are reset and the sheet is
        // dismissed whether or not the post succeeded.
        viewModel.QNACreateForumLiveData.observe(viewLifecycleOwner) { model ->

            requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
            moduleSpinnerDialog.setText("All Module")
            topicSpinnerDialog.setText("All Topic")
            selectedModuleIdDialog = ""
            selectedModuleNameDialog = ""
            selectedTopicIdDialog = ""
            selectedTopicNameDialog = ""
            bottomSheetDialog.dismiss()


            if (model.success!!)
            {
                // After a successful post, the list is reloaded so the new question can appear.
                initLoadData()
                val title = ctx.resources.getString(R.string.question_posted_successfully)
                showDialog(title, true)
                questionETv.setText("")
            } else {
                val title = ctx.resources.getString(R.string.this_question_cannot_be_posted_due_to_not_mapped_with_engineering_forum)
                showDialog(title, false)
            }
        }

        // The progress bar is hidden first on every emission.
        viewModel.QNAMyQuestionsLiveData.observe(viewLifecycleOwner) { model ->

            requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE

            // Example: success true with an empty qna list shows the empty layout. success must be
            // non-null because of the !!.
            if (model.success!! && model.data?.qna!=null && model.data?.qna!!.isNotEmpty())
            {
                requireView().findViewById<RecyclerView>(R.id.rv_qnaold).visibility = View.VISIBLE
                callAdapter(model.data.qna)
                println(model.data)
                // The count label is updated only when questions exist; on an empty result it
                // keeps its earlier value.
                setCOUNT(model.data.questionCount)
            }else{
                showEmptyDataLayout()
            }
        }

        // Wires the debounced search and the clear-on-tap behaviour to the search field in this
        // fragment's view.
        requireView().findViewById<AppCompatEditText>(R.id.tv_search1).setupClearButtonWithAction()
    }

    /**
     * Swaps the trailing icon between search (empty text) and clear (any text), and debounces
     * searching. Every text change removes the pending runnable, and afterTextChanged posts a new
     * one 1000 ms later, so only the last edit inside a second runs a search.
     */
    fun EditText.setupClearButtonWithAction() {
        addTextChangedListener(object : TextWatcher {
            // A single handler and runnable slot per attached watcher. Calling this function again
            // would add a second watcher with its own handler.
            val handler = Handler()
            var runnable: Runnable? = null
            // Runs after every edit, including the programmatic setText("") from the clear tap.
            override fun afterTextChanged(input: Editable) {
                if (input.isEmpty()) {
                    this@setupClearButtonWithAction.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_search,
                        0
                    )
                } else {
                    this@setupClearButtonWithAction.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_clear,
                        0
                    )
                }
                // Example: typing "ab" and pausing sets searchVal to "" and reloads. Typing "abc"
                // makes searchVal "abc" when the comparison below passes.
                runnable = Runnable {
                    // The delayed run can fire after the view is destroyed. initQNAUI calls
                    // requireView, so this return keeps it from running then.
                    if (this@QNAOldMyQuestionFragment.view == null) return@Runnable
                    if (input.toString().length>2) {
                        searchVal = input.toString()
                        if (searchVal != search_Ed.text.trim()) {
                            initQNAUI()
                        }
                    } else {
                        // Two characters or fewer count as no search, and the search is cleared.
                        searchVal = ""
                        initQNAUI()
                    }
                }
                handler.postDelayed(runnable!!, 1000/*delay */)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Cancels the search still waiting from the previous keystroke.
                runnable?.let { handler.removeCallbacks(it) }
            }
        })
        // Tapping the trailing drawable clears the text
        setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // compoundPaddingRight includes the trailing drawable's width. Example: with a
                // width of 600 and a compoundPaddingRight of 80, a release at x of 520 or more
                // clears the text.
                if (motionEvent.x >= this.width - this.compoundPaddingRight) {
                    // Clearing fires the watcher, so one second later searchVal becomes "" and the
                    // list reloads. Returning true consumes the release event.
                    this.setText("")
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    /**
     * A null count shows the text "null", because a nullable Int's toString gives "null".
     */
    private fun setCOUNT(questionCount: Int?){
        requireView().findViewById<AppCompatTextView>(R.id.tv_number).setText(questionCount.toString())
    }

    /**
     * Runs at start and after every debounced search edit. It disables the filter's topic spinner
     * each time, and the next topic response for a chosen module enables it again.
     */
    fun initQNAUI() {
       requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setClickable(false)
        requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setEnabled(false)
        if (isNetworkAvailable(requireActivity()))
        {
            // The session user id and the course and batch ids must be non-null because of the !!.
            viewModel.getMyCourseDetailsV4(courseDetailsItem.courseId!!, sessionManager.userId!!, courseDetailsItem.batchId!!, "start")
            requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
        }
    }

    private fun loadAllQuestions() {
        qnaOldAdapter = QNAOldAdapter(ctx)
        requireView().findViewById<RecyclerView>(R.id.rv_qnaold).adapter = qnaOldAdapter

        viewModel.loadQNAOldPaginationData(courseDetailsItem.batchId, courseDetailsItem.courseId, selectedModuleName, selectedTopicName,null)

        qnaCollectJob?.cancel()
        qnaCollectJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.qnaDataList.collectLatest {
                requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
                qnaOldAdapter.submitData(it)
                qnaOldAdapter.refresh()
            }
        }

        qnaOldAdapter.addLoadStateListener {
            // The empty layout is shown only when there are no items once loading has ended on the
            // last page.
            if (qnaOldAdapter.itemCount <= 0 && it.source.refresh is LoadState.NotLoading && it.source.append.endOfPaginationReached) {
                showEmptyDataLayout()
            } else {
                requireView().findViewById<RecyclerView>(R.id.rv_qnaold).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.layout_nodata).visibility = View.GONE
            }
        }
    }

    /**
     * Re-runs on every successful course-details response, which replaces the module items and
     * their listener each time.
     */
    private fun loadModules(tocData: TOCData) {
        requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setClickable(false)
        requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setEnabled(false)
        requireView().findViewById<SingleSpinnerSearch>(R.id.modulespinner).setColorseparation(false)
        requireView().findViewById<SingleSpinnerSearch>(R.id.modulespinner).setSearchEnabled(false)
        requireView().findViewById<SingleSpinnerSearch>(R.id.modulespinner).setSearchHint("All Module")
        requireView().findViewById<SingleSpinnerSearch>(R.id.modulespinner).setItems(
            loadModuleData(tocData),
            object : SingleSpinnerListener {

                // The topic is cleared first, and the topic spinner stays disabled until the new
                // module's topics arrive.
                override fun onItemsSelected(selectedItem: KeyPairBoolData?) {
                    selectedTopicId = ""
                    selectedTopicName = ""
                    requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setClickable(false)
                    requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setEnabled(false)
                    qnaAction = 1
                    (requireView().findViewById<SingleSpinnerSearch>(R.id.modulespinner)).setText(selectedItem?.name)
                    selectedModuleId = selectedItem?.id!!
                    selectedModuleName = selectedItem?.name!!
                    // qnaAction was set to 1 just above, so this response fills the filter's topic
                    // spinner.
                    viewModel.getMyCourseTopicDetailsV4(courseDetailsItem.courseId!!,sessionManager.userId!!,courseDetailsItem.batchId!!,selectedModuleId, selectedModuleName,false
                    )
                    // Reloads the questions with the new module id and an empty topic id.
                    initLoadData()
                }

                // Resets both filters to "All" and reloads the questions without a module or
                // topic.
                override fun onClear() {
                    requireView().findViewById<SingleSpinnerSearch>(R.id.modulespinner).setText("All Module")
                    requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setText("All Topic")
                    selectedTopicId = ""
                    selectedTopicName = ""
                    selectedModuleId = ""
                    selectedModuleName = ""

                    requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setClickable(false)
                    requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setEnabled(false)
                    // Requests topics with an empty module id and name. loadTopicDetails then
                    // keeps the topic spinner disabled because both are empty.
                    viewModel.getMyCourseTopicDetailsV4(courseDetailsItem.courseId!!,sessionManager.userId!!,courseDetailsItem.batchId!!,selectedModuleId, selectedModuleName,false
                    )
                    initLoadData()
                }
            }
        )
    }

    /**
     * Flattens every tocDetails entry's childData into one module list. Example: entries with 3
     * and 2 children give 5 items. A null tocDetails gives an empty list.
     */
    private fun loadModuleData(tocData: TOCData): List<KeyPairBoolData>
    {
        val list = ArrayList<KeyPairBoolData>()
        if (tocData.tocDetails != null)
        {
            for (item in tocData.tocDetails) {
                // Each entry and its childData must be non-null because of the !!.
                for (item1 in item?.childData!!)
                {
                    val data = KeyPairBoolData()
                    data.setId(item1?.id)
                    data.setName(item1?.moduleName)
                    data.setSelected(false)
                    list.add(data)
                }
            }
        }
        return list
    }

    /**
     * The topic spinner is enabled only when a filter module is chosen. A module id and name that
     * are both empty keep it disabled.
     */
    private fun loadTopicDetails(topicData: TOCTopicData) {

        if (selectedModuleId == "" && selectedModuleName == ""){
            requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setClickable(false)
            requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setEnabled(false)
        }
        else{
            requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setClickable(true)
            requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setEnabled(true)
        }

        requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setColorseparation(false)
        requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setSearchEnabled(false)
        requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setSearchHint("All Topic")
        requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setItems(
            loadTopicData(topicData),
            object : SingleSpinnerListener {

                // The id and name must be present because of the !!. The list is reloaded with the
                // chosen topic's id.
                override fun onItemsSelected(selectedItem: KeyPairBoolData?) {
                    (requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner)).setText(selectedItem?.name)
                    selectedTopicId = selectedItem?.id!!
                    selectedTopicName = selectedItem?.name!!
                    initLoadData()
                }

                // Clears only the topic, requests the current module's topics again and reloads
                // the list.
                override fun onClear() {
                    requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setText("All Topic")
                    selectedTopicId = ""
                    selectedTopicName = ""
                    viewModel.getMyCourseTopicDetailsV4(courseDetailsItem.courseId!!,sessionManager.userId!!,courseDetailsItem.batchId!!,selectedModuleId, selectedModuleName,false
                    )
                    initLoadData()

                }
            }
        )
    }

    /**
     * topicData is only checked for null; the items come from the tocTopicData field, which the
     * observer sets to the same object.
     */
    private fun loadTopicData(topicData: TOCTopicData): List<KeyPairBoolData>
    {
        val list = ArrayList<KeyPairBoolData>()
        if (topicData.tocDetails != null) {
            for (item in tocTopicData.tocDetails!!) {
                val data = KeyPairBoolData()
                // A null item or id becomes the text "null", because toString on a nullable value
                // gives "null".
                data.setId(item?.id.toString())
                data.setName(item?.topicName)
                data.setSelected(false)
                list.add(data)
            }
        }
        return list
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.moduleSpinner -> {
                (requireView().findViewById<SingleSpinnerSearch>(R.id.modulespinner)).performClick()
            }
            // The sheet needs tocData to list modules, so the tap is ignored until a
            // course-details response has succeeded.
            R.id.fab -> {
                if (tocData!=null)
                    showBottomSheetDialog()
            }
            R.id.iv_back -> {
                activity?.finish()
            }
        }
    }

    private fun showBottomSheetDialog() {
        // A second tap while the sheet is open does nothing. Otherwise the views are looked up and
        // every listener is set again on each opening.
        if (!bottomSheetDialog.isShowing) {
            bottomSheetDialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.show()
            // The sheet's layout must contain et_question, moduleSpDailog and topicSpDailog; the
            // !! lookups throw if one is missing.
            questionETv = bottomSheetDialog.findViewById(R.id.et_question)!!
            val tvSubmit = bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tv_submit)
            val tvCancel = bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tv_cancel)
            moduleSpinnerDialog = bottomSheetDialog.findViewById(R.id.moduleSpDailog)!!
            topicSpinnerDialog = bottomSheetDialog.findViewById<SingleSpinnerSearch>(R.id.topicSpDailog)!!

            // Opening the sheet clears the filter's topic text and topic fields without reloading
            // the list.
            requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setText("All Topic")
            selectedTopicId = ""
            selectedTopicName =""
            topicSpinnerDialog.setClickable(false)
            topicSpinnerDialog.setEnabled(false)
            moduleSpinnerDialog.setColorseparation(false)
            moduleSpinnerDialog.setSearchEnabled(false)
            moduleSpinnerDialog.setSearchHint("All Module")
            moduleSpinnerDialog.setItems(
                loadModuleData(tocData!!),
                object : SingleSpinnerListener {

                    // The sheet's topic spinner stays disabled until this module's topics arrive.
                    // qnaAction 2 routes that response to loadTopicInDialog.
                    override fun onItemsSelected(selectedItem: KeyPairBoolData?) {
                        topicSpinnerDialog.setClickable(false)
                        topicSpinnerDialog.setEnabled(false)
                        // Cleared again to 1 by showDialog after a post result.
                        qnaAction = 2
                        moduleSpinnerDialog.setText(selectedItem?.name)
                        selectedModuleIdDialog = selectedItem?.id!!
                        selectedModuleNameDialog = selectedItem?.name!!
                        viewModel.getMyCourseTopicDetailsV4(courseDetailsItem.courseId!!,sessionManager.userId!!,courseDetailsItem.batchId!!,selectedModuleIdDialog, selectedModuleNameDialog,false
                        )
                    }

                    // Clears every sheet selection and requests topics with an empty module.
                    // loadTopicInDialog then keeps the topic spinner disabled because both module
                    // fields are empty.
                    override fun onClear() {
                        moduleSpinnerDialog.setText("All Module")
                        topicSpinnerDialog.setText("All Topic")
                        selectedModuleIdDialog = ""
                        selectedModuleNameDialog = ""
                        selectedTopicIdDialog = ""
                        selectedTopicNameDialog = ""

                        topicSpinnerDialog.setClickable(false)
                        topicSpinnerDialog.setEnabled(false)

                        viewModel.getMyCourseTopicDetailsV4(courseDetailsItem.courseId!!,sessionManager.userId!!,courseDetailsItem.batchId!!,selectedModuleIdDialog, selectedModuleNameDialog,false)
                        topicSpinnerDialog.setClickable(false)
                        topicSpinnerDialog.setEnabled(false)
                    }
                }
            )

            // Example: accepted clicks at 5000 ms and 5600 ms — the second is ignored because 600
            // is less than 1000.
            tvSubmit?.setOnClickListener {

                if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                    return@setOnClickListener
                }

                lastTimeClicked = SystemClock.elapsedRealtime()

                if (validatePostQuestion()) {
                    postQuestion()
                }
            }

            // Clears the topic and then dismisses; the dismiss listener clears the remaining
            // selections and the text.
            tvCancel?.setOnClickListener {
                topicSpinnerDialog.setText("All Topic")
                selectedTopicIdDialog = ""
                selectedTopicNameDialog = ""
                bottomSheetDialog.dismiss()
            }

            // Runs when the sheet is cancelled, for example by the back key or a tap outside it,
            // and clears the text and the sheet's selections.
            bottomSheetDialog.setOnCancelListener{
                questionETv.setText("")
                topicSpinnerDialog.setText("All Topic")
                selectedModuleIdDialog = ""
                selectedModuleNameDialog = ""
                selectedTopicIdDialog = ""
                selectedTopicNameDialog = ""
                bottomSheetDialog.dismiss()
            }

            // Runs on every dismissal, including the one after a post result, so a reopened sheet
            // starts with no selections and empty text.
            bottomSheetDialog.setOnDismissListener{
                topicSpinnerDialog.setText("All Topic")
                selectedModuleIdDialog = ""
                selectedModuleNameDialog = ""
                selectedTopicIdDialog = ""
                selectedTopicNameDialog = ""
                questionETv.setText("")
                bottomSheetDialog.dismiss()
            }
        }
    }

    /**
     * Runs only when a topic response arrives while qnaAction is 2.
     */
    private fun loadTopicInDialog(topicData: TOCTopicData) {

        // A module id and name that are both empty keep the topic spinner disabled. Example: after
        // the sheet's module is cleared, the empty-module topic response leaves it disabled.
        if (selectedModuleIdDialog == "" && selectedModuleNameDialog == ""){
            topicSpinnerDialog.setClickable(false)
            topicSpinnerDialog.setEnabled(false)
        }
        else{
            topicSpinnerDialog.setClickable(true)
            topicSpinnerDialog.setEnabled(true)
        }

        topicSpinnerDialog.setColorseparation(false)
        topicSpinnerDialog.setSearchEnabled(false)
        topicSpinnerDialog.setSearchHint("All Topic")
        topicSpinnerDialog.setItems(
            loadTopicData(topicData),
            object : SingleSpinnerListener {

                // The id and name must be present because of the !!.
                override fun onItemsSelected(selectedItem: KeyPairBoolData?) {
                    topicSpinnerDialog.setText(selectedItem?.name)
                    selectedTopicIdDialog = selectedItem?.id!!
                    selectedTopicNameDialog = selectedItem?.name!!
                }

                override fun onClear() {
                    topicSpinnerDialog.setText("All Topic")
                    selectedTopicIdDialog = ""
                    selectedTopicNameDialog = ""
                }
            }
        )
    }

    /**
     * The checks run in order: module, then topic, then question text. Only the first failure is
     * shown. Because the text is trimmed, a question made only of spaces is rejected.
     */
    private fun validatePostQuestion(): Boolean {
        var result = true
        if (TextUtils.isEmpty(selectedModuleIdDialog)) {
            Toast.makeText(
                context, context?.resources?.getString(R.string.please_choose_the_module), Toast.LENGTH_LONG
            )
                .show()
            result = false
        } else if (TextUtils.isEmpty(selectedTopicIdDialog)) {
            Toast.makeText(
                context, context?.resources?.getString(R.string.please_choose_the_topic), Toast.LENGTH_LONG
            )
                .show()
            result = false
        }
        else if (TextUtils.isEmpty(questionETv.text?.trim())) {
            Toast.makeText(
                context, context?.resources?.getString(R.string.please_enter_the_question), Toast.LENGTH_LONG
            )
                .show()
            result = false
        }
        return result
    }

    /**
     * Offline, nothing is sent and no message is shown, so the sheet stays open.
     */
    private fun postQuestion() {
        if (isNetworkAvailable(ctx)) {
            requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
            qnaAction = 2
            // Sends the chosen module's id but the topic's name. qnaAction is set to 2 just before
            // the request.
            viewModel.createQNAForum(questionETv.text.toString(), courseDetailsItem , selectedModuleIdDialog, selectedTopicNameDialog)
        }
    }

    /**
     * Resetting qnaAction here sends later topic responses back to the filter spinner.
     */
    private fun showDialog(title: String, isSuccess: Boolean) {
        qnaAction = 1
        CustomAlertDialog(requireContext(), if (isSuccess) CustomAlertDialog.SUCCESS_TYPE else CustomAlertDialog.NORMAL_TYPE)
            .setTitleText("")
            .setContentText(title)
            .show()
    }

    /**
     * Hides the list as well as showing the no-data views; callAdapter shows the list again on a
     * non-empty result.
     */
    private fun showEmptyDataLayout() {
        requireView().findViewById<RecyclerView>(R.id.rv_qnaold).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.layout_nodata).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_noqna))
        requireView().findViewById<AppCompatTextView>(R.id.tv_no_data).setText(getString(R.string.no_questions_answers_to_display))
    }

    /**
     * Uses the current filter ids, searchVal and pageNumber. Offline, no request is sent and the
     * progress bar is not shown. Online, the QNAMyQuestions observer hides the progress bar again.
     */
    private fun initLoadData() {

        if (isNetworkAvailable(requireActivity())) {
            requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE

            viewModel.loadQNAMyQuestions( courseId = courseDetailsItem.courseId ,batchId = courseDetailsItem.batchId,
                selectedModuleId,selectedTopicId,searchVal,pageNumber)
        }
    }

    /**
     * The list must be non-null because of the !!. The observer only calls this with a non-empty
     * list, so the empty branch runs only for other callers.
     */
    private fun callAdapter(list:List<QNAItemMyQuestion>?) {
        // A new adapter replaces the old one instead of adding rows to it.
        if (list!!.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rv_qnaold).visibility = View.VISIBLE

            qnaOldMyQuestionAdapter = QNAOldMyQuestionAdapter(ctx)
            qnaOldMyQuestionAdapter.setAdapterData(list)
            requireView().findViewById<RecyclerView>(R.id.rv_qnaold).adapter = qnaOldMyQuestionAdapter

            requireView().findViewById<ConstraintLayout>(R.id.layout_nodata).visibility = View.GONE
        } else {
            showEmptyDataLayout()
        }
    }

    /**
     * Adds the two tabs at positions 0 and 1 before registering the listener. Until a tab is
     * selected, loads use whatever requestType the view model already holds.
     */
    private fun initTabLayout(){
        requireView().findViewById<TabLayout>(R.id.tab_layout).addTab( requireView().findViewById<TabLayout>(R.id.tab_layout).newTab().setText(resources.getString(R.string.questions_i_asked)),0)
        requireView().findViewById<TabLayout>(R.id.tab_layout).addTab(requireView().findViewById<TabLayout>(R.id.tab_layout).newTab().setText(resources.getString(R.string.all_qna_in_this_course)),1)

        requireView().findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when(requireView().findViewById<TabLayout>(R.id.tab_layout).getSelectedTabPosition()){
                    0 -> {
                        // The view model's requestType is changed before the reload, so
                        // initLoadData's request uses the new type.
                        viewModel.requestType = "QNA"
                        initLoadData()
                    }
                    1 -> {
                        // Selecting tab 1 switches to all of the course's questions and reloads
                        // them with the current filters.
                        viewModel.requestType = "ALL"
                        initLoadData()
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Only "param1" and "param2" are written here. initView also reads a "course" entry, so
     * callers must add one to these arguments before the view is created.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: Boolean, param2: String) =
            QNAOldMyQuestionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
