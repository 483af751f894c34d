/*
 * Runs product searches and shows the results in a two-column grid, with hot-keyword tags loaded
 * when the screen opens. A search can start from typed text (the button or the IME search key),
 * from a tapped tag, or from a filter change delivered to CallBack. Three fields are shared:
 * resulMap holds the query parameters sent to searchGoods, keyWord keeps the last term so a filter
 * change can repeat the search, and resultData backs the grid adapter. initRecycleView runs inside
 * onCreate, so goodsAdapter exists before any user action can reach search().
 */
package com.dalvivia.tiantianling.business.search;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.common.utils.EmptyUtils;
import com.dalvivia.common.utils.KeyboardUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.common.widget.filterview.FilterView;
import com.dalvivia.common.widget.flowlayout.FlowLayout;
import com.dalvivia.common.widget.flowlayout.TagAdapter;
import com.dalvivia.common.widget.flowlayout.TagFlowLayout;
import com.dalvivia.common.widget.superadapter.BaseQuickAdapter;
import com.dalvivia.common.widget.superadapter.BaseViewHolder;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.find.FindItemViewModel;
import com.dalvivia.tiantianling.business.find.gooddetail.FindGoodDetailActivity;
import com.dalvivia.tiantianling.callback.CallBackInterface;
import com.dalvivia.tiantianling.databinding.ActivitySearchBinding;
import com.dalvivia.tiantianling.databinding.LayoutNoSearchResultBinding;
import com.dalvivia.tiantianling.helper.RecyclerViewLineHelper;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.ttl.find.GoodTypeModel;
import com.dalvivia.tiantianling.model.ttl.find.GoodTypeSearchResult;
import com.dalvivia.tiantianling.model.ttl.search.KeyWordModel;
import com.dalvivia.tiantianling.model.ttl.search.ListKeyWordModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class SearchActivity extends BaseActivity implements CallBackInterface {

    ActivitySearchBinding binding;

    BaseQuickAdapter<GoodTypeModel> goodsAdapter;
    /**
     * This is only created once the keyword request returns a non-empty list.
     */
    TagAdapter<KeyWordModel> adapter;
    private List<GoodTypeModel> resultData; //填充adapter的数据

    /**
     * Because it starts empty, a filter change before any search calls search(""), which returns
     * without sending a request.
     */
    private String keyWord = "";
    /**
     * CallBack replaces this map wholesale with the filter's map, so every entry except keywords
     * comes from the filter.
     */
    HashMap<String, String> resulMap;       //搜素的条件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be set first because every later setup step reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        resulMap = new HashMap<>();
        resultData = new ArrayList<>();
        initButtonObserver();
        getData();
        initRecycleView();
    }

    private void initRecycleView() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.rvSearchResult.setLayoutManager(manager);
        goodsAdapter = new BaseQuickAdapter<GoodTypeModel>(R.layout.item_find_good) {
            @Override
            protected void onBindContentViewHolder(BaseViewHolder holder, int realPosition) {
                // Existing paint flags are OR-ed with STRIKE_THRU_TEXT_FLAG, so the price keeps
                // its other flags and gains a strike-through.
                holder.bindTo(new FindItemViewModel(goodsAdapter.getItem(realPosition)));
                TextView price = (TextView) holder.getView(R.id.price);
                price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // Even positions (0, 2, …) get getRightParams and odd positions get getLeftParams.
                if (realPosition % 2 == 0) {
                    holder.convertView.setLayoutParams(RecyclerViewLineHelper.getRightParams());
                } else {
                    holder.convertView.setLayoutParams(RecyclerViewLineHelper.getLeftParams());
                }
            }
        };
        goodsAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opening a detail page requires login; otherwise the user is sent to the login
                // screen.
                if (UserDataHelper.checkIsLogin()) {
                    Intent intent = new Intent(SearchActivity.this, FindGoodDetailActivity.class);
                    intent.putExtra("orderSellerId", goodsAdapter.getData().get(position).getOrderSellerId());
                    startActivity(intent);
                } else {
                    UserDataHelper.goLoginActivity(SearchActivity.this);
                }

            }
        });


        binding.rvSearchResult.setAdapter(goodsAdapter);

        // The parent is passed only so layout params can be resolved, and attachToRoot is false
        // because the adapter places the view itself.
        LayoutNoSearchResultBinding emptyViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_no_search_result,
                (ViewGroup) binding.rvSearchResult.getParent(),
                false
        );
        emptyViewBinding.tvContent.setText("空空如也");
        // The adapter shows this view whenever its data list is empty.
        goodsAdapter.setEmptyView(emptyViewBinding.getRoot());
        goodsAdapter.setNewData(resultData);
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        RxUtil.clickThrottle(binding.back).subscribe(backNormalAction);
        RxUtil.clickThrottle(binding.btnSearch).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                searchAndHideKeyBoard();
            }
        });
        // Returning false lets the editor keep its default handling after the search starts.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchAndHideKeyBoard();
                }
                return false;
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE rather than GONE keeps the clear button's space in the layout.
                if (editable.length() == 0) {
                    binding.btnClear.setVisibility(View.INVISIBLE);
                } else {
                    binding.btnClear.setVisibility(View.VISIBLE);
                }
            }
        });

        RxUtil.clickThrottle(binding.btnClear).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Clearing the text fires afterTextChanged, which hides the clear button again.
                binding.etSearch.setText("");
            }
        });

        // The activity acts as both the filter's data source and its result callback, so filter
        // choices come back through CallBack.
        binding.fvSearch.setFilterData(this);
        binding.fvSearch.setCallBackInterface(this);
        binding.fvSearch.setOnFilterClickListener(new FilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                binding.fvSearch.show(position);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When a previous term is present, selecting all of it means the next typing replaces it.
        if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
            binding.etSearch.selectAll();
            KeyboardUtils.showSoftInput(this, binding.etSearch);
        }
    }

    /**
     * Assigns the keyWord field, because CallBack repeats the search with that field.
     */
    public void setSearchTextAndSearch(String text) {
        // setText also fires the text watcher, so the clear button shows when the text is
        // non-empty.
        binding.etSearch.setText(text);
        keyWord = text;
        search(text);
    }

    private void searchAndHideKeyBoard() {
        KeyboardUtils.hideSoftInput(this);
        // keyWord is overwritten even when the input is empty, so after an empty submit a later
        // filter change runs search("") and sends nothing.
        keyWord = binding.etSearch.getText().toString();
        if (!TextUtils.isEmpty(keyWord)) {
            search(keyWord);
        } else {
            ToastUtils.showShortToast(getApplicationContext(), "请输入关键词搜索");
        }
    }

    private void search(String keyWord) {
        if (!TextUtils.isEmpty(keyWord)) {
            if (resulMap.containsKey("keywords")) {
                resulMap.remove("keywords");
            }
            // llSearchInfo is hidden as soon as a real search starts.
            binding.llSearchInfo.setVisibility(View.GONE);
            resulMap.put("keywords", keyWord);
            // Old results are cleared and the grid refreshed before the request, so the empty view
            // shows while the request is pending.
            resultData.clear();
            goodsAdapter.notifyDataSetChanged();
            // The request is tied to the activity lifecycle, and errors are routed to
            // httpErrorHandlerImp.
            HttpManager.getInstance().getApi().searchGoods(resulMap).compose(RxUtil.<GoodTypeSearchResult>bindLifecycleAndApplySchedulers(SearchActivity.this)).subscribe(new BaseDataSubscriber<GoodTypeSearchResult>(httpErrorHandlerImp) {
                @Override
                public void onDataNext(GoodTypeSearchResult goodsListModel) {
                    Log.e("data", JSONObject.toJSONString(goodsListModel));
                    // There are three outcomes. A non-empty list shows llSearchResult and replaces
                    // the data. A null list installs a new empty list. A non-null empty list
                    // changes nothing, so the list cleared before the request stays and the empty
                    // view remains.
                    if (goodsListModel.getData() != null) {
                        if (goodsListModel.getData().size() > 0) {
                            binding.llSearchResult.setVisibility(View.VISIBLE);
                            // resultData now refers to the response list, so the next search's
                            // clear() acts on this list.
                            resultData = goodsListModel.getData();
                            goodsAdapter.setNewData(resultData);
                        }
                    } else {
                        goodsAdapter.setNewData(new ArrayList<GoodTypeModel>());
                    }
                    goodsAdapter.notifyDataSetChanged();
                }
            });
        }
    }


    private void getData() {
        HttpManager.getInstance().
                getApi().
                getSearchKeyWord().
                compose(RxUtil.<ListKeyWordModel>bindLifecycleAndApplySchedulers(this)).
                subscribe(new BaseDataSubscriber<ListKeyWordModel>(httpErrorHandlerImp, new ProgressHandler() {
                    @Override
                    public void loadingStart() {

                    }

                    @Override
                    public void loadingComplete() {

                    }

                }) {
                    @Override
                    public void onDataNext(final ListKeyWordModel listKeyWordModel) {
                        // With an empty or missing keyword list no adapter is set, and the tag
                        // area gets no tags.
                        if (!EmptyUtils.isEmpty(listKeyWordModel.getData())) {
                            adapter = new TagAdapter<KeyWordModel>(listKeyWordModel.getData()) {
                                @Override
                                public View getView(FlowLayout parent, int position, KeyWordModel s) {
                                    View view = getLayoutInflater().inflate(R.layout.item_search_flow_tag, binding.flowlayout, false);
                                    TextView tv = (TextView) view.findViewById(R.id.tv_tag);
                                    tv.setText(s.getKeyword());
                                    return view;
                                }
                            };
                            binding.flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                @Override
                                public boolean onTagClick(View view, int position, FlowLayout parent) {
                                    // position indexes the same list the TagAdapter was built
                                    // from, so the tapped tag's keyword is the one searched.
                                    binding.etSearch.setText(listKeyWordModel.getData().get(position).getKeyword());
                                    keyWord = (listKeyWordModel.getData().get(position).getKeyword());
                                    search(keyWord);
                                    return false;
                                }
                            });
                            binding.flowlayout.setAdapter(adapter);
                        }
                    }
                });
    }


    @Override
    public void CallBack(HashMap<String, String> filterResult) {
        // is_apply is read before resulMap is replaced; the puts below write into the same map the
        // filter passed in.
        String is_apply = filterResult.get("is_apply");
        resulMap = filterResult;
        Log.e("CallBack", "====111==" + JSONObject.toJSONString(resulMap));
        // The is_apply value and the stored user id are added only when the user is logged in and
        // the filter supplied is_apply.
        if (UserDataHelper.checkIsLogin() && is_apply != null) {
            resulMap.put("is_apply", is_apply);
            resulMap.put("userid", SpUtil.find("key_userid"));
        }
        Log.e("CallBack", "==222====" + JSONObject.toJSONString(resulMap));
        // The stored keyWord is reused, and search() puts it back under "keywords" in the new map.
        search(keyWord);

    }
}
