/*
 * Abstract data-binding base for a contact screen. It exposes the call, email and live-chat image
 * and text views, their row containers, two spacer views and the included header binding. It also
 * holds a ContactViewModel field, whose binding logic a subclass provides through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.contact.ContactViewModel;

public abstract class ContactUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonLiveChat;

    @NonNull
    public final AppCompatImageView callBtn;

    @NonNull
    public final TextView callus;

    @NonNull
    public final AppCompatImageView chatBtn;

    @NonNull
    public final AppCompatImageView emailBtn;

    @NonNull
    public final AppHeaderBinding header2;

    @NonNull
    public final TextView mailus;

    @NonNull
    public final RelativeLayout rlCall;

    @NonNull
    public final RelativeLayout rlEmail;

    @NonNull
    public final RelativeLayout rlLive;

    @NonNull
    public final View viewSpace1;

    @NonNull
    public final View viewSpace2;

    public ContactViewModel mViewModel;

    /**
     * The included header arrives as the parameter header but is stored in header2. Arguments are
     * kept in the order given, so neighbouring parameters of the same type must not be swapped.
     */
    public ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView buttonLiveChat, AppCompatImageView callBtn, TextView callus,
        AppCompatImageView chatBtn, AppCompatImageView emailBtn, AppHeaderBinding header,
        TextView mailus, RelativeLayout rlCall, RelativeLayout rlEmail, RelativeLayout rlLive,
        View viewSpace1, View viewSpace2) {
        // _localFieldCount fixes how many local observable slots ViewDataBinding reserves for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLiveChat = buttonLiveChat;
        this.callBtn = callBtn;
        this.callus = callus;
        this.chatBtn = chatBtn;
        this.emailBtn = emailBtn;
        this.header2 = header;
        this.mailus = mailus;
        this.rlCall = rlCall;
        this.rlEmail = rlEmail;
        this.rlLive = rlLive;
        this.viewSpace1 = viewSpace1;
        this.viewSpace2 = viewSpace2;
    }

    /**
     * Implementations decide how the view model reaches the views; nothing in this class calls it.
     */
    public abstract void setViewModel(@Nullable ContactViewModel viewModel);
}
