/*
 * Loads a user feedback form through FeedbackViewModel's userFeedbackFormDetails, lists its
 * questions and sends the answers on submit or skip. onCreate copies ids and certificate details
 * from the arguments. onViewCreated injects dependencies, wires the back, skip and submit controls
 * and runs formCheck. Each successful reply stores the form in feedData, rebuilds the list and
 * sets feedbackType from the iteration, and each successful save calls formCheck again. Failed
 * replies and unknown iterations go to reDirect. reDirect opens the certificate page after a
 * final-iteration submit, otherwise removes the fragment, and acts only while
 * Constants.NavFromFeedbackCertificate is false.
 */
package com.valrolor.collegeconnect.views.fragments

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.remote.model.FeedbackData
import com.valrolor.collegeconnect.remote.model.FeedbackUserData
import com.valrolor.collegeconnect.remote.model.QuestionDetails
import com.valrolor.collegeconnect.remote.model.UserQuestionDetails
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.viewmodel.FeedbackViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.activity.CertificateHtmlViewActivity
import com.valrolor.collegeconnect.views.activity.ProfileActivity
import com.valrolor.collegeconnect.views.adapters.FeedbackAdapterProfileNew
import com.valrolor.collegeconnect.views.adapters.FeedbackOfflineAdapter

import javax.inject.Inject

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "courseid"
private const val ARG_PARAM2 = "user_id"
private const val ARG_PARAM3 = "course"

class FeedbackFragmentProfileNew : Fragment(), View.OnClickListener {
    private var batchid: String? = null
    /**
     * No argument key fills batchName, so both submit paths send null for it.
     */
    private var batchName: String? = null
    private var courseName: String? = null
    private var certificateUrl: String? = null
    private var sasToken: String? = null
    /**
     * collegeName, qrCode, templateType, startDate, endDate, grade and orgCertificateLogo are
     * passed to viewCertificateApi in reDirect.
     */
    private var collegeName: String? = null
    private var qrCode: String? = null
    private var templateType: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var grade: String? = null
    private var orgCertificateLogo: String? = null
    /**
     * Holds the last loaded form; submit and skip read it, so they need one successful load first.
     */
    private lateinit var feedData: FeedbackUserData
    /**
     * Set only for iterations 1 and 2; reDirect reads it only after a submit here.
     */
    private lateinit var feedbackType: String

    private lateinit var adapter: FeedbackAdapterProfileNew

    @Inject
    lateinit var firebase: FirebaseRepository

