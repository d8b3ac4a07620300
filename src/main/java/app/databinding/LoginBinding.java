/*
 * Holds a login screen's header, logo, title, a TextView used as the login control and a WebView,
 * and declares setViewModel for a LoginViewModel. The constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {

  /**
   * btLogin is typed as TextView, not Button.
   */
  public final TextView btLogin;

  public final RelativeLayout header;

  public final ImageView logo;

  public final TextView tvTitle;

  public final WebView webView;

  public LoginViewModel mViewModel;

  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btLogin, RelativeLayout header, ImageView logo, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.header = header;
    this.logo = logo;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Abstract, so the subclass implements it.
   */
  public abstract void setViewModel(LoginViewModel viewModel);
}
