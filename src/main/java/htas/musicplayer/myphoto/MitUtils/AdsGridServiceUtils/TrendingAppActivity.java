/*
 * Screen that lists promoted apps in a grid. onCreate creates an AdsManager, which makes this
 * activity its listener and starts loading when connected; it also sets the no-internet layout's
 * visibility and wires the back and privacy buttons. When loading completes, onComplete shows the
 * grid and text layout and binds the shared AdsManager.trendingItems list to an AdItemAdapter.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import htas.musicplayer.myphoto.MitUtils.UnderlineTextView;
import htas.musicplayer.myphoto.R;

public class TrendingAppActivity extends AppCompatActivity implements OnCompleteListener {
    Activity activityContext;
    private GridView adsGridView;
    AdsManager adsManager;
    RelativeLayout adsTextLayout;
    UnderlineTextView privacyText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trendind_app);
        activityContext = this;
        // Volley posts its callbacks to the main thread, so onComplete runs after onCreate returns
        // and adsGridView is already assigned by then.
        adsManager = new AdsManager(activityContext);
        ImageView backImg=(ImageView)findViewById(R.id.btn_Adsback);
        RelativeLayout no_network_layout=(RelativeLayout)findViewById(R.id.no_internet_layout);
        adsTextLayout=(RelativeLayout)findViewById(R.id.layout_adstext);
        adsGridView = (GridView) findViewById(R.id.ads_gridview);

        // The no-internet layout reflects connectivity only at creation; nothing here updates it
        // later.
        if ( ConnectivityReceiver.isConnected()) {
            no_network_layout.setVisibility(View.GONE);

        }else{
            no_network_layout.setVisibility(View.VISIBLE);
            }

        backImg.setOnClickListener(new CloseClickListener(this));

        privacyText=(UnderlineTextView)findViewById(R.id.privacy);
        privacyText.setOnClickListener(new ActionClickListener(this));
    }

    @Override
    public void onComplete() {
        if (AdsManager.trendingItems != null) {
            adsGridView.setVisibility(View.VISIBLE);
            adsTextLayout.setVisibility(View.VISIBLE);
            // A new adapter is built on each call, so repeated callbacks rebind the grid to the
            // same static list.
            AdItemAdapter adapter = new AdItemAdapter(activityContext, R.layout.ads_griditem, AdsManager.trendingItems);
            adsGridView.setAdapter(adapter);
            adsGridView.setOnItemClickListener(new PlaylistItemClickListener(this));

        }
    }
}