    @Inject
    lateinit var sessionManager: SessionManager
    private var courseid: String? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Submit taps closer than this many milliseconds to the last accepted one are ignored.
     */
    private val MIN_CLICK_INTERVAL: Long = 1000
    private var mLastClickTime: Long = 0
    /**
     * Assigned only for hosts implementing FeedbackInterface; the back handler catches the throw
     * from reading it otherwise.
     */
    private lateinit var listener: FeedbackInterface
    private lateinit var activityViewModel: FeedbackViewModel
    lateinit var data: List<QuestionDetails>
    private var offlineAdapter: FeedbackOfflineAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Becomes true after a validated submit request and gates the certificate path in reDirect.
     */
    private var getFragmentDetach = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var ctx: Context
    companion object {
        /**
         * Stores only "courseid" and "user_id"; the batch id, course name and certificate details
         * stay null for a fragment built this way.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) = FeedbackFragmentProfileNew().apply {

            arguments = Bundle().apply {
                putString("courseid", param1)
                putString("user_id", param2)
            }
        }
    }

    private var rating = 0
    lateinit var courseDetailsItem: CourseDetailsItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A key absent from the bundle leaves its field null.
        arguments?.let {
            courseid = it.getString("courseid")
            courseName = it.getString("coursename")
            batchid = it.getString("batchid")
            certificateUrl = arguments?.getString("CERTIFICATE_URL")
            sasToken = arguments?.getString("SAS_TOKEN")
            collegeName = arguments?.getString("COLLEGE_NAME")
            qrCode = arguments?.getString("QR_CODE")
            templateType = arguments?.getString("TEMPLATE_TYPE")
            startDate = arguments?.getString("startDate")
            endDate = arguments?.getString("endDate")
            grade = arguments?.getString("GRADE")
        }



    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must precede initViewModel, which needs viewModelFactory.
        AppController.getAppComponent().inject(this)
        initView()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
        // ctx is kept for any host; listener only when the host implements FeedbackInterface.
        if (context is FeedbackInterface) {
            listener = context
            ctx = context
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val v: View = inflater.inflate(R.layout.fragment_feedback, container, false)
        return v
    }

    /**
     * Clears the title until a form loads and shows the course name as subtitle.
     */
    private fun initView() {

        requireView().findViewById<AppCompatImageView>(R.id.iv_back)!!.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_skipFeedback)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.header)?.findViewById<AppCompatTextView>(R.id.tv_tittle)?.text=""
        requireView().findViewById<AppCompatTextView>(R.id.tv_subtittle)?.text=courseName

    }

    private fun initViewModel() {
        activityViewModel =
            viewModelFactory.create(FeedbackViewModel::class.java)
        // formCheck needs activityViewModel, so it is created first.
        formCheck()

        requireView().findViewById<AppCompatButton>(R.id.submitButton).setOnClickListener(this)

    }


    /**
     * Sends the request only when arguments exist, then swaps in a single observer on the view
     * lifecycle, so calls repeated after saves don't stack handlers.
     */
    fun formCheck() {

        arguments?.let {
            activityViewModel.userFeedbackFormDetails(courseid, batchid, "final")
        }


        activityViewModel.getfeedBackUserLiveData().removeObservers(viewLifecycleOwner)
        activityViewModel.getfeedBackUserLiveData().observe(viewLifecycleOwner) { response ->
            if (response.success!!) {
                response.data?.let { data ->

                    feedData = response.data
                    // feedData is set first because setAdapter reads its email. A null formDetails
                    // or question list throws in this observer, outside setAdapter's try.
                    setAdapter(data.formDetails?.get(0)!!.questionDetails!!)
                    // Example: 1 gives "Mid-Term Feedback Form" and "mid", 2 gives "End-Term
                    // Feedback Form" and "final". Anything else redirects while the lines below
                    // still run.
                    when (data.feedbackIteration) {
                        1 -> {
                            requireView().findViewById<View>(R.id.header)?.findViewById<AppCompatTextView>(R.id.tv_tittle)?.text="Mid-Term Feedback Form"
                            feedbackType="mid"
                        }
                        2 -> {
                            requireView().findViewById<View>(R.id.header)?.findViewById<AppCompatTextView>(R.id.tv_tittle)?.text="End-Term Feedback Form"
                            feedbackType="final"
                        }
                        else -> {
                            reDirect()
                            Log.v("Count", "1")
                        }
                    }
                    // The label drives onClick: a mandatory form gets a hidden "Cancel", an
                    // optional one a visible "Skip".
                    if (data.isMandatory==true)
                    {
                        requireView().findViewById<TextView>(R.id.tv_skipFeedback).setPaintFlags(requireView().findViewById<TextView>(R.id.tv_skipFeedback).getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                        requireView().findViewById<TextView>(R.id.tv_skipFeedback).text="Cancel"
                        requireView().findViewById<TextView>(R.id.tv_skipFeedback)?.visibility =View.GONE

                    }
                    else
                    {
                        requireView().findViewById<TextView>(R.id.tv_skipFeedback).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG or requireView().findViewById<TextView>(R.id.tv_skipFeedback).getPaintFlags())
                        requireView().findViewById<TextView>(R.id.tv_skipFeedback).text="Skip"
                        requireView().findViewById<TextView>(R.id.tv_skipFeedback)?.visibility =View.VISIBLE
                    }

                    requireView().findViewById<RecyclerView>(R.id.rv_feedback).adapter?.notifyDataSetChanged()
                }
            } else {
                Log.v("Count", "2")
                reDirect()
            }
        }

    }

    /**
     * Builds a fresh adapter on each load with this fragment and the form's email; failures are
     * printed and the old list stays.
     */
    private fun setAdapter(data: List<UserQuestionDetails>) {
        try {
            adapter = FeedbackAdapterProfileNew(
                requireContext(), this@FeedbackFragmentProfileNew, data , feedData.email
            )
            requireView().findViewById<RecyclerView>(R.id.rv_feedback).adapter = adapter
            linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.rv_feedback).layoutManager = linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.rv_feedback).adapter?.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rv_feedback).clipToPadding = false

        } catch (e: Exception) {
            Commons.printException(e)
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {

            // When the listener call throws, the fragment removes itself from a ProfileActivity;
            // any further failure is only printed.
            R.id.iv_back -> {
                try {
                    listener.replaceHomeFragment()
                }
                catch (Ex:java.lang.Exception)
                {
                    try {
                        var fragmentManager =
                            (getContext() as ProfileActivity).supportFragmentManager
                        var fragmentTransaction = fragmentManager.beginTransaction()
                        fragmentTransaction.remove(this@FeedbackFragmentProfileNew).commit()

                    }
                    catch (Ex:java.lang.Exception)
                    {
                        Ex.printStackTrace()
                    }

                }

            }
            R.id.tv_skipFeedback -> {
                // Skip the Feedback
                if (requireView().findViewById<TextView>(R.id.tv_skipFeedback).text.toString() == "Skip") {
                    // Skip submits the current answers as they are, with no validation.
                    var gson = Gson()

                    var str = gson.toJson(feedData.formDetails!![0].questionDetails)
                    // Logged in 4000-character pieces because logcat truncates longer entries.
                    for (t in str.chunked(4000)) {
                        Log.v("", t)
                    }

                    activityViewModel.submitFeedbackForm(
                        courseid, batchid, feedData.feedbackFormType!!,str,feedData.feedbackIteration!!, feedData.scheduleId,feedbackType,batchName,courseName
                    )
                    // The observer follows the fragment lifecycle; earlier ones are removed so
                    // each reply is handled once.
                    activityViewModel.getsubmitLiveData().removeObservers(this)
                    activityViewModel.getsubmitLiveData().observe(this) { response ->
                        if (response.success!!) {
                            Toast.makeText(context, "Feedback Saved Successfully", Toast.LENGTH_SHORT).show()
                            // A successful save shows a toast and reloads the form; a failure goes
                            // to reDirect.
                            rat_select = -1

                            formCheck()
                        } else {
                            rat_select = -1
                            Log.v("Count", "3")
                            reDirect()
                        }
                    }
                }
                else if(requireView().findViewById<TextView>(R.id.tv_skipFeedback).text.toString() == "Cancel")
                {
                    // Finishes the whole host activity.
                    activity!!.finish()

                }
            }

            R.id.submitButton -> {

                // Example: with the last accepted tap at 10000 ms, a tap at 10999 ms gives 999,
                // below the interval, and returns; one at 11000 ms is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < MIN_CLICK_INTERVAL) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // Clearing the shared flag lets reDirect act once this submit's reply comes back.
                Constants.NavFromFeedbackCertificate = false
                // Every question needs at least one answer and no answer may be blank
                var count=1
                // count starts at 1 and drops to 0 when any question fails. Answers are compared
                // as string templates, so a null answer renders as "null" and passes, while a null
                // answer list throws.
                for (i in feedData.formDetails?.get(0)!!.questionDetails!!.indices)

                {   if (feedData.formDetails?.get(0)!!.questionDetails?.get(i)!!.answer!!.size>0)
                {
                    if("${feedData.formDetails?.get(0)!!.questionDetails?.get(i)!!.answer!![0].answer}"=="")
                    {
                        count=0
                    }
                    for(index in feedData.formDetails?.get(0)!!.questionDetails?.get(i)!!.answer!!.indices)
                    {
                        if("${feedData.formDetails?.get(0)!!.questionDetails?.get(i)!!.answer!![index].answer}"=="" ||
                            "${feedData.formDetails?.get(0)!!.questionDetails?.get(i)!!.answer!![index].answer}".isEmpty())
                        {
                            count=0
                        }
                    }
                }
                else{
                    count=0
                }
                }

                if (count==0) {
                    Toast.makeText(activity,"Please answer all questions", Toast.LENGTH_LONG).show()
                   }
                else
                {
                    var gson = Gson()

                    var str = gson.toJson(feedData.formDetails!![0].questionDetails)
                    for (t in str.chunked(4000)) {
                        Log.v("", t)
                    }

                    activityViewModel.submitFeedbackForm(
                        courseid, batchid, feedData.feedbackFormType!!,str,feedData.feedbackIteration!!, feedData.scheduleId,feedbackType,batchName,courseName
                    )
                    activityViewModel.getsubmitLiveData().removeObservers(this)
                    activityViewModel.getsubmitLiveData().observe(this) { response ->
                        if (response.success!!) {
                            rat_select = -1

                            formCheck()
                        } else {
                            rat_select = -1
                            Log.v("Count", "4")
                            reDirect()
                        }
                    }
                    // Set right after the request, before the reply, so reDirect from that reply
                    // sees it true.
                    getFragmentDetach = true
                }

            }
        }
    }

    /**
     * Needs an arguments bundle. All casts to ProfileActivity throw for other hosts, and the catch
     * only prints them.
     */
    private fun reDirect() {

        if (arguments != null) {
            try {
                // The flag is raised first, so later replies do nothing until a submit tap clears
                // it.
                if (!Constants.NavFromFeedbackCertificate) {
                    Constants.NavFromFeedbackCertificate = true
                    // The && stops before reading feedbackType unless a submit happened here, so
                    // an unset feedbackType is not read on that path.
                    if (getFragmentDetach && feedbackType=="final") {

                        activityViewModel.viewCertificateApi("${sessionManager.getFullName()}",collegeName,courseName,startDate,endDate,qrCode,grade,"${templateType}","${orgCertificateLogo}")
                        // Never removed; each reply starts CertificateHtmlViewActivity with the
                        // HTML and course name, then removes this fragment.
                        activityViewModel.getCertificateViewLiveData().observe(this) {

                            val html = it.string()

                            var intent = Intent(context, CertificateHtmlViewActivity::class.java)

                            intent.putExtra("getHtmlCode",html)
                            intent.putExtra("courseName",courseName)

                            (getContext() as ProfileActivity).startActivity(intent)

                            var fragmentManager = (getContext() as ProfileActivity).supportFragmentManager
                            var fragmentTransaction = fragmentManager.beginTransaction()
                            fragmentTransaction.remove(this@FeedbackFragmentProfileNew).commit()

                        }
                    }
                    else {
                        // Every non-certificate case removes the fragment at once.
                        var fragmentManager = (getContext() as ProfileActivity).supportFragmentManager
                        var fragmentTransaction = fragmentManager.beginTransaction()
                        fragmentTransaction.remove(this@FeedbackFragmentProfileNew).commit()
                    }
                }
            } catch (Ex: Exception) {
                Ex.printStackTrace()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        if(getFragmentDetach && feedbackType=="final")
        {

        }

    }

    /**
     * Reports the page title to firebase on every resume.
     */
    override fun onResume() {
        super.onResume()
        firebase.setPageTitle("Feedback", ctx)

    }
    /**
     * Only replaceHomeFragment is called in this class.
     */
    interface FeedbackInterface {
        fun replaceHomeFragment()
        fun showLoadingWindow()
        fun dismissLoadingWindow()
    }

    private fun showEmptyDataLayout() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_nodata)!!.visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(
            ContextCompat.getDrawable(
                ctx, R.drawable.ic_noperform
            )
        )
        requireView().findViewById<AppCompatTextView>(R.id.tv_no_data)
            .text = this@FeedbackFragmentProfileNew.getString(R.string.no_notification)
    }

    /**
     * Uses the landscape_only bool resource as the tablet check.
     */
    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }
    var data1:FeedbackData?=null

    private fun loadFeedback(data: FeedbackData) {
        data1=data
    }

    /**
     * Reset to -1 whenever a submit reply arrives.
     */
    var rat_select:Int=-1
}
