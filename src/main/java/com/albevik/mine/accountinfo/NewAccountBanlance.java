/*
 * Runs the withdrawal screen, from showing the user's balance and bound bank cards to sending a
 * withdrawal to the server. onCreate fetches shop info; if the session user has no fund password
 * it opens the password-setup screen and closes, otherwise it shows the balance and then fetches
 * the bank list. Each card is drawn as a tappable view tagged with its BankCard, and tapping one
 * makes it the selected card. Submitting checks the entered amount against the balance, asks for
 * the fund password in a dialog, sends the request, writes the returned balance into the session
 * user info and closes. BankCard objects delivered through the RxManager are put first in the list
 * and selected.
 */
package com.albevik.mine.accountinfo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.data.bean.BankCard;
import com.albevik.mine.accountinfo.repository.BankListService;
import com.albevik.network.GetUserInfoResponse;
import com.albevik.network.ServerApi;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.GetBankListRequest;
import com.albevik.network.request.GetShopInfoRequest;
import com.albevik.network.request.TiXianRequest;
import com.albevik.network.response.GetShopInfoResponse;
import com.albevik.network.response.TiXianResponse;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.MoneyFormatter;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.ToastUtils;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewAccountBanlance extends BaseActivity implements View.OnClickListener {

    /**
     * Sent as the "from" extra when this screen opens the add-bank or password-setup screen.
     */
    public static final String className = "com.albevik.mine.accountinfo.NewAccountBanlance";
    private TextView noBankText, addCardText, submitText, feeText;
    private LinearLayout bankCardContainer;

    /**
     * Decides whether the submit button withdraws or opens the add-bank screen; updateCards and
     * addBankCard keep it in step with the card list.
     */
    private boolean hasBankCard = true;

    private List<BankCard> bankCards = new ArrayList<BankCard>();
    /**
     * Holds the card views in the order drawn; renderCards rebuilds it, and highlightSelected
     * walks it to reset every view before marking one.
     */
    private List<View> bankCardViews = new ArrayList<View>();
    /**
     * Set to the first loaded card, a newly delivered card or the tapped card; it stays null until
     * a card exists, which validateWithdraw checks before any request.
     */
    private BankCard selectedCard;
    /**
     * Stays zero until shop info arrives, so validateWithdraw refuses any submission before the
     * balance is known.
     */
    private long balance;
    private TextView balanceText;
    private EditText moneyInput;
    private LinearLayout haveCardLayout;

    /**
     * Written only by validateWithdraw and read by doWithdraw, so a withdrawal always sends the
     * amount from the latest validation.
     */
    private long withdrawAmount;

    /**
     * Kept in a field so the success handler can dismiss it after the request returns.
     */
    private Dialog passwordDialog;
    private String fundPassword;

    public static void start(Context context) {
        Intent intent = new Intent(context, NewAccountBanlance.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_jixian_layout);

        // Views must be bound first, because every later step either sets listeners or writes into
        // them.
        bindViews();
        initTitle();
        bindClicks();
        // Loading the bank list is chained off this call's success, so cards appear only after the
        // balance and password check.
        loadShopInfo();
        subscribeCardSelect();
    }

    private void subscribeCardSelect() {
        // Each BankCard handed to this type subscription goes to addBankCard, letting a card
        // arrive while this screen stays open.
        getRxManager().subscribeType(BankCard.class, card -> addBankCard(card));
    }

    private void addBankCard(BankCard card) {
        // 新绑定的卡放在首位并选中
        if (card != null) {
            // Index 0 plus selecting the card makes renderCards draw it first and in the selected
            // look; a null card changes nothing.
            bankCards.add(0, card);
            hasBankCard = true;
            updateButtons(hasBankCard);
            selectedCard = card;
            renderCards(bankCards, selectedCard);
        }
    }

    private void loadShopInfo() {
        GetShopInfoRequest request = new GetShopInfoRequest();

        ServerApi.getInstance()
                .request(request, GetShopInfoResponse.class)
                .compose(MRxHelper.getNetScheduler())
                .compose(loadingTransformer(this::onCancelLoad))
                .subscribe(this::onShopInfoLoaded, this::onShopInfoError);
    }

    private void onShopInfoLoaded(GetShopInfoResponse response) {
        // Without a fund password the screen closes before showing the balance or loading cards,
        // leaving the user on the password-setup screen.
        if (redirectIfNoFundPassword(response)) {
            finish();
            return;
        }

        showBalance(response);
        loadBankList();
    }

    private void onShopInfoError(Throwable e) {
        // On failure no bank list is requested, so the card area stays as laid out.
        ToastUtils.showNetError(this, e);
    }

    private void showBalance(GetShopInfoResponse response) {
        balance = response.balance;
        balanceText.setText(MoneyFormatter.formatCents(balance) + "元");
    }

    private boolean redirectIfNoFundPassword(GetShopInfoResponse response) {
        // The decision comes from the session user info, not from the shop info response.
        if (!UserSessionUtils.getUserInfo().hasFundPassword) {
            Intent intent = new Intent(this, ModifyDrawMoneyPwd.class);
            intent.putExtra("from", className);
            startActivity(intent);
            return true;
        }
        return false;
    }

    private void initTitle() {
        setRightText("");
        setTitleText("提款");
    }

    private void bindClicks() {
        addCardText.setOnClickListener(this);
        submitText.setOnClickListener(this);
    }

    private void bindViews() {
        noBankText = (TextView) findViewById(R.id.tv_no_bank);
        balanceText = (TextView) findViewById(R.id.tv_prize);
        addCardText = (TextView) findViewById(R.id.tv_addcard);
        moneyInput = (EditText) findViewById(R.id.edt_input_money);
        submitText = (TextView) findViewById(R.id.re_submit);

        bankCardContainer = (LinearLayout) findViewById(R.id.lin_contanter);
        haveCardLayout = (LinearLayout) findViewById(R.id.lin_have_card);
    }

    private void updateButtons(boolean hasBankCard) {
        // One flag drives all four views: with no cards the hint shows, the card area and add-card
        // link hide, and the submit button becomes a bind-card button.
        noBankText.setVisibility(hasBankCard ? View.GONE : View.VISIBLE);
        addCardText.setVisibility(hasBankCard ? View.VISIBLE : View.GONE);
        haveCardLayout.setVisibility(hasBankCard ? View.VISIBLE : View.GONE);
        submitText.setText(hasBankCard ? "提交" : "绑定银行卡");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onClick(View v) {
        // The submit button acts on hasBankCard, so with no cards it opens the add-bank screen
        // instead of withdrawing.
        switch (v.getId()) {
            case R.id.re_submit:
                if (hasBankCard) {
                    submitWithdraw();
                } else {
                    openAddBank();
                }
                break;
            case R.id.tv_addcard:
                openAddBank();
                break;
        }

        // Every card view uses this same listener, and only card views carry a BankCard tag, so
        // this check is what turns a tap on a card into a selection.
        if (BankCard.class.isInstance(v.getTag())) {
            selectCardView(v);
        }
    }

    private void selectCardView(View cardView) {
        // The looks are reset before the field changes; both read the tag of the tapped view.
        highlightSelected(cardView);
        selectedCard = (BankCard)cardView.getTag();
    }

    private void highlightSelected(View selectedView) {
        // Resetting every view to the unselected look first leaves exactly the tapped view marked.
        for (int i = 0; i < bankCardViews.size(); i++) {
            setCardViewEnabled(bankCardViews.get(i), true);
        }
        setCardViewEnabled(selectedView, false);
    }

    // 选中的卡显示为 disabled 状态
    private void setCardViewEnabled(View cardView, boolean enabled) {
        // The enabled state of these four child views carries the selected look: enabled means
        // unselected and disabled means selected.
        TextView bankNameText = (TextView) cardView.findViewById(R.id.tv_bankName);
        TextView numberText = (TextView) cardView.findViewById(R.id.tv_bankNum);
        ImageView headerView = (ImageView) cardView.findViewById(R.id.img_header);
        ImageView selectView = (ImageView) cardView.findViewById(R.id.img_select);
        bankNameText.setEnabled(enabled);
        headerView.setEnabled(enabled);
        selectView.setEnabled(enabled);
        numberText.setEnabled(enabled);

        // The tag must already hold a BankCard; addCardViews sets it before calling here.
        BankCard bankCard = (BankCard) cardView.getTag();
        if (enabled) {
            // The unselected map is used for enabled views and the normal map for the selected
            // one; both fall back to a generic icon.
            headerView.setBackgroundResource(getUnselectedBankIconRes(bankCard.bankName));
        } else {
            headerView.setBackgroundResource(getBankIconRes(bankCard.bankName));
        }
    }

    /**
     * 前往添加银行卡页面
     */
    private void openAddBank() {
        Intent intent = new Intent(this, NewAddBank.class);
        intent.putExtra("from", className);
        startActivity(intent);
    }

    /**
     * 提交提现
     */
    private void submitWithdraw() {
        // Validation also stores withdrawAmount, so it must run before the dialog whose OK button
        // sends it.
        if (!validateWithdraw()) return;
        showPasswordDialog();
    }

    private void showPasswordDialog() {
        View dialogView = View.inflate(this, R.layout.new_tixian_dialog, null);

        // A new dialog is built on each submit and replaces the field, so dismiss always targets
        // the newest one.
        passwordDialog = new Dialog(this, R.style.CPCustomDialog);
        passwordDialog.setContentView(dialogView);
        // Only the cancel and OK buttons close or act on the dialog.
        passwordDialog.setCanceledOnTouchOutside(false);

        final EditText passwordInput = (EditText) dialogView.findViewById(R.id.inputPassword);
        View cancelView = dialogView.findViewById(R.id.cancel);
        View okView = dialogView.findViewById(R.id.ok);

        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the stored password means a cancelled attempt leaves none behind for
                // the next dialog.
                fundPassword = "";
                passwordDialog.dismiss();
            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = passwordInput.getText().toString();
                // An empty password keeps the dialog open and sends nothing.
                if (TextUtils.isEmpty(str)) {
                    showToast("密码不可以为空!");
                    return;
                }
                fundPassword = str;
                // The dialog stays open during the request and is dismissed only on success, so
                // after an error the user can retry from it.
                doWithdraw();
            }
        });

        passwordDialog.show();
    }

    private void doWithdraw() {
        TiXianRequest request = new TiXianRequest();
        // selectedCard cannot be null here, since validateWithdraw rejects that case before the
        // dialog appears.
        request.bankName = selectedCard.bankName;
        request.cardNo = selectedCard.cardNo;
        request.money = withdrawAmount;
        request.name = selectedCard.name;
        request.fundPassword = fundPassword;

        ServerApi.getInstance()
                .request(request, TiXianResponse.class)
                .compose(MRxHelper.getNetScheduler())
                .compose(bindToLifecycle())
                .compose(MRxHelper.showDialog(createDialog("提现中...", false), getDialogHost()))
                .subscribe((TiXianResponse tiXianResponse) -> {
                    ToastUtils.showToastAsync(NewAccountBanlance.this, "提现成功");

                    // The cached user info gets the balance returned by the server, so later
                    // readers of the session see the post-withdrawal balance.
                    UserSessionUtils.updateUserInfo(new Func1<GetUserInfoResponse, GetUserInfoResponse>() {
                        @Override
                        public GetUserInfoResponse call(GetUserInfoResponse response) {
                            response.balance = tiXianResponse.balance;
                            return response;
                        }
                    });
                    passwordDialog.dismiss();
                    finish();
                }, this::showWithdrawError);
    }

    private void showWithdrawError(Throwable e) {
        ToastUtils.showNetError(this, e);
    }

    private boolean validateWithdraw() {
        // Trimming and then removing every space turns input such as " 1 000 " into "1000" before
        // parsing.
        String inputMoneyStr = moneyInput.getText().toString().trim().replace(" ", "");

        // A zero balance is refused before the input is even parsed.
        if (balance == 0) {
            showToast("可提款金额为零!");
            return false;
        }

        if (TextUtils.isEmpty(inputMoneyStr)) {
            showToast("请输入提现金额!");
            return false;
        }

        try {
            // Any exception from parsing is treated as malformed input and only shows a toast.
            this.withdrawAmount = MoneyFormatter.parseCents(inputMoneyStr);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("金额输入有误!");
            return false;
        }

        if (withdrawAmount <= 0) {
            showToast("提款金额不能为0！");
            return false;
        }

        // The parsed amount is compared directly with balance, so both are in the same unit: with
        // balance 5000, an amount of 5001 is refused and 5000 passes.
        if (withdrawAmount > balance) {
            showToast("可提款金额不足！");
            return false;
        }

        // The card check comes last, so a missing card is reported only once the amount is
        // acceptable.
        if (selectedCard == null) {
            showToast("请选择银行卡");
            return false;
        }

        return true;
    }


    private void loadBankList() {
        new BankListService().getBankList(new GetBankListRequest())
                .compose(MRxHelper.getNetScheduler())
                .compose(loadingTransformer(this::onCancelLoad))
                .subscribe(this::onBankListLoaded, this::showBankListError);
    }

    private void onCancelLoad() {
        finish();
    }

    /**
     * The raw list is passed on and treated as BankCard items by updateCards.
     */
    private void onBankListLoaded(List list) {
        updateCards(list);
        updateButtons(CollectionUtils.isNotEmpty(list));
    }

    private void showBankListError(Throwable e) {
        ToastUtils.showNetError(this, e);
    }

    private void updateCards(List<BankCard> bankCards) {
        // The stored list is replaced rather than merged, so cards from earlier loads or
        // deliveries are dropped.
        this.bankCards.clear();
        if (!CollectionUtils.isNotEmpty(bankCards)) {
            hasBankCard = false;
        } else {
            hasBankCard = true;
            this.bankCards.addAll(bankCards);
            // The first card in the server list is selected by default.
            selectedCard = bankCards.get(0);
        }

        updateButtons(hasBankCard);
        renderCards(bankCards, selectedCard);
    }

    private void renderCards(List<BankCard> bankCards, BankCard selected) {
        // Removing old views first keeps the container and bankCardViews holding the same cards.
        bankCardContainer.removeAllViews();
        addCardViews(bankCards, selected);
    }

    private void addCardViews(List<BankCard> bankCards, BankCard selected) {
        bankCardViews.clear();
        for (BankCard bankCard : bankCards) {
            // Inflated with attachToRoot false so the view is returned and added explicitly on the
            // next line.
            View item = getLayoutInflater().inflate(R.layout.new_show_bankcarkitem, bankCardContainer, false);
            bankCardContainer.addView(item);
            bankCardViews.add(item);

            // The tag is set before setCardViewEnabled, which reads it to pick the icon.
            item.setTag(bankCard);
            item.setOnClickListener(NewAccountBanlance.this);

            TextView bankNameText = (TextView) item.findViewById(R.id.tv_bankName);
            TextView bankCardText = (TextView) item.findViewById(R.id.tv_bankNum);
            // Cards are matched by card number, not by object, so a selected card still matches
            // after the list is fetched again; with no selection all cards get the unselected
            // look.
            if (selected == null || !selected.cardNo.equals(bankCard.cardNo)) {
                setCardViewEnabled(item, true);
            } else {
                setCardViewEnabled(item, false);
            }
            bankNameText.setText(bankCard.bankName);
            bankCardText.setText(bankCard.cardNo);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Maps an exact bank name string to its icon for the selected look; several spellings of one
     * bank share an icon because matching is by whole string.
     */
    private static Map<String, Integer> bankIconMap = new HashMap<String, Integer>() {{
        put("中国银行", R.mipmap.icon_zhonghang);
        put("中国建设银行", R.mipmap.icon_jianshe);
        put("中国工商银行", R.mipmap.icon_gongshang);
        put("工商银行", R.mipmap.icon_gongshang);
        put("中国农业银行", R.mipmap.icon_nongye);
        put("招商银行", R.mipmap.icon_zhaoshang);
        put("浦东发展银行", R.mipmap.icon_pufa);
        put("上海浦东发展银行", R.mipmap.icon_pufa);
        put("平安银行", R.mipmap.icon_pingan);
        put("中信银行", R.mipmap.icon_zhongxin);
        put("兴业银行", R.mipmap.icon_xingye);
        put("中国民生银行", R.mipmap.icon_minsheng);
        put("交通银行", R.mipmap.icon_jiaotong);
        put("中国邮政银行", R.mipmap.icon_youzheng);
        put("中国光大银行", R.mipmap.icon_guangda);
        put("广发银行", R.mipmap.icon_guangfa);
        put("华夏银行", R.mipmap.icon_huaxia);
        put("中国邮政银行", R.mipmap.icon_youzheng);
        put("中国邮政储蓄", R.mipmap.icon_youzheng);
        put("邮政", R.mipmap.icon_youzheng);
        put("中国邮政储蓄银行", R.mipmap.icon_youzheng);
        put("广东发展银行", R.mipmap.icon_guangfa);
    }};

    /**
     * Gives the unselected-look icons, keyed by the same names as bankIconMap.
     */
    private static Map<String, Integer> unselectedBankIconMap = new HashMap<String, Integer>() {{
        put("中国银行", R.mipmap.icon_un_zhonghang);
        put("中国建设银行", R.mipmap.icon_un_jianshe);
        put("中国工商银行", R.mipmap.icon_un_gongshang);
        put("工商银行", R.mipmap.icon_un_gongshang);
        put("中国农业银行", R.mipmap.icon_un_nongye);
        put("招商银行", R.mipmap.icon_un_zhaoshang);
        put("浦东发展银行", R.mipmap.icon_un_pufa);
        put("上海浦东发展银行", R.mipmap.icon_un_pufa);
        put("平安银行", R.mipmap.icon_un_pinan);
        put("中信银行", R.mipmap.icon_un_zhongxin);
        put("兴业银行", R.mipmap.icon_un_xingye);
        put("中国民生银行", R.mipmap.icon_un_minsheng);
        put("交通银行", R.mipmap.icon_un_jiaotong);
        put("中国邮政银行", R.mipmap.icon_un_youzheng);
        put("中国光大银行", R.mipmap.icon_un_guangda);
        put("广发银行", R.mipmap.icon_un_guangfa);
        put("华夏银行", R.mipmap.icon_un_huaxia);
        put("中国邮政银行", R.mipmap.icon_un_youzheng);
        put("中国邮政储蓄", R.mipmap.icon_un_youzheng);
        put("邮政", R.mipmap.icon_un_youzheng);
        put("中国邮政储蓄银行", R.mipmap.icon_un_youzheng);
        put("广东发展银行", R.mipmap.icon_un_guangfa);
    }};

    public static int getBankIconRes(String bankName) {
        // Unknown names and a null name both get the generic icon.
        Integer icon = bankIconMap.get(bankName);
        if (icon == null || bankName == null) {
            icon = R.mipmap.icon_other;
        }
        return icon;
    }

    public static int getUnselectedBankIconRes(String bankName) {
        // Same fallback as getBankIconRes, using the unselected icons.
        Integer icon = unselectedBankIconMap.get(bankName);
        if (icon == null || bankName == null) {
            icon = R.mipmap.icon_other;
        }
        return icon;
    }
}
