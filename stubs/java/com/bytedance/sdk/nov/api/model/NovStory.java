// Stand-in for the story SDK's story: its facts, its number of chapters and the chapter last read.
package com.bytedance.sdk.nov.api.model;

public class NovStory {
    public int id;
    public String title;
    public String author;
    public String desc;
    public String coverImage;
    public String categoryName;
    public int total;
    public int index;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getDesc() {
        return desc;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getTotal() {
        return total;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NovStory && ((NovStory) o).id == id && ((NovStory) o).index == index;
    }

    @Override
    public int hashCode() {
        return id * 31 + index;
    }
}
