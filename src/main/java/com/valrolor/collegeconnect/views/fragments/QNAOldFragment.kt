/*
 * Shows a course's paged Q&A list with module and topic filters, plus a bottom sheet for posting a
 * new question. On view creation it reads the course, requests the course's table of contents
 * (which fills the module spinner) and starts paging questions by the current module and topic
 * names. Picking a module requests that module's topics and reloads the list, and picking a topic
 * reloads the list. Topic responses arrive on one LiveData shared by the filter spinner and the
 * bottom sheet's spinner, and qnaAction decides which of them receives each response. Posting
 * checks module, topic and text first; the create result then resets the sheet's selections and
 * shows an alert.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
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
import com.google.android.material.textfield.TextInputLayout
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.commons.KeyPairBoolData
import com.valrolor.collegeconnect.commons.SingleSpinnerListener
import com.valrolor.collegeconnect.commons.SingleSpinnerSearch
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.remote.model.TOCData
import com.valrolor.collegeconnect.remote.model.TOCTopicData
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.MovableFloatingAction
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.QNAOldViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.QNAOldAdapter
import androidx.paging.LoadState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class QNAOldFragment : Fragment(), View.OnClickListener {

    /**
     * Only an explicit false hides the toolbar, the filter spinners and the fab (see initView).
     */
    private var param1: Boolean? = null
    private var param2: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: QNAOldViewModel

    @Inject
    lateinit var sessionManager: SessionManager

    private lateinit var ctx: Context
    private lateinit var courseDetailsItem: CourseDetailsItemm
    /**
     * Stays null until a successful course-details response arrives. Until then the fab does
     * nothing.
     */
    private var tocData: TOCData? = null
    /**
     * Set by the topic observer. loadTopicData iterates this field, which holds the same object
     * the observer passes in.
     */
    private lateinit var tocTopicData: TOCTopicData
    /**
     * The filter selections. The paging load uses the names, not the ids. All four are empty until
     * the user picks a module.
     */
    private var selectedModuleId: String = ""
    private var selectedModuleName: String = ""
    private var selectedTopicId: String = ""
    private var selectedTopicName: String = ""

    private lateinit var qnaOldAdapter: QNAOldAdapter
    /**
     * Holds the coroutine that feeds paging data into the current adapter. It is cancelled and
     * replaced on every loadAllQuestions call, so only the newest adapter receives pages.
     */
    private var qnaCollectJob: Job? = null

    /**
     * These two fields make the submit button ignore clicks that come less than defaultInterval
     * milliseconds after the last accepted one.
     */
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 1000
    /**
     * 1 routes topic responses to the filter's topic spinner, and 2 routes them to the bottom
     * sheet's topic spinner. It is set to 1 on a filter module pick and in showDialog, and to 2 on
     * a sheet module pick and when posting.
     */
    private var qnaAction = 1

    //Bottom Sheet Dialog
    private lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var moduleSpinnerDialog: SingleSpinnerSearch
    lateinit var topicSpinnerDialog: SingleSpinnerSearch

    /**
     * The sheet keeps its own selections, separate from the filter fields, so choosing a module or
     * topic for a new question does not change the list filter.
     */
    var selectedModuleIdDialog: String = ""
    var selectedModuleNameDialog: String = ""
    var selectedTopicIdDialog: String = ""
    var selectedTopicNameDialog: String = ""


    init {
        // Injection happens when the fragment object is built, so sessionManager and
        // viewModelFactory are ready before any lifecycle callback.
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
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_qna_old, container, false)
    }

    /**
     * initView must run first because it sets courseDetailsItem, which the later steps use.
     * initViewModel creates viewModel before initQNAUI and loadAllQuestions call into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initViewModel()
        initQNAUI()
        loadAllQuestions()

    }

    fun initView() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<MovableFloatingAction>(R.id.fab).setOnClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.rv_qnaold)
            .setLayoutManager(LinearLayoutManager(ctx))
        requireView().findViewById<RecyclerView>(R.id.rv_qnaold).setNestedScrollingEnabled(true)

        // Needs a "course" argument holding a CourseDetailsItemm; newInstance puts one there.
        // Without it, null is cast to a non-null type and the cast throws.
        courseDetailsItem = arguments?.getSerializable("course") as CourseDetailsItemm
        requireView().findViewById<AppCompatTextView>(R.id.tv_title)
            .setText(courseDetailsItem.courseName)

        // Example: with no arguments at all, param1 stays null and the UI stays visible. With
        // arguments that lack "param1", getBoolean returns false and the UI is hidden.
        if (param1 == false) {
            showHideUI()
        }
    }

    private fun showHideUI() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_toolbar).setVisibility(GONE)
        requireView().findViewById<TextInputLayout>(R.id.modulespinner_ly).setVisibility(GONE)

        requireView().findViewById<TextInputLayout>(R.id.topicspinner_ly).setVisibility(GONE)
        requireView().findViewById<MovableFloatingAction>(R.id.fab).setVisibility(GONE)

    }

    private fun initViewModel() {
        // The view model is obtained here, in onViewCreated, so it is fetched again whenever the
        // view is recreated.
        viewModel = viewModelFactory.create(QNAOldViewModel::class.java)


        // success must be non-null. A false success leaves tocData null and the module spinner
        // empty, and then the fab has no effect.
        viewModel.myCourseDetailsLiveDataV4.observe(viewLifecycleOwner) { it ->
            if (it.success!!) {
                tocData = it.data!!
                loadModules(tocData!!)
            }
        }

        viewModel.myCourseTopicDetailsLiveDataV4.observe(viewLifecycleOwner) { it ->
            if (it.success!!) {
                it.data?.let {
                    tocTopicData = it
                    // qnaAction decides the target. Example: after a module is picked in the
                    // bottom sheet, qnaAction is 2, so the topics fill the sheet's spinner and not
                    // the filter's.
                    if (qnaAction == 1)
                        loadTopicDetails(it)
                    else
                        loadTopicInDialog(it)
                }
            }
        }

        // Handles the result of postQuestion. It uses moduleSpinnerDialog, topicSpinnerDialog and
        // bottomSheetDialog, which only showBottomSheetDialog assigns. The sheet's selections are
        // reset and the sheet is dismissed whether or not the post succeeded.
        viewModel.QNACreateForumLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).setVisibility(GONE)
            moduleSpinnerDialog.setText("All Module")
            topicSpinnerDialog.setText("All Topic")
            selectedModuleIdDialog = ""
            selectedModuleNameDialog = ""
            selectedTopicIdDialog = ""
            selectedTopicNameDialog = ""
            bottomSheetDialog.dismiss()
            // success must be non-null. The question text is cleared only on success, so after a
            // failure the text stays in the field.
            if (it.success!!) {
                showDialog(ctx.resources.getString(R.string.question_posted_successfully), true)
                questionETv.setText("")
            } else
                showDialog(
                    ctx.resources.getString(R.string.this_question_cannot_be_posted_due_to_not_mapped_with_engineering_forum),
                    false
                )

        }

    }

    private fun initQNAUI() {
        // Offline, no table-of-contents request is sent, so the module spinner is never filled and
        // the progress bar is not shown.
        if (requireActivity().isNetworkAvailable()) {
            viewModel.getMyCourseDetailsV4(
                courseDetailsItem.courseId!!,
                sessionManager.getUserId()!!,
                courseDetailsItem.batchId!!,
                "start"
            )
            // The progress bar is hidden by the paging collector in loadAllQuestions, not by the
            // course-details observer.
            requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).setVisibility(VISIBLE)
        }
    }

    private fun loadAllQuestions() {

        // Every filter change builds a new adapter, so the earlier pages are dropped rather than
        // filtered in place.
        qnaOldAdapter = QNAOldAdapter(ctx)
        requireView().findViewById<RecyclerView>(R.id.rv_qnaold)
            .setAdapter(qnaOldAdapter)

        // Passes the module and topic names (empty when none is chosen) and an empty search
        // string.
        viewModel.loadQNAOldPaginationData(
            courseDetailsItem.batchId,
            courseDetailsItem.courseId,
            selectedModuleName,
            selectedTopicName,
            ""
        )

        // Cancelling the earlier collector stops it from submitting pages into an adapter the
        // RecyclerView no longer shows. collectLatest also drops the handling of an older emission
        // once a newer one arrives.
        qnaCollectJob?.cancel()
        qnaCollectJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.qnaDataList.collectLatest {
                requireView().findViewById<ProgressBar>(R.id.loadingProgressBar)
                    .setVisibility(GONE)
                qnaOldAdapter.submitData(it)
                qnaOldAdapter.refresh()
            }
        }

        // Each new adapter gets its own listener. Example: if the source refresh has finished, the
        // end of pagination has been reached and itemCount is 0, the empty layout appears. In any
        // other state, including while still loading, the list is shown and the no-data layout is
        // hidden.
        qnaOldAdapter.addLoadStateListener { loadState ->
            if (qnaOldAdapter.itemCount <= 0 && loadState.source.refresh is LoadState.NotLoading && loadState.source.append.endOfPaginationReached) {
                showEmptyDataLayout()
            } else {
                requireView().findViewById<RecyclerView>(R.id.rv_qnaold).setVisibility(VISIBLE)
                requireView().findViewById<ConstraintLayout>(R.id.layout_nodata).setVisibility(GONE)
            }
        }


    }

    private fun loadModules(tocData: TOCData) {
        // The topic spinner stays disabled until a module's topics arrive and loadTopicDetails
        // enables it.
        requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner)
            .setClickable(false)
        requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner)
            .setEnabled(false)

        requireView().findViewById<SingleSpinnerSearch>(R.id.modulespinner)
            .setColorseparation(false)

        requireView().findViewById<SingleSpinnerSearch>(R.id.modulespinner)
            .setSearchEnabled(false)
        requireView().findViewById<SingleSpinnerSearch>(R.id.modulespinner)
            .setSearchHint("All Module")
        requireView().findViewById<SingleSpinnerSearch>(R.id.modulespinner)
            .setItems(loadModuleData(tocData), object : SingleSpinnerListener {
                // Sets qnaAction to 1 before requesting topics, so the response fills the filter's
                // topic spinner.
                override fun onItemsSelected(selectedItem: KeyPairBoolData?) {
                    qnaAction = 1
                    requireView().findViewById<SingleSpinnerSearch>(R.id.modulespinner)
                        .setText(selectedItem?.name)
                    // The !! means the selected item must carry both an id and a name.
                    selectedModuleId = selectedItem?.id!!
                    selectedModuleName = selectedItem.name!!

                    viewModel.getMyCourseTopicDetailsV4(
                        courseDetailsItem.courseId!!,
                        sessionManager.getUserId()!!,
                        courseDetailsItem.batchId!!,
                        selectedModuleId,
                        selectedModuleName,
                        false
                    )
                    // Reloads the questions with the new module. The earlier topic is cleared
                    // here, so it no longer applies.
                    selectedTopicId = ""
                    selectedTopicName = ""
                    loadAllQuestions()
                }

                // Returns both filters to "All" and disables the topic spinner. No topic request
                // is made, and the list is reloaded with empty names.
                override fun onClear() {
                    requireView().findViewById<SingleSpinnerSearch>(R.id.modulespinner)
                        .setText("All Module")
                    requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner)
                        .setText("All Topic")
                    selectedTopicId = ""
                    selectedTopicName = ""
                    selectedModuleId = ""
                    selectedModuleName = ""
                    requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner)
                        .setClickable(false)
                    requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner)
                        .setEnabled(false)
                    loadAllQuestions()
                }

            })
    }

    /**
     * Flattens the childData of every tocDetails entry into one module list. Example: two entries
     * with 3 and 2 children give 5 items. Each entry's childData must be non-null because of the
     * !!. A null tocDetails gives an empty list.
     */
    private fun loadModuleData(tocData: TOCData): MutableList<KeyPairBoolData> {
        var kpbdList = mutableListOf<KeyPairBoolData>()
        tocData.tocDetails?.forEach {
            it?.childData!!.forEach {
                var kpbd = KeyPairBoolData()
                // A null child still adds an item, with a null id and a null name.
                kpbd.id = it?.id
                kpbd.name = it?.moduleName
                kpbd.setSelected(false)
                kpbdList.add(kpbd)
            }
        }
        return kpbdList
    }

    /**
     * Enables the topic spinner for the chosen module and replaces its items with the newly
     * received topics.
     */
    private fun loadTopicDetails(topicData: TOCTopicData) {

        requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setClickable(true)
        requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setEnabled(true)

        requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setColorseparation(false)

        requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setSearchEnabled(false)
        requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner).setSearchHint("All Topic")
        requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner)
            .setItems(loadTopicData(topicData), object : SingleSpinnerListener {
                override fun onItemsSelected(selectedItem: KeyPairBoolData?) {
                    requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner)
                        .setText(selectedItem?.name)
                    // The id and name must be present because of the !!.
                    selectedTopicId = selectedItem?.id!!
                    selectedTopicName = selectedItem.name!!
                    loadAllQuestions()
                }

                // Clears only the topic; the chosen module and its topics stay.
                override fun onClear() {
                    requireView().findViewById<SingleSpinnerSearch>(R.id.topicspinner)
                        .setText("All Topic")
                    selectedTopicId = ""
                    selectedTopicName = ""
                    loadAllQuestions()
                }

            })
    }


    /**
     * topicData is only checked for null; the items come from the tocTopicData field, which the
     * observer sets to the same object.
     */
    private fun loadTopicData(topicData: TOCTopicData): MutableList<KeyPairBoolData> {
        var kpbdList = mutableListOf<KeyPairBoolData>()
        if (topicData.tocDetails != null) {
            tocTopicData.tocDetails!!.forEach {
                var kpbd = KeyPairBoolData()
                // The string template turns a null item or id into the text "null" instead of
                // leaving the field null.
                kpbd.id = "${it?.id}"
                kpbd.name = it?.topicName
                kpbd.setSelected(false)
                kpbdList.add(kpbd)
            }
        }

        return kpbdList
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fab -> {
                // The sheet needs tocData to list modules, so the tap is ignored until a
                // course-details response has succeeded.
                if (tocData != null)
                    showBottomSheetDialog()
            }
            R.id.iv_back -> {
                activity?.finish()
            }
        }
    }

    private lateinit var questionETv: AppCompatEditText
    /**
     * Builds a new BottomSheetDialog on each call and reassigns questionETv and both sheet
     * spinners to its views. The sheet's topic spinner gets its items only once a topic response
     * arrives while qnaAction is 2.
     */
    private fun showBottomSheetDialog() {

        bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.qna_old_create_forum)
        bottomSheetDialog.getWindow()?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        );
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.show()

        // The content layout must contain et_question, modulespinnerdialog and topicspinnerdialog;
        // the !! lookups throw if any is missing.
        questionETv = bottomSheetDialog.findViewById(R.id.et_question)!!
        val submitTV = bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tv_submit)
        val cancelTV = bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tv_cancel)

        moduleSpinnerDialog = bottomSheetDialog.findViewById(R.id.modulespinnerdialog)!!
        topicSpinnerDialog = bottomSheetDialog.findViewById(R.id.topicspinnerdialog)!!

        moduleSpinnerDialog.setColorseparation(false)

        moduleSpinnerDialog.setSearchEnabled(false)
        moduleSpinnerDialog.setSearchHint("All Module")
        // Setting qnaAction to 2 before the request routes the topic response to
        // loadTopicInDialog.
        moduleSpinnerDialog.setItems(loadModuleData(tocData!!), object : SingleSpinnerListener{
            override fun onItemsSelected(selectedItem: KeyPairBoolData?) {
                qnaAction = 2
                    moduleSpinnerDialog.setText(selectedItem?.name)
                    selectedModuleIdDialog = selectedItem?.id!!
                    selectedModuleNameDialog = selectedItem.name!!
                    viewModel.getMyCourseTopicDetailsV4(
                        courseDetailsItem.courseId!!,
                        sessionManager.getUserId()!!,
                        courseDetailsItem.batchId!!,
                        selectedModuleIdDialog,
                        selectedModuleNameDialog,
                        false
                    )
            }

            // Clears every sheet selection and sends no topic request. The topic spinner keeps the
            // items it already has.
            override fun onClear() {
                moduleSpinnerDialog.setText("All Module")
                topicSpinnerDialog.setText("All Topic")
                selectedModuleIdDialog = ""
                selectedModuleNameDialog = ""
                selectedTopicIdDialog = ""
                selectedTopicNameDialog = ""
            }

        })

        // Example: an accepted click at 5000 ms and another at 5600 ms — the second is ignored
        // because 600 is less than 1000. A click at 6100 ms is accepted.
        submitTV?.setOnClickListener {

            //Prevent multiple clicks within 1 sec
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) return@setOnClickListener
            lastTimeClicked = SystemClock.elapsedRealtime()

            // Only a valid form is posted; a failed check shows its own toast.
            if (validatePostQuestion()) {
                postQuestion()
            }
        }

        cancelTV?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

    }

    /**
     * Fills the sheet's topic spinner. It runs only when a topic response arrives while qnaAction
     * is 2.
     */
    private fun loadTopicInDialog(topicData: TOCTopicData) {
        topicSpinnerDialog.setClickable(true)
        topicSpinnerDialog.setEnabled(true)
        topicSpinnerDialog.setColorseparation(false)
        topicSpinnerDialog.setSearchEnabled(false)
        topicSpinnerDialog.setSearchHint("All Topic")
        topicSpinnerDialog.setItems(loadTopicData(topicData), object : SingleSpinnerListener {
            override fun onItemsSelected(selectedItem: KeyPairBoolData?) {
                topicSpinnerDialog.setText(selectedItem?.name)
                selectedTopicIdDialog = selectedItem?.id!!
                selectedTopicNameDialog = selectedItem.name!!
            }

            override fun onClear() {
                topicSpinnerDialog.setText("All Topic")
                selectedTopicIdDialog = ""
                selectedTopicNameDialog = ""
            }

        })

    }

    /**
     * Checks run in order: module id, topic id, then the trimmed text. The first failure shows a
     * toast and returns false. Example: a question of only spaces passes the first two checks and
     * fails the third.
     */
    private fun validatePostQuestion(): Boolean {
        if (TextUtils.isEmpty(selectedModuleIdDialog)) {
            Toast.makeText(
                context,
                context?.resources?.getString(R.string.please_choose_the_module),
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        if (TextUtils.isEmpty(selectedTopicIdDialog)) {
            Toast.makeText(
                context,
                context?.resources?.getString(R.string.please_choose_the_topic),
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        if (TextUtils.isEmpty(questionETv.getText()?.trim())) {
            Toast.makeText(
                context,
                context?.resources?.getString(R.string.please_enter_the_question),
                Toast.LENGTH_LONG
            ).show()
            return false
        }

        return true
    }

    /**
     * Offline, nothing is sent and no message is shown, so the sheet stays open.
     */
    private fun postQuestion() {
        if (ctx.isNetworkAvailable()) {
            requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).setVisibility(VISIBLE)
            qnaAction = 2
            // Sends the chosen module's id but the topic's name.
            viewModel.createQNAForum(
                questionETv.text.toString(),
                courseDetailsItem,
                selectedModuleIdDialog,
                selectedTopicNameDialog
            )
        }
    }

    /**
     * Writes the three keys that onCreate and initView read: "param1", "param2" and "course".
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: Boolean, param2: String, course: CourseDetailsItemm) =
            QNAOldFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("param1", param1)
                    putString("param2", param2)
                    putSerializable("course", course)
                }
            }
    }


    private fun showDialog(message: String, isSuccess: Boolean) {
        // Resetting qnaAction here sends later topic responses back to the filter spinner.
        qnaAction = 1
        CustomAlertDialog(requireContext(), if(isSuccess) CustomAlertDialog.SUCCESS_TYPE else CustomAlertDialog.NORMAL_TYPE)
            .setTitleText("")
            .setContentText(message)
            .show()
    }

    /**
     * Only shows the no-data views. The adapter's load-state listener hides them again once items
     * exist.
     */
    private fun showEmptyDataLayout() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_nodata).setVisibility(VISIBLE)
        requireView().findViewById<AppCompatImageView>(R.id.iv_no_data)
            .setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_noqna))
        requireView().findViewById<AppCompatTextView>(R.id.tv_no_data)
            .setText(getString(R.string.no_questions_answers_to_display))
    }

}
