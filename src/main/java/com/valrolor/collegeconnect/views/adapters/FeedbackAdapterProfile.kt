/*
 * Binds a list of feedback questions into a RecyclerView, building the input widget that matches
 * each question's type string and writing the user's choices back into that question's answer list
 * in place. onBindViewHolder hides every input, fills a registered-email question from the email
 * given to the constructor, then picks by type: a star rating bar, a text box, or one of the
 * helpers that build radio buttons, numbered scale buttons or checkboxes. The data list is shared
 * state: listeners look up data[position] when they fire and clear, add or overwrite Answer
 * entries, so the list passed in ends up holding the collected answers. The scale path also stores
 * the chosen id on the fragment's rat_select.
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
import com.valrolor.collegeconnect.remote.model.Answer
import com.valrolor.collegeconnect.remote.model.FeedbackData
import com.valrolor.collegeconnect.remote.model.QuestionDetails
import com.valrolor.collegeconnect.views.fragments.FeedbackFragmentProfile
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * data may be null in the signature, but getItemCount and the bind paths use !! on it, so a null
 * list throws as soon as the RecyclerView asks for its size.
 */
class FeedbackAdapterProfile(private val context: Context, private val feedbackFragment: FeedbackFragmentProfile, private var data: List<QuestionDetails>?, private var email:String?): RecyclerView.Adapter<FeedbackAdapterProfile.FeedbackViewHolder>() {

    private var job: Job? = null
    /**
     * Filled by the inject call in init; reading a lateinit field before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var cryptoJs: CryptoJs

    /**
     * Injection runs on construction, so both lateinit fields are set before any bind can happen.
     */
    init {
        AppController.getAppComponent().inject(this)

    }

