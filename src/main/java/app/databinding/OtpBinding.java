/*
 * Holds the views of an OTP and call-status layout: six input boxes, three containers, a timeline
 * and five text views, all found by id in one pass. inflate creates the layout and hands it to
 * bind, which looks up each view below the root in a fixed order. bind stops at the first view it
 * cannot find and throws with that view's resource name. When every view is present it returns a
 * binding whose fields all hold non-null views. No data is bound here; callers work with the views
 * through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.galnelix.timelineview.view.TimelineView;

public final class OtpBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The six inputs are looked up in order, otp1 through otp6.
     */
    @NonNull
    public final EditText otp1Input;

    @NonNull
    public final EditText otp2Input;

    @NonNull
    public final EditText otp3Input;

    @NonNull
    public final EditText otp4Input;

    @NonNull
    public final EditText otp5Input;

    @NonNull
    public final EditText otp6Input;

    @NonNull
    public final LinearLayout callStatusLayout;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final LinearLayout otpLayout;

    @NonNull
    public final TimelineView timeline;

    @NonNull
    public final AppCompatTextView callText;

    @NonNull
    public final AppCompatTextView contactText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView phoneNoText;

    @NonNull
    public final AppCompatTextView statusText;

    public OtpBinding(@NonNull LinearLayout rootView, @NonNull EditText otp1Input,
            @NonNull EditText otp2Input, @NonNull EditText otp3Input, @NonNull EditText otp4Input,
            @NonNull EditText otp5Input, @NonNull EditText otp6Input,
            @NonNull LinearLayout callStatusLayout, @NonNull LinearLayout statusLayout,
            @NonNull LinearLayout otpLayout, @NonNull TimelineView timeline,
            @NonNull AppCompatTextView callText, @NonNull AppCompatTextView contactText,
            @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView phoneNoText,
            @NonNull AppCompatTextView statusText) {
        this.rootView = rootView;
        this.otp1Input = otp1Input;
        this.otp2Input = otp2Input;
        this.otp3Input = otp3Input;
        this.otp4Input = otp4Input;
        this.otp5Input = otp5Input;
        this.otp6Input = otp6Input;
        this.callStatusLayout = callStatusLayout;
        this.statusLayout = statusLayout;
        this.otpLayout = otpLayout;
        this.timeline = timeline;
        this.callText = callText;
        this.contactText = contactText;
        this.dateText = dateText;
        this.phoneNoText = phoneNoText;
        this.statusText = statusText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout params
        // without adding the view; it is added next only when attachToParent is true.
        View root = inflater.inflate(2131558610, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was added to the parent.
        return bind(root);
    }

    @NonNull
    public static OtpBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labelled block lets any failed lookup jump straight to the error code after it, with
        // id still holding the id that was not found.
        missingId: {
            id = 2131362239;
            // findChildViewById searches below the root, not the root itself; a match of another
            // class fails this cast with ClassCastException instead of reaching the missing-view
            // error.
            EditText otp1Input = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (otp1Input == null) {
                break missingId;
            }

            id = 2131362240;
            EditText otp2Input = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (otp2Input == null) {
                break missingId;
            }

            id = 2131362241;
            EditText otp3Input = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (otp3Input == null) {
                break missingId;
            }

            id = 2131362242;
            EditText otp4Input = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (otp4Input == null) {
                break missingId;
            }

            id = 2131362243;
            EditText otp5Input = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (otp5Input == null) {
                break missingId;
            }

            id = 2131362244;
            EditText otp6Input = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (otp6Input == null) {
                break missingId;
            }

            // Lookups stop at the first null, so only the first missing view is reported: if
            // otp3Input is absent, id holds its id and none of the later views are checked.
            id = 2131362459;
            LinearLayout callStatusLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (callStatusLayout == null) {
                break missingId;
            }

            id = 2131362471;
            LinearLayout statusLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = 2131362511;
            LinearLayout otpLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (otpLayout == null) {
                break missingId;
            }

            id = 2131363024;
            TimelineView timeline = (TimelineView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (timeline == null) {
                break missingId;
            }

            id = 2131363061;
            AppCompatTextView callText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (callText == null) {
                break missingId;
            }

            id = 2131363065;
            AppCompatTextView contactText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contactText == null) {
                break missingId;
            }

            id = 2131363074;
            AppCompatTextView dateText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = 2131363116;
            AppCompatTextView phoneNoText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (phoneNoText == null) {
                break missingId;
            }

            id = 2131363154;
            AppCompatTextView statusText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed; the root must itself be a
            // LinearLayout or this cast throws.
            return new OtpBinding((LinearLayout) rootView, otp1Input, otp2Input, otp3Input,
                    otp4Input, otp5Input, otp6Input, callStatusLayout, statusLayout, otpLayout,
                    timeline, callText, contactText, dateText, phoneNoText, statusText);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, and its message carries the resource name
        // found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
