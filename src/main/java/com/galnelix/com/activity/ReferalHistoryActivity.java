/*
 * Shows the referrals linked to the stored profile mobile number as a list. onCreate sets up the
 * toolbar and the RecyclerView, then fetchHistory sends the request with service id 100. The reply
 * comes back through the ResponseParserIF callback onResponse. There, each ViewReferalResponse is
 * copied into a ReferalHistoryItem, the list is reversed and handed to a ReferalHistoryAdapter; an
 * empty result shows a toast instead.
 */
package com.galnelix.com.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.adapters.ReferalHistoryAdapter;
import com.galnelix.com.beans.ReferalHistoryItem;
import com.galnelix.com.beans.ViewReferalResponse;
import com.galnelix.com.request.ViewReferalRequest;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;

import github.nisrulz.qreader.R;

import java.util.ArrayList;
import java.util.Collections;

public class ReferalHistoryActivity extends AppCompatActivity implements ResponseParserIF {

    public RecyclerView recyclerView;

    @Override
    public void onResponse(Object data, int serviceId, int statusCode) {

        // Returns early once the activity is no longer alive, so a reply that arrives after the
        // screen has closed does not touch its views or show toasts.
        if (!Common.isActivityAlive(this)) return;

        // 100 is the id fetchHistory passes, so only that reply is parsed here; any other id shows
        // a generic error toast.
        if (serviceId == 100) {
            try {
                // The cast assumes the handler delivers a list of ViewReferalResponse; a null list
                // or another type throws and ends in the catch below with a "response exception"
                // toast.
                ArrayList<ViewReferalResponse> result = (ArrayList<ViewReferalResponse>) data;
                ArrayList<ReferalHistoryItem> list = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    ViewReferalResponse viewReferalResponse = result.get(i);
                    ReferalHistoryItem historyItem = new ReferalHistoryItem();
                    // The phone call id is used as the item's reference id.
                    historyItem.setRefID(viewReferalResponse.getPhonecallId());
                    historyItem.setName(viewReferalResponse.getReferralName());
                    historyItem.setStatus(viewReferalResponse.getStatus());
                    historyItem.setMobile(viewReferalResponse.getReferralMobile());
                    historyItem.setPrductName(viewReferalResponse.getProduct());
                    list.add(historyItem);

                }
                if (list.size() > 0) {
                    // The service order is only reversed: replies A, B, C are shown as C, B, A. An
                    // empty result leaves any earlier adapter in place.
                    Collections.reverse(list);
                    ReferalHistoryAdapter adapter = new ReferalHistoryAdapter(this, list);
                    recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(this, "No history available", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                Common.showFilteredToast(this, "response exception");
            }

        } else {
            Common.showFilteredToast(this, getResources().getString(2131951878));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referal_history);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> finish());
        // Must be assigned before fetchHistory runs, because onResponse sets the adapter on it.
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        fetchHistory();
    }

    public void fetchHistory() {
        UserPerference userPerference = new UserPerference(this);
        String mobile = userPerference.getProfileMobile();

        ViewReferalRequest viewReferalRequest = new ViewReferalRequest();
        viewReferalRequest.setReferalMobile(mobile);
        // Both names are sent blank, so the profile mobile is the only non-empty value in the
        // request.
        viewReferalRequest.setReferalName("");
        viewReferalRequest.setRefereeName("");

        WebServiceHandler webServiceHandler = new WebServiceHandler(this);
        // The activity is passed twice, as the context and as the ResponseParserIF that receives
        // onResponse with id 100.
        webServiceHandler.fetchViewReferals(this, 100, viewReferalRequest, this);


    }
}
