/*
 * Runs the player screen: it binds the player layout, keeps one static MediaPlayer across fragment
 * instances, and hands each control to a small listener class built with this fragment. playSong
 * resets and prepares the player asynchronously, then tells the host the track changed; the
 * prepared, completion, error, info and buffering listeners continue from there. showSong
 * refreshes the title, favourite mark, seek range and cover row from HomeActivity.queue and
 * queueIndex, while showPlaying, showPaused and showCompleted swap the listeners on the play
 * buttons. A timer ticks every 500 ms while the fragment is resumed.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Timer;

import htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils.ConnectivityReceiver;
import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.fragments.EqualizerFragment.EqualizerFragment;
import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.models.Song;

/**
 * The player screen. It owns the one media player and the equalizer on its audio session; the
 * queue and the play modes stay in HomeActivity's static fields.
 */
public class PlayerFragment extends Fragment {

    /**
     * Static, so it outlives any one fragment instance and keeps playing across view re-creation.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Cleared by playSong before each new prepare.
     */
    static boolean isPrepared;
    static boolean isCompleted;
    public static boolean showReplay;
    /**
     * Static and reassigned at every view creation, so it points at the newest player's compact
     * bar.
     */
    static ProgressIndicator progressIndicator;

    PlayerListener playerListener;
    HomeActivity homeActivity;
    Song currentSong;
    /**
     * Computed in showSong by matching paths against HomeActivity.trackList.
     */
    boolean isFavorite;
    boolean playRequested;
    boolean isSeeking;
    long seekStartTime;
    long seekEndTime;
    Pair<String, String> elapsedTime;
    /**
     * Null between onPause and the next onResume; onResume uses that null as its signal to start a
     * new timer.
     */
    Timer progressTimer;
    public Equalizer equalizer;

    View topPanel;
    View infoPanel;
    View bottomPanel;
    View menuBar;
    View controlsView;
    public View loadingView;
    public CoverFlowView coverFlow;
    CoverAdapter songAdapter;
    ImageView overflowButton;
    ImageView favoriteButton;
    ImageView repeatButton;
    ImageView shuffleButton;
    ImageView playButton;
    ImageView miniPlayButton;
    TextView titleView;
    TextView artistView;
    TextView elapsedTimeView;
    SeekBar seekBar;

