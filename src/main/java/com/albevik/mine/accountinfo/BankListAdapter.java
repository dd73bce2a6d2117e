/*
 * Binds a list of BankCard entries to swipeable rows in a RecyclerView, each row showing the bank
 * name, the card number, a background drawable and an icon, both chosen from the bank name. The
 * swipe behaviour comes from RecyclerSwipeAdapter: getSwipeLayoutResourceId tells its item manager
 * which child is the SwipeLayout, and onBindViewHolder registers each bound row with that manager.
 * Row taps and delete-button taps are passed on by position to the listeners set through the two
 * setters. Any scroll of the RecyclerView given to the constructor closes every open row.
 */
package com.albevik.mine.accountinfo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.albevik.R;
import com.albevik.data.bean.BankCard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankListAdapter extends RecyclerSwipeAdapter<RecyclerView
        .ViewHolder> {

    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder; the adapter never
     * removes entries itself, because the delete listener only receives a position, so the owner
     * of the list must update it and notify.
     */
    private List<BankCard> bankCards;

    private Context context;

    /**
     * Set through setOnDeleteMessageListener; while it is null the delete button does nothing, not
     * even close the row.
     */
    OnDeleteMessageListener deleteListener;

    private boolean deleteMode;

    /**
     * 参数一 是一个List<BankCard>的list 参数二 是Context 参数三是指RecyclerView
     *
     * @param bankCards
     * @param context
     * @param recyclerView
     */
    public BankListAdapter(List<BankCard> bankCards, Context context,
                           RecyclerView recyclerView) {
        this.bankCards = bankCards;
        this.context = context;
        this.itemIds = itemIds;
        // Created once here and reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
        // Closing all rows on every scroll event means no row stays swiped open while the list
        // moves.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mItemManger.closeAllItems();
            }
        });
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        return new BankViewHolder(inflater
                .inflate(R.layout.new_bank_item, parent, false));
    }

    /**
     * 设置数据
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final
    int position) {
        Log.i("holder", holder.getClass().getSimpleName());
        // The cast holds because onCreateViewHolder only ever creates BankViewHolder, whatever the
        // view type.
        final BankViewHolder bankHolder = (BankViewHolder) holder;
        final BankCard card = bankCards.get(position);
        bankHolder.bankNameView.setText(card.bankName);
        bankHolder.cardNoView.setText(card.cardNo);
        // Both the background and the icon are resolved from bankName; a name that neither lookup
        // knows gets the shared fallback drawable and mipmap.
        bankHolder.clickArea.setBackgroundResource(getBankBackgroundRes
                (card.bankName));
        bankHolder.headerImage.setImageResource(getBankIconRes(card.bankName));
        bankHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // The listener captures the position passed to this bind, not the holder's current adapter
        // position, so the position reported is the one from the last bind of this row.
        bankHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder, position);
                }
            }
        });
        bankHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    // The row is dropped from the manager's shown layouts before the listener
                    // runs, and all rows are closed afterwards.
                    mItemManger.removeShownLayouts(bankHolder.swipeLayout);
                    deleteListener.onDeleteMessagePosition(position);
                    mItemManger.closeAllItems();
                }
            }
        });
        // Registers the row with the swipe item manager, which tracks open and closed state by
        // position.
        mItemManger.bindView(bankHolder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return bankCards.size();
    }

    public void setOnDeleteMessageListener(OnDeleteMessageListener listener) {
        this.deleteListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        notifyDataSetChanged();
    }

    /**
     * 根据银行名字 设置相应的背景色
     *
     * @param name 银行的名字
     * @return 相应的背景资源
     */
    public static int getBankBackgroundRes(String name) {
        // Each check uses literal.equals(name), so a null name falls through to the fallback
        // without an exception. Only five names get their own background; a name found only in
        // bankIconMap, such as one of its shorter alias keys, gets a dedicated icon but the
        // fallback background.
        if ("中国建设银行".equals(name)) {
            return R.drawable.bank_bg_js_shap;
        }
        if ("中国工商银行".equals(name)) {
            return R.drawable.bank_bg_gs_shap;
        }
        if ("招商银行".equals(name)) {
            return R.drawable.bank_bg_zhh_shap;
        }
        if ("中国银行".equals(name)) {
            return R.drawable.bank_bg_zhyh_shap;
        }
        if ("中国农业银行".equals(name)) {
            return R.drawable.bank_bg_ny_shap;
        }
        return R.drawable.bank_bg_other_shap;
    }

    /**
     * 根据银行名字相应设置 图片
     */
    public static int getBankIconRes(String bankName) {
        // HashMap.get(null) returns null, so both an unknown name and a null name end at the
        // fallback mipmap.
        Integer ret = bankIconMap.get(bankName);
        if (ret == null || bankName == null) {
            ret = R.mipmap.max_bank_other;
        }
        return ret;
    }

    private LayoutInflater inflater;

    private OnItemClickListener itemClickListener;

    private List<Integer> itemIds;

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same SwipeLayout id, since all rows inflate the same layout.
        return R.id.swipe;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot and not the card when entries are
        // inserted or removed.
        return position;
    }

    public interface OnDeleteMessageListener {

        public void onDeleteMessagePosition(int position);
    }

    public interface OnItemClickListener {

        public void onItemClick(RecyclerView.ViewHolder holder, int
                position);
    }

    /**
     * clickArea and itemLayout both look up R.id.re_click, so the view that gets the bank
     * background is also the one that takes row clicks.
     */
    public class BankViewHolder extends RecyclerView.ViewHolder {

        private final View clickArea;

        public final TextView bankNameView;

        private final TextView cardNoView;

        private final ImageView headerImage;

        private final Button deleteButton;

        private final SwipeLayout swipeLayout;

        public RelativeLayout itemLayout;

        public BankViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id
                    .re_click);
            bankNameView = (TextView) itemView.findViewById(R.id
                    .tv_bankName);
            cardNoView = (TextView) itemView.findViewById(R.id.tv_bankNum);
            headerImage = (ImageView) itemView.findViewById(R.id.img_header);
            deleteButton = (Button) itemView.findViewById(R.id.delete);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
            clickArea = itemView.findViewById(R.id.re_click);
        }
    }

    /**
     * A static map filled by an instance initializer of an anonymous HashMap subclass. Several
     * aliases map to the same mipmap, and a key put twice with the same value leaves the map
     * unchanged.
     */
    private static Map<String, Integer> bankIconMap = new HashMap<String,
            Integer>() {

        {// 初始化设置银行名称与id的键值对
            put("中国银行", R.mipmap.max_zhonghang);
            put("中国建设银行", R.mipmap.max_jianshe);
            put("中国工商银行", R.mipmap.max_gongshang);
            put("工商银行", R.mipmap.max_gongshang);
            put("中国农业银行", R.mipmap.max_nonghang);
            put("招商银行", R.mipmap.max_zhaoshang);
            put("浦东发展银行", R.mipmap.max_pufa);
            put("上海浦东发展银行", R.mipmap.max_pufa);
            put("平安银行", R.mipmap.max_pingan);
            put("中信银行", R.mipmap.max_zhongxin);
            put("兴业银行", R.mipmap.max_xingye);
            put("中国民生银行", R.mipmap.max_mingsheng);
            put("交通银行", R.mipmap.max_jiaotong);
            put("中国邮政银行", R.mipmap.max_youzheng);
            put("中国光大银行", R.mipmap.max_guangda);
            put("广发银行", R.mipmap.max_guangfa);
            put("华夏银行", R.mipmap.max_huaxia);
            put("中国邮政银行", R.mipmap.max_youzheng);
            put("中国邮政储蓄", R.mipmap.max_youzheng);
            put("邮政", R.mipmap.max_youzheng);
            put("中国邮政储蓄银行", R.mipmap.max_youzheng);
            put("广东发展银行", R.mipmap.max_guangfa);
        }
    };
}
