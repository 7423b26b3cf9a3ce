/*
 * Holds typed references to the views of the assessmentreport1c layout, so callers reach them
 * through fields instead of repeated id lookups. Each static inflate method builds the view tree
 * from that layout and hands its root to bind. bind looks up each required id under the root,
 * stops at the first one it does not find, and otherwise passes every view to the private
 * constructor. The root must be a SwipeRefreshLayout, and the view under the header id is wrapped
 * in its own CommonToolbarBinding. All fields are final and set once, so a binding always reflects
 * the tree it was built from.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.valrolor.collegeconnect.R;

/**
 * Instances come only from inflate or bind, because the constructor is private; each instance
 * pairs one view hierarchy with the fields below.
 */
public final class Assessmentreport1cBinding implements ViewBinding {
    /**
     * Filled from R.id.NoTopics, which keeps its mixed-case spelling; the declared type of this
     * and every other field must match the class of the view in the layout, or bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView NoTopics;

    @NonNull
    public final AppCompatTextView NoWeeks;

    @NonNull
    public final AppCompatTextView ScoreObtaine;

    @NonNull
    public final ConstraintLayout Scorelayout;

    @NonNull
    public final AppCompatTextView TotalScore;

    @NonNull
    public final CardView activitesCv;

    @NonNull
    public final ConstraintLayout activitesLy;

    @NonNull
    public final ConstraintLayout bannerlayout;

    /**
     * Found under R.id.barChart35 with the BarChart type from the MPAndroidChart library; bind
     * only locates the chart and does no chart setup of its own.
     */
    @NonNull
    public final BarChart barChart35;

    @NonNull
    public final CardView cardView1;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final CardView cardView6;

    @NonNull
    public final CardView cardView7;

    @NonNull
    public final ConstraintLayout constraint1;

    @NonNull
    public final ConstraintLayout constraint2;

    @NonNull
    public final ConstraintLayout constraint6;

    @NonNull
    public final ConstraintLayout constraint7;

    @NonNull
    public final CardView cvInfoFinalScoreonec;

    @NonNull
    public final CardView cvInfoGragePointsonec;

    @NonNull
    public final AppCompatTextView durationSpent;

    @NonNull
    public final ConstraintLayout gradeLy;

    /**
     * Unlike the other fields, this is a nested binding rather than a view: bind wraps the view
     * found under R.id.header with CommonToolbarBinding.bind and stores the result here.
     */
    @NonNull
    public final CommonToolbarBinding header;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView ivIco;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivIcon2;

    @NonNull
    public final AppCompatImageView ivIcon6;

    @NonNull
    public final AppCompatImageView ivIcon7;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final AppCompatImageView ivInfoGrafePoints;

    /**
     * A plain android.widget.ProgressBar, resolved by the same id lookup as the other child views.
     */
    @NonNull
    public final ProgressBar loadingProgressBar;

    /**
     * The PieChart fields are resolved the same way as barChart35, and each has its own null check
     * in bind.
     */
    @NonNull
    public final PieChart pieChart1;

    @NonNull
    public final PieChart pieChart12;

    @NonNull
    public final PieChart pieChart16;

    @NonNull
    public final ConstraintLayout pointsLy;

    @NonNull
    public final AppCompatTextView separator;

