/*
 * Shows a list of feedback questions and records the user's answers. Each question gets one input
 * widget, chosen by its type string: star rating, numbered scale buttons, radio options, free text
 * or checkboxes. At bind time the widgets are filled from each question's answer list, and
 * listeners write every later change back into that same list. Any code holding the list therefore
 * sees the current answers without a separate save step. Clicks on scale buttons also copy the
 * chosen id into the fragment's rat_select. The registered email question is filled from the email
 * passed to the constructor.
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
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.AnswerUpskill
import com.valrolor.collegeconnect.remote.model.FeedbackUpskillData
import com.valrolor.collegeconnect.remote.model.QuestionDetailsUpskill
import com.valrolor.collegeconnect.views.fragments.FeedbackUpskillProfile

import javax.inject.Inject

import kotlinx.coroutines.Job

/**
 * data must be non-null, and so must each question's answer list, because both are dereferenced
 * with !! during binding and inside listeners. The adapter changes those answer lists in place and
 * never replaces them.
 */
class FeedbackAdapterUpskillProfile(
    private val context: Context,
    private val feedbackFragment: FeedbackUpskillProfile,
    private var data: List<QuestionDetailsUpskill>?,
    private var email: String?
) : RecyclerView.Adapter<FeedbackAdapterUpskillProfile.FeedbackViewHolder>() {

    /**
     * Filled by the inject call in init; as a lateinit field it throws if it is read before
     * injection.
     */
    @Inject
    lateinit var cryptoJs: CryptoJs

    /**
     * Filled by the same inject call in init as cryptoJs.
     */
    @Inject
    lateinit var sessionManager: SessionManager
    private var job: Job? = null

    /**
     * Injection runs when the adapter is constructed, so the lateinit fields are ready before any
     * bind.
     */
    init {
        AppController.getAppComponent().inject(this)
    }

    /**
     * Callback shape for reacting to a tapped feedback entry; it takes a FeedbackUpskillData, not
     * the QuestionDetailsUpskill items this adapter binds.
     */
    interface FeedbackAdapterInterface {
        fun onFeedItemClick(listItem: FeedbackUpskillData)
    }

    /**
     * The count is the size of data, so a null list throws here as soon as the RecyclerView asks
     * for it.
     */
    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * Delegates to the default, which reports no stable ids.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * The default view type is 0 for every position, so one layout serves all question types and
     * the widgets are switched by visibility in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself; parent is passed only so
     * the layout params of the root resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val viewHolder = LayoutInflater.from(parent.context).inflate(R.layout.feedback_adapter, parent, false)
        return FeedbackViewHolder(viewHolder)
    }

    /**
     * Binding first hides every optional widget and then shows only the one for listItem.type. A
     * type string matching none of the branches leaves just the question text visible.
     */
    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        val listItem = data?.get(position)
        // Keeping the holder out of the recycled pool means the widgets and listeners built for
        // this position are not handed to a different position.
        holder.setIsRecyclable(false)
        // Numbered label, for example questionNo 3 with question "Rate us" gives "3.Rate us"; a
        // null questionNo prints as "null.".
        holder.question.text = listItem?.questionNo.toString()+"."+listItem?.question

        // All four are hidden before the type switch, so a holder never shows a widget left over
        // from an earlier bind; tv_rating is hidden separately further down.
        holder.tv_editbox.visibility = View.GONE
        holder.starRatingBar.visibility = View.GONE
        holder.radioGroup.visibility = View.GONE
        holder.checkBoxlayout.visibility = View.GONE

        // The match is case-insensitive. The email is shown read-only and stored as the answer of
        // this question: an existing first entry is overwritten, otherwise a new entry is added.
        if (listItem?.question!!.contains("Registered email id", true)) {
            // The field stays focusable only in the else branch, so the user cannot edit the email
            // text.
            holder.tv_editbox.setText(email)
            holder.tv_editbox.isFocusable = false

            // The answer list must be non-null here; only entry 0 is touched, so any further
            // entries are kept as they are.
            if (data!![position]?.answer!!.size > 0) {
                data!![position].answer!![0].answer = email.toString()
            } else {
                val ansSnv = AnswerUpskill()
                ansSnv.answer = email
                data!![position].answer!!.add(ansSnv)
            }
        } else {
            // Other questions start with an empty, editable field; the "input" branch below may
            // then refill it from stored answers.
            holder.tv_editbox.setText("")
            holder.tv_editbox.isFocusable = true

        }

        holder.tv_rating.visibility = View.GONE
        // The type match is exact and case-sensitive; only these five strings select a widget.
        when (listItem!!.type) {
            "rating" -> {
                holder.starRatingBar.visibility = LinearLayout.VISIBLE
                holder.starRatingBar.max = 5

                // Each rating change clears the answers first, so the list holds at most one
                // entry. A non-zero rating is stored as its whole part, for example 3.5 becomes
                // "3". A rating of 0 leaves the list empty.
                holder.starRatingBar.onRatingBarChangeListener =
                    RatingBar.OnRatingBarChangeListener { _, ratingValue, _ ->
                        data!![position].answer!!.clear()
                        if (ratingValue == 0f){
                            if (data!![position].answer!!.size > 0) {
                                data!![position]?.answer!!.removeAt(0)
                            }
                        }else{
                            val ansSnv = AnswerUpskill()
                            ansSnv.answer = ratingValue.toInt().toString()
                            data!![position].answer!!.add(ansSnv)
                        }
                    }

                holder.starRatingBar.progressTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.orange6
                    )
                )
                holder.starRatingBar.secondaryProgressTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.orange6
                    )
                )

                // Restores the bar from the first stored answer, for example "4.0" becomes 4.0,
                // then 4, and sets progress to 4. An empty answer list or non-numeric text throws;
                // the catch prints it and leaves the bar's progress unchanged.
                try {
                    if (data!![position].answer!![0].answer != null && data!![position].answer!![0].answer != "") {
                        val value = data!![position].answer!![0].answer!!.toDouble().toInt()
                        holder.starRatingBar.progress = value
                    }else{
                        holder.starRatingBar.progress = 0
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "scale" -> {
                // tv_rating is the row container that createCustomRatingBar fills with one button
                // per active limit.
                holder.tv_rating.visibility = View.VISIBLE
                createCustomRatingBar(holder, listItem, position)
            }

            "radioInput" -> {
                // Old buttons are removed first so a rebind does not stack a second set of options
                // into the group.
                holder.radioGroup.removeAllViews()
                holder.radioGroup.visibility = LinearLayout.VISIBLE
                createRadioButton(holder, listItem, position)
            }

            "input" -> {
                // The stored answers are restored into the text field.
                holder.tv_editbox.visibility = LinearLayout.VISIBLE

                // Every non-empty entry is written in turn, so when there are several, the last
                // non-empty one is what stays in the field.
                for (j in 0 until data!![position].answer!!.size) {
                    if (data!![position].answer!![j].answer != "") {
                        holder.tv_editbox.setText(data!![position]?.answer!![j].answer)
                    }
                }

                // After each edit the answer list is cleared and refilled with the trimmed text as
                // its single entry. Text that trims to empty leaves the list empty.
                holder.tv_editbox.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun afterTextChanged(p0: Editable?) {
                        data?.get(position)?.answer?.clear()
                        val editValue = p0?.toString()?.trim()

                        if (!editValue.isNullOrEmpty()) {
                            val itemAns = AnswerUpskill().apply {
                                answer = editValue
                            }
                            data?.get(position)?.answer?.add(itemAns)
                        }
                    }
                })

            }

            "checkboxInput" -> {
                // Old checkboxes and any "other" field are cleared before createCheckBox rebuilds
                // them.
                holder.checkBoxlayout.removeAllViews()
                holder.checkBoxlayout.visibility = LinearLayout.VISIBLE
                createCheckBox(holder, listItem, position)
            }
        }
    }

    //create custom rating
    private fun createCustomRatingBar(
        holder: FeedbackViewHolder,
        questionDetails: QuestionDetailsUpskill,
        position: Int
    ) {

        // The screen width in pixels sets the width of every scale button.
        val metrics = context.resources.displayMetrics
        val width = metrics.widthPixels

        // Only limits whose isActive is true get a button. The label is the index k, while the id
        // comes from the limit's id, and selection compares ids, not labels.
        for (k in 0 until questionDetails?.limit?.size!!) {
            if (questionDetails?.limit!![k]?.isActive!!) {
                val ratingButton = Button(context)
                ratingButton.text = k.toString()
                ratingButton.id = questionDetails?.limit!![k]?.id!!.toInt()
                ratingButton.setLayoutParams(
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                ratingButton.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.feed_rating_bar_unselected
                )
                ratingButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
                ratingButton.setTypeface(null, Typeface.NORMAL)
                ratingButton.setTextColor(
                    ContextCompat.getColor(
                        ratingButton.context, R.color.black
                    )
                )
                // Each button is one 12.3th of the screen width and 100 px high; for example a
                // 1080 px wide screen gives 1080 / 12.3 = 87.8, truncated to 87 px.
                holder.tv_rating.addView(ratingButton, (width / 12.3).toInt(), 100)

                // Every button whose id is at or below the id stored as this question's answer
                // is drawn as selected; for example, with a stored 3, buttons with ids 0 to 3
                // turn selected. With no stored answer, no button is selected.
                val selectedId = data!![position].answer!!.firstOrNull()?.answer?.toDoubleOrNull()?.toInt()
                if (selectedId != null && ratingButton.id <= selectedId) {
                    val selectedDrawable = ContextCompat.getDrawable(
                        context, R.drawable.feed_rating_bar_selected
                    )
                    ratingButton.background = selectedDrawable
                    ratingButton
                        .setTextColor(
                            ContextCompat.getColorStateList(
                                context,
                                R.color.white
                            )
                        )
                } else {
                    ratingButton
                        .setTextColor(
                            ContextCompat.getColor(
                                context, R.color.black
                            )
                        )
                    val selectedDrawable = ContextCompat.getDrawable(
                        context, R.drawable.feed_rating_bar_unselected
                    )
                    ratingButton.background = selectedDrawable
                }

                // On a click, the clicked limit id becomes rat_select and the only answer entry.
                // The buttons are then repainted by comparing each id with the clicked id.
                ratingButton.setOnClickListener {
                    // The fragment receives the clicked limit id directly, so it can read the
                    // latest scale choice without looking at the answer list.
                    feedbackFragment.rat_select = ratingButton.id
                    data!![position].answer!!.clear()

                    val ansSnv = AnswerUpskill()
                    ansSnv.answer = feedbackFragment.rat_select.toString()
                    data!![position].answer!!.add(ansSnv)

                    // Every child of tv_rating is cast to Button, so the container must hold only
                    // the buttons added by this method.
                    for (j in 0 until holder.tv_rating.childCount) {
                        val button = holder.tv_rating.getChildAt(j) as Button
                        if (button.id <= ratingButton.id) {
                            val selectedDrawable = ContextCompat.getDrawable(
                                context, R.drawable.feed_rating_bar_selected
                            )
                            button.background = selectedDrawable
                            button
                                .setTextColor(
                                    ContextCompat.getColorStateList(
                                        context,
                                        R.color.white
                                    )
                                )
                        } else {

                            button
                                .setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )

                            val selectedDrawable = ContextCompat.getDrawable(
                                context, R.drawable.feed_rating_bar_unselected
                            )
                            button.background = selectedDrawable

                        }
                    }
                }

            }
        }
    }

    /**
     * Builds one RadioButton per active value and restores the checked option from the first
     * stored answer. An option whose type and stored answer mark it as "other" reveals the
     * free-text field tvFeedRadioGroupOther.
     */
    private fun createRadioButton(
        holder: FeedbackViewHolder,
        questionDetails: QuestionDetailsUpskill,
        position: Int
    ) {
        for (j in 0 until questionDetails?.values!!.size) {
            if (questionDetails.values!![j]?.isActive!!) {
                val feedbackSubItemList = questionDetails.values!![j]
                val radioButton = RadioButton(context)
                radioButton.text = feedbackSubItemList?.question
                // The value id becomes the view id, which the group listener later uses to find
                // the checked button with findViewById.
                radioButton.id = feedbackSubItemList?.id!!.toInt()
                // the tag holds the index into values
                radioButton.tag = j

                // Every comparison below reads answer entry 0, so the stored choice is taken only
                // from the first entry of the list.
                if (questionDetails?.answer!!.size > 0) {
                    for (k in 0 until questionDetails.answer!!.size) {
                        // An option is checked when its label equals the stored answer text, for
                        // example an option "Email" matches a stored answer "Email".
                        if (feedbackSubItemList?.question == questionDetails.answer!!.get(
                                0
                            )?.answer
                        ) {
                            radioButton.isChecked = true
                        }
                        // This is the custom "other" case. The stored entry's type contains
                        // "other", this option's type does too, and the stored text is not itself
                        // "other". For example, a stored answer "Friends" of type "other" checks
                        // the option and shows "Friends" in the field.
                        if (questionDetails.answer!!.get(0)?.answerType!!.contains(
                                "other",
                                true
                            )
                        ) {
                            if (feedbackSubItemList?.answerType!!.contains("other", true)) {
                                if (!questionDetails.answer!!.get(0)?.answer!!.contains(
                                        "other",
                                        true
                                    )
                                ) {
                                    holder.tvFeedRadioGroupOther.visibility = View.VISIBLE
                                    radioButton.isChecked = true
                                    holder.tvFeedRadioGroupOther.setText(
                                        questionDetails.answer!!.get(
                                            0
                                        )?.answer
                                    )

                                    // Edits in the "other" field replace the text of answer entry
                                    // 0 with the trimmed input.
                                    holder.tvFeedRadioGroupOther.addTextChangedListener(object :
                                        TextWatcher {
                                        override fun beforeTextChanged(
                                            s: CharSequence?,
                                            start: Int,
                                            count: Int,
                                            after: Int
                                        ) {
                                        }

                                        override fun onTextChanged(
                                            s: CharSequence?,
                                            start: Int,
                                            before: Int,
                                            count: Int
                                        ) {
                                        }

                                        override fun afterTextChanged(s: Editable?) {
                                            questionDetails.answer!!.get(0)?.answer =
                                                s.toString().trim()
                                        }
                                    })
                                }
                            }
                        }
                    }
                }

                // Each loop pass sets this listener on the same group, so the one from the last
                // pass is kept. Every pass captures the same question and position, so the
                // behavior does not change.
                holder.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                    try {
                        // When the check is cleared, checkedId is -1, so the lookup returns null
                        // and the cast throws. The catch prints it and the answers are left
                        // untouched.
                        val checkedRadioButton =
                            holder.radioGroup.findViewById(checkedId) as RadioButton

                        // The button tag holds the index into values, so the chosen value is found
                        // even though view ids come from value ids.
                        val idValues =
                            data?.get(position)?.values?.get(checkedRadioButton.tag as Int)

                        // The list is cleared and the new entry is inserted at index 0, so the
                        // entry that the "other" text watchers write to is always the current
                        // choice.
                        data?.get(position)?.answer?.clear()


                        // Whether the option counts as "other" is decided by its visible label,
                        // not by its answerType. Its answer starts empty and is filled by the text
                        // watcher.
                        if (checkedRadioButton.text.toString().contains("other", true)) {
                            val ansSnb = AnswerUpskill()
                            ansSnb.id = idValues!!.id.toString()
                            ansSnb.answer = ""
                            ansSnb.answerType = idValues?.answerType
                            ansSnb.isActive = true
                            ansSnb.question = data?.get(position)!!.question
                            questionDetails.answer!!.add(0, ansSnb)

                            holder.tvFeedRadioGroupOther.visibility = View.VISIBLE
                            // The field is cleared so text from an earlier choice is not carried
                            // into the new "other" answer.
                            holder.tvFeedRadioGroupOther.setText("")
                            holder.tvFeedRadioGroupOther.addTextChangedListener(object :
                                TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                }

                                override fun afterTextChanged(s: Editable?) {
                                    questionDetails.answer!!.get(0)?.answer =
                                        s.toString().trim()
                                }
                            })

                        } else {
                            // A regular option stores its label as the answer and hides the
                            // free-text field.
                            val ansSnb = AnswerUpskill()
                            ansSnb.id = idValues!!.id.toString()
                            ansSnb.answer = checkedRadioButton.text.toString()
                            ansSnb.answerType = idValues?.answerType
                            ansSnb.isActive = true
                            ansSnb.question = data?.get(position)!!.question
                            questionDetails.answer!!.add(0, ansSnb)
                            holder.tvFeedRadioGroupOther.visibility = View.GONE
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Every radio button gets the same tint, text size and color before it is added to
                // the group.
                val colorStates = ContextCompat.getColor(context, R.color.blue5)
                val myColors = ColorStateList.valueOf(colorStates)
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                radioButton.setTypeface(null, Typeface.NORMAL)
                radioButton.setTextColor(
                    ContextCompat.getColor(
                        radioButton.context, R.color.grey24
                    )
                )
                radioButton.buttonTintList = myColors
                holder.radioGroup.addView(radioButton)

            }
        }
    }

    /**
     * Builds one CheckBox per active value; several can be checked, and each checked box has its
     * own answer entry carrying the value's id. Checking a box whose label contains "other" adds a
     * text field, wrapped in ll, below the boxes; the text typed there becomes that entry's
     * answer.
     */
    private fun createCheckBox(
        holder: FeedbackViewHolder,
        questionDetails: QuestionDetailsUpskill,
        position: Int
    ) {

        // ll and eText are shared by every checkbox of this question. Because eText is a captured
        // var, the listeners always see the field most recently assigned to it.
        val ll = LinearLayout(context)
        var eText = EditText(context)
        eText.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        eText.setBackgroundResource(R.drawable.feedback_border_gray)
        eText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        eText.setPadding(10, 15, 0, 15)

        for (j in 0 until questionDetails?.values!!.size) {
            if (questionDetails.values!![j]?.isActive!!) {
                val feedbackSubItemList = questionDetails.values!![j]
                val checkBox = CheckBox(context)
                checkBox.text = feedbackSubItemList?.question
                // checkbox ids are the value ids minus one; the tag holds the index into values
                checkBox.id = feedbackSubItemList?.id!!.toInt()-1
                checkBox.tag = j

                val colorStates = ContextCompat.getColor(context, R.color.blue5)
                val myColors = ColorStateList.valueOf(colorStates)
                checkBox.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                checkBox.setTypeface(null, Typeface.NORMAL)
                checkBox.setTextColor(
                    ContextCompat.getColor(
                        checkBox.context, R.color.black11
                    )
                )
                checkBox.buttonTintList = myColors
                // The container takes the question number as its view id; it is set again on every
                // pass with the same value.
                holder.checkBoxlayout.setId(questionDetails.questionNo!!)
                holder.checkBoxlayout.addView(checkBox)


                if (questionDetails?.answer!!.size > 0) {
                    try {
                        // Subtracting one on both sides makes this an equality of answer id and
                        // value id. For example, value id "4" gives checkbox id 3, and a stored
                        // answer id "4" also gives 3, so the box is checked. A non-numeric id
                        // throws and is caught below.
                        if (questionDetails.answer!!.any { (it.id!!.toInt()-1).toString() == checkBox.id.toString() }) {
                            checkBox.isChecked = true

                            // For every stored "other" type entry, an "other" box gets a fresh
                            // field in ll showing that entry's text. ll is appended to the
                            // container after the boxes added so far.
                            for (l in 0 until questionDetails.answer!!.size) {
                                if (questionDetails.answer!!.get(l)?.answerType!!.contains(
                                        "other",
                                        true
                                    )
                                ) {
                                    if (checkBox.text!!.contains("other", true)) {
                                        eText = EditText(context)
                                        eText.setLayoutParams(
                                            ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                        )
                                        eText.setBackgroundResource(R.drawable.feedback_border_gray)
                                        eText.setPadding(10, 15, 0, 15)
                                        ll.addView(eText)
                                        holder.checkBoxlayout.addView(ll)
                                        eText.setText(questionDetails.answer!!.get(l)?.answer)
                                        eText.addTextChangedListener(object : TextWatcher {
                                            override fun beforeTextChanged(
                                                s: CharSequence?,
                                                start: Int,
                                                count: Int,
                                                after: Int
                                            ) {
                                            }

                                            override fun onTextChanged(
                                                s: CharSequence?,
                                                start: Int,
                                                before: Int,
                                                count: Int
                                            ) {
                                            }

                                            // Edits write the raw, untrimmed text into every
                                            // "other" type entry of the question.
                                            override fun afterTextChanged(s: Editable?) {
                                                for (m in 0 until questionDetails.answer!!.size) {
                                                    if (questionDetails.answer!!.get(m)?.answerType!!.contains(
                                                            "other",
                                                            true
                                                        )
                                                    ) {
                                                        if (checkBox.text!!.contains("other", true)) {
                                                            questionDetails.answer!!.get(m)?.answer =
                                                                s.toString()
                                                        }
                                                    }
                                                }
                                            }
                                        })

                                    }
                                }
                            }


                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                // The tag gives the index into values for this box, as it does for the radio
                // buttons.
                checkBox.setOnCheckedChangeListener { _, isChecked ->

                    val idValues = data?.get(position)!!.values?.get(checkBox.tag as Int)

                    if (isChecked) {
                        // Checking the "other" box detaches any earlier field and wrapper, then
                        // adds a new empty field, so exactly one "other" field shows below the
                        // boxes.
                        if (checkBox.text.toString().contains("other", true)) {
                            ll.removeView(eText)
                            holder.checkBoxlayout.removeView(ll)

                            eText = EditText(context)
                            eText.setLayoutParams(
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            )
                            eText.setBackgroundResource(R.drawable.feedback_border_gray)
                            eText.setPadding(10, 15, 0, 15)
                            ll.addView(eText)
                            holder.checkBoxlayout.addView(ll)

                            val ansSnb = AnswerUpskill()

                            ansSnb.id = idValues!!.id.toString()
                            ansSnb.answer = ""
                            ansSnb.answerType = idValues?.answerType
                            ansSnb.isActive = true
                            ansSnb.question = data?.get(position)!!.question

                            // An entry is added only if no existing entry has the same id, so
                            // checking a box again does not create duplicates.
                            if (data?.get(position)!!.answer!!.none { it.id == ansSnb.id }) {
                                data?.get(position)!!.answer!!.add(ansSnb)
                            }

                            eText.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                }

                                // Like the restored field above, this writes the untrimmed text
                                // into every "other" type entry.
                                override fun afterTextChanged(s: Editable?) {
                                    for (m in 0 until data?.get(position)!!.answer!!.size) {
                                        if (data?.get(position)!!.answer!!.get(m)?.answerType!!.contains(
                                                "other",
                                                true
                                            )
                                        ) {
                                            if (checkBox.text!!.contains("other", true)) {
                                                data?.get(position)!!.answer!!.get(m)?.answer =
                                                    s.toString()
                                            }
                                        }
                                    }
                                }
                            })
                        } else {
                            // A regular box stores the value's question text as its answer, the
                            // same text that labels the box.
                            val ansSnb = AnswerUpskill()
                            ansSnb.id = idValues!!.id.toString()
                            ansSnb.answer = idValues?.question.toString()
                            ansSnb.answerType = idValues?.answerType
                            ansSnb.isActive = true
                            ansSnb.question = data?.get(position)!!.question

                            if (data?.get(position)!!.answer!!.none { it.id == ansSnb.id }) {
                                data?.get(position)!!.answer!!.add(ansSnb)
                            }
                        }
                    } else {
                        // Unchecking removes the entries whose answer equals the label. For the
                        // "other" box, it also removes "other" type entries and the field. The
                        // loop runs from the end, so a removal does not shift the entries still to
                        // be checked.
                        try {
                            for (m in data?.get(position)!!.answer!!.size - 1 downTo 0) {
                                if (data?.get(position)!!.answer!!.get(m)?.answer == checkBox.text.toString()) {
                                    data?.get(position)!!.answer!!.removeAt(m)
                                    continue
                                }

                                if (checkBox.text.toString().contains("other", true)) {
                                    if (data?.get(position)!!.answer!!.get(m)?.answerType?.contains(
                                            "other",
                                            true
                                        ) == true
                                    ) {
                                        data?.get(position)!!.answer!!.removeAt(m)
                                        // Detaching and emptying ll means a later check of "other"
                                        // starts from a fresh, empty field.
                                        holder.checkBoxlayout.removeView(ll)
                                        ll.removeAllViews()
                                    }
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
     * Looks up the row's widgets once per holder. Every id must exist in feedback_adapter, because
     * each property is non-null and a missing view would make building the holder throw.
     */
    inner class FeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radioGroup: RadioGroup = itemView.findViewById(R.id.feedRadioGroup)
        val question: TextView = itemView.findViewById(R.id.tv_question)
        val checkBoxlayout: LinearLayout = itemView.findViewById(R.id.layout_checkbox)
        val starRatingBar: AppCompatRatingBar = itemView.findViewById(R.id.starRatingBar)
        val tv_editbox: AppCompatEditText = itemView.findViewById(R.id.tv_editbox)
        /**
         * The horizontal container that holds the scale buttons; createCustomRatingBar assumes
         * every child of it is a Button.
         */
        val tv_rating: LinearLayout = itemView.findViewById(R.id.layout_rating)
        /**
         * The free-text field shared by all radio options of a row; it is shown only while an
         * "other" option is in use.
         */
        val tvFeedRadioGroupOther: AppCompatEditText =
            itemView.findViewById(R.id.feedRadioGroupOthers)
    }
}
