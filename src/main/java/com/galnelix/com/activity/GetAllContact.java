/*
 * Shows the device's phone contacts in a searchable, selectable list. onCreate asks for contact
 * access and reads the contacts provider at once, without waiting for an answer. It loads the
 * rows, with duplicate numbers removed, into the contacts list and builds the adapter over that
 * list. If access is granted later, onRequestPermissionsResult reloads the list and attaches a new
 * adapter. The toolbar search view filters the adapter as the query changes, and the select-all
 * item toggles selection. Export writes the whole list as JSON to standard output, and done or the
 * navigation arrow closes the screen.
 */
package com.galnelix.com.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galnelix.com.adapters.GetAllContactAdapter;
import com.galnelix.com.beans.ContactData;
import com.galnelix.com.utils.FontChangeCrawler;

import github.nisrulz.qreader.R;

import java.util.ArrayList;
import java.util.HashSet;

public class GetAllContact extends AppCompatActivity implements GetAllContactAdapter.ContactsAdapterListener, View.OnClickListener {
    public RecyclerView contactsRecycler;
    public GetAllContactAdapter adapter;
    public SearchView searchView;
    public Button exportButton, doneButton;

    /**
     * loadContacts swaps in a new list object rather than changing this one. An adapter built
     * earlier keeps the old list, so it must be rebuilt after a reload.
     */
    public ArrayList<ContactData> contacts = new ArrayList<ContactData>();

    /**
     * Static accessor that the search view's click listener uses to reach the search view.
     */
    public static GetAllContactAdapter getAdapter(GetAllContact getAllContact) {
        return getAllContact.adapter;
    }

    public static SearchView getSearchView(GetAllContact getAllContact) {
        return getAllContact.searchView;
    }

    public final void loadContacts() {
        // Without read permission the query's SecurityException is caught, so the list is empty
        // rather than the call failing.
        contacts = queryContacts(GetAllContact.this);
    }

    public ArrayList<ContactData> queryContacts(Context context) {
        ArrayList<ContactData> phoneList = new ArrayList<ContactData>();

        String[] projection = new String[]
                { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER };

        Cursor cursor = null;

        // querying contact data store
        try {
            // upper() on the display name sorts the rows case-insensitively. Because of this
            // order, the dedup below keeps the alphabetically first name for each number.
            cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                    null, null, "upper(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ") ASC");
        } catch (SecurityException e) {
            e.printStackTrace();
        }


        if (cursor != null) {
            try {
                // add returns false for a number already seen, so only the first row in name order
                // is kept for each normalized number. Rows whose number could not be normalized
                // (null) are all kept.
                HashSet<String> normalizedNumbersAlreadyFound = new HashSet<>();
                // Indexes are looked up once, before the loop. All three columns are in the
                // projection, so each one resolves.
                int indexOfNormalizedNumber = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER);
                int indexOfDisplayName = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int indexOfDisplayNumber = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                while (cursor.moveToNext()) {
                    String normalizedNumber = cursor.getString(indexOfNormalizedNumber);
                    if (normalizedNumber == null || normalizedNumbersAlreadyFound.add(normalizedNumber)) {
                        String displayName = cursor.getString(indexOfDisplayName);
                        String displayNumber = cursor.getString(indexOfDisplayNumber);
                        //customers list for Parent Activity
                        ContactData contact = new ContactData();
                        // The id is the normalized number. It is null for rows that could not be
                        // normalized, so several contacts can share a null id.
                        contact.setId(normalizedNumber);
                        contact.setName(displayName);
                        contact.setMobileNumber(displayNumber);

                        phoneList.add(contact);
                    }
                }
            }
            finally {
                // Runs even if reading a row throws, so the cursor is always released.
                cursor.close();
            }
        }
        return phoneList;
    }

    public final void initViews() {
        exportButton = findViewById(R.id.exportButton);
        doneButton = (Button) findViewById(R.id.doneButton);
        contactsRecycler = findViewById(R.id.contactsRecycler);
        // Must run after loadContacts so the adapter wraps the list just loaded.
        adapter = new GetAllContactAdapter(this, contacts, this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        contactsRecycler.setLayoutManager(mLayoutManager);
        contactsRecycler.setItemAnimator(new DefaultItemAnimator());
        contactsRecycler.setAdapter(adapter);

        exportButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
    }

    public void setHeaderText(String pageTitle) {
        final TextView textView = findViewById(R.id.tvtitle);
        textView.setText(pageTitle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exportButton:
                Gson gson=new Gson();
                // Serializes the full contacts list, not just the filtered or selected entries.
                // print adds no newline.
                String jsonData= gson.toJson(contacts);
                System.out.print("JSONDATA"+jsonData);
                break;
            case R.id.doneButton:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_all_contact);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar); // Setting toolbar as the ActionBar with setSupportActionBar() call
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title is set in code on the layout's own text view, because the toolbar title is
        // hidden above.
        setHeaderText("REFER FRIEND'S");
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        fontChanger.applyFontToViews(findViewById(android.R.id.content));
        // The return value is ignored, and the permission dialog does not block, so loadContacts
        // runs straight away. On a first launch the list stays empty until the grant callback
        // reloads it.
        requestContactsPermission();
        loadContacts();
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_contant_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        if (id == R.id.action_select_all) {
            // Selection state lives in the adapter. The click still goes to the base handler.
            adapter.toggleSelectAll();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Looked up every time the menu is prepared, and its listeners are attached again each
        // time.
        searchView =
                (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search by name or number");
        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Each keystroke filters the adapter. Returning false leaves the search view's
                // default handling in place.
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                return false;
            }
        });
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes focus when the search icon expands the view, so typing can begin at once.
                getSearchView(GetAllContact.this).requestFocus();
                getSearchView(GetAllContact.this).setFocusable(true);
                getSearchView(GetAllContact.this).requestFocusFromTouch();
            }
        });
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches the request in requestContactsPermission. Empty results, from a cancelled
        // request, change nothing. Any denied entry shows a message and leaves the list as it was.
        if (requestCode == 0) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "User has denied permissions. Hence, it cannot function properly. Please consider granting it required permission", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                loadContacts();
                // A new adapter is needed because loadContacts replaced the list object that the
                // old adapter holds.
                adapter = new GetAllContactAdapter(this, contacts, this);
                contactsRecycler.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onContactSelected(ContactData contact) {
        Toast.makeText(getApplicationContext(), "Selected: " + contact.getName() + ", " + contact.getMobileNumber(), Toast.LENGTH_LONG).show();
    }

    /**
     * Returns true only when a permission dialog was launched, not when access is held. It returns
     * false when access is already granted, below API 23 (where the grant comes with install) or
     * if an exception is caught.
     */
    public boolean requestContactsPermission() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // request Contact read permission
            ArrayList<String> permissionList = new ArrayList<>();
            boolean granted = false;
            try {
                int contact_permission = ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS");
                if (contact_permission != PackageManager.PERMISSION_GRANTED) {
                    this.shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS");
                    permissionList.add("android.permission.READ_CONTACTS");
                }

                if (permissionList.size() > 0) {
                    String[] permissions = permissionList.toArray(new String[permissionList.size()]);
                    // Request code 0 is what onRequestPermissionsResult checks for.
                    this.requestPermissions(permissions, 0);
                    granted = true;
                    System.out.println("MarshMallow1.0");
                } else {
                    granted = false;
                    System.out.println("MarshMallowNotMarshMallow_open");

                }
            } catch (Exception e) {
                System.out.println("MarshMallow1.1");
            }
            return granted;
        }
        System.out.println("MarshMallowNotMarshMallow");
        return false;

    }
}