    /**
     * Private and returned by getRoot; it is the same object as swipeRefresh, since bind casts the
     * root once for each and runs no lookup for either.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Holds the root itself rather than a child found by id, giving public named access to the
     * refresh container that getRoot also returns.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final AppCompatTextView tvActivities;

    @NonNull
    public final AppCompatTextView tvAssesment;

    @NonNull
    public final AppCompatTextView tvAssessGrade;

    @NonNull
    public final AppCompatTextView tvAssessPoints;

    @NonNull
    public final AppCompatTextView tvFinalScore;

    @NonNull
    public final AppCompatTextView tvGrade;

    @NonNull
    public final AppCompatTextView tvPints;

    @NonNull
    public final AppCompatTextView tvPostscores;

    @NonNull
    public final AppCompatTextView tvProj;

    @NonNull
    public final AppCompatTextView tvProject;

    @NonNull
    public final AppCompatTextView tvScore11;

    @NonNull
    public final AppCompatTextView tvScore12;

    @NonNull
    public final AppCompatTextView tvScore13;

    @NonNull
    public final AppCompatTextView tvScore14;

    @NonNull
    public final AppCompatTextView tvScore15;

    @NonNull
    public final AppCompatTextView tvSelf;

    @NonNull
    public final AppCompatTextView tvSelflearnings;

    private Assessmentreport1cBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull AppCompatTextView NoTopics, @NonNull AppCompatTextView NoWeeks,
            @NonNull AppCompatTextView ScoreObtaine, @NonNull ConstraintLayout Scorelayout,
            @NonNull AppCompatTextView TotalScore, @NonNull CardView activitesCv,
            @NonNull ConstraintLayout activitesLy, @NonNull ConstraintLayout bannerlayout,
            @NonNull BarChart barChart35, @NonNull CardView cardView1, @NonNull CardView cardView2,
            @NonNull CardView cardView6, @NonNull CardView cardView7,
            @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout constraint2,
            @NonNull ConstraintLayout constraint6, @NonNull ConstraintLayout constraint7,
            @NonNull CardView cvInfoFinalScoreonec, @NonNull CardView cvInfoGragePointsonec,
            @NonNull AppCompatTextView durationSpent, @NonNull ConstraintLayout gradeLy,
            @NonNull CommonToolbarBinding header, @NonNull AppCompatImageView icon,
            @NonNull AppCompatImageView ivIco, @NonNull AppCompatImageView ivIcon,
            @NonNull AppCompatImageView ivIcon2, @NonNull AppCompatImageView ivIcon6,
            @NonNull AppCompatImageView ivIcon7, @NonNull AppCompatImageView ivInfo,
            @NonNull AppCompatImageView ivInfoGrafePoints, @NonNull ProgressBar loadingProgressBar,
            @NonNull PieChart pieChart1, @NonNull PieChart pieChart12, @NonNull PieChart pieChart16,
            @NonNull ConstraintLayout pointsLy, @NonNull AppCompatTextView separator,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvActivities,
            @NonNull AppCompatTextView tvAssesment, @NonNull AppCompatTextView tvAssessGrade,
            @NonNull AppCompatTextView tvAssessPoints, @NonNull AppCompatTextView tvFinalScore,
            @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView tvPints,
            @NonNull AppCompatTextView tvPostscores, @NonNull AppCompatTextView tvProj,
            @NonNull AppCompatTextView tvProject, @NonNull AppCompatTextView tvScore11,
            @NonNull AppCompatTextView tvScore12, @NonNull AppCompatTextView tvScore13,
            @NonNull AppCompatTextView tvScore14, @NonNull AppCompatTextView tvScore15,
            @NonNull AppCompatTextView tvSelf, @NonNull AppCompatTextView tvSelflearnings) {
        this.rootView = rootView;
        this.NoTopics = NoTopics;
        this.NoWeeks = NoWeeks;
        this.ScoreObtaine = ScoreObtaine;
        this.Scorelayout = Scorelayout;
        this.TotalScore = TotalScore;
        this.activitesCv = activitesCv;
        this.activitesLy = activitesLy;
        this.bannerlayout = bannerlayout;
        this.barChart35 = barChart35;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView6 = cardView6;
        this.cardView7 = cardView7;
        this.constraint1 = constraint1;
        this.constraint2 = constraint2;
        this.constraint6 = constraint6;
        this.constraint7 = constraint7;
        this.cvInfoFinalScoreonec = cvInfoFinalScoreonec;
        this.cvInfoGragePointsonec = cvInfoGragePointsonec;
        this.durationSpent = durationSpent;
        this.gradeLy = gradeLy;
        this.header = header;
        this.icon = icon;
        this.ivIco = ivIco;
        this.ivIcon = ivIcon;
        this.ivIcon2 = ivIcon2;
        this.ivIcon6 = ivIcon6;
        this.ivIcon7 = ivIcon7;
        this.ivInfo = ivInfo;
        this.ivInfoGrafePoints = ivInfoGrafePoints;
        this.loadingProgressBar = loadingProgressBar;
        this.pieChart1 = pieChart1;
        this.pieChart12 = pieChart12;
        this.pieChart16 = pieChart16;
        this.pointsLy = pointsLy;
        this.separator = separator;
        this.swipeRefresh = swipeRefresh;
        this.tvActivities = tvActivities;
        this.tvAssesment = tvAssesment;
        this.tvAssessGrade = tvAssessGrade;
        this.tvAssessPoints = tvAssessPoints;
        this.tvFinalScore = tvFinalScore;
        this.tvGrade = tvGrade;
        this.tvPints = tvPints;
        this.tvPostscores = tvPostscores;
        this.tvProj = tvProj;
        this.tvProject = tvProject;
        this.tvScore11 = tvScore11;
        this.tvScore12 = tvScore12;
        this.tvScore13 = tvScore13;
        this.tvScore14 = tvScore14;
        this.tvScore15 = tvScore15;
        this.tvSelf = tvSelf;
        this.tvSelflearnings = tvSelflearnings;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        // Returns the stored root without any lookup; it is the same SwipeRefreshLayout instance
        // held in swipeRefresh.
        return rootView;
    }

    @NonNull
    public static Assessmentreport1cBinding inflate(@NonNull LayoutInflater inflater) {
        // Form with no parent: the tree is inflated without layout params taken from a parent and
        // left detached, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Assessmentreport1cBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach. Passing the
        // parent still lets the inflater build layout params for the root from the parent's type.
        // Attaching happens separately below, so root stays the layout's own top view rather than
        // the parent, which inflate returns when it attaches.
        View root = inflater.inflate(R.layout.assessmentreport1c, parent, false);
        // attachToParent set to true requires a non-null parent, since addView is then called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id fails with the inflated root already added
        // to the parent.
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as its root is a SwipeRefreshLayout holding
     * every required id. The lookups run in a fixed order and the first missing id ends the
     * search, so if two ids are absent only the earlier one in this order is reported.
     */
    @NonNull
    public static Assessmentreport1cBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // The labeled block acts as a single exit for failure: each break missingId jumps past the
        // return to the exception code below, with id still holding the last id tried. Example: if
        // R.id.tv_grade is absent, every lookup before it succeeds, id is set to R.id.tv_grade,
        // the lookup returns null, the break leaves the block, and the message names tv_grade.
        missingId: {
            id = R.id.NoTopics;
            // findChildViewById is generic, so the result is cast to AppCompatTextView on
            // assignment; a view with this id but a different class throws ClassCastException here
            // instead of reaching the null check.
            AppCompatTextView NoTopics = ViewBindings.findChildViewById(rootView, id);
            if (NoTopics == null) {
                break missingId;
            }

            id = R.id.NoWeeks;
            AppCompatTextView NoWeeks = ViewBindings.findChildViewById(rootView, id);
            if (NoWeeks == null) {
                break missingId;
            }

            id = R.id.ScoreObtaine;
            AppCompatTextView ScoreObtaine = ViewBindings.findChildViewById(rootView, id);
            if (ScoreObtaine == null) {
                break missingId;
            }

            id = R.id.Scorelayout;
            ConstraintLayout Scorelayout = ViewBindings.findChildViewById(rootView, id);
            if (Scorelayout == null) {
                break missingId;
            }

            id = R.id.TotalScore;
            AppCompatTextView TotalScore = ViewBindings.findChildViewById(rootView, id);
            if (TotalScore == null) {
                break missingId;
            }

            // Snake-case ids map to camel-case fields, so activites_cv becomes activitesCv; ids
            // already written in mixed case, such as NoTopics and Scorelayout, keep their
            // spelling.
            id = R.id.activites_cv;
            CardView activitesCv = ViewBindings.findChildViewById(rootView, id);
            if (activitesCv == null) {
                break missingId;
            }

            id = R.id.activites_ly;
            ConstraintLayout activitesLy = ViewBindings.findChildViewById(rootView, id);
            if (activitesLy == null) {
                break missingId;
            }

            id = R.id.bannerlayout;
            ConstraintLayout bannerlayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerlayout == null) {
                break missingId;
            }

