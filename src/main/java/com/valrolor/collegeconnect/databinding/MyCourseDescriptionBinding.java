/*
 * Connects the views of the my_course_description layout, whose root is a DrawerLayout, to typed
 * public fields so that callers can reach them without calling findViewById themselves. Callers
 * either use one of the inflate methods, which build the view tree and hand its root to bind, or
 * call bind directly on a tree they already have. bind looks up each child by resource id in a
 * fixed order and stops with a NullPointerException at the first required view it cannot find.
 * Views with no null check are stored as they are found, so those fields may hold null. The
 * binding holds only references into the tree; it creates and copies no views.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.valrolor.collegeconnect.R;
import com.valrolor.collegeconnect.commons.RipplePulseLayout;
import com.valrolor.collegeconnect.utils.MovableFloatingAction;

/**
 * A holder class of final references, built only through bind; its fields are set once in the
 * constructor and never changed afterwards, so one instance stays tied to the single view tree it
 * was bound to.
 */
public final class MyCourseDescriptionBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind passes the same cast object here and to
   * drawerLayout, so both fields refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View backDrop;

  /**
   * A ConstraintLayout helper that bind looks up by id like any other child; it is required, so a
   * layout without it fails to bind.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final FrameLayout bottomLayout;

  @Nullable
  public final AppCompatButton btnDislike;

  @Nullable
  public final AppCompatButton btnLike;

  /**
   * Optional like btnDislike; bind stores the lookup result whether or not it found the view.
   */
  @Nullable
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatTextView courseDescTv;

  @NonNull
  public final ConstraintLayout courseDetailsLayout;

  @NonNull
  public final AppCompatTextView courseTitleTv;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MovableFloatingAction fabAdd;

  @NonNull
  public final FloatingActionButton fabCall;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCourseThumbnail;

  @NonNull
  public final MovableFloatingAction ivHamburger;

  @NonNull
  public final View ivHamburger1;

  @NonNull
  public final RipplePulseLayout ivPlayicon;

  @NonNull
  public final ImageView ivPlayicon1;

  @NonNull
  public final ImageView ivPlayicon14;

  @NonNull
  public final LinearLayout ivPlayicon5;

  /**
   * Optional container; bind keeps it even when null, so code that hides or shows it must handle a
   * null field.
   */
  @Nullable
  public final LinearLayout likeDislike;

  @NonNull
  public final LinearLayout lytCall;

  @NonNull
  public final LinearLayout lytMic;

  /**
   * A required WebView; if the tree lacks the mWebView id, bind throws before any binding exists,
   * so a non-null binding always carries it.
   */
  @NonNull
  public final WebView mWebView;

  /**
   * Optional scroll container; stays null when the inflated tree has no nested_scrollView id.
   */
  @Nullable
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView offlineImg;

  @NonNull
  public final RelativeLayout offlineVideoLayout;

  @NonNull
  public final RelativeLayout parentcontraintViewpager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final LinearLayoutCompat scroll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabLayoutDivider;

  /**
   * Optional; bind does not check it, so a caller that changes the title area must test for null
   * first.
   */
  @Nullable
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final NavigationView tocDrawerNavigation;

  @NonNull
  public final CardView tocLayout;

  @NonNull
  public final LinearLayout tocLayoutChild;

  @NonNull
  public final LinearLayout tocLayoutParent;

  @NonNull
  public final AppCompatImageView tvBookmark;

  /**
   * Optional text view; bind stores null when the id is absent from the inflated tree.
   */
  @Nullable
  public final AppCompatTextView tvColorstatus;

  @NonNull
  public final AppCompatTextView tvCourseTittle;

  @NonNull
  public final AppCompatImageView tvInfo;

  @NonNull
  public final MovableFloatingAction tvLandscape;

  /**
   * Optional image view; it may be null even though the other tool icons beside it are required.
   */
  @Nullable
  public final AppCompatImageView tvMenu;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout webviewLayout;

  /**
   * Private so that only bind can create a binding, and only after every required lookup has
   * returned non-null; the constructor itself checks nothing and assigns each argument to the
   * field of the same name.
   */
  private MyCourseDescriptionBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View backDrop, @NonNull Barrier barrier2,
      @NonNull FrameLayout bottomLayout, @Nullable AppCompatButton btnDislike,
      @Nullable AppCompatButton btnLike, @Nullable CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatTextView courseDescTv, @NonNull ConstraintLayout courseDetailsLayout,
      @NonNull AppCompatTextView courseTitleTv, @NonNull DrawerLayout drawerLayout,
      @NonNull MovableFloatingAction fabAdd, @NonNull FloatingActionButton fabCall,
      @NonNull ConstraintLayout header, @NonNull AppCompatImageView ivBack,
      @NonNull ShapeableImageView ivCourseThumbnail, @NonNull MovableFloatingAction ivHamburger,
      @NonNull View ivHamburger1, @NonNull RipplePulseLayout ivPlayicon,
      @NonNull ImageView ivPlayicon1, @NonNull ImageView ivPlayicon14,
      @NonNull LinearLayout ivPlayicon5, @Nullable LinearLayout likeDislike,
      @NonNull LinearLayout lytCall, @NonNull LinearLayout lytMic, @NonNull WebView mWebView,
      @Nullable NestedScrollView nestedScrollView, @NonNull ImageView offlineImg,
      @NonNull RelativeLayout offlineVideoLayout,
      @NonNull RelativeLayout parentcontraintViewpager, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar1, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlLay, @NonNull FrameLayout rootContainer,
      @NonNull LinearLayoutCompat scroll, @NonNull TabLayout tabLayout,
      @NonNull View tabLayoutDivider, @Nullable LinearLayout titleLayout,
      @NonNull AppCompatTextView titleTv, @NonNull NavigationView tocDrawerNavigation,
      @NonNull CardView tocLayout, @NonNull LinearLayout tocLayoutChild,
      @NonNull LinearLayout tocLayoutParent, @NonNull AppCompatImageView tvBookmark,
      @Nullable AppCompatTextView tvColorstatus, @NonNull AppCompatTextView tvCourseTittle,
      @NonNull AppCompatImageView tvInfo, @NonNull MovableFloatingAction tvLandscape,
      @Nullable AppCompatImageView tvMenu, @NonNull ViewPager viewPager,
      @NonNull LinearLayout webviewLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backDrop = backDrop;
    this.barrier2 = barrier2;
    this.bottomLayout = bottomLayout;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.courseDescTv = courseDescTv;
    this.courseDetailsLayout = courseDetailsLayout;
    this.courseTitleTv = courseTitleTv;
    this.drawerLayout = drawerLayout;
    this.fabAdd = fabAdd;
    this.fabCall = fabCall;
    this.header = header;
    this.ivBack = ivBack;
    this.ivCourseThumbnail = ivCourseThumbnail;
    this.ivHamburger = ivHamburger;
    this.ivHamburger1 = ivHamburger1;
    this.ivPlayicon = ivPlayicon;
    this.ivPlayicon1 = ivPlayicon1;
    this.ivPlayicon14 = ivPlayicon14;
    this.ivPlayicon5 = ivPlayicon5;
    this.likeDislike = likeDislike;
    this.lytCall = lytCall;
    this.lytMic = lytMic;
    this.mWebView = mWebView;
    this.nestedScrollView = nestedScrollView;
    this.offlineImg = offlineImg;
    this.offlineVideoLayout = offlineVideoLayout;
    this.parentcontraintViewpager = parentcontraintViewpager;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.relativeLayout = relativeLayout;
    this.rlLay = rlLay;
    this.rootContainer = rootContainer;
    this.scroll = scroll;
    this.tabLayout = tabLayout;
    this.tabLayoutDivider = tabLayoutDivider;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.tocDrawerNavigation = tocDrawerNavigation;
    this.tocLayout = tocLayout;
    this.tocLayoutChild = tocLayoutChild;
    this.tocLayoutParent = tocLayoutParent;
    this.tvBookmark = tvBookmark;
    this.tvColorstatus = tvColorstatus;
    this.tvCourseTittle = tvCourseTittle;
    this.tvInfo = tvInfo;
    this.tvLandscape = tvLandscape;
    this.tvMenu = tvMenu;
    this.viewPager = viewPager;
    this.webviewLayout = webviewLayout;
  }

  /**
   * Satisfies ViewBinding with the concrete DrawerLayout type, so callers get the drawer root
   * without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with no parent the inflater has no parent layout
   * params to give the root view.
   */
  @NonNull
  public static MyCourseDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent set to false and adds the root by hand afterwards.
   * Inflating with true would make the inflater return the parent rather than the new root, and
   * bind needs the root itself. When attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static MyCourseDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater size the root from the parent's
    // layout params.
    View root = inflater.inflate(R.layout.my_course_description, parent, false);
    if (attachToParent) {
      // Adds the new root as the last child of parent; this happens before bind runs, so a bind
      // failure still leaves the view attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Maps an existing tree onto a binding. rootView must be the DrawerLayout root of this layout,
   * and the method returns a new binding or throws. Each required id is checked in source order,
   * so the first missing one decides the error message. For example, if back_drop and header were
   * both absent, the message would name back_drop, because its check comes first.
   */
  @NonNull
  public static MyCourseDescriptionBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the first required view that was not found.
    int id;
    // The labelled block lets every missing-view check jump to the single throw after it with one
    // break, and the only way to leave the block without a break is the return at its end.
    missingId: {
      // id is set before each lookup so that, on a break, it already names the view that just
      // failed.
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the children of rootView and returns null, rather
      // than throwing, when nothing matches; the null check that follows turns that null into a
      // break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_drop;
      View backDrop = ViewBindings.findChildViewById(rootView, id);
      if (backDrop == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // This and the next two lookups are optional: there is no break, so a missing view only
      // leaves its local variable null.
      id = R.id.btn_dislike;
      AppCompatButton btnDislike = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_like;
      AppCompatButton btnLike = ViewBindings.findChildViewById(rootView, id);

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.course_desc_tv;
      AppCompatTextView courseDescTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDescTv == null) {
        break missingId;
      }

      id = R.id.course_details_layout;
      ConstraintLayout courseDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsLayout == null) {
        break missingId;
      }

      id = R.id.course_title_tv;
      AppCompatTextView courseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleTv == null) {
        break missingId;
      }

      // The root is cast instead of looked up by id, because it is the tree's top view. A root
      // that is not a DrawerLayout fails here with a ClassCastException, though only after the
      // earlier required views were found; a missing earlier view throws a NullPointerException
      // first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fab_add;
      MovableFloatingAction fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fab_call;
      FloatingActionButton fabCall = ViewBindings.findChildViewById(rootView, id);
      if (fabCall == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_course_thumbnail;
      ShapeableImageView ivCourseThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_hamburger;
      MovableFloatingAction ivHamburger = ViewBindings.findChildViewById(rootView, id);
      if (ivHamburger == null) {
        break missingId;
      }

      id = R.id.iv_hamburger1;
      View ivHamburger1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHamburger1 == null) {
        break missingId;
      }

      // Looked up through the generic findChildViewById, whose result is assigned without a cast
      // here, so a view with this id that is not a RipplePulseLayout fails at this assignment with
      // a ClassCastException rather than a missing-view error.
      id = R.id.iv_playicon;
      RipplePulseLayout ivPlayicon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayicon == null) {
        break missingId;
      }

      id = R.id.iv_playicon1;
      ImageView ivPlayicon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayicon1 == null) {
        break missingId;
      }

      id = R.id.iv_playicon14;
      ImageView ivPlayicon14 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayicon14 == null) {
        break missingId;
      }

      id = R.id.iv_playicon5;
      LinearLayout ivPlayicon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayicon5 == null) {
        break missingId;
      }

      // Optional lookup with no break; likeDislike may be null, matching its @Nullable field.
      id = R.id.like_dislike;
      LinearLayout likeDislike = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lyt_call;
      LinearLayout lytCall = ViewBindings.findChildViewById(rootView, id);
      if (lytCall == null) {
        break missingId;
      }

      id = R.id.lyt_mic;
      LinearLayout lytMic = ViewBindings.findChildViewById(rootView, id);
      if (lytMic == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // Optional; the binding keeps null when the tree has no nested_scrollView.
      id = R.id.nested_scrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.offline_img;
      ImageView offlineImg = ViewBindings.findChildViewById(rootView, id);
      if (offlineImg == null) {
        break missingId;
      }

      id = R.id.offline_video_layout;
      RelativeLayout offlineVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineVideoLayout == null) {
        break missingId;
      }

      id = R.id.parentcontraint_viewpager;
      RelativeLayout parentcontraintViewpager = ViewBindings.findChildViewById(rootView, id);
      if (parentcontraintViewpager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_lay;
      RelativeLayout rlLay = ViewBindings.findChildViewById(rootView, id);
      if (rlLay == null) {
        break missingId;
      }

      id = R.id.root_container;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.scroll;
      LinearLayoutCompat scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_divider;
      View tabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDivider == null) {
        break missingId;
      }

      // Optional; titleLayout may reach the constructor as null.
      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toc_drawer_navigation;
      NavigationView tocDrawerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tocDrawerNavigation == null) {
        break missingId;
      }

      id = R.id.toc_layout;
      CardView tocLayout = ViewBindings.findChildViewById(rootView, id);
      if (tocLayout == null) {
        break missingId;
      }

      id = R.id.toc_layout_child;
      LinearLayout tocLayoutChild = ViewBindings.findChildViewById(rootView, id);
      if (tocLayoutChild == null) {
        break missingId;
      }

      id = R.id.toc_layout_parent;
      LinearLayout tocLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (tocLayoutParent == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      AppCompatImageView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      // Optional; with no check, tvColorstatus goes into the binding even when null.
      id = R.id.tv_colorstatus;
      AppCompatTextView tvColorstatus = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_course_tittle;
      AppCompatTextView tvCourseTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTittle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatImageView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_landscape;
      MovableFloatingAction tvLandscape = ViewBindings.findChildViewById(rootView, id);
      if (tvLandscape == null) {
        break missingId;
      }

      // The last optional lookup; the two required lookups after it still break if their views are
      // missing.
      id = R.id.tv_menu;
      AppCompatImageView tvMenu = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.webviewLayout;
      LinearLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      // Reached only when every required lookup found its view; the root is cast again for the
      // rootView argument, and drawerLayout passes the same object.
      return new MyCourseDescriptionBinding((DrawerLayout) rootView, appBarLayout, backDrop,
          barrier2, bottomLayout, btnDislike, btnLike, collapsingToolbarLayout, courseDescTv,
          courseDetailsLayout, courseTitleTv, drawerLayout, fabAdd, fabCall, header, ivBack,
          ivCourseThumbnail, ivHamburger, ivHamburger1, ivPlayicon, ivPlayicon1, ivPlayicon14,
          ivPlayicon5, likeDislike, lytCall, lytMic, mWebView, nestedScrollView, offlineImg,
          offlineVideoLayout, parentcontraintViewpager, progressBar, progressBar1, relativeLayout,
          rlLay, rootContainer, scroll, tabLayout, tabLayoutDivider, titleLayout, titleTv,
          tocDrawerNavigation, tocLayout, tocLayoutChild, tocLayoutParent, tvBookmark, tvColorstatus,
          tvCourseTittle, tvInfo, tvLandscape, tvMenu, viewPager, webviewLayout);
    }
    // Reached only through a break, with id set to the first missing required view.
    // getResourceName gives the full name in package:type/entry form. For example, a missing
    // header would read "com.valrolor.collegeconnect:id/header".
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException with the full resource name, so the message names the id the tree
    // lacks rather than a field of this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
