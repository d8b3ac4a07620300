/*
 * Abstract data-binding base for a profile screen. It shows name, phone and email rows, each with
 * label and value TextViews, an email verification status icon and an included header. All view
 * references are final and fixed in the constructor. Only the UpdateProfileNewVM can change,
 * through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.UpdateProfileNewVM;

public abstract class ProfileBinding extends ViewDataBinding {
  /**
   * Non-final and null by default, so layout expressions must cope with no view model having been
   * set.
   */
  public UpdateProfileNewVM viewModel;

  @NonNull
  public final TextView editEmail;

  @NonNull
  public final TextView editEmailEdit;

  @NonNull
  public final TextView editName;

  @NonNull
  public final TextView editPhone;

  @NonNull
  public final TextView emaiIdConstant;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final ImageView emailVerifyStatus;

  @NonNull
  public final AppHeaderBinding header;

  @NonNull
  public final LinearLayout liContent;

  @NonNull
  public final LinearLayout llEmaiConstant;

  @NonNull
  public final TextView namePofile;

  @NonNull
  public final TextView namePofileConst;

  @NonNull
  public final TextView phoneId;

  @NonNull
  public final TextView phoneIdConstant;

  @NonNull
  public final RelativeLayout rvEmail;

  @NonNull
  public final RelativeLayout rvPhone;

  @NonNull
  public final RelativeLayout rvProfile;

  @NonNull
  public final View viewEmail;

  /**
   * The header arrives as the included layout's own binding rather than as a View, so its inner
   * views are reached through the header's fields.
   */
  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editEmail, TextView editEmailEdit, TextView editName, TextView editPhone,
      TextView emaiIdConstant, TextView emailId, ImageView emailVerifyStatus,
      AppHeaderBinding header, LinearLayout liContent, LinearLayout llEmaiConstant,
      TextView namePofile, TextView namePofileConst, TextView phoneId, TextView phoneIdConstant,
      RelativeLayout rvEmail, RelativeLayout rvPhone, RelativeLayout rvProfile, View viewEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEmail = editEmail;
    this.editEmailEdit = editEmailEdit;
    this.editName = editName;
    this.editPhone = editPhone;
    this.emaiIdConstant = emaiIdConstant;
    this.emailId = emailId;
    this.emailVerifyStatus = emailVerifyStatus;
    this.header = header;
    this.liContent = liContent;
    this.llEmaiConstant = llEmaiConstant;
    this.namePofile = namePofile;
    this.namePofileConst = namePofileConst;
    this.phoneId = phoneId;
    this.phoneIdConstant = phoneIdConstant;
    this.rvEmail = rvEmail;
    this.rvPhone = rvPhone;
    this.rvProfile = rvProfile;
    this.viewEmail = viewEmail;
  }

  /**
   * Implemented by the concrete subclass; null is accepted by the annotation.
   */
  public abstract void setViewModel(@Nullable UpdateProfileNewVM viewModel);
}
