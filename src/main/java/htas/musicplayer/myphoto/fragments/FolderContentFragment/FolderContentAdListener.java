/*
 * AdMob banner callbacks for the folder screen. A successful load and a failed load each write an
 * error-level log line under the tag "TAG". The closed, left-application and opened callbacks do
 * nothing.
 */
package htas.musicplayer.myphoto.fragments.FolderContentFragment;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class FolderContentAdListener extends AdListener {
    final FolderContentFragment fragment;


    @Override
    public void onAdClosed() {


    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("TAG","onAdFailedToLoad: fail");
    }

    @Override
    public void onAdLeftApplication() {



    }

    @Override
    public void onAdOpened() {



    }

    @Override
    public void onAdLoaded() {
        Log.e("TAG","onAdLoaded: loaded");

    }

        FolderContentAdListener(FolderContentFragment folderContentFragment)
        {
            this.fragment=folderContentFragment;
        }


}
