/*
 * Loads a course feedback form through FeedbackViewModel, lists its questions and sends the
 * answers on submit or skip. onCreate copies ids and certificate details from the arguments.
 * onViewCreated injects dependencies, wires the controls and calls formCheck through
 * initViewModel. formCheck requests the form and observes the reply: a loaded form sets feedData,
 * rebuilds the list and maps feedbackIteration 1 to "mid" and 2 to "final", while other iterations
 * or a failed reply call reDirect. Each successful save calls formCheck again. reDirect opens the
 * certificate page or removes the fragment, and acts only while the shared flag
 * Constants.NavFromFeedbackCertificate is false.
 */
package com.valrolor.collegeconnect.views.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.remote.model.FeedbackData
import com.valrolor.collegeconnect.remote.model.QuestionDetails
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.viewmodel.FeedbackViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.activity.CertificateHtmlViewActivity
import com.valrolor.collegeconnect.views.activity.ProfileActivity
import com.valrolor.collegeconnect.views.adapters.FeedbackAdapterProfile
import com.valrolor.collegeconnect.views.adapters.FeedbackOfflineAdapter

import javax.inject.Inject

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "courseid"
private const val ARG_PARAM2 = "user_id"
private const val ARG_PARAM3 = "course"

class FeedbackFragmentProfile : Fragment(), View.OnClickListener {

    /**
     * Filled from the arguments in onCreate; collegeName, startDate, endDate, qrCode, grade and
     * templateType are sent to viewCertificateApi by reDirect.
     */
    private var startDate: String?=null
    private var endDate: String?=null
    private var templateType: String?=null
    private var qrCode: String?=null
    private var collegeName: String?=null
    private var certificateUrl: String?=null
    private var sasToken: String?=null
    private var grade: String?=null
    /**
     * Set true right after a validated submit request; reDirect takes the certificate path only
     * when it is true.
     */
    private var getFragmentDetach: Boolean = false

    private var rating = 0
    /**
     * Reset to -1 whenever a submit reply arrives.
     */
    var rat_select = -1


    var data1: FeedbackData? = null
    private lateinit var activityViewModel: FeedbackViewModel
    lateinit var data: List<QuestionDetails>

    lateinit var courseDetailsItem: CourseDetailsItem
    private lateinit var adapter: FeedbackAdapterProfile
    private var layoutManager: RecyclerView.LayoutManager? = null


    private var courseid: String? = null
    private var batchid: String? = null
    /**
     * No argument key fills this, so both submit paths pass it as null.
     */
    private var batchName: String? = null
    private var courseName: String? = null
    /**
     * Assigned only when the host implements FeedbackInterface; otherwise reading it throws, which
     * the back handler in onClick catches.
     */
    private lateinit var listener: FeedbackInterface
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var ctx: Context

    /**
     * Time of the last accepted submit tap, taken from SystemClock.elapsedRealtime.
     */
    private var mLastClickTime = 0L
    /**
     * Set by each successful load. Submit and skip read it, so they need a form to have loaded
     * first.
     */
    private lateinit var feedData: FeedbackData

    /**
     * Set only for iterations 1 and 2; reDirect reads it only after a submit in this fragment.
     */
    private lateinit var feedbackType:String

