/*
 * Shows one discussion-forum topic with its posts, and lets the user create a thread, like or
 * unlike posts and comment. onCreate binds the views, registers observers on the view model's live
 * data, then requests the topic using the uid and tid intent extras, with tid encrypted by
 * cryptoJs. A successful like, unlike or comment requests the topic again, and setAdapter reads
 * topicAction to choose between building a new adapter and refilling the current one. Creating a
 * thread goes through a dialog, and a success alert reloads the topic.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.remote.model.DFTopicData
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.MovableFloatingAction
import com.valrolor.collegeconnect.utils.getParamsForDFTopic
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.DFCourseViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.DFCreateThreadDialog
import com.valrolor.collegeconnect.views.adapters.DFTopicAdapter
import com.valrolor.collegeconnect.views.interfaces.DFCreateThreadOnclick
import com.valrolor.collegeconnect.views.interfaces.DFTopicOnclick
import okhttp3.RequestBody
import javax.inject.Inject

class DFTopicActivity : BaseActivity(), View.OnClickListener, DFCreateThreadOnclick, DFTopicOnclick {

    private var topicId: Int? = null
    private var uid: Int? = null
    private var courseID: String? = null
    private var moduleName: String? = null
    private lateinit var courseDetailsItem: CourseDetailsItemm
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var viewModel: DFCourseViewModel
    private lateinit var dfTopicAdapter: DFTopicAdapter
    private lateinit var createNewThreadDialog: DFCreateThreadDialog

    /**
     * Chooses the branch in setAdapter; it starts as DFTOPIC_GET, like and comment events change
     * it, and nothing here sets it back.
     */
    private var topicAction = Constants.DFTOPIC_GET

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var cryptoJs: CryptoJs

    /**
     * Injection runs at construction, before onCreate, so viewModelFactory and cryptoJs are ready
     * when initViewHolder and initTopicView use them.
     */
    init {
        AppController.getAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dftopic_activity)
        initView()
        // Must run before initTopicView, which calls viewModel, so observers exist before the
        // first response can arrive.
        initViewHolder()
        initTopicView()
    }

    private fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_tittle).text = "Discussion Forum"
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<MovableFloatingAction>(R.id.addthread).setOnClickListener(this)
        linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_dftopic).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_dftopic).isNestedScrollingEnabled = true
    }

    private fun initViewHolder() {
        viewModel = viewModelFactory.create(DFCourseViewModel::class.java)

        // Every observer hides the progress bar on any response; a failed fetch leaves the list as
        // it was, and a null success flag throws on the non-null assertion.
        viewModel.dFTopicPostLiveData.observe(this) {
            findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
            if (it.success!!) {
                setAdapter(it.data)
            }
        }
        // The thread dialog stays open on failure, since only the success alert's confirm
        // dismisses it.
        viewModel.dFCreateNewThreadLiveData.observe(this) {
            findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
            if (it.success!!) {
                showAlertSuccess(it.message!!)
            } else showAlertFailure(it.message!!)
        }
        viewModel.dFPostLikeLiveData.observe(this) {
            findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
            if (it.success!!) {
                // The refetch result comes back through dFTopicPostLiveData, so setAdapter runs
                // again with the like or comment topicAction.
                callView()
            }
        }
        viewModel.dFPostUnLikeLiveData.observe(this) {
            findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
            if (it.success!!) {
                callView()
            }
        }
        viewModel.dFPostCommentLiveData.observe(this) {
            findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
            if (it.success!!) {
                callView()
            }
        }
    }

    /**
     * Rereads the ids from the intent, so missing extras give 0; unlike initTopicView it skips the
     * network check and does not show the progress bar.
     */
    private fun callView() {
        val uid = intent.getIntExtra("uid", 0)
        val tid = intent.getIntExtra("tid", 0)
        viewModel.getDFTopicPost(
            getParamsForDFTopic(
                uid,
                cryptoJs.encrypt("$tid")
            )
        )
    }

    /**
     * With no network nothing loads and courseDetailsItem stays uninitialized, which onClick
     * checks before opening the thread dialog.
     */
    private fun initTopicView() {
        if (isNetworkAvailable(this)) {
            findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
            courseDetailsItem =
                intent.extras?.get("course") as CourseDetailsItemm
            courseID = courseDetailsItem.courseId
            uid = intent.getIntExtra("uid", 0)
            topicId = intent.getIntExtra("tid", 0)
            moduleName = intent.getStringExtra("modulename")
            findViewById<AppCompatTextView>(R.id.tv_tittle).text = moduleName
            viewModel.getDFTopicPost(
                getParamsForDFTopic(
                    uid,
                    cryptoJs.encrypt("${topicId!!}")
                )
            )
        }
    }

    private fun setAdapter(dfTopicData: DFTopicData?) {
        // Title and first post fill the header views; an empty post list leaves the header text
        // unchanged but still updates the list.
        dfTopicData?.getTitleRaw()?.let {
            findViewById<AppCompatTextView>(R.id.tv_dftitile).text = it
        }
        dfTopicData?.getPosts()?.let { post ->
            if (post.isNotEmpty()) findViewById<AppCompatTextView>(R.id.tv_content_1).text = post[0]?.content
            // Only the initial load builds the adapter. A like or a comment reuses the one built by an
            // earlier initial load, and a lateinit access fails if none has happened yet.
            when (topicAction) {
                Constants.DFTOPIC_GET -> {
                    dfTopicAdapter = DFTopicAdapter(
                        this,
                        this,
                        courseDetailsItem,
                        moduleName
                    )
                    dfTopicAdapter.setAdapterData(dfTopicData)
                    findViewById<RecyclerView>(R.id.rv_dftopic).adapter = dfTopicAdapter
                }
                Constants.DFLIKE -> dfTopicAdapter.setAdapterData(dfTopicData)
                Constants.DFCOMMENT -> dfTopicAdapter.setAdapterData(dfTopicData)
            }
            // Runs after every branch, including a topicAction value matched by none, in which
            // case the old data is redrawn.
            dfTopicAdapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.addthread -> {
                // Guards against opening the dialog when the initial load was skipped for lack of
                // network.
                if (!::courseDetailsItem.isInitialized) return
                createNewThreadDialog = DFCreateThreadDialog(this, this, courseID, courseDetailsItem.courseName, moduleName, courseDetailsItem.batchId, courseDetailsItem.batchName)
                // Not cancelable, so it closes only through its own controls or the success alert
                // below.
                createNewThreadDialog.setCancelable(false)
                createNewThreadDialog.show()
            }
        }
    }

    /**
     * Called back by the thread dialog; the result reaches the dFCreateNewThreadLiveData observer.
     */
    override fun createNewThread(requestBody: RequestBody) {
        findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
        viewModel.createNewThread(requestBody)
    }

    private fun showAlertSuccess(message: String) {
        CustomAlertDialog(this, CustomAlertDialog.SUCCESS_TYPE)
            .setTitleText("Success!!")
            .setContentText(message)
            .setConfirmText("Ok")
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
                if (::createNewThreadDialog.isInitialized && createNewThreadDialog.isShowing) createNewThreadDialog.dismiss()
                // Reloads through initTopicView, which keeps the current topicAction, so after an
                // earlier like or comment the existing adapter is refilled rather than rebuilt.
                initTopicView()
            }
            .show()
    }

    private fun showAlertFailure(message: String) {
        CustomAlertDialog(this, CustomAlertDialog.NORMAL_TYPE)
            .setTitleText("Failure!!")
            .setContentText(message)
            .setConfirmText("Ok")
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
            }
            .show()
    }

    override fun likeEvent(isLike: Boolean, requestBody: RequestBody) {
        // Set before the request so the refetch that follows a successful like refills the
        // existing adapter; this path does not show the progress bar.
        topicAction = Constants.DFLIKE
        when (isLike) {
            true -> viewModel.dfTopicLike(requestBody)
            false -> viewModel.dfTopicUnLike(requestBody)
        }
    }

    override fun commentEvent(requestBody: RequestBody) {
        // Same ordering as likeEvent, and the progress bar shown here is hidden by the comment
        // observer.
        topicAction = Constants.DFCOMMENT
        findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
        viewModel.postComment(requestBody)
    }
}