    AdView adView;
    RelativeLayout adContainer;
    com.facebook.ads.AdView facebookAdView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException unless the host is a HomeActivity that also
        // implements PlayerListener.
        homeActivity = (HomeActivity) context;
        playerListener = (PlayerListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adContainer = (RelativeLayout) view.findViewById(R.id.adViewContainer_Banner);
        adView = (AdView) view.findViewById(R.id.banner_adView);
        // The AdMob request is sent only with a connection; its listener is attached after loadAd
        // and after the Facebook banner has started.
        if (ConnectivityReceiver.isConnected()) {
            adView.loadAd(new AdRequest.Builder().build());
        }
        loadFacebookAd();
        adView.setAdListener(new AdStatusListener(this));

        topPanel = view.findViewById(R.id.player_top_panel);
        infoPanel = view.findViewById(R.id.player_info_panel);
        bottomPanel = view.findViewById(R.id.player_bottom_panel);
        menuBar = view.findViewById(R.id.player_menu_bar);
        controlsView = view.findViewById(R.id.player_controls);
        loadingView = view.findViewById(R.id.player_loading);
        coverFlow = (CoverFlowView) view.findViewById(R.id.player_cover_flow);
        overflowButton = (ImageView) view.findViewById(R.id.player_overflow_btn);
        favoriteButton = (ImageView) view.findViewById(R.id.player_favorite_btn);
        repeatButton = (ImageView) view.findViewById(R.id.player_repeat_btn);
        shuffleButton = (ImageView) view.findViewById(R.id.player_shuffle_btn);
        playButton = (ImageView) view.findViewById(R.id.player_play_btn);
        miniPlayButton = (ImageView) view.findViewById(R.id.player_mini_play_btn);
        titleView = (TextView) view.findViewById(R.id.player_title);
        artistView = (TextView) view.findViewById(R.id.player_artist);
        elapsedTimeView = (TextView) view.findViewById(R.id.player_elapsed_time);
        seekBar = (SeekBar) view.findViewById(R.id.player_seek_bar);
        progressIndicator = (ProgressIndicator) view.findViewById(R.id.player_progress_indicator);

        songAdapter = new CoverAdapter(getContext());
        coverFlow.setAdapter(songAdapter);
        coverFlow.addOnItemTouchListener(new RecyclerLongClickListener(this, coverFlow));

        overflowButton.setOnClickListener(new OverflowMenuListener(this));
        view.findViewById(R.id.player_equalizer_btn).setOnClickListener(new EqualizerButtonListener(this));
        favoriteButton.setOnClickListener(new FavoriteButtonListener(this));
        repeatButton.setOnClickListener(new RepeatButtonListener(this));
        shuffleButton.setOnClickListener(new ShuffleButtonListener(this));
        playButton.setOnClickListener(new PlayPauseListener(this));
        miniPlayButton.setOnClickListener(new PlayPauseSecondaryListener(this));
        view.findViewById(R.id.player_next_btn).setOnClickListener(new NextButtonListener(this));
        view.findViewById(R.id.player_previous_btn).setOnClickListener(new PreviousButtonListener(this));
        view.findViewById(R.id.player_mini_skip_btn).setOnClickListener(new SkipButtonListener(this));
        view.findViewById(R.id.player_mini_previous_btn).setOnClickListener(new PreviousTrackListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        progressIndicator.setOnSeekBarChangeListener(new SeekBarTouchListener(this));

        // The icons show the modes kept from before.
        if (HomeActivity.repeatOne) {
            repeatButton.setImageResource(R.drawable.ic_repeat1_player);
        } else if (HomeActivity.repeatAll) {
            repeatButton.setImageResource(R.drawable.ic_repeat_player);
        }
        if (HomeActivity.shuffleOn) {
            shuffleButton.setImageResource(R.drawable.ic_shuffle_player);
        }

        // Only the first view creation makes a player; on that path no song is shown yet.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else if (HomeActivity.selectedSong != null) {
            // A re-created player shows the song that is still loaded, as it plays on.
            showSong(HomeActivity.selectedSong);
            if (mediaPlayer.isPlaying()) {
                showPlaying();
            }
        }
        // Listeners are registered again on every view creation, replacing the previous
        // fragment's, so callbacks reach the current views.
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        mediaPlayer.setOnErrorListener(new ErrorListener(this));
        mediaPlayer.setOnInfoListener(new InfoListener(this));
        mediaPlayer.setOnBufferingUpdateListener(new BufferingListener(this));

        // A new equalizer at priority 0 is bound to the player's audio session for each view and
        // released in onDestroyView.
        equalizer = new Equalizer(0, mediaPlayer.getAudioSessionId());
        EqualizerFragment.applySettings(equalizer);

        progressTimer = new Timer();
        // First tick at once, then every 500 ms; the onResume that follows sees a non-null timer
        // and leaves this one running.
        progressTimer.scheduleAtFixedRate(new ProgressTimerTask(this), 0, 500);
    }

