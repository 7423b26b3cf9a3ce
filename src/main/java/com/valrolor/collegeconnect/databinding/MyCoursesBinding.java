/*
 * Looks up every view that the my_courses layout needs by its id and holds the results in public
 * final fields, so callers reach each view without repeated findViewById calls. Either inflate
 * overload inflates the layout and passes the new root to bind; bind can also be called directly
 * on a root that is already inflated. bind checks the required views in a fixed order and throws
 * on the first one it cannot find, while a small set of optional views may be absent and are then
 * stored as null. The resulting object keeps no state beyond these references and hands back the
 * root through getRoot.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valrolor.collegeconnect.R;
import com.valrolor.collegeconnect.utils.MovableFloatingAction;
import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton;
import com.robertlevonyan.views.customfloatingactionbutton.FloatingLayout;

/**
 * Instances are built only through bind, because the constructor is private, so every non-null
 * field of an instance has passed bind's lookup checks.
 */
public final class MyCoursesBinding implements ViewBinding {
  /**
   * The root view of the inflated layout; getRoot returns it, and the container field points to
   * the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout bannerlayout;

  @NonNull
  public final ConstraintLayout circlelayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not found by id: bind casts the root itself into this field, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout courseLayout;

  /**
   * Typed as plain View, so any view class that carries the course_spinner id is accepted here;
   * only the id has to exist.
   */
  @NonNull
  public final View courseSpinner;

  @NonNull
  public final TextView courseSpinner1;

  /**
   * Required even though fab1 to fab6 below are optional, so a layout without this id makes bind
   * throw.
   */
  @NonNull
  public final MovableFloatingAction fab;

  /**
   * fab1 through fab6, floatingIcon, floatingLayout, ivRoadMap and tvGreetings are the only
   * nullable fields, because bind never checks them; callers must null-check them before use.
   */
  @Nullable
  public final FloatingActionButton fab1;

  @Nullable
  public final FloatingActionButton fab2;

  @Nullable
  public final FloatingActionButton fab3;

  @Nullable
  public final FloatingActionButton fab4;

  @Nullable
  public final FloatingActionButton fab5;

  @Nullable
  public final FloatingActionButton fab6;

  @Nullable
  public final AppCompatImageView floatingIcon;

  @Nullable
  public final FloatingLayout floatingLayout;

  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatImageView freshdeskHelp;

  @NonNull
  public final ConstraintLayout homeRootLayout;

  @NonNull
  public final ConstraintLayout homeToolBar;

  @NonNull
  public final AppCompatImageView ivCircleTick1;

  @NonNull
  public final AppCompatImageView ivCircleTick2;

  @NonNull
  public final AppCompatImageView ivCircleTick3;

  @NonNull
  public final AppCompatImageView ivExpandarrow;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @Nullable
  public final AppCompatImageView ivRoadMap;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutErrorScreen;

  @NonNull
  public final ConstraintLayout layoutNocourse;

  @NonNull
  public final AppCompatImageView noCourseImg;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatSpinner spinneruii;

  @NonNull
  public final Button stepUIBtn;

  @NonNull
  public final AppCompatImageView stepui;

  @NonNull
  public final TextView stepuiTitle;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Like courseSpinner, typed as plain View, so only the presence of the id is checked, not the
   * view's class.
   */
  @NonNull
  public final View tabLayoutDivider;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView tvCoursecompletion;

  @NonNull
  public final LinearLayout tvCoursecompletionLy;

  /**
   * Nullable, so a layout without tv_greetings still binds, and code that sets the greeting text
   * must check for null first.
   */
  @Nullable
  public final AppCompatTextView tvGreetings;

  @NonNull
  public final AppCompatTextView tvLine1;

  @NonNull
  public final AppCompatTextView tvLine3;

  @NonNull
  public final AppCompatTextView tvNotiCount;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final ConstraintLayout txtheaderlayout;

  @NonNull
  public final ViewPager viewPager;

