/*
 * Binds a RelativeLayout-rooted screen to a ProfileViewModel by copying six
 * ObservableField<String> values into six TextViews. Each field owns one dirty bit: 0x1 homeTitle,
 * 0x2 ntvWelcome, 0x4 reqServiceTitle, 0x8 reqInsTitle, 0x10 languageTitle and 0x20 profileTitle.
 * A newly set view model sets 0x40, and invalidateAll sets 0x80. executeBindings snapshots and
 * clears the bits. For each field whose mask (its own bit plus 0x40 and 0x80) matches, it re-reads
 * the field, re-registers a listener on it and writes its text. Listener callbacks reach
 * onFieldChange, which sets that field's bit so the next pass refreshes only the matching
 * TextView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.ProfileViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityProductNotFoundKtBindingImpl extends DashboardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // Maps view ids found in the layout to slots 7 to 22; slot 0 is the root, and slots 1 to 6 are
    // the text views that receive bound values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362138, 7);
    sViewsWithIds.put(2131362802, 8);
    sViewsWithIds.put(2131362745, 9);
    sViewsWithIds.put(2131362130, 10);
    sViewsWithIds.put(2131363218, 11);
    sViewsWithIds.put(2131362127, 12);
    sViewsWithIds.put(2131363327, 13);
    sViewsWithIds.put(2131362121, 14);
    sViewsWithIds.put(2131362320, 15);
    sViewsWithIds.put(2131362133, 16);
    sViewsWithIds.put(2131362323, 17);
    sViewsWithIds.put(2131362110, 18);
    sViewsWithIds.put(2131362782, 19);
    sViewsWithIds.put(2131362438, 20);
    sViewsWithIds.put(2131362437, 21);
    sViewsWithIds.put(2131362441, 22);
  }
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final TextView languageTitleText;
  @NonNull
  public final TextView homeTitleText;
  @NonNull
  public final TextView profileTitleText;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x80.
   */
  public long mDirtyFlags = -1L;

  public ActivityProductNotFoundKtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the total slot count, 0 through 22, which matches the highest index placed in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  public ActivityProductNotFoundKtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 reserves six observed field slots, one for each ObservableField read in
    // executeBindings.
    super(bindingComponent, root, 6
      , (LinearLayout) bindings[18]
      , (LinearLayout) bindings[14]
      , (LinearLayout) bindings[12]
      , (LinearLayout) bindings[10]
      , (LinearLayout) bindings[16]
      , (FrameLayout) bindings[7]
      , (AppCompatImageView) bindings[15]
      , (AppCompatImageView) bindings[17]
      , (LinearLayout) bindings[21]
      , (LinearLayout) bindings[20]
      , (LinearLayout) bindings[22]
      , (TextView) bindings[1]
      , (CircleImageView) bindings[9]
      , (RelativeLayout) bindings[19]
      , (RelativeLayout) bindings[8]
      , (TextView) bindings[11]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      , (ViewPager2) bindings[13]
      );
    this.rootView = (RelativeLayout) bindings[0];
    // Bound views have their tags cleared once they are stored in fields.
    this.rootView.setTag(null);
    this.languageTitleText = (TextView) bindings[4];
    this.languageTitleText.setTag(null);
    this.homeTitleText = (TextView) bindings[5];
    this.homeTitleText.setTag(null);
    this.profileTitleText = (TextView) bindings[6];
    this.profileTitleText.setTag(null);
    this.ntvWelcome.setTag(null);
    this.tvReqInsTitle.setTag(null);
    this.tvReqServiceTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is the full-rebind bit; every field mask includes it, so the next pass reads all six
      // fields.
      mDirtyFlags = 128L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration calls in executeBindings, 0 for homeTitle
    // through 5 for profileTitle.
    switch (localFieldId) {
      case 0 :
        return onHomeTitleChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onNtvWelcomeChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onReqServiceTitleChanged((ObservableField<String>) object, fieldId);
      case 3 :
        return onReqInsTitleChanged((ObservableField<String>) object, fieldId);
      case 4 :
        return onLanguageTitleChanged((ObservableField<String>) object, fieldId);
      case 5 :
        return onProfileTitleChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @UiThread
  public final boolean onHomeTitleChanged(ObservableField<String> object, int fieldId) {
    // Only field id 0 is handled; it marks bit 0x1 so that only the home title text is refreshed.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @UiThread
  public final boolean onNtvWelcomeChanged(ObservableField<String> object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @UiThread
  public final boolean onReqServiceTitleChanged(ObservableField<String> object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @UiThread
  public final boolean onReqInsTitleChanged(ObservableField<String> object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @UiThread
  public final boolean onLanguageTitleChanged(ObservableField<String> object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @UiThread
  public final boolean onProfileTitleChanged(ObservableField<String> object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x20 is matched by mask 0xe0, the one used for profileTitleText.
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((ProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProfileViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x40 is in every field mask, so a new view model makes the next pass re-read all six
      // fields and move their listeners onto the new model's fields.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    ProfileViewModel viewModel = this.viewModel;
    java.lang.String viewModelProfileTitle = null;
    java.lang.String viewModelHomeTitle;
    java.lang.String viewModelNtvWelcome;
    java.lang.String viewModelReqServiceTitle;
    java.lang.String viewModelReqInsTitle;
    java.lang.String viewModelLanguageTitle;

    // 0xff covers all eight bits; when none is set, every value stays null and no setter below
    // runs.
    if ((dirtyFlags & 0xffL) != 0) {
      // 0xc1 is 0x80 | 0x40 | 0x1; e.g. flags of 0x1 from a homeTitle change match here but not
      // 0xc2, so only homeTitleText is set.
      if ((dirtyFlags & 0xc1L) != 0) {
        // read viewModel.homeTitle
        ObservableField<String> field;
        if (viewModel != null) {
          field = viewModel.getHomeTitle();
        } else {
          field = null;
        }
        // Re-registers slot 0 on the current field, or clears it when the field is null, so
        // changes to a previous field stop setting bit 0x1.
        updateRegistration(0, field);
        if (field != null) {
          // A null view model or a null field gives a null string, which is passed to the
          // TextView.
          viewModelHomeTitle = field.get();
        } else {
          viewModelHomeTitle = null;
        }
      } else {
        viewModelHomeTitle = null;
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        // read viewModel.ntvWelcome
        ObservableField<String> field;
        if (viewModel != null) {
          field = viewModel.getNtvWelcome();
        } else {
          field = null;
        }
        updateRegistration(1, field);
        if (field != null) {
          viewModelNtvWelcome = field.get();
        } else {
          viewModelNtvWelcome = null;
        }
      } else {
        viewModelNtvWelcome = null;
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        // read viewModel.reqServiceTitle
        ObservableField<String> field;
        if (viewModel != null) {
          field = viewModel.getReqServiceTitle();
        } else {
          field = null;
        }
        updateRegistration(2, field);
        if (field != null) {
          viewModelReqServiceTitle = field.get();
        } else {
          viewModelReqServiceTitle = null;
        }
      } else {
        viewModelReqServiceTitle = null;
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        // read viewModel.reqInsTitle
        ObservableField<String> field;
        if (viewModel != null) {
          field = viewModel.getReqInsTitle();
        } else {
          field = null;
        }
        updateRegistration(3, field);
        if (field != null) {
          viewModelReqInsTitle = field.get();
        } else {
          viewModelReqInsTitle = null;
        }
      } else {
        viewModelReqInsTitle = null;
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        // read viewModel.languageTitle
        ObservableField<String> field;
        if (viewModel != null) {
          field = viewModel.getLanguageTitle();
        } else {
          field = null;
        }
        updateRegistration(4, field);
        if (field != null) {
          viewModelLanguageTitle = field.get();
        } else {
          viewModelLanguageTitle = null;
        }
      } else {
        viewModelLanguageTitle = null;
      }
      // viewModelProfileTitle was set to null when declared, so it stays null when there is no
      // view model or no field.
      if ((dirtyFlags & 0xe0L) != 0) {
        // read viewModel.profileTitle
        ObservableField<String> field;
        if (viewModel != null) {
          field = viewModel.getProfileTitle();
        } else {
          field = null;
        }
        updateRegistration(5, field);
        if (field != null) {
          viewModelProfileTitle = field.get();
        }
      }
    } else {
      viewModelProfileTitle = null;
      viewModelHomeTitle = null;
      viewModelReqInsTitle = null;
      viewModelLanguageTitle = null;
      viewModelNtvWelcome = null;
      viewModelReqServiceTitle = null;
    }
    // batch finished
    if ((dirtyFlags & 0xd0L) != 0) {
      // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals the
      // current text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageTitleText, viewModelLanguageTitle);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTitleText, viewModelHomeTitle);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTitleText, viewModelProfileTitle);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ntvWelcome, viewModelNtvWelcome);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReqInsTitle, viewModelReqInsTitle);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReqServiceTitle, viewModelReqServiceTitle);
    }
  }
}
