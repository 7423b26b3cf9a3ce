/*
 * Shows a titled weekly-status list. It sets the title text, gives the course RecyclerView a
 * vertical LinearLayoutManager, and attaches a WeeklyStatusAdapter built from this context alone.
 * No data is passed in here, so the adapter supplies its own rows.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.views.adapters.WeeklyStatusAdapter

import javax.inject.Inject

class WeeklyStatus : BaseActivity() {

    private lateinit var weeklyStatusAdapter: WeeklyStatusAdapter
    private lateinit var linearLayoutManager:LinearLayoutManager
    @Inject lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.weekly_status)
        findViewById<AppCompatTextView>(R.id.tv_tittle).setText(R.string.weeklyStatus)
        initView()
    }

    private fun initView() {
        linearLayoutManager=LinearLayoutManager(this)
        // The layout manager must be set before the adapter is attached, or RecyclerView lays out
        // nothing.
        findViewById<RecyclerView>(R.id.rv_courseList).layoutManager=linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_courseList).isNestedScrollingEnabled=true
        setAdapter()
    }

    private fun setAdapter() {
        weeklyStatusAdapter= WeeklyStatusAdapter(this)
        findViewById<RecyclerView>(R.id.rv_courseList).adapter=weeklyStatusAdapter
        // Asks the newly attached adapter to rebind all rows from whatever data it holds.
        weeklyStatusAdapter.notifyDataSetChanged()
    }

}
