/*
 * Counts reward shows per tab as JSON under the key "Reward"+tab in a KeyValueStore. shouldShow
 * allows a show while fewer than three are counted. Once more than a week has passed since the
 * first record, it clears the entry and allows the show. increment records one show.
 */
package com.albevik.ui.items.rewardlimit;

import android.content.Context;

import com.albevik.base.KeyValueStore;
import com.albevik.network.bean.HistoryBean;
import com.albevik.utils.StringUtils;
import com.google.gson.Gson;

/**
 * 奖励展示次数记录，超过一周后重置
 */
public class RewardLimiter {
    public static final long WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000;

    private KeyValueStore storage;
    private  Gson gson;
    private  String prefix;
    private Context context;

    public RewardLimiter(KeyValueStore storage, Gson gson,Context context) {
        prefix = "Reward";
        this.storage = storage;
        this.gson = gson;
        this.context=context;
    }

    public void clear(String tab) {
        save(null, tab);
    }

    /**
     * With no stored entry, load gives a fresh record, so the first call saves count 1 with the
     * current time as the start.
     */
    public void increment(String tab) {
        HistoryBean historyBean = load(tab);
        historyBean.count++;
        save(historyBean, tab);
    }

    public boolean shouldShow(String tab) {
        HistoryBean historyBean = load(tab);

        long diff = System.currentTimeMillis() - historyBean.firstStartTime;

        if (diff > WEEK_MILLIS) {
            // Removing the entry makes the next load start a new week from that moment.
            clear(tab);
            return true;
        }else {
            // Counts 0, 1 and 2 allow a show, so the third increment blocks shows until the week
            // passes.
            return historyBean.count < 3;
        }
    }

    public String key(String tab) {
        return prefix.concat(tab);
    }

    private void save(HistoryBean historyBean, String tab) {
        // Null means delete, which is how clear works.
        if (historyBean == null) {
            storage.remove(context,key(tab));
        } else {
            storage.put(context,key(tab), gson.toJson(historyBean));
        }
    }

    public HistoryBean load(String tab) {
        String json = (String) storage.get(context,key(tab),"");
        // Missing or empty stored text counts as no record. The fresh record is not saved here.
        if (StringUtils.isEmpty(json)) {
            HistoryBean historyBean = new HistoryBean();
            historyBean.count = 0;
            historyBean.firstStartTime = System.currentTimeMillis();
            return historyBean;
        }
        return gson.fromJson(json, HistoryBean.class);
    }

}
