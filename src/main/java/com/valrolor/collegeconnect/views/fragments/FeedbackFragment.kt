/*
 * Shows and submits a course feedback form: onCreate reads the course and batch ids from the
 * arguments, and onViewCreated injects dependencies, sets up the header and starts formCheck.
 * formCheck asks FeedbackViewModel for the form, observes the reply and hands the first form's
 * questions to FeedbackAdapter in a RecyclerView. Submit checks every answer in feedData,
 * serializes the question list with Gson and posts it through submitFeedbackForm. Success reloads
 * the form; failure calls reDirect, which opens MyCourseDescription and finishes the host. Back
 * and Cancel go through the FeedbackInterface host, or else remove the fragment from
 * ProfileActivity.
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.remote.model.FeedbackData
import com.valrolor.collegeconnect.remote.model.QuestionDetails
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.viewmodel.FeedbackViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.activity.MyCourseDescription
import com.valrolor.collegeconnect.views.activity.ProfileActivity
import com.valrolor.collegeconnect.views.adapters.FeedbackAdapter
import com.valrolor.collegeconnect.views.adapters.FeedbackOfflineAdapter
import javax.inject.Inject

/**
 * One onClick handles the back arrow, the skip/cancel label and the submit button, branching on
 * the view id.
 */
class FeedbackFragment : Fragment(), View.OnClickListener {
    private lateinit var adapter: FeedbackAdapter
    private lateinit var activityViewModel: FeedbackViewModel
    /**
     * Read from the "courseId" argument; batchid comes from the lowercase "batchid" key, while
     * reDirect writes it onward as "batchId".
     */
    private var courseid: String? = null
    private var batchid: String? = null
    private var courseName: String? = null
    private var batchName: String? = null
    private var offlineAdapter: FeedbackOfflineAdapter? = null
    private lateinit var ctx: Context
    /**
     * Assigned "mid" only in the formCheck observer when feedbackIteration is 1; other iterations
     * redirect instead.
     */
    private lateinit var feedbackType: String
    private var rating: Int = 0

    /**
     * Elapsed-realtime milliseconds of the last accepted submit tap, used to drop repeat taps
     * within 1000 ms.
     */
    private var mLastClickTime: Long = 0

    lateinit var data: List<QuestionDetails>
    /**
     * The loaded form; submit validates and serializes formDetails[0].questionDetails, the same
     * list object that setAdapter receives.
     */
    private lateinit var feedData: FeedbackData
    var rat_select: Int = -1
    var data1: FeedbackData? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var firebase: FirebaseRepository

    private var layoutManager: RecyclerView.LayoutManager? = null
    lateinit var courseDetailsItem: CourseDetailsItem
    private lateinit var linearLayoutManager: LinearLayoutManager

    private fun loadFeedback(data: FeedbackData?) {
        this.data1 = data
    }

    /**
     * Missing keys, or no arguments at all, leave these fields null; they are passed to the view
     * model as they are.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseid = it.getString("courseId")
            courseName = it.getString("coursename")
            batchid = it.getString("batchid")


        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before initViewModel, which reads the lateinit viewModelFactory.
        AppController.appComponent.inject(this)
        initView()

        initViewModel()

    }

    /**
     * ctx is always set, but listener only when the host implements FeedbackInterface; otherwise
     * listener stays uninitialized, and onClick's catch blocks fall back to removing the fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
        if (context is FeedbackInterface) {
            this.listener = context
            this.ctx = context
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
     * The title is cleared until the form arrives; formCheck then sets it for a mid-term form.
     */
    private fun initView() {


        requireView().findViewById<AppCompatImageView>(R.id.iv_back).let {
            it.setOnClickListener(this)
        }
        requireView().findViewById<TextView>(R.id.tv_skip_feedback)?.setOnClickListener(this)



        requireView().findViewById<View?>(R.id.header)?.findViewById<AppCompatTextView>(R.id.tv_tittle)
            ?.text = ""
        requireView().findViewById<AppCompatTextView>(R.id.tv_subtittle)?.text = courseName


    }


    /**
     * The observer is registered in formCheck before the submit button gets its listener.
     */
    private fun initViewModel() {
        activityViewModel = viewModelFactory.create(FeedbackViewModel::class.java)
        formCheck()
        requireView().findViewById<AppCompatButton>(R.id.submit_button).setOnClickListener(this)
    }

