/*
 * Shows either a fragment for an already bound phone or an AutoLoginFragment for binding one
 * inside R.id.fr_contanter, and uses the toolbar's right action either to switch from the first to
 * the second or, in bind mode, to call login on it. Whether a phone counts as bound comes from the
 * session phone on first launch and from saved state after recreation, so a switch made by the
 * user survives a configuration change.
 */
package com.albevik.mine.accountinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.ui.ToolbarActionListener;
import com.albevik.utils.StringUtils;
import com.albevik.utils.UserSessionUtils;
import com.albevik.utils.dialog.FragmentHelper;

public class BindPhoneActivity extends BaseActivity implements ToolbarActionListener {

    private String from;

    private String callBackKey;

    private boolean phoneBound;

    /**
     * Only assigned when the bind fragment is added, replaced in, or found again by tag;
     * onActionClick's else branch needs it to be non-null whenever phoneBound is false.
     */
    private AutoLoginFragment bindPhoneFragment;

    public static void start(Context context, String from, String
            sendCallBackKey) {
        Intent starter = new Intent(context, BindPhoneActivity.class);
        starter.putExtra("from", from);
        starter.putExtra("sendCallBackKey", sendCallBackKey);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_phone);
        Intent intent = getIntent();
        if (intent != null) {
            from = intent.getStringExtra("from");
            callBackKey = intent.getStringExtra("sendCallBackKey");
        }
        String phone = UserSessionUtils.getPhone();
        // Saved state wins over the session. For example, with a session phone present the first
        // launch gives true; after the user taps the action and the activity is recreated, the
        // saved false is read instead.
        phoneBound = savedInstanceState != null
                ? savedInstanceState.getBoolean("phoneBound", !StringUtils.isEmpty(phone))
                : !StringUtils.isEmpty(phone);
        // After recreation the fragment manager restores fragments on its own, so only the
        // reference is recovered here; adding again would stack a second fragment in the
        // container.
        if (savedInstanceState != null) {
            bindPhoneFragment = (AutoLoginFragment) getSupportFragmentManager()
                    .findFragmentByTag("bindPhone");
        } else if (phoneBound) {
            BoundPhoneFragment fragment = BoundPhoneFragment.newInstance(phone);
            FragmentHelper.addFragment(getSupportFragmentManager(), fragment
                    , "alead", R.id.fr_contanter);
        } else {
            bindPhoneFragment = AutoLoginFragment.newInstance(from, callBackKey);
            FragmentHelper.addFragment(getSupportFragmentManager(),
                    bindPhoneFragment, "bindPhone", R.id
                            .fr_contanter);
        }
        setupToolbar();
    }

    @Override
    public void onActionClick() {
        // Switching replaces the bound-phone fragment, sets the right text to save, and clears the
        // flag, so the next tap goes to login.
        if(phoneBound){
            bindPhoneFragment = AutoLoginFragment.newInstance(from, callBackKey);
            FragmentHelper.replaceFragment(getSupportFragmentManager(),
                    bindPhoneFragment, "bindPhone", R.id
                            .fr_contanter);
            setRightText("保存");
            phoneBound = false;
        }else{
            bindPhoneFragment.login();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the current mode so the branch at the start of onCreate can restore it.
        outState.putBoolean("phoneBound", phoneBound);
    }

    private void setupToolbar() {
        setTitleText("绑定手机");
        setRightText(phoneBound ? "修改" : "保存");
    }
}
