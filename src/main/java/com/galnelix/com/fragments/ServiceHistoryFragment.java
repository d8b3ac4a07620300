/*
 * Fetches service history for a serial number and the user's stored mobile number, then shows one
 * product at a time: a pager of products with title and arrow indicators, header text with the
 * selected product's name, serial and code, and a list of that product's cases. onCreate reads the
 * serial number from the arguments; onCreateView builds the views, requires the host activity to
 * implement ProductClicks and calls onAddClick, then loadHistory starts the request with this
 * fragment as callback. onSuccess keeps the response and shows the first product; the page
 * listener rebinds the header and the list when another product is selected. Tapping a case opens
 * a detail activity with that case and the header's serial and code.
 */
package com.galnelix.com.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galnelix.R;
import com.galnelix.com.activity.ServiceHistoryDetailActivity;
import com.galnelix.com.adapters.CustomPagerAdapter;
import com.galnelix.com.adapters.HistoryAdapter;
import com.galnelix.com.beans.CaseData;
import com.galnelix.com.beans.IspData;
import com.galnelix.com.beans.ServiceHistoryResponse;
import com.galnelix.com.interfaces.ProductClicks;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.RecyclerItemClickListener;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.com.utils.ViewPagerArrowIndicator;
import com.galnelix.handler.WebServiceHandler;
import com.viewpagerindicator.TitlePageIndicator;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * {@link ServiceHistoryFragment} class for showing
 * complete details of Service History.
 */
public class ServiceHistoryFragment extends MasterFragment implements WebServiceHandler.CallBack {

    public RecyclerView historyList;
    public String serialNumber;
    public ViewPager viewPager;
    public ViewPagerArrowIndicator arrowIndicator;
    /**
     * Null until the first successful response that carries products is stored; the page listener
     * reads it.
     */
    public ServiceHistoryResponse historyResponse;
    /**
     * Replaced each time a product is shown, so positions from the item-click listener index the
     * current product's cases.
     */
    public HistoryAdapter historyAdapter;
    public TitlePageIndicator titleIndicator;
    public ProductClicks productClicks;
    public TextView titleView;
    public TextView serialView;
    public TextView codeView;
    public TextView placeholderView;


    @Override
    public void onSuccess(Object success, final String type) {
        // Responses of any other type are ignored here.
        if (type.equals("ServiceHistory")) {
            // A null or differently typed result is dropped without feedback.
            if (success == null || !(success instanceof ServiceHistoryResponse))
                return;
            historyResponse = (ServiceHistoryResponse) success;
            // With no products, only a toast is shown; the pager, header and list keep their
            // previous state.
            if (historyResponse.getProducts().size() > 0) {
                IspData data = historyResponse.getProducts().get(0);
                historyAdapter = new HistoryAdapter(getActivity(), data.getProductName(), data.getCaseList());
                historyList.setAdapter(historyAdapter);
                titleView.setText(historyResponse.getProducts().get(0).getProductName());
                serialView.setText(historyResponse.getProducts().get(0).getSerialNumber());
                // Clears the placeholder text once real data is shown; page changes leave it
                // empty.
                placeholderView.setText("");
                codeView.setText(historyResponse.getProducts().get(0).getProductCode());
                // The first product is bound directly above, and the pager then shows the full
                // list, starting at position 0.
                viewPager.setAdapter(new CustomPagerAdapter(getActivity(), historyResponse.getProducts()));
                // Attached after setAdapter, since TitlePageIndicator needs a pager that already
                // has an adapter.
                titleIndicator.setViewPager(viewPager);
                arrowIndicator.setViewPager(viewPager);
            } else {
                Toast.makeText(getActivity(), "No History Available", Toast.LENGTH_LONG).show();

            }

            System.out.print("successufl");
        }
    }



    @Override
    public void onFailure(Object failure, final String type) {
        // Only ServiceHistoryResponse failures produce a message; the type argument is not
        // checked, so every request type is handled alike.
        if (failure == null || !(failure instanceof ServiceHistoryResponse))
            return;
        ServiceHistoryResponse response = (ServiceHistoryResponse) failure;
        String errorMsg = response.getMessage();
        Common.showFilteredToast(getActivity(), errorMsg);
    }

