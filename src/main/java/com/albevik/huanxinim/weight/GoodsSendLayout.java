/*
 * A product card with a send button: bindProduct stores a ProductMessage and fills the
 * description, image and price views. A tap on the send button hands the whole layout to the
 * registered callback, which can then read the stored product through getProductMessage. Every
 * constructor inflates the same layout through initViews, so the view fields are set before any
 * binding.
 */
package com.albevik.huanxinim.weight;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ResultCallback;
import com.albevik.huanxinim.bean.ProductMessage;
import com.albevik.utils.GlideImageLoader;
import com.albevik.utils.MoneyFormatter;

/*
发送商品连结布局
 */
public class GoodsSendLayout extends FrameLayout {

    private TextView descView;
    private TextView priceView;
    private ImageView productImage;
    private View sendButton;

    private ProductMessage productMessage;
    private ResultCallback<GoodsSendLayout> onSendProductListener;

    public GoodsSendLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public GoodsSendLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GoodsSendLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Attaching to this (true) makes the inflated views children of the layout, which the
        // findViewById calls below depend on.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_send_product, this, true);
        descView = (TextView) findViewById(R.id.tv_dec);
        priceView = (TextView) findViewById(R.id.tv_price);
        productImage = (ImageView) findViewById(R.id.img_product);
        sendButton = findViewById(R.id.tv_send);
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (onSendProductListener != null) {
                    onSendProductListener.onResult(GoodsSendLayout.this);
                }
            }
        });
    }

    public ResultCallback<GoodsSendLayout> getOnSendProductListener() {
        return onSendProductListener;
    }

    public void setOnSendProductListener(ResultCallback<GoodsSendLayout> onSendProductListener) {
        this.onSendProductListener = onSendProductListener;
    }

    public ProductMessage getProductMessage() {
        return productMessage;
    }

    /**
     * Stores the product only; unlike bindProduct it leaves the displayed views unchanged.
     */
    public void setProductMessage(ProductMessage productMessage) {
        this.productMessage = productMessage;
    }

    public void bindProduct(ProductMessage productMessage) {
        this.productMessage = productMessage;
        descView.setText(MoneyFormatter.formatGoodsNameDesc(productMessage.name, productMessage.description));
        GlideImageLoader.loadWithPlaceholder(getContext(), productMessage.spreadPics, productImage, R.mipmap.icon_product_defalut);
        // A non-null activeMoney selects the discount display built from its price and
        // discountPrice, and discountPrice must then be non-null for intValue(); otherwise the
        // plain price string is shown as given.
        if(productMessage.activeMoney != null){
            priceView.setText(MoneyFormatter.formatDiscountPrice(productMessage.activeMoney.price, productMessage.activeMoney.discountPrice.intValue()));
        } else {
            priceView.setText(productMessage.price);
        }
    }
}