    /**
     * Each inflated row holds every kind of input view; a bind shows only the one that matches the
     * question type.
     */
    inner class FeedbackViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val radioGroup = itemView.findViewById<RadioGroup>(R.id.feedRadioGroup)
        val question = itemView.findViewById<TextView>(R.id.tv_question)
        val checkBoxlayout = itemView.findViewById<LinearLayout>(R.id.layout_checkbox)
        val starRatingBar = itemView.findViewById<AppCompatRatingBar>(R.id.starRatingBar)
        val tv_editbox = itemView.findViewById<AppCompatEditText>(R.id.tv_editbox)
        /**
         * Container for the numbered buttons that createCustomRatingBar adds at bind time.
         */
        val tv_rating = itemView.findViewById<LinearLayout>(R.id.layout_rating)  //customStarRatingBar
        val tvFeedRadioGroupOther = itemView.findViewById<AppCompatEditText>(R.id.feedRadioGroupOthers)
    }

    /**
     * Callback contract for passing a chosen FeedbackData item to a listener.
     */
    interface FeedbackAdapterInterface {
        fun onFeedItemClick(listItem: FeedbackData)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout params resolve.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.feedback_adapter, parent, false)
        return FeedbackViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        // A null question here throws a NullPointerException at the email check below, because of
        // the !! on its result.
        val feedbackAdapter = data?.get(position)
        // The holder is kept out of the recycle pool, so views added to it by the helper methods
        // are not handed to another position.
        holder.setIsRecyclable(false)
        // Number and text are joined with a dot and no space, e.g. questionNo 3 and "Rate us" give
        // "3.Rate us".
        holder.question.text = "${feedbackAdapter?.questionNo}."+feedbackAdapter?.question
        // Every input starts hidden; the type branch below makes only its own widget visible.
        holder.tv_editbox.visibility=View.GONE
        holder.starRatingBar.visibility=View.GONE
        holder.radioGroup.visibility=View.GONE
        holder.checkBoxlayout.visibility=View.GONE

        // The registered email is written into this question's own answer list. An existing
        // first answer is overwritten; otherwise one is appended.
        if (feedbackAdapter?.question?.contains("Registered email id",true)!!) {
            // The box is filled with the email and made non-focusable, so the user cannot type
            // over it. The match above ignores case.
            holder.tv_editbox.setText(email)
            holder.tv_editbox.isFocusable=false
            // The answer list must be non-null here; the !! throws otherwise.
            if(data?.get(position)?.answer!!.size>0){
                data?.get(position)?.answer!![0].answer=email
            }else{
                var answer=Answer()
                answer.answer=email
                data?.get(position)?.answer!!.add(answer)

            }

        } else {
            // Other questions start with an empty, editable box; the input branch refills it from
            // saved answers.
            holder.tv_editbox.setText("")
            holder.tv_editbox.isFocusable=true
        }

        // The scale container is hidden too; only the scale branch shows it.
        holder.tv_rating.visibility=View.GONE
        // A type that matches none of these strings leaves every input hidden.
        when (feedbackAdapter?.type) {

            "rating" -> {
                holder.starRatingBar.visibility = View.VISIBLE
                // Progress is set on a 0–5 range, which the restore step below writes into
                // directly.
                holder.starRatingBar.max = 5

                // The listener captures position and replaces the whole answer list with one
                // entry, or leaves it empty when the rating is zero.
                holder.starRatingBar.onRatingBarChangeListener =
                    RatingBar.OnRatingBarChangeListener { ratingBar, rating, _ ->

                        data?.get(position)?.answer!!.clear()

                        // The list was just cleared, so this size check finds it empty and a zero
                        // rating leaves no answer.
                        if(rating==0.0f){
                            if(data?.get(position)?.answer!!.size>0){
                                data?.get(position)?.answer!!.removeAt(0)
                            }
                        } else {
                            val answer = Answer()
                            // The rating is truncated, e.g. 4.5f becomes "4".
                            answer.answer = rating.toInt ().toString()
                            data?.get(position)?.answer!!.add(answer)
                        }
                    }
                // Customize the star rating bar
                val yellowColor = ContextCompat.getColor(context, R.color.orange6) // Replace with your desired star color
                // Progress and secondary progress share one color, so partly filled stars show the
                // same tint.
                holder.starRatingBar.progressTintList = ColorStateList.valueOf(yellowColor)
                val secondColor = ContextCompat.getColor(context, R.color.orange6) // Replace with your desired secondary color
                holder.starRatingBar.secondaryProgressTintList = ColorStateList.valueOf(secondColor)

                // An empty answer list makes get(0) throw IndexOutOfBoundsException, and a
                // non-numeric answer throws NumberFormatException; both are caught and printed,
                // leaving progress unchanged.
                try {
                    val answer = data?.get(position)!!.answer?.get(0)
                    val answerString = answer?.answer
                    if (answerString == null || data?.get(position)?.answer?.get(0)?.answer=="") {
                        holder.starRatingBar.progress = 0
                    } else {
                        // Saved text is parsed as a double and truncated, e.g. "4.0" gives
                        // progress 4.
                        val rating = data?.get(position)?.answer!![0].answer!!.toDouble().toInt()
                        holder.starRatingBar.progress=rating
                    }
                }catch (e:java.lang.Exception){
                    e.printStackTrace()
                }

            }

            "radioInput" -> {
                // Old buttons are removed first, so binding the same holder again does not
                // duplicate the options.
                holder.radioGroup.removeAllViews()
                holder.radioGroup.visibility = View.VISIBLE
                createRadioButton(holder, feedbackAdapter, position)
            }

            "input" -> {
                holder.tv_editbox.visibility=View.VISIBLE

                    // When several saved answers are non-empty, each overwrites the box, so the
                    // last one is shown.
                    for (i in 0..<feedbackAdapter.answer!!.size) {
                        if (feedbackAdapter.answer!![i].answer != null && feedbackAdapter.answer!![i].answer !="" ) {
                            holder.tv_editbox.setText(feedbackAdapter.answer!![i].answer.toString())
                        }
                    }

                // Each edit clears the answers and stores the trimmed text as the single answer,
                // e.g. "  good " becomes "good"; blank text leaves the list empty.
                holder.tv_editbox.addTextChangedListener(object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(editable: Editable?) {
                        data?.get(position)?.answer?.clear()
                        val editBoxanswer = editable?.toString()?.trim()

                        if (!editBoxanswer.isNullOrEmpty())
                        {
                            val answer = Answer()
                            answer.answer = editBoxanswer
                            data?.get(position)?.answer?.add(answer)
                        }
                    }
                })
            }

           "scale" -> {
                holder.tv_rating.visibility=View.VISIBLE
                // Buttons are built from the question's limit entries and the saved answer.
                createCustomRatingBar(holder, feedbackAdapter,position)
            }

            "checkboxInput" -> {
                holder.checkBoxlayout.removeAllViews()
                holder.checkBoxlayout.visibility = View.VISIBLE
                // Checkboxes are built from the question's values; several can be checked, each
                // adding its own answer.
                createCheckBox(holder, feedbackAdapter,position )
            }

        }
    }

    /**
     * Adds one button per active limit entry to the scale container. Each button's id comes from
     * the entry's id and is used both to find the button again and as the stored answer. Buttons
     * at or below the chosen id are painted selected; the rest are unselected.
     */
    private fun createCustomRatingBar(holder: FeedbackViewHolder, questionDetails: QuestionDetails, position: Int) {
        val displayMetrics = context.resources.displayMetrics
        for(i in 0 until questionDetails.limit!!.size) {
            if (questionDetails.limit?.get(i)?.isActive!!) {
                val starButton= Button(context)
                // The label is the index in the limit list, counting inactive entries, while the
                // id is the entry's own id, so label and id can differ.
                starButton.text = "$i"
                // The entry id must parse as an Int; otherwise toInt throws NumberFormatException.
                starButton.id = questionDetails.limit?.get(i)?.id!!.toInt()
                starButton.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                starButton.background = ContextCompat.getDrawable(context, R.drawable.feed_rating_bar_unselected)
                val _textSize = 10f
                starButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, _textSize)
                starButton.setTypeface(null, Typeface.NORMAL)
                starButton.setTextColor(ContextCompat.getColor(starButton.context, R.color.black))
                // Width is a fraction of the screen width, e.g. 1080 px / 12.3 = 87.8, truncated
                // to 87 px; height is a fixed 100 px.
                holder.tv_rating.addView(starButton, (displayMetrics.widthPixels / 12.3).toInt(), 100)

                // A button is highlighted when its id is at or below this row's first saved
                // answer.
                if(questionDetails.answer?.firstOrNull()?.answer?.toDoubleOrNull()?.let { starButton.id <= it.toInt() } == true){
                    val drawable = ContextCompat.getDrawable(context, R.drawable.feed_rating_bar_selected)
                    starButton.background= drawable
                    starButton.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                } else {
                    val blackColor=ContextCompat.getColor(context,R.color.black)
                    starButton.setTextColor(blackColor)
                    val drawable = ContextCompat.getDrawable(context, R.drawable.feed_rating_bar_unselected)
                    starButton.background= drawable
                }

                // The clicked button's id becomes the only answer. Buttons are then repainted
                // against the clicked button's id.
                starButton.setOnClickListener {
                    // The row is looked up when the click fires, using the position captured at
                    // bind time.
                    val answers = data?.get(position)
                    // The clicked id is stored on the fragment before being written as the answer
                    // string.
                    feedbackFragment.rat_select = starButton.id
                    answers?.answer!!.clear()

                    val answer = Answer()
                    answer.answer = feedbackFragment.rat_select.toString()
                    answers.answer!!.add(answer)

                    // Only active entries have buttons, so only their ids are looked up. Example:
                    // clicking id 5 selects ids 1 to 5 and clears anything above.
                    for(j in questionDetails.limit!!.filter { it?.isActive == true }.map { it!!.id!!.toInt() }) {
                        if (holder.tv_rating.findViewById<Button>(j).id <= starButton.id) {
                            val drawable = ContextCompat.getDrawable(context, R.drawable.feed_rating_bar_selected)
                            holder.tv_rating.findViewById<Button>(j).background = drawable
                            holder.tv_rating.findViewById<Button>(j).setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                        } else {
                            val blackColor = ContextCompat.getColor(context, R.color.black)
                            holder.tv_rating.findViewById<Button>(j).setTextColor(blackColor)
                            val drawable = ContextCompat.getDrawable(context, R.drawable.feed_rating_bar_unselected)
                            holder.tv_rating.findViewById<Button>(j).background = drawable
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one RadioButton per active option, checks the one matching the first saved answer, and
     * records a new choice as the first answer. An option whose answerType contains "other" shows
     * a free-text box whose text becomes the answer.
     */
    private fun createRadioButton(holder: FeedbackViewHolder, questionDetails: QuestionDetails, position: Int) {
        for (i in 0 until questionDetails.values!!.size) {
            if (questionDetails.values?.get(i)?.isActive!!) {
                val radioButton = RadioButton(context)
                radioButton.text = questionDetails.values?.get(i)?.question
                radioButton.id = questionDetails.values?.get(i)?.id!!.toInt()
                // The tag is the index in values, counting inactive entries, which the change
                // listener uses to find the option again.
                radioButton.tag = i

                if (questionDetails.answer!!.size > 0) {
                    for (p in 0 until questionDetails.answer!!.size) {
                        // Only the first saved answer is compared, so the button whose text equals
                        // it is checked.
                        if (questionDetails.values?.get(i)?.question == questionDetails.answer!![0].answer) {
                            radioButton.isChecked = true
                        }
                        // Custom text is restored when the saved answer and this option both have
                        // an "other" type and the saved text itself does not contain "other", e.g.
                        // a saved "Library hours" fills the box.
                        if (questionDetails.answer!![0].answerType!!.contains("other", true) && questionDetails.values?.get(i)?.answerType!!.contains("other", true) && !questionDetails.answer!![0].answer!!.contains("other", true)) {
                            holder.tvFeedRadioGroupOther.visibility = View.VISIBLE
                            radioButton.isChecked = true
                            holder.tvFeedRadioGroupOther.setText(questionDetails.answer!![0].answer.toString())
                            holder.tvFeedRadioGroupOther.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                                override fun afterTextChanged(s: Editable?) {
                                    // Edits to the box overwrite the first answer's text, trimmed.
                                    questionDetails.answer!![0].answer = s.toString().trim()
                                }
                            })
                        }
                    }
                }

                // Set on every pass; the group keeps only the last listener, which finds the
                // checked button by id rather than using i.
                holder.radioGroup.setOnCheckedChangeListener { radioGroup, checkId ->
                    try {
                        val selectedRadioButton: RadioButton = holder.radioGroup.findViewById(checkId)
                        val answers = data?.get(position)
                        val radioQuestions = answers?.values
                        // The tag maps back to values, e.g. with the first option inactive, the
                        // third option still has tag 2 and reads values[2].
                        val option = radioQuestions?.get(selectedRadioButton.tag as Int)
                        // Clearing before inserting at index 0 leaves exactly one answer.
                        answers?.answer!!.clear()

                        // An "other" option stores an empty answer of that option's type and shows
                        // an empty box; typed text then overwrites the first answer, trimmed.
                        if (selectedRadioButton.text.toString().contains("other", true)) {
                            val answer = Answer()
                            answer.id = option!!.id.toString()
                            answer.answer = ""
                            answer.answerType = option.answerType
                            answer.isActive = true
                            answer.question = answers.question
                            questionDetails.answer!!.add(0, answer)

                            holder.tvFeedRadioGroupOther.visibility = View.VISIBLE
                            holder.tvFeedRadioGroupOther.setText("")

                            holder.tvFeedRadioGroupOther.addTextChangedListener(object : TextWatcher{
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                                }

                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                }
                                override fun afterTextChanged(s: Editable?) {
                                    questionDetails.answer!![0].answer = s.toString().trim()
                                }
                            })

                        }
                        else{
                            // A normal option stores its own text as the answer and hides the
                            // "other" box.
                            val answer = Answer()
                            answer.id = option!!.id.toString()
                            answer.answer = selectedRadioButton.text.toString()
                            answer.answerType = option.answerType
                            answer.isActive = true
                            answer.question = answers.question
                            questionDetails.answer!!.add(0, answer)
                            holder.tvFeedRadioGroupOther.visibility = View.GONE
                        }
                    }catch (e:java.lang.Exception){
                        // Errors inside the listener, such as a null option or a failed cast of
                        // the tag, are printed and the change is dropped.
                        e.printStackTrace()
                    }
                }
                val tintList=ContextCompat.getColor(context, R.color.blue5)
                val tintColorStateList:ColorStateList=ColorStateList.valueOf(tintList)
                val _textSize = 16f
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, _textSize)
                radioButton.setTypeface(null, Typeface.NORMAL)
                radioButton.setTextColor(ContextCompat.getColor(radioButton.context, R.color.grey24))
                radioButton.setButtonTintList(tintColorStateList)
                // The button is added after its checked state and styling are set.
                holder.radioGroup.addView(radioButton)
          }
        }
    }

    /**
     * Adds one CheckBox per active option; each checked option adds one answer, de-duplicated by
     * id, and unchecking removes it. An option whose text contains "other" gets an edit box inside
     * a shared layout. Text typed there is written into every answer whose type contains "other".
     */
    private fun createCheckBox(holder: FeedbackViewHolder, questionDetails: QuestionDetails, position: Int) {
        val layout = LinearLayout(context)
        // A var because it is replaced when the "other" box is rebuilt; the lambdas capture the
        // variable, so they always see the latest EditText.
        var edittext = EditText(context)
        edittext.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        edittext.setBackgroundResource(R.drawable.feedback_border_gray)
        edittext.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        edittext.setPadding(10, 15, 0, 15)

        for (i in 0 until questionDetails.values!!.size) {
            if (questionDetails.values?.get(i)?.isActive!!) {
                val checkBox = CheckBox(context)
                checkBox.text = questionDetails.values?.get(i)?.question
                // The id is the value id minus one; the tag holds the index into values, which
                // the change listener uses.
                checkBox.id = questionDetails.values?.get(i)?.id!!.toInt() -1
                checkBox.tag = i

                val tintList=ContextCompat.getColor(context, R.color.blue5)
                val tintColorStateList:ColorStateList=ColorStateList.valueOf(tintList)
                val _textSize = 16f
                checkBox.setTextSize(TypedValue.COMPLEX_UNIT_DIP, _textSize)
                checkBox.setTypeface(null, Typeface.NORMAL)
                checkBox.setTextColor(ContextCompat.getColor(checkBox.context, R.color.black11))
                checkBox.setButtonTintList(tintColorStateList)
                // The container's id becomes the question number, set again with the same value
                // for each checkbox.
                holder.checkBoxlayout.id = questionDetails.questionNo!!
                holder.checkBoxlayout.addView(checkBox)

                if (questionDetails.answer!!.size > 0) {
                    try {
                        // Restore a previously saved selection and its "other" text
                        if (questionDetails.answer?.any { (it.id!!.toInt()-1).toString() == checkBox.id.toString() } == true) {
                            // The saved answer id has one subtracted as well, so it matches when
                            // the answer id equals the value id, e.g. answer id "4" gives 3 and
                            // checks the box with id 3.
                            checkBox.isChecked = true

                            for (k in 0..<questionDetails.answer!!.size) {
                                // Each saved "other" answer on an "other" checkbox gets its own
                                // edit box, pre-filled with the saved text.
                                if (questionDetails.answer!![k].answerType!!.contains("other", true) && checkBox.text!!.contains("other", true)) {
                                    edittext = EditText(context)
                                    edittext.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    edittext.setBackgroundResource(R.drawable.feedback_border_gray)
                                    edittext.setPadding(10, 15, 0, 15)
                                    layout.addView(edittext)
                                    holder.checkBoxlayout.addView(layout)
                                    edittext.setText(questionDetails.answer!![k].answer)
                                    edittext.addTextChangedListener(object : TextWatcher {
                                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                                        override fun afterTextChanged(editable: Editable?) {
                                            for (m in 0..<questionDetails.answer!!.size) {
                                                if (questionDetails.answer!![m].answerType!!.contains("other", true) && checkBox.text!!.contains("other", true)) {
                                                    // Edits are written untrimmed into every answer
                                                    // whose type contains "other".
                                                    questionDetails.answer!![m].answer = editable.toString()
                                                }
                                            }
                                        }
                                    })
                                }
                            }
                        }
                    }catch (e:java.lang.Exception){
                        e.printStackTrace()
                    }
                }

                // The row is looked up when the change fires, so the list's current answers are
                // used.
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    val answers = data?.get(position)!!
                    // The tag gives the index in values, so skipped inactive options do not shift
                    // the lookup.
                    val option = answers.values?.get(checkBox.tag as Int)

                    if (isChecked) {
                        val checkBox_text = checkBox.text.toString()
                        if (checkBox_text.contains("other", true)) {
                            // The old box and layout are removed first; adding a layout that
                            // already has a parent throws IllegalStateException, and this also
                            // keeps repeated checks from stacking boxes.
                            layout.removeView(edittext)
                            holder.checkBoxlayout.removeView(layout)

                            edittext = EditText(context)
                            edittext.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            edittext.setBackgroundResource(R.drawable.feedback_border_gray)
                            edittext.setPadding(10, 15, 0, 15)
                            layout.addView(edittext)
                            holder.checkBoxlayout.addView(layout)
                            val answer = Answer()
                            answer.id = option!!.id.toString()
                            answer.answer = ""
                            answer.answerType = option.answerType
                            answer.isActive = true
                            answer.question = answers.question

                            // An answer with the same id is not added twice, so re-checking the
                            // box keeps the earlier entry and its text.
                            if (answers.answer!!.none { it.id == answer.id }) {
                                answers.answer!!.add(answer)
                            }

                            edittext.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                                override fun afterTextChanged(editable: Editable?) {
                                    for (k in 0..<answers.answer!!.size) {
                                        if (answers.answer!![k].answerType!!.contains("other", true) && checkBox.text!!.contains("other", true)) {
                                            // The box text is written untrimmed to every answer
                                            // whose type contains "other".
                                            answers.answer!![k].answer = editable.toString()
                                        }
                                    }
                                }
                            })
                        } else {
                            val answer = Answer()
                            answer.id = option!!.id.toString()
                            // A normal option's answer text is the option's own text, which the
                            // uncheck branch later matches against the checkbox text.
                            answer.answer = option.question.toString()
                            answer.answerType = option.answerType
                            answer.isActive = true
                            answer.question = answers.question

                            // Duplicate ids are skipped here as well.
                            if (answers.answer!!.none { it.id == answer.id }) {
                                answers.answer!!.add(answer)
                            }
                        }
                    } else {
                        try {
                            // Walking from the end lets removeAt drop entries without shifting the
                            // indices still to visit, e.g. with three entries, removing index 2
                            // leaves 1 and 0 in place.
                            for (k in answers.answer!!.indices.reversed()) {
                                if (answers.answer!![k].answer == checkBox.text.toString()) {
                                    answers.answer!!.removeAt(k)
                                    // After a removal, skip the "other" test for this index, since
                                    // the entry at k is already gone.
                                    continue
                                }

                                val checkBox_text = checkBox.text.toString()
                                if (checkBox_text.contains("other", true)) {
                                    // Unchecking an "other" box removes every answer whose type
                                    // contains "other", and takes the box and its layout off the
                                    // screen.
                                    if (answers.answer!![k].answerType?.contains("other", true) == true) {
                                        answers.answer!!.removeAt(k)
                                        holder.checkBoxlayout.removeView(layout)
                                        layout.removeAllViews()
                                    }
                                }
                            }
                        }catch (e:java.lang.Exception){
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
    override fun getItemCount(): Int {
        // The size of the question list; !! throws when the list is null.
        return data!!.size
    }

    /**
     * Uses the adapter's default, which is RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Uses the adapter's default of 0, so every row has one view type and one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

}
