/*
 * Binds each MainModel in the list to a row showing its title and image, and makes tapping a row
 * open ZoomWebActivity with that row's position and URL. The first bind creates a single
 * interstitial ad that every row shares. Its listener keeps an ad loaded: it reloads after the ad
 * is hidden or fails to display, and it retries failed loads with growing delays. A tap shows the
 * ad only if one is ready, and the navigation happens either way.
 */
package com.mivomex.howtochecksimcarddetailsindia.AdapterClass;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.mivomex.howtochecksimcarddetailsindia.ModelClass.MainModel;
import com.mivomex.howtochecksimcarddetailsindia.R;
import com.mivomex.howtochecksimcarddetailsindia.ZoomWebActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolderClass> {
    private MaxInterstitialAd interstitialAd;

    /**
     * Backs both getItemCount and onBindViewHolder, so each index here becomes the "position"
     * extra sent to ZoomWebActivity.
     */
    List<MainModel> list;
    Activity activity;
public MainAdapter(List<MainModel> list, Activity activity){
    this.list = list;
    this.activity=activity;
}
    @NonNull
    @Override
    public ViewHolderClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false keeps the RecyclerView in charge of attaching the row, while the parent
        // still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item,parent,false);
        return new ViewHolderClass(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderClass holder, int position) {
        // The position and model captured here stay fixed inside the click listener, so a tap uses
        // the values from when the row was bound.
        MainModel model = list.get(position);
        holder.txt.setText(model.getTitle());
        holder.img.setImageResource(model.getImg());
        // Created on the first bind only, so every row shares one ad instance and one retry chain.
        if (interstitialAd == null) {
            createInterstitialAd();
        }



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad is never null here because a row can only be clicked after the bind that
                // creates it.
                if (interstitialAd.isReady()) {
                    interstitialAd.showAd();
                    // Only positions 0 through 6 open the web screen, and the activity starts
                    // right after showAd, while the ad is on screen; taps on other rows only show
                    // the ad.
                    if (position == 0 || position == 1 || position == 2 || position == 3|| position == 4|| position == 5||position == 6){
                            Intent intent = new Intent(activity, ZoomWebActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("url", model.getUrl());
                            activity.startActivity(intent);
                    }
                }else {
                    if (position == 0 || position == 1 || position == 2 || position == 3|| position == 4|| position == 5||position == 6){
                        Intent intent = new Intent(activity, ZoomWebActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("url", model.getUrl());
                        activity.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolderClass extends RecyclerView.ViewHolder {

        TextView txt;
        ImageView img;

        public ViewHolderClass(@NonNull View itemView) {
            super(itemView);

            // These ids come from the rv_item layout inflated in onCreateViewHolder.
            img = itemView.findViewById(R.id.img);
            txt = itemView.findViewById(R.id.txt);

        }
    }

    /**
     * Counts load failures in a row; the delay in onAdLoadFailed grows with it, and onAdLoaded
     * resets it to 0.
     */
    private int retryAttempt;

    void createInterstitialAd()
    {
        // The ad is tied to the activity passed to the constructor, which is also the context used
        // for navigation.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", activity );
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(final MaxAd maxAd)
            {
                // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'

                // Reset retry attempt
                retryAttempt = 0;
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error)
            {
                // Interstitial ad failed to load
                // Retry with exponentially higher delays up to a maximum delay of 64 seconds

                retryAttempt++;
                // The delay is 2^min(6, attempt) seconds, so attempt 1 waits 2 s, attempt 3 waits
                // 8 s, and attempt 6 or any later one waits 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

                new Handler().postDelayed( new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Any failure of this retry comes back through onAdLoadFailed, which
                        // schedules the next attempt, so the chain keeps going until a load
                        // succeeds.
                        interstitialAd.loadAd();
                    }
                }, delayMillis );
            }

            @Override
            public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
            {
                // Interstitial ad failed to display; load the next ad
                interstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayed(final MaxAd maxAd) {}

            @Override
            public void onAdClicked(final MaxAd maxAd) {}

            @Override
            public void onAdHidden(final MaxAd maxAd)
            {
                // Interstitial ad is hidden. Pre-load the next ad
                interstitialAd.loadAd();
            }
        } );

        // Load the first ad
        interstitialAd.loadAd();
    }
}
