/*
 * Shows one course topic's question list in a RecyclerView. On view creation it reads the course,
 * module id and topic id from the arguments and registers an observer on the view model's
 * my-questions LiveData. It then asks the view model to load questions for those ids, with empty
 * search and page values. Each response either builds a fresh adapter over the returned list or
 * switches to the no-data layout.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.remote.model.QNAItemMyQuestion
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.QNAOldViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.QNAOldMyQuestionAdapter

import javax.inject.Inject

class QNAMyQuestionFragment : Fragment(), View.OnClickListener {
    /**
     * pageNumber and searchVal are never changed here, so every load sends empty strings for both.
     */
    private var pageNumber = ""
    private var searchVal = ""
    private var moduleId: String? = null
    private var topicId: String? = null
    private var topicName: String? = null
    private var batchId: String? = null
    private lateinit var courseDetailsItem: CourseDetailsItemm
    private var qnaOldMyQuestionAdapter: QNAOldMyQuestionAdapter?=null
    /**
     * Injection runs in the initializer, before any lifecycle callback, so viewModelFactory is
     * already set when onCreate reads it.
     */
    init {
        AppController.appComponent.inject(this)
    }
    private lateinit var ctx: Context
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The attached context is kept for the layout manager, the adapter and the no-data
        // drawable. It is only valid from onAttach onward.
        ctx=context
    }
    private lateinit var viewModel: QNAOldViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs after the init block, so the injected factory is available here.
        viewModel = viewModelFactory.create(QNAOldViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_qnamyquestions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView fills courseDetailsItem, moduleId and topicId, which initLoadData passes on.
        // initViewModel registers the observer before the load is requested.
        initView()
        initViewModel()
        initLoadData()
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(ctx)
        requireView().findViewById<RecyclerView>(R.id.rv_qnaold).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_qnaold).isNestedScrollingEnabled = true
        // The "course" argument must be present and be a CourseDetailsItemm. A missing entry gives
        // null, and casting null to this non-null type throws.
        courseDetailsItem = arguments?.getSerializable("course") as CourseDetailsItemm
        moduleId = arguments?.getString("moduleid")
        topicId = arguments?.getString("topicid")
        topicName = arguments?.getString("topicname")
    }

    private fun initViewModel() {
        // Each emission hides the progress bar first, whatever the outcome. success must be
        // non-null because of the !!. A true success with a non-empty qna list fills the list. A
        // false success, a null data, a null qna or an empty qna all show the empty layout
        // instead.
        viewModel.QNAMyQuestionsLiveData.observe(viewLifecycleOwner) { myQuestionsModel ->
            requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
            if (myQuestionsModel?.success!!) {

                myQuestionsModel.data?.qna?.let {
                    if (it.isNotEmpty()) {
                        callAdapter(it)
                    } else {
                        showEmptyDataLayout()
                    }
                } ?: run {
                    showEmptyDataLayout()
                }

            } else {
                showEmptyDataLayout()
            }
        }
    }

    private fun initLoadData() {
        // Offline, no request is sent and the progress bar stays hidden, so the screen is left as
        // inflated.
        if (isNetworkAvailable(requireActivity())) {
            requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility =
                View.VISIBLE
            viewModel.loadQNAMyQuestions(
                courseDetailsItem.courseId,
                courseDetailsItem.batchId,
                moduleId,
                topicId,
                searchVal,
                pageNumber
            )
        }
    }

    private fun callAdapter(myQuestions: List<QNAItemMyQuestion>) {
        // A new adapter is built for each response, so the new list replaces the old one rather
        // than being appended to it.
        qnaOldMyQuestionAdapter = QNAOldMyQuestionAdapter(ctx)
        qnaOldMyQuestionAdapter?.setAdapterData(myQuestions)
        requireView().findViewById<RecyclerView>(R.id.rv_qnaold).adapter =
            qnaOldMyQuestionAdapter
    }

    /**
     * Only makes the no-data views visible and sets their image and text. Nothing in this class
     * hides them again.
     */
    private fun showEmptyDataLayout() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_nodata).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.iv_no_data)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.ic_noperform
                )
            )
        requireView().findViewById<AppCompatTextView>(R.id.tv_no_data).text =
            getString(R.string.no_questions_answers_to_display)
    }

    /**
     * No view in this class registers this listener, so it receives no clicks from here.
     */
    override fun onClick(v: View?) {}

}
