/*
 * Renders a list of feedback questions as RecyclerView rows and writes each row's input straight
 * back into that question's answer list, so the list handed in ends up holding the user's answers.
 * onBindViewHolder hides every input widget and then picks one by the question's type string: free
 * text, a five-star bar, radio options, checkboxes or a row of numbered scale buttons, the last
 * three built at bind time by the private create methods. Saved answers are read first to restore
 * text, checks and highlights. Listeners created on each bind then capture the position and change
 * data[position].answer as the user edits. Options whose label or answer type contains "other" get
 * an extra free-text field, whose text goes into the matching answer entry.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar.OnRatingBarChangeListener
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.FeedbackData
import com.valrolor.collegeconnect.remote.model.UserQuestionDetails
import com.valrolor.collegeconnect.remote.model.answers
import com.valrolor.collegeconnect.views.fragments.FeedbackFragmentProfileNew

import javax.inject.Inject

import kotlinx.coroutines.Job

/**
 * Holds the question list and the email that pre-fills the registered-email question; this class
 * never reassigns either, it only reads them and edits the answer lists in place. The list must be
 * non-null once the RecyclerView asks for the count or binds a row, since every access goes
 * through `!!`.
 */
class FeedbackAdapterProfileNew(
    private val context: Context,
    private val feedbackFragment: FeedbackFragmentProfileNew,
    private var data: List<UserQuestionDetails>?,
    private var email: String?
) : RecyclerView.Adapter<FeedbackAdapterProfileNew.FeedbackViewHolder>() {


    interface FeedbackAdapterInterface {
        fun onFeedItemClick(listItem: FeedbackData)
    }

    private var job: Job? = null

    @Inject
    lateinit var cryptoJs: CryptoJs

    @Inject
    lateinit var sessionManager: SessionManager


    /**
     * Injects cryptoJs and sessionManager while the adapter is constructed, so they are set before
     * any row binds; reading a lateinit field before this call would throw
     * UninitializedPropertyAccessException.
     */
    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Every row uses the same feedback_adapter layout; attachToRoot is false because RecyclerView
     * adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.feedback_adapter, parent, false)

        return FeedbackViewHolder(itemView)
    }

    /**
     * Returns the default, which is RecyclerView.NO_ID unless stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Keeps the default single view type, so all rows share one layout and the type-specific
     * widgets are toggled in onBindViewHolder instead.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * Throws if data is null; an empty list gives zero rows.
     */
    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * Resets the row, handles the registered-email question, then shows the one widget matching
     * the question type. A saved answer is restored into that widget before its listener starts
     * writing new input back into the same answer list.
     */
    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        val userQuestionDetails = data!![position]
        // Keeps this holder out of the recycle pool, so the listeners attached below, which
        // capture this position and its answer list, are not carried over to a different question.
        holder.setIsRecyclable(false)
        // Question number 3 with text "How was it?" shows as "3.How was it?", with no space after
        // the dot.
        holder.question.text = "${userQuestionDetails.questionNo}." + userQuestionDetails.question
        // All four input areas start hidden and the type switch below makes at most one visible
        // (tv_rating is hidden a few lines later), so a row never shows widgets for two types.
        holder.tv_editbox.visibility = View.GONE
        holder.starRatingBar.visibility = View.GONE
        holder.radioGroup.visibility = View.GONE
        holder.checkBoxlayout.visibility = View.GONE
        // Matched case-insensitively by substring, so any question whose text contains "Registered
        // email id" is treated as the email question, whatever its type.
        if (userQuestionDetails.question!!.contains("Registered email id", true)) {
            holder.tv_editbox.setText(email)
            // Non-focusable, so the keyboard cannot edit the pre-filled email.
            holder.tv_editbox.isFocusable = false
            // The email is written into the answer list of the row that shows this question; an
            // existing first answer is overwritten, otherwise one entry is added.
            if (data!![position].answer!!.size > 0) {
                data!![position].answer!![0].answer = email
            } else {
                val g = answers()
                g.answer = email
                data!![position].answer!!.add(g)
            }
        } else {
            // Other rows start with an empty, editable field; the "input" branch may then restore
            // saved text.
            holder.tv_editbox.setText("")
            holder.tv_editbox.isFocusable = true
        }
        holder.tv_rating.visibility = View.GONE
        // A null type leaves every input hidden, as does a type string not listed below.
        userQuestionDetails.type?.let {
            when (it) {
                "input" -> {
                    holder.tv_editbox.visibility = View.VISIBLE

                    // Each non-empty answer overwrites the field, so the last non-empty entry
                    // wins; for the email question this is the email written just above.
                    for (i in data!![position].answer!!.indices) {
                        if (data!![position].answer!![i].answer != null && data!![position].answer!![i].answer != "") {
                            holder.tv_editbox.setText(data!![position].answer!![i].answer.toString())
                        }
                    }

                    // A new watcher is attached on each bind; it captures the bind-time position,
                    // not the holder's current adapter position.
                    holder.tv_editbox.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            charSequence: CharSequence,
                            i: Int,
                            i1: Int,
                            i2: Int
                        ) {


                        }

                        override fun onTextChanged(
                            charSequence: CharSequence,
                            i: Int,
                            i1: Int,
                            i2: Int
                        ) {

                        }

                        // Replaces the whole answer list with at most one entry holding the
                        // trimmed text: "  hi " stores "hi", and blank or whitespace-only text
                        // leaves the list empty. The ?. chain skips the write when data or the
                        // answer list is null.
                        override fun afterTextChanged(editable: Editable?) {
                            data?.get(position)?.answer?.clear()
                            val answer = editable?.toString()
                            val finalString = if (answer != null) {
                                answer.trim()
                            } else {
                                null
                            }
                            if (finalString != null && finalString.isNotEmpty()) {
                                val g = answers()
                                g.answer = finalString
                                data?.get(position)?.answer?.add(g)
                            }
                        }
                    })
                }
                "rating" -> {
                    holder.starRatingBar.visibility = View.VISIBLE
                    // Caps the bar at five stars.
                    holder.starRatingBar.max = 5
                    // After clearing earlier answers, stores the rating as one integer string: 3.5
                    // becomes "3" through toInt, and 0 leaves the list empty so the question reads
                    // as unanswered.
                    holder.starRatingBar.onRatingBarChangeListener = OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                        data!![position].answer!!.clear()
                        if (rating.toDouble() == 0.0) {
                            if (data!![position].answer!!.size > 0) {
                                data!![position].answer!!.removeAt(0)
                            }
                        } else {
                            val g = answers()
                            g.answer = rating.toInt().toString()
                            data!![position].answer!!.add(g)
                        }
                    }
                    // Primary and secondary progress use the same orange, so filled and partly
                    // filled stars look alike.
                    val progressColor = ContextCompat.getColor(context, R.color.orange6)
                    holder.starRatingBar.progressTintList = ColorStateList.valueOf(progressColor)
                    val progressClr2 = ContextCompat.getColor(context, R.color.orange6)
                    holder.starRatingBar.secondaryProgressTintList = ColorStateList.valueOf(progressClr2)
                    try {
                        if (data!![position].answer?.get(0)?.answer == null || data!![position].answer?.get(0)?.answer == "") {
                            holder.starRatingBar.progress = 0
                        } else {
                            holder.starRatingBar.progress = data!![position].answer!![0].answer!!.toDouble().toInt()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "radioInput" -> {
                    // Options are rebuilt on each bind, so clearing first keeps earlier buttons
                    // from piling up in the group.
                    holder.radioGroup.removeAllViews()
                    holder.radioGroup.visibility = View.VISIBLE
                    createRadioButton(holder, userQuestionDetails, position)
                }
                "checkboxInput" -> {
                    holder.checkBoxlayout.removeAllViews()
                    holder.checkBoxlayout.visibility = View.VISIBLE
                    createCheckBox(holder, userQuestionDetails, position)
                }
                "scale" -> {
                    holder.tv_rating.visibility = View.VISIBLE
                    createCustomRatingBar(holder, userQuestionDetails, position)
                }
            }
        }
    }


    /**
     * Adds one button per active limit entry to tv_rating, using the entry's index in limit as its
     * label and its id as the view id. Buttons whose id is at or below the saved answer are drawn
     * selected. A click stores the clicked id as the only answer and repaints the whole row.
     * limit, each isActive and each id must be non-null, and each id must parse as Int.
     */
    private fun createCustomRatingBar(holder: FeedbackViewHolder?,
                                      questionDetails: UserQuestionDetails,
                                      position: Int) {
        val metrics = context.resources.displayMetrics
        val w = metrics.widthPixels
        for (i in 0 until questionDetails.limit!!.size) {
            if (questionDetails.limit!![i].isActive!!) {
                val btn_rating = Button(context)
                // The label is the list index, so inactive entries still use up an index and the
                // labels can skip numbers; the id, not this label, is what a click stores.
                btn_rating.text = i.toString()
                btn_rating.id = questionDetails.limit!![i].id!!.toInt()
                val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                btn_rating.layoutParams = layoutParams
                btn_rating.background = ContextCompat.getDrawable(context,R.drawable.feed_rating_bar_unselected)
                btn_rating.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                btn_rating.setTypeface(null, Typeface.NORMAL)
                btn_rating.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(btn_rating.context, R.color.black)))
                // Width is a fixed share of the screen: a 1080 px screen gives (1080 /
                // 12.3).toInt() = 87 px per button, so about a dozen buttons fit across. Height is
                // a fixed 100 px.
                holder!!.tv_rating.addView(btn_rating, (w / 12.3).toInt(), 100)
                // The highlight compares the button's limit id against this question's saved
                // answer, which holds the selected limit id.
                val savedSelect = questionDetails.answer?.firstOrNull()?.answer?.toIntOrNull()
                // With a saved answer of "3", buttons with ids 1, 2 and 3 are drawn selected and
                // higher ids unselected; a missing or non-numeric answer leaves them all
                // unselected.
                if (savedSelect != null && btn_rating.id <= savedSelect) {
                    btn_rating.background = ContextCompat.getDrawable(context,R.drawable.feed_rating_bar_selected
                    )
                    btn_rating.setTextColor(ContextCompat.getColorStateList(context,R.color.white))
                } else {
                    btn_rating.setTextColor(ContextCompat.getColor(context,R.color.black))
                    btn_rating.background = ContextCompat.getDrawable(context,R.drawable.feed_rating_bar_unselected
                    )
                }

                // Looks the question up through data at the captured position rather than through
                // questionDetails, and replaces all of its answers with a single entry.
                btn_rating.setOnClickListener {
                    val g = data!![position]
                    // The stored answer is the button id, and the highlight loop below compares
                    // each button's id against it.
                    feedbackFragment.rat_select = btn_rating.id
                    g.answer!!.clear()
                    val answers = answers()
                    answers.answer = feedbackFragment.rat_select.toString()
                    g.answer!!.add(answers)
                    // Highlight every button up to the selected value
                    for (i in 0 until holder.tv_rating.childCount) {
                        // Children of tv_rating that are not Buttons are skipped by the as? cast.
                        val rowBtn = holder.tv_rating.getChildAt(i) as? Button ?: continue
                        if (rowBtn.id <= btn_rating.id) {
                            rowBtn.background = ContextCompat.getDrawable(context,R.drawable.feed_rating_bar_selected
                            )
                            rowBtn.setTextColor(ContextCompat.getColorStateList(context,R.color.white))
                        } else {
                            rowBtn.setTextColor(ContextCompat.getColor(context,R.color.black))
                            rowBtn.background = ContextCompat.getDrawable(context,R.drawable.feed_rating_bar_unselected
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one RadioButton per active value, with the value id as view id and its index in values
     * as tag. The check is restored from the first saved answer, and the group is wired so that a
     * new selection rewrites the answer list. values, each isActive, each id and answer must be
     * non-null.
     */
    private fun createRadioButton(holder: FeedbackViewHolder?, questionDetails: UserQuestionDetails,
                                  position: Int) {

        for (i in questionDetails.values!!.indices) {
            if (questionDetails.values!![i].isActive!!) {
                val rbn = RadioButton(context)
                rbn!!.text = questionDetails.values!![i].question
                rbn.id = questionDetails.values!![i].id!!.toInt()
                // The tag, not the view id, is how the change listener finds the matching entry in
                // values.
                rbn.tag = i

                if (questionDetails.answer!!.size > 0) {
                    for (j in questionDetails.answer!!.indices) {
                        // Checked only when the option text equals the first saved answer exactly,
                        // e.g. option "Yes" against a saved "Yes".
                        if (questionDetails.values!![i].question == questionDetails.answer!![0].answer) {
                            rbn.isChecked = true
                        }
                        // An "other" answer stores the typed text rather than the option label, so
                        // the label test above does not match it; this test matches on answer type
                        // instead. A saved answer "Too long" of type "other" checks the "Other"
                        // option and puts "Too long" in the field.
                        if (questionDetails.answer!![0].answerType!!.contains("other", ignoreCase = true)
                            && questionDetails.values!![i].answerType!!.contains("other", ignoreCase = true) &&
                            !questionDetails.answer!![0].answer!!.contains("other", ignoreCase = true)
                        ) {
                            holder!!.tvFeedRadioGroupOther.visibility = View.VISIBLE
                            rbn.isChecked = true
                            holder.tvFeedRadioGroupOther.setText(questionDetails.answer!![0].answer.toString())
                            holder.tvFeedRadioGroupOther.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    charSequence: CharSequence,
                                    i: Int,
                                    i1: Int,
                                    i2: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    charSequence: CharSequence,
                                    i: Int,
                                    i1: Int,
                                    i2: Int
                                ) {

                                }

                                // Keeps the first answer entry in step with the field, trimmed.
                                override fun afterTextChanged(editable: Editable?) {
                                    questionDetails.answer!![0].answer = editable.toString().trim()
                                }
                            })

                        }
                    }
                }
                // The group holds one listener, so each pass of the loop replaces the one before.
                // All of them use the same holder, position and questionDetails, so the last one
                // set handles every option.
                holder!!.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                    try {
                        // The tag gives the index into values. If no child matches checkedId, or
                        // values is null, an exception is thrown, which the catch prints.
                        val selectedRadioButton = holder.radioGroup.findViewById<RadioButton>(checkedId)
                        val g = data!![position]
                        val anyAnswer =
                            if (g.values != null) g.values!![selectedRadioButton.tag as Int] else null
                        // The clear goes through data[position] and the insert through
                        // questionDetails; the bind passes the same object as both, so the list
                        // ends with the new entry alone at index 0.
                        g.answer!!.clear()
                        // The option is picked by its label containing "other", ignoring case. The
                        // stored entry starts with an empty answer and the field's watcher fills
                        // it in.
                        if (selectedRadioButton.text.toString().contains("other", ignoreCase = true)) {
                            val adOther = answers()
                            adOther.id = anyAnswer!!.id.toString()
                            adOther.answer = ""
                            adOther.answerType = anyAnswer.answerType
                            adOther.isActive = true
                            adOther.question = g.question
                            questionDetails.answer!!.add(0, adOther)
                            holder.tvFeedRadioGroupOther.visibility = View.VISIBLE
                            holder.tvFeedRadioGroupOther.setText("")
                            // Each pick of "other" adds another watcher to the same field, and
                            // each of them writes the trimmed text into the first answer entry.
                            holder.tvFeedRadioGroupOther.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    charSequence: CharSequence,
                                    i: Int,
                                    i1: Int,
                                    i2: Int
                                ) {


                                }

                                override fun onTextChanged(
                                    charSequence: CharSequence,
                                    i: Int,
                                    i1: Int,
                                    i2: Int
                                ) {

                                }

                                override fun afterTextChanged(editable: Editable?) {
                                    questionDetails.answer!![0].answer = editable.toString().trim()
                                }
                            })
                        } else {
                            // A regular option stores its label, e.g. "Yes", and hides the
                            // free-text field; any text left in the view is no longer in the
                            // answers.
                            val an = answers()
                            an.id = anyAnswer!!.id.toString()
                            an.answer = selectedRadioButton.text.toString()
                            an.answerType = anyAnswer.answerType
                            an.isActive = true
                            an.question = g.question
                            questionDetails.answer!!.add(0, an)
                            holder.tvFeedRadioGroupOther.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context,R.color.blue5))
                rbn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                rbn.setTypeface(null, Typeface.NORMAL)
                rbn.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(rbn.context, R.color.grey24)))
                rbn.buttonTintList = colorStateList
                holder.radioGroup.addView(rbn)
            }
        }
    }



    /**
     * Builds one CheckBox per active value, restores the checks from saved answers, and keeps one
     * answer entry per checked option, deduplicated by value id. An "other" option gets a
     * free-text field in the layoutEdit container, added below the checkboxes when it is checked
     * and removed when unchecked. etOtherCheckbox is replaced with a new field each time one is
     * made.
     */
    private fun createCheckBox(
        holder: FeedbackViewHolder?,
        questionDetails: UserQuestionDetails,
        position: Int
    ) {
        // One container and one field variable serve the whole question, and every checkbox's
        // listeners share them.
        val layoutEdit = LinearLayout(context)
        var etOtherCheckbox = EditText(context)
        etOtherCheckbox.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        etOtherCheckbox.setBackgroundResource(R.drawable.feedback_border_gray)
        etOtherCheckbox.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        etOtherCheckbox.setPadding(10, 15, 0, 15)

        for (i in questionDetails.values!!.indices) {
            if (questionDetails.values!![i].isActive!!) {
                val chkb = CheckBox(context)
                chkb.text = questionDetails.values!![i].question
                // The checkbox id is the value's id minus one; the tag holds the index into
                // values, which the change listener uses.
                chkb.id = questionDetails.values!![i].id!!.toInt() - 1
                chkb.tag = i
                val colorStateList = ColorStateList.valueOf(
                    ContextCompat.getColor(context,R.color.blue5)
                )
                chkb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                chkb.setTypeface(null, Typeface.NORMAL)
                chkb.setTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            chkb.context,
                            R.color.black11
                        )
                    )
                )
                chkb.buttonTintList = colorStateList
                // The container takes the question number as its view id, set again with the same
                // value on each pass.
                holder!!.checkBoxlayout.id = questionDetails.questionNo!!
                holder.checkBoxlayout.addView(chkb)
                if (questionDetails.answer!!.size > 0) {
                    try {
                        if (questionDetails.answer != null && !questionDetails.answer!!.isEmpty()) {
                            // Restore the saved selection and, for an "other" option, its free-text field
                            if (questionDetails.answer!!.any { g -> (g.id!!.toInt() - 1).toString() == chkb.id.toString() }) {
                                chkb.isChecked = true
                                // For each saved answer whose type contains "other", an "other"
                                // checkbox gets a new field appended below it, filled with that
                                // answer's text.
                                for (j in questionDetails.answer!!.indices) {
                                    if (questionDetails.answer!![j].answerType!!.contains("other", ignoreCase = true)) {
                                        if (chkb.text.contains("other", ignoreCase = true)) {
                                            etOtherCheckbox = EditText(context)
                                            etOtherCheckbox.layoutParams = LayoutParams(
                                                LayoutParams.MATCH_PARENT,
                                                LayoutParams.WRAP_CONTENT
                                            )
                                            etOtherCheckbox.setBackgroundResource(R.drawable.feedback_border_gray)
                                            etOtherCheckbox.setPadding(10, 15, 0, 15)
                                            layoutEdit.addView(etOtherCheckbox)
                                            holder.checkBoxlayout.addView(layoutEdit)

                                            etOtherCheckbox.setText(questionDetails.answer!![j].answer)
                                            etOtherCheckbox.addTextChangedListener(object : TextWatcher {
                                                override fun beforeTextChanged(
                                                    charSequence: CharSequence,
                                                    i: Int,
                                                    i1: Int,
                                                    i2: Int
                                                ) {

                                                }

                                                override fun onTextChanged(
                                                    charSequence: CharSequence,
                                                    i: Int,
                                                    i1: Int,
                                                    i2: Int
                                                ) {

                                                }

                                                // Writes the raw, untrimmed text into every answer
                                                // entry whose type contains "other".
                                                override fun afterTextChanged(editable: Editable?) {
                                                    for (k in questionDetails.answer!!.indices) {
                                                        if (questionDetails.answer!![k].answerType!!.contains("other", ignoreCase = true)) {
                                                            if (chkb.text.contains("other", ignoreCase = true)) {
                                                                questionDetails.answer!![k].answer = editable.toString()
                                                            }
                                                        }
                                                    }
                                                }
                                            })
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                // Finds the value through the tag index and adds or removes entries in
                // data[position].answer. On a check the entry is added only if no entry has the
                // same id, so checking a box twice keeps one entry. The listener is set after the
                // restore above, so restoring a saved check does not fire it.
                chkb.setOnCheckedChangeListener { compoundButton, isChecked ->
                    val g = data!![position]
                    val anyAnswer = g.values?.get(chkb.tag as Int)
                    val answers = answers()

                    if (isChecked) {
                        if (chkb.text.toString().contains("other", ignoreCase = true)) {
                            // Drops any field left from an earlier check before adding a new one,
                            // so the container holds only the latest field; removing a view that
                            // is not a child does nothing.
                            layoutEdit.removeView(etOtherCheckbox)
                            holder.checkBoxlayout.removeView(layoutEdit)
                            etOtherCheckbox = EditText(context)
                            etOtherCheckbox.layoutParams = LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT
                            )
                            etOtherCheckbox.setBackgroundResource(R.drawable.feedback_border_gray)

                            etOtherCheckbox.setPadding(10, 15, 0, 15)
                            layoutEdit.addView(etOtherCheckbox)
                            holder.checkBoxlayout.addView(layoutEdit)
                            // The "other" entry starts empty and the watcher below fills it as the
                            // user types.
                            answers.id = anyAnswer!!.id.toString()
                            answers.answer = ""
                            answers.answerType = anyAnswer.answerType
                            answers.isActive = true
                            answers.question = g.question
                            if (!g.answer!!.any { x -> x.id == answers.id }) {
                                g.answer!!.add(answers)
                            }
                            etOtherCheckbox.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    charSequence: CharSequence,
                                    i: Int,
                                    i1: Int,
                                    i2: Int
                                ) {


                                }

                                override fun onTextChanged(
                                    charSequence: CharSequence,
                                    i: Int,
                                    i1: Int,
                                    i2: Int
                                ) {

                                }

                                override fun afterTextChanged(editable: Editable?) {
                                    for (i in g.answer!!.indices) {
                                        if (g.answer!![i].answerType!!.contains("other", ignoreCase = true)) {
                                            if (chkb.text.contains("other", ignoreCase = true)) {
                                                g.answer!![i].answer = editable.toString()
                                            }
                                        }
                                    }
                                }
                            })
                        } else {
                            // A normal option stores its label: a value "Library" gives an entry
                            // whose answer is "Library", carrying that value's id.
                            answers.id = anyAnswer!!.id.toString()
                            answers.answer = anyAnswer.question.toString()
                            answers.answerType = anyAnswer.answerType
                            answers.isActive = true
                            answers.question = g.question
                            if (!g.answer!!.any { x -> x.id == answers.id }) {
                                g.answer!!.add(answers)
                            }
                        }
                    } else {
                        try {
                            // Walks from the end so removeAt does not shift entries not yet
                            // visited. An entry is removed when its text equals this box's label.
                            // For an "other" box, every entry typed "other" is removed too, along
                            // with the field and its container.
                            for (i in g.answer!!.indices.reversed()) {
                                if (g.answer!![i].answer == chkb.text.toString()) {
                                    g.answer!!.removeAt(i)
                                    continue
                                }
                                if (chkb.text.toString().contains("other", ignoreCase = true) && g.answer!![i].answerType?.contains("other", ignoreCase = true) == true
                                ) {

                                    g.answer!!.removeAt(i)

                                    holder.checkBoxlayout.removeView(layoutEdit)
                                    layoutEdit.removeAllViews()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up every widget once when the row is created; onBindViewHolder then toggles their
     * visibility for each question type. tv_editbox holds free text and the email, tv_rating holds
     * the scale buttons, and tvFeedRadioGroupOther holds the "other" text for radio questions.
     */
    inner class FeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radioGroup: RadioGroup
        val question: TextView
        val checkBoxlayout: LinearLayout
        val starRatingBar: AppCompatRatingBar
        val tv_editbox: AppCompatEditText
        val tv_rating: LinearLayout
        val tvFeedRadioGroupOther: AppCompatEditText

        init {
            radioGroup = itemView.findViewById(R.id.feedRadioGroup)
            question = itemView.findViewById(R.id.tv_question)
            checkBoxlayout = itemView.findViewById(R.id.layout_checkbox)
            starRatingBar = itemView.findViewById(R.id.starRatingBar)
            tv_editbox = itemView.findViewById(R.id.tv_editbox)
            tv_rating = itemView.findViewById(R.id.layout_rating)
            tvFeedRadioGroupOther = itemView.findViewById(R.id.feedRadioGroupOthers)
        }
    }
}
