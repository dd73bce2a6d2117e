/*
 * Holds the static data binding adapters that layouts use through custom attribute names; data
 * binding calls each method again whenever a bound expression changes. The image attributes pass
 * URLs to different GlideImageLoader helpers and placeholders. The tag flow and RecyclerView list
 * attributes build an adapter on the first call. On later calls most of them only notify that
 * adapter and do not hand over the newly bound list, so changes show up only if they were made to
 * the list the adapter was built with. The "newdata" attributes, the praise tags and the
 * horizontal list pass the new list each time instead. The remaining methods forward values and
 * listeners to widgets, and the only shared state is the screen width read when the class loads.
 */
package com.albevik.ui.databing;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevik.MyApplication;
import com.albevik.R;
import com.albevik.base.BindMultiAdapter;
import com.albevik.base.BindSimpleAdapter;
import com.albevik.base.ItemHolder;
import com.albevik.base.ItemTyped;
import com.albevik.ui.widget.JianHaoView;
import com.albevik.ui.widget.MyNineGridViewAdapter;
import com.albevik.ui.widget.UpDownShopCarWidget;
import com.albevik.ui.widget.UpDownWidget;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.DensityUtils;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.log.Logs;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewWrapper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.List;

public class DataBingAdapter {
    /**
     * Read once, when the class is first loaded, from the application's display metrics, so
     * MyApplication must already have an instance by then; being static final, it keeps that first
     * value even if the screen width changes later.
     */
    public static final int screenWidth = MyApplication.getAppInstance().
            getResources().getDisplayMetrics().widthPixels;

    @BindingAdapter(value = "detail")
    public static void loadWebView(WebView view,String data) {
    }

    /**
     * Overrides the platform behaviour for android:text bound to an int, which would otherwise
     * treat the int as a string resource id: 5 shows as "5", and 0 shows as empty text so an unset
     * counter looks blank.
     */
    @BindingAdapter(value = "android:text")
    public static void setText(TextView textView,int text){
        textView.setText(text==0?"":Integer.toString(text));
    }

