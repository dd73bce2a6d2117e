/*
 * Lets the user add a bank card. The bank comes from a fixed list in an options picker. The card
 * number is typed twice into fields that regroup the digits with spaces as they change. The holder
 * name is prefilled and locked when the session already holds a real name. Pressing submit
 * validates the inputs in order, builds a BankCard and sends it through BankListService. On
 * success the card is posted on the Rx bus if the screen was opened from NewAccountBanlance, and
 * the activity finishes.
 */
package com.albevik.mine.accountinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.data.bean.BankCard;
import com.albevik.mine.accountinfo.repository.BankListService;
import com.albevik.network.BaseResponse;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.network.request.AddBankCardRequest;
import com.albevik.storeshow.ButtonEnableWatcher;
import com.albevik.utils.KeyboardUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

public class NewAddBank extends BaseActivity implements View.OnClickListener {
    private EditText openNameEdit;
    private EditText cardNoEdit;
    private EditText confirmCardNoEdit;
    private TextView submitButton;
    private View addBankLayout;

    private String realName;
    OptionsPickerView bankPicker;
    private TextView openBankText;

    /**
     * Filled by a field initializer, so the 15 bank names exist before onCreate. They are the only
     * choices the picker offers, and a picker row maps straight to an index in this list.
     */
    private ArrayList<String> bankNames = loadBankNames();
    /**
     * Stays null until a bank is picked, which makes submitBankCard stop with the choose-a-bank
     * toast.
     */
    private String selectedBankName = null;

    private String fromSource;
    private BankCard bankCard;

