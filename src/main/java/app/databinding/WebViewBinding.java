/*
 * Plain view binding for a layout with a RelativeLayout root and one WebView. inflate creates the
 * views, and bind looks up the WebView by id, throwing a NullPointerException that names the
 * missing resource when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

public final class WebViewBinding {

  public final RelativeLayout rootView;

  public final WebView webView;

  public WebViewBinding(RelativeLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent;
    // adding it by hand afterwards keeps that root for bind.
    View root = inflater.inflate(2131558461, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebViewBinding bind(View rootView) {
    // Falls through to the error below when the web view is missing from the layout.
    int id;
    missingId: {
      id = 2131363331;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails.
      return new WebViewBinding((RelativeLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
