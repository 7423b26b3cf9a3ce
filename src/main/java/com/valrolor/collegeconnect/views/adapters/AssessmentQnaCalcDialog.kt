/*
 * Dialog that lists QACalculation rows through AssessmentQnaCalcAdapter, with a close icon that
 * dismisses it. onCreate sizes the window, sets the layout, and then wires the close button and
 * the list, in that order.
 */
package com.valrolor.collegeconnect.views.adapters

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.QACalculation

class AssessmentQnaCalcDialog(context: Context, private val qaCalculation: List<QACalculation>?) :
    Dialog(context, R.style.Theme_AppCompat_Light_NoActionBar) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the landscape_only boolean resource is true, the window wraps its content;
        // otherwise it fills the screen.
        if (isTablet()) {
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // The content view must be set before initView and initAssessmentQnaAdapter run, because
        // their findViewById lookups would otherwise find no views.
        setContentView(R.layout.dialog_assessment_qna_calc)
        initView()
        initAssessmentQnaAdapter()
    }

    private fun initView() {
        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    private fun initAssessmentQnaAdapter() {
        // The LinearLayoutManager lays the rows out as one vertical column.
        val rvManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_assessment_qnacalc).layoutManager = rvManager
        val adapter = AssessmentQnaCalcAdapter(qaCalculation)
        findViewById<RecyclerView>(R.id.rv_assessment_qnacalc).adapter = adapter
    }

    private fun isTablet(): Boolean {
        // Reads a resource boolean, so the result follows whichever resource qualifiers the device
        // matches.
        return context.resources.getBoolean(R.bool.landscape_only)
    }

}