            id = R.id.barChart35;
            BarChart barChart35 = ViewBindings.findChildViewById(rootView, id);
            if (barChart35 == null) {
                break missingId;
            }

            id = R.id.card_view1;
            CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
            if (cardView1 == null) {
                break missingId;
            }

            id = R.id.card_view2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.card_view6;
            CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
            if (cardView6 == null) {
                break missingId;
            }

            id = R.id.card_view7;
            CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
            if (cardView7 == null) {
                break missingId;
            }

            id = R.id.constraint1;
            ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
            if (constraint1 == null) {
                break missingId;
            }

            id = R.id.constraint2;
            ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
            if (constraint2 == null) {
                break missingId;
            }

            id = R.id.constraint6;
            ConstraintLayout constraint6 = ViewBindings.findChildViewById(rootView, id);
            if (constraint6 == null) {
                break missingId;
            }

            id = R.id.constraint7;
            ConstraintLayout constraint7 = ViewBindings.findChildViewById(rootView, id);
            if (constraint7 == null) {
                break missingId;
            }

            id = R.id.cv_info_final_scoreonec;
            CardView cvInfoFinalScoreonec = ViewBindings.findChildViewById(rootView, id);
            if (cvInfoFinalScoreonec == null) {
                break missingId;
            }

            id = R.id.cv_info_gragePointsonec;
            CardView cvInfoGragePointsonec = ViewBindings.findChildViewById(rootView, id);
            if (cvInfoGragePointsonec == null) {
                break missingId;
            }

