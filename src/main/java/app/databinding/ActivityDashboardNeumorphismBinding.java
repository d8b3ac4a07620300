/*
 * Holds typed references to the dashboard's views, so other code can reach them as fields instead
 * of looking them up by id. A concrete subclass finds each view and passes it to the constructor,
 * which stores it in a public final field, so the set of views is fixed for the binding's life.
 * The view model is the only mutable reference. The constructor leaves it null, and the subclass's
 * setViewModel decides how it reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galnelix.viewmodel.activity.DashboardVM;

/**
 * Abstract holder for the dashboard's views and its DashboardVM. A concrete subclass supplies
 * the ViewDataBinding methods and setViewModel.
 */
public abstract class ActivityDashboardNeumorphismBinding extends ViewDataBinding {

    /**
     * The card fields are LinearLayouts except productInfoCard, which is a CardView. Code that
     * handles all the cards as a group must use a common supertype such as View.
     */
    public final LinearLayout buyAmcCard;

    public final LinearLayout caseCountCard;

    public final LinearLayout installationRequestCard;

    public final LinearLayout verifyCard;

    public final LinearLayout myProductsCard;

    public final CardView productInfoCard;

    public final LinearLayout serviceRequestCard;

    /**
     * dashboardFrame is a FrameLayout, which stacks its children on top of one another in child
     * order.
     */
    public final FrameLayout dashboardFrame;

    /**
     * Guidelines are ConstraintLayout helpers that only anchor other views and draw nothing.
     * Moving one moves every view constrained to it.
     */
    public final Guideline dividerGuideline;

    public final Guideline secondDividerGuideline;

    /**
     * These six icons are AppCompatImageView, while dropdownImage and productImage below are plain
     * ImageView. AppCompatImageView extends ImageView, so all eight accept the ImageView methods.
     */
    public final AppCompatImageView buyAmcIcon;

    public final AppCompatImageView installIcon;

    public final AppCompatImageView productIcon;

    public final AppCompatImageView serviceIcon;

    public final AppCompatImageView imgIcon;

    public final AppCompatImageView serviceHistoryImage;

    public final ImageView dropdownImage;

    public final ImageView productImage;

    public final LinearLayout homeLayout;
    
    public final LinearLayout languageLayout;

    public final LinearLayout profileLayout;

    public final LinearLayout serviceHistoryLayout;

    public final TextView welcomeText;

    public final RelativeLayout bottomLayout;

    public final LinearLayout dashboardTopLayout;

    public final LinearLayout sliderDots;

    /**
     * scrollLayout is a framework ScrollView, which accepts only one direct child.
     */
    public final ScrollView scrollLayout;

    public final TextView buyAmcTitleText;

    public final TextView productCaseIdText;

    public final TextView productDescriptionText;

    public final TextView productNameText;

    public final TextView verifyTitleText;

    public final TextView multipleProductStatusText;

    public final TextView myProductTitleText;

    public final TextView nameText;

    public final TextView installRequestTitleText;

    public final TextView serviceRequestTitleText;

    public final TextView serviceHistoryTitleText;

    public final TextView totalCountsText;

    /**
     * footerView is typed as plain View, so only View methods are available on it without a cast.
     */
    public final View footerView;

    /**
     * ticketsPager is a ViewPager2, which shows no pages until an adapter is set on it.
     */
    public final ViewPager2 ticketsPager;

    /**
     * Unlike the view fields, this one is neither final nor set by the constructor. It stays null
     * until a subclass or caller assigns it, so readers must allow for null.
     */
    public DashboardVM viewModel;