    /**
     * The timer stops while the player is in the background; the second task takes over on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (progressTimer == null) {
            progressTimer = new Timer();
            progressTimer.scheduleAtFixedRate(new ProgressTimerAltTask(this), 0, 500);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A cancelled java.util.Timer cannot be scheduled again, which is why it is dropped rather
        // than reused.
        progressTimer.cancel();
        progressTimer = null;
    }

    /**
     * The static progressIndicator can still be this view until a new player is made, so it stops
     * reporting to this fragment. When the home screen finishes (Back), playback stops and the
     * media player is released, so none of its listeners outlives this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((SeekBar) getView().findViewById(R.id.player_progress_indicator)).setOnSeekBarChangeListener(null);
        equalizer.release();
        // When only the view goes away and the activity is not finishing, the static player is
        // kept and keeps playing.
        if (getActivity().isFinishing()) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Sets up the Facebook banner only when connected; otherwise the container is hidden.
     */
    private void loadFacebookAd() {
        if (ConnectivityReceiver.isConnected()) {
            adContainer.setVisibility(View.VISIBLE);
            // A 50 dp high banner added to the container; FacebookAdListener handles its result.
            facebookAdView = new com.facebook.ads.AdView(this.getActivity(), getString(R.string.FACEBOOK_BANNER_AD_PUB_ID), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adContainer.addView(facebookAdView);
            facebookAdView.setAdListener(new FacebookAdListener(this));
            facebookAdView.loadAd();
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the song into the media player; PreparedListener starts it once it is prepared.
     */
    public void playSong(Song song) {
        isPrepared = false;
        showReplay = false;
        // Done before the UI changes and the reset; the loading view replaces the play button
        // until preparation ends.
        homeActivity.isLocked = true;
        showSong(song);
        loadingView.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);

        // reset() returns the player to the idle state, the only state in which setDataSource is
        // allowed; without it a second song would throw IllegalStateException.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(song.getPath());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failed setDataSource or prepareAsync is only printed, and the host is still told
            // the track changed.
            e.printStackTrace();
        }
        playerListener.notifyTrackChanged();
    }

    /**
     * The song's title, artist, favourite mark, length and cover.
     */
    void showSong(Song song) {
        currentSong = song;
        titleView.setText(song.getTitle());
        artistView.setText(song.getArtist());
        isFavorite = false;
        for (ListEntry entry : HomeActivity.trackList.getTracks()) {
            // Matched by path rather than by object, and the loop keeps scanning after the first
            // match.
            if (entry.getSong().getPath().equals(song.getPath())) {
                isFavorite = true;
            }
        }
        favoriteButton.setImageResource(isFavorite ? R.drawable.ic_fillfavorite_player : R.drawable.ic_borderfavorite_player);

        seekBar.setProgress(0);
        // The bar's range is the song's duration cast to int, and progress starts again at 0.
        seekBar.setMax((int) song.getDuration());
        // The adapter is refreshed before scrolling so the cover row reflects the current queue;
        // alpha is not touched here.
        songAdapter.refresh();
        coverFlow.scrollTo(HomeActivity.queueIndex);
        coverFlow.setCurrentPosition(HomeActivity.queueIndex);
    }

    /**
     * Starts a paused or newly prepared song, or pauses a playing one.
     */
    void togglePlayback() {
        // The choice rests only on isPlaying(), and HomeActivity.isPaused mirrors the result for
        // other screens.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            HomeActivity.isPaused = true;
            showPaused();
        } else {
            mediaPlayer.start();
            HomeActivity.isPaused = false;
            showPlaying();
        }
    }

    /**
     * While a song plays, both buttons pause it.
     */
    public void showPlaying() {
        playButton.setImageResource(R.drawable.ic_pause_splayer);
        miniPlayButton.setImageResource(R.drawable.ic_pause_splayer);
        // New listener objects are made on every call; the old ones are dropped.
        playButton.setOnClickListener(new PauseButtonListener(this));
        miniPlayButton.setOnClickListener(new PauseSecondaryListener(this));
    }

    /**
     * While a song is paused, the main button resumes it through the host.
     */
    public void showPaused() {
        playButton.setImageResource(R.drawable.ic_play_splayer);
        miniPlayButton.setImageResource(R.drawable.ic_play_splayer);
        playButton.setOnClickListener(new PlayToggleListener(this));
        miniPlayButton.setOnClickListener(new PlayPauseSecondaryListener(this));
    }

    /**
     * After a song ended, a tap on either button restarts it.
     */
    public void showCompleted() {
        // Icons are left unchanged; only the click handlers are swapped.
        playButton.setOnClickListener(new PlayPauseListener(this));
        miniPlayButton.setOnClickListener(new PlayPauseSecondaryListener(this));
    }

    void addFavorite() {
        // Appends without a duplicate check, so repeated calls store the same path more than once.
        HomeActivity.trackList.getTracks().add(new ListEntry(true, currentSong, null));
    }

    void removeFavorite() {
        // Walks backwards so a removal never shifts an unvisited index: with [A, B, A] and A
        // current, i=2 removes, B at i=1 stays, i=0 removes, leaving [B].
        for (int i = HomeActivity.trackList.getTracks().size() - 1; i >= 0; i--) {
            if (HomeActivity.trackList.getTracks().get(i).getSong().getPath().equals(currentSong.getPath())) {
                HomeActivity.trackList.getTracks().remove(i);
            }
        }
    }

    /**
     * Milliseconds as minutes and two-digit seconds, e.g. 187000 gives "3" and "07".
     */
    Pair<String, String> formatTime(int millis) {
        // Integer division truncates and minutes are neither padded nor capped: 3725400 ms gives
        // 3725 s, so "62" and "05".
        int seconds = millis / 1000;
        return new Pair<String, String>(String.valueOf(seconds / 60), String.format("%02d", seconds % 60));
    }
}
