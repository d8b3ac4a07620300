package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnelix.R;

/**
 * The shop screens' header (shop_header, included as header or toolbar): back, action, menu and
 * option buttons and the title.
 */
public class ShopHeaderBinding {

    public final View root;
    public final ImageView ivBack;
    public final ImageView ivAction;
    public final ImageView ivMenu;
    public final ImageView ivOption;
    public final TextView tvTitle;

    public ShopHeaderBinding(View root) {
        this.root = root;
        this.ivBack = root.findViewById(R.id.ivBack);
        this.ivAction = root.findViewById(R.id.ivAction);
        this.ivMenu = root.findViewById(R.id.ivMenu);
        this.ivOption = root.findViewById(R.id.ivOption);
        this.tvTitle = root.findViewById(R.id.tvTitle);
    }
}
