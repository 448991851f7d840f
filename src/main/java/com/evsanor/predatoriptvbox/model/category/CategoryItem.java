/*
 * An immutable name and count pair, with no setters. The count is shown as text, so a count of 12
 * reads "12".
 */
package com.evsanor.predatoriptvbox.model.category;

import com.evsanor.predatoriptvbox.model.NamedItem;

/**
 * A category row: its name and how many items it holds.
 */
public class CategoryItem implements NamedItem {

    private String name;
    private int count;

    public CategoryItem(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
