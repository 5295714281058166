/*
 * Serializable record of one channel: identity, number, title, logo file name, EPG id and parental
 * settings are fixed at construction, while status, subtitle, favorite and progress can be changed
 * later.
 */
package app.channels;

import java.io.Serializable;
import java.util.ArrayList;

public final class ChannelItem implements Serializable {
    public int status;
    public final String parentalCode;
    public final int id;
    public final int number;
    public final String title;
    public String subtitle;
    public final String logoFile;
    public final int epgId;
    /**
     * ChannelListAdapter uses this flag to choose between the filled and the outlined star
     * drawable.
     */
    public boolean favorite = false;
    public final boolean parental;

    public ChannelItem(int id, int number, String title, String logoFile, int  epgId, boolean parental, String parentalCode) {
        new ArrayList<>();
        this.id = id;
        this.number = number;
        this.title = title;
        this.logoFile = logoFile;
        this.epgId = epgId;
        this.favorite = false;
        this.parental = parental;
        this.parentalCode = parentalCode;
    }

    /**
     * Narrowed to int when ChannelListAdapter passes it to a ProgressBar.
     */
    public long progress = 0;

}