    /**
     * Arguments are stored in the order given. Long runs share a type (LinearLayout,
     * AppCompatImageView, TextView), so swapping two of them still compiles but binds the wrong
     * views. Keep this order in step with every caller.
     */
    public ActivityDashboardNeumorphismBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout buyAmcCard, LinearLayout caseCountCard, LinearLayout installationRequestCard,
                                LinearLayout verifyCard, LinearLayout myProductsCard, CardView productInfoCard,
                                LinearLayout serviceRequestCard, FrameLayout dashboardFrame, Guideline dividerGuideline, Guideline secondDividerGuideline,
                                AppCompatImageView buyAmcIcon, AppCompatImageView installIcon, AppCompatImageView productIcon,
                                AppCompatImageView serviceIcon, AppCompatImageView imgIcon, AppCompatImageView serviceHistoryImage,
                                ImageView dropdownImage, ImageView productImage, LinearLayout homeLayout, LinearLayout languageLayout,
                                LinearLayout profileLayout, LinearLayout serviceHistoryLayout, TextView welcomeText,
                                RelativeLayout bottomLayout, LinearLayout dashboardTopLayout, LinearLayout sliderDots, ScrollView scrollLayout,
                                TextView buyAmcTitleText, TextView productCaseIdText, TextView productDescriptionText,
                                TextView productNameText, TextView verifyTitleText, TextView multipleProductStatusText,
                                TextView myProductTitleText, TextView nameText, TextView installRequestTitleText,
                                TextView serviceRequestTitleText, TextView serviceHistoryTitleText, TextView totalCountsText, View footerView,
                                ViewPager2 ticketsPager) {
        // _localFieldCount sizes ViewDataBinding's observer slots, so it must cover every field
        // index a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once, and Java rejects any later assignment,
        // so this block is the only place the views are stored. Arguments are stored unchecked, so
        // a null passed in stays null in its field.
        this.buyAmcCard = buyAmcCard;
        this.caseCountCard = caseCountCard;
        this.installationRequestCard = installationRequestCard;
        this.verifyCard = verifyCard;
        this.myProductsCard = myProductsCard;
        this.productInfoCard = productInfoCard;
        this.serviceRequestCard = serviceRequestCard;
        this.dashboardFrame = dashboardFrame;
        this.dividerGuideline = dividerGuideline;
        this.secondDividerGuideline = secondDividerGuideline;
        this.buyAmcIcon = buyAmcIcon;
        this.installIcon = installIcon;
        this.productIcon = productIcon;
        this.serviceIcon = serviceIcon;
        this.imgIcon = imgIcon;
        this.serviceHistoryImage = serviceHistoryImage;
        this.dropdownImage = dropdownImage;
        this.productImage = productImage;
        this.homeLayout = homeLayout;
        this.languageLayout = languageLayout;
        this.profileLayout = profileLayout;
        this.serviceHistoryLayout = serviceHistoryLayout;
        this.welcomeText = welcomeText;
        this.bottomLayout = bottomLayout;
        this.dashboardTopLayout = dashboardTopLayout;
        this.sliderDots = sliderDots;
        this.scrollLayout = scrollLayout;
        this.buyAmcTitleText = buyAmcTitleText;
        this.productCaseIdText = productCaseIdText;
        this.productDescriptionText = productDescriptionText;
        this.productNameText = productNameText;
        this.verifyTitleText = verifyTitleText;
        this.multipleProductStatusText = multipleProductStatusText;
        this.myProductTitleText = myProductTitleText;
        this.nameText = nameText;
        this.installRequestTitleText = installRequestTitleText;
        this.serviceRequestTitleText = serviceRequestTitleText;
        this.serviceHistoryTitleText = serviceHistoryTitleText;
        this.totalCountsText = totalCountsText;
        this.footerView = footerView;
        // ticketsPager is the last parameter. Adding a view to this binding needs a matching
        // parameter, a final field and an assignment here, all kept in the same order.
        this.ticketsPager = ticketsPager;
    }

    /**
     * Subclasses decide how a new model reaches the views. Writing the viewModel field directly
     * does not request a rebind.
     */
    public abstract void setViewModel(@Nullable DashboardVM viewModel);
}
