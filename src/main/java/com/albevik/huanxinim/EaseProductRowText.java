/*
 * Renders a chat message that carries a product. It inflates a sent or received layout, parses the
 * product JSON from the message's ProductMessage attribute, and fills in the description, picture
 * and price. For sent messages it then shows send progress and status icons, and for
 * unacknowledged received one-to-one messages it sends a read receipt. Tapping the bubble opens
 * the goods or group-buy detail screen, depending on the product's sell type.
 */
package com.albevik.huanxinim;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.huanxinim.bean.ProductMessage;
import com.albevik.storeshow.ProductDetailActivity;
import com.albevik.storeshow.ProductGroupDetailActivity;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.ToastUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;

public class EaseProductRowText extends EaseChatRow {
    private TextView descView;
    private TextView priceView;
    private ImageView productImage;
    private ProductMessage productMessage;

    public EaseProductRowText(Context context, EMMessage emMessage, int i,
                              BaseAdapter adapter) {
        super(context, emMessage, i, adapter);
    }

    @Override
    protected void onInflateView() {
        // The layout follows the message direction, so the ids used in onFindViewById must exist
        // in both layouts.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R
                .layout.productlink_message_receiver : R.layout.productlink_sendmessage, this);
    }

    @Override
    protected void onFindViewById() {
        descView = (TextView) findViewById(R.id.tv_dec);
        priceView = (TextView) findViewById(R.id.tv_price);
        productImage = (ImageView) findViewById(R.id.img_product);
    }

    @Override
    public void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message
                .getBody();
        // ext() values are Objects; a non-String value under this key makes the cast throw.
        String json = (String) message.ext().get("ProductMessage");
        // A message without product JSON clears the product and its views and skips the status update.
        if (StringUtils.isEmpty(json)) {
            productMessage = null;
            descView.setText("");
            priceView.setText("");
            productImage.setImageResource(R.mipmap.icon_product_defalut);
            return;
        }
        // Gson throws on malformed JSON. A null result shows a toast and skips the updates below,
        // including the send status.
        productMessage = new Gson().fromJson(json, ProductMessage.class);
        if (productMessage == null) {
            ToastUtils.showToastAsync(getContext(), "显示发送商品信息异常");
            return;
        }
        descView.setText(MoneyFormatter.formatGoodsNameDesc(productMessage.name, productMessage.description));
        GlideImageLoader.loadWithPlaceholder(getContext(), productMessage.spreadPics, productImage, R.mipmap.icon_product_defalut);
        // A promotion shows the formatted discount price. discountPrice is unboxed with intValue,
        // so it must be non-null.
        if (productMessage.activeMoney != null) {
            priceView.setText(MoneyFormatter.formatDiscountPrice(productMessage.activeMoney.price, productMessage.activeMoney.discountPrice.intValue()));
        } else {
            // Without a promotion, the plain price string is shown unchanged.
            priceView.setText(productMessage.price);
        }
        updateSendStatus();
    }

    /**
     * Only INPROGRESS shows the spinner. CREATE and FAIL show the status icon, and SUCCESS hides
     * both.
     */
    protected void updateSendStatus() {
        if (message.direct() == EMMessage.Direct.SEND) {
            // set message sending callback
            setMessageSendCallback();
            switch (message.status()) { //消息发送状态
                case CREATE:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE); //设置消息发送状态图标:
                    // 感叹号
                    break;
                case SUCCESS: //发送成功
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);//发送成功应该隐藏
                    // 感叹号
                    break;
                case FAIL://发送失败
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);//发送失败
                    break;
                case INPROGRESS: //发送中
                    progressBar.setVisibility(View.VISIBLE); //转圈圈
                    statusView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            // 单聊中收到的未回执消息，发送已读回执
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    // If the receipt fails, the exception is only printed and not rethrown.
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    @Override
    protected void onUpdateView() {
        // Any view update refreshes the whole list through the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
        // With no parsed product nothing happens; sell types other than goods and group are
        // ignored.
        if (productMessage == null) return;
        if (productMessage.sellType == ProductMessage.TYPE_GOODS) {
            ProductDetailActivity.launch(getContext(), productMessage.goodsId);
        } else if (productMessage.sellType == ProductMessage.TYPE_GROUP) {
            ProductGroupDetailActivity.startWithGroupId(getContext(), productMessage.grouponId);
        }
    }
}