    /**
     * Load service history from server.
     */
    public void loadHistory(String serialNumber) {
        WebServiceHandler handler = new WebServiceHandler(getActivity());
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        UserPerference userPerference = new UserPerference(getActivity());
        // A null or empty mobile number is sent as "", so both keys are always present, in the
        // order Mobile, then SerialNumber, which LinkedHashMap keeps.
        if (!TextUtils.isEmpty(userPerference.getMobileNumber())) {
            params.put("Mobile", userPerference.getMobileNumber());
        } else {
            params.put("Mobile", "");
        }
        if (!TextUtils.isEmpty(serialNumber)) {
            params.put("SerialNumber", serialNumber);
        } else {
            params.put("SerialNumber", "");
        }
        // The result comes back through onSuccess or onFailure on this fragment.
        handler.fetchServiceHistory(this, params);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // May stay null; loadHistory then sends "" as the serial number.
            serialNumber = getArguments().getString("SerialNumber");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_add, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.service_history, container, false);

        arrowIndicator = rootView.findViewById(R.id.arrowIndicator);


        titleView = rootView.findViewById(R.id.productName);
        serialView = rootView.findViewById(R.id.serialNumber);
        codeView = rootView.findViewById(R.id.productCode);
        placeholderView = rootView.findViewById(R.id.tempPlaceholder);
        viewPager = rootView.findViewById(R.id.viewPager);
        // Selecting a page can only happen once onSuccess has set an adapter built from the
        // non-empty product list, so historyResponse is set by then.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                // E.g. moving to page 2 rebuilds the list from products.get(2).getCaseList() and
                // puts that product's name, serial and code in the header.
                IspData data = historyResponse.getProducts().get(position);
                historyAdapter = new HistoryAdapter(getActivity(), data.getProductName(), data.getCaseList());
                historyList.setAdapter(historyAdapter);
                titleView.setText(historyResponse.getProducts().get(position).getProductName());
                serialView.setText(historyResponse.getProducts().get(position).getSerialNumber());
                codeView.setText(historyResponse.getProducts().get(position).getProductCode());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        titleIndicator = rootView.findViewById(R.id.titles);

        FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets());
        fontChanger.applyFontToViews(((ViewGroup) rootView));

        /*bind history list*/
        historyList = rootView.findViewById(R.id.historyList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        historyList.setLayoutManager(linearLayoutManager);
        historyList.setItemAnimator(new DefaultItemAnimator());
        // historyAdapter is read at click time, so a tap always refers to the product currently
        // shown.
        historyList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), historyList, new RecyclerItemClickListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A null entry in the case list is skipped instead of opening the detail screen.
                CaseData cases = historyAdapter.getCases().get(position);
                if (cases == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ServiceHistoryDetailActivity.class);
                // The case object goes into the intent as an extra, so CaseData must be
                // Serializable or Parcelable.
                intent.putExtra("casedata", cases);
                // Serial and code come from the header text, which always belongs to the product
                // shown, as CharSequence extras.
                intent.putExtra("serial", serialView.getText());
                intent.putExtra("code", codeView.getText());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        getHostActivity().setScreenTitle(getResources().getString(R.string.service_history_title));

        try {
            // A host that does not implement ProductClicks fails fast with a clearer message;
            // casting a null activity gives null, which the check below handles.
            this.productClicks = (ProductClicks) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement ProductClicks");
        }
        if (productClicks != null) {
            productClicks.onAddClick();
        }
        // The history is requested again each time the view is created, for example when the
        // fragment comes back from the back stack.
        loadHistory(this.serialNumber);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // ServiceConfirmationFragment sets header_background as the up indicator, so it is reset
        // to header_icon on every resume.
        Objects.requireNonNull(getHostActivity().getSupportActionBar()).setHomeAsUpIndicator(AppCompatResources.getDrawable(Objects.requireNonNull(getActivity()), R.drawable.header_icon));
        // The title is set again on resume, as in onCreateView, because other screens may have
        // changed it.
        getHostActivity().setScreenTitle(getResources().getString(R.string.service_history_title));
    }
}
