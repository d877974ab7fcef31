// Stand-in for the story SDK's category and its sub-categories.
package com.bytedance.sdk.nov.api.model;

import java.util.ArrayList;
import java.util.List;

public class NovCategory {
    public int id;
    public String name;
    public final List<NovCategory> children = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<NovCategory> getChildren() {
        return children;
    }
}
