/*
 * Gives typed access to the views of the profile_screen layout, so callers reach each one through
 * a field rather than looking it up by id. Both inflate overloads inflate that layout, add it to a
 * parent only when asked, and hand the root to bind. bind looks up every child by id and throws on
 * the first required view that is absent, naming its resource; otherwise it passes every view to
 * the private constructor. Required references are therefore non-null on any returned instance,
 * while nine optional ones are null when the tree lacks them. All fields are final, so a binding
 * reflects exactly the views found when bind ran.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.valrolor.collegeconnect.R;
import com.valrolor.collegeconnect.commons.MultiSpinnerSearch;
import com.valrolor.collegeconnect.commons.SingleSpinnerSearch;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * implementing ViewBinding lets generic code reach the root through getRoot.
 */
public final class ProfileScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is named after its view id with underscores removed and the following letter
   * upper-cased, for example Country_ly becomes CountryLy and tv_Department_ly becomes
   * tvDepartmentLy, so search the layout by that id when changing a field.
   */
  @NonNull
  public final TextInputLayout CountryLy;

  /**
   * NonNull fields are never null on a returned binding, because bind throws before the
   * constructor runs if any of them is absent.
   */
  @NonNull
  public final AppCompatImageButton btnEdit;

  @NonNull
  public final AppCompatButton btncancel;

  @NonNull
  public final AppCompatButton btnsave;

  @NonNull
  public final AppCompatImageView cameraEdit;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ConstraintLayout constraint3;

  @NonNull
  public final ConstraintLayout constraint4;

  @NonNull
  public final ConstraintLayout constraint5;

  @NonNull
  public final ConstraintLayout constraint6;

  @NonNull
  public final ConstraintLayout constraint7;

  /**
   * Optional: bind stores null here when no matching id exists under the root, so check before
   * use; the same holds for every Nullable field below.
   */
  @Nullable
  public final SingleSpinnerSearch countryspinner;

  @Nullable
  public final SingleSpinnerSearch countryspinnerSpinner;

  @NonNull
  public final TextInputLayout districtLy;

  @NonNull
  public final SingleSpinnerSearch districtspinner;

  @NonNull
  public final ConstraintLayout editorConstraintWraper;

  @NonNull
  public final AppCompatEditText etCollegeName;

  @NonNull
  public final AppCompatEditText etDeptName;

  @Nullable
  public final FrameLayout frameLayout;

  @Nullable
  public final TextView genderStar;

  @NonNull
  public final AppCompatImageView ivBack;

  @Nullable
  public final MultiSpinnerSearch languageSpinner;

  @Nullable
  public final MultiSpinnerSearch languageSpinnerDatum;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @Nullable
  public final TextView locationStar;

  @NonNull
  public final AppCompatButton logout;

  @Nullable
  public final ComposeView profileComposeView;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radiocommongender;

  @NonNull
  public final RadioGroup radiogroupGender;

  @NonNull
  public final RecyclerView recyclerContainer;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextInputLayout stateLy;

  @NonNull
  public final SingleSpinnerSearch statespinner;

  @NonNull
  public final TextInputLayout tvCollegeLy;

  @NonNull
  public final TextInputLayout tvDepartmentLy;

  @NonNull
  public final AppCompatTextView tvGenderTitle;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvProfileaddress;

  @NonNull
  public final AppCompatTextView tvProfiledate;

  @NonNull
  public final AppCompatTextView tvProfilegender;

  @NonNull
  public final AppCompatTextView tvProfilegendercontent;

  @NonNull
  public final AppCompatTextView tvProfilename;

  @NonNull
  public final AppCompatTextView tvTittle;

  @NonNull
  public final AppCompatTextView tvUploadHint;

  @Nullable
  public final TextView tvUploadImage;

  /**
   * Arguments are positional and many share a type, such as seven ConstraintLayouts and over a
   * dozen AppCompatTextViews, so the call in bind must list views in exactly this order. A swap
   * still compiles and silently binds a field to the wrong view.
   */
  private ProfileScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout CountryLy, @NonNull AppCompatImageButton btnEdit,
      @NonNull AppCompatButton btncancel, @NonNull AppCompatButton btnsave,
      @NonNull AppCompatImageView cameraEdit, @NonNull ConstraintLayout constraint1,
      @NonNull ConstraintLayout constraint2, @NonNull ConstraintLayout constraint3,
      @NonNull ConstraintLayout constraint4, @NonNull ConstraintLayout constraint5,
      @NonNull ConstraintLayout constraint6, @NonNull ConstraintLayout constraint7,
      @Nullable SingleSpinnerSearch countryspinner,
      @Nullable SingleSpinnerSearch countryspinnerSpinner, @NonNull TextInputLayout districtLy,
      @NonNull SingleSpinnerSearch districtspinner, @NonNull ConstraintLayout editorConstraintWraper,
      @NonNull AppCompatEditText etCollegeName, @NonNull AppCompatEditText etDeptName,
      @Nullable FrameLayout frameLayout, @Nullable TextView genderStar,
      @NonNull AppCompatImageView ivBack, @Nullable MultiSpinnerSearch languageSpinner,
      @Nullable MultiSpinnerSearch languageSpinnerDatum, @NonNull ProgressBar loadingProgressBar,
      @Nullable TextView locationStar, @NonNull AppCompatButton logout,
      @Nullable ComposeView profileComposeView, @NonNull AppCompatImageView profileImage,
      @NonNull RadioButton radioFemale, @NonNull RadioButton radioMale,
      @NonNull RadioButton radiocommongender, @NonNull RadioGroup radiogroupGender,
      @NonNull RecyclerView recyclerContainer, @NonNull ScrollView scrollview,
      @NonNull TextInputLayout stateLy, @NonNull SingleSpinnerSearch statespinner,
      @NonNull TextInputLayout tvCollegeLy, @NonNull TextInputLayout tvDepartmentLy,
      @NonNull AppCompatTextView tvGenderTitle, @NonNull AppCompatTextView tvLocationTitle,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvProfileaddress,
      @NonNull AppCompatTextView tvProfiledate, @NonNull AppCompatTextView tvProfilegender,
      @NonNull AppCompatTextView tvProfilegendercontent, @NonNull AppCompatTextView tvProfilename,
      @NonNull AppCompatTextView tvTittle, @NonNull AppCompatTextView tvUploadHint,
      @Nullable TextView tvUploadImage) {
    this.rootView = rootView;
    this.CountryLy = CountryLy;
    this.btnEdit = btnEdit;
    this.btncancel = btncancel;
    this.btnsave = btnsave;
    this.cameraEdit = cameraEdit;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.constraint3 = constraint3;
    this.constraint4 = constraint4;
    this.constraint5 = constraint5;
    this.constraint6 = constraint6;
    this.constraint7 = constraint7;
    this.countryspinner = countryspinner;
    this.countryspinnerSpinner = countryspinnerSpinner;
    this.districtLy = districtLy;
    this.districtspinner = districtspinner;
    this.editorConstraintWraper = editorConstraintWraper;
    this.etCollegeName = etCollegeName;
    this.etDeptName = etDeptName;
    this.frameLayout = frameLayout;
    this.genderStar = genderStar;
    this.ivBack = ivBack;
    this.languageSpinner = languageSpinner;
    this.languageSpinnerDatum = languageSpinnerDatum;
    this.loadingProgressBar = loadingProgressBar;
    this.locationStar = locationStar;
    this.logout = logout;
    this.profileComposeView = profileComposeView;
    this.profileImage = profileImage;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.radiocommongender = radiocommongender;
    this.radiogroupGender = radiogroupGender;
    this.recyclerContainer = recyclerContainer;
    this.scrollview = scrollview;
    this.stateLy = stateLy;
    this.statespinner = statespinner;
    this.tvCollegeLy = tvCollegeLy;
    this.tvDepartmentLy = tvDepartmentLy;
    this.tvGenderTitle = tvGenderTitle;
    this.tvLocationTitle = tvLocationTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvProfileaddress = tvProfileaddress;
    this.tvProfiledate = tvProfiledate;
    this.tvProfilegender = tvProfilegender;
    this.tvProfilegendercontent = tvProfilegendercontent;
    this.tvProfilename = tvProfilename;
    this.tvTittle = tvTittle;
    this.tvUploadHint = tvUploadHint;
    this.tvUploadImage = tvUploadImage;
  }

  /**
   * Returns the same view that was passed to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps the inflater from attaching so the step below controls it.
    View root = inflater.inflate(R.layout.profile_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks the freshly inflated tree, so a layout missing a required id fails here at
    // inflation time.
    return bind(root);
  }

  /**
   * Required ids are checked in field order, so the reported id is the earliest missing one in
   * that order, not necessarily the only one.
   */
  @NonNull
  public static ProfileScreenBinding bind(@NonNull View rootView) {
    // Required views break out with the id of the first one missing; optional views may be null.
    int id;
    // A break from this labelled block skips the return and falls through to the throw after it.
    // The block itself always ends in a return, so the code after it runs only through a break.
    missingId: {
      // id is assigned before each required lookup so that after a break it still holds the id of
      // the lookup that just failed.
      id = R.id.Country_ly;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the declared type at assignment, so a view with the right id but the wrong class throws
      // ClassCastException rather than yielding null.
      TextInputLayout CountryLy = ViewBindings.findChildViewById(rootView, id);
      if (CountryLy == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btncancel;
      AppCompatButton btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btnsave;
      AppCompatButton btnsave = ViewBindings.findChildViewById(rootView, id);
      if (btnsave == null) {
        break missingId;
      }

      id = R.id.cameraEdit;
      AppCompatImageView cameraEdit = ViewBindings.findChildViewById(rootView, id);
      if (cameraEdit == null) {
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

      id = R.id.constraint3;
      ConstraintLayout constraint3 = ViewBindings.findChildViewById(rootView, id);
      if (constraint3 == null) {
        break missingId;
      }

      id = R.id.constraint4;
      ConstraintLayout constraint4 = ViewBindings.findChildViewById(rootView, id);
      if (constraint4 == null) {
        break missingId;
      }

      id = R.id.constraint5;
      ConstraintLayout constraint5 = ViewBindings.findChildViewById(rootView, id);
      if (constraint5 == null) {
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

      // Optional lookups neither set id nor break, so an absent optional view never ends the block
      // and never appears in the error message.
      SingleSpinnerSearch countryspinner = ViewBindings.findChildViewById(rootView, R.id.countryspinner);

      SingleSpinnerSearch countryspinnerSpinner = ViewBindings.findChildViewById(rootView, R.id.countryspinnerSpinner);

      id = R.id.district_ly;
      TextInputLayout districtLy = ViewBindings.findChildViewById(rootView, id);
      if (districtLy == null) {
        break missingId;
      }

      id = R.id.districtspinner;
      SingleSpinnerSearch districtspinner = ViewBindings.findChildViewById(rootView, id);
      if (districtspinner == null) {
        break missingId;
      }

      id = R.id.editorConstraintWraper;
      ConstraintLayout editorConstraintWraper = ViewBindings.findChildViewById(rootView, id);
      if (editorConstraintWraper == null) {
        break missingId;
      }

      id = R.id.etCollegeName;
      AppCompatEditText etCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (etCollegeName == null) {
        break missingId;
      }

      id = R.id.etDeptName;
      AppCompatEditText etDeptName = ViewBindings.findChildViewById(rootView, id);
      if (etDeptName == null) {
        break missingId;
      }

      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);

      TextView genderStar = ViewBindings.findChildViewById(rootView, R.id.gender_star);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      MultiSpinnerSearch languageSpinner = ViewBindings.findChildViewById(rootView, R.id.languageSpinner);

      MultiSpinnerSearch languageSpinnerDatum = ViewBindings.findChildViewById(rootView, R.id.languageSpinnerDatum);

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      TextView locationStar = ViewBindings.findChildViewById(rootView, R.id.location_star);

      id = R.id.logout;
      AppCompatButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      ComposeView profileComposeView = ViewBindings.findChildViewById(rootView, R.id.profile_compose_view);

      id = R.id.profileImage;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radiocommongender;
      RadioButton radiocommongender = ViewBindings.findChildViewById(rootView, id);
      if (radiocommongender == null) {
        break missingId;
      }

      id = R.id.radiogroupGender;
      RadioGroup radiogroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupGender == null) {
        break missingId;
      }

      id = R.id.recyclerContainer;
      RecyclerView recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.state_ly;
      TextInputLayout stateLy = ViewBindings.findChildViewById(rootView, id);
      if (stateLy == null) {
        break missingId;
      }

      id = R.id.statespinner;
      SingleSpinnerSearch statespinner = ViewBindings.findChildViewById(rootView, id);
      if (statespinner == null) {
        break missingId;
      }

      id = R.id.tv_college_ly;
      TextInputLayout tvCollegeLy = ViewBindings.findChildViewById(rootView, id);
      if (tvCollegeLy == null) {
        break missingId;
      }

      id = R.id.tv_Department_ly;
      TextInputLayout tvDepartmentLy = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentLy == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      AppCompatTextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      AppCompatTextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_pageTitle;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvProfileaddress;
      AppCompatTextView tvProfileaddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileaddress == null) {
        break missingId;
      }

      id = R.id.tvProfiledate;
      AppCompatTextView tvProfiledate = ViewBindings.findChildViewById(rootView, id);
      if (tvProfiledate == null) {
        break missingId;
      }

      id = R.id.tvProfilegender;
      AppCompatTextView tvProfilegender = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilegender == null) {
        break missingId;
      }

      id = R.id.tv_profilegendercontent;
      AppCompatTextView tvProfilegendercontent = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilegendercontent == null) {
        break missingId;
      }

      id = R.id.tvProfilename;
      AppCompatTextView tvProfilename = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilename == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tv_uploadHint;
      AppCompatTextView tvUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHint == null) {
        break missingId;
      }

      TextView tvUploadImage = ViewBindings.findChildViewById(rootView, R.id.tvUploadImage);

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every lookup succeeded.
      return new ProfileScreenBinding((ConstraintLayout) rootView, CountryLy, btnEdit, btncancel,
          btnsave, cameraEdit, constraint1, constraint2, constraint3, constraint4, constraint5,
          constraint6, constraint7, countryspinner, countryspinnerSpinner, districtLy,
          districtspinner, editorConstraintWraper, etCollegeName, etDeptName, frameLayout,
          genderStar, ivBack, languageSpinner, languageSpinnerDatum, loadingProgressBar,
          locationStar, logout, profileComposeView, profileImage, radioFemale, radioMale,
          radiocommongender, radiogroupGender, recyclerContainer, scrollview, stateLy, statespinner,
          tvCollegeLy, tvDepartmentLy, tvGenderTitle, tvLocationTitle, tvPageTitle,
          tvProfileaddress, tvProfiledate, tvProfilegender, tvProfilegendercontent, tvProfilename,
          tvTittle, tvUploadHint, tvUploadImage);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // package:id/btnEdit when the btnEdit lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message then reads "Missing required view with ID: package:id/btnEdit", which names the
    // id to restore in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
