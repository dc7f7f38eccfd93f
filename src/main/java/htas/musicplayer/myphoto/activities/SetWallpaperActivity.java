/*
 * A screen for choosing the player background, either a built-in image from
 * AppConstants.MUSIC_BACKGROUNDS or a gallery photo cropped to 9:16; the wallpaper row opens
 * FlorenceThemeActivity. onCreate sets up two banner ads, binds the views and shows the saved
 * choice; onResume repeats that display. The photo path runs from pickImageFromGallery to
 * onActivityResult with AppConstants.REQUEST_CODE, then through cropImage back to onActivityResult
 * with the crop code. It then saves the result under the preference keys "check" and
 * "BackgroundTheme" and relaunches this activity. Those two preference keys are the only state
 * shared with other screens.
 */
package htas.musicplayer.myphoto.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import htas.musicplayer.myphoto.ImageCropper.CropGuidelines;
import htas.musicplayer.myphoto.ImageCropper.CropImage;
import htas.musicplayer.myphoto.ImageCropper.FileUtils;
import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.imaging.BitmapUtils;

public class SetWallpaperActivity extends AppCompatActivity implements View.OnClickListener{

    RelativeLayout wallpaperLayout,myPhotoLayout,toolbar;
    private static final String TAG = "SetWallPaperActivity";
    ImageView background;
    ImageView myPhotoPreview;
    ImageView galleryIcon,donBackground,donPicture,currentTheme;
    /**
     * Holds this activity; it is set in onCreate before applyWallpaperPreference reads preferences
     * and resources through it.
     */
    Activity activity;
    ImageView backButton;
    AdView bannerAd;
    SharedPreferences prefs;
	com.facebook.ads.AdView facebookBannerAd;

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_set);


        setupFacebookBanner();

        bannerAd = (AdView) findViewById(R.id.banner_adView);
        // AdMob is requested only when online, but the listener is attached either way.
        if(isNetworkAvailable()) {
            AdRequest ar = new AdRequest.Builder().build();
            bannerAd.loadAd(ar);
        }

        bannerAd.setAdListener(new SetWallpaperAdListener(SetWallpaperActivity.this));

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // This must run before applyWallpaperPreference, which dereferences activity.
        activity = this;
        // Binds views before applyWallpaperPreference, applyBackground and the toolbar colouring,
        // all of which use the found views.
        bindViews();
        applyWallpaperPreference();
        BackgroundUtils.applyBackground(SetWallpaperActivity.this,currentTheme);
        toolbar.setBackgroundColor(HomeActivity.themeColor);
    }

    /**
     * When online, shows the container, adds a 50dp-high Facebook banner with its listener and
     * loads it. When offline, sets the container to GONE and leaves facebookBannerAd null.
     */
    private void setupFacebookBanner() {
        final RelativeLayout facebookBanner = (RelativeLayout) findViewById(R.id.adViewContainer_Banner);

        if(isNetworkAvailable()) {
            facebookBanner.setVisibility(View.VISIBLE);

            facebookBannerAd = new com.facebook.ads.AdView(this,
                    getString(R.string.FACEBOOK_BANNER_AD_PUB_ID), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

            // Add ad view to your activity layout
            facebookBanner.addView(facebookBannerAd);

            // Request an ad
            facebookBannerAd.setAdListener(new SetWallpaperNativeAdListener(SetWallpaperActivity.this));
            facebookBannerAd.loadAd();
        }
        else {
            facebookBanner.setVisibility(View.GONE);
        }

    }

    /**
     * This activity is the single click listener for the photo row, the wallpaper row and the back
     * button; onClick tells them apart by view id.
     */
    public void bindViews(){
        myPhotoLayout = (RelativeLayout) findViewById(R.id.rel_setMyPhoto);
        wallpaperLayout = (RelativeLayout) findViewById(R.id.rel_setWall);
        toolbar = (RelativeLayout) findViewById(R.id.toolbar);
        background = (ImageView) findViewById(R.id.bg1);
        myPhotoPreview = (ImageView) findViewById(R.id.img_myPhoto);
        galleryIcon = (ImageView) findViewById(R.id.ic_GalleryImg);
        donBackground = (ImageView) findViewById(R.id.img_donbg);
        donPicture = (ImageView)findViewById(R.id.img_don_pic);
        backButton = (ImageView) findViewById(R.id.img_back);
        currentTheme = (ImageView) findViewById(R.id.img_settedtheme);
        myPhotoLayout.setOnClickListener(this);
        wallpaperLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }


    /**
     * A "check" value of 1000 marks a saved photo. In that case "BackgroundTheme" holds the
     * photo's path, which is decoded into the preview, and the backdrop falls back to
     * MUSIC_BACKGROUNDS[0]. Otherwise "BackgroundTheme" is read as an index into MUSIC_BACKGROUNDS
     * with a default of 0, so a stored 3 shows MUSIC_BACKGROUNDS[3]; the index must be below the
     * array length.
     */
    public void applyWallpaperPreference(){
        int check = android.support.v7.preference.PreferenceManager.getDefaultSharedPreferences(activity).getInt("check",0);
        if(check == 1000) {
            background.setBackgroundResource(AppConstants.MUSIC_BACKGROUNDS[0]);
            galleryIcon.setVisibility(View.GONE);
            Bitmap myBitmap = BitmapUtils.loadBitmapFromPath(Uri.parse(android.support.v7.preference.PreferenceManager.getDefaultSharedPreferences(activity).getString("BackgroundTheme", "")));
            myPhotoPreview.setBackground(new BitmapDrawable(activity.getResources(), myBitmap));
            donPicture.setVisibility(View.VISIBLE);
            // In photo mode donPicture is shown and donBackground hidden; the else branch reverses
            // both.
            donBackground.setVisibility(View.GONE);
        }
        else{
            int value = PreferenceManager.getDefaultSharedPreferences(activity).getInt("BackgroundTheme",0);
            background.setBackgroundResource(AppConstants.MUSIC_BACKGROUNDS[value]);
            donPicture.setVisibility(View.GONE);
            donBackground.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.rel_setMyPhoto:{
                pickImageFromGallery();
                break;
            }
            case R.id.rel_setWall:{
                // This does not finish the screen, so returning lands in onResume, which redraws
                // the choice.
                startActivity(new Intent(getApplicationContext(),FlorenceThemeActivity.class));
                break;
            }

            case R.id.img_back:{
                finish();
                break;
            }
            default:{
                break;
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This redraws the saved choice each time the screen returns to the foreground; on first
        // start it repeats what onCreate just did.
        applyWallpaperPreference();
        BackgroundUtils.applyBackground(SetWallpaperActivity.this,currentTheme);
    }

    /**
     * AppConstants.REQUEST_CODE is matched in onActivityResult; a missing gallery app is caught
     * and logged.
     */
    private void pickImageFromGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, AppConstants.REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picked image's URI goes straight to the cropper. If data is null, getData throws,
        // and the exception is caught and printed.
        if (resultCode == Activity.RESULT_OK && requestCode == AppConstants.REQUEST_CODE) {
            try {
                Uri imageUri = data.getData();
                cropImage(imageUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This is a separate if rather than an else, so one call checks both request codes. The
        // crop result is parsed before resultCode is tested.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri resultUri = result.getUri();
                    // Turns the cropped image's URI path into the file path that is stored as the
                    // preference.
                    String path = FileUtils.resolvePath(getApplicationContext(), resultUri.getPath());

                    Bitmap bitmap = BitmapUtils.loadBitmapFromPath(Uri.parse(path));
                    galleryIcon.setVisibility(View.GONE);
                    myPhotoPreview.setImageBitmap(bitmap);

                    SharedPreferences.Editor editor = prefs.edit();
                    // The mode flag and, on the next statement, the path are both written before
                    // the relaunch, so the new instance reads them.
                    editor.putInt("check",1000);
                    editor.apply();
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("BackgroundTheme", path).apply();
                    BackgroundUtils.applyBackground(SetWallpaperActivity.this, currentTheme);
                    // Starts a fresh copy of this screen and finishes the current one, so onCreate
                    // rebuilds everything from the saved preferences.
                    startActivity(new Intent(getApplicationContext(),SetWallpaperActivity.class));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fixed 9:16 frame, so a crop 1080 wide is 1920 tall. The result is handled under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE in onActivityResult.
     */
    private void cropImage(Uri imageUri) {
        CropImage.newBuilder(imageUri)
                .setGuidelines(CropGuidelines.ON)
                .setMultiTouchEnabled(false)
                .setAspectRatio(9, 16)
                .setFixAspectRatio(true)
                .start(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
