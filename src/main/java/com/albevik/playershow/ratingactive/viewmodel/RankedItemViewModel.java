/*
 * Holds a label and a rank for a list item, and reports that rank as the item's level.
 */
package com.albevik.playershow.ratingactive.viewmodel;

import com.albevik.base.ItemNode;

public class RankedItemViewModel extends ItemNode{
    public String label;
    private int rank;
    public RankedItemViewModel(int itemType, int rank, String label) {
        super(itemType);
        this.rank = rank;
        this.label = label;
    }

    @Override
    public int getLevel(){
        super.getLevel();
        return rank;
    }
}
