/*
 * View binding for the time-slot dialog, with no variables and no rebinding. inflate builds the
 * layout and hands the root to bind, which looks up five required child views by id and wraps them
 * together with the LinearLayout root. Any missing view makes bind throw a NullPointerException
 * naming the absent id, so a caller gets either a complete binding or an exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.galnelix.R;

public final class DialogTimeSlotBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivCancelDialog;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final RecyclerView rvTimeSlot;

  @NonNull
  public final TextView tvNoSlotsAvailable;

  public DialogTimeSlotBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView ivCancelDialog, @NonNull RecyclerView rvDays,
      @NonNull RecyclerView rvTimeSlot, @NonNull TextView tvNoSlotsAvailable) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivCancelDialog = ivCancelDialog;
    this.rvDays = rvDays;
    this.rvTimeSlot = rvTimeSlot;
    this.tvNoSlotsAvailable = tvNoSlotsAvailable;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params; attaching is then
    // done explicitly just below.
    View root = inflater.inflate(2131558571, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search only beneath root, so attaching first does not change what bind finds.
    return bind(root);
  }

  @NonNull
  public static DialogTimeSlotBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a miss, it still holds the id that failed and the
    // error can name it.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below. Only a
    // run in which all five lookups succeed reaches the return.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivCancelDialog;
      ImageView ivCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelDialog == null) {
        break missingId;
      }

      id = R.id.rvDays;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.rvTimeSlot;
      RecyclerView rvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSlot == null) {
        break missingId;
      }

      id = R.id.tvNoSlotsAvailable;
      TextView tvNoSlotsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSlotsAvailable == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogTimeSlotBinding((LinearLayout) rootView, btnSubmit, ivCancelDialog, rvDays,
          rvTimeSlot, tvNoSlotsAvailable);
    }
    // getResourceName turns the failing numeric id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