  private MyCoursesBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout bannerlayout, @NonNull ConstraintLayout circlelayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout container,
      @NonNull ConstraintLayout courseLayout, @NonNull View courseSpinner,
      @NonNull TextView courseSpinner1, @NonNull MovableFloatingAction fab,
      @Nullable FloatingActionButton fab1, @Nullable FloatingActionButton fab2,
      @Nullable FloatingActionButton fab3, @Nullable FloatingActionButton fab4,
      @Nullable FloatingActionButton fab5, @Nullable FloatingActionButton fab6,
      @Nullable AppCompatImageView floatingIcon, @Nullable FloatingLayout floatingLayout,
      @NonNull Flow flow, @NonNull AppCompatImageView freshdeskHelp,
      @NonNull ConstraintLayout homeRootLayout, @NonNull ConstraintLayout homeToolBar,
      @NonNull AppCompatImageView ivCircleTick1, @NonNull AppCompatImageView ivCircleTick2,
      @NonNull AppCompatImageView ivCircleTick3, @NonNull AppCompatImageView ivExpandarrow,
      @NonNull AppCompatImageView ivNotification, @NonNull AppCompatImageView ivProfilePic,
      @Nullable AppCompatImageView ivRoadMap, @NonNull AppCompatImageView ivSearch,
      @NonNull ConstraintLayout layoutErrorScreen, @NonNull ConstraintLayout layoutNocourse,
      @NonNull AppCompatImageView noCourseImg,
      @NonNull ConstraintLayout parentConstraintLayout, @NonNull CardView profileCard,
      @NonNull RecyclerView rvBanner, @NonNull NestedScrollView scrollview,
      @NonNull AppCompatSpinner spinneruii, @NonNull Button stepUIBtn,
      @NonNull AppCompatImageView stepui, @NonNull TextView stepuiTitle, @NonNull TabLayout tabLayout,
      @NonNull View tabLayoutDivider, @NonNull TextView textView2,
      @NonNull ImageView tvCoursecompletion, @NonNull LinearLayout tvCoursecompletionLy,
      @Nullable AppCompatTextView tvGreetings, @NonNull AppCompatTextView tvLine1,
      @NonNull AppCompatTextView tvLine3, @NonNull AppCompatTextView tvNotiCount,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2,
      @NonNull AppCompatTextView tvTitle3, @NonNull AppCompatTextView tvUsername,
      @NonNull ConstraintLayout txtheaderlayout, @NonNull ViewPager viewPager) {
    // rootView and container receive the same object from bind, one typed through the
    // constructor's first parameter and one through the container parameter.
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerlayout = bannerlayout;
    this.circlelayout = circlelayout;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.courseLayout = courseLayout;
    this.courseSpinner = courseSpinner;
    this.courseSpinner1 = courseSpinner1;
    this.fab = fab;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.fab3 = fab3;
    this.fab4 = fab4;
    this.fab5 = fab5;
    this.fab6 = fab6;
    this.floatingIcon = floatingIcon;
    this.floatingLayout = floatingLayout;
    this.flow = flow;
    this.freshdeskHelp = freshdeskHelp;
    this.homeRootLayout = homeRootLayout;
    this.homeToolBar = homeToolBar;
    this.ivCircleTick1 = ivCircleTick1;
    this.ivCircleTick2 = ivCircleTick2;
    this.ivCircleTick3 = ivCircleTick3;
    this.ivExpandarrow = ivExpandarrow;
    this.ivNotification = ivNotification;
    this.ivProfilePic = ivProfilePic;
    this.ivRoadMap = ivRoadMap;
    this.ivSearch = ivSearch;
    this.layoutErrorScreen = layoutErrorScreen;
    this.layoutNocourse = layoutNocourse;
    this.noCourseImg = noCourseImg;
    this.parentConstraintLayout = parentConstraintLayout;
    this.profileCard = profileCard;
    this.rvBanner = rvBanner;
    this.scrollview = scrollview;
    this.spinneruii = spinneruii;
    this.stepUIBtn = stepUIBtn;
    this.stepui = stepui;
    this.stepuiTitle = stepuiTitle;
    this.tabLayout = tabLayout;
    this.tabLayoutDivider = tabLayoutDivider;
    this.textView2 = textView2;
    this.tvCoursecompletion = tvCoursecompletion;
    this.tvCoursecompletionLy = tvCoursecompletionLy;
    this.tvGreetings = tvGreetings;
    this.tvLine1 = tvLine1;
    this.tvLine3 = tvLine3;
    this.tvNotiCount = tvNotiCount;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvUsername = tvUsername;
    this.txtheaderlayout = txtheaderlayout;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding, so generic code can get the root without knowing this class; the result
   * is the CoordinatorLayout that was passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no layout params from a
   * parent until some caller adds it to one.
   */
  @NonNull
  public static MyCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView; with a null parent and true this throws a NullPointerException.
   */
  @NonNull
  public static MyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params from the
    // parent without attaching; attaching is then done by hand below only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.my_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds on the inflated root, not on parent, so the ids are looked up under the my_courses
    // root even after it has been added to parent.
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing required id, and a ClassCastException
   * if the root is not a CoordinatorLayout or a found view is not of its field's type.
   */
  @NonNull
  public static MyCoursesBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id; optional views may stay null.
    int id;
    // Each failed check breaks out of this labeled block to the throw below; the only way the
    // method returns normally is the constructor call at the end of the block.
    missingId: {
      // id is set before each required lookup so that, after a break, it still holds the id that
      // failed and the error message can name it.
      id = R.id.appbar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and the generic result is cast to the declared type on assignment.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bannerlayout;
      ConstraintLayout bannerlayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerlayout == null) {
        break missingId;
      }

      id = R.id.circlelayout;
      ConstraintLayout circlelayout = ViewBindings.findChildViewById(rootView, id);
      if (circlelayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root itself is not among its own children, so it is taken by a cast rather than a
      // lookup; this cast throws if the root is not a CoordinatorLayout.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.course_layout;
      ConstraintLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.course_spinner;
      View courseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (courseSpinner == null) {
        break missingId;
      }

      id = R.id.course_spinner1;
      TextView courseSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (courseSpinner1 == null) {
        break missingId;
      }

      id = R.id.fab;
      MovableFloatingAction fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Optional lookups pass the id directly and leave id unchanged, so a null here never breaks
      // out and never shows up in the error message.
      FloatingActionButton fab1 = ViewBindings.findChildViewById(rootView, R.id.fab1);

      FloatingActionButton fab2 = ViewBindings.findChildViewById(rootView, R.id.fab2);

      FloatingActionButton fab3 = ViewBindings.findChildViewById(rootView, R.id.fab3);

      FloatingActionButton fab4 = ViewBindings.findChildViewById(rootView, R.id.fab4);

      FloatingActionButton fab5 = ViewBindings.findChildViewById(rootView, R.id.fab5);

      FloatingActionButton fab6 = ViewBindings.findChildViewById(rootView, R.id.fab6);

      // floatingIcon and floatingLayout follow the same optional pattern as the fab1 to fab6
      // lookups and may be stored as null.
      AppCompatImageView floatingIcon = ViewBindings.findChildViewById(rootView, R.id.floatingIcon);

      FloatingLayout floatingLayout = ViewBindings.findChildViewById(rootView, R.id.floatingLayout);

      // Required checks resume here; when a required id is missing, the ones after it are never
      // looked up, so only the first missing id in this order is reported.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.freshdesk_help;
      AppCompatImageView freshdeskHelp = ViewBindings.findChildViewById(rootView, id);
      if (freshdeskHelp == null) {
        break missingId;
      }

      id = R.id.home_root_layout;
      ConstraintLayout homeRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRootLayout == null) {
        break missingId;
      }

      id = R.id.home_tool_bar;
      ConstraintLayout homeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolBar == null) {
        break missingId;
      }

      id = R.id.iv_circle_tick1;
      AppCompatImageView ivCircleTick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleTick1 == null) {
        break missingId;
      }

      id = R.id.iv_circle_tick2;
      AppCompatImageView ivCircleTick2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleTick2 == null) {
        break missingId;
      }

      id = R.id.iv_circle_tick3;
      AppCompatImageView ivCircleTick3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleTick3 == null) {
        break missingId;
      }

      id = R.id.iv_expandarrow;
      AppCompatImageView ivExpandarrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandarrow == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      AppCompatImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      // The only optional lookup among the iv_ image views, so a layout without iv_road_map still
      // binds while all the other iv_ ids are required.
      AppCompatImageView ivRoadMap = ViewBindings.findChildViewById(rootView, R.id.iv_road_map);

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_error_screen;
      ConstraintLayout layoutErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorScreen == null) {
        break missingId;
      }

      id = R.id.layout_nocourse;
      ConstraintLayout layoutNocourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutNocourse == null) {
        break missingId;
      }

      id = R.id.no_course_img;
      AppCompatImageView noCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (noCourseImg == null) {
        break missingId;
      }

      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.profile_card;
      CardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.spinneruii;
      AppCompatSpinner spinneruii = ViewBindings.findChildViewById(rootView, id);
      if (spinneruii == null) {
        break missingId;
      }

      id = R.id.stepUI_btn;
      Button stepUIBtn = ViewBindings.findChildViewById(rootView, id);
      if (stepUIBtn == null) {
        break missingId;
      }

      id = R.id.stepui;
      AppCompatImageView stepui = ViewBindings.findChildViewById(rootView, id);
      if (stepui == null) {
        break missingId;
      }

      id = R.id.stepui_title;
      TextView stepuiTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepuiTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_divider;
      // The lookup succeeds for any view class because the local is typed View; a missing id still
      // breaks out like the others.
      View tabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDivider == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_coursecompletion;
      ImageView tvCoursecompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursecompletion == null) {
        break missingId;
      }

      id = R.id.tv_coursecompletion_ly;
      LinearLayout tvCoursecompletionLy = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursecompletionLy == null) {
        break missingId;
      }

      // Optional like ivRoadMap: a missing tv_greetings yields null instead of an error, and id
      // keeps the value tv_coursecompletion_ly set.
      AppCompatTextView tvGreetings = ViewBindings.findChildViewById(rootView, R.id.tv_greetings);

      id = R.id.tv_line1;
      AppCompatTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      AppCompatTextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_noti_count;
      AppCompatTextView tvNotiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiCount == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.txtheaderlayout;
      ConstraintLayout txtheaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (txtheaderlayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last required lookup; if view_pager is the only id missing, every earlier lookup ran and
      // the error names view_pager.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every required lookup found a view, and the root is cast again for the
      // rootView parameter. For example, a layout lacking fab3 and tv_greetings still reaches this
      // call with those two arguments null.
      return new MyCoursesBinding((CoordinatorLayout) rootView, appbar, bannerlayout, circlelayout,
          collapsingToolbar, container, courseLayout, courseSpinner, courseSpinner1, fab, fab1,
          fab2, fab3, fab4, fab5, fab6, floatingIcon, floatingLayout, flow, freshdeskHelp,
          homeRootLayout, homeToolBar, ivCircleTick1, ivCircleTick2, ivCircleTick3, ivExpandarrow,
          ivNotification, ivProfilePic, ivRoadMap, ivSearch, layoutErrorScreen, layoutNocourse,
          noCourseImg, parentConstraintLayout, profileCard, rvBanner, scrollview, spinneruii,
          stepUIBtn, stepui, stepuiTitle, tabLayout, tabLayoutDivider, textView2, tvCoursecompletion,
          tvCoursecompletionLy, tvGreetings, tvLine1, tvLine3, tvNotiCount, tvTitle1, tvTitle2,
          tvTitle3, tvUsername, txtheaderlayout, viewPager);
    }
    // id holds the last required id that was tried, the one that came back null. For example, if
    // tv_title2 is missing, the lookups up to tv_title1 succeed, id is set to tv_title2, and its
    // resource name is fetched here.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the name in package:type/entry form, so for a missing flow view the
    // message ends in id/flow.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
