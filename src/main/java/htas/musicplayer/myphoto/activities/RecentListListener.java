/*
 * Handles taps on the recent-entries row built by HomeSetupTask, where each entry is either a song
 * or an advert. A tap first searches the shared queue for a matching entry; if one is found, that
 * queue position is played, otherwise a new entry is inserted relative to the current queueIndex
 * and HomeActivity's selection flags are set before playback starts. A long press opens a bottom
 * sheet for the entry instead.
 */
package htas.musicplayer.myphoto.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import htas.musicplayer.myphoto.custombottomsheets.CustomGeneralBottomSheetDialog;
import htas.musicplayer.myphoto.listeners.RecyclerItemClickListener;
import htas.musicplayer.myphoto.models.Advert;
import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.models.Song;

class RecentListListener extends RecyclerItemClickListener {
    final HomeSetupTask owner; RecentListListener(HomeSetupTask owner, RecyclerView rv){super(rv);this.owner=owner;}

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean state) {

        }

        @Override
        public boolean onItemClick(RecyclerView rv, View view, int position, long id) {
            // position indexes HomeActivity.recentEntries, the list the recents adapter was built
            // from.
            ListEntry entry = HomeActivity.recentEntries.get(position);
            boolean exists = false;
            int index = 0;
            // Look for the same song or advert already in the queue
            for (int i = 0; i < HomeActivity.queue.getItems().size(); i++) {
                ListEntry queued = HomeActivity.queue.getItems().get(i);
                // Matching compares titles only and never crosses kinds: a song matches a queued
                // song with an equal title, and an advert matches a queued advert with an equal
                // title, so two different songs sharing a title count as the same.
                if ((queued.isSong() && entry.isSong() && queued.getSong().getTitle().equals(entry.getSong().getTitle())) || (!queued.isSong() && !entry.isSong() && queued.getAd().getTitle().equals(entry.getAd().getTitle()))) {
                    exists = true;
                    // The first match by queue position wins.
                    index = i;
                    break;
                }
            }
            if (!exists) {
                if (entry.isSong()) {
                    Song song = entry.getSong();
                    // An empty queue gets the song as its only item, at index 0.
                    if (HomeActivity.queue.getItems().size() == 0) {
                        HomeActivity.queueIndex = 0;
                        HomeActivity.queue.getItems().add(new ListEntry(true, song, null));
                    } else {
                        // When the current item is the last one, the song is appended and becomes
                        // current: with size 4 and index 3 it lands at 4 and queueIndex becomes 4.
                        if (HomeActivity.queueIndex == HomeActivity.queue.getItems().size() - 1) {
                            HomeActivity.queueIndex = HomeActivity.queueIndex + 1;
                            HomeActivity.queue.getItems().add(new ListEntry(true, song, null));
                        } else {
                            // bottomPlayerHidden is a one-shot flag that sends the entry to the end
                            // instead of right after the current item. With size 5 and index 1,
                            // the flag gives index 5; otherwise the entry goes in at index 2.
                            if (HomeActivity.bottomPlayerHidden) {
                                HomeActivity.bottomPlayerHidden = false;
                                HomeActivity.queueIndex = HomeActivity.queue.getItems().size();
                                HomeActivity.queue.getItems().add(new ListEntry(true, song, null));
                            } else {
                                HomeActivity.queue.getItems().add(++HomeActivity.queueIndex, new ListEntry(true, song, null));
                            }
                        }
                    }
                    // Choosing a song clears the advert flag and marks playback as not coming from
                    // a playlist.
                    HomeActivity.selectedSong = song;
                    HomeActivity.isAdvertSelected = false;
                    HomeActivity.isSongSelected = true;
                    HomeActivity.playingFromPlaylist = false;

                    // Reset here because the empty-queue and last-item branches leave it as it
                    // was, so it is false after every insertion, whichever branch ran.
                    HomeActivity.bottomPlayerHidden = false;

                    // playLocalSong receives the recents position, not the queue index.
                    owner.holder.home.playLocalSong(position);
                } else {

                    // The advert path repeats the song insertion rules with ListEntry(false, null,
                    // ad) and ends in playAdvert.
                    Advert ad = entry.getAd();
                    if (HomeActivity.queue.getItems().size() == 0) {
                        HomeActivity.queueIndex = 0;
                        HomeActivity.queue.getItems().add(new ListEntry(false, null, ad));
                    } else {
                        if (HomeActivity.queueIndex == HomeActivity.queue.getItems().size() - 1) {
                            HomeActivity.queueIndex = HomeActivity.queueIndex + 1;
                            HomeActivity.queue.getItems().add(new ListEntry(false, null, ad));
                        } else {
                            if (HomeActivity.bottomPlayerHidden) {
                                HomeActivity.bottomPlayerHidden = false;
                                HomeActivity.queueIndex = HomeActivity.queue.getItems().size();
                                HomeActivity.queue.getItems().add(new ListEntry(false, null, ad));
                            } else {
                                HomeActivity.queue.getItems().add(++HomeActivity.queueIndex, new ListEntry(false, null, ad));
                            }
                        }
                    }
                    // The advert flags mirror the song case: isAdvertSelected true, isSongSelected
                    // false.
                    HomeActivity.selectedAdvert = ad;
                    HomeActivity.isAdvertSelected = true;
                    HomeActivity.isSongSelected = false;
                    HomeActivity.playingFromPlaylist = false;

                    HomeActivity.bottomPlayerHidden = false;

                    owner.holder.home.playAdvert(position);
                }
            } else {
                // An entry already queued is played from its found index; no item is added and
                // queueIndex is not changed here.
                owner.holder.home.playQueueItem(index);
            }
            return true;
        }

        @Override
        public boolean onItemLongClick(RecyclerView rv, View view, int position, long id) {
            // The position and the entry are handed over together, with a source label naming this
            // list.
            ListEntry entry = HomeActivity.recentEntries.get(position);
            CustomGeneralBottomSheetDialog dialog = new CustomGeneralBottomSheetDialog();
            dialog.setPosition(position);
            dialog.setEntry(entry);
            dialog.setSource("RecentHorizontalList");
            dialog.show(owner.holder.home.getSupportFragmentManager(), "general_bottom_sheet_dialog");
            return true;
        }
    }
