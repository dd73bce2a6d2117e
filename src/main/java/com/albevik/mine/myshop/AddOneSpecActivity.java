/*
 * Screen for entering one goods specification in one of three modes chosen by an int extra: add,
 * edit or preview. Each mode puts an Action form helper into the layout container, then builds a
 * one-slot PhotoAdapter attached to that helper's photo list, so the helper must exist before
 * initPhotoAdapter runs. A picked image is compressed off the UI flow, uploaded, and the returned
 * server URL is written to helper.picUrl. Add mode hands the built spec back by posting an RxEvent
 * under callBackKey, edit mode returns it with its position through setResult, and preview hides
 * the confirm button and locks the photo list.
 */
package com.albevik.mine.myshop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.common.SelectImgImageLoader;
import com.albevik.data.bean.GoodsSpec;
import com.albevik.databinding.ActivityAddOneSpecBinding;
import com.albevik.rxbus.RxEvent;
import com.albevik.mine.shopspec.SpecListPresenter;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.JsonCallback;
import com.albevik.network.request.UpPicRequest;
import com.albevik.network.response.UpPicResponse;
import com.albevik.ui.widget.photo.Callback;
import com.albevik.ui.widget.photo.Photo;
import com.albevik.ui.widget.photo.PhotoAdapter;
import com.albevik.utils.BitmapUtils;
import com.albevik.utils.FileUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class AddOneSpecActivity extends BaseActivity {
    /**
     * Intent extra key whose value is one of the TYPE_ constants and picks the setup path in
     * onCreate.
     */
    private static final String EXTRA_TYPE = "type";
    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 1000;

    private static final int TYPE_ADD = 0;
    private static final int TYPE_EDIT = 1;
    private static final int TYPE_EDIT_SECOND = 1;
    private static final int TYPE_PREVIEW = 2;

    private ActivityAddOneSpecBinding binding;
    /**
     * Form helper that holds the input fields, picUrl, validation and buildSpec; created by
     * setupAddWithGoods or initDefaultHelper.
     */
    private Action helper;
    /**
     * Set only in add mode; a non-null value is also what makes onBackPressed post the spec.
     */
    private String callBackKey;
    private LinearLayout container;
    private GoodsSpec spec;
    /**
     * Index of the spec in the caller's list, sent back unchanged so the caller knows which entry
     * to replace.
     */
    private int position;
    private PhotoAdapter photoAdapter;

    /**
     * 直接跳转
     *
     * @param context
     * @param callBackKey
     */
    public static void startAdd(Context context, String callBackKey, String goodsId) {
        // The result comes back as an RxEvent under callBackKey rather than an activity result, so
        // a plain startActivity is enough.
        Intent intent = new Intent(context, AddOneSpecActivity.class);
        intent.putExtra("callBackKey", callBackKey);
        intent.putExtra(EXTRA_TYPE, TYPE_ADD);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    /**
     * 回调中跳转，传递spec实体
     *
     * @param activity
     * @param maspec
     * @param position
     */
    public static void startEdit(Activity activity, GoodsSpec maspec, int position, int requestCode) {
        // The caller receives "position" and the edited spec in its onActivityResult under
        // requestCode.
        Intent intent = new Intent(activity, AddOneSpecActivity.class);
        intent.putExtra(SpecListPresenter.SPEC_CLASS_NAME, maspec);
        intent.putExtra("position", position);
        intent.putExtra(EXTRA_TYPE, TYPE_EDIT);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 预览不能填写
     *
     * @param context
     * @param maspec
     */
    public static void startPreview(Context context, GoodsSpec maspec) {
        Intent intent = new Intent(context, AddOneSpecActivity.class);
        intent.putExtra(SpecListPresenter.SPEC_CLASS_NAME, maspec);
        intent.putExtra(EXTRA_TYPE, TYPE_PREVIEW);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_one_spec);
        // A missing extra defaults to 0 and opens add mode; values outside 0 to 2 match no case
        // and leave the form unbuilt.
        switch (getIntent().getIntExtra(EXTRA_TYPE, 0)) {
            case TYPE_ADD:
                setupAdd();
                break;
            case TYPE_EDIT:
                setupEdit();
                break;
            case TYPE_PREVIEW:
                setupPreview();
                break;
        }
    }

    private void setupEdit() {
        spec = (GoodsSpec) getIntent().getSerializableExtra(SpecListPresenter.SPEC_CLASS_NAME);
        position = getIntent().getIntExtra("position", 0);
        setTitleText("编辑规格");
        container = binding.container;
        // The helper must exist before initPhotoAdapter, which attaches the adapter to
        // helper.binding.publishPhoto.
        initDefaultHelper();
        binding.confirmButton.setOnClickListener(this::onSaveClick);
        initPhotoAdapter();
        helper.bindSpec(spec);
        // Seeding the existing picture fills the single slot, so the picker offers no further
        // image until it is removed.
        Photo photo = new Photo(null, spec.picUrl);
        photoAdapter.addPhoto(Arrays.asList(photo));
    }

    private void onSaveClick(View view) {
        if (!isValid()) {
            return;
        }
        // The result pairs the unchanged position with a freshly built spec.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra(SpecListPresenter.SPEC_CLASS_NAME, helper.buildSpec());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setupPreview() {
        spec = (GoodsSpec) getIntent().getSerializableExtra(SpecListPresenter.SPEC_CLASS_NAME);
        setTitleText("预览规格");
        container = binding.container;
        initDefaultHelper();
        binding.confirmButton.setVisibility(View.GONE);
        initPhotoAdapter();
        helper.bindSpec(spec);

        // Both Photo arguments take the same URL here, and the adapter is set to not-editable
        // before the photo is added.
        Photo photo = new Photo(spec.picUrl, spec.picUrl);
        photoAdapter.setNotEdit(true);
        photoAdapter.addPhoto(Arrays.asList(photo));
    }


    private void setupAdd() {
        callBackKey = getIntent().getStringExtra("callBackKey");
        String goodsId = getIntent().getStringExtra("goodsId");
        setTitleText("添加规格");
        container = binding.container;
        setupAddWithGoods(goodsId);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        initPhotoAdapter();
    }

    private void onConfirmClick(View view) {
        if (!isValid()) {
            return;
        }

        // Listeners subscribed to callBackKey receive the spec; no activity result is set in this
        // mode.
        getRxManager().post(RxEvent.create(callBackKey, helper.buildSpec()));
        finish();
    }

    //判断图片是否为空或已上传
    private boolean allPhotosUploaded() {
        // Returns false at the first photo with no tagUrl; an empty adapter yields true.
        for (Photo photo : photoAdapter.getData()) {
            if (StringUtils.isEmpty(photo.tagUrl)) {
                return false;
            }
        }
        return true;
    }


    void initPhotoAdapter() {
        // The adapter starts empty; its add callback opens the picker and its remove callback
        // drops the photo.
        photoAdapter = PhotoAdapter.from(new ArrayList<>(), new Callback() {
            @Override
            public void onClickAdd() {
                openImagePicker();
            }

            @Override
            public void onClickRemove(View view, int position) {
                photoAdapter.remove(position);
                // Clearing picUrl keeps the helper's picture field in step with the removed photo.
                helper.picUrl.set("");
            }
        });
        // One photo at most; openImagePicker derives its limit from this.
        photoAdapter.setMaxCount(1);
        helper.binding.publishPhoto.setAdapter(photoAdapter);
    }

    private void openImagePicker() {
        // maxNum is the free slot count: with no photo present the picker allows 1, with one
        // present it allows 0.
        ImgSelConfig config = new ImgSelConfig.Builder(this, new SelectImgImageLoader())
                .multiSelect(true)
                .rememberSelected(false)
                .needCrop(false)
                .maxNum(1 - photoAdapter.size())
                .build();
        ImgSelActivity.startActivity(this, config, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // The picker puts the chosen file paths under "result".
            List<String> paths = data.getStringArrayListExtra("result");
            photoAdapter.addAll(paths);
            // 新加入的图片位于列表末尾，逐一压缩并上传
            for (int i = 0, c = paths.size(); i < c; i++) {
                // Counts back from the end: with one path picked, i = 0 reads index size - 1, the
                // photo just appended.
                Photo photo = photoAdapter.data.get(photoAdapter.data.size() - 1 - i);
                compressAndUpload(photo);
            }
            return;
        }
    }

    private void compressAndUpload(Photo photo) {
        // Compression runs inside an Observable composed with the base class scheduler, and the
        // upload starts from its success callback.
        Observable.create(new Observable.OnSubscribe<Photo>() {
            @Override
            public void call(Subscriber<? super Photo> subscriber) {
                String savePath = FileUtils.createImagePath(activity, "");
                Logs.info("fialit", "保存的路径" + savePath);
                // Compresses to at most 720 by 720 into savePath; an empty return is the failure
                // case and the photo is then neither changed nor uploaded.
                String fialit = BitmapUtils.compressImage(photo.path, savePath, 720, 720);
                if (!StringUtils.isEmpty(fialit)) {
                    // The photo now points at the compressed file, so the upload sends that file.
                    photo.path = fialit;
                    subscriber.onNext(photo);
                    subscriber.onCompleted();
                } else {
                    Logs.info("fialit", "操作失败");
                    subscriber.onError(new Throwable("建议换一张图片上传"));
                }
            }
        }).compose(getScheduler()).subscribe(new Action1<Photo>() {
            @Override
            public void call(Photo photo) {
                // The same photo is both the file source and the request tag.
                uploadPhoto(photo, photo, activity);
            }
        }, AddOneSpecActivity::logError);
    }

    /**
     * Failures are only logged; the photo stays in the adapter without a tagUrl.
     */
    private static void logError(Throwable throwable) {
        Logs.info("fialit", throwable.getMessage());
    }

    // 上传图片
    private void uploadPhoto(Photo photo, Object tag, Activity this_activty) {
        UpPicRequest params = new UpPicRequest();
        // On success the server URL goes into both photo.tagUrl and helper.picUrl and the bar is
        // set to 100; on error a toast is shown and the bar reset to 0.
        ServerApi.getInstance().upFile(params, new File(photo.path), tag, new JsonCallback<UpPicResponse>() {

            @Override
            public void onSuccess(UpPicResponse response, Call call, Response response1) {
                Logs.info("upProgress", "成功" + response.picUrl);

                photo.tagUrl = response.picUrl;
                photo.processImageView.setProgress(100);
                helper.picUrl.set(photo.tagUrl);
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showNetError(this_activty, e);
                photo.processImageView.setProgress(0);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
                Logs.info("upProgress", "totalSize=" + totalSize + " currentSize=" + currentSize + "progress" + progress);
                // Each progress callback sets the bar to a fixed 10, whatever fraction was
                // reported.
                photo.processImageView.setProgress(10);
            }
        });
    }


    private boolean isValid() {
        // Validation is delegated entirely to the helper.
        return helper.validate();
    }

    private void setupAddWithGoods(String goodsId) {
        helper = new Action(this, container, goodsId);
        // Inserted before the container's last two children, so the form sits above those trailing
        // views.
        container.addView(helper.getView(), container.getChildCount() - 2);
    }

    private void initDefaultHelper() {
        // Helper without a goods id, used by edit and preview.
        helper = new Action(this, container);
        container.addView(helper.getView(), container.getChildCount() - 2);
    }

    @Override
    public void onBackPressed() {
        // In add mode a valid form is posted under callBackKey before leaving. Back always
        // leaves the screen.
        if (callBackKey != null && isValid()) {
            getRxManager().post(RxEvent.create(callBackKey, helper.buildSpec()));
        }
        finish();
        super.onBackPressed();
    }
}
