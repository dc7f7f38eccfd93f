/*
 * Ordered, mutable list of entries with append and single-entry removal.
 */
package htas.musicplayer.myphoto.models;

import java.util.ArrayList;
import java.util.List;

public class Queue
{
    private List<ListEntry> items;

    public Queue()
    {
        items = new ArrayList<ListEntry>();
    }
    
    public List<ListEntry> getItems() { return items; }
    
    public void setItems(List<ListEntry> items) { this.items = items; }
    
    public void addItem(ListEntry item) { items.add(item); }
    
    /**
     * Removes only the first entry equal to item, which for ListEntry means the same object. An
     * absent item leaves the list unchanged, and a null item throws.
     */
    public void removeItem(ListEntry item)
    {
        for (int i = 0; i < items.size(); i ++)
        {
            if (item.equals(items.get(i)))
            {
                items.remove(i);
                break;
            }
        }
    }
}
