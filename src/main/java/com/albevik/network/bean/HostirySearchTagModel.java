/*
 * Search history stored through LitePal, where each row keeps a tag and the time it was last
 * searched. addSearchTag inserts a new tag or refreshes the time of an existing one,
 * getAllTagByTime returns the tags newest first, and deleteAll clears the table asynchronously.
 */
package com.albevik.network.bean;

import com.albevik.utils.CollectionUtils;

import java.util.Date;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

import rx.functions.Func1;
import rx.Observable;

public class HostirySearchTagModel extends DataSupport {

    private String tag;
    private Date searchTime;

    public Date getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(Date searchTime) {
        this.searchTime = searchTime;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    /**
     * Checks for an existing row first, so a repeated search updates the time on every row with
     * that tag instead of saving a duplicate.
     */
    public static void addSearchTag(String tag) {
        if (queryWheatherHave(tag)) {
            HostirySearchTagModel historyTag = new HostirySearchTagModel();
            historyTag.setTag(tag);
            historyTag.setSearchTime(new Date(System.currentTimeMillis()));
            historyTag.updateAll("tag=?", tag);
        } else {
            HostirySearchTagModel historyTag = new HostirySearchTagModel();
            historyTag.setTag(tag);
            historyTag.setSearchTime(new Date(System.currentTimeMillis()));
            historyTag.save();
        }
    }

    private static boolean queryWheatherHave(String tag) {
        List<HostirySearchTagModel> allHistoryTag = DataSupport.where("tag=?", tag).find(HostirySearchTagModel.class);
        return CollectionUtils.isNotEmpty(allHistoryTag);
    }


    public static void deleteAll(UpdateOrDeleteCallback callback) {
        DataSupport.deleteAllAsync(HostirySearchTagModel.class).listen(callback);
    }


    /**
     * The query runs when this method is called, not on subscription, because find is evaluated
     * before Observable.from; toList then emits a single list.
     */
    public static Observable<List<String>> getAllTagByTime() {
        return Observable.from(DataSupport.order("searchTime desc").find(HostirySearchTagModel.class)).map(new Func1<HostirySearchTagModel, String>() {
            @Override
            public String call(HostirySearchTagModel hostirySearchTagModel) {
                return hostirySearchTagModel.getTag();
            }
        }).toList();
    }

}
