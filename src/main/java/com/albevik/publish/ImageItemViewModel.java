/*
 * Manages one picture block in a rich-text editor. It inflates its row and inserts it into the
 * shared LinearLayout and the shared item list at the same index. It then loads a preview from the
 * local path or, when there is none, from the remote URL. For a local picture, startUpload
 * compresses the file inside an Rx chain shaped by getLoadConfig, then sends it through ServerApi,
 * and the JsonCallback moves uploadState to uploading, done or failed while driving the progress
 * view and the retry hint. imageUrl stays empty until the server returns a URL, and both hasImage
 * and isReady depend on it. Removing the block through finishEditing also removes an empty text
 * block placed directly before it.
 */
package com.albevik.publish;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.albevik.BR;
import com.albevik.BasePresenter;
import com.albevik.data.bean.RechText;
import com.albevik.databinding.RechImageBinding;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.JsonCallback;
import com.albevik.network.request.UpPicRequest;
import com.albevik.network.response.UpPicResponse;
import com.albevik.ui.PageView;
import com.albevik.utils.BitmapUtils;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.FileUtils;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.DensityUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.albevik.utils.log.Logs;
import com.albevik.utils.RxSchedulerUtils;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class ImageItemViewModel extends BasePresenter implements PublishRechTextActivity.RechTextItem {
    /**
     * Upload states kept in uploadState; a new item holds 0, which matches none of them, so retry
     * does nothing until an upload has actually failed.
     */
    private final int stateUploading = 1;
    private final int stateFailed = 2;
    private final int stateDone = 3;
    /**
     * GONE by default; the upload error callback shows it, and startUpload hides it again when a
     * new attempt begins.
     */
    public ObservableInt retryVisibility = new ObservableInt(View.GONE);
    // The image row shows the retry hint under this name.
    public final ObservableInt imageCount = retryVisibility;
    /**
     * Remote URL; it stays empty for a local picture until the server returns one, and it decides
     * hasImage and isReady.
     */
    public String imageUrl;
    private String localPath;
    private LinearLayout container;
    private List<PublishRechTextActivity.RechTextItem> items;
    private RechImageBinding binding;
    /**
     * Set only after compression succeeds; it holds the file that is then handed to uploadFile.
     */
    private String compressedPath;
    private int uploadState;
    // 长按
    private Func1<PublishRechTextActivity.RechTextItem, PublishRechTextActivity.RechTextItem> longClickAction = null;

    public Func1<PublishRechTextActivity.RechTextItem, PublishRechTextActivity.RechTextItem> getLongClickAction() {
        return longClickAction;
    }

    public void setLongClickAction(Func1<PublishRechTextActivity.RechTextItem, PublishRechTextActivity.RechTextItem> longClickAction) {
        this.longClickAction = longClickAction;
    }

    /**
     * True for items built from an existing URL and for local pictures once uploaded, which lets
     * startUpload skip them.
     */
    public boolean hasImage() {
        return !StringUtils.isEmpty(this.imageUrl);
    }

    /**
     * Passing the current child count as the position always takes the append branch of the main
     * constructor.
     */
    public ImageItemViewModel(PageView view, final String imageUrl, String path, LinearLayout container, List<PublishRechTextActivity.RechTextItem> items) {
        this(view, imageUrl, path, container, items, container.getChildCount());
    }

    public ImageItemViewModel(PageView pageView, final String imageUrl, final String path, LinearLayout container, List<PublishRechTextActivity.RechTextItem> items, int position) {
        super(pageView);
        this.imageUrl = imageUrl;
        this.localPath = path;
        this.container = container;
        this.items = items;
        binding = RechImageBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

        // A position past the last child appends the row; otherwise the row and the item go in at
        // the same index, so list order matches on-screen order only if both were aligned
        // beforehand.
        if (position > container.getChildCount() - 1) {
            container.addView(binding.getRoot());
            items.add(this);
        } else {
            container.addView(binding.getRoot(), position);
            items.add(position, this);
        }

        // Binds this object as the layout's model variable and applies the binding immediately,
        // before the image is loaded below.
        binding.setVariable(BR.model, this);
        binding.executePendingBindings();


        Logs.info("VmRechImage", "path" + path + "Url" + imageUrl);

        // Consumes the long press only when an action is set; returning false leaves the press to
        // the view's default handling.
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickAction != null) {
                    longClickAction.call(ImageItemViewModel.this);
                    return true;
                }
                return false;
            }
        });


        // With no local path the preview is a scaled thumbnail of the remote URL, otherwise the
        // local file; both use the container's measured width less 16dp on each side, e.g. 1080px
        // at density 3 gives 1080 - 96 = 984px.
        if (StringUtils.isEmpty(path)) {
            GlideImageLoader.loadThumbnailScaled(binding.getRoot().getContext(), imageUrl, binding.processImageView, container.getMeasuredWidth() - 2 * DensityUtils.dp2px(container.getContext(), 16));
        } else {
            GlideImageLoader.loadWidthScaledImage(binding.getRoot().getContext(), path, binding.processImageView, container.getMeasuredWidth() - 2 * DensityUtils.dp2px(container.getContext(), 16));
        }

    }

    /**
     * Removing the picture goes through finishEditing, so it also clears an empty text block
     * before it.
     */
    public void onRemoveClick(View v) {
        finishEditing();
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public boolean isTextEditing() {
        return false;
    }

    @Override
    public void hideEditor() {
        // Switches the picture to its non-editable look and hides both overlay image views; the
        // row itself stays in the layout.
        binding.processImageView.setNotEdit(true);
        binding.secondImageView.setVisibility(View.GONE);
        binding.firstImageView.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        // Detaches only the view; unlike finishEditing, the entry stays in the shared items list.
        container.removeView(binding.getRoot());
    }

    @Override
    public void finishEditing() {
        // The neighbour is looked up while this item is still in the list; a text block before it
        // that is still empty is removed together with the picture.
        final PublishRechTextActivity.RechTextItem previous = CollectionUtils.getPreviousElement(items, this);
        if (previous != null && previous.isTextEditing() && !previous.isReady()) {
            previous.finishEditing();
        }

        container.removeView(binding.getRoot());
        items.remove(this);
    }

    public void startUpload(final Context context) {
        // A picture that already has a URL needs no upload, so the progress view is filled to 100
        // and nothing is sent.
        if (hasImage()) {
            binding.processImageView.setProgress(100);
            return;
        }

        // Returns the view to its editable look and hides the retry hint, which matters when this
        // call comes from onRetryClick.
        binding.processImageView.setNotEdit(false);
        retryVisibility.set(View.GONE);

        // Compression runs inside the Observable, so it follows the scheduling of the transformer
        // built from getLoadConfig; its one emitted path goes to uploadFile, and any error is
        // shown as a toast.
        Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                compress((Subscriber) o);
            }

            public void compress(Subscriber<? super String> subscriber) {
                // Compresses the local file into a new image path with 720 by 720 as the size
                // arguments; an empty result becomes an error asking for another picture, and
                // nothing is uploaded.
                final String toSavePath = FileUtils.createImagePath(context, "");
                Logs.info("fialit", "保存的路径" + toSavePath);
                String compressedPath = BitmapUtils.compressImage(localPath, toSavePath, 720, 720);
                if (StringUtils.isEmpty(compressedPath)) {
                    Logs.info("fialit", "操作失败");
                    subscriber.onError(new Throwable("建议换一张图片上传"));
                } else {
                    ImageItemViewModel.this.compressedPath = compressedPath;
                    subscriber.onNext(ImageItemViewModel.this.compressedPath);
                    subscriber.onCompleted();
                }
            }
        }).compose(RxSchedulerUtils.schedulerTransformer(getLoadConfig())).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                upload((String) o);
            }

            public void upload(String compressedPath) {
                uploadFile(context, compressedPath);
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                showError((Throwable) o);
            }

            public void showError(Throwable error) {
                ToastUtils.showNetError(context, error);
            }
        });
    }

    private void uploadFile(final Context context, String compressedPath) {
        ServerApi.getInstance().upProductDetailPIcFile(new UpPicRequest(), new File(compressedPath), this, new JsonCallback() {

            @Override
            public void onSuccess(Object o, Call call, Response response) {
                onUploaded((UpPicResponse) o, call, response);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Marks the upload as running before the transfer, so a retry tap during the
                // transfer is ignored.
                uploadState = stateUploading;
                binding.processImageView.setProgress(0);
            }

            public void onUploaded(UpPicResponse UpPicResult, Call call, Response response) {

                Logs.info("upProgress", "成功" + UpPicResult.picUrl);
                // Storing the server URL makes hasImage and isReady true, so later startUpload
                // calls skip this item and getRechText carries the URL.
                imageUrl = UpPicResult.picUrl;

                uploadState = stateDone;
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On failure the network error is shown, stateFailed allows onRetryClick to act,
                // and the retry hint bound to retryVisibility and imageCount becomes visible.
                super.onError(call, response, e);
                ToastUtils.showNetError(context, e);
                uploadState = stateFailed;
                binding.processImageView.setNotEdit(true);
                retryVisibility.set(View.VISIBLE);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
                Logs.info("upProgress", "totalSize=" + totalSize + " currentSize=" + currentSize);
                // Progress as a whole percent: 256000 of 1024000 bytes gives 0.25 * 100 = 25.
                int value = (int) (currentSize / (float) totalSize * 100);
                binding.processImageView.setProgress(value);
            }
        });
    }

    @Override
    public RechText getRechText() {
        // Carries both the remote URL and the local path, so a block not yet uploaded still refers
        // to its source file.
        return RechText.getImage(imageUrl, localPath);
    }

    @Override
    public boolean isReady() {
        // Same test as hasImage, so while an upload is running or after it fails the item is not
        // ready.
        return !StringUtils.isEmpty(imageUrl);
    }

    /**
     * A tap runs the same action as a long press; with no action set, it does nothing.
     */
    public void onItemClick(View view) {
        if (longClickAction == null) return;
        longClickAction.call(this);
    }


    public void onRetryClick(View view) {
        // Only a failed upload can be retried, and the retry starts again from compression instead
        // of reusing compressedPath.
        if (uploadState == stateFailed) {
            startUpload(view.getContext());
            ToastUtils.showToastAsync(view.getContext(), "开始重新上传");
        }
    }
}
