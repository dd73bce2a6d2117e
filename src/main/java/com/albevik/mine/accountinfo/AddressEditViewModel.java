/*
 * Backs the address add/edit form. fillFields copies an existing address into the bound fields.
 * The region picker fills province and city from a bundled JSON asset. onSaveClick validates the
 * fields before sending a MotifyAddressRequest through AddressListLoader. On success the request
 * is posted on the presenter's subscriptions and, when a source key was given, posted again inside
 * an RxEvent keyed by that source. The activity field must be assigned before showRegionPicker
 * runs, because the picker builder and the keyboard helper use it.
 */
package com.albevik.mine.accountinfo;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CompoundButton;

import com.bigkoo.pickerview.OptionsPickerView;
import com.albevik.BasePresenter;
import com.albevik.R;
import com.albevik.mine.accountinfo.repository.AddressListLoader;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.network.request.MotifyAddressRequest;
import com.albevik.network.response.GetAddressListResponse;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.AssetReader;
import com.albevik.utils.KeyboardUtils;
import com.albevik.rxbus.RxEvent;
import com.albevik.ui.PageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class AddressEditViewModel extends BasePresenter {

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * Starts as the picker prompt, so province alone would pass the emptiness check in
     * validateInput. It is the empty city that blocks saving until the picker or fillFields sets
     * it.
     */
    public ObservableField<String> province = new ObservableField<>("请选择省市");
    public ObservableField<String> city = new ObservableField<>("");   //市
    public ObservableField<String> addressDetail = new ObservableField<>("");
    public ObservableBoolean defaultChecked = new ObservableBoolean(false);
    public Activity activity;
    private String source;
    /**
     * defaultChecked is written only in fillFields, so the switch state reaches the request only
     * through this listener updating isDefault.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
            isDefault = b ? 1 : 0;
        }
    };

    private GetAddressListResponse.Address address;
    /**
     * 1 for the default address, 0 otherwise, mirroring address.defaultv as read in fillFields.
     */
    private int isDefault;
    private String zipCode = "";
    /**
     * Stays null until fillFields runs, so a form that was never filled submits with a null id.
     */
    private String addressId;
    /*选择地址*/
    ArrayList<String> cityList;
    /**
     * These fields are reassigned for every province and every city during parseRegionJson. Once
     * parsing ends they hold only the last ones; the full data lives in the nested lists below.
     */
    ArrayList<String> areaList;
    ArrayList<List<String>> areaListByCity;

    /**
     * Filled by parseRegionJson and aligned by index: provinceNames[i] pairs with cityNames[i] and
     * areaNames[i]. Within those, city index j pairs with area list j.
     */
    List<String> provinceNames = new ArrayList<>();//选项1
    ArrayList<List<String>> cityNames = new ArrayList<>();//选项2
    ArrayList<List<List<String>>> areaNames = new ArrayList<>();//选项3
    /**
     * The last picker choice. It is fed back to setSelectOptions so that reopening the picker
     * starts on it.
     */
    private int provinceIndex;
    private int cityIndex;
    private int areaIndex;
    public AddressListLoader repository;

    public AddressEditViewModel(final PageView view, final String source) {
        super(view);
        repository = new AddressListLoader();
        this.source = source;
    }

    /**
     * Expects a non-null address. isDefault is copied too, so saving without touching the switch
     * keeps the stored default flag.
     */
    public void fillFields(GetAddressListResponse.Address address) {
        this.address = address;
        this.name.set(address.name);
        this.phone.set(address.phone);
        this.province.set(address.province);
        this.city.set(address.city);
        this.addressDetail.set(address.address);
        this.isDefault = address.defaultv;
        this.defaultChecked.set(isDefault == 1);
        this.zipCode = address.zipcode;
        this.addressId = address.id;
    }

    public void onSaveClick(View v) {
        if (validateInput()) {
            submit();
        }
    }

    /**
     * The bound fields are read once, when the request is built, so edits made while the call is
     * in flight are not sent. Errors are turned into a toast message by ExceptionEngine.
     */
    private void submit() {
        final MotifyAddressRequest req = new MotifyAddressRequest();
        req.id = addressId;
        req.name = name.get();
        req.phone = phone.get();
        req.address = addressDetail.get();
        req.province = province.get();
        req.city = city.get();
        req.defaultv = isDefault;
        req.zipcode = zipCode;
        repository.modifyAddress(req)
                .compose(lifecycleTransformer())
                .subscribe(new Action1() {
                       @Override
                       public void call(Object o) {
                           onSubmitSuccess(req, o);
                       }
                   },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                view.showToast(ExceptionEngine.handleException(throwable).message);
                            }
                        });

    }

    /**
     * The plain request is posted first, then the source-keyed event. resetState runs last, after
     * both posts.
     */
    private void onSubmitSuccess(MotifyAddressRequest req, Object o) {
        view.showToast("操作成功");
        getSubscriptions().post(req);
        publishUpdate(req);
        view.resetState();
    }

    /**
     * With no source there is no key to post under, so only the plain post from onSubmitSuccess
     * goes out.
     */
    private void publishUpdate(final MotifyAddressRequest obj) {
        if (StringUtils.isEmpty(source)) {
            return;
        }
        getSubscriptions().post(RxEvent.create(source, obj));
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast shows. A detail equal
     * to the placeholder prompt counts as empty. The length test comes last: a 10-character phone
     * passes the emptiness check but fails here.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(name.get())) {
            view.showToast("收货人不能为空");
            return false;
        }
        if (StringUtils.isEmpty(phone.get())) {
            view.showToast("号码不能为空");
            return false;
        }
        if (StringUtils.isEmpty(city.get()) || StringUtils.isEmpty(province.get())) {
            view.showToast("请选择省市");
            return false;
        }
        if (StringUtils.isEmpty(addressDetail.get()) || addressDetail.get().equals("请选择地址")) {
            view.showToast("地址不能为空");
            return false;
        }
        if (phone.get().length() != 11) {
            view.showToast("手机号码必须是11位数字");
            return false;
        }
        return true;
    }

    /**
     * 显示地址选择器
     */
    public void showRegionPicker(View v) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            // options1 indexes provinceNames and option2 indexes that province's cityNames entry.
            // The third index is not used, because only two columns are given to the picker.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String cityText = provinceNames.get(options1);
                provinceIndex = options1;
                cityIndex = option2;
                String cityAndRegion = "";
                // For the listed municipalities and the two special regions, the province name
                // also becomes the city; choosing 北京市, for example, puts it in both fields. Every
                // other province takes the chosen city name.
                if ("北京市".equals(cityText) || "上海市".equals(cityText) || "天津市".equals(cityText)
                        || "重庆市".equals(cityText) || "澳门".equals(cityText) || "香港".equals(cityText)) {
                    cityAndRegion = cityText;
                } else {
                    cityAndRegion = cityNames.get(options1).get(option2);
                }
                city.set(cityAndRegion);
                province.set(cityText);
            }
        })
                .setSubmitColor(v.getResources().getColor(R.color.font_blue_sky))
                .setCancelColor(v.getResources().getColor(R.color.font_blue_sky))
                .build();
        // Parses the asset only while provinceNames is empty. parseRegionJson appends rather than
        // replaces, so parsing on every open would duplicate entries.
        if (!CollectionUtils.isNotEmpty(provinceNames)) {
            String data = AssetReader.readAssetText(v.getContext(), "province_data.json");
            parseRegionJson(data);
        }
        pvOptions.setPicker(provinceNames, cityNames);
        // Both indexes are 0 on the first open, which selects the first province and its first
        // city.
        pvOptions.setSelectOptions(provinceIndex, cityIndex);
        pvOptions.show();
        KeyboardUtils.hideSoftInput(activity);
    }

    /**
     * 解析省市区json
     */
    public void parseRegionJson(String data) {
        // Expects an array of provinces, each with a name and a city array whose entries carry a
        // name and an area array of strings. A JSONException stops the loop and is only printed.
        // The lists keep what was added so far, which can include a province name whose city list
        // was never appended.
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonObject = jsonArray.optJSONObject(j);
                String cityName = jsonObject.getString("name");
                provinceNames.add(cityName);

                JSONArray cityArray = jsonObject.optJSONArray("city");//市
                cityList = new ArrayList<>();
                areaListByCity = new ArrayList<>();
                for (int k = 0; k < cityArray.length(); k++) {
                    JSONObject optJSONObject = cityArray.optJSONObject(k);
                    String optString = optJSONObject.optString("name");
                    cityList.add(optString);

                    //获取区数据
                    areaList = new ArrayList<>();
                    JSONArray areaArray = optJSONObject.optJSONArray("area");
                    for (int l = 0; l < areaArray.length(); l++) {
                        String area = areaArray.getString(l);
                        areaList.add(area);
                    }
                    areaListByCity.add(areaList);
                }
                // The city and area lists are added only after all of the province's cities are
                // read. This keeps the three lists aligned with provinceNames, which gained its
                // entry at the top of the loop.
                areaNames.add(areaListByCity);
                cityNames.add(cityList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
