/*
 * Binds the fragment_assessment layout, whose root is a SwipeRefreshLayout holding a pie chart,
 * two RecyclerViews, text and icon views, and an optional included toolbar. Fields marked
 * @Nullable are looked up without a check and stay null when absent. The other fields are
 * required, and bind throws on the first one missing. The root is also exposed as swiperefresh, so
 * rootView and swiperefresh are the same object. When the toolbar is present, it is bound through
 * CommonToolbarBinding, so its inner views are reached through a nested binding.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.valrolor.collegeconnect.R;

public final class FragmentAssessmentBinding implements ViewBinding {
  /**
   * The SwipeRefreshLayout passed to bind; it is the same object as swiperefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Optional: bind stores null when no bannerlayout view exists, so check it before use.
   */
  @Nullable
  public final ConstraintLayout bannerlayout;

  @Nullable
  public final CardView cardView;

  @Nullable
  public final ConstraintLayout clToolbar;

  @Nullable
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  /**
   * Optional here, unlike the progress bars in the other bindings, which are required; it is null
   * when the layout lacks it.
   */
  @Nullable
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView rvLp;

  @NonNull
  public final RecyclerView rvSelflearningReport;

  /**
   * A PieChart from the com.github.mikephil.charting library; required, so bind fails if it is
   * absent.
   */
  @NonNull
  public final PieChart semiPiechart;

  @Nullable
  public final ConstraintLayout semiPiechartContent;

  @NonNull
  public final AppCompatTextView separator;

  /**
   * Not looked up by id: it is the root itself, so it can never be a missing child.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * A nested binding that is null when no toolbar view exists; the included layout is bound only
   * when it is found.
   */
  @Nullable
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  /**
   * Typed as a plain View, so calling text methods on it needs a cast to the class the layout
   * actually uses.
   */
  @NonNull
  public final View tvDetails;

  @NonNull
  public final AppCompatTextView tvLearningProcess;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPiechartTextvalue;

  @NonNull
  public final AppCompatTextView tvPiechartValue;

  @NonNull
  public final AppCompatTextView tvSfReport;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @Nullable
  public final AppCompatTextView tvTittle;

  private FragmentAssessmentBinding(@NonNull SwipeRefreshLayout rootView,
      @Nullable ConstraintLayout bannerlayout, @Nullable CardView cardView,
      @Nullable ConstraintLayout clToolbar, @Nullable AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2,
      @Nullable ProgressBar loadingProgressBar, @NonNull RecyclerView rvLp,
      @NonNull RecyclerView rvSelflearningReport, @NonNull PieChart semiPiechart,
      @Nullable ConstraintLayout semiPiechartContent, @NonNull AppCompatTextView separator,
      @NonNull SwipeRefreshLayout swiperefresh, @Nullable CommonToolbarBinding toolbar,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvContent2,
      @NonNull View tvDetails, @NonNull AppCompatTextView tvLearningProcess,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvPiechartTextvalue,
      @NonNull AppCompatTextView tvPiechartValue, @NonNull AppCompatTextView tvSfReport,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2,
      @Nullable AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.bannerlayout = bannerlayout;
    this.cardView = cardView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.loadingProgressBar = loadingProgressBar;
    this.rvLp = rvLp;
    this.rvSelflearningReport = rvSelflearningReport;
    this.semiPiechart = semiPiechart;
    this.semiPiechartContent = semiPiechartContent;
    this.separator = separator;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDetails = tvDetails;
    this.tvLearningProcess = tvLearningProcess;
    this.tvPageTitle = tvPageTitle;
    this.tvPiechartTextvalue = tvPiechartTextvalue;
    this.tvPiechartValue = tvPiechartValue;
    this.tvSfReport = tvSfReport;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is this layout's root, which bind casts to
    // SwipeRefreshLayout; attaching here would return the parent and make that cast fail.
    View root = inflater.inflate(R.layout.fragment_assessment, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing;
    // optional views may stay null.
    int id;
    missingId: {
      // Optional lookups still overwrite id, which does not affect the message: every break comes
      // right after the assignment of the id it reports, so the message always names the view that
      // failed.
      id = R.id.bannerlayout;
      ConstraintLayout bannerlayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_icon1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);

      // Example: with both icons present but no rv_lp, ivIcon1 and ivIcon2 pass,
      // loading_progress_bar's result is kept even if null, and the break here reports R.id.rv_lp.
      id = R.id.rv_lp;
      RecyclerView rvLp = ViewBindings.findChildViewById(rootView, id);
      if (rvLp == null) {
        break missingId;
      }

      id = R.id.rv_selflearning_report;
      RecyclerView rvSelflearningReport = ViewBindings.findChildViewById(rootView, id);
      if (rvSelflearningReport == null) {
        break missingId;
      }

      id = R.id.semi_piechart;
      PieChart semiPiechart = ViewBindings.findChildViewById(rootView, id);
      if (semiPiechart == null) {
        break missingId;
      }

      id = R.id.semi_piechart_content;
      ConstraintLayout semiPiechartContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.separator;
      AppCompatTextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // A cast with no lookup: a root that is not a SwipeRefreshLayout throws ClassCastException
      // here, before the remaining lookups run.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      CommonToolbarBinding binding_toolbar;
      // The nested bind runs only for a toolbar that was found; any exception
      // CommonToolbarBinding.bind throws propagates from here unchanged.
      if (toolbar != null) {
        binding_toolbar = CommonToolbarBinding.bind(toolbar);
      } else {
        binding_toolbar = null;
      }

      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class carrying this id passes the check.
      id = R.id.tv_details;
      View tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_learning_process;
      AppCompatTextView tvLearningProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningProcess == null) {
        break missingId;
      }

      id = R.id.tv_pageTitle;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_piechart_textvalue;
      AppCompatTextView tvPiechartTextvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvPiechartTextvalue == null) {
        break missingId;
      }

      id = R.id.tv_piechart_value;
      AppCompatTextView tvPiechartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPiechartValue == null) {
        break missingId;
      }

      id = R.id.tv_sf_report;
      AppCompatTextView tvSfReport = ViewBindings.findChildViewById(rootView, id);
      if (tvSfReport == null) {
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

      // The last lookup is optional, so a missing tv_tittle never reaches the throw below.
      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);

      // The root is passed twice, once as rootView and once as swiperefresh.
      return new FragmentAssessmentBinding((SwipeRefreshLayout) rootView, bannerlayout, cardView,
          clToolbar, ivBack, ivIcon1, ivIcon2, loadingProgressBar, rvLp, rvSelflearningReport,
          semiPiechart, semiPiechartContent, separator, swiperefresh, binding_toolbar, tvContent1,
          tvContent2, tvDetails, tvLearningProcess, tvPageTitle, tvPiechartTextvalue,
          tvPiechartValue, tvSfReport, tvTitle1, tvTitle2, tvTittle);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name, so a missing tv_sf_report is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
