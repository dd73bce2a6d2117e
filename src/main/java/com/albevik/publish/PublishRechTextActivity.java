/*
 * Edits a goods description as an ordered list of text and image items, each a RechTextItem, whose
 * views sit in binding.linTop. The class never adds to items itself: it passes the list and
 * container to each view model's constructor, optionally with an insert index. Launch extras give
 * a callback key, optional starting RechText entries and a read-only flag. Saving validates the
 * list and posts it as a RechText array under that key through the Rx manager, then finishes.
 * Images come from ImgSelActivity, either through addImageItem or inserted at currentIndex picked
 * from a long-press popup, and each starts uploading as soon as it is placed.
 */
package com.albevik.publish;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.common.SelectImgImageLoader;
import com.albevik.data.bean.RechText;
import com.albevik.databinding.PublishRechTextBinding;
import com.albevik.rxbus.RxEvent;
import com.albevik.ui.callback.ConfirmCallback;
import com.albevik.ui.widget.BaseItemPopWindow;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.InputValidator;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class PublishRechTextActivity extends BaseActivity {

    /**
     * Opens an empty, editable editor; the result comes back as an event under callBackKey.
     */
    public static void start(Context context, String callBackKey) {
        Intent intent = new Intent(context, PublishRechTextActivity.class);
        intent.putExtra("callBackKey", callBackKey);
        intent.putExtra("notEdit", false);
        context.startActivity(intent);
    }

    /**
     * notEdit true opens the entries read-only, with no bottom bar, no clear action and no save
     * prompt on back.
     */
    public static void startWithTexts(Context context, String callBackKey, ArrayList<RechText> rechTexts, boolean notEdit) {
        Intent intent = new Intent(context, PublishRechTextActivity.class);
        intent.putExtra("callBackKey", callBackKey);
        intent.putExtra("rechTexts", rechTexts);
        intent.putExtra("notEdit", notEdit);
        context.startActivity(intent);
    }

    /**
     * Only text items are checked. The first one whose content holds a character invalid in XML
     * shows a toast and returns false, and image items are skipped.
     */
    private boolean validateContent()
    {
        RechTextItem rechTextItem;
        for (int i = 0; i< items.size(); i++)
        {
            rechTextItem = items.get(i);
            if(rechTextItem.isTextEditing() && InputValidator.containsInvalidXmlChar(rechTextItem.getRechText().content))
            {
                showToast("请您删掉特殊符号、表情符号，再提交商品信息哦~");
                return false;
            }
        }
        return true;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publishrechtext);
        callBackKey = getIntent().getStringExtra("callBackKey");
        rechTexts = (ArrayList<RechText>) getIntent().getSerializableExtra("rechTexts");
        readOnly = getIntent().getBooleanExtra("notEdit", false);
        initPopWindow();
        bindAddButton();
        setTitleText("编辑商品详情");
        if(!readOnly){
            setRightText("清空");
        }
        // Content is built half a second later on the main thread. Existing entries are loaded
        // once; otherwise a single hinted text item starts the editor.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CollectionUtils.isNotEmpty(rechTexts)) {
                    loadTexts(rechTexts);
                } else {
                    addInitialItem(null);
                }
            }
        },500);

        bindSubmitButton();
    }

    /**
     * Clear action: each item is released, the list is emptied, and a fresh hinted text item is
     * added; mapList is used only for its side effect.
     */
    @Override
    public void onActionClick() {
        super.onActionClick();
        CollectionUtils.mapList(items, new Func1() {
            @Override
            public Object call(Object o) {
                RechTextItem rechTextItem = (RechTextItem) o;
                rechTextItem.release();
                return rechTextItem;
            }
        });
        items.clear();
        addInitialItem(null);
    }

    /**
     * The order here is the order toRechTexts submits.
     */
    private List<RechTextItem> items = new ArrayList<>();
    private BaseItemPopWindow popWindow;
    private Func1 itemMapper;
    /**
     * Records which item was long-pressed so the popup handlers can find its index, then anchors
     * the popup at that item's edit icon.
     */
    private void showPopWindowFor(RechTextItem item) {
        currentItem = item;
        popWindow.showAsDropDown(currentItem.getView().findViewById(R.id.img_edit));
    }
    private RechTextItem currentItem;
    /**
     * Builds a four-entry popup: add an image below, an image above, text above, or text below the
     * current item. Each handler first runs validateContent and looks up currentItem, giving up
     * with a toast if it is no longer in the list.
     */
    private void initPopWindow() {
        popWindow = new BaseItemPopWindow.Builder()
                .addItemView(new BaseItemPopWindow.ItemViewAdapter() {
                    @Override
                    public View getItemView(ViewGroup parent) {
                        return BaseItemPopWindow.getView(thisActivity, "下面添加图片", parent);
                    }

                    @Override
                    public void onSelect(View view) {
                        if (!validateContent()) return;
                        currentIndex = CollectionUtils.indexOf(items, currentItem);
                        if (currentIndex == -1) {
                            ToastUtils.showToastAsync(thisActivity, "数据异常");
                            return;
                        }
                        // Shifting by one makes the picked image go in after the current item:
                        // with the item at 2, the image is inserted at 3.
                        currentIndex++;
                        pickSingleImage();
                    }
                })
                .addItemView(new BaseItemPopWindow.ItemViewAdapter() {
                    @Override
                    public View getItemView(ViewGroup parent) {
                        return BaseItemPopWindow.getView(thisActivity, "上面添加图片", parent);
                    }

                    @Override
                    public void onSelect(View view) {
                        if (!validateContent()) return;
                        currentIndex = CollectionUtils.indexOf(items, currentItem);
                        if (currentIndex == -1) {
                            ToastUtils.showToastAsync(thisActivity, "数据异常");
                            return;
                        }
                        // Uses the item's own index, so the image takes that slot ahead of the
                        // current item.
                        pickSingleImage();
                    }
                })
                .addItemView(new BaseItemPopWindow.ItemViewAdapter() {
                    @Override
                    public View getItemView(ViewGroup parent) {
                        return BaseItemPopWindow.getView(thisActivity, "上面添加文字", parent);
                    }

                    @Override
                    public void onSelect(View view) {
                        if (!validateContent()) return;
                        currentIndex = CollectionUtils.indexOf(items, currentItem);
                        if (currentIndex == -1) {
                            ToastUtils.showToastAsync(thisActivity, "数据异常");
                            return;
                        }
                        // Refuses when the item above is already a text editor, so no second
                        // editor is stacked directly above one. At index 0, prevIndex is -1, fails
                        // the index check, and the editor goes in at 0.
                        int prevIndex = currentIndex - 1;
                        if (CollectionUtils.isValidIndex(items, prevIndex) && items.get(prevIndex).isTextEditing()) {
                            ToastUtils.showToastAsync(thisActivity, "已经有文本编辑");
                            return;
                        }
                        addEditorAt(currentIndex);
                    }
                })
                .addItemView(new BaseItemPopWindow.ItemViewAdapter() {
                    @Override
                    public View getItemView(ViewGroup parent) {
                        return BaseItemPopWindow.getView(thisActivity, "下面添加文字", parent);
                    }

                    @Override
                    public void onSelect(View view) {
                        if (!validateContent()) return;
                        currentIndex = CollectionUtils.indexOf(items, currentItem);
                        if (currentIndex == -1) {
                            ToastUtils.showToastAsync(thisActivity, "数据异常");
                            return;
                        }
                        // Same rule for the slot after the item. At the last index, afterIndex
                        // equals the size, fails isValidIndex, and is used as the insert position.
                        int afterIndex = currentIndex + 1;
                        if (CollectionUtils.isValidIndex(items, afterIndex) && items.get(afterIndex).isTextEditing()) {
                            ToastUtils.showToastAsync(thisActivity, "已经有文本编辑");
                            return;
                        }
                        addEditorAt(afterIndex);
                    }
                }).builder(thisActivity);
        // Given to every image item as its long-press action; it opens the popup for that item and
        // returns it unchanged.
        itemSelectCallback = new Func1() {
            @Override
            public Object call(Object o) {
                RechTextItem item = (RechTextItem) o;
                showPopWindowFor(item);
                return item;
            }
        };
    }
    /**
     * Set by the popup before a single-image pick and read in onActivityResult, so it must still
     * point at the intended slot when the picker returns.
     */
    private int currentIndex;
    private Func1<RechTextItem, RechTextItem> itemSelectCallback;
    /**
     * The parameter shadows the field; the new editor is inserted at the given index.
     */
    private void addEditorAt(int currentIndex) {
        new TextItemViewModel(this, items, binding.linTop, null, currentIndex);
    }
    /**
     * Runs once because of the loaded flag. Texts become text items with newlines decoded, and
     * images go through addImageItem, which may add text items around them.
     */
    private void loadTexts(ArrayList<RechText> texts) {
        if (loaded) return;
        loaded = true;
        RechText text;
        for (int i = 0; i < texts.size(); i++) {
            text = texts.get(i);
            if (text.isText()) {
                addTextItem(StringUtils.decodeNewlines(text.content));
            } else {
                addImageItem(text.path, text.content);
            }
        }
        // Read-only entries hide the bottom bar and every item's editor only after all items
        // exist.
        if (readOnly) {
            showReadOnly();
        }
    }

    private void showReadOnly() {
        binding.linBottom.setVisibility(View.GONE);
        for (int i = 0; i < items.size(); i++) {
            items.get(i).hideEditor();
        }
    }

    private void bindSubmitButton() {
        binding.tvFinish.setOnClickListener(v -> onSubmit(v));
    }

    private boolean loaded;

    /**
     * Posts and finishes only when validateAll passes; on failure the toast is shown and the
     * editor stays open.
     */
    private void onSubmit(View v) {
        if (validateAll()) {
            getRxManager().post(RxEvent.create(callBackKey, toRechTexts(items)));
            finish();
        }
    }

    private ArrayList<RechText> rechTexts;
    private String callBackKey;
    private PublishRechTextBinding binding;

    private void bindAddButton() {
        binding.tvAddImage.setOnClickListener(v -> onAddClick(v));
    }

    private void onAddClick(View v) {
        if (!validateContent()) return;
        pickMultipleImages();
    }

    /**
     * Adds an empty text item before the image unless the list already ends in text, and a text
     * item after it unless the list then ends in text. Upload starts only after the item is
     * created.
     */
    private void addImageItem(String path, String content) {
        addEmptyTextItem(null);
        ImageItemViewModel imageItem = new ImageItemViewModel(this, content, path, binding.linTop, items);
        imageItem.setLongClickAction(itemSelectCallback);
        addTextItemIfReady(null);
        imageItem.startUpload(thisActivity);
    }

    /**
     * Unlike addImageItem, this adds no text items around an inserted image.
     */
    private void addImageItemAt(String path, String content, int atIndex) {
        ImageItemViewModel imageItem = new ImageItemViewModel(this, content, path, binding.linTop, items, atIndex);
        imageItem.setLongClickAction(itemSelectCallback);
        imageItem.startUpload(thisActivity);
    }

    /**
     * A trailing text item that is still editing and not ready is told to finish editing before
     * the new text item is added and the view scrolls.
     */
    private void addTextItem(String content) {
        if (items.size() > 0) {
            RechTextItem item = items.get(items.size() - 1);
            if (item.isTextEditing() && !item.isReady()) {
                item.finishEditing();
            }
        }
        attachEditor(new TextItemViewModel(this, items, binding.linTop, content));
        scrollToBottom(binding.scrollView, binding.linTop);
    }

    private boolean readOnly;

    private void attachEditor(TextItemViewModel editor) {
        if (readOnly) return;

    }

    private static final int REQUEST_MULTI_IMAGE = 100;
    private static final int REQUEST_SINGLE_IMAGE = 200;

    /**
     * Skips when the list ends in a text item; unlike addTextItemIfReady, it does not scroll.
     */
    private void addEmptyTextItem(String content) {
        if (items.size() > 0 && items.get(items.size() - 1).isTextEditing()) return;
        new TextItemViewModel(this, items, binding.linTop, content);
    }

    /**
     * 仅当末尾不是文本项时才添加新的文本框
     */
    private void addTextItemIfReady(String content) {
        if (items.size() > 0 && items.get(items.size() - 1).isTextEditing()) return;
        attachEditor(new TextItemViewModel(this, items, binding.linTop, content));
        scrollToBottom(binding.scrollView, binding.linTop);
    }

    /**
     * Adds a text item without checking the list, with the placeholder hint shown on an empty
     * editor.
     */
    private void addInitialItem(String content) {
        TextItemViewModel editor = new TextItemViewModel(this, items, binding.linTop, content);
        scrollToBottom(binding.scrollView, binding.linTop);
        editor.getEditText().setHint("添加图片和文字让商品看起来更诱人");
        attachEditor(editor);
    }

    /**
     * Up to ten images per pick, with no crop and no memory of earlier selections; results arrive
     * under REQUEST_MULTI_IMAGE.
     */
    private void pickMultipleImages() {
        ImgSelConfig config = new ImgSelConfig.Builder(thisActivity, new SelectImgImageLoader())
                .multiSelect(true)
                .rememberSelected(false)
                .needCrop(false)
                .maxNum(10)
                .build();
        // 跳转到图片选择器
        ImgSelActivity.startActivity(thisActivity, config, REQUEST_MULTI_IMAGE);
    }

    /**
     * Capped at one image; the result arrives under REQUEST_SINGLE_IMAGE and is inserted at
     * currentIndex.
     */
    private void pickSingleImage() {
        ImgSelConfig config = new ImgSelConfig.Builder(thisActivity, new SelectImgImageLoader())
                .multiSelect(true)
                .rememberSelected(false)
                .needCrop(false)
                .maxNum(1)
                .build();
        // 跳转到图片选择器
        ImgSelActivity.startActivity(thisActivity, config, REQUEST_SINGLE_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Paths come from the picker's "result" list. Multi-select paths each go through
        // addImageItem, while single-image paths go in at currentIndex.
        if (requestCode == REQUEST_MULTI_IMAGE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            for (int i = 0; i < pathList.size(); i++) {
                addImageItem(pathList.get(i), null);
            }
        } else if (requestCode == REQUEST_SINGLE_IMAGE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            for (int i = 0; i < pathList.size(); i++) {
                addImageItemAt(pathList.get(i), null, currentIndex);
            }
        }
    }

    /**
     * Waits 300 ms so sizes are measured, then scrolls the container by the target's height minus
     * its own, clamped at zero. Content of 1200 px in an 800 px view scrolls to 400; content of
     * 600 px stays at 0.
     */
    public static void scrollToBottom(final View container, final View target) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (container == null || target == null) {
                    return;
                }
                int offset = target.getMeasuredHeight() - container.getHeight();
                if (offset < 0) {
                    offset = 0;
                }
                container.scrollTo(0, offset);
            }
        }, 300L);
    }

    /**
     * An empty list passes outright. Otherwise the text must pass validateContent and every image
     * item must report ready; any image that is not shows the upload-failed toast and blocks
     * saving.
     */
    private boolean validateAll() {
        if (!CollectionUtils.isNotEmpty(items)) return true;
        if (!validateContent()) return false;
        RechTextItem item = null;
        for (int i = 0; i < items.size(); i++) {
            item = items.get(i);
            if (!item.isTextEditing() && !item.isReady()) {
                ToastUtils.showToastAsync(thisActivity, "有图片没有上传成功，请删除重新上传");
                return false;
            }
        }
        return true;
    }

    /**
     * isTextEditing separates text items from images. isReady gates images in validateAll and text
     * in filterItems.
     */
    public static interface RechTextItem {
        RechText getRechText();

        boolean isReady();

        void hideEditor();

        View getView();

        void release();

        void finishEditing();

        boolean isTextEditing();
    }

    /**
     * Keeps the filtered items in list order and logs each content with newlines encoded; the log
     * does not change the returned content.
     */
    public RechText[] toRechTexts(List<RechTextItem> items) {
        List<RechTextItem> list = filterItems(items);
        RechText[] rts = new RechText[list.size()];
        for (int i = 0; i < list.size(); i++) {
            rts[i] = list.get(i).getRechText();
            Logs.info("TextCOntent", StringUtils.encodeNewlines(rts[i].content));
        }
        return rts;
    }

    /**
     * Keeps every image item and only those text items that report ready. A list of ready text,
     * image, and unready text yields the first two.
     */
    private List<RechTextItem> filterItems(List<RechTextItem> items) {
        List<RechTextItem> list = new ArrayList<>();
        RechTextItem item;
        for (int i = 0; i < items.size(); i++) {
            item = items.get(i);
            if (item.isTextEditing() && item.isReady()) {
                list.add(item);
            } else if (!item.isTextEditing()) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Recursively disables every descendant of type clazz, making it unfocusable and swallowing
     * its touches. Matching views are not searched further, while other view groups are.
     */
    public static <T extends View> void disableChildren(View v, Class<T> clazz) {
        if (!(v instanceof ViewGroup)) {
            return;
        }
        View child;
        ViewGroup vg = (ViewGroup) v;
        for (int i = 0; i < vg.getChildCount(); i++) {
            child = vg.getChildAt(i);
            if (clazz.isInstance(child)) {
                clazz.cast(child).setEnabled(false);
                child.setFocusable(false);
                child.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                continue;
            }
            if ((child instanceof ViewGroup)) {
                disableChildren(child, clazz);
            }
        }
    }

    /**
     * When editable, back asks whether to save. Reject finishes without posting; accept posts and
     * finishes only if validateAll passes. Read-only screens close normally.
     */
    @Override
    public void onBackPressed() {
        if (!readOnly) {
            DialogHelper.DialogContent dialogContent = new DialogHelper.DialogContent("取消", "保存", null, "是否保存本次编辑的内容");
            DialogHelper.showConfirmDialog(thisActivity, dialogContent, new ConfirmCallback() {
                @Override
                public void onReject() {
                    finish();
                }

                @Override
                public void onAccept() {
                    if (validateAll()) {
                        getRxManager().post(RxEvent.create(callBackKey, toRechTexts(items)));
                        finish();
                    }
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the same prompt for the toolbar back button. It returns false once the prompt is
     * shown, and the base result when read-only.
     */
    @Override
    protected boolean onNavigationBack() {
        if (!readOnly) {
            DialogHelper.DialogContent dialogContent = new DialogHelper.DialogContent("取消", "保存", null, "是否保存本次编辑的内容");
            DialogHelper.showConfirmDialog(thisActivity, dialogContent, new ConfirmCallback() {
                @Override
                public void onReject() {
                    finish();
                }

                @Override
                public void onAccept() {
                    if (validateAll()) {
                        getRxManager().post(RxEvent.create(callBackKey, toRechTexts(items)));
                        finish();
                    }
                }
            });
            return false;
        } else {
            return super.onNavigationBack();
        }
    }
}
