/*
 * Shows knowledge resource items fetched through KRViewModel in a RecyclerView, with a spinner
 * that filters them by topic. onCreate styles the window, sets up the views, registers the
 * LiveData observer and then starts the request. When data arrives, the observer fills the list
 * and groups the items by topic in hasMap, with an "All" key first. The spinner labels are
 * hasMap's keys, so the selected position picks the list to show.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.KRDataItem
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.KRViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.KRDetailAdapter
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class KRDetailActivity : BaseActivity(), View.OnClickListener {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var cryptoJs: CryptoJs

    private lateinit var viewModel: KRViewModel
    private lateinit var krDetailAdapter: KRDetailAdapter
    /**
     * Insertion-ordered map from topic to its items; insertion order keeps "All" first, so it
     * lines up with spinner position 0.
     */
    internal val hasMap = LinkedHashMap<String, List<KRDataItem>>()
    internal var krDataItemList: List<KRDataItem>? = null

    lateinit var spinner: Spinner

    /**
     * Runs at construction, so the injected fields are set before onCreate uses them.
     */
    init {
        AppController.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing the system bar backgrounds is what lets the statusBarColor set below take
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.float_transparent)
        setContentView(R.layout.krdetail_activity)
        initView()
        initViewModel()
        initKRDetail()

        // The spinner is looked up after the observer is registered; this works because LiveData
        // delivers only once the activity is started, which is after onCreate returns.
        spinner = findViewById(R.id.spinner)
    }

    // Returns a copy of the key's list with the item appended
    private fun insertIntoMap(key: String, krDataItem: KRDataItem): MutableList<KRDataItem> {
        // A topic seen for the first time gets an empty list stored first; the caller then
        // overwrites the key with the returned list. For example, if topic "A" holds [a], adding b
        // returns [a, b].
        var arrayList: List<KRDataItem>? = hasMap[key]
        if (arrayList == null) {
            arrayList = ArrayList<KRDataItem>()
            hasMap.put(key, arrayList)
        }

        val list = arrayList.toMutableList()
        list.add(krDataItem)
        return list
    }

    private fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_tittle).text =
            resources.getString(R.string.knowledge_resource)
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_krdetails).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_krdetails).isNestedScrollingEnabled = true
    }

    private fun initViewModel() {
        viewModel = viewModelFactory.create(KRViewModel::class.java)
        // The progress bar is hidden on every result; success must be non-null, and only a
        // successful result fills the list and the spinner.
        viewModel.kRDetailsLiveData.observe(this) {
            findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
            if (it.success!!) {
                setAdapter(it.data)

                krDataItemList = it.data

                // "All" is added before any topic key, so it is spinner position 0; its own list
                // stays empty.
                hasMap.put("All", ArrayList<KRDataItem>())

                // Groups items by topic string: items with topics A, B, A give the keys All, A, B,
                // and A holds two items. A null topic becomes the key "null".
                for (krDataItem in krDataItemList!!) {
                    hasMap[krDataItem.topic.toString()] =
                        insertIntoMap(krDataItem.topic.toString(), krDataItem)
                }

                hasMap.keys.toList()

                // The labels use the same key order as hasMap, so a spinner position equals the
                // key's index in hasMap.keys.
                val adapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_spinner_item,
                    hasMap.keys.toList()
                )  // create an ArrayAdapter object
                spinner.adapter = adapter

                spinner.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {


                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        val keyValue = hasMap.keys.toList().get(position)
                        val topicItems = hasMap.get(keyValue)!!

                        topicItems.size.toString()
                        // Position 0 is "All", whose stored list is empty, so the full response
                        // list is shown instead; passing the empty list would show the no-data
                        // layout.
                        if (position == 0) {
                            setAdapter(krDataItemList)
                        } else {
                            setAdapter(hasMap.get(keyValue))
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    }
                }
            }
        }
    }

    /**
     * With no network no request is sent and the progress bar stays hidden; an empty batch id is
     * sent as is, and any other value is encrypted with cryptoJs first.
     */
    private fun initKRDetail() {
        if (isNetworkAvailable(this)) {
            findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
            if (Constants.DASHBOARD_BATCH_ID.equals(""))
                viewModel.getKRDetails(getJsonParamsForKRDetails(Constants.DASHBOARD_BATCH_ID))
            else {
                viewModel.getKRDetails(getJsonParamsForKRDetails(cryptoJs.encrypt(Constants.DASHBOARD_BATCH_ID)))
            }
        }
    }

    /**
     * The request body carries the "domainname" and "areaofinterest" intent extras plus the given
     * batch id; on Android, putting a null value drops that key, so a missing extra leaves its key
     * out.
     */
    private fun getJsonParamsForKRDetails(batchId:String) : JSONObject {
        val jsonObject: JSONObject = JSONObject()
        val domainName: String? = intent.getStringExtra("domainname")
        val areaOfInterest: String? = intent.getStringExtra("areaofinterest")
        try {
            jsonObject.put("domain",domainName)
            jsonObject.put("area_of_interest",areaOfInterest)
            jsonObject.put("batchId",batchId)

        }catch (e:JSONException){
            e.printStackTrace()
        }
        Log.e("RegisterParams : ",jsonObject.toString())
        return jsonObject
    }

    /**
     * A non-null list is required; each non-empty list gets a new adapter set on the RecyclerView,
     * and an empty list shows the no-data layout instead.
     */
    internal fun setAdapter(krDataitems: List<KRDataItem>?) {
        if(krDataitems!!.isNotEmpty()) {
            krDetailAdapter = KRDetailAdapter(this)
            krDetailAdapter.setAdapterData(krDataitems)
            findViewById<RecyclerView>(R.id.rv_krdetails).adapter = krDetailAdapter
            krDetailAdapter.notifyDataSetChanged()
        }
        else
        {
            showNoDataLayout()
        }
    }


    override fun onClick(v: View?) {
        // Only the back icon is handled; it closes the screen.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    /**
     * Shows the no-data layout with its image and message; the RecyclerView itself is set visible
     * as well.
     */
    private fun showNoDataLayout() {
        findViewById<RecyclerView>(R.id.rv_krdetails).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.layout_nodata)!!.visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(
            ContextCompat.getDrawable(
                this@KRDetailActivity, R.drawable.ic_noqna
            )
        )
        findViewById<AppCompatTextView>(R.id.tv_no_data).setText(getString(R.string.no_data_knowledge_resource))
    }
}