    /**
     * Data binding calls this in a two-way android:text binding to write the edited text back into
     * the int property, the reverse of setText(TextView, int).
     */
    @InverseBindingAdapter(attribute = "android:text")
    public static int getText(TextView textView){
        // Empty text reads as 0, the value setText shows as empty. Other text must hold a plain
        // decimal int, otherwise Integer.parseInt throws NumberFormatException.
        String text = textView.getText().toString();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    @BindingAdapter(value = "imageUrl")
    public static void setImageUrl(ImageView imageView,String url){
        // For a URL that StringUtils treats as empty, the view is left as it is, so a reused view
        // can keep a picture from an earlier binding.
        if (StringUtils.isEmpty(url)){
            Log.i("DataBingAdapter", "返回的url是空");
            return;
        }
        Log.i("DataBingAdapter", url);
        GlideImageLoader.loadThumbnail(imageView.getContext(), url, imageView);
    }
    /**
     * Unlike imageUrl there is no empty check here; every URL goes to the loader together with the
     * icon_product_defalut placeholder.
     */
    @BindingAdapter(value = "imageProdcut")
    public static void setImageProduct(ImageView imageView,String url){
        Log.i("DataBingAdapter", "返回的url是空"+url);
        GlideImageLoader.loadWithPlaceholder(imageView.getContext(), url, imageView,R.mipmap.icon_product_defalut);
    }
    /**
     * Same inputs and placeholder as imageProdcut; the only difference is that it calls
     * loadThumbnailWithPlaceholder.
     */
    @BindingAdapter(value = "imageProdcutSkipMemoryCache")
    public static void imageProdcutSkipMemoryCache(ImageView imageView,String url){
        Log.i("DataBingAdapter", "返回的url是空"+url);
        GlideImageLoader.loadThumbnailWithPlaceholder(imageView.getContext(), url, imageView,R.mipmap.icon_product_defalut);
    }


    /**
     * Uses the same product placeholder but goes through loadIfUrlChanged.
     */
    @BindingAdapter(value = "imageNoGlint")
    public static void loadImageNotification(ImageView imageView,String url){
        Log.i("DataBingAdapter", "返回的url是空"+url);
        GlideImageLoader.loadIfUrlChanged(imageView.getContext(), url, imageView,R.mipmap.icon_product_defalut);
    }
    @BindingAdapter(value = "imageOrigin")
    public static void setImageProductOrigin(ImageView iv,String url){
        Log.i("DataBingAdapter", "返回的url是空"+url);
        // The bound value is a relative path: it is wrapped as IMAGE_BASE_URL + url + "?t=_small",
        // so "a/b.jpg" turns into the base URL followed by "a/b.jpg?t=_small", and screenWidth is
        // passed as the last argument.
        GlideImageLoader.loadImageIntoTarget(iv.getContext(),GlideImageLoader.IMAGE_BASE_URL+ url + "?t=_small", iv, screenWidth);
    }
    @BindingAdapter(value = "addPath")
    public static void setImagePath(ImageView imageView,String url){
        // An empty path resets the view to the shopping_add_photo drawable rather than leaving the
        // old picture, so an empty slot always shows that image.
        if (StringUtils.isEmpty(url)){
            Log.i("DataBingAdapter", "返回的url是空");
            imageView.setImageResource(R.mipmap.shopping_add_photo);
            return;
        }
        Log.i("DataBingAdapter", url);
        GlideImageLoader.loadUrlImage(imageView.getContext(), url, imageView);
    }

    @BindingAdapter(value = "imageUserHeader")
    public static void setImageUserHead(ImageView imageView,String url){
        Log.i("imageUserHeader", ""+url);
        // equals is called on the resource string, so a null url simply takes the else branch.
        // Only an exact match with store_default_url shows the launcher icon, circle-cropped.
        if (ResUtils.getStringById(R.string.store_default_url).equals(url)){
            Glide.with(imageView.getContext()).load(R.mipmap.icon_luncher).
                    transform(new GlideImageLoader.CircleCropTransform(imageView.getContext())).into(imageView);
        }else {
            GlideImageLoader.loadUserAvatar(imageView.getContext(), url, imageView);
        }

    }

    @BindingAdapter(value = "imageSrcRe")
    public static void setImageResource(ImageView imageView,int res){
        // res must be a drawable resource id, because it goes straight to setImageResource.
        imageView.setImageResource(res);
    }

    @BindingAdapter(value = "mtextColor")
    public static void setImageResource(TextView textView,int res){
        // res is a color resource id, not an ARGB value; Resources.getColor resolves it and throws
        // Resources.NotFoundException for an unknown id.
        textView.setTextColor(textView.getResources().getColor(res));
    }

    /**
     * The first call wraps the list in a TagAdapter that inflates search_tip for each tag; later
     * calls only call notifyDataChanged on that adapter.
     */
    @BindingAdapter(value = "flowAdapter")
    public static void setFlowAdapter(TagFlowLayout tl, ObservableArrayList<String> list){
        TagAdapter adapter = tl.getAdapter();
        if(adapter==null) {
            tl.setAdapter(new TagAdapter<String>(list) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.search_tip, parent, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }else {
            adapter.notifyDataChanged();
        }
    }

    /**
     * Follows the same create-once-then-notify pattern as flowAdapter, but each tag uses the
     * charge_tip layout.
     */
    @BindingAdapter(value = "chargeAdapter")
    public static void setChargeFlowAdapter(TagFlowLayout tl, ObservableArrayList<String> list){
        TagAdapter adapter = tl.getAdapter();
        if(adapter==null) {
            tl.setAdapter(new TagAdapter<String>(list) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_tip, parent, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }else {
            adapter.notifyDataChanged();
        }
    }

    @BindingAdapter(value = "praiseAdapter")
    public static void setPraiseFlowAdapter(TagFlowLayout tl, ObservableArrayList<CharSequence> list){
            // Unlike the other flow attributes, this sets a fresh TagAdapter on every call, so
            // each change rebuilds every tag view.
            tl.setAdapter(new TagAdapter<CharSequence>(list) {

                @Override
                public View getView(FlowLayout parent, int position, CharSequence s) {
                    ViewGroup.MarginLayoutParams params;
                    TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_praise_textview, parent, false);
                    // The first tag gets font_black text with a 16dp left and 10dp right margin.
                    // Every later tag gets font_blue_sky text and zero side margins.
                    if(position==0){
                        tv.setTextColor(ResUtils.getColorById(R.color.font_black));
                        // The cast needs the inflated view's layout params to be
                        // MarginLayoutParams; any other type throws ClassCastException.
                        params = (ViewGroup.MarginLayoutParams)tv.getLayoutParams();
                        params.leftMargin = DensityUtils.dp2px(parent.getContext(),16);
                        params.rightMargin = DensityUtils.dp2px(parent.getContext(),10);
                        tv.setLayoutParams(params);
                    }else {
                        tv.setTextColor(ResUtils.getColorById(R.color.font_blue_sky));
                        params = (ViewGroup.MarginLayoutParams)tv.getLayoutParams();
                        params.leftMargin = DensityUtils.dp2px(parent.getContext(),DensityUtils.dp2px(parent.getContext(),0));
                        params.rightMargin = DensityUtils.dp2px(parent.getContext(),0);
                        tv.setLayoutParams(params);
                    }

                    tv.setText(s);
                    return tv;
                }
            });
    }

    @BindingAdapter(value = "OnCheckedChange")
    public static void setSwitchCompatListener(SwitchCompat sc, CompoundButton.OnCheckedChangeListener listener){
        // Installs the listener that setChecked will notify; CompoundButton calls it only when the
        // checked state actually changes.
        sc.setOnCheckedChangeListener(listener);
    }

    @BindingAdapter(value = "Checked")
    public static void setSwitchCompatCheck(SwitchCompat sc, boolean isCheck){
        // If an OnCheckedChange listener is already installed, setting a different state here
        // calls it, just as a user tap would.
        sc.setChecked(isCheck);
    }

    /**
     * Same create-once-then-notify pattern, with each tag inflated from the selectcount layout.
     */
    @BindingAdapter(value = "flowAdapterSelectCount")
    public static void setFlowAdapterSelect(TagFlowLayout tl, ObservableArrayList<String> list){
        TagAdapter adapter = tl.getAdapter();
        if(adapter==null) {
            tl.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.selectcount, parent, false);
                    textView.setText(s);
                    return textView;
                }
            });
        }else {
            adapter.notifyDataChanged();
        }
    }

    @BindingAdapter(value = "flowDefalutCheck")
    public static void setDefalutFlowSelect(TagFlowLayout tl, ObservableArrayList<Integer> list){
        TagAdapter adapter = tl.getAdapter();
        // Does nothing until a tag adapter exists, so a default selection bound before the adapter
        // is set is dropped.
        if(adapter!=null) {
            // The HashSet removes duplicate indices, so [1, 1, 3] becomes {1, 3}.
            HashSet<Integer> set = new HashSet<Integer>();
            for (int i = 0; i < list.size(); i++) {
                set.add(list.get(i));
            }
            // The selection is applied only when there are more tags than selected indices. With 5
            // tags and {1, 3}, 5 > 2 and it is applied; with 2 tags and {0, 1}, 2 > 2 is false and
            // nothing is selected.
            if (adapter.getCount() > set.size()) {
                adapter.setSelectedList(set);
            }
        }
    }

    @BindingAdapter(value = "flowCheckAdapter")
    public static void setFlowCheckAdapter(TagFlowLayout tl, ObservableArrayList<String> list){
        TagAdapter adapter = tl.getAdapter();
        if(adapter==null) {
            // Each tag inflates duorou_xingtai_tip and puts the text into its tv_content child.
            tl.setAdapter(new TagAdapter<String>(list) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    ViewGroup vg = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.duorou_xingtai_tip, parent, false);
                    ((TextView) vg.findViewById(R.id.tv_content)).setText(s);
                    return vg;
                }
            });
            // The click listener is set only on the first call, together with the adapter. It
            // gives single selection by clearing img_select on every tag and then selecting the
            // clicked one.
            tl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    View inc = parent.getChildAt(position);
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        // Every tag view must contain an img_select child, otherwise setSelected
                        // is called on null.
                        View resId = parent.getChildAt(i).findViewById(R.id.img_select);
                        resId.setSelected(false);
                    }
                    View resId = inc.findViewById(R.id.img_select);
                    resId.setSelected(true);
                    // Returning true reports the click as consumed.
                    return true;
                }
            });
        }else {
            adapter.notifyDataChanged();
        }

    }


    @BindingAdapter(value = "nineGridAdapter")
    public static void setNineGridAdapter(NineGridView nineGridView, List<ImageInfo> imageInfo){
        // A new MyNineGridViewAdapter is built on every call, so the grid always shows exactly the
        // bound list.
        MyNineGridViewAdapter myAdapter = new MyNineGridViewAdapter(nineGridView.getContext(), imageInfo);
        nineGridView.setAdapter(myAdapter);
        // 图片超过最大数量时，在最后一张上显示剩余数量
        if (myAdapter.getImageInfo().size() > nineGridView.getMaxSize()) {
            // The last visible cell sits at index getMaxSize() - 1. For example, with 12 images
            // and a maximum of 9, child 8 is told there are 3 more.
            View view = nineGridView.getChildAt(nineGridView.getMaxSize() - 1);
            if (view instanceof NineGridViewWrapper) {
                ((NineGridViewWrapper) view).setMoreNum(myAdapter.getImageInfo().size() - nineGridView.getMaxSize());
            }
            // Requests a new layout so the cell with the remaining count is measured and drawn
            // again.
            nineGridView.requestLayout();
        }
    }


    /**
     * Maps each position's item to its width in grid spans, reading the live list given to the
     * constructor, so it must be the same list the adapter displays.
     */
    public static class SpanSize implements BaseQuickAdapter.SpanSizeLookup {
        private List<Object> data;
        public SpanSize(List<Object> data) {
            this.data = data;
        }

        @Override
        public int getSpanSize(GridLayoutManager gridLayoutManager,
                               int position) {
            // For ItemTyped items the item type number is used directly as the span count: in a
            // 4-span grid, type 2 fills half a row and type 4 fills a whole row. Any other item
            // takes 1 span.
            if(data.get(position) instanceof ItemTyped){
                int type = ((ItemTyped) data.get(position)).getItemType();
                return type;
            }else {
                return 1;
            }

        }
    }
    /**
     * Always refreshes on later calls. The items2 variants that follow behave the same way and
     * differ only in their attribute name.
     */
    @BindingAdapter(value = {"data","items"}, requireAll = true)
    public static void setListMultiItemAdapter(RecyclerView recyclerView,
                                               ObservableArrayList<Object>  data,
                                               ObservableArrayList items){
        setMutlilItemadapter(recyclerView,data,items,false);

    }

    @BindingAdapter(value = {"data","items2"}, requireAll = true)
    public static void setListMultiItemAdapter2(RecyclerView recyclerView,
                                               ObservableArrayList<Object>  data,
                                               ObservableArrayList items){
        setMutlilItemadapter(recyclerView,data,items,false);

    }

    @BindingAdapter(value = {"data","items2","noAutoRefresh"}, requireAll = true)
    public static void setListMultiItemAdapter2(RecyclerView recyclerView,
                                                ObservableArrayList<Object>  data,
                                                ObservableArrayList items,boolean noAutoRefresh){
        setMutlilItemadapter(recyclerView,data,items,noAutoRefresh);

    }

    @BindingAdapter(value = {"data","items","noAutoRefresh"}, requireAll = true)
    public static void setListMultiItemAdapter(RecyclerView recyclerView,
                                               ObservableArrayList<Object>  data,
                                               ObservableArrayList items,boolean noAutoRefresh){
        // data.get(0).toString() needs the first element to be non-null, or logging throws
        // NullPointerException.
        if(data.size()>0){
            Log.i("setListMultiItemAdapter","第一条数据"+data.get(0).toString()+"itemHOdel"+
                    items.toString());
        }else {
            Log.i("setListMultiItemAdapter","第一条数据"+"itemHOdel"+items.toString());
        }
        setMutlilItemadapter(recyclerView,data,items,noAutoRefresh);

    }

    private static void setMutlilItemadapter(RecyclerView recyclerView, ObservableArrayList<Object> data, ObservableArrayList items, boolean noAutoRefresh) {
        RecyclerView.Adapter adapterr =recyclerView.getAdapter();
        // The first call creates the adapter from data and items and sets it on the view. No
        // layout manager is set here, so the layout must supply one, and the span lookup has an
        // effect only with a grid layout manager.
        if(adapterr==null){
            BindMultiAdapter adapter = new BindMultiAdapter(data,items);
            Log.i("BindMulti","BindMultiAdapter"+items.size());
            recyclerView.setAdapter(adapter);

            // The lookup gets the same data list as the adapter, so span sizes stay in step with
            // the items.
            adapter.setSpanSizeLookup(new SpanSize(data));
        }else {
            // Later calls do not pass the new data or items to the adapter; unless noAutoRefresh
            // is true, they only ask it to redraw its current list.
            if(!noAutoRefresh) {
                adapterr.notifyDataSetChanged();
            }
        }
    }
    @BindingAdapter(value = {"data","item","noAutoRefresh"}, requireAll = true)
    public static void setListSimpleAdapter(RecyclerView recyclerView, ObservableArrayList<Object> data, ItemHolder itemHolder,boolean noAutoRefresh){
        refreshSimpleItemAdapter( recyclerView, data, itemHolder,noAutoRefresh);
    }

    @BindingAdapter(value = {"data","item","useNewAdapter"}, requireAll = true)
    public static void setHorizontalAdapter(RecyclerView recyclerView, ObservableArrayList<Object> data, ItemHolder itemHolder,boolean noAutoRefresh){
        // The default layout manager is horizontal, and it is used only when the layout does not
        // set one.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        // A new BindSimpleAdapter over the current list replaces the old adapter on every call,
        // unlike refreshSimpleItemAdapter, which reuses the existing one.
        recyclerView.setAdapter(new BindSimpleAdapter(itemHolder.layoutId, data));
    }




    @BindingAdapter(value = {"data","item"}, requireAll = true)
    public static void setListSimpleAdapter(RecyclerView recyclerView, ObservableArrayList<Object> data, ItemHolder itemHolder){
        refreshSimpleItemAdapter( recyclerView, data, itemHolder,false);
    }

    private static void refreshSimpleItemAdapter(RecyclerView recyclerView, ObservableArrayList<Object> data, ItemHolder itemHolder, boolean noAutoRefresh) {
        RecyclerView.Adapter adapterr =recyclerView.getAdapter();
        // On the first call, bindToRecyclerView is the BaseQuickAdapter call that attaches this
        // adapter to the view; on later calls the adapter keeps the list it was built with.
        if(adapterr==null){
            if (recyclerView.getLayoutManager() == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            BindSimpleAdapter adapter = new BindSimpleAdapter(itemHolder.layoutId, data);
            adapter.bindToRecyclerView(recyclerView);
        }else {
            if(!noAutoRefresh) {
                Logs.info("refreshSimpleItemAdapter", "刷新");
                adapterr.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same first-call setup as refreshSimpleItemAdapter, but later calls pass the newly bound list
     * to the adapter, so swapping the list for a new one updates the view.
     */
    private static void refreshSimpleItemNewAdapter(RecyclerView recyclerView, ObservableArrayList<Object> data, ItemHolder itemHolder, boolean noAutoRefresh) {
        RecyclerView.Adapter adapterr =recyclerView.getAdapter();
        if(adapterr==null){
            if (recyclerView.getLayoutManager() == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            BindSimpleAdapter adapter = new BindSimpleAdapter(itemHolder.layoutId, data);
            recyclerView.setAdapter(adapter);
        }else {
            if(!noAutoRefresh) {
                // Later calls need the installed adapter to be a BaseQuickAdapter; any other
                // adapter type throws ClassCastException.
                BaseQuickAdapter adapter = (BaseQuickAdapter)adapterr;
                adapter.setNewData(data);
            }
        }
    }


    @BindingAdapter(value = "select", requireAll = true)
    public static void setSelect(View view, boolean select){
        view.setSelected(select);
    }
    @BindingAdapter(value = "selectobservable", requireAll = true)
    public static void setSelect(View view, ObservableBoolean ob){
        // Selects the view according to the value the ObservableBoolean holds when this adapter
        // runs.
        view.setSelected(ob.get());
    }

    @BindingAdapter(value = "textListener", requireAll = true)
    public static void setUpDownTextChangeListener(UpDownWidget upDownWidget, UpDownWidget.OnTextChangeListener onTextChangeListener){
        // The UpDownWidget pair simply installs listeners; the attributes ending in 1 do the same
        // for UpDownShopCarWidget.
        upDownWidget.setOnTextChangeListener(onTextChangeListener);
    }

    @BindingAdapter(value = "boundaryChangeListener", requireAll = true)
    public static void setBoundaryChangeListener(UpDownWidget upDownWidget, UpDownWidget.BoundaryChangeListener boundaryChangeListener){
        upDownWidget.setBoundaryChangeListener(boundaryChangeListener);
    }

    @BindingAdapter(value = "textListener1", requireAll = true)
    public static void setUpDownTextChangeListener(UpDownShopCarWidget upDownWidget, UpDownShopCarWidget.OnTextChangeListener onTextChangeListener){
        upDownWidget.setOnTextChangeListener(onTextChangeListener);
    }

    @BindingAdapter(value = "boundaryChangeListener1", requireAll = true)
    public static void setBoundaryChangeListener(UpDownShopCarWidget upDownWidget, UpDownShopCarWidget.BoundaryChangeListener boundaryChangeListener){
        upDownWidget.setBoundaryChangeListener(boundaryChangeListener);
    }

    @BindingAdapter(value = "nowCount", requireAll = true)
    public static void setUpDownTextNowCount(UpDownWidget upDownWidget,int nowCount){
        // nowCount sets the displayed value, start sets the minimum and mdefaultValue sets the
        // default, each passed straight to the widget.
        upDownWidget.setTextValue(nowCount);
    }

    @BindingAdapter(value = "start", requireAll = true)
    public static void setUpDownTextStart(UpDownWidget upDownWidget,int nowCount){
        upDownWidget.setMin_value(nowCount);
    }


    @BindingAdapter(value = "mdefaultValue", requireAll = true)
    public static void setUpDownTextDefalut(UpDownWidget upDownWidget,int nowCount){
        upDownWidget.setDefaultValue(nowCount);
    }

    @BindingAdapter(value = "movementMethod")
    public static void setMovementMethodsf(TextView textview,int nowCount){
        // Any bound value enables LinkMovementMethod, which lets ClickableSpan parts of the text
        // react to taps.
        textview.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @BindingAdapter(value = {"newdata","item"}, requireAll = true)
    public static void setListSimpleNewAdapter(RecyclerView rv, ObservableArrayList<Object> observablelist, ItemHolder itemHolder) {
        // The newdata attributes use the paths that hand the newly bound list to an existing
        // adapter rather than only notifying it.
        refreshSimpleItemNewAdapter(rv, observablelist, itemHolder,false);
    }
    @BindingAdapter(value = {"newdata","items"}, requireAll = true)
    public static void setListMutilsNewAdapter(RecyclerView rv, ObservableArrayList<Object> observablelist, ObservableArrayList itemHolder) {
        setMutlilItemaNewdapter(rv, observablelist, itemHolder,false);
    }

    private static void setMutlilItemaNewdapter(RecyclerView recyclerView, ObservableArrayList<Object> data, ObservableArrayList items, boolean noAutoRefres) {
        RecyclerView.Adapter adapterr = recyclerView.getAdapter();
        if (adapterr == null) {
            BindMultiAdapter adapter = new BindMultiAdapter(data, items);
            Log.i("BindMulti", "BindMultiAdapter" + items.size());
            recyclerView.setAdapter(adapter);

            adapter.setSpanSizeLookup(new SpanSize(data));
        } else {
            if (!noAutoRefres) {
                ((BindMultiAdapter) adapterr).setNewData(data);
                adapterr.notifyDataSetChanged();
            }


        }
    }



    @BindingAdapter(value = "accountText")
    public static void setAccountText(JianHaoView jianhaoview,String value){
         jianhaoview.setText(value);
    }
    @BindingAdapter(value = "accountType")
    public static void setAccountType(JianHaoView jianHaoView,int type){
        jianHaoView.setType(type);
    }

    @BindingAdapter(value = "huanxinText")
    public static void setHuanxinText(TextView view,EMMessage message){
        // EaseCommonUtils turns the message into digest text, and EaseSmileUtils then replaces
        // emoji codes with image spans. SPANNABLE keeps those spans in the view.
        view.setText(EaseSmileUtils.getSmiledText(view.getContext(),
                EaseCommonUtils.getMessageDigest(message,view.getContext())),
                TextView.BufferType.SPANNABLE);
    }

    @BindingAdapter(value = "pagerAdapter")
    public static void setPagerAdapter(ViewPager pager,PagerAdapter pagerAdapter){
        pager.setAdapter(pagerAdapter);
    }

    @BindingAdapter(value = "text")
    public static void setText(TextView view,CharSequence sequence){
         // Without the android: prefix this takes any CharSequence, so span styling reaches the
         // TextView, unlike the int-based android:text adapter.
         view.setText(sequence);
    }


    @BindingAdapter(value = "forActBg")
    public static void setColor(View view,String color){
        // A new rounded rectangle is built on every call, with a 10dp corner radius and the parsed
        // color.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for any string it cannot parse.
        gd.setColor(Color.parseColor(color));
        gd.setCornerRadius(DensityUtils.dp2px(view.getContext(),10));
        // setBackground exists from API 16, JELLY_BEAN, onward; older devices go through
        // setBackgroundDrawable.
        if(Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(gd);
        } else {
            view.setBackgroundDrawable(gd);
        }

    }

    @BindingAdapter(value = "show")
    public static void setShow(View view, boolean isShow) {
        if (view == null) {
            return;
        }
        // false gives GONE rather than INVISIBLE, so the hidden view also gives up its space in
        // the layout.
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }







}
