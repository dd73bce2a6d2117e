/*
 * Tests editing the shop's info. storeInfo opens the info page from the shop title and checks the
 * current name, address and intro; nameEditor opens the name editor from it. A rename is checked
 * on the info page and on a newly launched shop page, and a name already taken is refused with a
 * toast.
 */
package com.albevik.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.albevik.databinding.ModifyStoreInfoBinding;
import com.albevik.databinding.ModifyStoreNameBinding;
import com.albevik.mine.myshop.MineShopActivity;
import com.albevik.mine.myshop.ModifyStoreInfoActivity;
import com.albevik.mine.myshop.ModifyStoreNameActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shop's name, address, intro. */
public class StoreInfoTest extends ShopTestSupport {

    private static Activity storeInfo() {
        Activity shop = shopPage();
        ((com.albevik.databinding.ShopBinding) binding(shop)).titleLayoutContainer.performClick();
        Activity info = next(shop);
        assertTrue(info instanceof ModifyStoreInfoActivity);
        waitForTexts(info, "店铺管理", "园丁多肉", "云南省昆明市", "自家大棚，精品多肉");
        return info;
    }

    private static Activity nameEditor(Activity info) {
        ((ModifyStoreInfoBinding) binding(info)).reModifyStoreName.performClick();
        Activity edit = next(info);
        assertTrue(edit instanceof ModifyStoreNameActivity);
        return edit;
    }

    @Test
    public void renameTheShop() {
        Activity info = storeInfo();
        Activity edit = nameEditor(info);
        ModifyStoreNameBinding b = binding(edit);
        b.etStoreAddress.setText("园丁多肉铺");
        b.tvOk.performClick();

        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The editor's result code and intent are passed to the info page against the intent it
        // started for result; only after this does the info page show the new name.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitForTexts(info, "园丁多肉铺");
        // A shop page launched anew reads the name again, showing the rename was stored and not
        // only displayed.
        Activity shop = launch(MineShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), MineShopActivity.class));
        waitForTexts(shop, "园丁多肉铺");
    }

    @Test
    public void aNameTakenByAnotherShopIsRefused() {
        Activity edit = nameEditor(storeInfo());
        ModifyStoreNameBinding b = binding(edit);
        b.etStoreAddress.setText("石头记");
        b.tvOk.performClick();

        waitFor(() -> "店铺名称已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // The editor stays open after a refused name.
        assertTrue(!edit.isFinishing());
    }
}
