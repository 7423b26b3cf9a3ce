/*
 * Binds the fragment_learner_progression layout, whose root must be a ConstraintLayout, to
 * thirty-five typed fields, some of them nested bindings. inflate builds the tree and calls bind.
 * bind looks up each id in a fixed order and breaks out at the first required view that is absent;
 * otherwise it passes every result, by position, to the private constructor. Twelve fields are
 * @Nullable and stay null when the layout lacks them, including the header and tabHeader nested
 * bindings, so callers must null-check them. The no-course panel is a required nested
 * NoCourseLayoutBinding.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.valrolor.collegeconnect.R;

public final class FragmentLearnerProgressionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast. The same holds for
   * pieChartCv and selflearningCv.
   */
  @NonNull
  public final View activitesCv;

  /**
   * descriptionLayout and descriptionLayout1 are looked up independently and are both optional, so
   * either, both or neither may be null.
   */
  @Nullable
  public final ConstraintLayout descriptionLayout;

  @Nullable
  public final ConstraintLayout descriptionLayout1;

  /**
   * Null when the layout has no header view; otherwise it wraps that view's toolbar children.
   */
  @Nullable
  public final CommonToolbarBinding header;

  /**
   * The three unsuffixed status icons are required, while their _1 variants below are optional.
   */
  @NonNull
  public final AppCompatImageView ivCompleted;

  @Nullable
  public final AppCompatImageView ivCompleted1;

  @NonNull
  public final AppCompatImageView ivInprogress;

  @Nullable
  public final AppCompatImageView ivInprogress1;

  @NonNull
  public final AppCompatImageView ivWeekReport;

  @NonNull
  public final AppCompatImageView ivYettostart;

  @Nullable
  public final AppCompatImageView ivYettostart1;

  @NonNull
  public final ConstraintLayout layoutNodata;

  /**
   * The progress bar and its LinearLayout wrapper are looked up independently, so either can be
   * null while the other is present.
   */
  @Nullable
  public final ProgressBar loadingProgressBar;

  @Nullable
  public final LinearLayout loadingProgressBarLayout;

  /**
   * Required, unlike header and tabHeader. bind throws if the nocourselayout view is absent,
   * before any wrapping happens.
   */
  @NonNull
  public final NoCourseLayoutBinding nocourselayout;

  /**
   * A chart view from the MPAndroidChart library. It is looked up like any other child, and bind
   * only requires that it exist.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final View pieChartCv;

  @NonNull
  public final RecyclerView rvLpactivities;

  @NonNull
  public final RecyclerView rvSelflearning;

  @NonNull
  public final View selflearningCv;

  /**
   * Null when the tab_header view is absent, whereas tabLayout and viewPager are always set.
   */
  @Nullable
  public final TabHeaderBinding tabHeader;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * toggleLayout and its two toggle text views are all required, so bind fails if any one of them
   * is absent.
   */
  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final AppCompatTextView tvActivities;

  @NonNull
  public final AppCompatTextView tvActivitiesToggle;

  @NonNull
  public final AppCompatTextView tvCompleted;

  /**
   * The suffixed text views tvCompleted2, tvInprogress2 and tvYettostar2 are optional, while their
   * unsuffixed counterparts are required.
   */
  @Nullable
  public final AppCompatTextView tvCompleted2;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvInprogress;

  @Nullable
  public final AppCompatTextView tvInprogress2;

  @NonNull
  public final AppCompatTextView tvSelflearning;

  @NonNull
  public final AppCompatTextView tvSelflearningToggle;

  @Nullable
  public final AppCompatTextView tvYettostar2;

  @NonNull
  public final AppCompatTextView tvYettostart;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are positional and many share a type, so the call in bind must keep this exact
   * order. Swapping two AppCompatTextView arguments would still compile and bind the wrong views.
   */
  private FragmentLearnerProgressionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View activitesCv, @Nullable ConstraintLayout descriptionLayout,
      @Nullable ConstraintLayout descriptionLayout1, @Nullable CommonToolbarBinding header,
      @NonNull AppCompatImageView ivCompleted, @Nullable AppCompatImageView ivCompleted1,
      @NonNull AppCompatImageView ivInprogress, @Nullable AppCompatImageView ivInprogress1,
      @NonNull AppCompatImageView ivWeekReport, @NonNull AppCompatImageView ivYettostart,
      @Nullable AppCompatImageView ivYettostart1, @NonNull ConstraintLayout layoutNodata,
      @Nullable ProgressBar loadingProgressBar, @Nullable LinearLayout loadingProgressBarLayout,
      @NonNull NoCourseLayoutBinding nocourselayout, @NonNull PieChart pieChart,
      @NonNull View pieChartCv, @NonNull RecyclerView rvLpactivities,
      @NonNull RecyclerView rvSelflearning, @NonNull View selflearningCv,
      @Nullable TabHeaderBinding tabHeader, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout toggleLayout, @NonNull AppCompatTextView tvActivities,
      @NonNull AppCompatTextView tvActivitiesToggle, @NonNull AppCompatTextView tvCompleted,
      @Nullable AppCompatTextView tvCompleted2, @NonNull AppCompatTextView tvDetails,
      @NonNull AppCompatTextView tvInprogress, @Nullable AppCompatTextView tvInprogress2,
      @NonNull AppCompatTextView tvSelflearning, @NonNull AppCompatTextView tvSelflearningToggle,
      @Nullable AppCompatTextView tvYettostar2, @NonNull AppCompatTextView tvYettostart,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activitesCv = activitesCv;
    this.descriptionLayout = descriptionLayout;
    this.descriptionLayout1 = descriptionLayout1;
    this.header = header;
    this.ivCompleted = ivCompleted;
    this.ivCompleted1 = ivCompleted1;
    this.ivInprogress = ivInprogress;
    this.ivInprogress1 = ivInprogress1;
    this.ivWeekReport = ivWeekReport;
    this.ivYettostart = ivYettostart;
    this.ivYettostart1 = ivYettostart1;
    this.layoutNodata = layoutNodata;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingProgressBarLayout = loadingProgressBarLayout;
    this.nocourselayout = nocourselayout;
    this.pieChart = pieChart;
    this.pieChartCv = pieChartCv;
    this.rvLpactivities = rvLpactivities;
    this.rvSelflearning = rvSelflearning;
    this.selflearningCv = selflearningCv;
    this.tabHeader = tabHeader;
    this.tabLayout = tabLayout;
    this.toggleLayout = toggleLayout;
    this.tvActivities = tvActivities;
    this.tvActivitiesToggle = tvActivitiesToggle;
    this.tvCompleted = tvCompleted;
    this.tvCompleted2 = tvCompleted2;
    this.tvDetails = tvDetails;
    this.tvInprogress = tvInprogress;
    this.tvInprogress2 = tvInprogress2;
    this.tvSelflearning = tvSelflearning;
    this.tvSelflearningToggle = tvSelflearningToggle;
    this.tvYettostar2 = tvYettostar2;
    this.tvYettostart = tvYettostart;
    this.viewPager = viewPager;
  }

  /**
   * Typed as ConstraintLayout, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnerProgressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnerProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root itself only when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_learner_progression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnerProgressionBinding bind(@NonNull View rootView) {
    // Optional views may stay null; a missing required view ends in the exception below.
    int id;
    missingId: {
      id = R.id.activites_cv;
      // A required view breaks to the throw at its first absence, so every later lookup is
      // skipped. Optional views below are kept as found, possibly null.
      View activitesCv = ViewBindings.findChildViewById(rootView, id);
      if (activitesCv == null) {
        break missingId;
      }

      // Optional lookups still assign id, but they never break, so at the throw id always holds a
      // required view's id.
      id = R.id.descriptionLayout;
      ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.descriptionLayout_1;
      ConstraintLayout descriptionLayout1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header;
      // Bound only when present; otherwise header stays null, matching its @Nullable field.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      CommonToolbarBinding header = null;
      if (headerView != null) {
        header = CommonToolbarBinding.bind(headerView);
      }

      id = R.id.iv_completed;
      AppCompatImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.iv_completed_1;
      AppCompatImageView ivCompleted1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_inprogress;
      AppCompatImageView ivInprogress = ViewBindings.findChildViewById(rootView, id);
      if (ivInprogress == null) {
        break missingId;
      }

      id = R.id.iv_inprogress_1;
      AppCompatImageView ivInprogress1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_week_report;
      AppCompatImageView ivWeekReport = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekReport == null) {
        break missingId;
      }

      id = R.id.iv_yettostart;
      AppCompatImageView ivYettostart = ViewBindings.findChildViewById(rootView, id);
      if (ivYettostart == null) {
        break missingId;
      }

      id = R.id.iv_yettostart_1;
      AppCompatImageView ivYettostart1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layout_nodata;
      ConstraintLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      // Optional, so an absent progress bar or progress layout does not stop the lookup chain.
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.loading_progress_bar_layout;
      LinearLayout loadingProgressBarLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.nocourselayout;
      // Unlike header, this nested view is mandatory. If it is absent, the code breaks before
      // NoCourseLayoutBinding.bind is ever called.
      View nocourselayout = ViewBindings.findChildViewById(rootView, id);
      if (nocourselayout == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates as is, not through the missing-view
      // message below.
      NoCourseLayoutBinding binding_nocourselayout = NoCourseLayoutBinding.bind(nocourselayout);

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pie_chart_cv;
      View pieChartCv = ViewBindings.findChildViewById(rootView, id);
      if (pieChartCv == null) {
        break missingId;
      }

      id = R.id.rv_lpactivities;
      RecyclerView rvLpactivities = ViewBindings.findChildViewById(rootView, id);
      if (rvLpactivities == null) {
        break missingId;
      }

      id = R.id.rv_selflearning;
      RecyclerView rvSelflearning = ViewBindings.findChildViewById(rootView, id);
      if (rvSelflearning == null) {
        break missingId;
      }

      id = R.id.selflearning_cv;
      View selflearningCv = ViewBindings.findChildViewById(rootView, id);
      if (selflearningCv == null) {
        break missingId;
      }

      id = R.id.tab_header;
      // Handled like header: optional, and wrapped in a TabHeaderBinding only when found.
      View tabHeader = ViewBindings.findChildViewById(rootView, id);
      TabHeaderBinding binding_tabHeader = null;
      if (tabHeader != null) {
        binding_tabHeader = TabHeaderBinding.bind(tabHeader);
      }

      id = R.id.tab_layout;
      // TabLayout comes from the Material Components library. It is required even though tabHeader
      // is not.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      LinearLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.tv_activities;
      AppCompatTextView tvActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvActivities == null) {
        break missingId;
      }

      id = R.id.tv_activities_toggle;
      AppCompatTextView tvActivitiesToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesToggle == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      AppCompatTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_completed_2;
      AppCompatTextView tvCompleted2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_details;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_inprogress;
      AppCompatTextView tvInprogress = ViewBindings.findChildViewById(rootView, id);
      if (tvInprogress == null) {
        break missingId;
      }

      id = R.id.tv_inprogress_2;
      AppCompatTextView tvInprogress2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_selflearning;
      AppCompatTextView tvSelflearning = ViewBindings.findChildViewById(rootView, id);
      if (tvSelflearning == null) {
        break missingId;
      }

      id = R.id.tv_selflearning_toggle;
      AppCompatTextView tvSelflearningToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelflearningToggle == null) {
        break missingId;
      }

      id = R.id.tv_yettostar_2;
      AppCompatTextView tvYettostar2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_yettostart;
      AppCompatTextView tvYettostart = ViewBindings.findChildViewById(rootView, id);
      if (tvYettostart == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup; reaching the return means all twenty-three required views were found.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every required lookup succeeds, so a root of
      // another type throws ClassCastException rather than the missing-view error. header,
      // binding_tabHeader and the other optional values may be null here.
      return new FragmentLearnerProgressionBinding((ConstraintLayout) rootView, activitesCv,
          descriptionLayout, descriptionLayout1, header, ivCompleted, ivCompleted1, ivInprogress,
          ivInprogress1, ivWeekReport, ivYettostart, ivYettostart1, layoutNodata, loadingProgressBar,
          loadingProgressBarLayout, binding_nocourselayout, pieChart, pieChartCv, rvLpactivities,
          rvSelflearning, selflearningCv, binding_tabHeader, tabLayout, toggleLayout, tvActivities,
          tvActivitiesToggle, tvCompleted, tvCompleted2, tvDetails, tvInprogress, tvInprogress2,
          tvSelflearning, tvSelflearningToggle, tvYettostar2, tvYettostart, viewPager);
    }
    // The message carries the full resource name, e.g.
    // "com.valrolor.collegeconnect:id/view_pager" when view_pager is the only required view
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // With tv_details and view_pager both absent, only tv_details is named, because the break at
    // tv_details skips every later lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
