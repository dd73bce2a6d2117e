/*
 * Presenter behind the goods publishing form. onPublish picks a submit path from sellMode: 1 runs
 * submitNormal and 2 runs submitWholesale. Each path validates in a fixed order, shows the first
 * failure through publishForm.setVideoPath and stops. Otherwise it builds a request from the bound
 * fields, publishForm, typeSelector and the two category selections, and sends it through
 * ServerApi. setView and both category fields must be set before onPublish, since the submit paths
 * dereference them. In normal mode the spec, count and price fields come from the SpecHandler that
 * handlerIndex picks.
 */
package com.albevik.publish.modal;

import android.databinding.ObservableField;
import android.view.View;

import com.albevik.BasePresenter;
import com.albevik.R;
import com.albevik.data.bean.GoodsSpec;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.shop.PublishNormalGoodsRequest;
import com.albevik.network.request.shop.PublishWholeSellGoodsRequest;
import com.albevik.network.response.GetProductCategoryResponse;
import com.albevik.network.response.PublishProductResponse;
import com.albevik.network.response.shop.GetPublishTypeResponse;
import com.albevik.publish.PublishForm;
import com.albevik.publish.SpecViewModel;
import com.albevik.publish.PublishTypeViewModel;
import com.albevik.publish.WholesalePriceViewModel;
import com.albevik.ui.PageView;
import com.albevik.ui.widget.photo.Photo;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.InputValidator;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.log.Logs;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class PublishViewModel extends BasePresenter {

    /**
     * Fills the spec, count and price fields of a normal request. Any exception it throws is
     * caught in submitNormal, which then shows a toast and sends nothing.
     */
    public interface SpecHandler {
        void apply(PublishNormalGoodsRequest request) throws Exception;
    }

    /**
     * Expanded: passes the selector's spec list on as it is. Collapsed: sets count and price only
     * when getQuantity is not -1.
     */
    public class SimpleSpecHandler implements SpecHandler {

        @Override
        public void apply(PublishNormalGoodsRequest request) {
            if (specSelector.isExpanded()) {
                request.specifications = specSelector.getSpecs();
            } else {
                int quantity = specSelector.getQuantity();
                if (quantity != -1) {
                    request.count = quantity;
                    // Converts yuan text to cents: "12.5" × 100 = 1250. longValue drops any
                    // fraction, so "12.345" becomes 1234. Null or non-numeric text throws, and
                    // submitNormal's catch handles it.
                    long cent = new BigDecimal(specSelector.price.get()).multiply(new BigDecimal(100)).longValue();
                    request.price = cent;
                }
            }
        }
    }

    /**
     * Works on clones of the selector's specs. Expanded: keeps specs that have an id, plus specs
     * without one that are not deleted. Collapsed: sends only specs with an id, each marked
     * deleted, along with the single count and price.
     */
    public class CloningSpecHandler implements SpecHandler {

        @Override
        public void apply(PublishNormalGoodsRequest request) throws Exception {
            if (specSelector.isExpanded()) {
                Logs.info("spec", "处理前要提交的集合：" + specSelector.getSpecs());
                List<GoodsSpec> specs = specSelector.getSpecs();
                // Cloning first means markDelete and the filters act on the objects clone
                // returned, not on the list specSelector handed out.
                specs = cloneSpecs(specs);
                List<GoodsSpec> copies = filterActive(specs);
                Logs.info("spec", "处理后要提交的集合：" + copies);
                request.specifications = copies;
            } else {
                List<GoodsSpec> specs = specSelector.getSpecs();
                specs = cloneSpecs(specs);
                // In collapsed mode only specs carrying an id go into the request, each passed
                // through markDelete before count and price are set below.
                List<GoodsSpec> copies = filterWithId(specs);
                copies = CollectionUtils.mapList(copies, new Func1<GoodsSpec, GoodsSpec>() {
                    @Override
                    public GoodsSpec call(GoodsSpec spec) {
                        spec.markDelete();
                        return spec;
                    }
                });
                request.specifications = copies;
                int quantity = specSelector.getQuantity();
                if (quantity != -1) {
                    request.count = quantity;
                    long cent = new BigDecimal(specSelector.price.get()).multiply(new BigDecimal(100)).longValue();
                    request.price = cent;
                }
            }
        }

        private ArrayList<GoodsSpec> filterWithId(List<GoodsSpec> specs) {
            ArrayList<GoodsSpec> copies = new ArrayList<>();
            for (int i = 0; i < specs.size(); i++) {
                GoodsSpec spec = specs.get(i);
                if (spec.id != null) {
                    copies.add(spec);
                }
            }
            return copies;
        }

        private ArrayList<GoodsSpec> filterActive(List<GoodsSpec> specs) {
            ArrayList<GoodsSpec> copies = new ArrayList<>();
            for (int i = 0; i < specs.size(); i++) {
                GoodsSpec spec = specs.get(i);
                // Same as id != null || !deleteYet(). Every spec with an id is kept, deleted or
                // not; a spec without an id is dropped once deleted.
                if (spec.id != null || (spec.id == null && !spec.deleteYet())) {
                    copies.add(spec);
                }
            }
            return copies;
        }

        private ArrayList<GoodsSpec> cloneSpecs(List<GoodsSpec> specs) throws CloneNotSupportedException {
            ArrayList<GoodsSpec> copies = new ArrayList<>();
            for (int i = 0; i < specs.size(); i++) {
                // A CloneNotSupportedException propagates out of apply to submitNormal's catch,
                // which aborts the publish.
                GoodsSpec spec = (GoodsSpec) specs.get(i).clone();
                copies.add(spec);
            }
            return copies;
        }
    }

    /**
     * Set by the caller. Validation needs both this and subjectCategory to be non-null, and
     * validateCategory reads this one's name.
     */
    public GetProductCategoryResponse.CategoryBean category = null;

    public GetProductCategoryResponse.CategoryBean subjectCategory = null;

    PublishTypeViewModel typeSelector;
    SpecViewModel specSelector;
    WholesalePriceViewModel wholesaleForm;
    private int sellMode;
    private PublishForm publishForm;
    /**
     * Key into specHandlers. The constructor registers only 0 (SimpleSpecHandler) and 1
     * (CloningSpecHandler).
     */
    private int handlerIndex;
    private Map<Integer, SpecHandler> specHandlers = new HashMap<>();

    public int getSellMode() {
        return sellMode;
    }

    private boolean hasCategories() {
        return category != null && subjectCategory != null;
    }

    /**
     * Starts in sell mode 1 with the spec section visible and the simple sell-type label, then
     * registers both spec handlers under keys 0 and 1.
     */
    public PublishViewModel(PageView view, PublishTypeViewModel typeSelector, SpecViewModel specSelector, WholesalePriceViewModel wholesaleForm, int handlerIndex) {
        super(view);

        this.typeSelector = typeSelector;
        this.specSelector = specSelector;
        this.wholesaleForm = wholesaleForm;
        sellMode = 1;
        this.specSelector.specsVisibility.set(View.VISIBLE);
        sellTypeLabel.set(ResUtils.getStringById(R.string.sell_type_simple));
        this.handlerIndex = handlerIndex;
        specHandlers.put(0, new SimpleSpecHandler());
        specHandlers.put(1, new CloningSpecHandler());
    }

    /**
     * Changes only the field. The label and spec visibility set in the constructor stay as they
     * are.
     */
    public void setSellMode(int sellMode) {
        this.sellMode = sellMode;
    }

    public void setView(PublishForm publishForm) {
        this.publishForm = publishForm;
    }

    /**
     * 商品名称。
     */
    public ObservableField<String> goodsName = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    /**
     * 描述。
     */
    public ObservableField<String> description = new ObservableField<>();

    /**
     * 销售模式。
     */
    public ObservableField<String> sellTypeLabel = new ObservableField<>();


    /**
     * Any sellMode other than 1 or 2 does nothing.
     */
    public void onPublish(View view) {
        if (sellMode == 1) {
            submitNormal();
        } else if (sellMode == 2) {
            submitWholesale();
        }
    }

    /**
     * Copies group size and price only when GoodsBean.isGroup accepts the flag; otherwise the
     * request is marked NOTGROUP. groupPrice goes through toString and back, so its Integer value
     * is unchanged.
     */
    private void fillGroupInfo(PublishWholeSellGoodsRequest request) {
        GroupInfo info = publishForm.getGroupInfo();
        if (info != null && GoodsBean.isGroup(info.isGroup)) {
            request.isGroup = info.isGroup;
            request.groupNumber = info.groupNumber;
            if (info.groupPrice != null) {
                request.groupPrice = Integer.valueOf(info.groupPrice.toString());
            }
        } else {
            request.isGroup = GoodsBean.NOTGROUP;
        }
    }

    /**
     * Checks run in this order: common input, the wholesale form, then the photo checks. The photo
     * checks apply only when isVideoSelected is true.
     */
    private void submitWholesale() {
        if (!validateInput()) {
            return;
        }

        if (!wholesaleForm.validate()) {
            return;
        }

        // The same flag decides below whether picUrls is collected or left null.
        if (publishForm.isVideoSelected() && !CollectionUtils.isNotEmpty(publishForm.getPhotos())) {
            publishForm.setVideoPath("请设置商品图片");
            return;
        }

        if (publishForm.isVideoSelected() && !allPicsUploaded()) {
            publishForm.setVideoPath("请重新上传没有上传成功的图片，或者删除没有成功的图片！");
            return;
        }

        PublishWholeSellGoodsRequest request = new PublishWholeSellGoodsRequest();
        fillGroupInfo(request);
        GetPublishTypeResponse.PublishType type = typeSelector.getPendingType();
        request.id = publishForm.getDescription();
        request.video = publishForm.getTitle();
        request.videoTime = publishForm.getTimeStamp();
        request.typeId = type == null ? "" : type.id;
        request.count = Integer.valueOf(wholesaleForm.stockCount.get());
        // The form's price and minimum count, which an edit reads back from agentPrice and directMailCount; both may be left empty.
        request.agentPrice = StringUtils.isEmpty(wholesaleForm.price.get()) ? null : (int) MoneyFormatter.parseCents(wholesaleForm.price.get());
        // Empty minimum-count text is sent as 0 rather than null, unlike agentPrice.
        request.directMailCount = StringUtils.isEmpty(wholesaleForm.minCount.get()) ? 0 : Integer.valueOf(wholesaleForm.minCount.get());
        request.categoryId = category.id;
        request.subjectId = subjectCategory.id;
        request.picUrls = publishForm.isVideoSelected() ? collectPicUrls() : null;
        request.description = description.get();
        request.goodsName = goodsName.get();
        request.sellType = PublishNormalGoodsRequest.SELLTYPE_WHOLESALE;
        request.wholesaleRule = wholesaleForm.buildRules();
        request.supportRefund = publishForm.getType();
        request.mailType = publishForm.getCategory();
        request.richTexts = publishForm.getRechTexts();
        Logs.info("RequetPublish", request.toString());
        // On success a toast is shown and the view resets; on error, ExceptionEngine turns the
        // throwable into the toast text.
        publishWholesale(request).subscribe(this::onWholesaleSuccess
            , new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    view.showToast(ExceptionEngine.handleException(throwable).message);
                }
            });


    }

    private void onWholesaleSuccess(PublishProductResponse publishProductResponse) {
        view.showToast("商品发布成功！");
        view.resetState();
    }

    /**
     * Same flow as submitWholesale, except the spec selector's error message is checked right
     * after the common input checks.
     */
    private void submitNormal() {
        if (!validateInput()) {
            return;
        }

        String error = specSelector.getErrorMessage();
        if (!StringUtils.isEmpty(error)) {
            publishForm.setVideoPath(error);
            return;
        }

        if (publishForm.isVideoSelected() && !CollectionUtils.isNotEmpty(publishForm.getPhotos())) {
            publishForm.setVideoPath("请设置商品图片");
            return;
        }

        if (publishForm.isVideoSelected() && !allPicsUploaded()) {
            publishForm.setVideoPath("请重新上传没有上传成功的图片，或者删除没有成功的图片！");
            return;
        }

        PublishNormalGoodsRequest request = new PublishNormalGoodsRequest();
        request.id = publishForm.getDescription();
        request.video = publishForm.getTitle();
        request.videoTime = publishForm.getTimeStamp();
        GetPublishTypeResponse.PublishType type = typeSelector.getPendingType();
        request.typeId = type == null ? "" : type.id;
        request.categoryId = category.id;
        request.subjectId = subjectCategory.id;
        request.picUrls = publishForm.isVideoSelected() ? collectPicUrls() : null;
        request.description = description.get();
        request.goodsName = goodsName.get();
        request.sellType = PublishNormalGoodsRequest.SELLTYPE_SINGLE;

        // The handler runs after the common fields and before refund, mail type and rich texts.
        // Any exception aborts with a toast, and no request is sent.
        try {
            specHandlers.get(handlerIndex).apply(request);
        } catch (Exception e) {
            e.printStackTrace();
            view.showToast("clone类异常");
            return;
        }

        request.supportRefund = publishForm.getType();
        request.mailType = publishForm.getCategory();
        request.richTexts = publishForm.getRechTexts();
        Logs.info("RequetPublish", request.toString());
        publishNormal(request).subscribe(this::onNormalSuccess
            , new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    view.showToast(ExceptionEngine.handleException(throwable).message);
                }
            });
    }

    private void onNormalSuccess(PublishProductResponse publishProductResponse) {
        view.showToast("商品发布成功！");
        view.resetState();
    }

    /**
     * 类型和分类。
     */
    private boolean validateCategory() {
        // Only the category named "多肉植物" requires a pending type from typeSelector; every other
        // category passes.
        if ("多肉植物".equals(category.name) && typeSelector.getPendingType() == null) {
            publishForm.setVideoPath("请选择形态信息");
            return false;
        }
        return true;
    }

    /**
     * Checks run in order: name present, name free of invalid XML characters, both categories
     * chosen, category-type rule, description present, description free of invalid XML characters.
     * hasCategories must run before validateCategory because the latter dereferences category.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(goodsName.get())) {
            publishForm.setVideoPath("商品名称不能为空");
            return false;
        }

        if (InputValidator.containsInvalidXmlChar(goodsName.get())) {
            publishForm.setVideoPath("请您删掉特殊符号、表情符号，再提交商品信息哦~");
            return false;
        }

        if (!hasCategories()) {
            publishForm.setVideoPath("请选择商品分类");
            return false;
        }

        if (!validateCategory()) {
            return false;
        }

        if (StringUtils.isEmpty(description.get())) {
            publishForm.setVideoPath("描述信息不能为空");
            return false;
        }

        if (InputValidator.containsInvalidXmlChar(description.get())) {
            publishForm.setVideoPath("请您删掉特殊符号、表情符号，再提交商品信息哦~");
            return false;
        }

        return true;
    }

    /**
     * Runs on the network scheduler and is tied to the presenter's lifecycle. Nothing is sent
     * until subscribe is called.
     */
    public Observable<PublishProductResponse> publishNormal(PublishNormalGoodsRequest request) {
        return ServerApi.getInstance().request(request, PublishProductResponse.class)
            .compose(MRxHelper.getNetScheduler()).compose(lifecycleTransformer());
    }

    public Observable<PublishProductResponse> publishWholesale(PublishWholeSellGoodsRequest request) {
        return ServerApi.getInstance().request(request, PublishProductResponse.class)
            .compose(MRxHelper.getNetScheduler()).compose(lifecycleTransformer());
    }

    /**
     * Returns one tag URL per photo, in photo order. allPicsUploaded runs earlier, so no empty URL
     * reaches this point on the submit paths.
     */
    private List<String> collectPicUrls() {
        List<String> urls = new ArrayList<>();
        List<Photo> photos = publishForm.getPhotos();
        for (Photo photo : photos) {
            urls.add(photo.tagUrl);
        }
        return urls;

    }

    /**
     * An empty photo list returns true; the submit paths check for emptiness separately
     * beforehand.
     */
    private boolean allPicsUploaded() {
        List<Photo> photos = publishForm.getPhotos();
        for (Photo photo : photos) {
            if (StringUtils.isEmpty(photo.tagUrl)) {
                return false;
            }
        }

        return true;
    }
}
