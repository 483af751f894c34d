/*
 * Renders the home screen feed as a multi-type list: each entry is an ItemDataPair whose view type
 * picks one of the layouts registered in the constructor, and whose object holds the model for
 * that row. getItemView inflates each layout through data binding and keeps the binding with the
 * root view, so convert can take it from the holder, cast it to the generated binding class for
 * the row type and fill it. Banner, marquee, new-list and special rows each host their own inner
 * adapter or scrolling widget, rebuilt on every bind. Click handlers open section, project, web or
 * goods-detail screens, and send the user to login first where the target needs an account.
 */
package com.dalvivia.tiantianling.business.home.ttl;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.utils.StringUtils;
import com.dalvivia.common.widget.base.BaseMultiItemQuickAdapter;
import com.dalvivia.common.widget.base.BaseViewHolder;
import com.dalvivia.common.widget.base.entity.MultiItemEntity;
import com.dalvivia.common.widget.superadapter.BaseQuickAdapter;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.commonui.web.WebActivity;
import com.dalvivia.tiantianling.business.find.gooddetail.FindGoodDetailActivity;
import com.dalvivia.tiantianling.business.home.ttl.viewModel.HomeGuessLikeViewModel;
import com.dalvivia.tiantianling.business.home.ttl.viewModel.HomeSectionViewModel;
import com.dalvivia.tiantianling.constant.ApiConstant;
import com.dalvivia.tiantianling.databinding.LayoutHomeBannerBinding;
import com.dalvivia.tiantianling.databinding.LayoutHomeGuessLikeBinding;
import com.dalvivia.tiantianling.databinding.LayoutHomeMarqueenviewBinding;
import com.dalvivia.tiantianling.databinding.LayoutHomeNewlistBinding;
import com.dalvivia.tiantianling.databinding.LayoutHomeSectionBinding;
import com.dalvivia.tiantianling.databinding.LayoutHomeSpecialBinding;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.ttl.home.BannerModel;
import com.dalvivia.tiantianling.model.ttl.home.BaseGoodsModel;
import com.dalvivia.tiantianling.model.ttl.home.HeadsModel;
import com.dalvivia.tiantianling.model.ttl.home.HomeSpecialModel;
import com.dalvivia.tiantianling.model.ttl.home.ItemDataPair;
import com.dalvivia.tiantianling.model.ttl.home.ProListModel;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.Timer;

/**
 * The view type ids below are the values convert switches on. Every id an item reports must be one
 * of these seven, each paired with a layout in the constructor, and every item must be an
 * ItemDataPair because convert casts to it without a check.
 */
