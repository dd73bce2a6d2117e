/*
 * Drives a product publishing form in one of three modes read from the fragment arguments: a blank
 * create form, a copy prefilled from an existing product, or an edit of an existing product with
 * most rows locked. onCreateView builds the data-binding view models, popups, category picker and
 * photo grid in a fixed order, and only then runs the mode setup. That setup loads the product
 * detail and pushes it into those models through fillGoods. Picked photos are compressed into new
 * files and uploaded one by one, each Photo carrying its own upload progress and server URL. The
 * rich text and group-buy screens report back through keyed RxEvent subscriptions, and the
 * PublishForm getters return the collected state to the view model that receives this fragment
 * through setView.
 */
package com.albevik.publish;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.albevik.R;
import com.albevik.base.BaseRxFragment;
import com.albevik.common.SelectImgImageLoader;
import com.albevik.data.bean.GoodsSpec;
import com.albevik.data.bean.RechText;
import com.albevik.databinding.PublishFragmentBinding;
import com.albevik.event.PermissionHelper;
import com.albevik.rxbus.RxEvent;
import com.albevik.network.ServerApi;
import com.albevik.network.bean.GoodsBean;
import com.albevik.network.okgo.JsonCallback;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetProductCategoryRequest;
import com.albevik.network.request.UpPicRequest;
import com.albevik.network.request.shop.GetProductDetailRequest;
import com.albevik.network.request.shop.PublishNormalGoodsRequest;
import com.albevik.network.request.shop.PublishWholeSellGoodsRequest;
import com.albevik.network.response.GetProductCategoryResponse;
import com.albevik.network.response.UpPicResponse;
import com.albevik.network.response.shop.GetProductDetailResponse;
import com.albevik.network.response.shop.GetPublishTypeResponse;
import com.albevik.publish.modal.GroupInfo;
import com.albevik.publish.modal.PublishViewModel;
import com.albevik.storeshow.repository.ProductRepository;
import com.albevik.ui.Cancelable;
import com.albevik.ui.callback.ConfirmCallback;
import com.albevik.ui.callback.DefaultCallback;
import com.albevik.ui.widget.BaseItemPopWindow;
import com.albevik.ui.widget.photo.Callback;
import com.albevik.ui.widget.photo.Photo;
import com.albevik.ui.widget.photo.PhotoAdapter;
import com.albevik.utils.BitmapUtils;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.FileUtils;
import com.albevik.utils.KeyboardUtils;
import com.albevik.utils.SharedPrefsStore;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.DensityUtils;
import com.albevik.utils.dialog.DialogHelper;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;
import com.albevik.player.VideoPicker;
import com.albevik.utils.RxSchedulerUtils;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Implements PublishForm so the view model given this fragment in bindViews can read photos,
 * specs, rich texts, group info, the refund choice and video data from it.
 */
public class PublishGoodsFragment extends BaseRxFragment implements PublishForm {


    /**
     * Created in bindViews and shared with publishModel and the binding; they must exist before
     * any of the init methods below runs.
     */
    PublishTypeViewModel typeModel;
    SpecViewModel specModel;
    WholesalePriceViewModel wholesaleModel;

    /**
     * Index 0 of this popup is the simple sell type and index 1 is wholesale; applySellType maps
     * each index to a sell mode.
     */
    SellTypePopup sellTypePopup;
    PhotoAdapter photoAdapter;

    private long startTime;

    /**
     * Counter behind nextPhotoId, giving each compressed image its own file name within this
     * fragment.
     */
    private int photoCounter;

    private PermissionHelper videoSource;

    private VideoPicker videoPicker;
    private com.vincent.videocompressor.VideoCompress.VideoCompressTask videoCompressor;

    private VideoUploadHelper videoPresenter;
    private PublishViewModel publishModel;
    private PublishFragmentBinding binding;
    private static final int REQUEST_SELECT_IMAGE = 101;
    private OptionsPickerView optionsPicker;
    /**
     * categoryList, categoryNames and childCategoryNames are filled together by loadCategories and
     * read by position, so index i in each refers to the same parent category.
     */
    private List<GetProductCategoryResponse.CategoryBean> categoryList = new ArrayList<>();
    private List<String> categoryNames = new ArrayList<>();
    private List<List<String>> childCategoryNames = new ArrayList<>();
    /**
     * Set true once the create form is ready or copied data has been filled in, and returned by
     * isVideoSelected; the edit path leaves it false.
     */
    private boolean loaded = false;
    private BaseItemPopWindow videoPopup;
    private int selectedParentIndex;
    private int selectedChildIndex;

    private GetProductCategoryResponse.CategoryBean selectedCategory;
    private GetProductCategoryResponse.CategoryBean selectedSubCategory;
    /**
     * Returned by getPrice.
     */
    public long groupId;
    /**
     * Starts at 1, is overwritten with REFUND_SUPORT by initRefund, and is returned by getType.
     */
    public Integer refundSupport = 1;
    /**
     * Stored by ShippingItem.onSelect; it stays null until a row of the shipping popup is
     * selected.
     */
    public Integer shippingType = null;
    private BaseItemPopWindow shippingPopup;
    private RefundSelectPopup refundPopup;
    private String extraText;
    private GroupInfo groupInfo;
    /**
     * Id of the product being copied or edited, taken from the argument bean; null when no bean
     * was passed.
     */
    private String goodsId;
    public static final String ARG_GOODS_BEAN = "goodsBean";
    /**
     * One of MODE_CREATE, MODE_COPY or MODE_EDIT; any other value makes setupByMode do nothing.
     */
    private int editMode;
    public static final String ARG_EDIT_PUBLISH = "editPublish";
    public static final int MODE_CREATE = 0;
    public static final int MODE_COPY = 1;
    public static final int MODE_EDIT = 2;
    private GoodsBean goodsBean;
    /**
     * Blocks returned by the rich text editor or taken from the loaded product; null until one of
     * them supplies them.
     */
    private RechText[] richTexts;
    private final String[] letters = {"a", "b", "c", "d", "e", "f", "g", "h", "i"};