    fun formCheck() {

        // The request is only sent when arguments exist, and it always asks for the "mid"
        // iteration.
        this.arguments?.let {
            activityViewModel.feedbackFormDetails(courseid, batchid, "mid")

        }



        // formCheck runs again after each successful submit, so old observers are removed first to
        // avoid stacking duplicate callbacks.
        activityViewModel.getfeedBackLiveData().removeObservers(viewLifecycleOwner)
        activityViewModel.getfeedBackLiveData().observe(viewLifecycleOwner, Observer {

            if (it.success!!) {

                it.data?.let {
                    feedData = it
                    // Only the first form in formDetails is shown; its questions are cast, not
                    // copied, into a MutableList.
                    val details = it.formDetails?.get(0)
                    setAdapter(details!!.questionDetails as MutableList<QuestionDetails>)
                    // Any iteration other than 1, including null, redirects away, even though the
                    // adapter was already set just above.
                    if (it.feedbackIteration == 1)  // 1->mid term
                    {
                        requireView().findViewById<View?>(R.id.header)
                            ?.findViewById<AppCompatTextView>(R.id.tv_tittle)
                            ?.setText("Mid-Term Feedback Form")
                        feedbackType = "mid"
                    } else {
                        reDirect()
                    }

                    val textView = requireView().findViewById<TextView>(R.id.tv_skip_feedback)
                    // The label text doubles as state: onClick compares it with "Cancel" and
                    // "Skip". Mandatory forms show "Cancel"; false or null shows "Skip".
                    if (it.isMandatory == true) {
                        textView.paintFlags =
                            textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        textView.text = "Cancel"
                    } else {
                        textView.paintFlags =
                            textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        textView.text = "Skip"
                        requireView().findViewById<TextView?>(R.id.tv_skip_feedback)
                            ?.visibility = View.VISIBLE
                    }

                    requireView().findViewById<RecyclerView>(R.id.rv_feedback).adapter?.notifyDataSetChanged()

                }
            } else {
                reDirect()
            }
        })
    }