public class MultiHomeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public final static int HOME_BANNER = 1;  //首页轮播图item

    public final static int HOME_SECTION = 2;       //首页分区item

    public final static int HOME_MARQUEE = 3;       //走马灯item

    public final static int HOME_NEW_LIST = 4;          //new list item

    public final static int HOME_SPECIAL = 5;           //专题item

    public final static int HOME_GUESS_LIKE_TITLE = 6;        //猜你喜欢标题item

    public final static int HOME_GUESS_LIKE = 7;        //猜你喜欢item

    private Context context;
    private OnItemClickListener bannerItemClick;
    private View.OnClickListener clickListener;

    /**
     * click is kept in clickListener. itemClickListener is handed to each banner pager as its page
     * click handler, so the caller decides what a banner tap does with the page position.
     */
    public MultiHomeAdapter(Context con, List<MultiItemEntity> data, View.OnClickListener click, OnItemClickListener itemClickListener) {
        super(data);
        context = con;

        // HOME_GUESS_LIKE_TITLE gets a layout here but no branch in convert, so that row shows its
        // layout as inflated.
        addItemType(HOME_BANNER, R.layout.layout_home_banner);
        addItemType(HOME_SECTION, R.layout.layout_home_section);
        addItemType(HOME_MARQUEE, R.layout.layout_home_marqueenview);
        addItemType(HOME_NEW_LIST, R.layout.layout_home_newlist);
        addItemType(HOME_SPECIAL, R.layout.layout_home_special);
        addItemType(HOME_GUESS_LIKE_TITLE, R.layout.layout_home_guess_title);
        addItemType(HOME_GUESS_LIKE, R.layout.layout_home_guess_like);

        clickListener = click;
        bannerItemClick = itemClickListener;

    }

    Timer timer = new Timer();
    int i = 0;
    int j = 0;

    Timer time2 = new Timer();

    /**
     * DataBindingUtil.inflate returns null for a layout without a data-binding root. Such layouts
     * fall back to the base class's plain inflation, so the holder then has no binding and convert
     * leaves the row as it is.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Layouts with data binding keep their binding in the root view's tag
        ViewDataBinding _binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View _view;
        if (_binding == null) {
            _view = super.getItemView(layoutResId, parent);
        } else {
            _view = _binding.getRoot();
            _view.setTag(R.id.BaseQuickAdapter_databinding_support, _binding);
        }

        return _view;
    }

    /**
     * Every branch checks that the binding is the generated class for that row's layout before
     * casting, and leaves the row as inflated if it is not. The pair's object must match the row
     * type: a list of BannerModel for banners, a ProListModel for sections, a list of HeadsModel
     * for the marquee, a list of BaseGoodsModel for the new list, a HomeSpecialModel for specials
     * and a BaseGoodsModel for a guess-like cell. Anything else fails the cast.
     */
    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        final ViewDataBinding binding = holder.getBinding();
        final ItemDataPair data = (ItemDataPair) item;
        switch (holder.getItemViewType()) {
            case HOME_BANNER:
                if (null != binding && binding instanceof LayoutHomeBannerBinding) {
                    final LayoutHomeBannerBinding homeBinding = (LayoutHomeBannerBinding) binding;
                    // A new pager adapter is built on every bind, so a rebound banner row always
                    // shows the pair's current list. setData notifies before the adapter is
                    // attached, and the hint view and click listener are set again each time.
                    MyLoopAdapter loopAdapter = new MyLoopAdapter(homeBinding.loopviewpager);
                    final List<BannerModel> objs = (List<BannerModel>) data.getObject();
                    loopAdapter.setData(objs);
                    homeBinding.loopviewpager.setAdapter(loopAdapter);
                    //设置指示器（顺序按照轮播顺序）
                    homeBinding.loopviewpager.setHintView(new ColorPointHintView(context, context.getResources().getColor(R.color.red_ef), Color.parseColor("#21EF5070")));

                    //设置轮播点击事件
                    homeBinding.loopviewpager.setOnItemClickListener(bannerItemClick);
                }
                break;
            case HOME_SECTION:
                if (null != binding && binding instanceof LayoutHomeSectionBinding) {
                    final LayoutHomeSectionBinding homeBinding = (LayoutHomeSectionBinding) binding;
                    // executePendingBindings applies the new view model at once rather than on the
                    // next frame, so a recycled row does not briefly show the previous section.
                    homeBinding.setViewModel(new HomeSectionViewModel((ProListModel) data.getObject()));
                    homeBinding.executePendingBindings();
                    homeBinding.sectionLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // The pair is read again at click time, and because data is the final
                            // item bound here, the target follows this section. categoryPid must
                            // be a decimal integer string, or parseInt throws inside the click. A
                            // pid of -2 opens invite friends, 0 or above opens the section list,
                            // and any other negative opens a project page. For example, "3" opens
                            // HomeSectionActivity, "-2" opens the invite page, and "-1" opens
                            // ProjectActivity with the categoryId as special_id.
                            ProListModel proListModel = (ProListModel) data.getObject();
                            String partentId = proListModel.getCategoryPid();
                            Log.e("onClick", "======" + partentId);
                            if (Integer.parseInt(partentId) >= 0 || Integer.parseInt(partentId) == -2) {         //进入分区或邀请好友
                                //分区列表
                                if (Integer.parseInt(partentId) == -2) {

                                    // Invite friends needs an account. The URL is built from the
                                    // user id and app sign held in SpUtil, which are read only
                                    // after the login check passes.
                                    if (UserDataHelper.checkIsLogin()) {

                                        Intent intent = new Intent(context, WebActivity.class);
                                        intent.putExtra("title", "邀请好友");
                                        intent.putExtra("url", ApiConstant.inviteFriend(SpUtil.find("key_userid"), SpUtil.find("key_app_sign")));
                                        context.startActivity(intent);

                                    } else {
                                        // Without login the user goes to the login screen, and
                                        // this code does not open the invite page afterwards.
                                        UserDataHelper.goLoginActivity(context);
                                    }

                                } else {
                                    Intent intent = new Intent(context, HomeSectionActivity.class);
                                    intent.putExtra("section_id", proListModel.getCategoryId());
                                    intent.putExtra("title", proListModel.getCategoryName());
                                    context.startActivity(intent);

                                }
                            } else {                    //进入专题
                                Log.e("onClick1", "======" + proListModel.getCategoryId());
                                Intent intent = new Intent(context, ProjectActivity.class);
                                intent.putExtra("special_id", proListModel.getCategoryId());
                                context.startActivity(intent);

                            }
                        }
                    });
                }

                break;
            case HOME_MARQUEE:
                if (null != binding && binding instanceof LayoutHomeMarqueenviewBinding) {
                    // Each HeadsModel gets its display text rebuilt on every bind. The text is the
                    // result of setPhoneStr on the mobile, followed by fixed text with the price
                    // plus the yuan unit and the goods name, each wrapped in font tags.
                    // Html.fromHtml turns this into styled text, which is stored on the model
                    // through setContent. For a price of 99 and a name of Cup, the text reads 99元
                    // and Cup in the font colour.
                    List<HeadsModel> items = (List<HeadsModel>) data.getObject();
                    LayoutHomeMarqueenviewBinding marqueenviewBinding = (LayoutHomeMarqueenviewBinding) binding;
                    for (int j = 0; j < items.size(); j++) {
                        HeadsModel model = items.get(j);
                        String src = null;
                        src = StringUtils.setPhoneStr(model.getMobile()) + "刚刚免费获得试用资格价值<font color='#E33559'>" + model.getComPrice() + "元</font>的<font color='#E33559'>" + model.getComName() + "</font>";
                        model.setContent(Html.fromHtml(src));
                    }
                    // The models are changed in place before the list goes to the marquee, so the
                    // caller's list also holds the styled text afterwards.
                    marqueenviewBinding.marquee.startWithList(items);


                }

                break;
            case HOME_NEW_LIST:
                if (null != binding && binding instanceof LayoutHomeNewlistBinding) {
                    LayoutHomeNewlistBinding newlistBinding = (LayoutHomeNewlistBinding) binding;

                    // A new horizontal layout manager and adapter are created on each bind, since
                    // a RecyclerView's layout manager cannot be attached to another RecyclerView
                    // and the list may differ each time.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                    final List<BaseGoodsModel> list = (List<BaseGoodsModel>) data.getObject();

                    // realPosition indexes list directly. The right view is hidden on the first
                    // cell and the left view on the last. With three goods, cell 0 hides right,
                    // cell 1 shows both and cell 2 hides left, and a single-item list hides both.
                    // Both views are set either way because cells are recycled.
                    BaseQuickAdapter<BaseGoodsModel> newAdapter = new BaseQuickAdapter<BaseGoodsModel>(R.layout.layout_home_new_item) {
                        @Override
                        protected void onBindContentViewHolder(com.dalvivia.common.widget.superadapter.BaseViewHolder holder, int realPosition) {

                            holder.bindTo(new HomeGuessLikeViewModel(list.get(realPosition)));

                            if(realPosition == 0){
                                holder.getView(R.id.right).setVisibility(View.GONE);
                            } else {
                                holder.getView(R.id.right).setVisibility(View.VISIBLE);
                            }

                            if(realPosition == list.size()-1){
                                holder.getView(R.id.left).setVisibility(View.GONE);
                            } else {
                                holder.getView(R.id.left).setVisibility(View.VISIBLE);
                            }
                        }
                    };

                    newAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                            // A goods entry with an empty orderSellerId acts as a more tile and
                            // opens project 7, the same target as tvMore. Any other entry needs
                            // login, and its id must parse as a Long, or Long.valueOf throws.
                            if (!TextUtils.isEmpty(list.get(position).getOrderSellerId())) {
                                //详情

                                if (UserDataHelper.checkIsLogin()) {

                                    Intent intent = new Intent(context, FindGoodDetailActivity.class);
                                    intent.putExtra("orderSellerId", Long.valueOf(list.get(position).getOrderSellerId()));
                                    context.startActivity(intent);

                                } else {
                                    UserDataHelper.goLoginActivity(context);
                                }

                            } else {
                                //更多
                                Intent intent = new Intent(context, ProjectActivity.class);
                                intent.putExtra("special_id", String.valueOf(7));
                                context.startActivity(intent);
                            }

                        }
                    });

                    newlistBinding.rvNew.setLayoutManager(layoutManager);
                    // showLastDivider with size 0 adds no visible gap between items or after the
                    // last one. Added once: a rebound row keeps its decoration.
                    if (newlistBinding.rvNew.getItemDecorationCount() == 0)
                    newlistBinding.rvNew.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                            .showLastDivider()
                            .colorResId(R.color.background)
                            .size(0)
                            .build());
                    // setNewData fills the inner adapter before it is attached, so the first
                    // layout pass already has the goods.
                    newAdapter.setNewData(list);
                    newlistBinding.rvNew.setAdapter(newAdapter);

                    newlistBinding.tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ProjectActivity.class);
                            intent.putExtra("special_id", String.valueOf(7));
                            context.startActivity(intent);
                        }
                    });

                }

                break;
            case HOME_SPECIAL:
                if (null != binding && binding instanceof LayoutHomeSpecialBinding) {
                    LayoutHomeSpecialBinding specialBinding = (LayoutHomeSpecialBinding) binding;

                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                    // The special's picture is bound through setImg, and tapping it opens the
                    // project page for this special's id.
                    final HomeSpecialModel specialModel = (HomeSpecialModel) data.getObject();
                    final List<BaseGoodsModel> list = specialModel.getSpecialSeller();
                    specialBinding.setImg(((HomeSpecialModel) data.getObject()).getPicUrl());

                    specialBinding.ivSpecial.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ProjectActivity.class);
                            intent.putExtra("special_id", ((HomeSpecialModel) data.getObject()).getId());
                            context.startActivity(intent);
                        }
                    });

                    BaseQuickAdapter<BaseGoodsModel> specialAdapter = new BaseQuickAdapter<BaseGoodsModel>(R.layout.layout_home_good_item) {
                        @Override
                        protected void onBindContentViewHolder(com.dalvivia.common.widget.superadapter.BaseViewHolder holder, int realPosition) {

                            holder.bindTo(new HomeGuessLikeViewModel(list.get(realPosition)));

                            // This follows the same first and last rule as the new list, but each
                            // view is looked up and checked for null first, so an item layout
                            // without a right or left view still binds. With two goods, cell 0
                            // hides right and cell 1 hides left.
                            if(realPosition == 0 && holder.getView(R.id.right)!=null){
                                holder.getView(R.id.right).setVisibility(View.GONE);
                            } else if (holder.getView(R.id.right)!=null) {
                                holder.getView(R.id.right).setVisibility(View.VISIBLE);
                            }

                            if(realPosition == list.size()-1 && holder.getView(R.id.left)!=null){
                                holder.getView(R.id.left).setVisibility(View.GONE);
                            } else if (holder.getView(R.id.left)!=null) {
                                holder.getView(R.id.left).setVisibility(View.VISIBLE);
                            }
                        }
                    };


                    specialAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                            // Here an entry with an empty orderSellerId opens this special's own
                            // project page instead of project 7. Entries with an id follow the
                            // same login and Long parsing rule as the new list.
                            if (!TextUtils.isEmpty(list.get(position).getOrderSellerId())) {
                                //商品详情

                                if (UserDataHelper.checkIsLogin()) {

                                    Intent intent = new Intent(context, FindGoodDetailActivity.class);
                                    intent.putExtra("orderSellerId", Long.valueOf(list.get(position).getOrderSellerId()));
                                    context.startActivity(intent);

                                } else {
                                    UserDataHelper.goLoginActivity(context);
                                }

                            } else {
                                //专题
                                Intent intent = new Intent(context, ProjectActivity.class);
                                intent.putExtra("special_id", specialModel.getId());
                                context.startActivity(intent);
                            }

                        }
                    });


                    specialBinding.hlvHome.setLayoutManager(layoutManager);
                    // showLastDivider adds the 12-size white gap after the last item as well as
                    // between items. Added once: a rebound row keeps its decoration.
                    if (specialBinding.hlvHome.getItemDecorationCount() == 0)
                    specialBinding.hlvHome.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                            .showLastDivider()
                            .colorResId(R.color.white)
                            .size(12)
                            .build());

                    specialAdapter.setNewData(list);
                    specialBinding.hlvHome.setAdapter(specialAdapter);


                }
                break;
            case HOME_GUESS_LIKE:
                if (null != binding && binding instanceof LayoutHomeGuessLikeBinding) {
                    final LayoutHomeGuessLikeBinding likeBinding = (LayoutHomeGuessLikeBinding) binding;
                    // The guess-like cell binds its goods through the same view model as the
                    // horizontal lists. Its click reads the goods again from the pair, needs
                    // login, and requires orderSellerId to parse as a Long.
                    likeBinding.setViewModel(new HomeGuessLikeViewModel((BaseGoodsModel) data.getObject()));

                    likeBinding.guessLayout.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {


                            if (UserDataHelper.checkIsLogin()) {

                                Intent intent = new Intent(context, FindGoodDetailActivity.class);
                                intent.putExtra("orderSellerId", Long.valueOf(((BaseGoodsModel) data.getObject()).getOrderSellerId()));
                                context.startActivity(intent);

                            } else {
                                UserDataHelper.goLoginActivity(context);
                            }

                        }
                    });

                }
                break;

        }


    }


    /**
     * Only passes the lookup on to the base class, so span sizes come from whatever the caller
     * supplies.
     */
    @Override
    public void setSpanSizeLookup(com.dalvivia.common.widget.base.BaseQuickAdapter.SpanSizeLookup spanSizeLookup) {
        super.setSpanSizeLookup(spanSizeLookup);
    }

}
