package com.albevik.base;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.albevik.ServiceLocator;

/**
 * 扩展节点
 */
public class ItemNode implements MultiItemEntity ,ItemConverter , DataHolder ,ItemTyped ,Flagged{
    private int itemType = -1;
    public int dataA ;
    public int dataB;
    /**
     * Index of this row in the adapter's data list, set by the adapter each time the row is bound.
     */
    public int position;
    private IntRange data ;
    public ServiceLocator getSettings(){
        return ServiceLocator.getInstance();
    }

    public ItemNode(int itemType){
        this.itemType = itemType;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public void setData( IntRange data) {
        this.data = data;
        this.dataA = data.start ;
        this.dataB = data.end ;
    }

    @Override
    public  IntRange getData() {
        // Creates an empty range on first read, so this never returns null.
        if( this.data == null){
            this.data = new IntRange() ;
        }
        return this.data;
    }

    @Override
    public void convert(BaseViewHolder helper) {
    }

    /**
     * Depth of the node in an expandable list; top-level nodes are 0.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
