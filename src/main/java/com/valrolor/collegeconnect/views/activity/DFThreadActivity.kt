/*
 * Shows the discussion-forum threads of one course module, lets the user search them and opens a
 * dialog to create a new thread. onCreate builds the views and registers the view model observers.
 * Each onResume then calls initThreadView, which reads the "course" and "modulename" extras and
 * requests the threads; the observer passes the result to setAdapter. Search input is debounced
 * through a main-looper Handler and the inputFinishChecker runnable before the adapter is
 * filtered. A new thread travels from DFCreateThreadDialog through createNewThread to the view
 * model, and confirming the success alert closes the dialog and reloads the list.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Filter
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.remote.model.DFThreadData
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.utils.getParamsForDFThread
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.utils.MovableFloatingAction
import com.valrolor.collegeconnect.viewmodel.DFCourseViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.DFCreateThreadDialog
import com.valrolor.collegeconnect.views.adapters.DFThreadAdapter
import com.valrolor.collegeconnect.views.interfaces.DFCreateThreadOnclick
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * Listens for clicks on the back button and the add-thread button, and receives the request body
 * built by the create-thread dialog through DFCreateThreadOnclick.
 */
class DFThreadActivity : BaseActivity(), View.OnClickListener,
    DFCreateThreadOnclick {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory;
    lateinit var viewModel: DFCourseViewModel;

    lateinit var dfThreadAdapter: DFThreadAdapter;
    lateinit var linearLayoutManager: LinearLayoutManager;

    /**
     * Set only in initThreadView, and only while a network is available; onClick checks
     * isInitialized before reading it.
     */
    private lateinit var coursedetailsItem: CourseDetailsItemm;

    /**
     * Copied from coursedetailsItem on each load, then passed to the create-thread dialog.
     */
    private var batchID : String? = null
    private var batchName : String? = null
    private var courseID : String? = null
    private var courseName : String? = null
    private var moduleName : String? = null
    private lateinit var createNewThreadDialog: DFCreateThreadDialog;

    /**
     * Time of the latest non-empty query change, compared against inside inputFinishChecker.
     */
    var lastTextTime: Long = 0
    val delay: Long = 1000 // Milliseconds

    /**
     * Bound to the main looper so the posted runnable can update views directly.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * The runnable filters with this field rather than text captured at post time, so it always
     * uses the most recent query.
     */
    var searchText: String = ""
    /**
     * Assigned at the end of initView; the search listener only reaches it when the text changes,
     * which happens after initView returns.
     */
    private lateinit var inputFinishChecker: Runnable


    @Inject
    lateinit var sessionManager: SessionManager;

    @Inject
    lateinit var cryptoJs: CryptoJs

    init {
        // Runs during construction, so every @Inject field is set before onCreate.
        AppController.getAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dfthread)
        initView();
        // Observers are registered here, before onResume triggers the first load, so the first
        // response reaches them.
        initViewHolder();
    }

    private fun initView(){

        findViewById<AppCompatTextView>(R.id.tv_tittle).text = "Discussion Forum"
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<MovableFloatingAction>(R.id.addthread).setOnClickListener(this)

        linearLayoutManager = LinearLayoutManager(this);
        findViewById<RecyclerView>(R.id.rv_dfthread).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_dfthread).isNestedScrollingEnabled = true;

        findViewById<SearchView>(R.id.search_view).setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every change cancels the pending filter run, so a burst of keystrokes leads to a
                // single filter after the last one.
                handler.removeCallbacks(inputFinishChecker)
                if (newText!!.isNotEmpty()) {
                    lastTextTime = System.currentTimeMillis()
                    searchText = newText
                    handler!!.postDelayed(inputFinishChecker!!, delay)
                }
                else{
                    // The adapter exists only after a successful load with topics; before that,
                    // clearing the search does nothing.
                    if(::dfThreadAdapter.isInitialized){
                        dfThreadAdapter.filter.filter("")
                        dfThreadAdapter.notifyDataSetChanged()
                        findViewById<RelativeLayout>(R.id.empty_search_layout).visibility = View.GONE;
                    }
                }
                return false
            }
        })

        // Filters only once typing has paused for roughly the delay
        inputFinishChecker = Runnable{
            // Example: a keystroke at t=0 posts this runnable for about t=1000, and 1000 > 0 +
            // 1000 - 500 = 500, so filtering proceeds; the test passes once at least 500 ms have
            // passed since lastTextTime.
            if (System.currentTimeMillis() > lastTextTime + delay - 500) {
                if(::dfThreadAdapter.isInitialized){
                    // The listener runs after the filter results are published, so itemCount
                    // already reflects the filtered list.
                    dfThreadAdapter.filter.filter(searchText, Filter.FilterListener {
                        dfThreadAdapter.notifyDataSetChanged()

                        if(dfThreadAdapter.itemCount<1){
                            findViewById<RelativeLayout>(R.id.empty_search_layout).visibility = View.VISIBLE;
                        }
                        else{
                            findViewById<RelativeLayout>(R.id.empty_search_layout).visibility = View.GONE;
                        }
                    })
                }
            }
        }
    }

    private fun initViewHolder(){
        viewModel = viewModelFactory.create(DFCourseViewModel::class.java);

        // The progress bar is hidden for every response, but only successful ones reach
        // setAdapter.
        viewModel.dFThreadLiveData.observe(this, androidx.lifecycle.Observer {

            data ->
            findViewById<ProgressBar>(R.id.loading_progressBar).visibility = View.GONE;
            if(data.success!!){
                setAdapter(data.data);
            }
        })

        viewModel.dFCreateNewThreadLiveData.observe(this, androidx.lifecycle.Observer {
            data ->
            findViewById<ProgressBar>(R.id.loading_progressBar).visibility = View.GONE;

            // A success alert reloads the list when confirmed; any other result shows the server
            // message under "Failure!!".
            if(data?.success == true){
                showAlertSuccess(data.message!!)
            }
            else{
                showAlertFailure(data!!.message!!,"Failure!!")
            }
        })
    }

    private fun initThreadView(){
        // Without a network nothing happens: no progress bar, no request, and coursedetailsItem
        // stays unset on the first launch.
        if(isNetworkAvailable(this@DFThreadActivity)){
            findViewById<ProgressBar>(R.id.loading_progressBar).visibility = View.VISIBLE;
            coursedetailsItem = this@DFThreadActivity.intent.extras?.get("course") as CourseDetailsItemm
            courseID = coursedetailsItem.courseId;
            courseName = coursedetailsItem.courseName;
            batchID = coursedetailsItem.batchId;
            batchName = coursedetailsItem.batchName;
            moduleName = intent.getStringExtra("modulename")
            // Batch and course IDs are passed through cryptoJs.encrypt before getParamsForDFThread
            // builds the request; the module name goes in as read.
            viewModel.getDFViewAllThread(getParamsForDFThread(cryptoJs.encrypt(batchID!!),cryptoJs.encrypt(courseID!!),moduleName!!))
        }
    }

    private fun setAdapter(dfThreadData: DFThreadData?){

        // Null data or null topics leave the title and list as they were.
        if(dfThreadData?.topics!=null){
            // The singular is used only for exactly one topic; 3 topics give "<module> | 3
            // Threads" and 0 give "<module> | 0 Threads".
            if(dfThreadData.topics?.size==1){
                findViewById<AppCompatTextView>(R.id.tv_tittle).text = moduleName +" | "+dfThreadData.topics?.size+" Thread"
            }else{
                findViewById<AppCompatTextView>(R.id.tv_tittle).text = moduleName +" | "+dfThreadData.topics?.size+" Threads"
            }

            if (dfThreadData.topics.isNotEmpty()) {
                // Each successful load builds a new adapter and starts it with an empty filter
                // pattern, whatever text the search view still holds.
                dfThreadAdapter = DFThreadAdapter(this,coursedetailsItem,moduleName);
                dfThreadAdapter.setAdapterData(dfThreadData);
                dfThreadAdapter.filter.filter("")
                findViewById<RecyclerView>(R.id.rv_dfthread).adapter = dfThreadAdapter;
                dfThreadAdapter.notifyDataSetChanged()
                findViewById<RelativeLayout>(R.id.empty_search_layout).visibility = View.GONE;
            }else{
                // With an empty topics list the empty layout shows, and an adapter from an earlier
                // load stays attached.
                findViewById<RelativeLayout>(R.id.empty_search_layout).visibility = View.VISIBLE;
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){

            R.id.addthread ->{
                // Until a load has read the course extra, the add button does nothing.
                if (!::coursedetailsItem.isInitialized) return
                var batchStartDate = coursedetailsItem.batchStartDate
                var batchEndDate = coursedetailsItem.batchEndDate
                // A non-empty nodebbResponse in the session is the condition for opening the
                // dialog; otherwise the user is told they are not registered.
                var chatBoardId: String? = sessionManager.nodebbResponse
                if(chatBoardId.isNullOrEmpty()){
                    toast(this,resources.getString(R.string.not_a_registered_user))
                }
                else{
                    // Batch dates are parsed with this UTC timestamp pattern; when checkIsOnTime
                    // returns false, the dialog is not opened and the expired-batch alert is shown
                    // instead.
                    if (DateTimeUtils.checkIsOnTime(batchStartDate!!,batchEndDate!!,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")){
                        // This activity is passed as both context and callback, so the dialog's
                        // submission arrives in createNewThread.
                        createNewThreadDialog = DFCreateThreadDialog(this, this, courseID, courseName, moduleName, batchID, batchName)
                        createNewThreadDialog.setCancelable(false)
                        createNewThreadDialog.show()
                    }else{
                        var title = resources.getString(R.string.new_thread)
                        var msg = resources.getString(R.string.batch_date_expired)
                        showAlertFailure(msg,title)
                    }
                }
            }

            R.id.iv_back ->{
                finish()
            }

        }
    }

    /**
     * Called by the dialog; the spinner shown here is hidden by the dFCreateNewThreadLiveData
     * observer.
     */
    override fun createNewThread(requestBody: RequestBody) {
        findViewById<ProgressBar>(R.id.loading_progressBar).visibility = View.VISIBLE;
        viewModel.createNewThread(requestBody);
    }


    private fun showAlertSuccess(msg: String) {

        CustomAlertDialog(this,CustomAlertDialog.SUCCESS_TYPE)
            .setTitleText("Success!!")
            .setContentText(msg)
            .setConfirmText("Ok")
            .setConfirmClickListener { dialog ->

                dialog.dismiss()

                // The create dialog stays open until the user confirms the success alert, then the
                // thread list is fetched again.
                if(createNewThreadDialog!!.isShowing){
                    createNewThreadDialog!!.dismiss()
                }

                initThreadView();
            }
            .show()
    }

    private fun showAlertFailure(msg: String,title: String) {

        // NORMAL_TYPE alert, used both for server failures and for the expired-batch case.
        CustomAlertDialog(this, CustomAlertDialog.NORMAL_TYPE)
            .setTitleText(title)
            .setContentText(msg)
            .setConfirmText("Ok")
            .setConfirmClickListener { dialog ->

                dialog.dismiss()
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground as well as on first start, so the list is
        // refetched each time.
        initThreadView();
    }
}
