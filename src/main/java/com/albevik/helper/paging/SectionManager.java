/*
 * Keeps a single observable row list split into named sections, each tracked by a Section with
 * inclusive bounds. The LinkedHashMap's iteration order is meant to match the order of the
 * sections in the row list. reindexSections relies on that order, walking the section sizes in
 * sequence to recompute every start and end. Each mutator changes the row list first and then sets
 * the bounds, either directly or by reindexing.
 */
package com.albevik.helper.paging;

import android.databinding.ObservableArrayList;

import com.albevik.base.ItemNode;

import java.util.LinkedHashMap;
import java.util.List;

public class SectionManager {
    private LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
    /**
     * Only addSectionSynchronized takes this lock.
     */
    private Object lock = new Object();
    private ObservableArrayList<ItemNode> items;

    public SectionManager(ObservableArrayList<ItemNode> mainList) {
        this.items = mainList;
    }


    //在末尾添加一个section
    public void addSection(String belongsTo, List<ItemNode> newItems) {
        final Section section = new Section();
        section.setItems(newItems);
        // The start is the size before adding. For example, 10 existing rows plus 3 new ones give
        // the range 10..12.
        section.setStartIndex(items.size());
        items.addAll(newItems);
        section.setEndIndex(items.size() - 1);
        sections.put(belongsTo, section);
    }

    //在某个位置上插入一个section
    public void insertSection(String belongsTo, String after, List<ItemNode> newItems) {
        final Section section = new Section();
        section.setItems(newItems);
        //插入之前先获取到前一个section的index
        final Section prevSection = sections.get(after);
        // The new rows go right after the previous section's last row, so a previous end of 4 puts
        // them at 5. The after key must name an existing section, otherwise get returns null and
        // getEndIndex throws.
        int insertIdx = prevSection.getEndIndex() + 1;
        items.addAll(insertIdx, newItems);
        section.setStartIndex(insertIdx);
        section.setEndIndex(insertIdx + newItems.size() - 1);
        // LinkedHashMap only appends new keys, so the map is rebuilt in its old order with the new
        // key placed straight after the previous section.
        final LinkedHashMap<String, Section> ordered = new LinkedHashMap<>();
        for (String sectionId : sections.keySet()) {
            ordered.put(sectionId, sections.get(sectionId));
            if (sectionId.equals(after)) {
                ordered.put(belongsTo, section);
            }
        }
        sections = ordered;
        // Inserting shifts every later section's rows, so all bounds are recomputed.
        reindexSections();
    }

    //创建一个不在MainList中的section
    public void createDetachedSection(String prevSectionId, String newSectionId, List<ItemNode> newItems) {
        //已分离的section不需要下标
        final Section section = new Section();
        section.setItems(newItems);
    }


    //防止addAll的时候产生的startIndex问题
    public void addSectionSynchronized(String belongsTo, List<ItemNode> newItems) {
        final Section section = new Section();
        section.setItems(newItems);
        section.setStartIndex(0);//等reindex的时候，startIndex会被正确设置为正数
        synchronized (lock) {
            // subList(start, end + 1).clear() removes exactly the old inclusive range; bounds 3..5
            // clear rows 3, 4 and 5.
            final Section old = sections.remove(belongsTo);
            if (old != null) {
                items.subList(old.getStartIndex(), old.getEndIndex() + 1).clear();
            }
            items.addAll(newItems);
            // This is provisional; reindexSections below replaces both bounds.
            section.setEndIndex(newItems.size() - 1);
            // Reusing a belongsTo key drops the old section and its rows, so the new one goes last
            // in iteration order.
            sections.put(belongsTo, section);
            reindexSections();
        }
    }

    //重新给每个section设置startIndex和endIndex
    private void reindexSections() {
        // The counter starts at -1 so the first section begins at 0, and each section ends at the
        // running total minus one. For example, sizes 3, 0 and 2 give the ranges 0..2, 3..2 and
        // 3..4.
        int startIdx = -1;
        for (String sectionId : sections.keySet()) {
            Section section = sections.get(sectionId);
            section.setStartIndex(startIdx + 1);
            startIdx += section.getSize();
            section.setEndIndex(startIdx);
        }
    }
}
