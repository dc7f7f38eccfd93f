/*
 * Runs the crop screen. onCreate reads the source uri and the options from the starting intent,
 * wires the toolbar buttons to listener classes that call back into rotateImage, saveCroppedImage
 * and onConfirmed, loads the ads, and then loads the bitmap into the CropImageView. The view
 * reports a finished crop through onCropResult, which sets the result and closes the screen; a
 * failed load goes down that same path. The back key is routed through the back button, so both
 * ways of leaving go through its listener.
 */
package htas.musicplayer.myphoto.ImageCropper;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

import htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils.ConnectivityReceiver;
import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.imaging.BitmapUtils;

/**
 * Crop screen started by CropImage's builder. Save returns the cropped image's uri with RESULT_OK,
 * a failure returns 204 with the error, and leaving through the confirm dialog returns
 * RESULT_CANCELED.
 */
public class CropImageActivity extends AppCompatActivity implements OnCropResultListener {

    CropImageView cropImageView;
    CropImageOptions options;
    RelativeLayout toolbar;
    View backButton, rotateButton, saveButton;
    RelativeLayout adContainer;
    AdView bannerAd;
    com.facebook.ads.AdView facebookBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);

        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        // The intent must carry options, because setImageOptions reads their fields without
        // checking for null.
        options = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS);

        toolbar = (RelativeLayout) findViewById(R.id.toolbar);
        // themeColor is read through the class, so the toolbar takes whatever colour HomeActivity
        // holds when this screen opens.
        toolbar.setBackgroundColor(HomeActivity.themeColor);
        backButton = findViewById(R.id.crop_back_btn);
        rotateButton = findViewById(R.id.crop_rotate_btn);
        saveButton = findViewById(R.id.crop_save_btn);
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);

        backButton.setOnClickListener(new CropConfirmDialogListener(this));
        rotateButton.setOnClickListener(new CropRotateClickListener(this));
        saveButton.setOnClickListener(new CropSaveClickListener(this));

        adContainer = (RelativeLayout) findViewById(R.id.crop_ad_container);
        bannerAd = (AdView) findViewById(R.id.banner_adView);
        // The AdMob request is sent only when there is a connection, but its listener is set
        // either way.
        if (ConnectivityReceiver.isConnected()) {
            bannerAd.loadAd(new AdRequest.Builder().build());
        }
        bannerAd.setAdListener(new CropAdListener(this));
        setupFacebookBanner();

        // Options go in before the bitmap because setImageBitmap may reset the crop window at
        // once, and that reset reads the fixed aspect ratio.
        cropImageView.setImageOptions(options);
        cropImageView.setOnCropResultListener(this);
        try {
            Bitmap bitmap = BitmapUtils.loadSampledBitmap(this, source);
            if (bitmap == null) {
                // A null bitmap is turned into an exception, so it takes the same error path as a
                // load that throws.
                throw new IOException("Not an image: " + source);
            }
            cropImageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            // Reports the failure directly, with no points or rect, rotation 0 and sample size 1;
            // this sets result code 204 and finishes before the user sees the screen.
            onCropResult(cropImageView, new CropResult(null, null, e, null, null, 0, 1));
        }
    }

    /**
     * Offline the Facebook container is GONE; online its "no ad" shows the AdMob container.
     */
    private void setupFacebookBanner() {
        RelativeLayout facebookBanner = (RelativeLayout) findViewById(R.id.adViewContainer_Banner);
        if (ConnectivityReceiver.isConnected()) {
            facebookBanner.setVisibility(View.VISIBLE);
            facebookBannerAd = new com.facebook.ads.AdView(this,
                    getString(R.string.FACEBOOK_BANNER_AD_PUB_ID), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            facebookBanner.addView(facebookBannerAd);
            facebookBannerAd.setAdListener(new FacebookAdListener(this));
            facebookBannerAd.loadAd();
        } else {
            facebookBanner.setVisibility(View.GONE);
        }
    }

    void rotateImage(int degrees) {
        cropImageView.rotateImage(degrees);
    }

    void saveCroppedImage() {
        cropImageView.saveCroppedImage();
    }

    @Override
    public void onCropResult(CropImageView view, CropResult cropResult) {
        // isSuccessful chooses between RESULT_OK and 204, but the full result intent is returned
        // in both cases, so the caller reads the error from it.
        setResult(cropResult.isSuccessful() ? RESULT_OK : CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                CropImage.getResultIntent(cropResult));
        finish();
    }

    /**
     * YES in the leave dialog: back to the caller with nothing cropped.
     */
    void onConfirmed() {
        // No intent is set, so the caller's getActivityResult returns null for this outcome.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity closes only if the back button's listener leads to
        // onConfirmed.
        backButton.performClick();
    }
}
