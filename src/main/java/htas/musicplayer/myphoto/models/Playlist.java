/*
 * Named, ordered list of entries; addEntry appends to the list currently held.
 */
package htas.musicplayer.myphoto.models;

import java.util.ArrayList;
import java.util.List;

public class Playlist
{
    private List<ListEntry> entries;
    private String name;

    /**
     * Starts empty, with a list of its own.
     */
    public Playlist(String name)
    {
        this.name = name;
        this.entries = new ArrayList<ListEntry>();
    }

    /**
     * Uses the given list as is, so the caller and this playlist share one list.
     */
    public Playlist(List<ListEntry> entries, String name)
    {
        this.entries = entries;
        this.name = name;
    }

    public List<ListEntry> getEntries() { return entries; }


    public void setEntries(List<ListEntry> entries) { this.entries = entries; }


    public void setName(String name) { this.name = name; }

    public String getName() { return name; }

    public void addEntry(ListEntry item) { entries.add(item); }
}
