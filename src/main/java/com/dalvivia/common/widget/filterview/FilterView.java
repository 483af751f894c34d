/*
 * Builds a dropdown filter bar for a goods list: four tabs (category, sort, price, filter) open
 * one shared panel below them, and each tab swaps in its own content. Tab taps only report a
 * position to OnFilterClickListener. The panel opens and closes through show() and hide(), which
 * slide it by its measured height and flip the tab arrows. Selections are written into one shared
 * resultMap of query keys, and the whole map goes to CallBackInterface. setFilterData and
 * setCallBackInterface must be called before the panel or checkboxes are used, because their
 * handlers dereference mActivity and callBackInterface.
 */
package com.dalvivia.common.widget.filterview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.callback.CallBackInterface;
import com.dalvivia.tiantianling.databinding.ViewFilterLayoutBinding;
import com.dalvivia.tiantianling.model.ttl.goods.FilterSortModel;
import com.dalvivia.tiantianling.model.ttl.goods.GoodsSortModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class is its own OnClickListener, so one onClick switch on view id serves the tabs, the mask
 * and the price buttons.
 */
public class FilterView extends LinearLayout implements View.OnClickListener {

    /**
     * Holds the tab most recently tapped, or -1. onClick sets it before notifying the listener,
     * and hide() clears it back to -1.
     */
    private int filterPosition = -1;
    /**
     * Holds the tab whose content the panel shows, or -1 when closed. show() compares against it
     * to toggle the same tab shut and to turn the previous tab's arrow back down.
     */
    private int lastFilterPosition = -1;
    /**
     * True from show() until hide(). The collapse animation reads it when it ends, so a reopen
     * during the slide keeps the panel visible.
     */
    private boolean isShowing = false;

    /**
     * Tab indices. rotateArrowUp and rotateArrowDown switch on the same values written as literals
     * 0 to 3.
     */
    public static final int POSITION_CATEGORY = 0;
    public static final int POSITION_SORT = 1;
    public static final int POSITION_PRICE = 2;
    public static final int POSITION_FILTER = 3;

    private Context mContext;
    /**
     * Supplied only through setFilterData. show() and both checkbox listeners read their colors
     * from it.
     */
    private Activity mActivity;

    /**
     * Layout variant read from the first styleable attribute: 0 hides the category tab and 1 shows
     * it.
     */
    private int type = 0;

    private OnFilterClickListener onFilterClickListener;
    private OnItemCategoryClickListener onItemCategoryClickListener;
    private OnItemSortClickListener onItemSortClickListener;
    private OnItemFilterClickListener onItemFilterClickListener;



    ViewFilterLayoutBinding binding;

    CallBackInterface callBackInterface;
    /**
     * Accumulates query parameters (category_id, type, min_price, max_price, is_postage,
     * is_apply). The same instance is handed to every callback, so a receiver always sees all
     * current choices together.
     */
    HashMap<String,String> resultMap;
    /**
     * Measured on the first layout after opening from closed. It is reused as the slide distance
     * in both directions.
     */
    private int panelHeight;
    private List<FilterSortModel> filterSorts;
    private List<GoodsSortModel> goodsSort;

    private FilterLeftAdapter leftAdapter;
    private FilterRightAdapter rightAdapter;

