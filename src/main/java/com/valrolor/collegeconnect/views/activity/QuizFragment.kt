/*
 * Shows the quizzes for one course and batch in a vertical RecyclerView, or a no-data panel when
 * there are none. newInstance stores the two ids in the arguments bundle, and onCreate reads them
 * back. onViewCreated then creates the view model and observes its live data before asking it to
 * load. Each successful response rebuilds the adapter, and the result decides which of the two
 * views is visible. When the network is unavailable no request is sent, so the observer never runs
 * and the layout keeps its inflated visibility.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.Quizdata
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.QuizToolViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.QuizToolAdapter
import javax.inject.Inject

/**
 * These bundle keys must match the "courseid" and "batchid" literals that onCreate and
 * initPerformUI use to read the arguments back.
 */
private const val ARG_PARAM1 = "courseid"
private const val ARG_PARAM2 = "batchid"

class QuizFragment : Fragment(), View.OnTouchListener  {
    private var courseId: String? = null
    private var batchId: String? = null
    private lateinit var ctx: Context
    lateinit var Quizdata : List<Quizdata>
    private lateinit var quizToolAdapter: QuizToolAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: QuizToolViewModel

    init {
        AppController.getAppComponent().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is kept so that showError can load its drawable.
        ctx = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppController.getAppComponent().inject(this)
        // Arguments are null when the fragment is built without newInstance, and then both ids
        // stay null.
        arguments?.let {
            courseId = it.getString("courseid")
            batchId = it.getString("batchid")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.quiz_tool, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: initPerformUI calls viewModel, which initViewModel assigns, and the
        // observer is attached before the request starts.
        initView()
        initViewModel()
        initPerformUI()
    }
    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String): QuizFragment {
            return QuizFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
        }
    }

    private fun initView(){
    }

    private fun initViewModel() {
        viewModel = viewModelFactory.create(QuizToolViewModel::class.java)

        // The observer is bound to the view lifecycle, so requireView is only called while the
        // view exists.
        viewModel.getQuizToolLiveData().observe(viewLifecycleOwner) {
            // A null success flag counts as failure and shows the no-data panel.
            if(it.success == true) {
                val data = it.data
                if (data != null) {
                    // Every successful emission replaces the adapter with a new one built from the
                    // latest list.
                    setAdapter(data)
                    requireView().findViewById<RecyclerView>(R.id.quizRecycleView).adapter?.notifyDataSetChanged()
                }
                // A non-null empty list still gets an adapter with no rows, and the no-data panel
                // is shown. Null data skips setAdapter and also shows the panel.
                if (it.data?.isNotEmpty() == true) {
                    requireView().findViewById<ConstraintLayout>(R.id.no_data_found).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.quizRecycleView).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.no_data_found).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.quizRecycleView).visibility = View.GONE
                }
            }
            else{
                requireView().findViewById<ConstraintLayout>(R.id.no_data_found).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.quizRecycleView).visibility =View.GONE
            }
        }
    }

    // Requests the quiz list only when a network connection is available
    private fun initPerformUI(){
        if(requireActivity().isNetworkAvailable()){
            // The ids are read again from arguments rather than from courseId and batchId, so both
            // are null when no arguments were set.
            arguments?.let { viewModel.getQuiztool(it.getString("courseid"), it.getString("batchid")) }
        }
    }

    private fun setAdapter(quizdata: ArrayList<Quizdata>) {
        // Any exception while building or attaching the adapter is printed and swallowed, and the
        // RecyclerView keeps whatever it had before.
        try{
            quizToolAdapter = QuizToolAdapter(requireContext(),this, quizdata)
            requireView().findViewById<RecyclerView>(R.id.quizRecycleView).adapter = quizToolAdapter
            // A new vertical, non-reversed layout manager is attached on each call along with the
            // adapter.
            linearLayoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
            requireView().findViewById<RecyclerView>(R.id.quizRecycleView).layoutManager = linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.quizRecycleView).adapter?.notifyDataSetChanged()
        }catch (ex:Exception){
            Commons.printException(ex)
        }
    }

    private fun showError() {
        // Shows the no-data panel and fills it with the quiz icon and the nodata string, loading
        // the drawable from the context saved in onAttach.
        requireView().findViewById<ConstraintLayout>(R.id.no_data_found)?.visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.image1)?.setImageDrawable(
            ContextCompat.getDrawable(
                ctx, R.drawable.quiz_icon))
        requireView().findViewById<TextView>(R.id.text)?.text = getString(R.string.nodata)
    }

    override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
        TODO("Not yet implemented")
    }

}
