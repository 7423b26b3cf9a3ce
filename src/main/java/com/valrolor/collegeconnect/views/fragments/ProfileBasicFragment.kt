/*
 * Shows a list of profile detail rows in a RecyclerView. onCreateView inflates the layout.
 * onViewCreated then gives the RecyclerView a vertical LinearLayoutManager and attaches an adapter
 * built from the constructor's contentList. The adapter also receives this fragment as its
 * callback for password changes.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.model.jsonres.data.ProfileDetailsBO
import com.valrolor.collegeconnect.views.adapters.ProfileDetailAdapter
import com.valrolor.collegeconnect.views.interfaces.ChangePasswordInterface
import org.json.JSONObject

/**
 * Shows contentList as rows in a list. The list comes only through the constructor (a fragment the
 * system recreates starts empty), and the adapter gets this fragment as its ChangePasswordInterface.
 */
class ProfileBasicFragment (private var contentList: List<ProfileDetailsBO> = emptyList()) : Fragment(),
    ChangePasswordInterface {

    private lateinit var ctx: Context
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var profileAdapter: ProfileDetailAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_profile_basic, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Set up on every view creation, so a recreated view gets a new manager and a new adapter.
        linearLayoutManager = LinearLayoutManager(activity)


        requireView().findViewById<RecyclerView>(R.id.rv_profiledetails).layoutManager =
            linearLayoutManager

        requireView().findViewById<RecyclerView>(R.id.rv_profiledetails).isNestedScrollingEnabled =
            true

        initAdapter()
    }

    private fun initAdapter() {

        // Built from the same contentList each time. An empty list gives a list with no rows.
        profileAdapter = ProfileDetailAdapter(requireContext(), contentList, this)
        requireView().findViewById<RecyclerView>(R.id.rv_profiledetails).adapter = profileAdapter
        profileAdapter.notifyDataSetChanged()
    }

    override fun updatePasswordClick(jsonObject: JSONObject) {

    }
}
