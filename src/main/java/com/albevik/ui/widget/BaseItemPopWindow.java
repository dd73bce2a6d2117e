/*
 * Popup listing caller-supplied ItemView entries in a linear container, with a divider view
 * between consecutive entries, and optionally dimming the host activity's window while shown. Each
 * entry builds its own view and styling callbacks; the window maps entries to their created views
 * so that a click, or setSelect, first clears the checked style on all entries and then applies
 * onSelect and checkStatus to the chosen one. Builder collects entries and size options and
 * applies them after construction, and the static getView helpers inflate ready-made entry
 * layouts.
 */
package com.albevik.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.DrawableRes;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albevik.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseItemPopWindow extends PopupWindow {


    private View popView;
    private final Activity context;
    /**
     * Replaced in initView by the caller's list itself, so later changes to that list change which
     * entries setSelect and setAllUnCheck walk.
     */
    private List<ItemView> items = new ArrayList<>();
    /**
     * Keyed by the entry object, so one ItemView instance added at two positions keeps only its
     * later view here.
     */
    private HashMap<ItemView,View> allView=new HashMap<>();
    private LinearLayout lin_contanter;
    /**
     * When true, the show overrides set the activity window alpha to 0.6 and the dismiss listener
     * puts it back to 1.
     */
    private boolean needDark;

    public BaseItemPopWindow(Activity context, List<ItemView> list,boolean needDark) {
        super(context);
        this.context = context;
        this.needDark = needDark;
        initView(list);
    }

    private void initView(List<ItemView> list) {

        items = list;
        popView = LayoutInflater.from(context).inflate(R.layout.basepop_layout, null);
        lin_contanter = popView.findViewById(R.id.lin_contanter);

        // Three items produce item, line, item, line, item: two dividers, none after the last
        // entry.
        for (int i = 0; i < list.size(); i++) {// 添加视图
            addView(list.get(i));
            if (i < list.size() - 1) {
                addLine();
            }
        }
        this.setContentView(popView);
        setFocusable(true);
        // A spec of 0 means UNSPECIFIED with size 0, so the content is measured at its natural
        // size.
        popView.measure(0, 0);
        //宽高
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background together with outside touchability lets a touch outside the
        // popup close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);

        // Covers every dismiss path, including the item click handler, so the dimming from a show
        // override is always undone when needDark is set.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if(needDark) {
                    WindowManager.LayoutParams params = context.getWindow().getAttributes();
                    params.alpha = 1f;
                    context.getWindow().setAttributes(params);
                }
            }
        });

    }


    private void addView(final ItemView item) {
       // The view is built with the container passed as its parent, added to the container and
       // recorded in allView before its click handler is set.
       final View itemView = item.getItemView(lin_contanter);
        lin_contanter.addView(itemView);
        addView(item, itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all entries first and then applying onSelect and checkStatus keeps the
                // clicked entry as the only one styled as checked before the popup closes.
                setAllUnCheck();
                item.onSelect(itemView);
                item.checkStatus(itemView);
                dismiss();

            }
        });
    }

    private void addView(ItemView item, View itemView) {
        allView.put(item,itemView);
    }

    /**
     * Walks items rather than the map, skipping entries with no recorded view.
     */
    private void setAllUnCheck() {//点击之后需要  所有非选中修改颜色的view 修改样式
        for(int i = 0;i<items.size();i++){
            ItemView itemView = items.get(i);
            View view = allView.get(itemView);
            if(view!=null){
                itemView.notCheckStatus(view);
            }

        }
    }
    private void addLine() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_line,lin_contanter,false);
        lin_contanter.addView(view);

    }
    /**
     * Only positions below items.size() are handled; with isSelect false the entry is styled as
     * checked without running its onSelect action.
     */
    public void setSelect( int position, boolean isSelect){
        if(position<items.size()){
            setAllUnCheck();
            ItemView itemView = items.get(position);
            if(isSelect) {
                itemView.onSelect(allView.get(itemView));
            }
            itemView.checkStatus(allView.get(itemView));
        }
    }
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if(needDark) {
            WindowManager.LayoutParams params = context.getWindow().getAttributes();
            params.alpha = 0.6f;
            context.getWindow().setAttributes(params);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // PopupWindow's shorter showAsDropDown overloads delegate to this four-argument one, so
        // they dim the window as well.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        if(needDark) {
            WindowManager.LayoutParams params = context.getWindow().getAttributes();
            params.alpha = 0.6f;
            context.getWindow().setAttributes(params);
        }
    }

    private BaseItemPopWindow addItem(ItemView item) {
        if (item == null) {
            return this;
        }
        addView(item);
        return this;
    }

    /**
     * Contract for one entry: getItemView builds its view for the given container, checkStatus and
     * notCheckStatus style it, and onSelect performs its action on click or setSelect.
     */
    public interface ItemView {
        View getItemView(ViewGroup contanter);
        void notCheckStatus(View view);
        void checkStatus(View view);
        void onSelect(View view);
    }

    /**
     * Maps the checked and unchecked states to View.setSelected, so selector resources in the
     * entry layout react; subclasses only supply the view and the action.
     */
    public static abstract class ItemViewAdapter implements ItemView {
        @Override
        public abstract View getItemView(ViewGroup contanter);

        @Override
        public void checkStatus(View view) {
            view.setSelected(true);
        }

        @Override
        public void notCheckStatus(View view) {
            view.setSelected(false);
        }

        @Override
        public abstract void onSelect(View view);
    }

    /**
     * Width and height default to WRAP_CONTENT; animationStyle stays null, and the popup's default
     * animation is kept, unless it is set.
     */
    public static class Builder {
        private List<ItemView> items = new ArrayList<>();
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private Integer animationStyle;
        private boolean needDark;

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder addItemView(ItemView item) {
            items.add(item);
            return this;
        }

        public Builder needDark(boolean b) {
            needDark = b;
            return this;
        }

        /**
         * Width and height are applied after construction and override the WRAP_CONTENT set in
         * initView; the builder's own items list is handed over, not a copy.
         */
        public BaseItemPopWindow builder(Activity context) {
            BaseItemPopWindow popupWindow = new BaseItemPopWindow(context, items,needDark);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            if (animationStyle != null) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            return popupWindow;
        }

    }

    /**
     * Inflates with the parent but without attaching, so the view gets layout params from the
     * parent and is added to it by the caller.
     */
    public static View getView(Context context, String text, @DrawableRes int drawableId, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop, parent, false);
        TextView tv_text = view.findViewById(R.id.tv_title);
        ImageView image = view.findViewById(R.id.imge_header);
        tv_text.setText(text);
        image.setImageResource(drawableId);
        return view;
    }
    public static View getView(Context context, String text, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_noicon, parent, false);
        TextView tv_text = view.findViewById(R.id.tv_title);
        tv_text.setText(text);
        return view;
    }

    /**
     * 适配宽度
     * @param context
     * @param text
     * @param parent
     * @return
     */
    public static View getViewMatchParent(Context context, String text, ViewGroup parent) {
        // Editing getLayoutParams depends on a non-null parent, since inflating against a root is
        // what gives the view its params; on a 1080-pixel-wide display the width becomes 1080.
        View view = LayoutInflater.from(context).inflate(R.layout.item_only_text, parent, false);
        TextView tv_text = view.findViewById(R.id.tv_title);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = metrics.widthPixels;
        view.setLayoutParams(params);
        tv_text.setText(text);
        return view;
    }
   /**
    * Same as getViewMatchParent except for the layout resource it inflates.
    */
   public static View getViewMatchParentNoChange(Context context, String text, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_only_text_nochange, parent, false);
        TextView tv_text = view.findViewById(R.id.tv_title);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = metrics.widthPixels;
        view.setLayoutParams(params);
        tv_text.setText(text);
        return view;
    }

}
