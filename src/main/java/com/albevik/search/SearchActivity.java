/*
 * Hosts the search screen for one search kind (goods, store or group buy), which arrives as an
 * Integer extra. It binds a SearchPresenter as the layout's view model and passes it keyboard
 * search actions and hot or history tag taps. It also serves as the presenter's ProductView by
 * supplying the trimmed input text. For goods and store searches, a drop-down switches the kind:
 * it updates both the activity's and the presenter's type and reloads the tags. Group-buy searches
 * keep their kind.
 */
package com.albevik.search;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.data.bean.Product;
import com.albevik.databinding.SearchActivityBinding;
import com.albevik.network.request.GetSearchTagRequest;
import com.albevik.ui.ProductView;
import com.albevik.ui.widget.PopWinSelect;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity implements ProductView {

    private SearchActivityBinding binding;
    private SearchPresenter presenter;
    private PopWinSelect popWinSelect;
    //弹出框对应类型
    private Integer searchType;

    /**
     * The Integer goes in as a Serializable extra, because Java prefers the Serializable overload
     * over unboxing to int. That is why onCreate reads it back with getSerializableExtra. A null
     * type is stored as null.
     */
    public static void start(Context context, Integer type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // A missing extra gives null. setTypeTitle ignores null, and the presenter treats it as
        // goods when searching.
        searchType = (Integer) getIntent().getSerializableExtra("type");

        // Created before setTypeTitle and the listeners so every callback below finds a presenter.
        // Its constructor already starts loading tags for this type.
        presenter = new SearchPresenter(this, this, searchType);
        binding.setViewModel(presenter);
        setTypeTitle(searchType);
        // Must run before initPopWin, which registers its listener on the popWinSelect created
        // here.
        initSearchClick();
        initPopWin();

        binding.searchLayout.inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a search. Returning false for other
                // actions leaves their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.search(v);
                    return true;
                }
                return false;
            }
        });

        binding.tagLayoutFirst.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag text is written into the input first because the presenter reads the
                // keyword back from the input, not from the tag object passed in.
                binding.searchLayout.inputEdit.setText(binding.tagLayoutFirst.getAdapter().getItem(position).toString());
                presenter.onKeywordChanged(binding.tagLayoutFirst.getAdapter().getItem(position));
                return true;
            }
        });
        binding.tagLayoutSecond.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                binding.searchLayout.inputEdit.setText(binding.tagLayoutSecond.getAdapter().getItem(position).toString());
                presenter.onKeywordChanged(binding.tagLayoutSecond.getAdapter().getItem(position));
                return true;
            }
        });

    }

    private void initSearchClick() {
        popWinSelect = new PopWinSelect(this);

        binding.searchLayout.llPopClick.setOnClickListener(this::showPopWin);
    }

    private void showPopWin(View view) {
        // Group-buy searches cannot switch kind, so the drop-down never opens for them.
        if (searchType != null && searchType == GetSearchTagRequest.TYPE_S_GROUP) {
            return;
        }
        popWinSelect.showAsDropDown(binding.searchLayout.tvShowText);
    }

    private void initPopWin() {
        // For group buy no click listener is attached either, matching the check in showPopWin.
        if (searchType != null && searchType == GetSearchTagRequest.TYPE_S_GROUP) {
            return;
        }
        popWinSelect.setPopClickListener(new PopWinSelect.OnPopClickListener() {
            @Override
            public void setClick(int position) {
                // Position 0 switches to goods and 1 to store. The label, the activity's type and
                // the presenter's type change together, and tags reload for the new type. Other
                // positions are ignored.
                if (position == 0) {
                    binding.searchLayout.tvShowText.setText("宝贝");
                    searchType = GetSearchTagRequest.TYPE_S_GOODS;
                    presenter.setSearchType(searchType);
                    presenter.loadTags();
                } else if (position == 1) {
                    binding.searchLayout.tvShowText.setText("店铺");
                    searchType = GetSearchTagRequest.TYPE_S_STORE;
                    presenter.setSearchType(searchType);
                    presenter.loadTags();
                }
            }
        });
    }

    private void setTypeTitle(Integer type) {
        // A null type keeps whatever label the layout sets. Values outside the three cases also
        // leave it unchanged.
        if (type == null) {
            return;
        }
        switch (type) {
            case GetSearchTagRequest.TYPE_S_GOODS:
                binding.searchLayout.tvShowText.setText("宝贝");
                break;
            case GetSearchTagRequest.TYPE_S_STORE:
                binding.searchLayout.tvShowText.setText("店铺");
                break;
            case GetSearchTagRequest.TYPE_S_GROUP:
                binding.searchLayout.tvShowText.setText("拼团");
                break;
        }
    }

    private void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setProducts(ArrayList<Product> products) {
        //keep empty
    }

    @Override
    public String getSearchKeyword() {
        // Trimmed so input made only of spaces counts as empty and is rejected by the presenter's
        // empty check.
        return binding.searchLayout.inputEdit.getText().toString().trim();
    }
}
