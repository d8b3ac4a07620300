/*
 * Shows a list of promotions requested from WebServiceHandler.fetchPromotionData each time the
 * view is built. The reply arrives through the CallBack methods, which act only when the message
 * tag is "PromotionData" and the payload is a PromotionDataModel. onSuccess attaches an adapter
 * and layout manager only when the list has at least one item; onFailure shows the server message.
 */
package com.galnelix.com.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.R;
import com.galnelix.com.adapters.PromationAdapter;
import com.galnelix.com.beans.PromotionDataModel;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.handler.WebServiceHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PromotionFragment extends MasterFragment implements WebServiceHandler.CallBack {

    public RecyclerView promotionList;

    public PromotionFragment() {
        // Required empty public constructor
    }

    public static PromotionFragment newInstance() {
        PromotionFragment fragment = new PromotionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_promotion, container, false);
        new ArrayList<>();
        FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets());
        fontChanger.applyFontToViews((ViewGroup) view);
        promotionList = view.findViewById(R.id.list);
        getHostActivity().setToolbarTitle(getResources().getString(R.string.promotion));

        // Runs every time the view is created, so the list is fetched again after returning from
        // the back stack.
        loadPromotions();
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the menu icon and title each time the fragment resumes.
        Objects.requireNonNull(getHostActivity().getSupportActionBar()).setHomeAsUpIndicator(AppCompatResources.getDrawable(Objects.requireNonNull(getActivity()), R.drawable.ic_menu));
        getHostActivity().setToolbarTitle(getResources().getString(R.string.promotion));
    }

    @Override
    public void onSuccess(Object responseHandler, String message) {
        if (message.equals("PromotionData") && responseHandler != null && responseHandler instanceof PromotionDataModel) {
            PromotionDataModel responseAuthHandler = (PromotionDataModel) responseHandler;

            List<PromotionDataModel.PrdInfo> businessDetailsItemList = responseAuthHandler.getPrdInfoList();
            // With zero items the RecyclerView gets no layout manager or adapter and stays blank.
            if (businessDetailsItemList.size() > 0) {
                PromationAdapter promationAdapter = new PromationAdapter(getActivity(), businessDetailsItemList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                promotionList.setLayoutManager(linearLayoutManager);
                promotionList.setItemAnimator(new DefaultItemAnimator());
                promotionList.setAdapter(promationAdapter);
                System.out.print("successufl");
            }


        }
    }


    @Override
    public void onFailure(Object responseHandler, String message) {

        if (message.equals("PromotionData") && responseHandler != null && responseHandler instanceof PromotionDataModel) {
            // Failures with another tag or another payload type are ignored.
            Common.showAlert(getActivity(), ((PromotionDataModel) responseHandler).getMessage());
        }

    }
    public  void loadPromotions(){
        // The literal argument is sent as given; the outcome returns through onSuccess or
        // onFailure on this fragment.
        WebServiceHandler serviceHandler=new WebServiceHandler<>(getActivity());
        serviceHandler.fetchPromotionData(this,"5550100123");
    }
}
