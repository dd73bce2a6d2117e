/*
 * Item node whose getLevel returns the depth given at construction instead of the base value 0.
 */
package com.albevik.base;

public class LeveledItemNode extends ItemNode {

    private int level;
    public LeveledItemNode(int itemViewType ,int level){
        super(itemViewType) ;
        this.level =level ;
    }

    @Override
    public int getLevel(){
        return level;
    }
}