    /**
     * Builds a new adapter on each call, passing feedData.email, so feedData must be assigned
     * first, as formCheck does. Any exception is only logged through Commons.printException.
     */
    private fun setAdapter(data: MutableList<QuestionDetails>) {
        try {
            adapter = FeedbackAdapter(
                requireContext(),
                this,
                data,
                feedData.email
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
            // Tries the host's replaceHomeFragment. If listener was never set or the call throws,
            // it casts context to ProfileActivity and removes this fragment. If that also fails,
            // only a stack trace is printed.
            R.id.iv_back -> {
                try {
                    listener.replaceHomeFragment()
                } catch (ex: Exception) {

                    try {
                        (context as ProfileActivity).supportFragmentManager?.beginTransaction()
                            ?.remove(this)?.commit()

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }


                }

            }

            R.id.tv_skip_feedback -> {
                val textView = requireView().findViewById<TextView>(R.id.tv_skip_feedback)
                // Matches the label text chosen in formCheck; "Skip" leaves for the course page,
                // and "Cancel" behaves like back.
                if (textView.text.toString() == "Skip") {

                    reDirect()
                } else if (textView.text.toString() == "Cancel") {

                    try {
                        listener.replaceHomeFragment()
                    } catch (ex: Exception) {

                        try {
                            (context as ProfileActivity).supportFragmentManager?.beginTransaction()
                                ?.remove(this)?.commit()

                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }


                    }

                }

            }


            R.id.submit_button -> {


                // Debounce example: a tap at 5000 ms is stored; a tap at 5600 gives 600 < 1000 and
                // is ignored; a tap at 6100 passes. Since the field starts at 0, the first tap
                // passes once uptime reaches 1000 ms.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // Submitting before the form has loaded does nothing.
                if (!::feedData.isInitialized) {
                    return
                }
                // A question fails if it has no answer entries or if any entry's text is empty;
                // for example, answers ["4", ""] fail the whole form.
                var ratingsubmit = true


                // Every question needs at least one answer and no answer may be blank
                for (i in 0 until feedData.formDetails?.get(0)!!.questionDetails!!.size) {

                    if (feedData.formDetails?.get(0)!!.questionDetails?.get(i)!!.answer!!.size > 0) {
                        if (feedData.formDetails?.get(0)!!.questionDetails?.get(i)!!.answer!![0].answer.toString() == "") {
                            ratingsubmit = false
                        }
                        for (j in 0 until feedData.formDetails?.get(0)!!.questionDetails?.get(i)!!.answer!!.size) {

                            // The empty branch keeps ratingsubmit when the text is non-empty; only
                            // an empty entry reaches the else.
                            if (!(feedData.formDetails?.get(0)!!.questionDetails?.get(
                                    i
                                )!!.answer!![j].answer.toString() == "" || feedData.formDetails?.get(0)!!.questionDetails?.get(
                                    i
                                )!!.answer!![j].answer.toString()
                                    .isEmpty())
                            ) {


                            } else {
                                ratingsubmit = false
                            }
                        }
                    } else {
                        ratingsubmit = false
                    }

                }



                if (ratingsubmit) {
                    var gson = Gson()
                    // The serialized question list, answers included, is the payload sent as the
                    // form.
                    val str: String = (gson.toJson(feedData.formDetails!![0].questionDetails))


                    // Logged in 4000-character pieces because Logcat truncates long messages; a
                    // 9000-character string prints as 4000, 4000 and 1000.
                    for (eachItem in str.chunked(4000))
                        Log.v("", eachItem)

                    // Both values are force-unwrapped, so a form missing either throws here;
                    // feedbackFormType is sent as the mandatory argument.
                    val mandatory = feedData.feedbackFormType!!
                    val feedbackIteration = feedData.feedbackIteration!!

                    activityViewModel.submitFeedbackForm(
                        courseid,
                        batchid,
                        mandatory,
                        str,
                        feedbackIteration,
                        feedData.scheduleId,
                        feedbackType,
                        batchName,
                        courseName
                    )

                    // This observer is tied to the fragment's own lifecycle, unlike formCheck's
                    // viewLifecycleOwner, and is replaced on each submit.
                    activityViewModel.getsubmitLiveData().removeObservers(this)
                    activityViewModel.getsubmitLiveData().observe(this, Observer {
                        // rat_select is reset on every outcome; success shows a toast and reloads
                        // via formCheck, and failure leaves via reDirect.
                        if (it.success!!) {
                            if (it.success!!) {

                                Toast.makeText(
                                    context,
                                    "Feedback Saved Successfully",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                rat_select = -1
                                formCheck()
                            } else {
                                rat_select = -1
                                formCheck()
                            }

                        } else {
                            rat_select = -1
                            reDirect()
                        }
                    })

                } else {


                    Toast.makeText(
                        activity,
                        "Please answer all questions",
                        Toast.LENGTH_LONG
                    ).show()

                }
            }

        }

    }

    /**
     * Does nothing without arguments. Otherwise it forwards the course values, sets isFromFeedback
     * and isFromCourse, starts MyCourseDescription and finishes the host activity, so the user
     * cannot return here.
     */
    private fun reDirect() {
        arguments?.let {
            var bundle = Bundle().apply {
                putString("courseId", it.getString("courseId"))
                putString("batchId", it.getString("batchid"))
                putString("startDate", it.getString("startDate"))
                putString("endDate", it.getString("endDate"))
                putString("duration", it.getString("duration"))
                putString("courseimgurl", it.getString("courseimgurl"))
                // The "course" entry is read untyped and cast to CourseDetailsItem?, then stored
                // again as Serializable.
                putSerializable("course", it.get("course") as CourseDetailsItem?)
                putBoolean("isFromFeedback", true)
                putBoolean("isFromCourse", true)
                putString("courseStatus", it.getString("courseStatus"))
            }
            val intent = Intent(activity, MyCourseDescription::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            activity?.finish()
        }
    }

    companion object {
        /**
         * Sets only courseId and userId, so courseName and batchid stay null, but formCheck still
         * sends a request because arguments exist.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FeedbackFragment().apply {
                arguments = Bundle().apply {
                    putString("courseId", param1)
                    putString("userId", param2)

                }
            }
    }

    override fun onResume() {
        super.onResume()
        // ctx is safe to read here because onAttach always runs before onResume.
        firebase.setPageTitle("Feedback", ctx)
    }

    /**
     * Host contract; of its methods, only replaceHomeFragment is called in this class.
     */
    interface FeedbackInterface {
        fun showLoadingWindow()
        fun dismissLoadingWindow()
        fun replaceHomeFragment()
    }

    private lateinit var listener: FeedbackInterface

    /**
     * Shows the no-data layout with the ic_noperform image and the no_notification text.
     */
    private fun showEmptyDataLayout() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_nodata).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(
            ContextCompat.getDrawable(ctx, R.drawable.ic_noperform)
        )
        requireView().findViewById<AppCompatTextView>(R.id.tv_no_data)
            .setText(getString(R.string.no_notification))
    }

    /**
     * Returns the landscape_only boolean resource for the current configuration.
     */
    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }
}
