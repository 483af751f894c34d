/*
 * Translates between three kinds of keys used by the view-binding layer. An integer layout
 * resource id becomes a bound ViewDataBinding, a view tag string becomes a layout resource id, and
 * a small integer id becomes a property name. getLayoutId and getDataBinder work as a pair: the
 * tag layout/activity_main_0 yields R.layout.activity_main, and passing that id with the inflated
 * root view to getDataBinder returns ActivityMainBinding.bind's result. Neither lookup throws on a
 * miss: getLayoutId returns 0 and getDataBinder returns null, so an unknown tag fed through both
 * ends as null. No method writes any field, so calls can come in any order and leave nothing
 * behind.
 */
package android.databinding;

import android.view.View;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.databinding.ActivityAccountAuthBinding;
import com.dalvivia.tiantianling.databinding.ActivityAccountManagerBinding;
import com.dalvivia.tiantianling.databinding.ActivityAdvertisementBinding;
import com.dalvivia.tiantianling.databinding.ActivityAdviceBackBinding;
import com.dalvivia.tiantianling.databinding.ActivityBandSuccessBinding;
import com.dalvivia.tiantianling.databinding.ActivityBankBindBinding;
import com.dalvivia.tiantianling.databinding.ActivityBankBindInfoBinding;
import com.dalvivia.tiantianling.databinding.ActivityBankSelectBinding;
import com.dalvivia.tiantianling.databinding.ActivityBigImageBinding;
import com.dalvivia.tiantianling.databinding.ActivityBindQqBinding;
import com.dalvivia.tiantianling.databinding.ActivityBindTbAccountBinding;
import com.dalvivia.tiantianling.databinding.ActivityBindTbResultBinding;
import com.dalvivia.tiantianling.databinding.ActivityCanWithDrawalBinding;
import com.dalvivia.tiantianling.databinding.ActivityChatBinding;
import com.dalvivia.tiantianling.databinding.ActivityCommentBinding;
import com.dalvivia.tiantianling.databinding.ActivityComplaintCenterBinding;
import com.dalvivia.tiantianling.databinding.ActivityComplaintDetailBinding;
import com.dalvivia.tiantianling.databinding.ActivityCreateAppealBinding;
import com.dalvivia.tiantianling.databinding.ActivityFindGoodDetailBinding;
import com.dalvivia.tiantianling.databinding.ActivityForgetPasswordBinding;
import com.dalvivia.tiantianling.databinding.ActivityGuideBinding;
import com.dalvivia.tiantianling.databinding.ActivityHistoryPushBinding;
import com.dalvivia.tiantianling.databinding.ActivityHomeSectionBinding;
import com.dalvivia.tiantianling.databinding.ActivityImagePreviewBinding;
import com.dalvivia.tiantianling.databinding.ActivityLoginBinding;
import com.dalvivia.tiantianling.databinding.ActivityMainBinding;
import com.dalvivia.tiantianling.databinding.ActivityMissionsBinding;
import com.dalvivia.tiantianling.databinding.ActivityMoneyDetailBinding;
import com.dalvivia.tiantianling.databinding.ActivityMyCollectionBinding;
import com.dalvivia.tiantianling.databinding.ActivityMyWingBinding;
import com.dalvivia.tiantianling.databinding.ActivityNoticeCenterBinding;
import com.dalvivia.tiantianling.databinding.ActivityOrderInfoBinding;
import com.dalvivia.tiantianling.databinding.ActivityPhoneLoginBinding;
import com.dalvivia.tiantianling.databinding.ActivityPlaceSelectBinding;
import com.dalvivia.tiantianling.databinding.ActivityPreCommentBinding;
import com.dalvivia.tiantianling.databinding.ActivityProjectBinding;
import com.dalvivia.tiantianling.databinding.ActivityRealAuthResultBinding;
import com.dalvivia.tiantianling.databinding.ActivityRealNameAuthBinding;
import com.dalvivia.tiantianling.databinding.ActivityRegisterBinding;
import com.dalvivia.tiantianling.databinding.ActivitySearchBinding;
import com.dalvivia.tiantianling.databinding.ActivitySettingBinding;
import com.dalvivia.tiantianling.databinding.ActivityTaseteDetailBinding;
import com.dalvivia.tiantianling.databinding.ActivityTasteTipsBinding;
import com.dalvivia.tiantianling.databinding.ActivityUnRewardBinding;
import com.dalvivia.tiantianling.databinding.ActivityWebBinding;
import com.dalvivia.tiantianling.databinding.ActivityWingDetailBinding;
import com.dalvivia.tiantianling.databinding.ActivityWxBindPhoneBinding;
import com.dalvivia.tiantianling.databinding.ActivityZoomImageBinding;
import com.dalvivia.tiantianling.databinding.ComplaintItemLayoutBinding;
import com.dalvivia.tiantianling.databinding.FragmentCartBinding;
import com.dalvivia.tiantianling.databinding.FragmentGetComplaintBinding;
import com.dalvivia.tiantianling.databinding.FragmentHomeBinding;
import com.dalvivia.tiantianling.databinding.FragmentMineBinding;
import com.dalvivia.tiantianling.databinding.FragmentSearchHotBinding;
import com.dalvivia.tiantianling.databinding.FragmentSearchRecentBinding;
import com.dalvivia.tiantianling.databinding.FragmentTasteContentBinding;
import com.dalvivia.tiantianling.databinding.ItemBankBinding;
import com.dalvivia.tiantianling.databinding.ItemComplaintDetailBinding;
import com.dalvivia.tiantianling.databinding.ItemDetailRecBinding;
import com.dalvivia.tiantianling.databinding.ItemFilterLeftBinding;
import com.dalvivia.tiantianling.databinding.ItemFilterOneBinding;
import com.dalvivia.tiantianling.databinding.ItemFilterRightBinding;
import com.dalvivia.tiantianling.databinding.ItemFindGoodBinding;
import com.dalvivia.tiantianling.databinding.ItemHistoryPushBinding;
import com.dalvivia.tiantianling.databinding.ItemNoticeCenterHeaderBinding;
import com.dalvivia.tiantianling.databinding.ItemPlaceBinding;
import com.dalvivia.tiantianling.databinding.ItemProjectBinding;
import com.dalvivia.tiantianling.databinding.ItemSearchRecentBinding;
import com.dalvivia.tiantianling.databinding.ItemSearchRecentHeaderBinding;
import com.dalvivia.tiantianling.databinding.ItemTaskDetailTipBinding;
import com.dalvivia.tiantianling.databinding.ItemWingDetailBinding;
import com.dalvivia.tiantianling.databinding.LayoutActionbarCategoryBinding;
import com.dalvivia.tiantianling.databinding.LayoutActionbarHomeBinding;
import com.dalvivia.tiantianling.databinding.LayoutActionbarNormalBinding;
import com.dalvivia.tiantianling.databinding.LayoutActionbarNormalWithRImgBinding;
import com.dalvivia.tiantianling.databinding.LayoutActionbarSearchBinding;
import com.dalvivia.tiantianling.databinding.LayoutActionbarWishBinding;
import com.dalvivia.tiantianling.databinding.LayoutActionbarWishDetailBinding;
import com.dalvivia.tiantianling.databinding.LayoutBottomWishBinding;
import com.dalvivia.tiantianling.databinding.LayoutCancelPopBinding;
import com.dalvivia.tiantianling.databinding.LayoutCountFloatBinding;
import com.dalvivia.tiantianling.databinding.LayoutEmptyViewBinding;
import com.dalvivia.tiantianling.databinding.LayoutFindContentFragmentBinding;
import com.dalvivia.tiantianling.databinding.LayoutFindFragmentBinding;
import com.dalvivia.tiantianling.databinding.LayoutFragmentInitiateComplaintBinding;
import com.dalvivia.tiantianling.databinding.LayoutGoodsInfoBinding;
import com.dalvivia.tiantianling.databinding.LayoutHomeBannerBinding;
import com.dalvivia.tiantianling.databinding.LayoutHomeGoodItemBinding;
import com.dalvivia.tiantianling.databinding.LayoutHomeGuessLikeBinding;
import com.dalvivia.tiantianling.databinding.LayoutHomeMarqueenviewBinding;
import com.dalvivia.tiantianling.databinding.LayoutHomeNewItemBinding;
import com.dalvivia.tiantianling.databinding.LayoutHomeNewlistBinding;
import com.dalvivia.tiantianling.databinding.LayoutHomeSearchBinding;
import com.dalvivia.tiantianling.databinding.LayoutHomeSectionBinding;
import com.dalvivia.tiantianling.databinding.LayoutHomeSpecialBinding;
import com.dalvivia.tiantianling.databinding.LayoutMissionItemBinding;
import com.dalvivia.tiantianling.databinding.LayoutMissionStepBinding;
import com.dalvivia.tiantianling.databinding.LayoutNoLoadMoreBinding;
import com.dalvivia.tiantianling.databinding.LayoutNoSearchResultBinding;
import com.dalvivia.tiantianling.databinding.LayoutShareAppBinding;
import com.dalvivia.tiantianling.databinding.NormalLayoutTitleBinding;
import com.dalvivia.tiantianling.databinding.PrizeListFooterBinding;
import com.dalvivia.tiantianling.databinding.TbLevelPopLayoutBinding;
import com.dalvivia.tiantianling.databinding.TtlFragmentHomeBinding;
import com.dalvivia.tiantianling.databinding.ViewFilterLayoutBinding;

