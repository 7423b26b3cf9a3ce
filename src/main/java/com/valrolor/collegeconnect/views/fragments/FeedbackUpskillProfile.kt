/*
 * Loads an upskill course feedback form through FeedbackViewModel, lists its questions and submits
 * the answers. It then either opens an upskill certificate page or removes itself from its
 * ProfileActivity host. onCreate copies ids, the upskill course type, skills and certificate
 * details from the arguments. onViewCreated injects dependencies and runs formCheck, which
 * requests the form and keeps a single observer on the view lifecycle. A loaded form with
 * iterationId 1 becomes the "final" form; any other iteration or a failed reply calls reDirect.
 * Submit validates the answers, sends them with the user's email and name, and reacts only to a
 * reply newer than the one held before the tap.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.valrolor.collegeconnect.remote.model.FeedbackUpskillData
import com.valrolor.collegeconnect.remote.model.QuestionDetailsUpskill
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.viewmodel.FeedbackViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.activity.CertificateHtmlViewActivity
import com.valrolor.collegeconnect.views.activity.ProfileActivity
import com.valrolor.collegeconnect.views.adapters.FeedbackAdapterUpskillProfile
import com.valrolor.collegeconnect.views.adapters.FeedbackOfflineAdapter

import javax.inject.Inject

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "courseid"
private const val ARG_PARAM2 = "user_id"
private const val ARG_PARAM3 = "course"

class FeedbackUpskillProfile: Fragment(), View.OnClickListener {
    /**
     * Time of the last accepted submit tap, taken from SystemClock.elapsedRealtime.
     */
    private var mLastClickTime: Long = 0
    /**
     * Filled from the arguments; dates, qrCode, templateType and grade feed the certificate
     * request in reDirect.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private var sasToken: String? = null
    private var grade: String? = null
    private var qrCode: String? = null
    private var templateType: String? = null
    private var orgCertificateLogo: String? = null
    private lateinit var listener: FeedbackInterface
    private lateinit var activityViewModel: FeedbackViewModel

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var firebase: FirebaseRepository
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: FeedbackAdapterUpskillProfile
    lateinit var data: List<QuestionDetailsUpskill>
    private var layoutManager: RecyclerView.LayoutManager? = null
    lateinit var courseDetailsItem: CourseDetailsItem
    private lateinit var feedData: FeedbackUpskillData
    var data1:FeedbackUpskillData?=null
    private var offlineAdapter: FeedbackOfflineAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private var courseid: String? = null
    private var batchid: String? = null
    private var courseName: String? = null
    /**
     * Sent when the form is requested and again, as text, when the answers are submitted.
     */
    private var upskillCourseType:String?=null
    private var certificateUrl: String? = null
    /**
     * Set to "final" only when a loaded form has iterationId 1.
     */
    private lateinit var feedbackType: String
    private var collegeName: String? = null
    /**
     * Read from the "SKillSACQUIRED" key and passed to upskillCertificateView.
     */
    var skillsAquired: ArrayList<String>? = null

    private lateinit var ctx: Context
    /**
     * Becomes true after a validated submit request.
     */
    private var getFragmentDetach: Boolean = false

    private var rating = 0
    /**
     * Reset to -1 whenever a submit reply arrives.
     */
    var rat_select = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A key absent from the bundle leaves its field null.
        arguments?.let {
            courseid = arguments?.getString("courseid")
            courseName = arguments?.getString("coursename")
            batchid=arguments?.getString("batchid")
            upskillCourseType=arguments?.getString("upSkillCourseType")
            certificateUrl = arguments?.getString("CERTIFICATE_URL")
            sasToken = arguments?.getString("SAS_TOKEN")
            collegeName = arguments?.getString("COLLEGE_NAME")
            qrCode = arguments?.getString("QR_CODE")
            templateType = arguments?.getString("TEMPLATE_TYPE")
            skillsAquired = arguments?.getStringArrayList("SKillSACQUIRED")
            startDate = arguments?.getString("startDate")
            endDate = arguments?.getString("endDate")

            grade = arguments?.getString("GRADE")

        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before initViewModel, which uses viewModelFactory.
        AppController.getAppComponent().inject(this)
        initView()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
        // ctx is kept for any host; listener only for hosts implementing FeedbackInterface.
        if (context is FeedbackInterface) {
            listener = context
            ctx = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }


    /**
     * Clears the title until a form loads and shows the course name as subtitle.
     */
    private fun initView() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).also { ivBack ->
            ivBack.setOnClickListener(this@FeedbackUpskillProfile)
        }

        requireView().findViewById<TextView>(R.id.tv_skipFeedback)?.also { skip ->
            skip.setOnClickListener(this@FeedbackUpskillProfile)
        }
        val headerView = requireView().findViewById<View>(R.id.header)

        headerView?.findViewById<AppCompatTextView>(R.id.tv_tittle)?.apply {
            text = ""
        }
        var sctitle=requireView().findViewById<AppCompatTextView>(R.id.tv_subtittle)
        sctitle?.text=courseName

    }

    private fun initViewModel() {
        activityViewModel = viewModelFactory.create(FeedbackViewModel::class.java)
        formCheck()
        requireView().findViewById<AppCompatButton>(R.id.submitButton).setOnClickListener(this)

    }


    /**
     * The batch id goes first in this request, then the course id and course type. The request
     * needs arguments, but the observer is attached either way.
     */
    fun formCheck(){
        if(arguments!=null){
            activityViewModel.feedbackUpskillFormDetails(batchid,courseid,upskillCourseType)
        }
        // Removing earlier observers keeps one handler, since formCheck runs again after each
        // save.
        activityViewModel.getfeedBackUpskillLiveData().removeObservers(viewLifecycleOwner)
        activityViewModel.getfeedBackUpskillLiveData().observe(viewLifecycleOwner) { response ->
            if (response.success!!) {

                if (response.data != null) {
                    // feedData is set before setAdapter because setAdapter reads its email.
                    this.feedData = response.data!!

                    setAdapter(response.data!!.questionDetails)
                    // Example: iterationId 1 titles the page "Feedback Form" with type "final"; 2
                    // or null calls reDirect, and the link setup below still runs.
                    if (response.data!!.iterationId != 1) {
                        reDirect()
                        Log.v("Count", "1")
                    } else {
                        val headerView = requireView().findViewById<View>(R.id.header)

                        headerView?.findViewById<AppCompatTextView>(R.id.tv_tittle)?.apply {
                            text = "Feedback Form"
                        }
                        feedbackType = "final"
                    }
                    // The skip link is always labelled "Cancel" and hidden here.
                    requireView().findViewById<TextView>(R.id.tv_skipFeedback).paintFlags =
                        requireView().findViewById<TextView>(R.id.tv_skipFeedback).paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    requireView().findViewById<TextView>(R.id.tv_skipFeedback).text="Cancel"
                    requireView().findViewById<TextView>(R.id.tv_skipFeedback)?.visibility=View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rv_feedback).adapter?.notifyDataSetChanged()
                }
            } else {
                Log.v("Count", "2")
                reDirect()
            }
        }

    }

    /**
     * Replaces the list adapter on every load; exceptions are printed and the old list stays.
     */
    private fun setAdapter(data: List<QuestionDetailsUpskill>) {
        try {
            adapter = FeedbackAdapterUpskillProfile(
                requireContext(),
                this@FeedbackUpskillProfile,
                data,
                feedData.email
            )
            requireView().findViewById<RecyclerView>(R.id.rv_feedback).adapter = adapter
            linearLayoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
            requireView().findViewById<RecyclerView>(R.id.rv_feedback).layoutManager = linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.rv_feedback).adapter?.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rv_feedback).clipToPadding=false

        } catch (e: java.lang.Exception) {
            Commons.printException(e)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // When the listener call throws, the fragment removes itself from a ProfileActivity;
            // further failures are only printed.
            R.id.iv_back -> {
                try {
                    listener.replaceHomeFragment()
                } catch (e: Exception) {
                    try {
                        (context as ProfileActivity).supportFragmentManager.beginTransaction().remove(this).commit()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            R.id.tv_skipFeedback -> {


                // Only the "Cancel" label acts, finishing the host activity; any other label,
                // "Skip" included, is ignored.
                if((requireView().findViewById<TextView>(R.id.tv_skipFeedback).text.toString() !="Skip")){
                    if(requireView().findViewById<TextView>(R.id.tv_skipFeedback).text.toString() =="Cancel") {
                        activity!!.finish()
                    }
                }

            }
            R.id.submitButton -> {
                // Example: with the last accepted tap at 4000 ms, a tap at 4500 ms is 500 ms later
                // and returns.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                    return

                mLastClickTime = SystemClock.elapsedRealtime()

                // Taps before any form loads stop here, after the tap time was already updated.
                if (!::feedData.isInitialized) return

                // Clearing the shared flag lets reDirect act once this submit's reply arrives.
                Constants.NavFromFeedbackCertificate = false


                // A question fails when it has no answers or any answer equals "".
                var executeSave = true
                for (i in 0 until feedData.questionDetails.size) {
                    if (feedData.questionDetails[i].answer.size > 0) {
                        if (feedData.questionDetails[i].answer[0].answer == "") {
                            executeSave = false
                        }
                        for (j in 0 until feedData.questionDetails[i].answer.size) {
                            if (feedData.questionDetails[i].answer[j].answer == "" || feedData.questionDetails[i].answer[j].answer!!.isEmpty()) {
                                executeSave = false
                            }
                        }
                    } else {
                        executeSave = false
                    }
                }

                if (executeSave) {
                    val gson = Gson()

                    val questionDetailsJson = gson.toJson(feedData.questionDetails)
                    questionDetailsJson.chunked(4000).forEach {
                        Log.v("", it)
                    }
                    // LiveData hands its current value to a new observer at once; remembering it
                    // lets the observer skip that old reply and react only to this submit's
                    // result.
                    val previousSubmit = activityViewModel.getsubmitUpskillLiveData().value
                    // The email, full name and course type are passed through toString, so a null
                    // one is sent as the text "null".
                    activityViewModel.submitUpskillUserFeedbackForm(courseid,batchid, feedData.formType!!, questionDetailsJson, feedData.iterationId!!, feedData.email.toString(),sessionManager.getFullName().toString(),upskillCourseType.toString())
                    activityViewModel.getsubmitUpskillLiveData().removeObservers(this)
                    activityViewModel.getsubmitUpskillLiveData().observe(this) { submitModel ->
                        if (submitModel === previousSubmit) return@observe


                        if (submitModel.success!!) {


                            // Each outcome shows its own toast. Success reloads the form after 2
                            // s, so the next iteration can arrive. Failure redirects after 2 s.
                            rat_select = -1
                            Toast.makeText(context, "Feedback Saved Successfully", Toast.LENGTH_SHORT)
                            .show()
                            Handler(Looper.getMainLooper()).postDelayed({
                                // The view check skips the reload when the view is gone after the
                                // delay, since formCheck needs requireView and viewLifecycleOwner.
                                if (view != null) formCheck()
                            }, 2000)
                        } else {
                            rat_select = -1
                            Log.v("Count", "4")
                            Toast.makeText(context, "Feedback could not be saved", Toast.LENGTH_SHORT)
                                    .show()


                            // The delayed reDirect has no view check; it only needs the arguments
                            // and the host.
                            Handler(Looper.getMainLooper()).postDelayed({
                                reDirect()
                            }, 2000)
                        }
                    }
                    // Set right after the request, so reDirect from that reply already sees it
                    // true.
                    getFragmentDetach = true
                } else {
                    Toast.makeText(activity, "Please answer all questions", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Runs at most once until NavFromFeedbackCertificate is reset. The certificate path is taken
     * only after a submit in this fragment set getFragmentDetach and the loaded form was iteration
     * 1 ("final"). Every other case just removes the fragment. Casts to ProfileActivity throw for
     * any other host, and the catch only prints them.
     */
    private fun reDirect(){
        if (arguments != null) {
            try {
                if (!Constants.NavFromFeedbackCertificate) {
                    Constants.NavFromFeedbackCertificate = true
                    if ( getFragmentDetach) {
                        if (feedbackType == "final") {
                            // The orgCertificateLogo text is joined with "?" to the session's SAS
                            // token; the skills list and dates go along.
                            activityViewModel.upskillCertificateView(sessionManager.getFullName().toString(),
                                courseName,
                                startDate, endDate, qrCode, templateType.toString(),skillsAquired,orgCertificateLogo+"?"+ sessionManager.getSASToken())


                            // Never removed; each reply starts CertificateHtmlViewActivity with
                            // the HTML and course name, then removes this fragment.
                            activityViewModel.getCertificateViewLiveData().observe(this) {

                                var htmlCode= it.string()
                                val i = Intent(context, CertificateHtmlViewActivity::class.java)
                                i.putExtra("getHtmlCode",htmlCode)
                                i.putExtra("courseName",courseName)
                                (context as ProfileActivity).startActivity(i)
                                (context as ProfileActivity).supportFragmentManager.beginTransaction().remove(this)
                                    .commit()

                            }


                        } else {


                        (context as ProfileActivity).supportFragmentManager.beginTransaction().remove(this).commit()

                        }
                    } else {


                        (context as ProfileActivity).supportFragmentManager.beginTransaction().remove(this).commit()

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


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


    /**
     * Only replaceHomeFragment is called in this class.
     */
    interface FeedbackInterface {
        fun replaceHomeFragment()
        fun showLoadingWindow()
        fun dismissLoadingWindow()
    }

    /**
     * Builds a FeedbackUpskillProfile carrying only "courseid" and "user_id", none of the other
     * keys read in onCreate.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FeedbackUpskillProfile().apply {
                arguments = Bundle().apply {
                    putString("courseid", param1)
                    putString("user_id", param2)
                }
            }
    }


    private fun showEmptyDataLayout() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_nodata).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(
            ContextCompat.getDrawable(
                ctx,
                R.drawable.ic_noperform
            )
        )
        requireView().findViewById<AppCompatTextView>(R.id.tv_no_data).text =
            getString(R.string.no_notification)
    }

    /**
     * Uses the landscape_only bool resource as the tablet check.
     */
    private fun isTablet() = resources.getBoolean(R.bool.landscape_only)

    private fun loadFeedback(nextFeedbackDetail: FeedbackUpskillData) {
        data1=nextFeedbackDetail
    }

}
