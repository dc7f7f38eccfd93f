/*
 * Plain record for one promoted app, holding its name, package name and icon URL, plus a static
 * list shared across the process through getAll and setAll.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public class AdItem {


    /**
     * setAll replaces this reference, so lists obtained earlier from getAll still point to the old
     * list.
     */
    static public ArrayList<AdItem> items = new ArrayList<AdItem>();

    static public ArrayList<AdItem> getAll() {
        return items;
    }

    static public void setAll(ArrayList<AdItem> list) {
        items = list;
    }

    /**
     * The fields start as empty strings, so the getters return null only when a setter stored
     * null.
     */
    String name = "";
    String packageName = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    String iconUrl = "";
}
