// Stand-in for the short-drama SDK's drama: an id, its title and facts, and its number of episodes.
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title;
    public String type;
    public String desc;
    public String coverImage;
    public int total;
    public int index;

    @Override
    public String toString() {
        return "DJXDrama{id=" + id + ", title=" + title + ", total=" + total + ", index=" + index + '}';
    }
}
