/*
 * Shows a fixed list of quiz results in a RecyclerView, one row per Tablechart entry.
 * onCreateViewHolder inflates qz_report_adapter_item, ViewHolder looks up the row's views once,
 * and onBindViewHolder copies the entry at each position into them. The score sets both the donut
 * value and its colour band, and the status text picks the icon. The constructor's list is read
 * directly, so its size and order define the rows.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.github.lzyzsd.circleprogress.DonutProgress
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.Tablechart

/**
 * context is used only to resolve colour resources while binding.
 */
class QZReportAdapter(private val context: Context, private val reportData:List<Tablechart>) : RecyclerView.Adapter<QZReportAdapter.ViewHolder>() {

    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dotnetCollection: TextView = itemView.findViewById<TextView>(R.id.dotnetCollection)
        val number0fDate: TextView = itemView.findViewById<TextView>(R.id.number0fDate)
        val numberOfTq: TextView = itemView.findViewById<TextView>(R.id.numberOfTq)
        val numberOfCA: TextView = itemView.findViewById<TextView>(R.id.numberOfCA)
        val progess_item = itemView.findViewById<DonutProgress>(R.id.qzProgressItem)
        val progressText: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.progressText)
        val thumpsUpAlt: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.thumpsUpAlt)
        val good: TextView = itemView.findViewById<TextView>(R.id.status)


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.qz_report_adapter_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val result = reportData[position]

        holder.dotnetCollection.text = result.quiz_name
        holder.number0fDate.text =  result.start_date
        holder.numberOfTq.text = result.no_of_question
        holder.numberOfCA.text = result.correct_answer
        // The score is converted to Float for the donut, and the same score is shown next to it
        // with a percent sign.
        holder.progess_item.progress = result.score!!.toFloat()
        holder.progressText.text = "${result.score} %"

        // Each of three exact, case-sensitive status strings picks its own drawable. Any other
        // status sets no image, so the icon keeps whatever the view already showed.
        if (result.status == "Average"){
            holder.thumpsUpAlt.setImageResource(R.drawable.ic_thumbs_up_alt)
        }else if (result.status == "Poor"){
             holder.thumpsUpAlt.setImageResource(R.drawable.ic_thumbs_down)
        }else if (result.status == "Good"){
            holder.thumpsUpAlt.setImageResource(R.drawable.ic_path_1853)
        }

       // Bands: below 31 is red, 31 up to below 71 is orange, and 71 or more is green. For
       // example, 30.5 is red, 31 is orange, 70.9 is orange and 71 is green.
       if (result.score!!.toFloat() < 31){
           holder.progess_item.finishedStrokeColor = context.getColor(R.color.red6)
       }else if (result.score!!.toFloat() < 71){
           holder.progess_item.finishedStrokeColor = context.getColor(R.color.orange3)
       }else{
           holder.progess_item.finishedStrokeColor = context.getColor(R.color.green14)
       }
        holder.good.text = result.status




    }

    override fun getItemCount(): Int {
       return  reportData.size
    }



}