    /**
     * Overrides the refund choice only when the product carries one, so a null supportRefund keeps
     * the default set by initRefund.
     */
    private void applyRefund(GoodsBean bean) {
        // 退款支持，不支持
        if (bean.supportRefund != null) {
            setRefundSupport(bean.supportRefund);
        }
    }

    /**
     * Stores the value for getType and shows it on categoryText: 不支持 (not supported) for
     * REFUND_NOT_SUPORT, 支持 for anything else.
     */
    private void setRefundSupport(Integer supportRefund) {
        this.refundSupport = supportRefund;
        binding.categoryText.setText(supportRefund == PublishNormalGoodsRequest.REFUND_NOT_SUPORT ? "不支持" : "支持");
    }

    /**
     * Expects args holding ARG_EDIT_PUBLISH and, for copy or edit, a GoodsBean under
     * ARG_GOODS_BEAN; readArguments reads them in onCreateView.
     */
    public static PublishGoodsFragment newInstance(Bundle args) {
        PublishGoodsFragment fragment = new PublishGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // readArguments must run first because bindViews passes editMode into PublishViewModel.
        // bindViews comes next because every later step uses binding or the view models.
        // setupByMode runs last, since fillGoods and applySellType call into sellTypePopup and
        // shippingPopup.
        readArguments();
        bindViews(inflater, container);
        initPresenters();
        initVideoPopup();
        initPicker();
        initPhotoAdapter();
        initSellType();
        initRefund();
        initShippingPopup();
        bindTagFlow();
        setupByMode();
        bindBackClick();
        bindPublishClick();
        return binding.getRoot();
    }