    /**
     * Last picked row, 0 until the first pick; used to preselect the picker row when it reopens.
     */
    private int selectedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            fromSource = intent.getStringExtra("from");
        }

        setContentView(R.layout.new_add_bank);

        openBankText = (TextView) findViewById(R.id.edt_openBank);
        addBankLayout = findViewById(R.id.re_addBank);
        cardNoEdit = (EditText) findViewById(R.id.edt_bankOrder);
        confirmCardNoEdit = (EditText) findViewById(R.id.edt_confirBankOrder);
        openNameEdit = (EditText) findViewById(R.id.edt_openName);
        submitButton = (TextView) findViewById(R.id.re_submit);

        addBankLayout.setOnClickListener(this);
        openBankText.setOnClickListener(this);

        // The select callback forwards all three option indexes, but onBankSelected uses only the
        // first, since the list has one level.
        bankPicker = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> NewAddBank.this.onBankSelected(options1, options2, options3, v))
                .setSubmitColor(getResources().getColor(R.color.font_blue_sky))
                .setCancelColor(getResources().getColor(R.color.font_blue_sky))
                .build();

        setTitleText("添加银行卡");
        // Each number field gets its own watcher instance, so each keeps its own buffer and flags.
        addCardNoFormatter(cardNoEdit);
        addCardNoFormatter(confirmCardNoEdit);

        // fillRealName writes into openNameEdit, so it must run after the views are looked up.
        fillRealName();
        bindSubmitClick();
        initInputWatchers();
    }

    /**
     * One index selects both the name kept for submission and the text shown in the bank field.
     */
    private void onBankSelected(int options1, int options2, int options3, View v) {
        selectedIndex = options1;
        selectedBankName = bankNames.get(selectedIndex);
        openBankText.setText(bankNames.get(options1));
    }

    /**
     * Hands the bank field and the three text inputs, with the submit button and a color, to
     * ButtonEnableWatcher. The list is typed as TextView because the bank field is a plain
     * TextView.
     */
    @SuppressWarnings("unchecked")
    private void initInputWatchers() {
        final ArrayList<TextView> inputViews = new ArrayList<>();
        inputViews.add(openBankText);
        inputViews.add(cardNoEdit);
        inputViews.add(confirmCardNoEdit);
        inputViews.add(openNameEdit);
        new ButtonEnableWatcher(inputViews, submitButton, R.color.font_blue_sky);
    }

    private void fillRealName() {
        realName = UserSessionUtils.getRealName();
        if (!StringUtils.isEmpty(realName)) {
            // Masks the name as its first character plus one asterisk for each remaining
            // character, so a three-character name shows its first character followed by "**". The
            // field is then made unfocusable so the masked text cannot be edited.
            String x = realName.substring(0, 1);

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(x);
            for (int i = 0; i < realName.length() - 1; i++) {
                stringBuilder.append("*");
            }

            openNameEdit.setText(stringBuilder);
            openNameEdit.setFocusableInTouchMode(false);
            openNameEdit.setFocusable(false);
        }
    }

    /**
     * Removes every space, then requires 10 to 20 digits and nothing else. For example "6222 0212
     * 3456 7890" becomes 16 digits and passes, while 9 digits or any letter fails.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    public static boolean isValidCardNo(String string) {
        Pattern pattern = Pattern.compile("^[0-9]{10,20}$");
        string = string.replaceAll(" ", "");
        return pattern.matcher(string).matches();
    }

    /**
     * 输入银行卡格式校验
     */
    private void bindSubmitClick() {
        submitButton.setOnClickListener(v -> NewAddBank.this.submitBankCard(v));
    }

    @SuppressWarnings("unchecked")
    private void submitBankCard(View v) {
        // Checks stop at the first failure: bank chosen, both numbers well formed, numbers equal,
        // name not empty. Spaces added by the formatter are stripped first, so the comparison and
        // the request both use bare digits.
        String openBankName = selectedBankName;
        String cardNo = cardNoEdit.getText().toString().replace(" ", "");
        String confirmCardNo = confirmCardNoEdit.getText().toString().replace(" ", "");
        String openName = openNameEdit.getText().toString();
        if (StringUtils.isEmpty(openBankName)) {
            showToast("请选择银行");
            return;
        }
        if (!(isValidCardNo(cardNo) && isValidCardNo(confirmCardNo))) {
            showToast("您输入的银行卡号不正确");
            return;
        }
        if (!cardNo.equals(confirmCardNo)) {
            showToast("您输入的银行卡号不一致");
            return;
        }
        if (TextUtils.isEmpty(openName)) {
            showToast("开户人姓名不可以为空");
            return;
        }
        // When the session holds a real name, the field only shows its masked form, so the stored
        // name is sent instead of the asterisks. The typed text is used only when no real name is
        // stored.
        String realName = StringUtils.isEmpty(this.realName) ? openName : this.realName;
        // Kept in a field because notifyBalancePage posts this same object after the request
        // succeeds.
        bankCard = new BankCard();
        bankCard.bankName = openBankName;
        bankCard.name = realName;
        bankCard.cardNo = cardNo;
        addBankCard(bankCard);
    }

    private void addBankCard(BankCard bankCard) {
        AddBankCardRequest request = new AddBankCardRequest();
        request.bankName = bankCard.bankName;
        request.cardNo = bankCard.cardNo;
        request.name = bankCard.name;
        request.defaultv = bankCard.defaultv;

        // Runs on MRxHelper's network schedulers and is bound to the activity lifecycle. A failure
        // only shows a network error and leaves the screen open with the entered data.
        new BankListService()
                .addBankCard(request)
                .compose(MRxHelper.<BaseResponse>getNetScheduler())
                .compose(bindToLifecycle())
                .subscribe(r -> onAddSuccess(r), e -> onAddError(e));

    }

    private void onAddSuccess(BaseResponse r) {
        ToastUtils.showToastAsync(this, "添加成功");
        notifyBalancePage();
        finish();
    }

    private void onAddError(Throwable e) {
        ToastUtils.showNetError(this, e);
    }

    /**
     * 从余额界面进入时，把新添加的银行卡通知给余额界面
     */
    private void notifyBalancePage() {
        // Only a start from NewAccountBanlance, marked by the "from" extra, posts the card; other
        // callers receive nothing.
        if (NewAccountBanlance.className.equals(fromSource)) {
            getRxManager().post(bankCard);
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.re_addBank) {
            showBankPicker();
        }
        if (vId == R.id.edt_openBank) {
            showBankPicker();
        }
    }

    private void showBankPicker() {
        // The list is set again on every open and the last picked row is preselected. The soft
        // keyboard is hidden so it does not cover the picker.
        bankPicker.setPicker(bankNames);
        bankPicker.setSelectOptions(selectedIndex);
        bankPicker.show();
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 输入银行卡号自动插入空格的监听
     */
    protected void addCardNoFormatter(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            // Per-field state shared by the three callbacks of one edit: the lengths before and
            // after, isChanged marking a pass that needs reformatting, the buffer holding the new
            // text, and konggeNumberB, the count of spaces before the edit.
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;

            int location = 0;// 记录光标的位置
            private char[] tempChar;

            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears the buffer and counts the spaces present before the edit;
                // afterTextChanged uses that count to shift the cursor.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') konggeNumberB++;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                // Formatting is skipped when the length did not change, when the text has 3 or
                // fewer characters, or when isChanged is already set. That last case is the nested
                // callback caused by setText in afterTextChanged, which resets the flag instead of
                // formatting again.
                buffer.append(s.toString());
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    // Strips all spaces from the buffer, then inserts one at indexes 4, 9, 14 and
                    // 19 of the growing buffer, giving groups of four. For example, 17 digits
                    // become "1234 5678 9012 3456 7", while 16 digits get only three spaces
                    // because index 19 is then past the end.
                    location = editText.getSelectionEnd();
                    int index = 0;
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        if ((index == 4 || index == 9 || index == 14 || index == 19)) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // The cursor moves right by the number of spaces added beyond those already
                    // there. Typing a fifth digit after "1234" gives "12345" with the cursor at 5;
                    // one space is added, so the cursor lands at 6, after "1234 5". It is then
                    // clamped to the new length.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    // setText re-enters this watcher while isChanged is still true, so the nested
                    // onTextChanged clears the flag and returns without reformatting. The flag is
                    // cleared again here once the cursor is placed.
                    editText.setText(str);
                    Editable editable = editText.getText();
                    Selection.setSelection(editable, location);
                    isChanged = false;
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private ArrayList<String> loadBankNames() {
        ArrayList<String> bankNames = new ArrayList<>();
        for (String bankName : Arrays.asList("中国建设银行", "中国工商银行", "中国农业银行", "中国邮政储蓄银行", "中国银行", "交通银行", "招商银行",
                "中国光大银行", "兴业银行", "平安银行", "中国民生银行", "上海浦东发展银行", "广东发展银行", "华夏银行", "中信银行")) {
            bankNames.add(bankName);
        }
        return bankNames;
    }
}
