/*
 * Holds the view references of a calendar layout that has more than one root view and no bound
 * variables or observed fields. The constructor maps 17 slots once and hands most of them to the
 * base class. executeBindings has nothing to write, so a pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.com.R;
import com.galnelix.com.new_ui.utils.customcalendar.extensions.CalendarViewPager;

import soup.neumorphism.NeumorphCardView;

public class CalendarViewBindingImpl extends CalendarBaseBinding
 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The id table maps resource ids to slots 1 to 16, and slot 0 is the
        // root layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_week_day_layout, 1);
        sViewsWithIds.put(R.id.layout_bottom_sheet, 2);
        sViewsWithIds.put(R.id.tv_year_month_day, 3);
        sViewsWithIds.put(R.id.iv_calendar_chevron_layout, 4);
        sViewsWithIds.put(R.id.tv_calendar_goto_layout, 5);
        sViewsWithIds.put(R.id.tv_year_month, 6);
        sViewsWithIds.put(R.id.img_view_search_bar, 7);
        sViewsWithIds.put(R.id.tv_day, 8);
        sViewsWithIds.put(R.id.ll_all_icons, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.layout_calendar_day_view, 11);
        sViewsWithIds.put(R.id.tv_sun, 12);
        sViewsWithIds.put(R.id.tv_mon, 13);
        sViewsWithIds.put(R.id.tv_tue, 14);
        sViewsWithIds.put(R.id.tv_wed, 15);
        sViewsWithIds.put(R.id.tv_thu, 16);
    }
    // views
    public final LinearLayout rootLayout;

    public CalendarViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Maps the bindings across all root views into a 17-element array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    public CalendarViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root is passed up, and the 0 means no observable fields are registered.
        // Base fields take slots in the base constructor's parameter order.
        super(bindingComponent, roots[0], 0
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[1]
            , (CalendarViewPager) bindings[16]
            , (TextView) bindings[7]
            , (ImageButton) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (NeumorphCardView) bindings[3]
            , (NeumorphCardView) bindings[5]
            , (ImageButton) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags every root, not just the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks the binding as pending; executeBindings reads no bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so no change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock is all a pass does, and it makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
