/*
 * Runs debounced, paged searches and shows their string results through an ArrayAdapter. setQuery
 * resets paging and posts a message delayed 400 ms to a Handler, which then clears the list and
 * starts a SearchTask. onScroll starts another task for the next page once the last item is
 * visible. The task reports loading and empty states to the listener, or appends its results to
 * the adapter. The listener must be set before any search, click or scroll, since it is called
 * without a null check.
 */
package com.evnodex.svlibrary.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.evnodex.svlibrary.interfaces.onSearchActionsListener;

import java.util.ArrayList;

public class SearchViewResults implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener
{
    private onSearchActionsListener listener;
    /**
     * Built over results, so clearing or adding through the adapter changes that same list.
     */
    private ArrayAdapter adapter;
    private ArrayList<String> results;
    private String query;
    /**
     * Gates scroll-triggered loading; onScroll clears it, and only search() sets it back to true.
     */
    private boolean hasMore;
    /**
     * Read by the task; 0 marks a query's first page, the only case where an empty result calls
     * onEmpty.
     */
    private int pageIndex;
    private SearchTask task;
    private Handler handler;

    public SearchViewResults(Context context,String newSearchText)
    {

        query = newSearchText;
        results = new ArrayList<String>();
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, results);

        // Created without a Looper argument, so it uses the constructing thread's Looper, which
        // must exist.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 1) {
                    clearResults();
                    String text = (String) msg.obj;
                    task = new SearchTask();
                    task.execute(text);
                }
                return false;
            }
        });


    }

    public void setQuery(String query)
    {
        this.query = query;
        search();
    }

    private void search()
    {
        pageIndex = 0;
        hasMore = true;

        if (task != null)
        {
            // Cancels without interrupting; showResults checks isCancelled, so an older task
            // doesn't update the list.
            task.cancel(false);
        }
        // Drops a search still waiting out its delay: with ab then abc set 100 ms apart, only abc
        // is searched, 400 ms after the last call.
        if (handler != null)
            handler.removeMessages(1); //Remove queued

        //Trigger search
        if (!query.isEmpty())
        {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = query;
            handler.sendMessageDelayed(msg, 400);
        }
        else
        {
            // An empty query shows nothing and stops onScroll from loading further pages.
            hasMore = false;
            clearResults();
        }
    }

    private void clearResults() {

        adapter.clear();

    }




    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        listener.onItemSelected((String) adapter.getItem(position));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING)
        {
            listener.onScrolled();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        //Load more results
        boolean shouldLoadResults = false;
        // Skips an empty list, where 0 + 0 >= 0 would otherwise count as reaching the end.
        if (totalItemCount > 0)
        {
            // First 5 with 10 visible among 15 items gives 15, which reaches the end.
            int lastReadPosition = firstVisibleItem + visibleItemCount;
            if (lastReadPosition >= totalItemCount)
                shouldLoadResults = true;
        }

        if (shouldLoadResults && hasMore)
        {
            // The page advances before the task starts, since doInBackground reads this field.
            pageIndex++;
            hasMore = false;
            task = new SearchTask();
            task.execute(query);
        }
    }

    /**
     * Returns a one-item list holding the query; pageIndex doesn't change the output.
     */
    private ArrayList<String> filterResults(String query, int pageIndex)
    {
        ArrayList<String> objects = new ArrayList<String>();

        objects.add(query);

        return objects;
    }

    public void setListener(onSearchActionsListener listener)
    {
        this.listener = listener;
    }

    private class SearchTask extends android.os.AsyncTask<String, Void, ArrayList<String>>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            listener.onLoadingChanged(true);
        }



        @Override
        protected ArrayList<String> doInBackground(String... strings)
        {

            String query = strings[0];
            return filterResults(query, pageIndex);
        }

        @Override
        protected void onPostExecute(ArrayList<String> SVCustomers)
        {

            showResults(SVCustomers);
        }

        protected void showResults(ArrayList<String> customers)
        {
            super.onPostExecute(customers);

            if (!isCancelled())
            {
                listener.onLoadingChanged(false);

                //Handle results

                if (pageIndex == 0 && customers.isEmpty())
                    listener.onEmpty();

                else
                {
                    adapter.notifyDataSetInvalidated();
                    adapter.addAll(customers);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
