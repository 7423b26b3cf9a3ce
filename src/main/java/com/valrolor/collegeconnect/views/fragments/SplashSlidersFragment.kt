/*
 * Shows one page of a three-page intro slider, chosen by the integer "page" fragment argument,
 * with its own image, title, skip text and a three-dot indicator. onCreateView paints the status
 * and navigation bars white with dark status icons and inflates the layout. onViewCreated then
 * injects the session and calls initView, which fills the page and calls setIndicator. The session
 * must be injected before tv_skip can be tapped, because its listener writes to the session.
 * Tapping it clears the guidelines flag and opens LoginActivity in a fresh task.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.views.activity.LoginActivity

import javax.inject.Inject

class SplashSlidersFragment : Fragment() {
    /**
     * Set in onAttach; every resource and colour lookup below uses it, so these methods only work
     * once the fragment is attached.
     */
    private lateinit var ctx : Context
    /**
     * Stays unset until the inject call in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var session: SessionManager
    /**
     * Replaced by the "page" argument when arguments exist; the default of 1 is not used to draw
     * anything on its own.
     */
    private var pageNumber = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window flags
        val window = requireActivity().window
        // Clearing translucency and letting the window draw bar backgrounds lets the
        // statusBarColor and navigationBarColor values below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Color
        window.statusBarColor = ContextCompat.getColor(ctx, android.R.color.white)
        window.navigationBarColor = ContextCompat.getColor(ctx, android.R.color.white)
        // Dark text
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_splashsliders, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initView, so session is ready by the time the skip listener can fire.
        AppController.getAppComponent().inject(this)
        initView()
    }
    private fun initView() {
        // With no arguments, no page content or indicator is set and the layout defaults stay, but
        // the skip listener is still attached.
        val bundle : Bundle? = arguments
        if (bundle != null){
            // getInt returns 0 when the key is missing, and 0 or any value outside 1..3 matches no
            // branch below.
            pageNumber = bundle.getInt("page")
            // Example: page 3 shows slide_img3, puts the get_start text on tv_skip instead of
            // skip, sets the anytime_anywhere title and makes dot3 the wide indicator.
            when(pageNumber){
                1 ->{
                        (requireView().findViewById<AppCompatImageView>(R.id.iv_image)).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.slide_img1))
                    (requireView().findViewById<AppCompatTextView>(R.id.tv_skip)).text= ctx.resources.getString(R.string.skip)
                    (requireView().findViewById<AppCompatTextView>(R.id.tv_title)).text= ctx.resources.getString(R.string.how_to_start)
                    setIndicator(pageNumber)
                }
                2 ->{
                    (requireView().findViewById<AppCompatImageView>(R.id.iv_image)).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.slide_img2))
                    (requireView().findViewById<AppCompatTextView>(R.id.tv_skip)).text= ctx.resources.getString(R.string.skip)
                    (requireView().findViewById<AppCompatTextView>(R.id.tv_title)).text= ctx.resources.getString(R.string.learning_made_easy)
                    setIndicator(pageNumber)
                }
                3 ->{
                    (requireView().findViewById<AppCompatImageView>(R.id.iv_image)).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.slide_img3))
                    (requireView().findViewById<AppCompatTextView>(R.id.tv_skip)).text= ctx.resources.getString(R.string.get_start)
                    (requireView().findViewById<AppCompatTextView>(R.id.tv_title)).text= ctx.resources.getString(R.string.anytime_anywhere)
                    setIndicator(pageNumber)
                }
            }
        }

        (requireView().findViewById<AppCompatTextView>(R.id.tv_skip)).setOnClickListener {
            // Stores false for the guidelines flag before leaving, whichever page the tap came
            // from.
            session.setShowGuidelines(false)
            val intent : Intent = Intent(ctx, LoginActivity::class.java)
            // NEW_TASK together with CLEAR_TASK clears the current task, so Back from
            // LoginActivity cannot return to the slider.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * Marks the active page by giving its dot rectangle_bg at width 120 and giving the other two
     * dots sample_circle tinted grey8 at width 30; widths are raw pixels written into the existing
     * layoutParams, and a page outside 1..3 changes nothing.
     */
    private fun setIndicator(page: Int) {
        when (page) {
            1 ->{
                (requireView().findViewById<AppCompatImageView>(R.id.dot1)).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.rectangle_bg))
                (requireView().findViewById<AppCompatImageView>(R.id.dot1)).layoutParams.width = 120
                (requireView().findViewById<AppCompatImageView>(R.id.dot2)).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.sample_circle))
                (requireView().findViewById<AppCompatImageView>(R.id.dot2)).setColorFilter(ContextCompat.getColor(ctx, R.color.grey8))
                (requireView().findViewById<AppCompatImageView>(R.id.dot2)).layoutParams.width = 30
                (requireView().findViewById<AppCompatImageView>(R.id.dot3)).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.sample_circle))
                (requireView().findViewById<AppCompatImageView>(R.id.dot3)).setColorFilter(ContextCompat.getColor(ctx, R.color.grey8))
                (requireView().findViewById<AppCompatImageView>(R.id.dot3)).layoutParams.width = 30

            }
            // Page 2: dot2 becomes the wide rectangle, and dot1 and dot3 are set back to grey
            // circles.
            2 ->{
                (requireView().findViewById<AppCompatImageView>(R.id.dot2)).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.rectangle_bg))
                (requireView().findViewById<AppCompatImageView>(R.id.dot2)).layoutParams.width = 120
                (requireView().findViewById<AppCompatImageView>(R.id.dot3)).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.sample_circle))
                (requireView().findViewById<AppCompatImageView>(R.id.dot3)).setColorFilter(ContextCompat.getColor(ctx, R.color.grey8))
                (requireView().findViewById<AppCompatImageView>(R.id.dot3)).layoutParams.width = 30
                (requireView().findViewById<AppCompatImageView>(R.id.dot1)).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.sample_circle))
                (requireView().findViewById<AppCompatImageView>(R.id.dot1)).setColorFilter(ContextCompat.getColor(ctx, R.color.grey8))
                (requireView().findViewById<AppCompatImageView>(R.id.dot1)).layoutParams.width = 30
            }
            // Page 3: dot3 becomes the wide rectangle, and dot1 and dot2 become grey circles.
            3 ->{
                (requireView().findViewById<AppCompatImageView>(R.id.dot3)).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.rectangle_bg))
                (requireView().findViewById<AppCompatImageView>(R.id.dot3)).layoutParams.width = 120
                (requireView().findViewById<AppCompatImageView>(R.id.dot1)).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.sample_circle))
                (requireView().findViewById<AppCompatImageView>(R.id.dot1)).setColorFilter(ContextCompat.getColor(ctx, R.color.grey8))
                (requireView().findViewById<AppCompatImageView>(R.id.dot1)).layoutParams.width = 30
                (requireView().findViewById<AppCompatImageView>(R.id.dot2)).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.sample_circle))
                (requireView().findViewById<AppCompatImageView>(R.id.dot2)).setColorFilter(ContextCompat.getColor(ctx, R.color.grey8))
                (requireView().findViewById<AppCompatImageView>(R.id.dot2)).layoutParams.width = 30
            }
        }
    }
}