    /**
     * VideoPicker and VideoUploadHelper share one PermissionHelper. The select-video listener
     * reads videoPopup only when clicked, so it is enough that initVideoPopup runs right after
     * this.
     */
    private void initPresenters() {
        videoSource = PermissionHelper.from(activity);
        videoPicker = new VideoPicker(videoSource, activity, this);
        videoPresenter = new VideoUploadHelper(binding, videoSource, activity, videoPicker, this);
        videoPresenter.setOnSelectVideoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        });
    }

    private void bindPublishClick() {
        binding.infoLayout.setOnClickListener(this::onRichTextClick);
        // The group-buy row opens the group settings; they come back under key "4".
        binding.titleBar.footerLayout.setOnClickListener(v -> onAddGroupClick());
        // Each group settings result replaces groupInfo; getGroupInfo returns it only while
        // wholesale is checked.
        notifyPagingSuccess().<GroupInfo>subscribeEvent("4", event -> groupInfo = event.data);
    }

    private void onRichTextClick(View view) {
        // The timestamp key is passed to the editor screen, which reports back under it.
        // Subscribing before the screen is started puts the listener in place before it opens.
        String callbackId = "" + System.currentTimeMillis();

        notifyPagingSuccess().subscribeEvent(callbackId, new Action1() {
            @Override
            public void call(Object o) {
                onTextsEdited((RxEvent<RechText[]>) o);
            }

            // Stores whatever the editor returned, even an empty result, but relabels the row as
            // 已编辑 only when at least one block is present.
            public void onTextsEdited(RxEvent<RechText[]> event) {
                PublishGoodsFragment.this.richTexts = event.data;
                if (CollectionUtils.isNotEmpty(PublishGoodsFragment.this.richTexts)) {
                    PublishGoodsFragment.this.binding.titleText.setText("已编辑");
                }
            }
        });

        // Existing blocks are handed to the editor so they can be edited further; the last
        // argument is true only in MODE_EDIT.
        if (getRechTexts() != null && getRechTexts().length > 0) {
            PublishRechTextActivity.startWithTexts(activity, callbackId, toRechTextList(getRechTexts()), editMode == PublishGoodsFragment.MODE_EDIT);
        } else {
            PublishRechTextActivity.start(activity, callbackId);
        }
    }

    /**
     * Copies the array element by element into a new list in the same order, because the editor's
     * start method takes an ArrayList.
     */
    private ArrayList<RechText> toRechTextList(RechText[] rechTexts) {
        ArrayList<RechText> list = new ArrayList<>();
        for (int i = 0; i < rechTexts.length; i++) {
            list.add(rechTexts[i]);
        }
        return list;
    }

    private void bindBackClick() {
        binding.avatarImage.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        activity.finish();
    }

    private void bindTagFlow() {
        binding.bottomBar.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                // Hides the type list and shows the type at the tapped position in typeModel's
                // list.
                typeModel.listVisibility.set(View.GONE);
                typeModel.showType(typeModel.getTypes().get(i));
                return false;
            }
        });
        typeModel.selectorVisibility.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                // Whenever the selector visibility changes, the tag selection is cleared so no tag
                // stays highlighted.
                TagAdapter adapter = binding.bottomBar.tagLayout.getAdapter();
                if (adapter != null) {
                    adapter.setSelectedList(new HashSet());
                }
            }
        });
    }

    private void setupByMode() {
        switch (editMode) {
            case MODE_CREATE:
                //创建模式

                setupCreateMode();
                break;
            case MODE_COPY:
                //复制编辑
                setupCopyMode();
                break;
            case MODE_EDIT:
                //编辑
                setupEditMode();
                break;
            default:
                break;
        }
    }

    /**
     * Create mode has no product to load, so the form is marked loaded right away.
     */
    private void setupCreateMode() {
        loaded = true;
        binding.submitText.setVisibility(View.GONE);
        setTitle("发布商品");
        videoPresenter.updateVisibility(editMode, goodsBean);
    }

    /**
     * Loads the detail for goodsId from the server instead of using the argument bean. A failed
     * load only shows a network error toast.
     */
    private void setupCopyMode() {
        loadGoodsDetail(goodsId)
                .subscribe(this::onCopyDetailLoaded, this::showDetailError);
    }

    private void onCopyDetailLoaded(GetProductDetailResponse e) {
        goodsBean = e.goods;
        setTitle("商品信息");
        fillGoods(goodsBean);

        // The spread picture always comes first, followed by the pipe-separated extra pictures;
        // for example, morePics "u2|u3" gives [spread, u2, u3].
        ArrayList<String> urls = new ArrayList<>();
        urls.add(goodsBean.spreadPics);
        binding.submitText.setVisibility(View.GONE);

        if (!StringUtils.isEmpty(goodsBean.morePics)) {
            urls.addAll(StringUtils.splitPipe(goodsBean.morePics));
        }
        // Copied photos stay editable, and the grid keeps its limit of six.
        photoAdapter.addAllFromTargetUrl(urls);

        loaded = true;
        videoPresenter.updateVisibility(editMode, goodsBean);
    }

    private void showDetailError(Throwable e) {
        ToastUtils.showNetError(activity, e);
    }

    private void setupEditMode() {
        loadGoodsDetail(goodsId)
                .subscribe(this::onEditDetailLoaded, this::showEditError);
    }

    /**
     * Fills the same fields as copy mode, then locks the category, sell type, refund and shipping
     * rows, priceLayout and the type tags. The switch stays usable and the photos stay fixed.
     */
    private void onEditDetailLoaded(GetProductDetailResponse e) {
        goodsBean = e.goods;
        setTitle("商品信息");
        binding.submitText.setVisibility(View.GONE);
        binding.hintText.setVisibility(View.GONE);

        binding.hintText.setEnabled(false);
        binding.actionLayout.setEnabled(false);
        specModel.hintVisibility.set(View.GONE);

        fillGoods(goodsBean);
        // Tag views are disabled after fillGoods, so the selected type is already shown before it
        // is frozen.
        disableViews(binding.tagLayout, TextView.class);
        binding.titleBar.switchView.setEnabled(true);
        binding.titleBar.switchView.setEdit(false);
        binding.categoryLayout.setEnabled(false);
        binding.locationLayout.setEnabled(false);
        binding.priceLayout.setEnabled(false);
        binding.detailLayout.setEnabled(false);

        ArrayList<String> urls = new ArrayList<>();
        urls.add(goodsBean.spreadPics);
        photoAdapter.setNotEdit(true);
        if (!StringUtils.isEmpty(goodsBean.morePics)) {
            urls.addAll(StringUtils.splitPipe(goodsBean.morePics));
        }
        // The maximum equals the number of existing pictures, so the grid offers no slot for more;
        // canEditPhotos also blocks adding and removing in this mode.
        photoAdapter.setMaxCount(urls.size());
        photoAdapter.addAll(urls);

        videoPresenter.updateVisibility(editMode, goodsBean);
    }

    private void showEditError(Throwable e) {
        ToastUtils.showNetError(activity, e);
    }

    /**
     * getArguments must not be null here. A missing goods bean is allowed and leaves goodsId null,
     * which is the create case.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        goodsBean = (GoodsBean) bundle.getSerializable(ARG_GOODS_BEAN);
        editMode = bundle.getInt(ARG_EDIT_PUBLISH);
        this.goodsId = goodsBean == null ? null : goodsBean.id;
    }


    /**
     * Wires the three sub view models into PublishViewModel and binds each to its own binding
     * variable. This must run before any init method touches binding.
     */
    void bindViews(LayoutInflater inflater, ViewGroup container) {
        typeModel = new PublishTypeViewModel(this);
        specModel = new SpecViewModel(this, activity);
        wholesaleModel = new WholesalePriceViewModel(this);
        publishModel = new PublishViewModel(this, typeModel, specModel, wholesaleModel, editMode);
        publishModel.setView(this);
        binding = PublishFragmentBinding.inflate(inflater, container, false);
        binding.setModal(publishModel);
        binding.setPresenter(specModel);
        binding.setCallback(typeModel);
        binding.setHandler(wholesaleModel);
    }

    /**
     * Starts the system gallery picker for videos. The result returns through onActivityResult,
     * which passes every request other than the image pick on to videoPicker.
     */
    public void pickVideo() {
        Intent pickVideo = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        pickVideo.setType("video/*");
        startActivityForResult(pickVideo, REQUEST_PICK_VIDEO);
    }

    public static final int REQUEST_PICK_VIDEO = 66;


    /**
     * The shared preference under key 0 separates the first visit from later ones. On a first
     * visit outside edit mode the agreement dialog is shown, and its onReject callback goes on to
     * goGroupInfo. Once the flag is set, only create mode goes through goGroupInfo; copy and edit
     * open the group screen with a null rule.
     */
    private void onAddGroupClick() {
        Boolean b = (Boolean) SharedPrefsStore.getInstance().get(activity, "0", false);
        if (!b) {
            if (editMode != MODE_EDIT) {
                DialogHelper.showAddGroupDialog(activity, new DialogHelper.DialogContent("同意", "算了", "温馨提示",
                                ResUtils.getStringById(R.string.group_add_tipinfo)), "0",
                        new DefaultCallback() {
                            @Override
                            public void onReject() {
                                goGroupInfo();
                            }
                        });
            } else {
                AddGroupInfoActivity.start(activity, editMode, goodsBean, null);
            }
        } else {
            if (editMode == MODE_CREATE) {
                goGroupInfo();
            } else {
                AddGroupInfoActivity.start(activity, editMode, goodsBean, null);
            }
        }
    }

    /**
     * Group prices follow the smallest wholesale tier. Without any wholesale rule the group screen
     * is not opened, and a toast asks the user to add wholesale prices first.
     */
    private void goGroupInfo() {
        PublishWholeSellGoodsRequest.WholesaleRuleBean firstRule = wholesaleModel.findSmallestRule();
        if (firstRule == null) {
            ToastUtils.showToastAsync(activity, "请先添加批发价格，团购价格会根据批发最小价格阶梯设置");
            return;
        }
        AddGroupInfoActivity.start(activity, editMode, goodsBean, firstRule);
    }


    /**
     * Writes the page title into tagText.
     */
    public void setTitle(String title) {
        binding.tagText.setText(title);
    }

    /**
     * The picker reports only positions; onCategorySelected turns them back into beans from
     * categoryList.
     */
    void initPicker() {
        optionsPicker = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                PublishGoodsFragment.this.onCategorySelected(options1, option2);
            }
        }).setSubmitColor(getResources().getColor(R.color.font_blue_sky))
                .setCancelColor(getResources().getColor(R.color.font_blue_sky))
                .build();
        binding.categoryLayout.setOnClickListener(this::onPickerClick);
    }

    /**
     * Categories are fetched only while categoryNames is empty. In that case the picker is shown
     * from the load callback, once its lists have been set.
     */
    private void onPickerClick(View view) {
        if (optionsPicker == null) {
            return;
        }
        if (CollectionUtils.isNotEmpty(categoryNames)) {
            KeyboardUtils.hideSoftInput(activity);
            optionsPicker.show();
        } else {
            loadCategories(new Action1() {
                @Override
                public void call(Object o) {
                    KeyboardUtils.hideSoftInput(activity);
                    optionsPicker.show();
                }
            });
        }
    }

    /**
     * The positions index the lists built by loadCategories. For example, options1 2 and option2 0
     * pick categoryList[2] and its first child, and the row text becomes both names joined by
     * three spaces.
     */
    private void onCategorySelected(int options1, int option2) {
        selectedCategory = categoryList.get(options1);
        selectedSubCategory = selectedCategory.child.get(option2);
        publishModel.category = selectedCategory;
        publishModel.subjectCategory = selectedSubCategory;
        selectedParentIndex = options1;
        selectedChildIndex = option2;
        publishModel.priceText.set(selectedCategory.name + "   " + selectedSubCategory.name);
        updateCategoryUi();
        afterCategorySelected();
    }

    private void afterCategorySelected() {

    }

    /**
     * Parses the response in three passes. The beans replace categoryList, each parent's name is
     * appended to categoryNames, and each parent's children are mapped to a list of names, giving
     * one inner list per parent for the second picker column.
     */
    private void loadCategories(Action1 postCallback) {
        ServerApi.getInstance().request(new GetProductCategoryRequest(), GetProductCategoryResponse.class)
                .compose(MRxHelper.getNetScheduler())
                .map(new Func1<Object, List<GetProductCategoryResponse.CategoryBean>>() {
                    @Override
                    public List<GetProductCategoryResponse.CategoryBean> call(Object o) {
                        GetProductCategoryResponse e = (GetProductCategoryResponse) o;
                        categoryList.clear();
                        categoryList.addAll(e.list);
                        return e.list;
                    }
                })
                .flatMap(new Func1<List<GetProductCategoryResponse.CategoryBean>, Observable<List<List<String>>>>() {
                    @Override
                    public Observable<List<List<String>>> call(List<GetProductCategoryResponse.CategoryBean> categoryBeans) {
                        return Observable.from(categoryBeans)
                                .map(new Func1<GetProductCategoryResponse.CategoryBean, GetProductCategoryResponse.CategoryBean>() {
                                    @Override
                                    public GetProductCategoryResponse.CategoryBean call(GetProductCategoryResponse.CategoryBean someBean) {
                                        categoryNames.add(someBean.name);
                                        return someBean;
                                    }
                                })
                                .flatMap(new Func1<GetProductCategoryResponse.CategoryBean, Observable<List<String>>>() {
                                    @Override
                                    public Observable<List<String>> call(GetProductCategoryResponse.CategoryBean someBean) {
                                        return Observable.from(someBean.child)
                                                .map(new Func1<GetProductCategoryResponse.CategoryBean, String>() {
                                                    @Override
                                                    public String call(GetProductCategoryResponse.CategoryBean someBean) {
                                                        return someBean.name;
                                                    }
                                                })
                                                .toList();
                                    }
                                })
                                .toList();
                    }
                })
                .compose(RxSchedulerUtils.schedulerTransformer(reset()))
                .compose(getItems())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        List<List<String>> obs = (List<List<String>>) o;
                        // Appends the child name lists, hands both lists to the picker, then calls
                        // postCallback with null; a null postCallback is skipped.
                        childCategoryNames.addAll(obs);

                        optionsPicker.setPicker(categoryNames, childCategoryNames);
                        if (postCallback != null) {
                            postCallback.call(null);
                        }
                    }
                }, this::showCategoryError);
    }

    private void showCategoryError(Throwable e) {
        ToastUtils.showNetError(activity, e);
    }

    /**
     * Any category whose name differs from 多肉植物 forces sell type index 0, in both the form and the
     * popup's selection. A matching name leaves the current type alone.
     */
    private void updateCategoryUi() {
        if (selectedCategory == null) {
            return;
        }
        // 多肉才有批发
        if (!"多肉植物".equals(selectedCategory.name)) {
            applySellType(0);
            sellTypePopup.setSelected(0);
        }
    }

    /**
     * Taps on add and remove both pass through canEditPhotos, so in edit mode they only show a
     * toast.
     */
    void initPhotoAdapter() {
        photoAdapter = PhotoAdapter.from(new ArrayList<>(), new Callback() {
            @Override
            public void onClickAdd() {
                if (canEditPhotos()) {
                    pickPhotos();
                }
            }

            @Override
            public void onClickRemove(View v, int position) {
                if (canEditPhotos()) {
                    photoAdapter.remove(position);
                }
            }

        });
        // Six matches the pickPhotos limit, which subtracts the photos already present from 6.
        photoAdapter.setMaxCount(6);
        binding.photoView.setAdapter(photoAdapter);
    }

    /**
     * maxNum is what remains of six; for example, with two photos in the grid, up to four more can
     * be picked. The results return to onActivityResult under REQUEST_SELECT_IMAGE.
     */
    private void pickPhotos() {
        ImgSelActivity.startActivity(this, new ImgSelConfig.Builder(getActivity(), new SelectImgImageLoader())
                .multiSelect(true)
                .rememberSelected(false)
                // 是否裁剪
                .needCrop(false)
                // 选择数量
                .maxNum(6 - photoAdapter.size())
                .build(), REQUEST_SELECT_IMAGE);
    }

    private boolean canEditPhotos() {
        if (editMode == MODE_EDIT) {
            ToastUtils.showToastAsync(activity, "在编辑状态下，不允许修改图片");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful image pick that carries data is handled here. Everything else,
        // including a cancelled pick, goes to videoPicker.
        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            photoAdapter.addAll(pathList);

            // Walks back from the end of the adapter data, one step per returned path, so it
            // compresses the last pathList.size() entries. For example, 3 paths with 5 photos in
            // the grid compress entries 4, 3 and 2.
            for (int i = 0, size = pathList.size(); i < size; i++) {
                Photo photo = photoAdapter.data.get(photoAdapter.data.size() - 1 - i);
                compressPhoto(photo);
            }
            return;
        } else {
            videoPicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Synchronized so that concurrent compressions each get their own number; the first call
     * returns 1.
     */
    public synchronized int nextPhotoId() {
        return ++photoCounter;
    }

    /**
     * Compresses into a new file named after nextPhotoId, passing 720 by 720 to BitmapUtils. On
     * success it switches photo.path to that file and uploads it. An empty result path is turned
     * into an error, which removes the photo from the grid if it is still there.
     */
    private void compressPhoto(Photo photo) {
        Observable.create(new Observable.OnSubscribe<Photo>() {
            @Override
            public void call(Subscriber<? super Photo> subscriber) {
                String tagFilePath = FileUtils.createImagePath(activity, "" + nextPhotoId());
                Logs.info("fialit", "保存的路径" + tagFilePath);
                String compressedPath = BitmapUtils.compressImage(photo.path, tagFilePath, 720, 720);
                if (!StringUtils.isEmpty(compressedPath)) {
                    photo.path = compressedPath;
                    subscriber.onNext(photo);
                    subscriber.onCompleted();
                } else {
                    Logs.info("fialit", "操作失败");
                    subscriber.onError(new Throwable("建议换一张图片上传"));
                }

            }
        }).compose(RxSchedulerUtils.schedulerTransformer(reset())).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onCompressed((Photo) o);
            }

            public void onCompressed(Photo o) {
                uploadPhoto(o, o, activity);
            }
        }, throwable -> {
            logError(throwable);
            ToastUtils.showToastAsync(activity, "图片处理失败，建议换一张图片上传");
            // indexOf returns -1 when the photo has already left the grid, so the guard prevents a
            // removal at an invalid position.
            int index = photoAdapter.data.indexOf(photo);
            if (index >= 0) {
                photoAdapter.remove(index);
            }
        });


    }

    private static void logError(Throwable throwable) {
        Logs.info("fialit", throwable.getMessage());
    }

    /**
     * tag is handed to upFile together with the file; compressPhoto passes the photo itself as the
     * tag.
     */
    private void uploadPhoto(final Photo photo, Object tag, Activity activity) {
        UpPicRequest request = new UpPicRequest();
        ServerApi.getInstance().upFile(request, new File(photo.path), tag, new JsonCallback() {
            @Override
            public void onSuccess(Object o, Call call, Response response) {
                onUploadSuccess((UpPicResponse) o, call, response);
            }

            public void onUploadSuccess(UpPicResponse upPicResponse, Call call, Response response) {
                Logs.info("upProgress", "成功" + upPicResponse.picUrl);
                // Storing the server URL on the Photo makes it available to readers of getPhotos.
                photo.tagUrl = upPicResponse.picUrl;
                photo.processImageView.setProgress(100);
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showNetError(activity, e);
                // A failed upload resets the bar to zero but leaves the photo in the grid.
                photo.processImageView.setProgress(0);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
                Logs.info("upProgress", "totalSize=" + totalSize + " currentSize=" + currentSize + "progress" + progress);
                // The bar jumps to 10 on every progress report, whatever fraction is reported;
                // only success sets it to 100.
                photo.processImageView.setProgress(10);
            }
        });
    }

    /**
     * Shows the given string as a long toast.
     */
    @Override
    public void setVideoPath(String s) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_LONG).show();
    }

    @Override
    public List<Photo> getPhotos() {
        return photoAdapter.data;
    }

    /**
     * Returns the id of the argument bean or of the loaded product, or null when there is none.
     */
    @Override
    public String getDescription() {
        return goodsBean == null ? null : goodsBean.id;
    }

    /**
     * Returns the loaded flag.
     */
    @Override
    public boolean isVideoSelected() {
        return loaded;
    }

    /**
     * Shows the dialog saying the goods were published (商品发布成功); both of its callbacks do nothing.
     */
    @Override
    public void refresh() {
        DialogHelper.DialogContent dialogContent = new DialogHelper.DialogContent("我的货架", "继续发布", "", "商品发布成功！");
        DialogHelper.showConfirmDialog(activity, dialogContent, new ConfirmCallback() {
            @Override
            public void onAccept() {
            }

            @Override
            public void onReject() {

            }
        });
    }

    /**
     * Shows the dialog saying publishing failed; the reject callback calls resetState.
     */
    @Override
    public void submit() {
        DialogHelper.DialogContent dialogContent = new DialogHelper.DialogContent("店铺首页", "重新发布", "", "商品发布失败！");
        DialogHelper.showConfirmDialog(activity, dialogContent, new ConfirmCallback() {
            @Override
            public void onAccept() {
            }

            @Override
            public void onReject() {
                resetState();
            }
        });
    }

    /**
     * Returns the refund choice kept by setRefundSupport.
     */
    @Override
    public int getType() {
        return refundSupport;
    }

    /**
     * Returns groupId.
     */
    @Override
    public long getPrice() {
        return groupId;
    }

    @Override
    public RechText[] getRechTexts() {
        return this.richTexts;
    }

    @Override
    public List<GoodsSpec> getGoodsSpecs() {
        return specModel.specs;
    }

    /**
     * Returns the video duration reported by the upload helper.
     */
    @Override
    public long getTimeStamp() {
        return videoPresenter.getVideoDuration();
    }

    /**
     * Returns the video URL held by the upload helper.
     */
    @Override
    public String getTitle() {
        return videoPresenter.getVideoUrl();
    }

    /**
     * Stored group settings count only while wholesale is checked. Otherwise a GroupInfo is built
     * with flag 1 or 0 and no details; for example, checked without any settings gives flag 1.
     */
    @Override
    public GroupInfo getGroupInfo() {
        if (wholesaleModel.isChecked() && groupInfo != null) return groupInfo;
        return new GroupInfo(wholesaleModel.isChecked() ? 1 : 0, null, null);
    }

    /**
     * The form starts on wholesale, index 1, and each later popup choice runs applySellType. The
     * subscription is handed to notifyPagingSuccess like the others.
     */
    private void initSellType() {
        sellTypePopup = new SellTypePopup(activity);
        sellTypePopup.setSelected(1);
        applySellType(1);
        Subscription subscribe = sellTypePopup.getSelectSubject()
                .subscribe(this::onSellTypeChanged);
        notifyPagingSuccess().addSubscription(subscribe);

        binding.locationLayout.setOnClickListener(this::showSellTypePopup);
    }

    private void onSellTypeChanged(Integer integer) {
        applySellType(integer);
    }

    private void showSellTypePopup(View view) {
        sellTypePopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        KeyboardUtils.hideSoftInput(activity);
    }

    /**
     * Popup choices go through toggleRefund, and the starting value is REFUND_SUPORT.
     */
    private void initRefund() {
        refundPopup = new RefundSelectPopup(activity);

        Subscription subscribe = refundPopup.getSelectSubject().subscribe(this::toggleRefund);
        notifyPagingSuccess().addSubscription(subscribe);

        binding.detailLayout.setOnClickListener(this::showRefundPopup);
        setRefundSupport(PublishNormalGoodsRequest.REFUND_SUPORT);
    }

    /**
     * Popup index 0 means refunds are supported; any other index means they are not.
     */
    private void toggleRefund(Integer integer) {
        setRefundSupport(integer == 0 ? PublishNormalGoodsRequest.REFUND_SUPORT : PublishNormalGoodsRequest.REFUND_NOT_SUPORT);
    }

    private void showRefundPopup(View view) {
        refundPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        KeyboardUtils.hideSoftInput(activity);
    }

    /**
     * Builds two rows: the first calls videoPicker.requestRecordPermission, and the second calls
     * videoPicker.pickVideo and gets a 20dp bottom margin.
     */
    private void initVideoPopup() {
        videoPopup = new BaseItemPopWindow.Builder()
                .addItemView(new BaseItemPopWindow.ItemViewAdapter() {
                    @Override
                    public void onSelect(View view) {
                        videoPicker.requestRecordPermission();
                    }

                    @Override
                    public View getItemView(ViewGroup parent) {
                        return BaseItemPopWindow.getViewMatchParentNoChange(parent.getContext(), "录制视频", parent);
                    }

                })
                .addItemView(new BaseItemPopWindow.ItemViewAdapter() {
                    @Override
                    public void onSelect(View view) {
                        videoPicker.pickVideo();
                    }

                    @Override
                    public View getItemView(ViewGroup parent) {
                        View item = BaseItemPopWindow.getViewMatchParentNoChange(parent.getContext(), "选择视频", parent);
                        ViewGroup.LayoutParams lay = item.getLayoutParams();
                        // The cast expects the helper to give the row MarginLayoutParams; the same
                        // object is set back after the margin is changed.
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lay;
                        mlp.bottomMargin = DensityUtils.dp2px(activity, 20.0F);
                        item.setLayoutParams(lay);
                        return item;
                    }
                })
                .needDark(true)
                .animationStyle(R.style.pop_window_animation_group)
                .width(WindowManager.LayoutParams.MATCH_PARENT)
                .height(WindowManager.LayoutParams.WRAP_CONTENT)
                .builder(activity);
    }

    /**
     * Index 0 is 快递到付 with SENDTYPE_ARRIVE_PAY and index 1 is 包邮 with SENDTYPE_FREE. Index 1 is
     * selected here by default, and again by applySellType(0).
     */
    private void initShippingPopup() {
        shippingPopup = new BaseItemPopWindow.Builder()
                .addItemView(new ShippingItem("快递到付", PublishNormalGoodsRequest.SENDTYPE_ARRIVE_PAY))
                .addItemView(new ShippingItem("包邮", PublishNormalGoodsRequest.SENDTYPE_FREE))
                .animationStyle(R.style.pop_window_animation_group)
                .width(WindowManager.LayoutParams.MATCH_PARENT)
                .height(WindowManager.LayoutParams.WRAP_CONTENT)
                .builder(activity);
        shippingPopup.setSelect(1, true);

        binding.actionLayout.setOnClickListener(this::onShippingClick);
    }

    /**
     * When the sell mode is 1 and SENDTYPE_FREE is already chosen, the popup is not shown and a
     * toast says 一物一拍 allows only free shipping; in every other case the popup opens.
     */
    private void onShippingClick(View view) {
        // 一物一拍时,不能选择到付
        if (publishModel.getSellMode() == 1 && shippingType != null && shippingType == PublishNormalGoodsRequest.SENDTYPE_FREE) {
            ToastUtils.showToastAsync(activity, "一物一拍只支持包邮");
            return;
        }

        shippingPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        KeyboardUtils.hideSoftInput(activity);
    }

    /**
     * Maps the free-shipping flag to popup index 1 and everything else to index 0.
     */
    private void applyShipping(GoodsBean bean) {
        shippingPopup.setSelect(bean.isFreeSendMoney() ? 1 : 0, true);
    }

    /**
     * sellType 1 fills the spec price model and sellType 2 fills the wholesale model, then both
     * are mapped to popup indexes. For example, sellType 2 gives index 1 and sell mode 2; any
     * other sellType fills neither model but still ends on index 1.
     */
    private void fillGoods(GoodsBean bean) {
        publishModel.description.set(bean.description);
        publishModel.goodsName.set(bean.name);
        setCategory(bean.categoryId, bean.categoryName, bean.subjectId, bean.subjectName);
        fillType(bean);
        if (bean.sellType == 1) {
            applyPrice(bean.price, bean.plusCount, CollectionUtils.toArrayList(bean.getSpecifications()), !bean.isSupportSpec());
        } else if (bean.sellType == 2) {
            applyWholesale(bean.wholesaleRule, bean.agentPrice, bean.directMailCount, bean.plusCount, bean);
        }

        int sellType = bean.sellType == 1 ? 0 : 1;
        sellTypePopup.setSelected(sellType);
        applySellType(sellType);
        applyShipping(bean);
        applyRefund(bean);
        // 富文本
        fillRichTexts(bean);
    }

    /**
     * Only a product that has rich text blocks replaces richTexts and marks the row as edited.
     */
    private void fillRichTexts(final GoodsBean bean) {
        if (CollectionUtils.isNotEmpty(bean.richTexts)) {
            richTexts = bean.toMyArray();
            binding.titleText.setText("已编辑");
        }
    }

    /**
     * A product without a typeId leaves the type selector untouched. Otherwise a PublishType is
     * built from the id and name alone and selected.
     */
    private void fillType(GoodsBean bean) {
        if (!StringUtils.isEmpty(bean.typeId)) {
            GetPublishTypeResponse.PublishType publishType = new GetPublishTypeResponse.PublishType();
            publishType.id = bean.typeId;
            publishType.name = bean.typeName;
            typeModel.selectType(publishType);
        }
    }

    /**
     * One row of the shipping popup, holding its label and the send-type value it stores when
     * chosen.
     */
    private class ShippingItem implements BaseItemPopWindow.ItemView {
        private String text;
        private Integer value;



        public ShippingItem(String label, Integer v) {
            this.text = label;
            this.value = v;
        }

        @Override
        public void onSelect(View view) {
            shippingType = value;
            binding.locationText.setText(text);
        }

        @Override
        public View getItemView(ViewGroup parent) {
            View view = BaseItemPopWindow.getViewMatchParent(activity, text, parent);

            // Only the free-shipping row, which is added last, gets a 50dp bottom margin.
            if (value == PublishNormalGoodsRequest.SENDTYPE_FREE) {
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                margin.bottomMargin = DensityUtils.dp2px(activity, 50.0F);
                view.setLayoutParams(margin);
            }

            return view;
        }

        /**
         * Selection is shown through the view's selected flag.
         */
        @Override
        public void checkStatus(View view) {
            view.setSelected(true);
        }

        @Override
        public void notCheckStatus(View view) {
            view.setSelected(false);
        }
    }

    /**
     * Always returns 0.
     */
    @Override
    public int getCategory() {
        return 0;
    }

    // 禁用视图
    public static <T extends View> void disableViews(View v, Class<T> clazz) {
        // Walks the tree depth first. Matching views are disabled, made unfocusable and given a
        // touch listener that consumes every touch. Groups that do not match are searched further,
        // while the children of a matching group are left as they are; a root that is not a
        // ViewGroup is ignored.
        if (!(v instanceof ViewGroup)) {
            return;
        }

        ViewGroup viewGroup = (ViewGroup) v;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (clazz.isInstance(view)) {
                T tView = clazz.cast(view);
                tView.setEnabled(false);
                tView.setFocusable(false);
                tView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            } else if (view instanceof ViewGroup) {
                disableViews(view, clazz);
            }

        }

    }

    /**
     * Reads goodsBean.id, so goodsBean must be set; fillGoods calls this only after a detail load
     * has assigned it. It also hides the wholesale block.
     */
    private void applyPrice(long price, int minCount, ArrayList<GoodsSpec> list, boolean supportSpec) {
        specModel.setData(price, minCount, editMode, list, goodsBean.id, supportSpec);
        wholesaleModel.groupVisibility.set(View.GONE);
    }

    /**
     * Hands the tiers and counts to the wholesale model and hides the spec price block.
     */
    private void applyWholesale(List<PublishWholeSellGoodsRequest.WholesaleRuleBean> rules, long agentPrice, int directMailCount, int plusCount, GoodsBean goods) {
        wholesaleModel.bindGoods(rules, agentPrice, directMailCount, plusCount, goods);
        specModel.specsVisibility.set(View.GONE);
    }

    /**
     * Index 0 shows the spec price block, sets sell mode 1 and forces free shipping at popup index
     * 1. Index 1 shows the wholesale block and sets sell mode 2. Any other value changes nothing.
     */
    private void applySellType(Integer integer) {
        if (integer == 0) {
            specModel.specsVisibility.set(View.VISIBLE);
            wholesaleModel.groupVisibility.set(View.GONE);
            publishModel.sellTypeLabel.set(ResUtils.getStringById(R.string.sell_type_simple));
            publishModel.setSellMode(1);
            shippingPopup.setSelect(1, true);
        } else if (integer == 1) {
            specModel.specsVisibility.set(View.GONE);
            wholesaleModel.groupVisibility.set(View.VISIBLE);
            publishModel.sellTypeLabel.set("批发");
            publishModel.setSellMode(2);
        }
    }

    /**
     * Builds new beans holding only an id and a name. This path leaves selectedParentIndex and
     * selectedChildIndex as they were.
     */
    public void setCategory(String category, String typeName, String subType, String subName) {
        publishModel.priceText.set(typeName + "   " + subName);
        selectedCategory = new GetProductCategoryResponse.CategoryBean();
        selectedCategory.id = category;
        selectedCategory.name = typeName;
        selectedSubCategory = new GetProductCategoryResponse.CategoryBean();
        selectedSubCategory.id = subType;
        selectedSubCategory.name = subName;
        publishModel.category = selectedCategory;
        publishModel.subjectCategory = selectedSubCategory;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes configuration changes on to the video helper.
        videoPresenter.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending thumbnail work, then empties the picture cache directory.
        videoPicker.cancelThumbnail();
        FileUtils.clearFiles(FileUtils.getPicCacheDir(activity));
    }

    // 加载商品信息
    private Observable<GetProductDetailResponse> loadGoodsDetail(String goodsId) {
        // Wraps the detail request with the network scheduler and a cancelable loading dialog;
        // cancelling the dialog calls resetState. The caller subscribes to the result.
        GetProductDetailRequest detailRequest = new GetProductDetailRequest();
        detailRequest.id = goodsId;
        ProductRepository productRepository = new ProductRepository();
        return productRepository.getProductDetail(detailRequest)
                .compose(MRxHelper.getNetScheduler())
                .compose(bindCancelableDialog(new Cancelable() {
                    @Override
                    public void cancel() {
                        PublishGoodsFragment.this.resetState();
                    }
                }));
    }

}
