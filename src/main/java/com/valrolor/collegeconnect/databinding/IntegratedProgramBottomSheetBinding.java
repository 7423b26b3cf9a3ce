/*
 * Binds a layout whose root is a CoordinatorLayout, holding five radio buttons, six checkboxes and
 * one text view. Callers either inflate the layout through inflate or wrap a view they already
 * have with bind. Both paths end in bind, which checks all twelve children by ID in a fixed order
 * and builds the binding only if each is found. A missing child ends the search at that point and
 * raises a NullPointerException that names the resource ID. All fields are final and set once in
 * the private constructor, so a binding never changes which views it refers to.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

/** A view binding for a layout file. */
public final class IntegratedProgramBottomSheetBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. It is set by casting the view given to bind,
   * not by an ID lookup.
   */
  @NonNull private final CoordinatorLayout rootView;

  /** A view with ID: {@code btn_completed} */
  @NonNull public final AppCompatRadioButton btnCompleted;

  /** A view with ID: {@code btn_course} */
  @NonNull public final AppCompatRadioButton btnCourse;

  /** A view with ID: {@code btn_in_progress} */
  @NonNull public final AppCompatRadioButton btnInProgress;

  /** A view with ID: {@code btn_semester} */
  @NonNull public final AppCompatRadioButton btnSemester;

  /** A view with ID: {@code btn_yet_to_start} */
  @NonNull public final AppCompatRadioButton btnYetToStart;

  /** A view with ID: {@code semester_course_1} */
  @NonNull public final AppCompatCheckBox semesterCourse1;

  /** A view with ID: {@code semester_course_2} */
  @NonNull public final AppCompatCheckBox semesterCourse2;

  /** A view with ID: {@code semester_course_3} */
  @NonNull public final AppCompatCheckBox semesterCourse3;

  /** A view with ID: {@code semester_course_4} */
  @NonNull public final AppCompatCheckBox semesterCourse4;

  /** A view with ID: {@code semester_course_5} */
  @NonNull public final AppCompatCheckBox semesterCourse5;

  /** A view with ID: {@code semester_course_6} */
  @NonNull public final AppCompatCheckBox semesterCourse6;

  /** A view with ID: {@code tv_course_for} */
  @NonNull public final TextView tvCourseFor;

  /**
   * Private, so a binding can only come from bind, after each required child has been checked for
   * null.
   */
  private IntegratedProgramBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatRadioButton btnCompleted, @NonNull AppCompatRadioButton btnCourse,
      @NonNull AppCompatRadioButton btnInProgress, @NonNull AppCompatRadioButton btnSemester,
      @NonNull AppCompatRadioButton btnYetToStart, @NonNull AppCompatCheckBox semesterCourse1,
      @NonNull AppCompatCheckBox semesterCourse2, @NonNull AppCompatCheckBox semesterCourse3,
      @NonNull AppCompatCheckBox semesterCourse4, @NonNull AppCompatCheckBox semesterCourse5,
      @NonNull AppCompatCheckBox semesterCourse6, @NonNull TextView tvCourseFor) {
    this.rootView = rootView;
    this.btnCompleted = btnCompleted;
    this.btnCourse = btnCourse;
    this.btnInProgress = btnInProgress;
    this.btnSemester = btnSemester;
    this.btnYetToStart = btnYetToStart;
    this.semesterCourse1 = semesterCourse1;
    this.semesterCourse2 = semesterCourse2;
    this.semesterCourse3 = semesterCourse3;
    this.semesterCourse4 = semesterCourse4;
    this.semesterCourse5 = semesterCourse5;
    this.semesterCourse6 = semesterCourse6;
    this.tvCourseFor = tvCourseFor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegratedProgramBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegratedProgramBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added to the parent when attachToParent is true.
    // That call needs a non-null parent, otherwise addView throws a NullPointerException. The
    // single-argument overload always passes null and false.
    View root = inflater.inflate(R.layout.integrated_program_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegratedProgramBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. The code after the labeled block reads it to report
    // which view was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below. The lookups therefore stop at the first missing child: if btn_course is absent, the
    // later IDs are never searched.
    missingId: {
      id = R.id.btn_completed;
      AppCompatRadioButton btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.btn_course;
      AppCompatRadioButton btnCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnCourse == null) {
        break missingId;
      }

      id = R.id.btn_in_progress;
      AppCompatRadioButton btnInProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnInProgress == null) {
        break missingId;
      }

      id = R.id.btn_semester;
      AppCompatRadioButton btnSemester = ViewBindings.findChildViewById(rootView, id);
      if (btnSemester == null) {
        break missingId;
      }

      id = R.id.btn_yet_to_start;
      AppCompatRadioButton btnYetToStart = ViewBindings.findChildViewById(rootView, id);
      if (btnYetToStart == null) {
        break missingId;
      }

      // The six checkboxes are looked up in numeric order, from semester_course_1 to
      // semester_course_6, and each one is required.
      id = R.id.semester_course_1;
      AppCompatCheckBox semesterCourse1 = ViewBindings.findChildViewById(rootView, id);
      if (semesterCourse1 == null) {
        break missingId;
      }

      id = R.id.semester_course_2;
      AppCompatCheckBox semesterCourse2 = ViewBindings.findChildViewById(rootView, id);
      if (semesterCourse2 == null) {
        break missingId;
      }

      id = R.id.semester_course_3;
      AppCompatCheckBox semesterCourse3 = ViewBindings.findChildViewById(rootView, id);
      if (semesterCourse3 == null) {
        break missingId;
      }

      id = R.id.semester_course_4;
      AppCompatCheckBox semesterCourse4 = ViewBindings.findChildViewById(rootView, id);
      if (semesterCourse4 == null) {
        break missingId;
      }

      id = R.id.semester_course_5;
      AppCompatCheckBox semesterCourse5 = ViewBindings.findChildViewById(rootView, id);
      if (semesterCourse5 == null) {
        break missingId;
      }

      id = R.id.semester_course_6;
      AppCompatCheckBox semesterCourse6 = ViewBindings.findChildViewById(rootView, id);
      if (semesterCourse6 == null) {
        break missingId;
      }

      id = R.id.tv_course_for;
      TextView tvCourseFor = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseFor == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed. A root that is not a
      // CoordinatorLayout therefore fails with ClassCastException, not with the missing-ID
      // exception.
      return new IntegratedProgramBottomSheetBinding((CoordinatorLayout) rootView, btnCompleted,
          btnCourse, btnInProgress, btnSemester, btnYetToStart, semesterCourse1, semesterCourse2,
          semesterCourse3, semesterCourse4, semesterCourse5, semesterCourse6, tvCourseFor);
    }
    // getResourceName turns the stored ID into its full resource name for the message. If the ID
    // cannot be resolved, that call throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