            id = R.id.duration_spent;
            AppCompatTextView durationSpent = ViewBindings.findChildViewById(rootView, id);
            if (durationSpent == null) {
                break missingId;
            }

            id = R.id.grade_ly;
            ConstraintLayout gradeLy = ViewBindings.findChildViewById(rootView, id);
            if (gradeLy == null) {
                break missingId;
            }

            id = R.id.header;
            // The header is fetched as a plain View because only the nested binding needs typed
            // access to its children.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Runs only once the header view is known to be non-null; anything
            // CommonToolbarBinding.bind throws propagates straight out of this method without
            // passing through the missingId exit below.
            CommonToolbarBinding headerBinding = CommonToolbarBinding.bind(header);

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iv_ico;
            AppCompatImageView ivIco = ViewBindings.findChildViewById(rootView, id);
            if (ivIco == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon2;
            AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_icon6;
            AppCompatImageView ivIcon6 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon6 == null) {
                break missingId;
            }

            id = R.id.iv_icon7;
            AppCompatImageView ivIcon7 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon7 == null) {
                break missingId;
            }

            id = R.id.iv_info;
            AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.iv_info_grafe_points;
            AppCompatImageView ivInfoGrafePoints = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoGrafePoints == null) {
                break missingId;
            }

            id = R.id.loading_progress_bar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.pieChart1;
            PieChart pieChart1 = ViewBindings.findChildViewById(rootView, id);
            if (pieChart1 == null) {
                break missingId;
            }

            id = R.id.pieChart12;
            PieChart pieChart12 = ViewBindings.findChildViewById(rootView, id);
            if (pieChart12 == null) {
                break missingId;
            }

            id = R.id.pieChart16;
            PieChart pieChart16 = ViewBindings.findChildViewById(rootView, id);
            if (pieChart16 == null) {
                break missingId;
            }

            id = R.id.points_ly;
            ConstraintLayout pointsLy = ViewBindings.findChildViewById(rootView, id);
            if (pointsLy == null) {
                break missingId;
            }

            id = R.id.separator;
            AppCompatTextView separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // There is no lookup here because the root itself is the refresh container. The cast
            // throws ClassCastException if bind is given a root of another type, and the later ids
            // are then never checked.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            id = R.id.tv_activities;
            AppCompatTextView tvActivities = ViewBindings.findChildViewById(rootView, id);
            if (tvActivities == null) {
                break missingId;
            }

            id = R.id.tv_assesment;
            AppCompatTextView tvAssesment = ViewBindings.findChildViewById(rootView, id);
            if (tvAssesment == null) {
                break missingId;
            }

            id = R.id.tv_assess_grade;
            AppCompatTextView tvAssessGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvAssessGrade == null) {
                break missingId;
            }

            id = R.id.tv_assess_points;
            AppCompatTextView tvAssessPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvAssessPoints == null) {
                break missingId;
            }

            id = R.id.tv_final_score;
            AppCompatTextView tvFinalScore = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalScore == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_pints;
            AppCompatTextView tvPints = ViewBindings.findChildViewById(rootView, id);
            if (tvPints == null) {
                break missingId;
            }

            id = R.id.tv_postscores;
            AppCompatTextView tvPostscores = ViewBindings.findChildViewById(rootView, id);
            if (tvPostscores == null) {
                break missingId;
            }

            id = R.id.tv_proj;
            AppCompatTextView tvProj = ViewBindings.findChildViewById(rootView, id);
            if (tvProj == null) {
                break missingId;
            }

            id = R.id.tv_project;
            AppCompatTextView tvProject = ViewBindings.findChildViewById(rootView, id);
            if (tvProject == null) {
                break missingId;
            }

            // The id keeps its underscores and digits while the field drops them, so tvScore11
            // maps to R.id.tv_score1_1. Each of the five score views has its own check, so a
            // layout missing only tv_score1_3 fails naming that id even if its neighbours exist.
            id = R.id.tv_score1_1;
            AppCompatTextView tvScore11 = ViewBindings.findChildViewById(rootView, id);
            if (tvScore11 == null) {
                break missingId;
            }

            id = R.id.tv_score1_2;
            AppCompatTextView tvScore12 = ViewBindings.findChildViewById(rootView, id);
            if (tvScore12 == null) {
                break missingId;
            }

            id = R.id.tv_score1_3;
            AppCompatTextView tvScore13 = ViewBindings.findChildViewById(rootView, id);
            if (tvScore13 == null) {
                break missingId;
            }

            id = R.id.tv_score1_4;
            AppCompatTextView tvScore14 = ViewBindings.findChildViewById(rootView, id);
            if (tvScore14 == null) {
                break missingId;
            }

            id = R.id.tv_score1_5;
            AppCompatTextView tvScore15 = ViewBindings.findChildViewById(rootView, id);
            if (tvScore15 == null) {
                break missingId;
            }

            id = R.id.tv_self;
            AppCompatTextView tvSelf = ViewBindings.findChildViewById(rootView, id);
            if (tvSelf == null) {
                break missingId;
            }

            // This is the last lookup. Passing this check is the only route to the return below,
            // so every field of a binding that exists is non-null.
            id = R.id.tv_selflearnings;
            AppCompatTextView tvSelflearnings = ViewBindings.findChildViewById(rootView, id);
            if (tvSelflearnings == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter and also passed in as
            // swipeRefresh, so the two fields hold one object.
            return new Assessmentreport1cBinding((SwipeRefreshLayout) rootView, NoTopics, NoWeeks,
                    ScoreObtaine, Scorelayout, TotalScore, activitesCv, activitesLy, bannerlayout,
                    barChart35, cardView1, cardView2, cardView6, cardView7, constraint1,
                    constraint2, constraint6, constraint7, cvInfoFinalScoreonec,
                    cvInfoGragePointsonec, durationSpent, gradeLy, headerBinding, icon, ivIco,
                    ivIcon, ivIcon2, ivIcon6, ivIcon7, ivInfo, ivInfoGrafePoints, loadingProgressBar,
                    pieChart1, pieChart12, pieChart16, pointsLy, separator, swipeRefresh, tvActivities,
                    tvAssesment, tvAssessGrade, tvAssessPoints, tvFinalScore, tvGrade, tvPints,
                    tvPostscores, tvProj, tvProject, tvScore11, tvScore12, tvScore13, tvScore14,
                    tvScore15, tvSelf, tvSelflearnings);
        }
        // getResourceName turns the numeric id into its full resource name, in package:type/entry
        // form, so the message is readable; it throws Resources.NotFoundException if the id cannot
        // be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no try block, and a layout that lacks
        // a required view fails here at bind time rather than at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
