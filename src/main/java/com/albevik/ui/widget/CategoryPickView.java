/*
 * Drives three non-looping LoopView wheels as a three-level category picker: setData fills the
 * first wheel with the top level and seeds the other two from the first child at each level.
 * Listeners installed at construction rebuild lower wheels when a higher one changes, the first
 * wheel resetting both below it. get reads the selected Category from each wheel and packs the
 * three into a CategoryData.
 */
package com.albevik.ui.widget;

import com.albevik.publish.modal.Category;
import com.albevik.publish.modal.CategoryData;
import com.albevik.weidgt.loopview.LoopView;
import com.albevik.weidgt.loopview.ListWheelAdapter;

import java.util.List;

public class CategoryPickView {
    private LoopView first, second, third;
    private List<Category> data;

    private CategoryPickView(LoopView first, LoopView second, LoopView third) {
        this.first = first;
        this.second = second;
        this.third = third;
        init();
    }

    public static CategoryPickView create(LoopView first, LoopView second, LoopView third) {
        return new CategoryPickView(first,second,third);

    }
    public void init(){
        CategoryPickView view = this;
        first.setNotLoop();
        second.setNotLoop();
        third.setNotLoop();
        first.setListener(index ->{
            CategoryAdapter  adapter = (CategoryAdapter) view.first.getAdapter();
            // A change before setData finds no adapter and is ignored.
            if(adapter==null)return;
            List<Category> secondLevel = adapter.getCategory(index).children;
            view.second.setAdapter(new CategoryAdapter(secondLevel));
            // The third wheel follows the first entry of the new second level.
            if(secondLevel!=null && !secondLevel.isEmpty())
                view.third.setAdapter(new CategoryAdapter(secondLevel.get(0).children));
        });
        second.setListener(index ->{
            CategoryAdapter  adapter = (CategoryAdapter) view.second.getAdapter();
            if(adapter==null)return;
            view.third.setAdapter(new CategoryAdapter(adapter.getCategory(index).children));
        });

    }
    /**
     * The top level must be non-empty and its first entry must have a non-empty children list,
     * since get(0) is called on both; the third wheel shows the children of that first child.
     */
    public void setData (List<Category> data) {
        first.setAdapter(new CategoryAdapter(data));
        List<Category> secondLevel = data.get(0).children;
        second.setAdapter(new CategoryAdapter(secondLevel));
        List<Category> thirdLevel = secondLevel.get(0).children;
        third.setAdapter(new CategoryAdapter(thirdLevel));
    }
    public CategoryData get(){
       return  CategoryData.create(
               getSelectedCategory(first),
               getSelectedCategory(second),
               getSelectedCategory(third));
    }

    /**
     * Casts the wheel's adapter, so it works only after setData has given every wheel a
     * CategoryAdapter.
     */
    Category  getSelectedCategory(LoopView view){
        return ((CategoryAdapter) view.getAdapter()).getCategory(view.getSelectedItem());
    }

    /**
     * Wraps a raw list whose elements are expected to be Category objects; getItem and getLabel
     * both resolve a position through items.
     */
    static class CategoryAdapter extends ListWheelAdapter {

        public CategoryAdapter(List data) {
            super(data);
        }
        public Category getCategory(int index) {
            return (Category) items.get(index);
        }

        @Override
        public int indexOfName(String name) {
            if(items==null)return -1;
            int count = items.size();
            // Linear search by title: with titles A, B, C, indexOfName("B") returns 1, and a
            // missing title or a null list gives -1.
            for(int i = 0;i<count;i++) {
                if(name.equals(((Category) items.get(i)).title)) return i;
            }
            return -1;
        }

        @Override
        public Object getItem(int position) {
            return getCategory(position);
        }

        @Override
        public String getLabel(int index) {
            Category category = (Category) items.get(index);
            // A null entry is labelled with an empty string.
            return category == null ? "" : category.title;
        }
    }
}
