/*
 * Shows a list of feedback questions in a RecyclerView and writes each answer the user gives
 * straight back into that question's `answer` list, so the backing `data` list also holds the
 * form's state. onBindViewHolder hides every input widget, fills in the email question, then shows
 * one widget chosen by the question's `type` string. The option-based types are handed to
 * createCustomRatingBar, createRadioButton and createCheckBox, which build their views at bind
 * time from the question's `limit` or `values` entries. Listeners capture the adapter position and
 * look the question up in `data` when they fire, so each edit lands on the item that was bound.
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
import com.valrolor.collegeconnect.views.fragments.FeedbackFragment

import javax.inject.Inject

import kotlinx.coroutines.Job

/**
 * Stores the constructor arguments in private fields, then asks the app component to fill the
 * injected fields.
 */
class FeedbackAdapter(
    context: Context,
    feedbackFragment: FeedbackFragment,
    data: MutableList<QuestionDetails>?,
    email: String?
) : RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder>(){


    /**
     * List of questions, each with its answers. getItemCount dereferences it with !!, so it must
     * be non-null before RecyclerView asks for the count.
     */
    private var data: MutableList<QuestionDetails>? = null
    /**
     * Used to create the generated widgets and to resolve colours and drawables.
     */
    private val context:Context
    private  var job: Job? = null
    /**
     * Receives the chosen scale value in its `rat_select` when a scale button is clicked.
     */
    private  val feedbackFragment: FeedbackFragment

    /**
     * Lateinit and filled by the inject call in init, so reading it before construction finishes
     * throws.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var cryptoJs: CryptoJs

    /**
     * Shown in the email question and copied into that question's first answer.
     */
    private var email: String? = null

    init {
        this.context = context
        this.feedbackFragment = feedbackFragment
        this.data = data

        this.email = email
        // Runs last in init; every injected lateinit field stays unset until this call returns.
        AppController.getAppComponent().inject(this)
    }

    /**
     * Callback contract that receives a possibly null FeedbackData when a feed item is clicked.
     */
    interface FeedbackAdapterInterface {
        fun onFeedItemClick(listItem: FeedbackData?)
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val itemView =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_adapter, parent, false)
        return FeedbackViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {

        val item = data?.get(position)
        // Marks the holder as not reusable, so a row that has gathered listeners for one position
        // is not rebound to another position.
        holder.setIsRecyclable(false)
        // Prefixes the question number, e.g. questionNo 3 and question "Rate us" gives "3.Rate
        // us".
        holder.question.text = item?.questionNo.toString() +"."+item?.question
        // Every widget starts hidden, so after the `when` below only the one matching the type is
        // visible; tv_rating is hidden a few lines further down.
        holder.tv_editbox.visibility = View.GONE
        holder.starRatingBar.visibility = View.GONE
        holder.radioGroup.visibility = View.GONE
        holder.checkBoxlayout.visibility = View.GONE

        // The email question is recognised by its text, not its type. Its answer is written to
        // this question's own item.
        if (item?.question!!.contains("Registered email id", ignoreCase = true)){
            // The edit box is shown only for the "input" type, so the email is visible only if the
            // email question has that type. Turning off focus keeps the user from typing over it.
            holder.tv_editbox.setText(email)
            holder.tv_editbox.isFocusable = false
            // Requires a non-null answer list. If answers exist, only the first is overwritten;
            // otherwise one Answer is appended, so after this bind answer[0] holds the email.
            if (data?.get(position)!!.answer!!.size > 0){
                data?.get(position)!!.answer!![0].answer = email
            }
            else{
                val  answer = Answer()
                answer.answer = email
                data?.get(position)!!.answer!!.add(answer)
            }
        }
        else {
            // Other questions start empty here; the "input" branch refills the box from stored
            // answers.
            holder.tv_editbox.setText("")
            holder.tv_editbox.isFocusable = true
        }

        holder.tv_rating.visibility = View.GONE


        // `item` is known to be non-null here because `item?.question!!` above would have thrown.
        // A type that matches no branch leaves only the question text visible.
        when (item.type) {
            "rating" -> {
                holder.starRatingBar.visibility = View.VISIBLE
                // Caps the bar's progress at 5.
                holder.starRatingBar.max = 5
                // Each change replaces all stored answers with the whole-star value as a string: a
                // rating of 3.5 is stored as "3". Because the list is cleared first, a rating of 0
                // leaves it empty.
                holder.starRatingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                    data?.get(position)!!.answer!!.clear()
                    if (rating == 0.0f) {
                        if (data?.get(position)!!.answer!!.size > 0){
                            data?.get(position)!!.answer!!.removeAt(0)
                        }
                    }
                    else {
                        val answer =  Answer()
                        answer.answer = rating.toInt().toString()
                        data?.get(position)!!.answer!!.add(answer)
                    }
                }

                val tintFirst = ContextCompat.getColor(context, R.color.orange6)
                holder.starRatingBar.progressTintList = ColorStateList.valueOf(tintFirst)

                val tint = ContextCompat.getColor(context, R.color.orange6)
                holder.starRatingBar.secondaryProgressTintList = ColorStateList.valueOf(tint)

                try {
                    holder.starRatingBar.progress = if (data?.get(
                            position
                        )!!.answer?.get(0)?.answer != null && data?.get(position)!!.answer?.get(0)?.answer !=""
                    ) data!![position].answer!![0].answer!!.toDouble().toInt() else 0
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "radioInput" -> {
                // Clears buttons from an earlier bind before createRadioButton adds a fresh set.
                holder.radioGroup.removeAllViews()
                holder.radioGroup.visibility = View.VISIBLE
                createRadioButton(holder, item, position)
            }

            "input" -> {

                holder.tv_editbox.visibility = View.VISIBLE

                // Copies each non-empty stored answer into the box in turn, so the last non-empty
                // answer is the one shown.
                for (i in 0 until  data?.get(position)!!.answer!!.size){
                    if (data?.get(position)!!.answer!![i].answer != null && data?.get(position)!!.answer!![i].answer != "") {
                        holder.tv_editbox.setText(data?.get(position)!!.answer!![i].answer.toString())
                    }
                }

                // Added after the stored text is restored, so the restore itself does not trigger
                // this watcher. On every edit the answers are replaced by one trimmed entry, e.g.
                // "  hi " is stored as "hi"; blank text leaves the list empty.
                holder.tv_editbox.addTextChangedListener(object : TextWatcher {

                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable?) {

                        data?.get(position)?.answer?.clear()

                        val newValue = editable?.toString()?.trim()
                        if (newValue != null && newValue.length != 0) {
                         val  answer =    Answer()
                            answer.answer = newValue
                            data?.get(position)?.answer?.add(answer)
                        }
                    }
                })

            }

            "scale" -> {

                holder.tv_rating.visibility = View.VISIBLE
                // The scale buttons are added to tv_rating, which was made visible just above.
                createCustomRatingBar(holder, item, position)

            }

            "checkboxInput" -> {
                // Clears boxes from an earlier bind before createCheckBox adds a fresh set.
                holder.checkBoxlayout.removeAllViews()
                holder.checkBoxlayout.visibility = View.VISIBLE
                createCheckBox(holder, item, position)
            }
        }

    }

    /**
     * Adds one Button per active `limit` entry, labelled with its index i and given the entry's
     * id.
     */
    private fun createCustomRatingBar(
        holder: FeedbackViewHolder,
        questionDetails: QuestionDetails,
        position: Int
    ) {
        // Screen width sets each button's width: on a 1080 px wide screen each button is (1080 /
        // 12.3).toInt() = 87 px wide and 100 px tall.
        val displayMetrics = context.resources.displayMetrics

        var params: ViewGroup.LayoutParams


        // `limit` must be non-null. Inactive entries are skipped but still use up an index, so
        // labels can skip numbers: if entry 0 is inactive, the first label shown is "1".
        for (i in 0 until     questionDetails.limit!!.size)
        {
            val values = questionDetails.limit?.get(i)

            if (values!!.isActive!!)
            {
            val ratingButton = Button(context)

            // The label is the loop index while the id is the entry's own id; selection and the
            // stored answer use the id, not the label.
            ratingButton.text = i.toString()
            ratingButton.id = values.id!!.toInt()


            params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )

            ratingButton.layoutParams = params

            ratingButton.background = ContextCompat.getDrawable(context, R.drawable.feed_rating_bar_unselected)
            ratingButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            ratingButton.setTypeface(null,Typeface.NORMAL)
            ratingButton.setTextColor(ContextCompat.getColor(ratingButton.context, R.color.black))

            // The width and height passed here replace the layout params set a few lines above.
            holder.tv_rating.addView(
                ratingButton,
                (displayMetrics.widthPixels / 12.3).toInt(),
                100
            )


            // The selected level is read from this item's first stored answer. Every
            // button whose id is at or below it is drawn as selected.
            if (ratingButton.id <= (questionDetails.answer?.firstOrNull()?.answer?.toIntOrNull() ?: Int.MIN_VALUE)) {
                // Selected look: selected drawable with white text. When the stored answer is
                // missing or not an integer, the comparison falls back to Int.MIN_VALUE, which
                // only an id equal to Int.MIN_VALUE could match, so normally nothing is selected.
                val drawable = ContextCompat.getDrawable(context, R.drawable.feed_rating_bar_selected)
                ratingButton.background = drawable
                ratingButton.setTextColor(
                    ContextCompat.getColorStateList(context, R.color.white))
            } else {
                ratingButton.setTextColor(ContextCompat.getColor(holder.tv_rating.context, R.color.black))
                val drawable = ContextCompat.getDrawable(context, R.drawable.feed_rating_bar_unselected)
                ratingButton.background = drawable
            }




            // Looks the question up in `data` when clicked, records the button id on the fragment,
            // and stores it as the single answer, e.g. clicking the button with id 7 leaves one
            // answer "7".
            ratingButton.setOnClickListener(View.OnClickListener { v ->
                val item = data?.get(position)

             feedbackFragment.rat_select = ratingButton.id
              item!!.answer!!.clear()
                val answer = Answer()
                answer.answer = feedbackFragment.rat_select.toString()
                item.answer!!.add(answer)

                // Repaints every button: those with ids up to the clicked button's id are selected,
                // the rest unselected. For example, clicking id 3 highlights ids 0 through 3.
                for (ii in 0 until holder.tv_rating.childCount) {
                    // Children that are not Buttons are skipped, so only the generated buttons are
                    // repainted.
                    val button = holder.tv_rating.getChildAt(ii) as? Button ?: continue
                    if (button.id <= ratingButton.id) {
                        val drawable =
                            ContextCompat.getDrawable(context, R.drawable.feed_rating_bar_selected)
                        button.background = drawable
                        button.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                    } else {
                        button.setTextColor(ContextCompat.getColor(holder.tv_rating.context, R.color.black));
                        val drawable =
                            ContextCompat.getDrawable(context, R.drawable.feed_rating_bar_unselected)
                        button.background = drawable
                    }
                }




            })

        }}}

    /**
     * Adds one RadioButton per active entry in `values`, checks the one matching the first stored
     * answer, and handles an "other" option whose free text goes into a separate edit box.
     */
    private fun createRadioButton(
        holder: FeedbackViewHolder,
        questionDetails: QuestionDetails,
        position: Int
    ) {



        // `values` and each entry's `isActive` must be non-null; inactive entries get no button.
        for (i in 0 until questionDetails.values!!.size) {

            val values = questionDetails.values?.get(i)

            if (values!!.isActive!!)
            {
                val dynamicRadioButton = RadioButton(context)
                dynamicRadioButton.text = values.question
                // The id lets the group's checkedId find the button again, and the tag keeps the
                // index into `values` for the change listener.
                dynamicRadioButton.id = values.id!!.toInt()
                dynamicRadioButton.tag = i

                // Each pass of the inner loop compares against answer[0], so the restored state
                // depends only on the first stored answer.
                if (questionDetails.answer!!.size  > 0)
                {
                  for (ii in  0 until  questionDetails.answer!!.size)
                  {
                      if (values.question == questionDetails.answer?.get(0)!!.answer)
                      {
                          dynamicRadioButton.isChecked = true
                      }

                      // A custom "other" reply is recognised when both the stored answer's type
                      // and this option's type contain "other" and the stored text itself does
                      // not. In that case the box is shown and filled, the option is checked, and
                      // later edits are written back into answer[0].
                      if (questionDetails.answer!![0].answerType!!.contains("other", true)
                          && values.answerType!!.contains("other", true))
                      {
                          if (!questionDetails.answer!![0].answer!!.contains("other", true))
                          {
                              holder.tvFeedRadioGroupOther.visibility = View.VISIBLE

                              dynamicRadioButton.isChecked = true
                              holder.tvFeedRadioGroupOther.setText(questionDetails.answer!![0].answer.toString())

                              holder.tvFeedRadioGroupOther.addTextChangedListener(object : TextWatcher {

                                  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                                  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                                  override fun afterTextChanged(s: Editable?) {
                                      questionDetails.answer!![0].answer = s.toString().trim()
                                  }
                              })
                          }
                      }
                  }

                }




                // The group has one listener, so each active option sets it again and the last one
                // set remains. All of them capture the same holder, position and question.
                holder.radioGroup.setOnCheckedChangeListener(
                    RadioGroup.OnCheckedChangeListener { group, checkedId ->
                        try {
                            // If no button has the checked id, the cast throws and the catch below
                            // prints it without changing the answers.
                            val button = holder.radioGroup.findViewById<View>(checkedId) as RadioButton

                            val item = data?.get(position)

                            val value = item!!.values?.get(
                                button.tag as Int
                            )

                           // `questionDetails` is the object bound from data[position], so
                           // clearing `item.answer` and inserting at index 0 act on the same list
                           // and leave one answer.
                           item.answer!!.clear()
                            // An option whose label contains "other" stores an empty answer that
                            // the edit box fills.
                            if (button.text.toString().contains("other", ignoreCase = true))
                            {

                                val answer =  Answer()
                                answer.id = value!!.id.toString()
                                answer.answer = ""
                                answer.answerType = value.answerType
                                answer.isActive= true
                                answer.question = item.question

                                questionDetails.answer!!.add( 0, answer)

                                holder.tvFeedRadioGroupOther.visibility = View.VISIBLE
                                // Empties the box before the watcher is added, and the watcher
                                // copies the trimmed text into answer[0], which is the entry just
                                // inserted.
                                holder.tvFeedRadioGroupOther.setText("")


                                holder.tvFeedRadioGroupOther.addTextChangedListener(object : TextWatcher {

                                    override fun beforeTextChanged(
                                        s: CharSequence?,
                                        start: Int,
                                        count: Int,
                                        after: Int
                                    ) = Unit

                                    override fun onTextChanged(
                                        s: CharSequence?,
                                        start: Int,
                                        before: Int,
                                        count: Int
                                    ) = Unit

                                    override fun afterTextChanged(s: Editable?) {
                                        questionDetails.answer!![0].answer = s.toString().trim()
                                    }
                                })

                            }
                            else
                            {


                                val answer = Answer()
                                answer.id = value!!.id.toString()
                                answer.answer = button.text.toString()
                                answer.answerType = value.answerType
                                answer.isActive = true
                                answer.question = item.question

                                questionDetails.answer!!.add( 0, answer)

                                // A normal option stores its own label as the answer and hides the
                                // "other" box.
                                holder.tvFeedRadioGroupOther.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })



                val colorStateList =ColorStateList.valueOf(
                     ContextCompat.getColor(context,R.color.blue5))
                dynamicRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                dynamicRadioButton.setTypeface(null, Typeface.NORMAL)
                dynamicRadioButton.setTextColor(ContextCompat.getColor(dynamicRadioButton.getContext(),R.color.grey24))
                dynamicRadioButton.setButtonTintList(colorStateList)

                // Added to the group only after its checked state is restored.
                holder.radioGroup.addView(dynamicRadioButton)
            }}
    }



    /**
     * Each checkbox id is the value id minus 1. The tag holds the option's index in `values`, and
     * the change listener uses it to find the chosen value.
     */
    private fun createCheckBox(
        holder: FeedbackViewHolder,
        questionDetails: QuestionDetails,
        position: Int
    ) {

        // `layout` holds the "other" edit box and is shared by every checkbox built in this call.
        // `editText` is a var that the listeners capture, so they always see the box most recently
        // assigned to it.
        val layout = LinearLayout(context)
        var editText = EditText(context)
        editText.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        editText.setBackgroundResource(R.drawable.feedback_border_gray)
        editText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        editText.setPadding(10, 15, 0, 15)

        for (i in 0 until  questionDetails.values!!.size)
        {

          val values =   questionDetails.values?.get(i)

            if (values!!.isActive!!) {

                val   dynamicCheckBox = CheckBox(context)
                dynamicCheckBox.text = values.question
                dynamicCheckBox.id = values.id!!.toInt() - 1
                dynamicCheckBox.tag = i

                val tintList = ColorStateList.valueOf( ContextCompat.getColor(context,
                        R.color.blue5))

                dynamicCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                dynamicCheckBox.setTypeface(null, Typeface.NORMAL)
                dynamicCheckBox.setTextColor(ContextCompat.getColor(dynamicCheckBox.getContext(),R.color.black11))

                dynamicCheckBox.buttonTintList = tintList

                // Gives the container the question number as its id; it is set again for each
                // active option.
                holder.checkBoxlayout.setId(questionDetails.questionNo!!)
                holder.checkBoxlayout.addView(dynamicCheckBox)

                if (questionDetails.answer!!.size > 0)
                {


                    try {
                        // Restores the checked state by matching ids: value id 4 gives box id 3,
                        // which matches a stored answer with id "4". The answer ids must parse as
                        // integers, or the catch below ends the restore for this box.
                        if ( questionDetails.answer?.any { it.id!!.toInt() - 1 == dynamicCheckBox.id} == true)
                        {
                            // Set before the change listener is attached, so restoring the state
                            // does not add answers again.
                            dynamicCheckBox.isChecked = true

                            for (ii in 0 until   questionDetails.answer!!.size)
                            {
                                // For an "other" option, each stored answer of an "other" type
                                // gets a box filled with its text and added to the shared layout.
                                if (questionDetails.answer!![ii].answerType!!.contains("other", true)
                                    && dynamicCheckBox.text.contains("other", true))
                                {
                                    editText = EditText(context)
                                    editText.layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    editText.setBackgroundResource(R.drawable.feedback_border_gray)
                                    editText.setPadding(10, 15, 0, 15)

                                    layout.addView(editText)
                                    holder.checkBoxlayout.addView(layout)

                                    editText.setText( questionDetails.answer!![ii].answer)

                                    editText.addTextChangedListener(object : TextWatcher {

                                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                                        // Writes the trimmed text into every answer of an "other"
                                        // type; blank input keeps the earlier text.
                                        override fun afterTextChanged(s: Editable?) {

                                            for (z  in 0 until questionDetails.answer!!.size)
                                            {
                                                if (questionDetails.answer!![z].answerType!!.contains("other", true)
                                                    && dynamicCheckBox.text.contains("other", true))
                                                {
                                                    val userInput = s.toString().trim()

                                                    if (userInput.length > 0)
                                                    {
                                                        questionDetails.answer!![z].answer = userInput
                                                    }
                                                }
                                            }

                                        }
                                    })
                                }
                            }
                        }
                    }
                    catch (e: Exception)
                    {
                        e.printStackTrace()
                    }
                }



                // Reads the question from `data` when fired and uses the tag to find the option in
                // `values`.
                dynamicCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->

                    val questionData = data?.get(position)!!
                    val item =  questionData.values?.get(dynamicCheckBox.tag as Int)

                    if (isChecked) {

                        // Checking "other" first removes any earlier box and its layout, then adds
                        // a fresh box and an empty placeholder answer. The placeholder is skipped
                        // when an answer with the same id already exists.
                        if (dynamicCheckBox.text.toString().contains("other", ignoreCase = true)) {

                            layout.removeView(editText)
                            holder.checkBoxlayout.removeView(layout)

                            editText = EditText(context)
                            editText.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            editText.setBackgroundResource(R.drawable.feedback_border_gray)
                            editText.setPadding(10, 15, 0, 15)


                            layout.addView(editText)
                            holder.checkBoxlayout.addView(layout)

                            val  answer =  Answer()
                            answer.id = item!!.id.toString()
                            answer.answer = ""
                            answer.answerType = item.answerType
                            answer.isActive= true
                            answer.question = questionData.question

                            val answers =  questionData.answer!!
                            if (!answers.any { it.id == answer.id })
                                questionData.answer!!.add(answer)

                            editText.addTextChangedListener(object : TextWatcher {

                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) = Unit

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) = Unit

                                // As in the restore path, only non-empty trimmed text overwrites
                                // the "other" answers.
                                override fun afterTextChanged(s: Editable?) {
                                    for (i in 0 until questionData.answer!!.size) {
                                        if (questionData.answer!![i].answerType!!.contains(
                                                "other",
                                                true
                                            )
                                            && dynamicCheckBox.text.contains("other", true)) {

                                            val userInput = s.toString().trim()

                                            if (!userInput.isEmpty()) {
                                                questionData.answer!![i].answer = userInput
                                            }
                                        }
                                    }



                                }
                            })

                        }
                        else
                        {

                            // A normal option's answer text is its label, and an answer whose id
                            // is already present is not added again.
                            val userInput = item?.question.toString().trim()

                            if (!userInput.isEmpty())
                            {
                                val answer =  Answer()
                                answer.id = item!!.id.toString()
                                answer.answer = userInput
                                answer.answerType = item.answerType
                                answer.isActive = true
                                answer.question = questionData.question

                                val answers = questionData.answer!!
                                if (answers.any { it.id == answer.id }) {
                                    return@setOnCheckedChangeListener
                                }
                                questionData.answer!!.add(answer)
                            }


                        }
                    }
                    else
                    {
                        try {
                            // Walks backwards so removeAt does not shift entries not yet visited;
                            // `continue` avoids reading the index just removed. For example, with
                            // answers "A" and "B", unchecking "B" removes index 1. Unchecking
                            // "other" also removes answers of an "other" type together with the
                            // box.
                            for (z  in questionData.answer!!.size - 1 downTo 0) {
                                if (questionData.answer!![z].answer ==
                                    dynamicCheckBox.text.toString()
                                ) {
                                  questionData.answer!!.removeAt(z)
                                  continue
                                }

                                if (dynamicCheckBox.text.toString().contains("other", ignoreCase = true))
                                    if (questionData.answer?.get(z)!!.answerType
                                            ?.contains("other", true) == true
                                    )
                                    {
                                       questionData.answer!!.removeAt(z)
                                        holder.checkBoxlayout.removeView(layout)
                                        layout.removeAllViews()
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
     * Throws if `data` is null.
     */
    override fun getItemCount(): Int {
        return data!!.size
    }


    /**
     * Looks up the row's views once per holder.
     */
    inner class FeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val radioGroup = itemView.findViewById<RadioGroup>(R.id.feed_radio_group)
        /**
         * Free-text box shown when a radio option labelled "other" is chosen.
         */
        val tvFeedRadioGroupOther = itemView.findViewById<AppCompatEditText>(R.id.feed_radio_group_others)
        val question = itemView.findViewById<TextView>(R.id.tv_question)
        val checkBoxlayout = itemView.findViewById<LinearLayout>(R.id.layout_checkbox)
        val starRatingBar = itemView.findViewById<AppCompatRatingBar>(R.id.star_rating_bar)
        val tv_editbox = itemView.findViewById<AppCompatEditText>(R.id.tv_editbox)
        /**
         * Container that the scale buttons are added to.
         */
        val tv_rating = itemView.findViewById<LinearLayout>(R.id.layout_rating)


    }

    /**
     * Defers to the default, which gives no stable ids.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Defers to the default, so every row shares one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }
}
