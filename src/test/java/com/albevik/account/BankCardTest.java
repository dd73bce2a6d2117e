/*
 * Drives the seller's bank-card screens: listing the card on file, deleting it behind a confirm
 * dialog, adding a card from the withdrawal screen, and refusing mismatched card numbers. Each
 * test reaches the list through openBankCards or the withdrawal screen and waits for the known
 * card number before acting. What the server keeps is checked by launching the list again with the
 * same intent and reading it afresh, not by trusting the page already open.
 */
package com.albevik.account;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.albevik.R;
import com.albevik.databinding.ModifyStoreInfoBinding;
import com.albevik.mine.accountinfo.NewBindBank;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** See and remove bank cards, add a bank card. */
public class BankCardTest extends AccountTests {

    /** 我的银行卡, opened from the shop info page, once its list has arrived. */
    private static Activity openBankCards() {
        Activity info = openStoreInfo(SELLER);
        ((ModifyStoreInfoBinding) binding(info)).tvMyBankcard.performClick();
        Activity page = follow(info);
        waitFor(() -> texts(page).contains("6225880000001234"));
        return page;
    }

    private static void tapDelete(Activity page) {
        RecyclerView list = page.findViewById(R.id.recycler);
        // Only the first child's delete button is tapped, so the known card has to be the top row.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
    }

    @Test
    public void cardListedAndRemovedAfterConfirming() {
        Activity page = openBankCards();
        assertTrue(texts(page).contains("招商银行"));
        tapDelete(page);
        Dialog confirm = dialog();
        confirm.findViewById(R.id.ok).performClick();
        waitFor(() -> "删除成功".equals(toast()));
        assertFalse(texts(page).contains("6225880000001234"));
        // A fresh launch reloads the list, showing the delete reached the server and not just the
        // adapter; with no cards left the page toasts instead of listing.
        Activity again = launch(NewBindBank.class, page.getIntent());
        waitFor(() -> "你还没有添加银行卡".equals(toast()));
        assertFalse(texts(again).contains("6225880000001234"));
    }

    @Test
    public void cancelKeepsTheCard() {
        Activity page = openBankCards();
        tapDelete(page);
        dialog().findViewById(R.id.cancel).performClick();
        // Cancel must leave the stored card alone, so a fresh launch still lists it.
        Activity again = launch(NewBindBank.class, page.getIntent());
        waitFor(() -> texts(again).contains("6225880000001234"));
    }

    @Test
    public void cardAddedFromTheWithdrawalScreenIsListedAndSelected() {
        Activity withdraw = WithdrawTest.openWithdraw(SELLER);
        waitFor(() -> texts(withdraw).contains("6225880000001234"));
        click(withdraw, R.id.tv_addcard);
        Activity add = follow(withdraw);
        assertTrue(texts(add).contains("张**"));
        click(add, R.id.edt_openBank);
        pick(1);
        type(add, R.id.edt_bankOrder, "6222020000005678");
        type(add, R.id.edt_confirBankOrder, "6222020000005678");
        click(add, R.id.re_submit);
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        // The withdrawal screen lists the new card ahead of the existing one, each bank name
        // followed by its number.
        assertEquals(Arrays.asList("中国工商银行", "6222020000005678", "招商银行", "6225880000001234"),
                texts(withdraw.findViewById(R.id.lin_contanter)));
        Activity cards = launch(NewBindBank.class, new android.content.Intent(withdraw, NewBindBank.class));
        waitFor(() -> texts(cards).contains("6222020000005678"));
    }

    @Test
    public void differingCardNumbersRefused() {
        Activity cards = openBankCards();
        right(cards);
        // After right(cards), the next started page is the add-card form.
        Activity add = follow(cards);
        click(add, R.id.edt_openBank);
        pick(1);
        type(add, R.id.edt_bankOrder, "6222020000005678");
        type(add, R.id.edt_confirBankOrder, "6222020000005679");
        click(add, R.id.re_submit);
        // The toast is read with no wait, so the mismatch is refused on the device before any
        // request.
        assertEquals("您输入的银行卡号不一致", toast());
        assertFalse(add.isFinishing());
    }
}
