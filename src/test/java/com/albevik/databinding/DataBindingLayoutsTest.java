/*
 * Checks the generated data-binding classes under Robolectric. Three tests fill a row binding with
 * a model item, run its bindings and read the texts the row shows. The last scans the layout
 * folder for layouts carrying a data-binding root tag, inflates each through DataBindingUtil and
 * gathers every failure or unset view field into one assertion.
 */
package com.albevik.databinding;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.albevik.R;
import com.albevik.coupon.item.CouponItem;
import com.albevik.data.bean.CurrentActiveGoodsBean;
import com.albevik.huanxinim.bean.ProductMessage;
import com.albevik.huanxinim.model.ProductMessageItem;
import com.albevik.mine.myshop.GroupMemberItem;
import com.albevik.network.response.order.GetDeliveryListResponse;
import com.albevik.network.bean.CouponBean;
import com.albevik.playershow.ActiveGoodsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Every data-binding layout inflates through the mapper into a binding whose views are all found. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /**
     * Each call builds a fresh AppCompatActivity for its inflater; the FrameLayout only supplies
     * layout params, since attaching is off. The binding type comes from the assignment, so a
     * wrong layout fails with a ClassCastException.
     */
    private static <T extends ViewDataBinding> T bind(int layout) {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        return DataBindingUtil.inflate(LayoutInflater.from(activity), layout, new FrameLayout(activity), false);
    }

    /** A goods of the chat's send-goods picker that has no description still makes its row. */
    @Test
    public void pickerRowBindsGoodsWithoutDescription() {
        ItemSelectMessageProductBinding row = bind(R.layout.item_select_message_product);
        // No description is set on the goods, so the row binds with that field left at its
        // default.
        ProductMessage goods = new ProductMessage();
        goods.name = "黄丽";
        goods.price = "12.00";
        row.setProduct(new ProductMessageItem(goods, null, null));
        // Bindings otherwise run on the next frame; this applies them now so the text can be read.
        row.executePendingBindings();
        assertEquals("黄丽", row.nameText.getText().toString());
    }

    /** Coupon and activity-goods rows show the name and the amount each in its own view. */
    @Test
    public void rowsShowNameAndAmountInTheirViews() {
        ItemCouponBinding coupon = bind(R.layout.item_coupon);
        CouponBean bean = new CouponBean();
        bean.coupon = new CouponBean.CouponBean1();
        bean.coupon.couponName = "新人5元券";
        // Amounts are in hundredths: 500 shows as "¥ 5", and the 990 below as "¥ 9.9".
        bean.coupon.couponValue = 500;
        bean.couponUser = new CouponBean.UseCouponBean();
        bean.couponUser.useEndTime = new java.util.Date();
        coupon.setCoupon(new CouponItem(bean, null));
        coupon.executePendingBindings();
        assertEquals("新人5元券", coupon.tvTitle.getText().toString());
        assertEquals("¥ 5", coupon.tvAmount.getText().toString());

        ItemCurrentActiveProductBinding goods = bind(R.layout.item_current_active_product);
        CurrentActiveGoodsBean activeGoods = new CurrentActiveGoodsBean();
        activeGoods.name = "白牡丹";
        activeGoods.discountPrice = 990;
        goods.setPlayerShowItem(new ActiveGoodsItem(activeGoods));
        goods.executePendingBindings();
        assertEquals("白牡丹", goods.tvName.getText().toString());
        assertEquals("¥ 9.9", goods.tvPrice.getText().toString());
    }

    /** A group member row shows the member's name in its name view. */
    @Test
    public void groupMemberRowShowsTheNameInTheNameView() {
        ItemGroupUserBinding row = bind(R.layout.item_groupuser);
        GetDeliveryListResponse.GroupItemDetail member = new GetDeliveryListResponse.GroupItemDetail();
        member.user = new GetDeliveryListResponse.User();
        member.user.nickName = "小多";
        member.status = 1;
        member.count = 2;
        row.setGroupUser(new GroupMemberItem(member));
        row.executePendingBindings();
        assertEquals("小多", row.nameView.getText().toString());
    }

    @Test
    public void everyDataBindingLayoutInflatesWithItsViews() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> faults = new ArrayList<>();
        int layouts = 0;
        // The path is relative to the working directory, and listFiles gives null when the folder
        // is absent, ending the test with a NullPointerException.
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            // Only layouts whose text holds the tag for their own name count; for example,
            // item_coupon needs android:tag="layout/item_coupon_0", and the others are skipped.
            if (!new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("android:tag=\"layout/" + name + "_0\"")) continue;
            layouts++;
            try {
                // The id is read from the static R.layout field of the same name; a missing field
                // lands in the catch as a fault.
                int id = R.layout.class.getField(name).getInt(null);
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), id, new FrameLayout(activity), false);
                // Walks from the generated class up to, but not into, ViewDataBinding, so view
                // fields declared on a base binding and on its subclass are both checked.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (View.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers())) {
                            // setAccessible lets fields that are not public be read too.
                            f.setAccessible(true);
                            if (f.get(binding) == null) faults.add(name + ": view " + f.getName() + " not found");
                        }
                    }
                }
            } catch (Throwable t) {
                // Catching Throwable records errors as well as exceptions and moves on, so one
                // broken layout does not hide the rest.
                faults.add(name + ": " + t);
            }
        }
        // Pins how many layouts were found, so a layout that gains or loses the tag changes the
        // count.
        assertEquals(269, layouts);
        assertEquals(String.join("\n", faults), 0, faults.size());
    }
}
