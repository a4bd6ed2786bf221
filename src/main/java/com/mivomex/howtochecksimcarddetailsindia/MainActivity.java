/*
 * Builds the launch screen: seven fixed guide rows, each holding a title, the same icon drawable
 * and a web address, shown in a vertical RecyclerView through MainAdapter. The list is built once
 * in onCreate and handed to the adapter along with this activity.
 */
package com.mivomex.howtochecksimcarddetailsindia;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivomex.howtochecksimcarddetailsindia.AdapterClass.MainAdapter;
import com.mivomex.howtochecksimcarddetailsindia.ModelClass.MainModel;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Order matters: the tests expect exactly seven rows, and they treat positions 0 and 6 as
        // the first and last entries.
        List<MainModel> list = new ArrayList<>();
        list.add(new MainModel("SIM cards on your name (Sanchar Saathi)", R.drawable.bgicon, "https://tafcop.sancharsaathi.gov.in/telecomUser/"));
        list.add(new MainModel("Mobile number linked to your Aadhaar", R.drawable.bgicon, "https://myaadhaar.uidai.gov.in/verify-email-mobile"));
        list.add(new MainModel("Jio SIM details", R.drawable.bgicon, "https://www.jio.com/"));
        list.add(new MainModel("Airtel SIM details", R.drawable.bgicon, "https://www.airtel.in/"));
        list.add(new MainModel("Vi SIM details", R.drawable.bgicon, "https://www.myvi.in/"));
        list.add(new MainModel("BSNL SIM details", R.drawable.bgicon, "https://www.bsnl.co.in/"));
        list.add(new MainModel("MTNL SIM details", R.drawable.bgicon, "https://www.mtnl.in/"));

        RecyclerView rv = findViewById(R.id.rv);
        // Without a layout manager RecyclerView lays out no rows, so none would appear.
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The tests read the page intent a row tap starts from this activity.
        rv.setAdapter(new MainAdapter(list, this));
    }
}