/**
 * Declares no instance fields, so every instance behaves the same way. Each lookup depends only on
 * its arguments and the static name table in InnerBrLookup.
 */
class DataBinderMapper {
  /**
   * A static final int with a constant initializer is inlined by javac wherever it is read. Other
   * classes compiled against an older value keep that value until they are recompiled.
   */
  final static int TARGET_MIN_SDK = 16;
  /**
   * Does nothing beyond the implicit superclass call. There is no per-instance state to set up, so
   * a fresh instance can serve lookups at once and no call has to come first.
   */
  public DataBinderMapper() {
  }
  /**
   * Dispatches on layoutId to the static bind method of the single binding class paired with that
   * layout, passing the inflated view and the component through unchanged. This method does not
   * check that the view really came from the named layout; that pairing is up to the caller. An id
   * that matches no case returns null rather than throwing, so callers detect an unknown layout
   * with a null check.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The case labels are R.layout fields, and a Java switch accepts them only as compile-time
    // constants. Each case returns directly, so one layout's branch never falls through into
    // another's.
    switch(layoutId) {
      // Cases follow the alphabetical order of the layout names, starting with the activity_
      // group. The order has no effect on which branch runs, since the switch jumps straight to
      // the label equal to layoutId.
      case R.layout.activity_account_auth:return ActivityAccountAuthBinding.bind(view, bindingComponent);
      case R.layout.activity_account_manager:return ActivityAccountManagerBinding.bind(view, bindingComponent);
      case R.layout.activity_advertisement:return ActivityAdvertisementBinding.bind(view, bindingComponent);
      case R.layout.activity_advice_back:return ActivityAdviceBackBinding.bind(view, bindingComponent);
      case R.layout.activity_band_success:return ActivityBandSuccessBinding.bind(view, bindingComponent);
      // activity_bank_bind and activity_bank_bind_info are separate ids with separate binding
      // classes. Matching is by exact id, so the shorter name never catches the longer one.
      case R.layout.activity_bank_bind:return ActivityBankBindBinding.bind(view, bindingComponent);
      case R.layout.activity_bank_bind_info:return ActivityBankBindInfoBinding.bind(view, bindingComponent);
      case R.layout.activity_bank_select:return ActivityBankSelectBinding.bind(view, bindingComponent);
      case R.layout.activity_big_image:return ActivityBigImageBinding.bind(view, bindingComponent);
      case R.layout.activity_bind_qq:return ActivityBindQqBinding.bind(view, bindingComponent);
      case R.layout.activity_bind_tb_account:return ActivityBindTbAccountBinding.bind(view, bindingComponent);
      case R.layout.activity_bind_tb_result:return ActivityBindTbResultBinding.bind(view, bindingComponent);
      // Layout and class names are used exactly as spelled. Renaming a layout renames its R.layout
      // field, so this case and the matching tag string in getLayoutId both have to follow the new
      // spelling.
      case R.layout.activity_can_with_drawal:return ActivityCanWithDrawalBinding.bind(view, bindingComponent);
      case R.layout.activity_chat:return ActivityChatBinding.bind(view, bindingComponent);
      case R.layout.activity_comment:return ActivityCommentBinding.bind(view, bindingComponent);
      case R.layout.activity_complaint_center:return ActivityComplaintCenterBinding.bind(view, bindingComponent);
      case R.layout.activity_complaint_detail:return ActivityComplaintDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_create_appeal:return ActivityCreateAppealBinding.bind(view, bindingComponent);
      case R.layout.activity_find_good_detail:return ActivityFindGoodDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_forget_password:return ActivityForgetPasswordBinding.bind(view, bindingComponent);
      case R.layout.activity_guide:return ActivityGuideBinding.bind(view, bindingComponent);
      case R.layout.activity_history_push:return ActivityHistoryPushBinding.bind(view, bindingComponent);
      case R.layout.activity_home_section:return ActivityHomeSectionBinding.bind(view, bindingComponent);
      case R.layout.activity_image_preview:return ActivityImagePreviewBinding.bind(view, bindingComponent);
      case R.layout.activity_login:return ActivityLoginBinding.bind(view, bindingComponent);
      // Reached, for example, when getLayoutId has turned the tag layout/activity_main_0 into
      // R.layout.activity_main. This is the path that connects the tag lookup to a concrete
      // binding.
      case R.layout.activity_main:return ActivityMainBinding.bind(view, bindingComponent);
      case R.layout.activity_missions:return ActivityMissionsBinding.bind(view, bindingComponent);
      case R.layout.activity_money_detail:return ActivityMoneyDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_my_collection:return ActivityMyCollectionBinding.bind(view, bindingComponent);
      case R.layout.activity_my_wing:return ActivityMyWingBinding.bind(view, bindingComponent);
      case R.layout.activity_notice_center:return ActivityNoticeCenterBinding.bind(view, bindingComponent);
      case R.layout.activity_order_info:return ActivityOrderInfoBinding.bind(view, bindingComponent);
      case R.layout.activity_phone_login:return ActivityPhoneLoginBinding.bind(view, bindingComponent);
      case R.layout.activity_place_select:return ActivityPlaceSelectBinding.bind(view, bindingComponent);
      case R.layout.activity_pre_comment:return ActivityPreCommentBinding.bind(view, bindingComponent);
      case R.layout.activity_project:return ActivityProjectBinding.bind(view, bindingComponent);
      case R.layout.activity_real_auth_result:return ActivityRealAuthResultBinding.bind(view, bindingComponent);
      case R.layout.activity_real_name_auth:return ActivityRealNameAuthBinding.bind(view, bindingComponent);
      case R.layout.activity_register:return ActivityRegisterBinding.bind(view, bindingComponent);
      case R.layout.activity_search:return ActivitySearchBinding.bind(view, bindingComponent);
      case R.layout.activity_setting:return ActivitySettingBinding.bind(view, bindingComponent);
      // The spelling tasete here is the same as in the tag string checked in getLayoutId. The two
      // must stay identical, because a tag resolves only if equals succeeds on the exact
      // characters.
      case R.layout.activity_tasete_detail:return ActivityTaseteDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_taste_tips:return ActivityTasteTipsBinding.bind(view, bindingComponent);
      case R.layout.activity_un_reward:return ActivityUnRewardBinding.bind(view, bindingComponent);
      case R.layout.activity_web:return ActivityWebBinding.bind(view, bindingComponent);
      case R.layout.activity_wing_detail:return ActivityWingDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_wx_bind_phone:return ActivityWxBindPhoneBinding.bind(view, bindingComponent);
      case R.layout.activity_zoom_image:return ActivityZoomImageBinding.bind(view, bindingComponent);
      // From here on the cases cover layouts outside the activity_ group, such as list rows,
      // fragments, headers and bars. They go through the same single-view bind path as the
      // activity layouts above.
      case R.layout.complaint_item_layout:return ComplaintItemLayoutBinding.bind(view, bindingComponent);
      case R.layout.fragment_cart:return FragmentCartBinding.bind(view, bindingComponent);
      case R.layout.fragment_get_complaint:return FragmentGetComplaintBinding.bind(view, bindingComponent);
      // fragment_home and ttl_fragment_home, further down, are different ids bound by different
      // classes. Swapping one for the other would hand a view to a binding class made for the
      // other layout.
      case R.layout.fragment_home:return FragmentHomeBinding.bind(view, bindingComponent);
      case R.layout.fragment_mine:return FragmentMineBinding.bind(view, bindingComponent);
      case R.layout.fragment_search_hot:return FragmentSearchHotBinding.bind(view, bindingComponent);
      case R.layout.fragment_search_recent:return FragmentSearchRecentBinding.bind(view, bindingComponent);
      case R.layout.fragment_taste_content:return FragmentTasteContentBinding.bind(view, bindingComponent);
      case R.layout.item_bank:return ItemBankBinding.bind(view, bindingComponent);
      case R.layout.item_complaint_detail:return ItemComplaintDetailBinding.bind(view, bindingComponent);
      case R.layout.item_detail_rec:return ItemDetailRecBinding.bind(view, bindingComponent);
      case R.layout.item_filter_left:return ItemFilterLeftBinding.bind(view, bindingComponent);
      case R.layout.item_filter_one:return ItemFilterOneBinding.bind(view, bindingComponent);
      case R.layout.item_filter_right:return ItemFilterRightBinding.bind(view, bindingComponent);
      case R.layout.item_find_good:return ItemFindGoodBinding.bind(view, bindingComponent);
      case R.layout.item_history_push:return ItemHistoryPushBinding.bind(view, bindingComponent);
      case R.layout.item_notice_center_header:return ItemNoticeCenterHeaderBinding.bind(view, bindingComponent);
      case R.layout.item_place:return ItemPlaceBinding.bind(view, bindingComponent);
      case R.layout.item_project:return ItemProjectBinding.bind(view, bindingComponent);
      case R.layout.item_search_recent:return ItemSearchRecentBinding.bind(view, bindingComponent);
      case R.layout.item_search_recent_header:return ItemSearchRecentHeaderBinding.bind(view, bindingComponent);
      case R.layout.item_task_detail_tip:return ItemTaskDetailTipBinding.bind(view, bindingComponent);
      case R.layout.item_wing_detail:return ItemWingDetailBinding.bind(view, bindingComponent);
      case R.layout.layout_actionbar_category:return LayoutActionbarCategoryBinding.bind(view, bindingComponent);
      case R.layout.layout_actionbar_home:return LayoutActionbarHomeBinding.bind(view, bindingComponent);
      case R.layout.layout_actionbar_normal:return LayoutActionbarNormalBinding.bind(view, bindingComponent);
      // layout_actionbar_normal and layout_actionbar_normal_with_r_img each have their own id and
      // binding class. Neither can stand in for the other, even though one name begins with the
      // other.
      case R.layout.layout_actionbar_normal_with_r_img:return LayoutActionbarNormalWithRImgBinding.bind(view, bindingComponent);
      case R.layout.layout_actionbar_search:return LayoutActionbarSearchBinding.bind(view, bindingComponent);
      case R.layout.layout_actionbar_wish:return LayoutActionbarWishBinding.bind(view, bindingComponent);
      case R.layout.layout_actionbar_wish_detail:return LayoutActionbarWishDetailBinding.bind(view, bindingComponent);
      case R.layout.layout_bottom_wish:return LayoutBottomWishBinding.bind(view, bindingComponent);
      case R.layout.layout_cancel_pop:return LayoutCancelPopBinding.bind(view, bindingComponent);
      case R.layout.layout_count_float:return LayoutCountFloatBinding.bind(view, bindingComponent);
      case R.layout.layout_empty_view:return LayoutEmptyViewBinding.bind(view, bindingComponent);
      case R.layout.layout_find_content_fragment:return LayoutFindContentFragmentBinding.bind(view, bindingComponent);
      case R.layout.layout_find_fragment:return LayoutFindFragmentBinding.bind(view, bindingComponent);
      case R.layout.layout_fragment_initiate_complaint:return LayoutFragmentInitiateComplaintBinding.bind(view, bindingComponent);
      case R.layout.layout_goods_info:return LayoutGoodsInfoBinding.bind(view, bindingComponent);
      case R.layout.layout_home_banner:return LayoutHomeBannerBinding.bind(view, bindingComponent);
      case R.layout.layout_home_good_item:return LayoutHomeGoodItemBinding.bind(view, bindingComponent);
      case R.layout.layout_home_guess_like:return LayoutHomeGuessLikeBinding.bind(view, bindingComponent);
      case R.layout.layout_home_marqueenview:return LayoutHomeMarqueenviewBinding.bind(view, bindingComponent);
      // layout_home_new_item sorts before layout_home_newlist because the underscore character
      // comes before the letter l. The order is cosmetic; only the exact id decides the branch.
      case R.layout.layout_home_new_item:return LayoutHomeNewItemBinding.bind(view, bindingComponent);
      case R.layout.layout_home_newlist:return LayoutHomeNewlistBinding.bind(view, bindingComponent);
      case R.layout.layout_home_search:return LayoutHomeSearchBinding.bind(view, bindingComponent);
      case R.layout.layout_home_section:return LayoutHomeSectionBinding.bind(view, bindingComponent);
      case R.layout.layout_home_special:return LayoutHomeSpecialBinding.bind(view, bindingComponent);
      case R.layout.layout_mission_item:return LayoutMissionItemBinding.bind(view, bindingComponent);
      case R.layout.layout_mission_step:return LayoutMissionStepBinding.bind(view, bindingComponent);
      case R.layout.layout_no_load_more:return LayoutNoLoadMoreBinding.bind(view, bindingComponent);
      case R.layout.layout_no_search_result:return LayoutNoSearchResultBinding.bind(view, bindingComponent);
      case R.layout.layout_share_app:return LayoutShareAppBinding.bind(view, bindingComponent);
      case R.layout.normal_layout_title:return NormalLayoutTitleBinding.bind(view, bindingComponent);
      case R.layout.prize_list_footer:return PrizeListFooterBinding.bind(view, bindingComponent);
      case R.layout.tb_level_pop_layout:return TbLevelPopLayoutBinding.bind(view, bindingComponent);
      case R.layout.ttl_fragment_home:return TtlFragmentHomeBinding.bind(view, bindingComponent);
      // Last mapped layout. A layout added to the table needs a case here, a tag branch in
      // getLayoutId and an import of its binding class. Without all three, lookups for it fall
      // through to the null and 0 defaults.
      case R.layout.view_filter_layout:return ViewFilterLayoutBinding.bind(view, bindingComponent);
    }
    // Reached for any id without a case, including the 0 that getLayoutId returns for an unknown
    // tag. Android resource ids are never 0, so that value cannot collide with a mapped layout and
    // always ends here.
    return null;
  }
  /**
   * Overload for binding a layout from several root views at once. It returns null for every
   * argument, including a null or empty array, without reading layoutId, so no layout listed above
   * can be bound through this form of the mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }
  /**
   * Resolves a view tag string to its layout resource id in two steps. It hashes the string and
   * jumps to the branch labelled with that hash, then confirms with equals against the one tag
   * stored in that branch. Each accepted tag has the shape layout/<name>_0, and the result is the
   * R.layout field for <name>; anything else returns 0.
   */
  int getLayoutId(String tag) {
    // Null has to be handled before hashCode is called, because calling a method on null throws
    // NullPointerException. A null tag gets the same 0 result as any unmatched tag.
    if (tag == null) {
      return 0;
    }
    // The Java platform defines String.hashCode as a fixed function of the characters. The
    // constant labels below therefore stay valid on every runtime and across runs, and the hash is
    // computed only once per call.
    final int code = tag.hashCode();
    // The hash only narrows the search to one branch. Different strings can share a hash, so each
    // branch still compares the full text before returning, and a colliding but different string
    // ends in break and then 0.
    switch(code) {
      // Labels run in ascending numeric order from negative to positive; the order does not affect
      // results. Java rejects duplicate case labels, so two tags with the same hash would have to
      // share one case holding two equals checks.
      case -2087472782: {
        // Example trace: for layout/layout_home_marqueenview_0 the hash equals this label, equals
        // succeeds, and R.layout.layout_home_marqueenview is returned. For
        // layout/layout_home_marqueenview_1 the hash either hits no label or fails equals in
        // whichever branch it hits, giving 0 either way.
        if(tag.equals("layout/layout_home_marqueenview_0")) {
          return R.layout.layout_home_marqueenview;
        }
        // break leaves the switch and reaches the final return 0. Returning 0 here directly would
        // give the same result, since once the hash is fixed no other branch can be entered.
        break;
      }
      case -2061062455: {
        if(tag.equals("layout/activity_find_good_detail_0")) {
          return R.layout.activity_find_good_detail;
        }
        break;
      }
      case -2025279592: {
        if(tag.equals("layout/fragment_taste_content_0")) {
          return R.layout.fragment_taste_content;
        }
        break;
      }
      case -1974816612: {
        // Matching is exact, so layout/item_search_recent_0 and layout/item_search_recent_header_0
        // are handled in separate branches. A tag that is a prefix of another never resolves to
        // the longer one's layout.
        if(tag.equals("layout/item_search_recent_0")) {
          return R.layout.item_search_recent;
        }
        break;
      }
      case -1915437806: {
        if(tag.equals("layout/item_search_recent_header_0")) {
          return R.layout.item_search_recent_header;
        }
        break;
      }
      case -1897469559: {
        if(tag.equals("layout/fragment_get_complaint_0")) {
          return R.layout.fragment_get_complaint;
        }
        break;
      }
      case -1897204585: {
        if(tag.equals("layout/activity_my_collection_0")) {
          return R.layout.activity_my_collection;
        }
        break;
      }
      case -1885517651: {
        if(tag.equals("layout/layout_home_banner_0")) {
          return R.layout.layout_home_banner;
        }
        break;
      }
      case -1864193324: {
        // Only the full text layout/layout_actionbar_normal_with_r_img_0 is accepted here. The
        // shorter tag layout/layout_actionbar_normal_0 has its own branch further down and returns
        // a different id.
        if(tag.equals("layout/layout_actionbar_normal_with_r_img_0")) {
          return R.layout.layout_actionbar_normal_with_r_img;
        }
        break;
      }
      case -1803496908: {
        if(tag.equals("layout/item_bank_0")) {
          return R.layout.item_bank;
        }
        break;
      }
      case -1802753116: {
        if(tag.equals("layout/activity_bind_tb_account_0")) {
          return R.layout.activity_bind_tb_account;
        }
        break;
      }
      case -1772761931: {
        if(tag.equals("layout/activity_band_success_0")) {
          return R.layout.activity_band_success;
        }
        break;
      }
      case -1639551398: {
        // Near misses fail. layout/activity_web_1 or Layout/activity_web_0 either hashes elsewhere
        // or fails equals, so letter case and the trailing _0 both matter for reaching
        // R.layout.activity_web.
        if(tag.equals("layout/activity_web_0")) {
          return R.layout.activity_web;
        }
        break;
      }
      case -1632699625: {
        if(tag.equals("layout/item_filter_one_0")) {
          return R.layout.item_filter_one;
        }
        break;
      }
      case -1631059225: {
        // layout/ttl_fragment_home_0 and layout/fragment_home_0 differ only by a leading prefix
        // inside the name. They get separate branches and separate ids, in step with the two
        // distinct cases in getDataBinder.
        if(tag.equals("layout/ttl_fragment_home_0")) {
          return R.layout.ttl_fragment_home;
        }
        break;
      }
      case -1622655923: {
        if(tag.equals("layout/layout_cancel_pop_0")) {
          return R.layout.layout_cancel_pop;
        }
        break;
      }
      case -1599363450: {
        if(tag.equals("layout/layout_home_section_0")) {
          return R.layout.layout_home_section;
        }
        break;
      }
      case -1589520139: {
        if(tag.equals("layout/layout_fragment_initiate_complaint_0")) {
          return R.layout.layout_fragment_initiate_complaint;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1335985181: {
        if(tag.equals("layout/item_project_0")) {
          return R.layout.item_project;
        }
        break;
      }
      case -1297635125: {
        if(tag.equals("layout/activity_wing_detail_0")) {
          return R.layout.activity_wing_detail;
        }
        break;
      }
      case -1291700933: {
        if(tag.equals("layout/prize_list_footer_0")) {
          return R.layout.prize_list_footer;
        }
        break;
      }
      case -1271905605: {
        if(tag.equals("layout/fragment_cart_0")) {
          return R.layout.fragment_cart;
        }
        break;
      }
      case -1177869944: {
        if(tag.equals("layout/item_notice_center_header_0")) {
          return R.layout.item_notice_center_header;
        }
        break;
      }
      case -1151570788: {
        if(tag.equals("layout/layout_bottom_wish_0")) {
          return R.layout.layout_bottom_wish;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
      case -1103013979: {
        if(tag.equals("layout/activity_bank_select_0")) {
          return R.layout.activity_bank_select;
        }
        break;
      }
      case -1064726361: {
        if(tag.equals("layout/layout_mission_item_0")) {
          return R.layout.layout_mission_item;
        }
        break;
      }
      case -978899028: {
        if(tag.equals("layout/activity_money_detail_0")) {
          return R.layout.activity_money_detail;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return R.layout.fragment_mine;
        }
        break;
      }
      case -961917345: {
        if(tag.equals("layout/activity_can_with_drawal_0")) {
          return R.layout.activity_can_with_drawal;
        }
        break;
      }
      case -810729569: {
        if(tag.equals("layout/layout_home_newlist_0")) {
          return R.layout.layout_home_newlist;
        }
        break;
      }
      case -778431968: {
        if(tag.equals("layout/layout_mission_step_0")) {
          return R.layout.layout_mission_step;
        }
        break;
      }
      case -768293329: {
        if(tag.equals("layout/activity_real_auth_result_0")) {
          return R.layout.activity_real_auth_result;
        }
        break;
      }
      case -757272927: {
        if(tag.equals("layout/activity_complaint_detail_0")) {
          return R.layout.activity_complaint_detail;
        }
        break;
      }
      case -624328873: {
        if(tag.equals("layout/layout_no_search_result_0")) {
          return R.layout.layout_no_search_result;
        }
        break;
      }
      case -558844254: {
        if(tag.equals("layout/activity_big_image_0")) {
          return R.layout.activity_big_image;
        }
        break;
      }
      case -505770205: {
        if(tag.equals("layout/activity_missions_0")) {
          return R.layout.activity_missions;
        }
        break;
      }
      case -328689311: {
        if(tag.equals("layout/activity_account_manager_0")) {
          return R.layout.activity_account_manager;
        }
        break;
      }
      case -317849714: {
        if(tag.equals("layout/complaint_item_layout_0")) {
          return R.layout.complaint_item_layout;
        }
        break;
      }
      case -314579889: {
        if(tag.equals("layout/item_wing_detail_0")) {
          return R.layout.item_wing_detail;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -230995823: {
        if(tag.equals("layout/item_place_0")) {
          return R.layout.item_place;
        }
        break;
      }
      case -206318910: {
        if(tag.equals("layout/activity_guide_0")) {
          return R.layout.activity_guide;
        }
        break;
      }
      case -147533047: {
        if(tag.equals("layout/activity_pre_comment_0")) {
          return R.layout.activity_pre_comment;
        }
        break;
      }
      case -122828763: {
        if(tag.equals("layout/activity_comment_0")) {
          return R.layout.activity_comment;
        }
        break;
      }
      case -109517996: {
        if(tag.equals("layout/activity_advice_back_0")) {
          return R.layout.activity_advice_back;
        }
        break;
      }
      case -21502325: {
        if(tag.equals("layout/activity_advertisement_0")) {
          return R.layout.activity_advertisement;
        }
        break;
      }
      case -19446588: {
        if(tag.equals("layout/activity_my_wing_0")) {
          return R.layout.activity_my_wing;
        }
        break;
      }
      case -14467543: {
        // The _info suffix makes this a different tag from layout/activity_bank_bind_0. The two
        // resolve to different ids, and equals keeps either from being taken for the other.
        if(tag.equals("layout/activity_bank_bind_info_0")) {
          return R.layout.activity_bank_bind_info;
        }
        break;
      }
      case -12515112: {
        if(tag.equals("layout/layout_empty_view_0")) {
          return R.layout.layout_empty_view;
        }
        break;
      }
      case 29718817: {
        if(tag.equals("layout/layout_actionbar_category_0")) {
          return R.layout.layout_actionbar_category;
        }
        break;
      }
      case 36213403: {
        if(tag.equals("layout/activity_un_reward_0")) {
          return R.layout.activity_un_reward;
        }
        break;
      }
      case 54743479: {
        if(tag.equals("layout/layout_find_fragment_0")) {
          return R.layout.layout_find_fragment;
        }
        break;
      }
      case 76646651: {
        if(tag.equals("layout/activity_order_info_0")) {
          return R.layout.activity_order_info;
        }
        break;
      }
      case 82605360: {
        if(tag.equals("layout/activity_place_select_0")) {
          return R.layout.activity_place_select;
        }
        break;
      }
      case 92444838: {
        if(tag.equals("layout/activity_bank_bind_0")) {
          return R.layout.activity_bank_bind;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return R.layout.activity_search;
        }
        break;
      }
      case 108086685: {
        if(tag.equals("layout/item_complaint_detail_0")) {
          return R.layout.item_complaint_detail;
        }
        break;
      }
      case 143693652: {
        if(tag.equals("layout/activity_chat_0")) {
          return R.layout.activity_chat;
        }
        break;
      }
      case 247554294: {
        if(tag.equals("layout/layout_home_good_item_0")) {
          return R.layout.layout_home_good_item;
        }
        break;
      }
      case 278464317: {
        if(tag.equals("layout/layout_find_content_fragment_0")) {
          return R.layout.layout_find_content_fragment;
        }
        break;
      }
      case 339620764: {
        if(tag.equals("layout/activity_taste_tips_0")) {
          return R.layout.activity_taste_tips;
        }
        break;
      }
      case 347752183: {
        if(tag.equals("layout/activity_real_name_auth_0")) {
          return R.layout.activity_real_name_auth;
        }
        break;
      }
      case 355106545: {
        if(tag.equals("layout/item_task_detail_tip_0")) {
          return R.layout.item_task_detail_tip;
        }
        break;
      }
      case 382965713: {
        if(tag.equals("layout/fragment_search_hot_0")) {
          return R.layout.fragment_search_hot;
        }
        break;
      }
      case 414498291: {
        if(tag.equals("layout/activity_forget_password_0")) {
          return R.layout.activity_forget_password;
        }
        break;
      }
      case 420216129: {
        if(tag.equals("layout/activity_home_section_0")) {
          return R.layout.activity_home_section;
        }
        break;
      }
      case 423753077: {
        // Worked example from the overview: layout/activity_main_0 returns R.layout.activity_main
        // here. getDataBinder then turns that id into the result of ActivityMainBinding.bind.
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 442084968: {
        if(tag.equals("layout/activity_bind_qq_0")) {
          return R.layout.activity_bind_qq;
        }
        break;
      }
      case 467931469: {
        if(tag.equals("layout/layout_count_float_0")) {
          return R.layout.layout_count_float;
        }
        break;
      }
      case 477355615: {
        if(tag.equals("layout/activity_project_0")) {
          return R.layout.activity_project;
        }
        break;
      }
      case 490036203: {
        if(tag.equals("layout/activity_zoom_image_0")) {
          return R.layout.activity_zoom_image;
        }
        break;
      }
      case 491039312: {
        if(tag.equals("layout/activity_wx_bind_phone_0")) {
          return R.layout.activity_wx_bind_phone;
        }
        break;
      }
      case 538007847: {
        if(tag.equals("layout/normal_layout_title_0")) {
          return R.layout.normal_layout_title;
        }
        break;
      }
      case 588059512: {
        if(tag.equals("layout/activity_create_appeal_0")) {
          return R.layout.activity_create_appeal;
        }
        break;
      }
      case 588856913: {
        if(tag.equals("layout/layout_no_load_more_0")) {
          return R.layout.layout_no_load_more;
        }
        break;
      }
      case 818531248: {
        if(tag.equals("layout/tb_level_pop_layout_0")) {
          return R.layout.tb_level_pop_layout;
        }
        break;
      }
      case 831771512: {
        if(tag.equals("layout/item_filter_left_0")) {
          return R.layout.item_filter_left;
        }
        break;
      }
      case 858947625: {
        if(tag.equals("layout/layout_home_search_0")) {
          return R.layout.layout_home_search;
        }
        break;
      }
      case 873919435: {
        if(tag.equals("layout/layout_actionbar_search_0")) {
          return R.layout.layout_actionbar_search;
        }
        break;
      }
      case 892688994: {
        if(tag.equals("layout/activity_notice_center_0")) {
          return R.layout.activity_notice_center;
        }
        break;
      }
      case 982356825: {
        if(tag.equals("layout/fragment_search_recent_0")) {
          return R.layout.fragment_search_recent;
        }
        break;
      }
      case 1026773254: {
        // The tag text uses tasete exactly as the layout name does, matching
        // R.layout.activity_tasete_detail and its case in getDataBinder. A tag spelled any other
        // way returns 0.
        if(tag.equals("layout/activity_tasete_detail_0")) {
          return R.layout.activity_tasete_detail;
        }
        break;
      }
      case 1060481242: {
        if(tag.equals("layout/item_detail_rec_0")) {
          return R.layout.item_detail_rec;
        }
        break;
      }
      case 1150571102: {
        if(tag.equals("layout/activity_phone_login_0")) {
          return R.layout.activity_phone_login;
        }
        break;
      }
      case 1160272205: {
        if(tag.equals("layout/item_filter_right_0")) {
          return R.layout.item_filter_right;
        }
        break;
      }
      case 1255343554: {
        if(tag.equals("layout/layout_actionbar_home_0")) {
          return R.layout.layout_actionbar_home;
        }
        break;
      }
      case 1491960234: {
        if(tag.equals("layout/activity_image_preview_0")) {
          return R.layout.activity_image_preview;
        }
        break;
      }
      case 1516926794: {
        // Accepts only layout/layout_actionbar_normal_0. The longer with_r_img tag was checked in
        // its own earlier branch, and neither string passes the other's equals.
        if(tag.equals("layout/layout_actionbar_normal_0")) {
          return R.layout.layout_actionbar_normal;
        }
        break;
      }
      case 1572002209: {
        if(tag.equals("layout/activity_history_push_0")) {
          return R.layout.activity_history_push;
        }
        break;
      }
      case 1604655816: {
        if(tag.equals("layout/activity_bind_tb_result_0")) {
          return R.layout.activity_bind_tb_result;
        }
        break;
      }
      case 1640542629: {
        if(tag.equals("layout/activity_complaint_center_0")) {
          return R.layout.activity_complaint_center;
        }
        break;
      }
      // This label and the next are close in value but belong to unrelated strings. Closeness of
      // hash values says nothing about how similar two tags are, which is one more reason each
      // branch compares the full text.
      case 1679421322: {
        if(tag.equals("layout/layout_actionbar_wish_0")) {
          return R.layout.layout_actionbar_wish;
        }
        break;
      }
      case 1679573850: {
        if(tag.equals("layout/layout_home_special_0")) {
          return R.layout.layout_home_special;
        }
        break;
      }
      case 1796538816: {
        if(tag.equals("layout/layout_home_guess_like_0")) {
          return R.layout.layout_home_guess_like;
        }
        break;
      }
      case 1892629389: {
        if(tag.equals("layout/item_find_good_0")) {
          return R.layout.item_find_good;
        }
        break;
      }
      case 1909702306: {
        if(tag.equals("layout/layout_share_app_0")) {
          return R.layout.layout_share_app;
        }
        break;
      }
      case 1981943453: {
        if(tag.equals("layout/item_history_push_0")) {
          return R.layout.item_history_push;
        }
        break;
      }
      case 1985032787: {
        // layout/layout_home_new_item_0 and layout/layout_home_newlist_0 share a long prefix yet
        // hash to unrelated labels. Exact equality keeps each on its own layout id.
        if(tag.equals("layout/layout_home_new_item_0")) {
          return R.layout.layout_home_new_item;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return R.layout.activity_register;
        }
        break;
      }
      case 2048543528: {
        if(tag.equals("layout/layout_actionbar_wish_detail_0")) {
          return R.layout.layout_actionbar_wish_detail;
        }
        break;
      }
      case 2058229368: {
        if(tag.equals("layout/layout_goods_info_0")) {
          return R.layout.layout_goods_info;
        }
        break;
      }
      case 2081221997: {
        if(tag.equals("layout/view_filter_layout_0")) {
          return R.layout.view_filter_layout;
        }
        break;
      }
      case 2108106998: {
        // Largest label and the last in ascending order. A new branch goes wherever its hash
        // falls, and its label must come from String.hashCode on the exact tag text, or the branch
        // is never entered.
        if(tag.equals("layout/activity_account_auth_0")) {
          return R.layout.activity_account_auth;
        }
        break;
      }
    }
    // Any non-null tag that hits no label, or hits one but fails equals, ends here. 0 marks a miss
    // because no resource id is 0, and passing it on to getDataBinder yields null.
    return 0;
  }
  /**
   * Returns the property name for an integer id by indexing straight into InnerBrLookup.sKeys. Id
   * 0 yields _all, and each higher id yields the next name in the table. An out-of-range id gives
   * null instead of an exception.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked before indexing, so an out-of-range id cannot raise
    // ArrayIndexOutOfBoundsException. With n entries, -1 and n both return null, while n - 1
    // returns the final entry, wxBindTv.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // The id is simply a position in sKeys, so inserting or removing a name shifts every later id
    // by one. Code holding numeric ids would then read different names without any error.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holder class: by Java's class-initialisation rules the array is built on the first access to
   * sKeys. That access happens on the first call to convertBrIdToString, whose bounds check reads
   * sKeys.length, and not when DataBinderMapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Index 0 holds _all, and the remaining names are in ascending character order with uppercase
     * letters sorting before lowercase, so comSpec precedes comdtaintDetailReason. Entries are
     * returned exactly as stored, so any code comparing against them must use the same spelling.
     */
    static String[] sKeys = new String[]{
      "_all",
      "addCartVisibile",
      "avatarError",
      "bankBindTv",
      "bankBranchString",
      "bankIconUrlStr",
      "bankIconUrlString",
      "bankNameString",
      "bankProvinceAdCityString",
      "barTitleString",
      "bindPhone",
      "bindQqChangeVis",
      "bindQqEnterVis",
      "bindQqTvColor",
      "bindWxEnterVis",
      "bindWxTvColor",
      "bottomEditViewVisibility",
      "bottomFlagVis",
      "buttonCancelVisibility",
      "buttongSureTextString",
      "buyerCount",
      "cancelString",
      "cancelStringVis",
      "cancelStringVisibility",
      "cancelTextString",
      "cardNoString",
      "catagoryString",
      "chatImageVis",
      "checkInfo",
      "comNameString",
      "comPic",
      "comPrice",
      "comSpec",
      "comdtaintDetailReason",
      "commentAsk",
      "commentContentString",
      "commentContentVisibility",
      "commentImgTipString",
      "commentRemarkVis",
      "commentStr",
      "commentTv",
      "complaintCommitDotColor",
      "complaintCommitTvColor",
      "complaintDetail",
      "complaintDetailApplyTime",
      "complaintDetailEndReason",
      "complaintDetailEndTime",
      "complaintDetailGoodNum",
      "complaintDetailImage",
      "complaintDetailOrderNum",
      "complaintDetailPlatform",
      "complaintDetailPrice",
      "complaintDetailShopName",
      "complaintDetailShopQq",
      "complaintDetailSpec",
      "complaintDetailTitle",
      "complaintDetailType",
      "complaintItemNum",
      "complaintItemReason",
      "complaintItemStatus",
      "complaintItemTime",
      "complaintItemTvColor",
      "complaintItemType",
      "contentString",
      "count",
      "createTime",
      "createTimeString",
      "dTypeMessage",
      "detailBottomPanel",
      "detailBtnBg",
      "detailCollectionIv",
      "detailCollectionTv",
      "detailConvertTv",
      "detailDate",
      "detailGoodSpec",
      "detailHaveApplyNum",
      "detailIsPostage",
      "detailItemMoney",
      "detailMoneyColor",
      "detailMyWingNum",
      "detailNeedWingNum",
      "detailPrice",
      "detailRestMoney",
      "detailTitle",
      "detailTitleIcon",
      "detailTotalNum",
      "discountString",
      "dotVis",
      "editBtnVisibility",
      "editViewTextString",
      "endContentVis",
      "findGoodEmptyVis",
      "findItemApplyNum",
      "findItemFlagVis",
      "findItemImage",
      "findItemPrice",
      "findItemRemainNum",
      "findItemTitle",
      "findItemWingNum",
      "goodsName",
      "goodsStyle",
      "headImgUrlString",
      "ifEnd",
      "imageError",
      "imageStepVisibility",
      "imageUrl",
      "img",
      "imgTipsString",
      "imgUrl",
      "imgUrlString",
      "infoVisibility",
      "isGoldChange",
      "isPostage",
      "isReward",
      "itemString",
      "limitNumber",
      "logoUrl",
      "managerBg",
      "managerColor",
      "messageString",
      "messageTime",
      "messageTitleString",
      "mineAppealNum",
      "mineAuthenticationNum",
      "mineCanGetMoney",
      "mineConfirmMoney",
      "mineInviteCode",
      "mineMySaveNum",
      "mineWing",
      "moreVisibility",
      "name",
      "nickNameString",
      "noticeData",
      "nowPosition",
      "optionLinearVisibility",
      "orderBuyer",
      "orderBuyerId",
      "orderSeller",
      "orderSellerId",
      "personNameString",
      "plateformIcon",
      "preCommentEvaMsg",
      "priceInfo",
      "priceString",
      "pushData",
      "pushSendTimeString",
      "qqBindTv",
      "qrcode",
      "realAuthTv",
      "realIcon",
      "realName",
      "realTvColor",
      "remarkString",
      "searchKeyWord",
      "sendCity",
      "shopNameString",
      "sortByString",
      "stepNum",
      "sureButtonBg",
      "sureButtonColor",
      "sureButtonEnable",
      "systemString",
      "systemTime",
      "systemTitleString",
      "tbAuthIcon",
      "tbAuthTv",
      "tbAuthTvColor",
      "timerString",
      "timerStringVisibility",
      "tipsString",
      "titleString",
      "tvChangeVisibility",
      "userName",
      "viewModel",
      "wishImageError",
      "wxBindTv"
    };
  }
}
