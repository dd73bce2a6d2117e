/*
 * Holds the bound state of a publish-type picker: the shown type name, the visibility of the
 * selector and of its drop-down list, the list of type names and the index of the selected one.
 * selectType opens the selector for a type. toggleList opens the list and fetches the types from
 * the server while none are loaded. The fetched list is copied into types, then mapped to names
 * that pass through populateNames and addNames before updateSelectedIndex marks the selected
 * entry. Hiding the selector resets the list, the name and the pending type through a property
 * callback.
 */
package com.albevik.publish;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.albevik.BasePresenter;
import com.albevik.network.ServerApi;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.utils.RxSchedulerUtils;
import com.albevik.network.request.shop.GetPublishTypeIdRequest;
import com.albevik.network.response.shop.GetPublishTypeResponse;
import com.albevik.ui.PageView;
import com.albevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class PublishTypeViewModel extends BasePresenter {

    public ObservableField<String> typeName = new ObservableField<>();
    public ObservableInt selectorVisibility = new ObservableInt(View.GONE);
    public ObservableInt listVisibility = new ObservableInt(View.GONE);
    public ObservableArrayList<String> typeNames = new ObservableArrayList<>();
    public ObservableArrayList<Integer> selectedIndexes = new ObservableArrayList<>();

    /**
     * selectedType is written only by selectType. pendingType follows every showType and
     * selectTypeAt call and is dropped when the selector hides.
     */
    public GetPublishTypeResponse.PublishType selectedType;
    private List<GetPublishTypeResponse.PublishType> types = new ArrayList<>();
    private GetPublishTypeResponse.PublishType pendingType;

    public PublishTypeViewModel(PageView view) {
        super(view);
        // ObservableInt only notifies when the value actually changes, so this reset runs on a
        // switch to GONE, not on a repeated GONE.
        selectorVisibility.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                if (selectorVisibility.get() == View.GONE) {
                    listVisibility.set(View.GONE);
                    typeName.set("");
                    pendingType = null;
                }
            }
        });
    }

    public List<GetPublishTypeResponse.PublishType> getTypes() {
        return types;
    }

    public GetPublishTypeResponse.PublishType getPendingType() {
        return pendingType;
    }

    public void selectType(GetPublishTypeResponse.PublishType type) {
        // A null type hides the selector, which through the callback clears the name and
        // pendingType but leaves selectedType as it was.
        if (type == null) {
            selectorVisibility.set(View.GONE);
            return;
        }
        pendingType = type;
        selectedType = type;
        selectorVisibility.set(View.VISIBLE);
        showType(type);
    }

    public void showType(GetPublishTypeResponse.PublishType type) {
        typeName.set(type.name);
        pendingType = type;
    }

    public void toggleList(View view) {
        if (listVisibility.get() == View.VISIBLE) {
            listVisibility.set(View.GONE);
        } else {
            listVisibility.set(View.VISIBLE);
            // Types are fetched only while the cached list is empty, so after one successful load
            // the list is reused; a failed load leaves it empty and the next open retries.
            if (!CollectionUtils.isNotEmpty(getTypes())) {
                loadTypes();
            }
        }
    }

    public void loadTypes() {
        ServerApi.getInstance().request(new GetPublishTypeIdRequest(), GetPublishTypeResponse.class)
                .compose(MRxHelper.getNetScheduler())
                .compose(lifecycleTransformer())
                .subscribe((Action1<GetPublishTypeResponse>) response -> {
                    // Clearing first makes a repeated load replace the cached types instead of
                    // appending to them.
                    types.clear();
                    types.addAll(response.list);
                    populateNames(response);
                }, (Action1<Throwable>) throwable -> view.showToast(ExceptionEngine.handleException(throwable).message));
    }

    private void populateNames(GetPublishTypeResponse response) {
        typeNames.clear();
        // Names are mapped in the same order as response.list, so typeNames[i] and types[i]
        // describe the same type, which selectTypeAt relies on.
        Observable.from(response.list)
                .map(publishType ->publishType.name)
                .toList()
                .compose(RxSchedulerUtils.schedulerTransformer(getLoadConfig()))
                .subscribe(names ->{
                    addNames(names);
                },e->{
                    handleError(e);
                } );
    }

    private void addNames(List names) {
        typeNames.clear();
        typeNames.addAll(names);
        updateSelectedIndex();
    }

    private static void handleError(Throwable e) {
    }

    private void updateSelectedIndex() {
        if (selectedType == null) return;
        selectedIndexes.clear();
        // Matches by name and keeps only the first hit; when selectedType is null the method
        // returns before clearing, so old indexes stay.
        for (int i = 0; i < typeNames.size(); i++) {
            if (selectedType.name.equals(typeNames.get(i))) {
                selectedIndexes.add(i);
                break;
            }
        }
    }

    public void selectTypeAt(int position) {
        // position indexes the cached types list and must be below its size; for example position
        // 2 picks the third loaded type and shows its name.
        pendingType = types.get(position);
        typeName.set(pendingType.name);
    }
}
