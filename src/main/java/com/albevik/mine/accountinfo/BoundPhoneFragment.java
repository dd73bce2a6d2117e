/*
 * Displays the phone number passed through newInstance under the "phone" key after a fixed
 * "already bound" label, using the frg_motify_phone layout.
 */
package com.albevik.mine.accountinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.base.BaseRxFragment;

public class BoundPhoneFragment extends BaseRxFragment {

    public static BoundPhoneFragment newInstance(String phone) {
        BoundPhoneFragment fragment = new BoundPhoneFragment();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        String phone = (String) getArguments().get("phone");
        rootView2 = inflater.inflate(R.layout.frg_motify_phone, container, false);
        TextView tv_bind_phone = (TextView) rootView2.findViewById(R.id.tv_bind_phone);
        // A missing "phone" argument is concatenated as the text "null".
        tv_bind_phone.setText("已绑定手机号码 ：" +  phone);
        return rootView2;
    }
}