    /**
     * Reads index 0 of the FilterView styleable into type before init(), because initView()
     * branches on it. The parsed color has alpha 00, so the bar background is transparent.
     */
    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.FilterView);
        type = typedArray.getInteger(0,0);
        typedArray.recycle();
        setBackgroundColor(Color.parseColor("#00000000"));
        init(context);
    }

    /**
     * Does the same setup as the two-argument constructor and passes defStyleAttr on to
     * LinearLayout.
     */
    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.FilterView);
        type = typedArray.getInteger(0,0);
        typedArray.recycle();
        setBackgroundColor(Color.parseColor("#00000000"));
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        // Inflates the layout attached to this view. initView, initData and initListener all
        // depend on binding being set here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_filter_layout,this,true);
        initView();
        initData();
        initListener();
    }

    /**
     * The empty lists created first are replaced by what fastjson parses from the strings stored
     * under key_filter_sort and key_goods_sort. The category and sort panels index these lists by
     * row position.
     */
    private void initData() {
        goodsSort = new ArrayList<GoodsSortModel>();
        filterSorts= new ArrayList<>();
        resultMap = new HashMap<>();

        String filterString = SpUtil.find("key_filter_sort");
        filterSorts = JSON.parseArray(filterString, FilterSortModel.class);

        String goodsSortString = SpUtil.find("key_goods_sort");
        goodsSort = JSON.parseArray(goodsSortString, GoodsSortModel.class);
    }


    private void initView() {

        binding.viewMaskBg.setVisibility(GONE);
        // Type values other than 0 or 1 leave the category tab as the layout defines it.
        if(type == 0) {
            binding.llAllGoods.setVisibility(GONE);
        }else if(type == 1) {
            binding.llAllGoods.setVisibility(VISIBLE);
            binding.tvSortTitle.setTextColor(Color.parseColor("#9c9c9c"));
        }
        postInvalidate();
        // The panel starts hidden; show() makes it visible and animates it in.
        binding.llContentListView.setVisibility(GONE);


    }
    /**
     * cbApply and cbBy are registered for clicks here too, but onClick has no case for their ids.
     * Their behaviour comes only from the check-change listeners below.
     */
    private void initListener() {
        binding.llAllGoods.setOnClickListener(this);
        binding.llSort.setOnClickListener(this);
        binding.llFilter.setOnClickListener(this);
        binding.viewMaskBg.setOnClickListener(this);
        binding.cbApply.setOnClickListener(this);

        binding.cbBy.setOnClickListener(this);

        binding.tvSure.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.llPriceDis.setOnClickListener(this);
        //防止点击事件穿透
        binding.llContentListView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Checking free postage adds is_postage=1 and turns the label red. Unchecking removes the
        // key and greys the label. Either way the full map goes to callBackInterface.
        binding.cbBy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(buttonView.getId()==binding.cbBy.getId()) {
                    if(isChecked) {
                        binding.cbBy.setTextColor(mActivity.getResources().getColor(R.color.red_ef));
                        resultMap.put("is_postage","1");
                    }else {
                        binding.cbBy.setTextColor(mActivity.getResources().getColor(R.color.text_9c));
                        if(resultMap.containsKey("is_postage")) {
                            resultMap.remove("is_postage");
                        }
                    }
                    callBackInterface.CallBack(resultMap);

                }

            }
        });

        // Follows the same pattern as cbBy, for the is_apply key.
        binding.cbApply.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    binding.cbApply.setTextColor(mActivity.getResources().getColor(R.color.red_ef));
                    resultMap.put("is_apply","1");
                }else {
                    binding.cbApply.setTextColor(mActivity.getResources().getColor(R.color.text_9c));
                    if(resultMap.containsKey("is_apply")) {
                        resultMap.remove("is_apply");
                    }
                }
                callBackInterface.CallBack(resultMap);



            }
        });
    }


    @Override
    public void onClick(View v) {
        // The four tab cases only record the position and notify onFilterClickListener. Opening
        // the panel happens only when show() is called.
        switch (v.getId()) {
            case R.id.ll_all_goods:
                filterPosition = POSITION_CATEGORY;
                if (onFilterClickListener != null ) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }

                break;
            case R.id.ll_sort:
                filterPosition = POSITION_SORT;
                if (onFilterClickListener != null ) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }

                break;
            case R.id.ll_filter:
                filterPosition = POSITION_FILTER;
                if (onFilterClickListener != null ) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }

                break;

            case R.id.ll_price_dis:
                filterPosition = POSITION_PRICE;
                if (onFilterClickListener != null ) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;

            // Tapping the dimmed area outside the panel closes it.
            case R.id.view_mask_bg:
                hide();
                break;

            case R.id.tv_sure:
                setSureResult();
                break;

            // Clears both price fields and both price keys, reports the map, and restores the
            // default price label 价格区间 on the tab.
            case R.id.tv_reset:

                binding.edMin.setText("");
                binding.edMax.setText("");
                if(resultMap.containsKey("min_price")) {
                    resultMap.remove("min_price");
                }
                if(resultMap.containsKey("max_price")) {
                    resultMap.remove("max_price");
                }


                callBackInterface.CallBack(resultMap);
                binding.tvPriceTitle.setText("价格区间");
                break;
        }
    }

    /**
     * Builds the tab label from the price inputs, writes the prices into resultMap and closes the
     * panel. With min 10 and max empty the label is 10以上, and with min empty and max 50 it is
     * 50以下. Equal values of 20 give 20, and 10 and 50 give 10 - 50. With 30 and 10 a toast shows
     * and the method returns, leaving the map untouched and the panel open.
     */
    private void setSureResult() {
        String min = binding.edMin.getText().toString();
        String max = binding.edMax.getText().toString();

        String showPrice ="";
        // With both fields empty the panel just closes. No callback is made, and any earlier
        // min_price or max_price stays in the map.
        if(min.equals("")&&max.equals("")) {
            hide();
        }else {
            if(min.equals("")&&!max.equals("")) {
                showPrice =max+"以下";

            }else if(!min.equals("")&&max.equals("")) {
                showPrice = min+"以上";
            }else {
                double minDou = Double.valueOf(min);
                double maxDou = Double.valueOf(max);
                // The bounds are compared as doubles, so 20 and 20.0 count as equal, and the label
                // then shows the min text.
                if(minDou == maxDou) {
                    showPrice =binding.edMin.getText().toString();
                }else if(minDou > maxDou){
                    ToastUtils.showShortToast(mContext,"最大值要大于最小值");
                    return;
                }else {
                    showPrice = binding.edMin.getText().toString() + " - " + binding.edMax.getText().toString();
                }
            }


            //返回结果数据 (a price left empty drops out of the map)
            if(!binding.edMin.getText().toString().equals("")) {
                resultMap.put("min_price",binding.edMin.getText().toString());
            } else {
                resultMap.remove("min_price");
            }
            if(!binding.edMax.getText().toString().equals("")) {
                resultMap.put("max_price",binding.edMax.getText().toString());
            } else {
                resultMap.remove("max_price");
            }

            // hide() runs before the title is restyled because hide() calls resetViewStatus, which
            // turns the price title back to black. Setting red afterwards keeps the chosen price
            // highlighted.
            callBackInterface.CallBack(resultMap);
            hide();


            binding.tvPriceTitle.setText(showPrice);
            binding.tvPriceTitle.setTextColor(mContext.getResources().getColor(R.color.red_ef));

        }

    }


    /** 重置tab状态 */
    public void resetViewStatus() {

        // Returns the category, sort and price tabs to black text and gray arrows. show() and
        // hide() call this first, so any highlight applied after it survives.
        binding.tvAllGoodsTitle.setTextColor(mContext.getResources().getColor(R.color.font_black_2));
        binding.ivAllGoodsArrow.setImageResource(R.mipmap.ttl_down_screen_gray_icon);

        binding.tvSortTitle.setTextColor(mContext.getResources().getColor(R.color.font_black_2));
        binding.ivSortArrow.setImageResource(R.mipmap.ttl_down_screen_gray_icon);
        binding.tvPriceTitle.setTextColor(mContext.getResources().getColor(R.color.font_black_2));
        binding.ivPriceArrow.setImageResource(R.mipmap.ttl_down_screen_gray_icon);

        // The filter tab keeps its current color while either checkbox is checked, so an active
        // postage or apply filter stays marked after the panel closes.
        if(!binding.cbBy.isChecked()&&!binding.cbApply.isChecked()) {
            binding.tvFilterTitle.setTextColor(mContext.getResources().getColor(R.color.font_black_2));
            binding.ivFilterArrow.setImageResource(R.mipmap.ttl_screen_gray_icon);
        }

    }

    /**
     * Collapses the panel with tab styling reset.
     */
    public void resetAllStatus(){
        resetViewStatus();
        hide();
    }

    /**
     * Shows the category grid and hides the other three content views. A new FilterLeftAdapter
     * over goodsSort is built each time the category tab opens.
     */
    private void setAllGoodsAdapter() {
        binding.gvAllGoods.setVisibility(VISIBLE);
        binding.llFilterContent.setVisibility(GONE);
        binding.llPriceContent.setVisibility(GONE);
        binding.lvSortContent.setVisibility(GONE);

        leftAdapter = new FilterLeftAdapter(getContext(),goodsSort);
        binding.gvAllGoods.setAdapter(leftAdapter);


        binding.gvAllGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Writes category_id, reports the map, closes the panel, then titles the tab with
                // the category name in red. The color comes after hide() for the same reason as in
                // setSureResult.
                leftAdapter.setSelectedEntity(goodsSort.get(position));
                resultMap.put("category_id", goodsSort.get(position).getCategoryId());
                callBackInterface.CallBack(resultMap);
                hide();
                binding.tvAllGoodsTitle.setText(goodsSort.get(position).getCategoryName());
                binding.tvAllGoodsTitle.setTextColor(mContext.getResources().getColor(R.color.red_ef));
            }
        });


    }


    /**
     * The price content has no adapter; only visibility changes, so the edit fields keep their
     * previous text.
     */
    private void setPriceAdapter() {
        binding.gvAllGoods.setVisibility(GONE);
        binding.llFilterContent.setVisibility(GONE);
        binding.lvSortContent.setVisibility(GONE);
        binding.llPriceContent.setVisibility(VISIBLE);

    }

    /**
     * Shows the sort list and hides the other views, building a new FilterRightAdapter over
     * filterSorts on each open.
     */
    private void setSortAdapter() {
        binding.lvSortContent.setVisibility(VISIBLE);
        binding.gvAllGoods.setVisibility(GONE);
        binding.llFilterContent.setVisibility(GONE);
        binding.llPriceContent.setVisibility(GONE);

        rightAdapter = new FilterRightAdapter(getContext(),filterSorts);
        binding.lvSortContent.setAdapter(rightAdapter);

        binding.lvSortContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                rightAdapter.setSelectedEntity(filterSorts.get(position));
                // The chosen row's dictValue goes under the key type, and its name becomes the
                // sort tab title after hide().
                resultMap.put("type",filterSorts.get(position).getDictValue());
                callBackInterface.CallBack(resultMap);
                hide();
                binding.tvSortTitle.setText(filterSorts.get(position).getName());
                binding.tvSortTitle.setTextColor(mContext.getResources().getColor(R.color.red_ef));
            }
        });
    }

    private void setFilterAdapter() {
        binding.gvAllGoods.setVisibility(GONE);
        binding.llPriceContent.setVisibility(GONE);
        binding.lvSortContent.setVisibility(GONE);
        binding.llFilterContent.setVisibility(VISIBLE);

        // Re-checks the boxes from resultMap so the panel matches the stored state. setChecked
        // fires the check-change listener only on a real change, which then reports the map again.
        if(resultMap.containsKey("is_postage")) {
            binding.cbBy.setChecked(true);
        }
        if(resultMap.containsKey("is_apply")) {
            binding.cbApply.setChecked(true);
        }

    }


    /** group菜单显示 */
    public void show(final int position) {

        // Tapping the tab that is already open closes the panel instead of reloading it.
        if (isShowing && lastFilterPosition == position) { // 已经展开，叠起来
            hide();
        } else {
            // Only a closed panel slides in; switching tabs while open swaps the content without
            // animation.
            if (!isShowing ) { // 未展开，展开
                binding.viewMaskBg.setVisibility(VISIBLE);
                binding.llContentListView.setVisibility(VISIBLE);
                // The height is unknown until layout, so a one-shot global layout listener
                // measures it. The listener removes itself to avoid running on every later layout,
                // then slides the panel from -panelHeight to 0 over 200 ms.
                binding.llContentListView.getViewTreeObserver()
                        .addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        binding.llContentListView.getViewTreeObserver()
                                                .removeGlobalOnLayoutListener(this);

                                        panelHeight = binding.llContentListView.getHeight();
                                        //获取定位界面的高度
                                        ObjectAnimator
                                                .ofFloat(binding.llContentListView,
                                                        "translationY",
                                                        -panelHeight, 0)
                                                .setDuration(200).start();
                                    }
                                });
            }
            isShowing = true;

            // Resets every tab, flips the new arrow up, flips the previous one down, then records
            // the new position. With sort open (1), tapping price (2) rotates the price arrow up,
            // the sort arrow down, and stores 2. From closed, lastFilterPosition is -1, which
            // matches no case in rotateArrowDown.
            resetViewStatus();
            rotateArrowUp(position);
            rotateArrowDown(lastFilterPosition);
            lastFilterPosition = position;
            // Each case highlights its tab in colorAccent with a red icon, applied after the reset
            // above, then fills the panel.
            switch (position) {
                case POSITION_CATEGORY:
                    binding.tvAllGoodsTitle
                            .setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
                    binding.ivAllGoodsArrow.setImageResource(R.mipmap.ttl_down_screen_red_icon);
                    setAllGoodsAdapter();
                    break;
                case POSITION_SORT:
                    binding.tvSortTitle
                            .setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
                    binding.ivSortArrow.setImageResource(R.mipmap.ttl_down_screen_red_icon);
                    setSortAdapter();
                    break;
                case POSITION_PRICE:
                    binding.tvPriceTitle
                            .setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
                    binding.ivPriceArrow.setImageResource(R.mipmap.ttl_down_screen_red_icon);
                    setPriceAdapter();
                    break;
                case POSITION_FILTER:
                    binding.tvFilterTitle
                            .setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
                    binding.ivFilterArrow.setImageResource(R.mipmap.ttl_screen_red_icon);
                    setFilterAdapter();
                    break;
            }
        }
    }

    /** 隐藏下拉菜单 */
    public void hide() {
        // Both positions are rotated down before being cleared to -1; the value -1 matches no case
        // and does nothing.
        isShowing = false;
        resetViewStatus();
        rotateArrowDown(filterPosition);
        rotateArrowDown(lastFilterPosition);
        filterPosition = -1;
        lastFilterPosition = -1;

        binding.viewMaskBg.setVisibility(GONE);
        // Slides the panel up by the last measured height. The view is set GONE at the end only if
        // no show() ran during the 200 ms, since show() sets isShowing back to true.
        ObjectAnimator animator = ObjectAnimator
                .ofFloat(binding.llContentListView, "translationY", 0, -panelHeight)
                .setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isShowing) {
                    binding.llContentListView.setVisibility(GONE);
                }
            }
        });
        animator.start();

    }

    /**
     * Stores the activity whose resources color the tabs and checkboxes. It must be called before
     * show() or any checkbox change.
     */
    public void setFilterData(Activity activity) {
        this.mActivity = activity;


    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Returns -1 once hide() has run.
     */
    public int getFilterPosition() {
        return filterPosition;
    }

    /**
     * The literal cases match the POSITION constants. The filter tab has no rotation: its icon is
     * set gray here, and the POSITION_FILTER branch of show() then replaces it with the red icon.
     */
    private void rotateArrowUp(int position) {
        switch (position) {
            case 0:
                rotateArrowUpAnimation(binding.ivAllGoodsArrow);
                break;
            case 1:
                rotateArrowUpAnimation(binding.ivSortArrow);
                break;
            case 2:
                rotateArrowUpAnimation(binding.ivPriceArrow);
                break;
            case 3:
                binding.ivFilterArrow.setImageResource(R.mipmap.ttl_screen_gray_icon);
                break;
        }
    }

    private void rotateArrowDown(int position) {
        switch (position) {
            case 0:
                rotateArrowDownAnimation(binding.ivAllGoodsArrow);
                break;
            case 1:
                rotateArrowDownAnimation(binding.ivSortArrow);
                break;
            case 2:
                rotateArrowDownAnimation(binding.ivPriceArrow);
                break;
            case 3:
                binding.ivFilterArrow.setImageResource(R.mipmap.ttl_screen_gray_icon);
                break;
        }
    }

    /**
     * Rotates the image from 0 to 180 degrees about its centre in 200 ms. fillAfter keeps the
     * final angle after the animation ends. A null view is ignored.
     */
    public static void rotateArrowUpAnimation(ImageView iv) {
        if (iv != null) {
            RotateAnimation animation = new RotateAnimation(0,180,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            iv.startAnimation(animation);
        }
    }

    /**
     * Runs the reverse of rotateArrowUpAnimation, turning from 180 degrees back to 0.
     */
    public static void rotateArrowDownAnimation(ImageView iv) {
        if (iv != null) {
            RotateAnimation animation = new RotateAnimation(180,0,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            iv.startAnimation(animation);
        }
    }

    /**
     * The only way tab taps are reported outside this view.
     */
    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    public void setOnItemCategoryClickListener(
            OnItemCategoryClickListener onItemCategoryClickListener) {
        this.onItemCategoryClickListener = onItemCategoryClickListener;
    }

    public void setOnItemSortClickListener(OnItemSortClickListener onItemSortClickListener) {
        this.onItemSortClickListener = onItemSortClickListener;
    }

    public void setOnItemFilterClickListener(OnItemFilterClickListener onItemFilterClickListener) {
        this.onItemFilterClickListener = onItemFilterClickListener;
    }


    public CallBackInterface getCallBackInterface() {
        return callBackInterface;
    }

    /**
     * Receives resultMap after each selection. It is needed before any selection, since the
     * handlers call it without a null check.
     */
    public void setCallBackInterface(CallBackInterface callBackInterface) {
        this.callBackInterface = callBackInterface;
    }

    /**
     * Receives one of the POSITION constants.
     */
    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }

    public interface OnItemCategoryClickListener {
        void onItemCategoryClick(FilterTwoEntity twoEntity, FilterEntity filterEntity);
    }

    public interface OnItemSortClickListener {
        void onItemSortClick(FilterEntity filterEntity);
    }

    public interface OnItemFilterClickListener {
        void onItemFilterClick(FilterEntity filterEntity);
    }


}