    companion object {
        /**
         * Stores only "courseid" and "user_id". onCreate never reads "user_id", and the batch id,
         * course name and certificate details stay null for a fragment built this way.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FeedbackFragmentProfile().apply {
                arguments = Bundle().apply {
                    putString("courseid", param1)
                    putString("user_id", param2)
                }
            }
    }

    private var offlineAdapter: FeedbackOfflineAdapter? = null

    /**
     * Callbacks a host may implement; only replaceHomeFragment is called in this class.
     */
    interface FeedbackInterface {
        fun dismissLoadingWindow()
        fun showLoadingWindow()
        fun replaceHomeFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var firebase: FirebaseRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A key absent from the bundle leaves its field null.
        arguments?.let {
            courseid = it.getString("courseid")
            courseName = it.getString("coursename")
            batchid = it.getString("batchid")
            certificateUrl = it.getString("CERTIFICATE_URL")
            sasToken = it.getString("SAS_TOKEN")
            collegeName = it.getString("COLLEGE_NAME")
            qrCode = it.getString("QR_CODE")
            templateType = it.getString("TEMPLATE_TYPE")
            startDate = it.getString("startDate")
            endDate = it.getString("endDate")
            grade = it.getString("GRADE")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before initViewModel, which uses viewModelFactory, and before
        // onResume reads firebase.
        AppController.Factory.getAppComponent().inject(this)
        initView()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
        // ctx is stored for every host, listener only for hosts implementing FeedbackInterface.
        if (context is FeedbackInterface) {
            listener = context
            this.ctx = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }

    /**
     * The title is cleared here and set once a form loads; the subtitle shows the course name.
     */
    private fun initView() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        val skipFeedback = requireView().findViewById<TextView>(R.id.tv_skipFeedback)
        skipFeedback?.setOnClickListener(this)

        val reportHeader = requireView().findViewById<View>(R.id.header)
        val heading = reportHeader?.findViewById<AppCompatTextView>(R.id.tv_tittle)
        heading?.text = ""

        val subheading = requireView().findViewById<AppCompatTextView>(R.id.tv_subtittle)
        subheading?.text = courseName
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViewModel() {
        // activityViewModel must exist before formCheck, which both requests the form and observes
        // the reply through it.
        activityViewModel = viewModelFactory.create(FeedbackViewModel::class.java)
        formCheck()
        requireView().findViewById<AppCompatButton>(R.id.submitButton).setOnClickListener(this)
    }


    /**
     * Runs on first view and again after every successful save. The request is sent only when
     * arguments exist, but the observer is attached either way.
     */
    fun formCheck() {
        if (arguments != null) {
            activityViewModel.feedbackFormDetails(courseid, batchid,"final")
        }
        // Dropping earlier observers keeps a single one, since formCheck runs repeatedly;
        // otherwise each reload would handle the reply once per past call.
        activityViewModel.getfeedBackLiveData().removeObservers(viewLifecycleOwner)
        activityViewModel.getfeedBackLiveData().observe(viewLifecycleOwner, Observer {
            // A reply whose success is null throws here.
            if (it.success!!) {
                val data1 = it.data
                data1?.let {
                    // feedData is assigned before setAdapter because setAdapter reads
                    // feedData.email.
                    feedData = it

                    // Uses only the first form; a null or empty formDetails throws here.
                    val data = it.formDetails?.get(0)!!
                    setAdapter(data.questionDetails)

                    // Example: iteration 1 titles the page "Mid-Term Feedback Form" with type
                    // "mid"; iteration 2 gives "End-Term Feedback Form" and "final".
                    if ( it.feedbackIteration == 1) {
                          val reportHeader = requireView().findViewById<View>(R.id.header)
                           val heading = reportHeader?.findViewById<AppCompatTextView>(R.id.tv_tittle)
                           heading?.setText("Mid-Term Feedback Form")

                            feedbackType = "mid"
                    }
                    else if ( it.feedbackIteration == 2)
                    {
                        val reportHeader = requireView().findViewById<View>(R.id.header)
                        val heading = reportHeader?.findViewById<AppCompatTextView>(R.id.tv_tittle)
                        heading?.setText("End-Term Feedback Form")

                        feedbackType = "final"
                    }
                   else
                    {
                        // Any other iteration, null included, redirects, and the rest of this
                        // block still runs against the current view.
                        reDirect()
                        Log.v("Count","1")
                    }


                    // onClick tests the link's label, so "Cancel" or "Skip" selects what a tap
                    // does; a mandatory form also hides the link.
                    if (it.isMandatory == true) {
                        requireView().findViewById<TextView>(R.id.tv_skipFeedback).paintFlags = requireView().findViewById<TextView>(R.id.tv_skipFeedback).paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        requireView().findViewById<TextView>(R.id.tv_skipFeedback).text = "Cancel"
                        if (requireView().findViewById<TextView>(R.id.tv_skipFeedback)!=null) {
                            requireView().findViewById<TextView>(R.id.tv_skipFeedback).visibility = View.GONE
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_skipFeedback).paintFlags = requireView().findViewById<TextView>(R.id.tv_skipFeedback).paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        requireView().findViewById<TextView>(R.id.tv_skipFeedback).text = "Skip"
                        if (requireView().findViewById<TextView>(R.id.tv_skipFeedback)!=null) {
                            requireView().findViewById<TextView>(R.id.tv_skipFeedback).visibility =
                                View.VISIBLE
                        }
                    }
                     requireView().findViewById<RecyclerView>(R.id.rv_feedback).adapter?.notifyDataSetChanged()
                }

            } else {
                Log.v("Count","2")
                reDirect()
            }

        })
    }

    /**
     * Replaces the list adapter on every load, passing this fragment and the email from feedData.
     * Exceptions are printed and the previous list stays.
     */
    private fun setAdapter(data: List<QuestionDetails>?) {
        try {
            adapter =
                FeedbackAdapterProfile(requireContext(), this, data,feedData.email)
            requireView().findViewById<RecyclerView>(R.id.rv_feedback).adapter = adapter
            linearLayoutManager = LinearLayoutManager(activity ,RecyclerView.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.rv_feedback).layoutManager = linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.rv_feedback).adapter?.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rv_feedback).clipToPadding = false
        } catch (e: Exception) {
            Commons.printException(e)
        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Falls back to removing this fragment from a ProfileActivity when the listener call
            // throws; a second failure is only printed.
            R.id.iv_back -> {
                try {
                    listener.replaceHomeFragment()
                } catch (e: Exception) {
                    try {
                        (context as ProfileActivity).supportFragmentManager.beginTransaction()
                            .remove(this).commit()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            R.id.tv_skipFeedback -> {

                if (requireView().findViewById<TextView>(R.id.tv_skipFeedback).text.toString()
                    == "Skip"
                ) {
                    // Skip sends the current answers without validation, in the same payload that
                    // submit uses.
                    var gson = Gson()
                    val sv = gson.toJson(feedData.formDetails!!.get(0).questionDetails)
                    // The JSON is logged in 4000-character pieces because logcat truncates longer
                    // entries.
                    var chunks = sv.chunked(4000)
                    for (chunk in chunks)
                        Log.v("",chunk)
                    activityViewModel.submitFeedbackForm(
                        courseid,
                        batchid,
                        feedData.feedbackFormType!!,
                        sv,
                        feedData.feedbackIteration!!,
                        feedData.scheduleId,
                        feedbackType,
                        batchName,
                        courseName
                    )

                    // This observer follows the fragment's lifecycle, not the view's; earlier ones
                    // are removed so each reply is handled once.
                    activityViewModel.getsubmitLiveData().removeObservers(this@FeedbackFragmentProfile)
                    activityViewModel.getsubmitLiveData().observe(this@FeedbackFragmentProfile, {
                        // Both success branches reset rat_select and reload the form; a failed
                        // save goes to reDirect.
                        if (it.success!!) {
                            if (it.success!!) {
                                Toast.makeText(context, "Feedback Saved Successfully", Toast.LENGTH_SHORT).show()
                                rat_select = -1
                                formCheck()
                            } else {
                                rat_select = -1
                                formCheck()
                            }
                        } else {
                            rat_select = -1
                            Log.v("Count","3")
                            reDirect()
                        }
                    })


                }
                else if(requireView().findViewById<TextView>(R.id.tv_skipFeedback).text.toString() == "Cancel"){
                    // Finishes the whole host activity rather than removing only this fragment.
                    activity!!.finish()
                }

            }

            R.id.submitButton -> {
                // Ignores taps within 1000 ms of the last accepted one. Example: taps at 5000 and
                // 5600 ms are 600 ms apart, so the second returns here.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Clearing the shared flag lets reDirect act again once this submit's reply
                // arrives.
                Constants.NavFromFeedbackCertificate = false
                var validation = true
                  val feedbackDetails = feedData.formDetails!!.get(0).questionDetails

                // A question fails when its answer list is empty or any answer's text is empty. A
                // null answer value becomes "null" through toString and passes, while a null
                // answer list throws.
                for (i in 0 until feedbackDetails!!.size) {
                    if (feedbackDetails[i].answer!!.size>0) {
                         if (feedbackDetails[i].answer!![0].answer.toString().equals("")) {
                            validation = false
                        }
                        for (j in 0 until feedbackDetails[i].answer!!.size) {
                            if (feedbackDetails[i].answer!![j].answer.toString()
                                    .equals("") || feedbackDetails[i].answer!![j].answer.toString().length == 0
                            ) {
                                validation = false

                            }

                        }
                    }
                    else
                    {
                        validation = false
                    }

                }
                if (validation) {
                    var gson = Gson()
                    val sv = gson.toJson(feedData.formDetails!!.get(0).questionDetails)
                    var chunks = sv.chunked(4000)
                    for (chunk in chunks)
                        Log.v("",chunk)
                    activityViewModel.submitFeedbackForm(
                        courseid,
                        batchid,
                        feedData.feedbackFormType!!,
                        sv,
                        feedData.feedbackIteration!!,
                        feedData.scheduleId,
                        feedbackType,
                        batchName,
                        courseName
                    )

                    activityViewModel.getsubmitLiveData().removeObservers(this@FeedbackFragmentProfile)
                    activityViewModel.getsubmitLiveData().observe(this@FeedbackFragmentProfile, {
                        if (it.success!!) {
                            if (it.success!!) {
                                rat_select = -1
                                formCheck()
                            } else {
                                rat_select = -1
                                formCheck()
                            }
                        } else {
                            rat_select = -1
                            Log.v("Count","4")
                            reDirect()
                        }
                    })

                    // Set synchronously after the request, so the reDirect triggered by the reply
                    // already sees it true.
                    getFragmentDetach = true
                }
                else
                {
                    Toast.makeText(activity,"Please answer all questions",Toast.LENGTH_LONG).show()
                }

            }
        }
    }

    /**
     * Needs a non-null arguments bundle. The certificate branch returns early and removes the
     * fragment from inside its observer; every other case removes it at once. Casts to
     * ProfileActivity throw for other hosts and are only printed.
     */
    private fun reDirect() {

        if (arguments != null) {
            try {
                // The flag is set before any work, so later replies skip redirecting until a
                // submit tap clears it.
                if (!Constants.NavFromFeedbackCertificate) {
                    Constants.NavFromFeedbackCertificate = true
                    if (getFragmentDetach) {

                        // If no load ever set feedbackType, this read throws and the catch prints
                        // it, with the flag already set.
                        if (feedbackType == "final") {
                            activityViewModel.viewCertificateApi(
                                sessionManager.getFullName().toString(),
                                collegeName,
                                courseName,
                                startDate,
                                endDate,
                                qrCode,
                                grade,
                                templateType.toString(),
                                orgCertificateLogo.toString()
                            )

                            // The observer is tied to the fragment lifecycle and never removed. On
                            // each reply it starts CertificateHtmlViewActivity with the HTML text
                            // and course name, then removes this fragment.
                            activityViewModel.getCertificateViewLiveData().observe(
                                this,
                                {
                                    val htmlCode = it.string()
                                    val intent = Intent(context, CertificateHtmlViewActivity::class.java)
                                    intent.putExtra("getHtmlCode", htmlCode)
                                    intent.putExtra("courseName", courseName)
                                    (context as ProfileActivity).startActivity(intent)

                                    (context as ProfileActivity).supportFragmentManager.beginTransaction()
                                        .remove(this).commit()

                                })
                            return
                        }

                    }
                    (context as ProfileActivity).supportFragmentManager.beginTransaction().remove(
                        this
                    ).commit()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var orgCertificateLogo: String? = null
    override fun onDetach() {
        super.onDetach()
        if (getFragmentDetach) {
            if (feedbackType == "final") {
            }
        }
    }

    /**
     * Reports the page title to firebase on every resume.
     */
    override fun onResume() {
        super.onResume()
        firebase.setPageTitle("Feedback", ctx)
    }

    private fun showEmptyDataLayout() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_nodata).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.iv_no_data)
            .setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_noperform))
        requireView().findViewById<AppCompatTextView>(R.id.tv_no_data)
            .setText(getString(R.string.no_notification))
    }

    // check if tablet or mobile devices
    private fun isTablet(): Boolean {
        // Reads the landscape_only bool resource as the tablet check.
        return resources.getBoolean(R.bool.landscape_only)
    }

    private fun loadFeedback(data1: FeedbackData) {
        this.data1 = data1

    }

}
