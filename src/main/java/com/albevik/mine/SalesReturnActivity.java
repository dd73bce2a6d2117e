/*
 * Refund-request screen. It reads the goods from the intent and binds SalesReturnViewModel, which
 * also submits the refund. The quantity field is capped, and up to three photos can be added. Each
 * added photo is compressed to a new file, uploaded, and its upload progress drawn on the photo's
 * own view. When the intent carries no goods, onCreate shows a toast and returns before any of
 * this is set up.
 */
package com.albevik.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.albevik.R;
import com.albevik.databinding.ActivitySalesReturnBinding;
import com.albevik.base.BaseActivity;
import com.albevik.common.SelectImgImageLoader;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.JsonCallback;
import com.albevik.network.request.UpPicRequest;
import com.albevik.network.response.UpPicResponse;
import com.albevik.network.response.order.NeedCommitGoodsListResponse;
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
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class SalesReturnActivity extends BaseActivity {
    /**
     * Request code passed to the image picker and checked in onActivityResult.
     */
    private final static int imageRequestCode = 101;

    /**
     * Counter behind nextSequence, giving each compressed image its own file name.
     */
    int fileSequence;

    private PhotoAdapter photoAdapter;

    public NeedCommitGoodsListResponse.GoodsCommitBean refundGoods;
    private ActivitySalesReturnBinding binding;
    private SalesReturnViewModel presenter;

    /**
     * Opens the screen only when goods are given; otherwise only a toast is shown. The extra key
     * must match the one read in onCreate.
     */
    public static void start(Context context, NeedCommitGoodsListResponse.GoodsCommitBean refundGoods) {
        Intent intent = new Intent(context, SalesReturnActivity.class);
        if (refundGoods != null) {
            intent.putExtra("orderGoodsRefund", refundGoods);
            context.startActivity(intent);
        } else {
            ToastUtils.showToastAsync(context, "无退款信息，请刷新后重试");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sales_return);
        setTitleText("申请退款");
        refundGoods = (NeedCommitGoodsListResponse.GoodsCommitBean) getIntent().getSerializableExtra("orderGoodsRefund");
        if (refundGoods == null) {
            showToast("无退款信息，请刷新后，重试，或者联系客服");
            // Returning here leaves presenter null and no listeners attached.
            return;
        }
        presenter = new SalesReturnViewModel(this);

        binding.countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the typed count at purchaseCount. With purchaseCount 3, typing 5 turns the
                // field into "3" with the cursor at 1. The setText call fires this watcher again,
                // but the value then equals the cap, so it does not loop. An empty field, or text
                // that does not parse as an int, is left alone so the user can correct it.
                String countText = binding.countEdit.getText().toString();
                if (StringUtils.isEmpty(countText)) {
                    return;
                }
                int count;
                try {
                    count = Integer.valueOf(countText);
                } catch (NumberFormatException e) {
                    return;
                }
                if (count > refundGoods.purchaseCount) {
                    binding.countEdit.setText(String.valueOf(refundGoods.purchaseCount));
                    binding.countEdit.setSelection(String.valueOf(refundGoods.purchaseCount).length());
                }
            }
        });
        // The goods must be set on the presenter before it is bound to the layout.
        presenter.setCommitGoods(refundGoods);
        binding.setPresenter(presenter);
        presenter.setOrderIds(refundGoods.orderId, refundGoods.goods.id);
        initPhotoAdapter();
        initListeners();
    }

    private int indexOfFirstNonZero(String price) {
        char[] chars = price.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (!"0".equals(chars[i])) {
                return i;
            }
        }
        return -1;
    }

    private void initPhotoAdapter() {
        photoAdapter = PhotoAdapter.from(new ArrayList<Photo>(), new Callback() {
            @Override
            public void onClickAdd() {
                ImgSelConfig config = new ImgSelConfig.Builder(SalesReturnActivity.this, new SelectImgImageLoader())
                        .multiSelect(false)
                        .needCrop(false)
                        .maxNum(3 - photoAdapter.getData().size())
                        .build();
                ImgSelActivity.startActivity(SalesReturnActivity.this, config, imageRequestCode);
            }

            @Override
            public void onClickRemove(View view, int position) {
                // Only the local list changes here; nothing on the server is removed.
                photoAdapter.remove(position);
            }
        });
        // The adapter itself also holds at most three photos.
        photoAdapter.setMaxCount(3);
        binding.photoList.setAdapter(photoAdapter);
        presenter.setPhotoView(binding.photoList);
        photoAdapter.setNotNeedProgress(true);
    }

    private void initListeners() {
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    private void onSubmitClicked(View view) {
        presenter.submitRefund(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick or missing data are ignored.
        if (requestCode != imageRequestCode || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<String> images = data.getStringArrayListExtra("result");
        photoAdapter.addAll(images);

        // the newly added photos are at the end of the adapter's data
        for (int i = 0, size = images.size(); i < size; i++) {
            // With one photo already present and two picked, the size is 3, so index 2 uploads
            // first and then index 1.
            uploadPhoto(photoAdapter.data.get(photoAdapter.data.size() - 1 - i));
        }
    }

    /**
     * Synchronized so that uploads running at the same time still get distinct file numbers.
     */
    public synchronized int nextSequence() {
        return ++fileSequence;
    }

    private void uploadPhoto(Photo photo) {
        Observable.create(new Observable.OnSubscribe<Photo>() {

            @Override
            public void call(Subscriber<? super Photo> subscriber) {
                // The compressed copy goes to a new numbered path, limited to 720 by 720.
                final String nextPath = FileUtils.createImagePath(activity, "" + nextSequence());
                Logs.info("fialit", "保存的路径" + nextPath);
                String newPath = BitmapUtils.compressImage(photo.path, nextPath, 720, 720);
                if (!StringUtils.isEmpty(newPath)) {
                    // The photo now points at the compressed file, so that file is the one
                    // uploaded.
                    photo.path = newPath;
                    subscriber.onNext(photo);
                    subscriber.onCompleted();
                } else {
                    Logs.info("fialit", "操作失败");
                    // A failed compression only reaches logError; the photo stays in the list
                    // without an upload.
                    subscriber.onError(new Throwable("建议换一张图片上传"));
                }
            }
        }).compose(getScheduler())
                .subscribe(new Action1<Photo>() {
                    @Override
                    public void call(Photo nextPath) {
                        // The photo is passed as both the upload source and its request tag.
                        uploadFile(nextPath, nextPath, SalesReturnActivity.this.activity);
                    }
                }, error -> {
                    logError(error);
                });
    }

    private static void logError(Throwable error) {
        Logs.info("fialit", error.getMessage());
    }

    private void uploadFile(final Photo photo, Object tag, Activity activity) {
        ServerApi.getInstance().upFile(new UpPicRequest(), new File(photo.path), tag, new JsonCallback<UpPicResponse>() {
            @Override
            public void onSuccess(UpPicResponse upPicResponse, Call call, Response response) {
                Logs.info("upProgress", "成功" + upPicResponse.picUrl);
                // tagUrl keeps the server URL of the uploaded picture.
                photo.tagUrl = upPicResponse.picUrl;
                photo.processImageView.setProgress(100);

                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showNetError(activity, e);
                // On failure the photo's progress goes back to 0.
                photo.processImageView.setProgress(0);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
                Logs.info("upProgress", "totalSize=" + totalSize + " currentSize=" + currentSize + "progress" + progress);
                // Long math before the cast keeps the percentage exact: 512 of 2048 bytes gives
                // 51200 / 2048 = 25.
                photo.processImageView.setProgress((int) (currentSize * 100 / totalSize));

            }
        });
    }


}
