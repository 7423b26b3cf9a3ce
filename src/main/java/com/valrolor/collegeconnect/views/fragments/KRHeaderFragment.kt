/*
 * Shows a searchable, expandable list of knowledge-resource headers and opens a detail screen for
 * the entry the user picks. On view creation it wires the search box and builds the view model.
 * When online, it then posts a request whose body carries the encrypted session user id. The
 * LiveData response either builds a KRHeaderAdapter or reveals the no-data layout. Typing is
 * debounced through a main-thread Handler: each change cancels the pending Runnable and posts it
 * again, so filtering runs once after a pause. The adapter calls back into playCourse, which
 * starts KRDetailActivity.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.KRHeaderDataItem
import com.valrolor.collegeconnect.remote.model.TOCTopicData
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.KRViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.activity.KRDetailActivity
import com.valrolor.collegeconnect.views.adapters.KRHeaderAdapter
import com.valrolor.collegeconnect.views.interfaces.ContentInterface

import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class KRHeaderFragment : Fragment(), View.OnClickListener, ContentInterface {
    /**
     * Uptime of the latest non-empty query change; the debounce Runnable compares the current
     * uptime against it.
     */
    var lastTextTime: Long = 0
    private lateinit var ctx: Context
    private lateinit var viewModel: KRViewModel
    private var krHeaderAdapter: KRHeaderAdapter? = null
    /**
     * Debounce wait, in milliseconds, before the typed text is applied as a filter.
     */
    val delay: Long = 1000 // 1 second after user stops typing
    /**
     * Bound to the main looper so the posted filter runs on the UI thread, where the adapter and
     * the list view may be touched.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Latest non-empty query, read by the Runnable when it fires.
     */
    var searchText: String = ""
    /**
     * Assigned in initView right after the search listener is set; the listener reads it only on
     * later text changes, so it is set by then.
     */
    private lateinit var inputFinishChecker: Runnable

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var cryptoJs: CryptoJs

    init {
        // Dagger injection in the constructor fills the @Inject fields before any lifecycle
        // callback reads them.
        AppController.getAppComponent().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the network check, the adapter, toasts and starting activities; it is set
        // before onViewCreated runs.
        this.ctx = context
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.krheader_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initKR calls viewModel, which initViewModel creates, and the observer
        // must be registered before the response arrives.
        initView()
        initViewModel()
        initKR()
    }

    // Looks up a view inside this fragment's layout
    private fun <T : View> findViewById(id: Int): T = view!!.findViewById(id)

    private fun initView() {
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_back).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tv_no_data).text =
                getString(R.string.you_have_no_knowle_at_the_moment)

        val searchView: SearchView = findViewById(R.id.searchView)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Cancels any pending filter, so only the last edit within the delay window
                // triggers it.
                handler.removeCallbacks(inputFinishChecker)
                // newText is force-unwrapped, so a null query would throw. An empty query clears
                // the filter at once, without waiting for the delay.
                if (newText!!.isNotEmpty()) {
                    lastTextTime = SystemClock.uptimeMillis()
                    searchText = newText
                    // Example: a key at uptime 10,000 ms schedules the filter for 11,000; another
                    // key at 10,400 cancels it and schedules it again for 11,400.
                    handler.postDelayed(inputFinishChecker, delay)
                } else {
                    krHeaderAdapter?.apply {
                        filter.filter("")
                        notifyDataSetChanged()
                    }
                }
                return false
            }
        })

        // User stopped typing
        inputFinishChecker = Runnable {
            // With a delay of 1000 the test is now > lastTextTime + 500. A Runnable that fires at
            // 11,400 for text set at 10,400 passes, since 11,400 > 10,900.
            if (SystemClock.uptimeMillis() > lastTextTime + delay - 500) {
                //filter on search text is available
                krHeaderAdapter?.apply {
                    filter.filter(searchText)
                    val elv: ExpandableListView = findViewById(R.id.krheader_elv)
                    // The adapter is set on the list again after filtering and then refreshed, so
                    // the list redraws with the filtered groups.
                    elv.setAdapter(this)
                    this.notifyDataSetChanged()

                    //expand group at first index, if array is available for display
                    if (this.groupCount > 0) {
                        findViewById<ExpandableListView>(R.id.krheader_elv).expandGroup(0)
                    }


                }
            }
        }
    }

    private fun initViewModel() {
        viewModel = viewModelFactory.create(KRViewModel::class.java)
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. The
        // spinner is hidden for both outcomes.
        viewModel.kRHeaderLiveData.observe(viewLifecycleOwner, Observer {
            findViewById<ProgressBar>(R.id.loading_progress_bar).visibility = View.GONE
            // A null success flag throws. A false flag shows the search bar together with the
            // no-data layout.
            if (it.success!!) {
                setAdapterData(it.data)
            } else {
                findViewById<LinearLayout>(R.id.searchViewLayout).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.layout_nocourse).visibility = View.VISIBLE
            }
        })
    }

    private fun initKR() {
        // Offline, no request is sent and nothing on screen changes.
        if (isNetworkAvailable(ctx)) {
            findViewById<ProgressBar>(R.id.loading_progress_bar).visibility = View.VISIBLE
            // The request body is built by getJsonParamsForKRHeader, which takes the user id from
            // sessionManager.
            viewModel.getKRHeader(
                    getJsonParamsForKRHeader(
                            cryptoJs.encrypt("userId")
                    )
            )
        }
    }

    private fun setAdapterData(data: List<KRHeaderDataItem>?) {
        // A new adapter replaces any previous one on every response; this fragment is passed in as
        // its ContentInterface.
        krHeaderAdapter = KRHeaderAdapter(ctx, data, this)
        krHeaderAdapter?.apply {
            // Each new adapter starts from an unfiltered list.
            filter.filter("")
            val elv: ExpandableListView = findViewById(R.id.krheader_elv)
            elv.setAdapter(this)
            this.notifyDataSetChanged()

            // data must be non-null here; a null list throws after the adapter has already been
            // set. A non-empty list shows the search bar; an empty one hides search and shows the
            // no-data layout.
            if (data!!.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.searchViewLayout).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.layout_nocourse).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.searchViewLayout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.layout_nocourse).visibility = View.VISIBLE
            }
        }
    }

    @Throws(
            UnsupportedEncodingException::class,
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
    )
    /**
     * Builds the request body with empty domain and area_of_interest values and the encrypted
     * session user id; sessionManager.userId must be non-null. A JSONException is printed and the
     * partly filled object is still returned. Errors from encrypt are not caught here and reach
     * the caller.
     */
    private fun getJsonParamsForKRHeader(userId: String): JSONObject {
        val jsonObject = JSONObject()

        try {
            jsonObject.put("domain", "")
            jsonObject.put("area_of_interest", "")
            jsonObject.put("userId", cryptoJs.encrypt(sessionManager.userId!!))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Log.e("RegisterParams : ", jsonObject.toString())
        return jsonObject
    }

    override fun onDestroyView() {
        // Drops the pending filter Runnable; without this it could fire after the view is gone and
        // throw at view!!.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
    }

    override fun playCourse(
            url: String,
            moduleName: String,
            topicName: String,
            currentWeek: Int,
            moduleIndex: Int,
            subModuleIndex: Int,
            topicIndex: Int,
            moduleId: String,
            topicId: String
    ) {
        // Only moduleName and topicName are passed on, as the "domainname" and "areaofinterest"
        // extras; if either is empty, a toast is shown instead of navigating.
        if (TextUtils.isEmpty(moduleName) || TextUtils.isEmpty(topicName)) {
            Toast.makeText(ctx, "Invalid Context.", Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(ctx, KRDetailActivity::class.java)
            intent.putExtra("domainname", moduleName)
            intent.putExtra("areaofinterest", topicName)
            ctx.startActivity(intent)
        }
    }

    override fun isBookMark(isBookMark: Boolean) {
    }

    override fun onModuleChange(tocTopicData: TOCTopicData) {
    }

    override fun onTopicChange(jsonObject: JSONObject) {
    }

}
