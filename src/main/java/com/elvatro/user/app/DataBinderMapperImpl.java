/*
 * Maps Android layout resource ids to binding objects for this app's layouts. A static
 * SparseIntArray gives each of 311 layout ids a 1-based index. getDataBinder looks the id up,
 * reads the root view's tag, and routes the index by blocks of 50 to one of seven create methods.
 * Each of those checks that the tag equals the single "layout/<name>_0" string expected for that
 * index before it constructs a binding. LayoutTags holds the reverse map from those tag strings to
 * layout ids, which getLayoutId reads. collectDependencies returns two further mappers that the
 * data binding library can use alongside this one. Both tables are filled in static initializers,
 * so they are complete before any method reads them.
 */
package com.elvatro.user.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TopBarContentBinding;
import app.databinding.EditTitleBinding;
import app.databinding.MainTabBinding2;
import app.databinding.EditProfileBinding;
import app.databinding.SmartRefreshPageBinding;
import app.databinding.RecyclerTopBarBinding;
import app.databinding.PagerListBindingImpl;
import app.databinding.WebTopBarBinding;
import app.databinding.AccountBindingImpl;
import app.databinding.HomeRefreshBindingImpl;
import app.databinding.RefreshTopBarBinding3;
import app.databinding.TabPagerActivityBinding;
import app.databinding.SideBarScreenBinding;
import app.databinding.SideBarLayoutBinding;
import app.databinding.NestedScrollBinding;
import app.databinding.RoomSettingsBinding;
import app.databinding.DetailInfoBinding;
import app.databinding.ContentScrollBinding;
import app.databinding.HomeBannerBinding2;
import app.databinding.FrameContainerBindingImpl;
import app.databinding.ThreeTextLayoutBinding;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.FrameTopBarBindingImpl;
import app.databinding.MineDetailBinding;
import app.databinding.RatingEditBinding;
import app.databinding.ProfileCardScreenBinding;
import app.databinding.TopBarScrollBinding2;
import app.databinding.ProfileBinding;
import app.databinding.RelativeCardBinding;
import app.databinding.SearchPageBinding;
import app.databinding.VideoDetailBinding;
import app.databinding.EditTopBarBinding;
import app.databinding.BindPhoneBinding;
import app.databinding.HomeTabBinding2;
import app.databinding.VideoDetailBindingImpl;
import app.databinding.GuidePageBindingImpl;
import app.databinding.RefreshListBinding22;
import app.databinding.ArticleDetailBinding;
import app.databinding.TabPagerScreenBinding;
import app.databinding.EaseImageItemBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.EditRefreshBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.ViewPagerPanelBinding;
import app.databinding.UserTrackBinding;
import app.databinding.RecyclerPageBinding;
import app.databinding.RegisterFormBinding;
import app.databinding.BottomTabBindingImpl;
import app.databinding.RefreshListBinding10;
import app.databinding.TopBarInfoBinding;
import app.databinding.BannerWebBinding;
import app.databinding.TopBarFormScreenBinding;
import app.databinding.ViewPagerContainerBinding;
import app.databinding.TitleListBinding;
import app.databinding.TopBarFormBinding;
import app.databinding.RefreshListBinding3;
import app.databinding.EditFormBinding3;
import app.databinding.TabViewPagerBinding3;
import app.databinding.PlayerBinding;
import app.databinding.TabPagerBinding6;
import app.databinding.TabBindingImpl;
import app.databinding.TabPagerBinding10;
import app.databinding.EnterGridBinding2;
import app.databinding.RefreshListBinding14;
import app.databinding.RefreshRecyclerBinding9;
import app.databinding.TitleImageItemBinding;
import app.databinding.TabViewPagerBinding2;
import app.databinding.OrderListBinding2;
import app.databinding.TabPagerBinding4;
import app.databinding.ProfileBinding4;
import app.databinding.ShadowTabBinding;
import app.databinding.WebPageBinding3;
import app.databinding.RefreshTopBarBinding;
import app.databinding.TabTextBindingImpl;
import app.databinding.UserProfileBinding;
import app.databinding.ActivityInputBinding;
import app.databinding.VideoDetailBinding3;
import app.databinding.ItemTwoListBinding;
import app.databinding.TopBarTitleBinding;
import app.databinding.RelativeTabBinding;
import app.databinding.TopBarConfirmBinding;
import app.databinding.WebViewBinding2;
import app.databinding.DetailFormBinding;
import app.databinding.SmartRefreshBinding;
import app.databinding.RefreshListBinding7;
import app.databinding.AppBarViewPagerBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.LoadingListBinding4;
import app.databinding.ActivityBindPhoneBinding;
import app.databinding.RecyclerPanelBinding;
import app.databinding.ProfileScrollBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ClickImageBinding;
import app.databinding.ScrollFormBinding;
import app.databinding.SearchListBinding3;
import app.databinding.WebViewPageBinding;
import app.databinding.TopBarImageBinding;
import app.databinding.EnterFormBinding;
import app.databinding.TopBarLayoutBinding2;
import app.databinding.RefreshListBindingImpl;
import app.databinding.ProfileTabBinding2;
import app.databinding.ActivityTopBarBinding2;
import app.databinding.ProfileItemBinding2;
import app.databinding.TabPagerBinding12;
import app.databinding.EditTextBinding;
import app.databinding.CountdownFormBinding;
import app.databinding.PlayerProfileBinding;
import app.databinding.WebDialogBinding;
import app.databinding.X5WebPageBinding;
import app.databinding.BaseLayoutBindingImpl;
import app.databinding.SignCalendarBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.TextPairBindingImpl;
import app.databinding.TitleListDialogBinding;
import app.databinding.DialogConfirmBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.BottomSheetBinding;
import app.databinding.SideBarListBinding2;
import app.databinding.ContactSideBarBinding;
import app.databinding.WheelPickerBinding2;
import app.databinding.ConfirmDialogBinding;
import app.databinding.EditFieldsBinding;
import app.databinding.LayoutWheelPickerBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.TwoButtonBarBinding;
import app.databinding.DialogBindingImpl;
import app.databinding.BannerDialogBinding;
import app.databinding.ItemImageClickBinding;
import app.databinding.CancelDialogBinding;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.SearchBarBinding;
import app.databinding.ManagerNameBinding;
import app.databinding.ClickableTitleBinding;
import app.databinding.SettingsItemBinding2;
import app.databinding.WebClickBinding;
import app.databinding.LayoutMultiWheelBinding;
import app.databinding.ClickableImageBinding2;
import app.databinding.FormEditBinding2;
import app.databinding.ThreeButtonDialogBinding;
import app.databinding.DialogActionBinding;
import app.databinding.FragmentRefreshBinding;
import app.databinding.ContentListenerBinding;
import app.databinding.PickerDialogBinding;
import app.databinding.SearchHeaderBinding;
import app.databinding.DialogBinding;
import app.databinding.TwoTextBinding2;
import app.databinding.ThreeButtonBinding;
import app.databinding.ClickListBinding;
import app.databinding.ItemAvatarBinding;
import app.databinding.CalendarPageBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ContentItemBinding2;
import app.databinding.TwoButtonDialogBinding;
import app.databinding.ActivityRecyclerBinding;
import app.databinding.HomeProfileBinding;
import app.databinding.TabFragmentBinding;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.ProfileStatsBinding;
import app.databinding.RecyclerCardBinding;
import app.databinding.RecyclerBinding4;
import app.databinding.WebViewBinding4;
import app.databinding.WebViewFragmentBinding;
import app.databinding.CheckableListBinding;
import app.databinding.RefreshListBinding9;
import app.databinding.RefreshPageBinding;
import app.databinding.RefreshRecyclerBinding8;
import app.databinding.ItemRecyclerBinding2;
import app.databinding.MyRecyclerBinding;
import app.databinding.ContentTextBinding;
import app.databinding.RefreshRecyclerAltBinding;
import app.databinding.HomeBinding;
import app.databinding.FormEditBinding;
import app.databinding.RefreshRecyclerBinding4;
import app.databinding.LoadingListBinding2;
import app.databinding.RecyclerFragmentBinding;
import app.databinding.MyListBinding;
import app.databinding.RefreshRecyclerBinding6;
import app.databinding.TabPagerBinding8;
import app.databinding.MyRecyclerRefreshBinding2;
import app.databinding.ActivityProfileBinding;
import app.databinding.RadioGroupBinding;
import app.databinding.RefreshListBinding16;
import app.databinding.ListRefreshBinding;
import app.databinding.RecyclerRefreshBinding2;
import app.databinding.RefreshListBinding;
import app.databinding.BannerListBinding;
import app.databinding.RefreshListBinding5;
import app.databinding.ItemRecyclerBinding;
import app.databinding.LoadingRefreshBindingImpl;
import app.databinding.DetailPageBinding;
import app.databinding.RefreshRecyclerBinding3Impl;
import app.databinding.EditFormBinding4;
import app.databinding.ItemOrderBinding;
import app.databinding.ManagerNameBinding2;
import app.databinding.AvatarItemBinding6;
import app.databinding.TwoTextBinding;
import app.databinding.LearningItemBinding2;
import app.databinding.ManagerProfileBinding;
import app.databinding.ImageInfoBinding;
import app.databinding.ImageTextItemBinding2;
import app.databinding.ItemCallBinding;
import app.databinding.CallItemBindingImpl;
import app.databinding.TitleBarBinding;
import app.databinding.TwoTextBinding6;
import app.databinding.TwoTextBinding7;
import app.databinding.ItemCollectionBinding;
import app.databinding.CollectionItemBinding5;
import app.databinding.CollectionItemBindingImpl;
import app.databinding.CollectionItemBinding2;
import app.databinding.SingleTextBinding4;
import app.databinding.ImageTextBinding4;
import app.databinding.ThreeTextBinding2;
import app.databinding.TitleItemBinding2;
import app.databinding.ItemTitleBinding;
import app.databinding.SimpleTextBindingImpl;
import app.databinding.CourseItemBinding2;
import app.databinding.CourseItemBinding3;
import app.databinding.ManagerProfileBinding3;
import app.databinding.RoomInfoBinding2;
import app.databinding.CourseItemBinding5;
import app.databinding.CourseItemBinding7;
import app.databinding.SingleTextBinding2;
import app.databinding.CardItemBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.SevenItemBinding;
import app.databinding.ProfileDetailBinding5;
import app.databinding.ItemImageBinding;
import app.databinding.RecyclerTextBindingImpl;
import app.databinding.StatsListBinding;
import app.databinding.ImageListBinding2;
import app.databinding.SelectImageBinding;
import app.databinding.SimpleTextBinding3;
import app.databinding.ImageTextBinding7;
import app.databinding.ContentTextBinding2;
import app.databinding.HeadColorBinding;
import app.databinding.ImageExpandBinding;
import app.databinding.AvatarItemBinding2;
import app.databinding.AvatarItemBinding4;
import app.databinding.ManagerItemBinding;
import app.databinding.ItemDividerBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.MeetingItemBinding;
import app.databinding.IconRowBindingImpl;
import app.databinding.TitleTextBinding;
import app.databinding.HomeHeaderBinding;
import app.databinding.ContentBinding;
import app.databinding.GridTextBinding;
import app.databinding.ContentItemBinding;
import app.databinding.EaseImageTextBinding;
import app.databinding.RoomInfoBinding;
import app.databinding.ProfileDetailBinding3;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ItemProfileBinding;
import app.databinding.DetailPanelBindingImpl;
import app.databinding.IconGridBinding;
import app.databinding.AvatarItemBinding5;
import app.databinding.ImageTextBinding5;
import app.databinding.UserItemBinding;
import app.databinding.ExpandTextBinding;
import app.databinding.SingleTextBinding10;
import app.databinding.ProfileItemBinding;
import app.databinding.MyLearningItemBinding;
import app.databinding.CourseOfflineBinding;
import app.databinding.DetailHeaderBinding;
import app.databinding.TextItemBinding;
import app.databinding.ItemPackageBinding;
import app.databinding.BusDetailBindingImpl;
import app.databinding.ItemAvatarBinding2;
import app.databinding.TitleImageBinding;
import app.databinding.CourseOfflineItemBinding2;
import app.databinding.SponsorAudienceBinding;
import app.databinding.SignUpItemBinding2;
import app.databinding.AttendeeBinding2;
import app.databinding.PersonInfoBinding;
import app.databinding.ImageRelativeBinding;
import app.databinding.IconTextBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.OrderItemBinding;
import app.databinding.ItemTextBinding;
import app.databinding.RelativeTextBindingImpl;
import app.databinding.ItemListBinding;
import app.databinding.TwoLabelBinding;
import app.databinding.ImageLabelBinding;
import app.databinding.TitleBarBinding2;
import app.databinding.ImageTextItemBinding3;
import app.databinding.ImageTextBinding8;
import app.databinding.PersonInfoBinding2;
import app.databinding.ImageLinearBinding;
import app.databinding.AvatarHeaderBinding;
import app.databinding.TitleItemBinding;
import app.databinding.RelativeItemBinding;
import app.databinding.ItemIconBinding;
import app.databinding.QuadTextBindingImpl;
import app.databinding.FormEditBinding3;
import app.databinding.SimpleLayoutBinding;
import app.databinding.IconLabelBinding2;
import app.databinding.EmptyLayoutBinding;
import app.databinding.ImageViewBinding;
import app.databinding.RelativeBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.RecyclerHeaderBinding;
import app.databinding.RecyclerHolderBinding;
import app.databinding.SimpleItemBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.ImageTextRowBindingImpl;
import app.databinding.ClickableHeaderBindingImpl;
import app.databinding.ItemActionBinding2;
import app.databinding.ListenerItemBinding2;
import app.databinding.ClickableLabelBinding;
import app.databinding.TextItemBinding2;
import app.databinding.TextRowBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three structures must stay in step: the index table, the seven create methods and LayoutTags. A
 * layout added to the table needs a case in the create method that covers its block of 50, and its
 * tag needs a key in LayoutTags.idsByTag. Without the case, getDataBinder returns null for that
 * layout; without the key, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // layout resource id -> 1-based binding index
  public static final SparseIntArray layoutIndexByResId = new SparseIntArray(311);

  static  {
    // Indices run from 1 to 311 with no gaps and no repeats. getDataBinder depends on this,
    // because it picks a create method from (index - 1) / 50: index 1 lands in block 0 and index
    // 311 in block 6. The initial capacity of 311 matches the number of puts below.
    layoutIndexByResId.put(R.layout.activity_about, 1);
    layoutIndexByResId.put(R.layout.activity_account_logout, 2);
    layoutIndexByResId.put(R.layout.activity_activity_center, 3);
    layoutIndexByResId.put(R.layout.activity_address_info, 4);
    layoutIndexByResId.put(R.layout.activity_address_manager, 5);
    layoutIndexByResId.put(R.layout.activity_admission_ticket, 6);
    layoutIndexByResId.put(R.layout.activity_all_course, 7);
    layoutIndexByResId.put(R.layout.activity_based_on_consulting, 8);
    layoutIndexByResId.put(R.layout.activity_binding_mobile, 9);
    layoutIndexByResId.put(R.layout.activity_buy_times, 10);
    layoutIndexByResId.put(R.layout.activity_car_catalogue, 11);
    layoutIndexByResId.put(R.layout.activity_cash_record, 12);
    layoutIndexByResId.put(R.layout.activity_choose_country, 13);
    layoutIndexByResId.put(R.layout.activity_city_select, 14);
    layoutIndexByResId.put(R.layout.activity_confirm_experts_order, 15);
    layoutIndexByResId.put(R.layout.activity_confirm_gash, 16);
    layoutIndexByResId.put(R.layout.activity_confirm_order, 17);
    layoutIndexByResId.put(R.layout.activity_confirm_order_top, 18);
    layoutIndexByResId.put(R.layout.activity_consult_category, 19);
    layoutIndexByResId.put(R.layout.activity_consultation, 20);
    layoutIndexByResId.put(R.layout.activity_contact_us, 21);
    layoutIndexByResId.put(R.layout.activity_continue_education, 22);
    layoutIndexByResId.put(R.layout.activity_conversation, 23);
    layoutIndexByResId.put(R.layout.activity_draw_bill, 24);
    layoutIndexByResId.put(R.layout.activity_evaluate, 25);
    layoutIndexByResId.put(R.layout.activity_event_details, 26);
    layoutIndexByResId.put(R.layout.activity_examination_detail, 27);
    layoutIndexByResId.put(R.layout.activity_exchange_details, 28);
    layoutIndexByResId.put(R.layout.activity_expert_info, 29);
    layoutIndexByResId.put(R.layout.activity_expert_list, 30);
    layoutIndexByResId.put(R.layout.activity_experts_class_detail, 31);
    layoutIndexByResId.put(R.layout.activity_feedback, 32);
    layoutIndexByResId.put(R.layout.activity_forget_password, 33);
    layoutIndexByResId.put(R.layout.activity_gold_course, 34);
    layoutIndexByResId.put(R.layout.activity_gold_course_detail, 35);
    layoutIndexByResId.put(R.layout.activity_guidence, 36);
    layoutIndexByResId.put(R.layout.activity_history_meeting, 37);
    layoutIndexByResId.put(R.layout.activity_information_details, 38);
    layoutIndexByResId.put(R.layout.activity_information_list, 39);
    layoutIndexByResId.put(R.layout.activity_labor_dispatch, 40);
    layoutIndexByResId.put(R.layout.activity_learning_center, 41);
    layoutIndexByResId.put(R.layout.activity_learning_center_more, 42);
    layoutIndexByResId.put(R.layout.activity_live_course_detail, 43);
    layoutIndexByResId.put(R.layout.activity_live_list, 44);
    layoutIndexByResId.put(R.layout.activity_live_meeting_room, 45);
    layoutIndexByResId.put(R.layout.activity_live_meeting_room_open, 46);
    layoutIndexByResId.put(R.layout.activity_login, 47);
    layoutIndexByResId.put(R.layout.activity_main, 48);
    layoutIndexByResId.put(R.layout.activity_meeting, 49);
    // Index 50 is the last one createActivityBinding serves, since (50 - 1) / 50 = 0.
    layoutIndexByResId.put(R.layout.activity_meeting_over, 50);
    // Index 51 opens block 1, since (51 - 1) / 50 = 1; it and the 49 entries after it go to
    // createMemberBinding.
    layoutIndexByResId.put(R.layout.activity_member_center, 51);
    layoutIndexByResId.put(R.layout.activity_member_details, 52);
    layoutIndexByResId.put(R.layout.activity_member_information, 53);
    layoutIndexByResId.put(R.layout.activity_member_interests, 54);
    layoutIndexByResId.put(R.layout.activity_member_order, 55);
    layoutIndexByResId.put(R.layout.activity_message_board, 56);
    layoutIndexByResId.put(R.layout.activity_message_publish, 57);
    layoutIndexByResId.put(R.layout.activity_msg_notify_list, 58);
    layoutIndexByResId.put(R.layout.activity_music_play, 59);
    layoutIndexByResId.put(R.layout.activity_my_collection, 60);
    layoutIndexByResId.put(R.layout.activity_my_course, 61);
    layoutIndexByResId.put(R.layout.activity_my_download, 62);
    layoutIndexByResId.put(R.layout.activity_my_info, 63);
    layoutIndexByResId.put(R.layout.activity_my_learning, 64);
    layoutIndexByResId.put(R.layout.activity_my_offline_course, 65);
    layoutIndexByResId.put(R.layout.activity_my_offline_course_details, 66);
    layoutIndexByResId.put(R.layout.activity_my_order, 67);
    layoutIndexByResId.put(R.layout.activity_my_order_details, 68);
    layoutIndexByResId.put(R.layout.activity_my_share, 69);
    layoutIndexByResId.put(R.layout.activity_my_wallet, 70);
    layoutIndexByResId.put(R.layout.activity_news_early_car, 71);
    layoutIndexByResId.put(R.layout.activity_notice_details, 72);
    layoutIndexByResId.put(R.layout.activity_notice_list, 73);
    layoutIndexByResId.put(R.layout.activity_offline_course, 74);
    layoutIndexByResId.put(R.layout.activity_offline_course_details, 75);
    layoutIndexByResId.put(R.layout.activity_offline_payment, 76);
    layoutIndexByResId.put(R.layout.activity_online_course_detail, 77);
    layoutIndexByResId.put(R.layout.activity_paid_order_details, 78);
    layoutIndexByResId.put(R.layout.activity_pay_audit, 79);
    layoutIndexByResId.put(R.layout.activity_policy_query, 80);
    layoutIndexByResId.put(R.layout.activity_print_result, 81);
    layoutIndexByResId.put(R.layout.activity_protocol, 82);
    layoutIndexByResId.put(R.layout.activity_publish_recruit, 83);
    layoutIndexByResId.put(R.layout.activity_question, 84);
    layoutIndexByResId.put(R.layout.activity_recharge_record, 85);
    layoutIndexByResId.put(R.layout.activity_recruit, 86);
    layoutIndexByResId.put(R.layout.activity_recruit_detail, 87);
    layoutIndexByResId.put(R.layout.activity_recruit_my_publish, 88);
    layoutIndexByResId.put(R.layout.activity_register, 89);
    layoutIndexByResId.put(R.layout.activity_registration, 90);
    layoutIndexByResId.put(R.layout.activity_resume_detail, 91);
    layoutIndexByResId.put(R.layout.activity_resume_edit, 92);
    layoutIndexByResId.put(R.layout.activity_scan_code, 93);
    layoutIndexByResId.put(R.layout.activity_search, 94);
    layoutIndexByResId.put(R.layout.activity_search_course, 95);
    layoutIndexByResId.put(R.layout.activity_send_information, 96);
    layoutIndexByResId.put(R.layout.activity_send_information_success, 97);
    layoutIndexByResId.put(R.layout.activity_set, 98);
    layoutIndexByResId.put(R.layout.activity_show_file, 99);
    // Index 100 closes block 1: 99 / 50 = 1.
    layoutIndexByResId.put(R.layout.activity_sign_in, 100);
    // Index 101 opens block 2, which createSoftwareDialogBinding serves, since 100 / 50 = 2.
    layoutIndexByResId.put(R.layout.activity_software_pruduct, 101);
    layoutIndexByResId.put(R.layout.activity_software_pruduct_detail, 102);
    layoutIndexByResId.put(R.layout.activity_splash, 103);
    layoutIndexByResId.put(R.layout.activity_title_shop_guide, 104);
    layoutIndexByResId.put(R.layout.activity_update_nickname, 105);
    layoutIndexByResId.put(R.layout.activity_update_pwd, 106);
    layoutIndexByResId.put(R.layout.activity_user_watch_studio, 107);
    layoutIndexByResId.put(R.layout.activity_web_bot_details, 108);
    layoutIndexByResId.put(R.layout.activity_web_view, 109);
    // Blocks follow position in this list, not the name prefix. bottom_no_more_layout at 110 falls
    // in block 2, next to the dialog layouts.
    layoutIndexByResId.put(R.layout.bottom_no_more_layout, 110);
    layoutIndexByResId.put(R.layout.customize_show_date_layout, 111);
    layoutIndexByResId.put(R.layout.device_list, 112);
    layoutIndexByResId.put(R.layout.device_name, 113);
    layoutIndexByResId.put(R.layout.dialog_audience, 114);
    layoutIndexByResId.put(R.layout.dialog_buy_times, 115);
    layoutIndexByResId.put(R.layout.dialog_buy_vip_or_times, 116);
    layoutIndexByResId.put(R.layout.dialog_choose_adviser, 117);
    layoutIndexByResId.put(R.layout.dialog_choose_city, 118);
    layoutIndexByResId.put(R.layout.dialog_choose_city_area, 119);
    layoutIndexByResId.put(R.layout.dialog_choose_timer, 120);
    layoutIndexByResId.put(R.layout.dialog_confirm, 121);
    layoutIndexByResId.put(R.layout.dialog_consult_info, 122);
    layoutIndexByResId.put(R.layout.dialog_create_meeting_timer, 123);
    layoutIndexByResId.put(R.layout.dialog_details, 124);
    layoutIndexByResId.put(R.layout.dialog_download_image, 125);
    layoutIndexByResId.put(R.layout.dialog_filter_type, 126);
    layoutIndexByResId.put(R.layout.dialog_gift_list, 127);
    layoutIndexByResId.put(R.layout.dialog_home_bulletin, 128);
    layoutIndexByResId.put(R.layout.dialog_invite_livemeeting_room, 129);
    layoutIndexByResId.put(R.layout.dialog_invite_meeting, 130);
    layoutIndexByResId.put(R.layout.dialog_join_meeting, 131);
    layoutIndexByResId.put(R.layout.dialog_lecturer_info, 132);
    layoutIndexByResId.put(R.layout.dialog_lianmai_interaction, 133);
    layoutIndexByResId.put(R.layout.dialog_live_tips, 134);
    layoutIndexByResId.put(R.layout.dialog_member_benefits, 135);
    layoutIndexByResId.put(R.layout.dialog_message, 136);
    layoutIndexByResId.put(R.layout.dialog_news_car_introduction, 137);
    layoutIndexByResId.put(R.layout.dialog_offline_course_sign_up, 138);
    layoutIndexByResId.put(R.layout.dialog_pay_mode, 139);
    layoutIndexByResId.put(R.layout.dialog_pay_mode1, 140);
    layoutIndexByResId.put(R.layout.dialog_pay_ranking, 141);
    layoutIndexByResId.put(R.layout.dialog_privacy_policy, 142);
    layoutIndexByResId.put(R.layout.dialog_recruit_filter_type, 143);
    layoutIndexByResId.put(R.layout.dialog_recruit_filter_type_new, 144);
    layoutIndexByResId.put(R.layout.dialog_recruit_tag, 145);
    layoutIndexByResId.put(R.layout.dialog_set_model, 146);
    layoutIndexByResId.put(R.layout.dialog_sex, 147);
    layoutIndexByResId.put(R.layout.dialog_share, 148);
    layoutIndexByResId.put(R.layout.dialog_share_goods, 149);
    // Index 150 closes block 2: 149 / 50 = 2.
    layoutIndexByResId.put(R.layout.dialog_sign_in_calender, 150);
    // Index 151 opens block 3, so this dialog layout is built by createFragmentBinding even though
    // its name starts with dialog_.
    layoutIndexByResId.put(R.layout.dialog_sign_up_person_layout, 151);
    layoutIndexByResId.put(R.layout.dialog_submit_result, 152);
    layoutIndexByResId.put(R.layout.dialog_tel_service, 153);
    // The first fragment layout is at 154, so block 3 holds three dialog layouts ahead of the
    // fragments.
    layoutIndexByResId.put(R.layout.fragment_cash_course, 154);
    layoutIndexByResId.put(R.layout.fragment_consultation, 155);
    layoutIndexByResId.put(R.layout.fragment_course, 156);
    layoutIndexByResId.put(R.layout.fragment_course_chat, 157);
    layoutIndexByResId.put(R.layout.fragment_course_list, 158);
    layoutIndexByResId.put(R.layout.fragment_edu_study_data, 159);
    layoutIndexByResId.put(R.layout.fragment_edu_study_direcotry, 160);
    layoutIndexByResId.put(R.layout.fragment_edu_study_introduce, 161);
    layoutIndexByResId.put(R.layout.fragment_education_child_info, 162);
    layoutIndexByResId.put(R.layout.fragment_education_chile_course, 163);
    layoutIndexByResId.put(R.layout.fragment_education_examination_study, 164);
    layoutIndexByResId.put(R.layout.fragment_education_filings_study, 165);
    layoutIndexByResId.put(R.layout.fragment_education_online_study, 166);
    layoutIndexByResId.put(R.layout.fragment_gift_list, 167);
    layoutIndexByResId.put(R.layout.fragment_gold_course, 168);
    layoutIndexByResId.put(R.layout.fragment_gold_course_child, 169);
    layoutIndexByResId.put(R.layout.fragment_gold_course_comments, 170);
    layoutIndexByResId.put(R.layout.fragment_home, 171);
    layoutIndexByResId.put(R.layout.fragment_individual_member, 172);
    layoutIndexByResId.put(R.layout.fragment_information, 173);
    layoutIndexByResId.put(R.layout.fragment_job_wanted, 174);
    layoutIndexByResId.put(R.layout.fragment_learning_center, 175);
    layoutIndexByResId.put(R.layout.fragment_live_child, 176);
    layoutIndexByResId.put(R.layout.fragment_live_experts, 177);
    layoutIndexByResId.put(R.layout.fragment_live_list, 178);
    layoutIndexByResId.put(R.layout.fragment_live_trailer, 179);
    layoutIndexByResId.put(R.layout.fragment_mine, 180);
    layoutIndexByResId.put(R.layout.fragment_my_collection, 181);
    layoutIndexByResId.put(R.layout.fragment_my_course, 182);
    layoutIndexByResId.put(R.layout.fragment_my_download, 183);
    layoutIndexByResId.put(R.layout.fragment_my_order, 184);
    layoutIndexByResId.put(R.layout.fragment_my_share, 185);
    layoutIndexByResId.put(R.layout.fragment_news_early_car, 186);
    layoutIndexByResId.put(R.layout.fragment_offline_course, 187);
    layoutIndexByResId.put(R.layout.fragment_policy_query, 188);
    layoutIndexByResId.put(R.layout.fragment_recruit, 189);
    layoutIndexByResId.put(R.layout.fragment_study, 190);
    layoutIndexByResId.put(R.layout.fragment_title_shop_guide, 191);
    layoutIndexByResId.put(R.layout.fragment_unit_member, 192);
    // item_address_manager at 193 is still in block 3 (192 / 50 = 3), so the first item layouts
    // are built by createFragmentBinding.
    layoutIndexByResId.put(R.layout.item_address_manager, 193);
    layoutIndexByResId.put(R.layout.item_admission_ticket, 194);
    layoutIndexByResId.put(R.layout.item_audience, 195);
    layoutIndexByResId.put(R.layout.item_buy_times_options, 196);
    layoutIndexByResId.put(R.layout.item_buy_vip_unit_options, 197);
    layoutIndexByResId.put(R.layout.item_cash_course_list, 198);
    layoutIndexByResId.put(R.layout.item_cash_gift_list, 199);
    // Index 200 closes block 3: 199 / 50 = 3.
    layoutIndexByResId.put(R.layout.item_cash_record_list, 200);
    // Index 201 opens block 4, which createItemBinding serves.
    layoutIndexByResId.put(R.layout.item_chat_room, 201);
    layoutIndexByResId.put(R.layout.item_chat_room_open, 202);
    layoutIndexByResId.put(R.layout.item_choose_adviser_layout, 203);
    layoutIndexByResId.put(R.layout.item_city_choose, 204);
    layoutIndexByResId.put(R.layout.item_city_choose_layout, 205);
    layoutIndexByResId.put(R.layout.item_collect_activity_layout, 206);
    layoutIndexByResId.put(R.layout.item_collect_course_layout, 207);
    layoutIndexByResId.put(R.layout.item_collect_lecturer_layout, 208);
    layoutIndexByResId.put(R.layout.item_collect_news_layout, 209);
    layoutIndexByResId.put(R.layout.item_common_classify, 210);
    layoutIndexByResId.put(R.layout.item_cotinue_education_tab, 211);
    layoutIndexByResId.put(R.layout.item_country_layout, 212);
    layoutIndexByResId.put(R.layout.item_course_classify, 213);
    layoutIndexByResId.put(R.layout.item_course_classify_two, 214);
    layoutIndexByResId.put(R.layout.item_course_classify_two_horizonal, 215);
    layoutIndexByResId.put(R.layout.item_course_course_layout, 216);
    layoutIndexByResId.put(R.layout.item_course_lecturer_layout, 217);
    layoutIndexByResId.put(R.layout.item_course_list, 218);
    layoutIndexByResId.put(R.layout.item_course_live_layout, 219);
    layoutIndexByResId.put(R.layout.item_download_course_layout, 220);
    layoutIndexByResId.put(R.layout.item_download_lecturer_layout, 221);
    layoutIndexByResId.put(R.layout.item_eduaction_course_kind_horizonal, 222);
    layoutIndexByResId.put(R.layout.item_education_course_list, 223);
    layoutIndexByResId.put(R.layout.item_education_examination_list, 224);
    layoutIndexByResId.put(R.layout.item_education_filings_list, 225);
    layoutIndexByResId.put(R.layout.item_education_online_list, 226);
    layoutIndexByResId.put(R.layout.item_exam_answer, 227);
    layoutIndexByResId.put(R.layout.item_exam_question, 228);
    layoutIndexByResId.put(R.layout.item_exam_question_show_answer, 229);
    layoutIndexByResId.put(R.layout.item_expert_list, 230);
    layoutIndexByResId.put(R.layout.item_feed_back_img_layout, 231);
    layoutIndexByResId.put(R.layout.item_filter_type_dialog, 232);
    layoutIndexByResId.put(R.layout.item_gift_list, 233);
    layoutIndexByResId.put(R.layout.item_gold_course_chat_list, 234);
    layoutIndexByResId.put(R.layout.item_gold_course_comments_child_list, 235);
    layoutIndexByResId.put(R.layout.item_gold_course_comments_list, 236);
    layoutIndexByResId.put(R.layout.item_gold_course_data_list, 237);
    layoutIndexByResId.put(R.layout.item_gold_course_directory_list, 238);
    layoutIndexByResId.put(R.layout.item_gold_course_list, 239);
    layoutIndexByResId.put(R.layout.item_gold_course_tab, 240);
    layoutIndexByResId.put(R.layout.item_head_course_introduction, 241);
    layoutIndexByResId.put(R.layout.item_history_meeting_layout, 242);
    layoutIndexByResId.put(R.layout.item_home_grids, 243);
    layoutIndexByResId.put(R.layout.item_information_comment_child_layout, 244);
    layoutIndexByResId.put(R.layout.item_information_comment_layout, 245);
    layoutIndexByResId.put(R.layout.item_information_layout, 246);
    layoutIndexByResId.put(R.layout.item_job_wanted, 247);
    layoutIndexByResId.put(R.layout.item_learning_center_list, 248);
    layoutIndexByResId.put(R.layout.item_learning_center_more_list, 249);
    // Index 250 closes block 4: 249 / 50 = 4.
    layoutIndexByResId.put(R.layout.item_live_course_home, 250);
    // Index 251 opens block 5, so the item layouts from here on go to createLayoutBinding.
    layoutIndexByResId.put(R.layout.item_live_course_list, 251);
    layoutIndexByResId.put(R.layout.item_live_course_trailer, 252);
    layoutIndexByResId.put(R.layout.item_live_course_trailer_home, 253);
    layoutIndexByResId.put(R.layout.item_live_experts, 254);
    layoutIndexByResId.put(R.layout.item_live_room_person, 255);
    layoutIndexByResId.put(R.layout.item_live_top_rinking, 256);
    layoutIndexByResId.put(R.layout.item_meeting_layout, 257);
    layoutIndexByResId.put(R.layout.item_message_board, 258);
    layoutIndexByResId.put(R.layout.item_message_board_comments_list, 259);
    layoutIndexByResId.put(R.layout.item_money_desc, 260);
    layoutIndexByResId.put(R.layout.item_msg_notify_list, 261);
    layoutIndexByResId.put(R.layout.item_my_learning_layout, 262);
    layoutIndexByResId.put(R.layout.item_my_offline_course_layout, 263);
    layoutIndexByResId.put(R.layout.item_my_order_layout, 264);
    layoutIndexByResId.put(R.layout.item_my_order_participant, 265);
    layoutIndexByResId.put(R.layout.item_my_wallet_layout, 266);
    layoutIndexByResId.put(R.layout.item_news_early_bus, 267);
    layoutIndexByResId.put(R.layout.item_news_early_car, 268);
    layoutIndexByResId.put(R.layout.item_notice_list, 269);
    layoutIndexByResId.put(R.layout.item_offline_course_layout, 270);
    layoutIndexByResId.put(R.layout.item_offline_course_sign_up_company_layout, 271);
    layoutIndexByResId.put(R.layout.item_offline_course_sign_up_layout, 272);
    layoutIndexByResId.put(R.layout.item_order_attendee_code_layout, 273);
    layoutIndexByResId.put(R.layout.item_order_attendee_layout, 274);
    layoutIndexByResId.put(R.layout.item_pay_list, 275);
    layoutIndexByResId.put(R.layout.item_pay_rank, 276);
    layoutIndexByResId.put(R.layout.item_policy_rule_list, 277);
    layoutIndexByResId.put(R.layout.item_question, 278);
    layoutIndexByResId.put(R.layout.item_recent_location, 279);
    layoutIndexByResId.put(R.layout.item_recharge_record_layout, 280);
    layoutIndexByResId.put(R.layout.item_recruit, 281);
    layoutIndexByResId.put(R.layout.item_recruit_details_layout, 282);
    layoutIndexByResId.put(R.layout.item_registration_list, 283);
    layoutIndexByResId.put(R.layout.item_search_tag, 284);
    layoutIndexByResId.put(R.layout.item_share_cancel, 285);
    layoutIndexByResId.put(R.layout.item_sigh_rank, 286);
    layoutIndexByResId.put(R.layout.item_sign_up_person_layout, 287);
    layoutIndexByResId.put(R.layout.item_sign_week, 288);
    layoutIndexByResId.put(R.layout.item_study_course, 289);
    layoutIndexByResId.put(R.layout.item_tag_normal, 290);
    layoutIndexByResId.put(R.layout.item_user_live_gift, 291);
    layoutIndexByResId.put(R.layout.item_user_studio_voice, 292);
    layoutIndexByResId.put(R.layout.item_work_experience, 293);
    layoutIndexByResId.put(R.layout.item_work_experience_edit, 294);
    layoutIndexByResId.put(R.layout.layout_bottom, 295);
    layoutIndexByResId.put(R.layout.layout_empty, 296);
    layoutIndexByResId.put(R.layout.layout_error, 297);
    layoutIndexByResId.put(R.layout.layout_float, 298);
    layoutIndexByResId.put(R.layout.layout_loading, 299);
    // Index 300 closes block 5: 299 / 50 = 5.
    layoutIndexByResId.put(R.layout.marquee_view_layout, 300);
    // Index 301 opens block 6, which createPopupBinding serves. This layout is separate from
    // item_news_early_bus at 267 and has its own tag.
    layoutIndexByResId.put(R.layout.news_early_bus, 301);
    layoutIndexByResId.put(R.layout.popup_change_area, 302);
    layoutIndexByResId.put(R.layout.popup_send_resume_success, 303);
    layoutIndexByResId.put(R.layout.popupwindow_common_black_bg, 304);
    layoutIndexByResId.put(R.layout.popupwindow_continue_education_state, 305);
    layoutIndexByResId.put(R.layout.popupwindow_gold_course, 306);
    layoutIndexByResId.put(R.layout.popupwindow_home_more, 307);
    layoutIndexByResId.put(R.layout.popupwindow_live_meeting_room, 308);
    layoutIndexByResId.put(R.layout.popupwindow_msg_notify_del, 309);
    layoutIndexByResId.put(R.layout.tab_layout, 310);
    // Last entry. Block 6 uses 11 of its 50 slots, so an index 312 added after it would still
    // route to createPopupBinding, since 311 / 50 = 6.
    layoutIndexByResId.put(R.layout.tab_recruitment_layout, 311);
  }

  /**
   * Builds a new list on each call. The list holds the androidx base-adapters mapper first and
   * then the framework module's mapper, both freshly constructed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renlavex.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single root view. An id that is not in the table makes
   * SparseIntArray.get return its default of 0, and the guard below then skips to null. A listed
   * id needs a non-null tag on the view; the index then selects the create method for its block.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main gives 48, and R.layout.tab_recruitment_layout gives 311.
    int localizedLayoutId = layoutIndexByResId.get(layoutId);
    // Zero means the id is absent. No stored index is 0 or negative, so the test separates listed
    // ids from unlisted ones.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so each case compares the same object.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag is a hard failure rather than a null result.
      // This lets callers tell a missing tag apart from an unknown layout, which returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each factory method handles a block of 50 indices
      switch((localizedLayoutId - 1) / 50) {
        // The switch divides with integers: index 48 gives 47 / 50 = 0, so activity_main goes to
        // createActivityBinding.
        case  0: {
          return createActivityBinding(component, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100 land here; for example, 70 gives 69 / 50 = 1.
        case  1: {
          return createMemberBinding(component, view, localizedLayoutId, tag);
        }
        // Indices 101 to 150 land here; for example, 121 gives 120 / 50 = 2.
        case  2: {
          return createSoftwareDialogBinding(component, view, localizedLayoutId, tag);
        }
        // Indices 151 to 200 land here; for example, 171 gives 170 / 50 = 3.
        case  3: {
          return createFragmentBinding(component, view, localizedLayoutId, tag);
        }
        // Indices 201 to 250 land here; for example, 243 gives 242 / 50 = 4.
        case  4: {
          return createItemBinding(component, view, localizedLayoutId, tag);
        }
        // Indices 251 to 300 land here; for example, 296 gives 295 / 50 = 5.
        case  5: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        // Indices 301 to 311 land here. No stored index reaches block 7, so no case is needed
        // beyond this one.
        case  6: {
          return createPopupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout id is not in the table. Every stored index maps to a block from
    // 0 to 6, and each of those blocks returns from its own case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the missing-tag rule is the same as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource id through LayoutTags.idsByTag. A
   * result of 0 means no match, both for a null tag and for an unknown one.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is read.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_main_0" gives R.layout.activity_main. A bare layout name without
    // the "layout/" prefix or the "_0" suffix is not a key and gives null.
    Integer tmpVal = LayoutTags.idsByTag.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to 0
    // here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for indices 1 to 50. Each case accepts exactly one tag, made of "layout/",
   * the layout name and "_0", compared with String.equals. A null or non-String tag therefore
   * fails the match without an exception from the comparison. A mismatch throws
   * IllegalArgumentException naming the layout and appending the received tag. The method is
   * public, so a direct call with a null tag reaches that throw rather than the missing-tag check
   * in getDataBinder.
   */
  public final ViewDataBinding createActivityBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case labels use the absolute index from layoutIndexByResId, not an offset within the block,
    // so they equal the table values exactly.
    switch(localizedLayoutId) {
      // Reached for R.layout.activity_about, stored as 1; (1 - 1) / 50 = 0 routed it to this
      // method.
      case 1: {
        if ("layout/activity_about_0".equals(tag)) {
          return new TopBarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_account_logout. A null tag does not reach this case through
      // getDataBinder, which throws RuntimeException before dispatch.
      case 2: {
        if ("layout/activity_account_logout_0".equals(tag)) {
          return new EditTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_logout is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_activity_center. The match is exact and case-sensitive, so
      // any change to the tag text throws.
      case 3: {
        if ("layout/activity_activity_center_0".equals(tag)) {
          return new MainTabBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_center is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_address_info. LayoutTags maps this same tag back to this
      // layout id, so getLayoutId agrees with this case.
      case 4: {
        if ("layout/activity_address_info_0".equals(tag)) {
          return new EditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_info is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_address_manager. Because equals is called on the literal, a
      // non-String tag fails the match without a cast.
      case 5: {
        if ("layout/activity_address_manager_0".equals(tag)) {
          return new SmartRefreshPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_admission_ticket. On a match, the component and the root
      // view pass unchanged to the binding constructor.
      case 6: {
        if ("layout/activity_admission_ticket_0".equals(tag)) {
          return new RecyclerTopBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admission_ticket is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_all_course. A tag that belongs to another layout, even a
      // valid one, falls through to the throw.
      case 7: {
        if ("layout/activity_all_course_0".equals(tag)) {
          return new PagerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_course is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_based_on_consulting. The exception message names this layout
      // and appends the tag that was received.
      case 8: {
        if ("layout/activity_based_on_consulting_0".equals(tag)) {
          return new WebTopBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_based_on_consulting is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_binding_mobile, stored as 9; 8 / 50 = 0.
      case 9: {
        if ("layout/activity_binding_mobile_0".equals(tag)) {
          return new AccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_mobile is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_buy_times. Each call constructs a new binding object;
      // nothing is cached between calls.
      case 10: {
        if ("layout/activity_buy_times_0".equals(tag)) {
          return new HomeRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_times is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_car_catalogue. The "_0" suffix is part of the expected
      // string, so a tag ending in another digit does not match.
      case 11: {
        if ("layout/activity_car_catalogue_0".equals(tag)) {
          return new RefreshTopBarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_catalogue is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_cash_record, stored as 12; 11 / 50 = 0 keeps it in this
      // block.
      case 12: {
        if ("layout/activity_cash_record_0".equals(tag)) {
          return new TabPagerActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_record is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_choose_country. The expected string is also this layout's
      // key in LayoutTags.idsByTag.
      case 13: {
        if ("layout/activity_choose_country_0".equals(tag)) {
          return new SideBarScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_country is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_city_select. A wrong tag raises IllegalArgumentException
      // here, while a missing tag raises a plain RuntimeException earlier, in getDataBinder.
      case 14: {
        if ("layout/activity_city_select_0".equals(tag)) {
          return new SideBarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_confirm_experts_order. The body either returns or throws, so
      // control never falls into the next case.
      case 15: {
        if ("layout/activity_confirm_experts_order_0".equals(tag)) {
          return new NestedScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_experts_order is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_confirm_gash, stored as 16. No path from this case reaches
      // the final return null.
      case 16: {
        if ("layout/activity_confirm_gash_0".equals(tag)) {
          return new RoomSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_gash is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_confirm_order. Exact equality stops the tag of
      // activity_confirm_order_top, at 18, from matching here despite the shared prefix.
      case 17: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new DetailInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_confirm_order_top. Its tag differs from index 17's only by
      // "_top", and each case accepts only its own tag.
      case 18: {
        if ("layout/activity_confirm_order_top_0".equals(tag)) {
          return new ContentScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order_top is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_consult_category, stored as 19; 18 / 50 = 0.
      case 19: {
        if ("layout/activity_consult_category_0".equals(tag)) {
          return new HomeBannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consult_category is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_consultation. A view from a different layout passed with
      // this layoutId fails the tag test and throws.
      case 20: {
        if ("layout/activity_consultation_0".equals(tag)) {
          return new FrameContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_contact_us. The expected tag and the LayoutTags key are the
      // same text, so renaming one means renaming the other.
      case 21: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ThreeTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_continue_education. The received tag is added to the message
      // in its string form.
      case 22: {
        if ("layout/activity_continue_education_0".equals(tag)) {
          return new ViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_continue_education is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_conversation, the 23rd of the 50 slots in this block.
      case 23: {
        if ("layout/activity_conversation_0".equals(tag)) {
          return new FrameTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_draw_bill. The component argument is not checked here; it is
      // handed to the constructor as given.
      case 24: {
        if ("layout/activity_draw_bill_0".equals(tag)) {
          return new MineDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_bill is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_evaluate, stored as 25; 24 / 50 = 0.
      case 25: {
        if ("layout/activity_evaluate_0".equals(tag)) {
          return new RatingEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_event_details. The tag is checked on every call, so a view
      // whose tag was changed after inflation fails here.
      case 26: {
        if ("layout/activity_event_details_0".equals(tag)) {
          return new ProfileCardScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_details is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_examination_detail. One tag maps to one binding class; no
      // alternative tag is accepted.
      case 27: {
        if ("layout/activity_examination_detail_0".equals(tag)) {
          return new TopBarScrollBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examination_detail is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_exchange_details. Through LayoutTags, a caller can go from
      // this tag back to the layout id that selects this case.
      case 28: {
        if ("layout/activity_exchange_details_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_details is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_expert_info. Its neighbour activity_expert_list, at 30, has
      // a different tag, so neither case accepts the other's view.
      case 29: {
        if ("layout/activity_expert_info_0".equals(tag)) {
          return new RelativeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_info is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_expert_list, stored as 30; 29 / 50 = 0.
      case 30: {
        if ("layout/activity_expert_list_0".equals(tag)) {
          return new SearchPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_experts_class_detail. The exception is not caught in this
      // class, so it reaches the caller of getDataBinder.
      case 31: {
        if ("layout/activity_experts_class_detail_0".equals(tag)) {
          return new VideoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_experts_class_detail is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_feedback, stored as 32. Only its own tag builds a binding.
      case 32: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new EditTopBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_forget_password. A matching tag builds the binding with the
      // component that was passed in.
      case 33: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new BindPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_gold_course. The tag of activity_gold_course_detail, at 35,
      // extends this one and is rejected here by exact equality.
      case 34: {
        if ("layout/activity_gold_course_0".equals(tag)) {
          return new HomeTabBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_course is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_gold_course_detail. Only the tag with "_detail" before "_0"
      // matches.
      case 35: {
        if ("layout/activity_gold_course_detail_0".equals(tag)) {
          return new VideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_course_detail is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_guidence. The tag literal must keep the layout name's
      // spelling for the match to succeed.
      case 36: {
        if ("layout/activity_guidence_0".equals(tag)) {
          return new GuidePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guidence is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_history_meeting, stored as 37; 36 / 50 = 0.
      case 37: {
        if ("layout/activity_history_meeting_0".equals(tag)) {
          return new RefreshListBinding22(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_meeting is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_information_details. Its sibling activity_information_list,
      // at 39, has a separate tag and a separate class.
      case 38: {
        if ("layout/activity_information_details_0".equals(tag)) {
          return new ArticleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_details is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_information_list. An unmatched tag throws before any binding
      // is constructed.
      case 39: {
        if ("layout/activity_information_list_0".equals(tag)) {
          return new TabPagerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_labor_dispatch. The constructor receives the same view whose
      // tag was just checked.
      case 40: {
        if ("layout/activity_labor_dispatch_0".equals(tag)) {
          return new EaseImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_labor_dispatch is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_learning_center. Exact equality keeps out the tag of
      // activity_learning_center_more, at 42.
      case 41: {
        if ("layout/activity_learning_center_0".equals(tag)) {
          return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learning_center is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_learning_center_more. It matches only when "_more" is in the
      // tag.
      case 42: {
        if ("layout/activity_learning_center_more_0".equals(tag)) {
          return new EditRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learning_center_more is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_live_course_detail, stored as 43; 42 / 50 = 0.
      case 43: {
        if ("layout/activity_live_course_detail_0".equals(tag)) {
          return new ProfileFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_course_detail is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_live_list. A failure message names activity_live_list, so a
      // log points at the layout rather than at the binding class.
      case 44: {
        if ("layout/activity_live_list_0".equals(tag)) {
          return new ViewPagerPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_live_meeting_room. The "_open" variant at 46 has its own tag
      // and is rejected here.
      case 45: {
        if ("layout/activity_live_meeting_room_0".equals(tag)) {
          return new UserTrackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_meeting_room is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_live_meeting_room_open, stored as 46; 45 / 50 = 0.
      case 46: {
        if ("layout/activity_live_meeting_room_open_0".equals(tag)) {
          return new RecyclerPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_meeting_room_open is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_login. The tag must match the literal exactly, including the
      // "layout/" prefix.
      case 47: {
        if ("layout/activity_login_0".equals(tag)) {
          return new RegisterFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_main, stored as 48; 47 / 50 = 0 routed it here.
      case 48: {
        if ("layout/activity_main_0".equals(tag)) {
          return new BottomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_meeting. Exact matching keeps it apart from
      // activity_meeting_over at 50.
      case 49: {
        if ("layout/activity_meeting_0".equals(tag)) {
          return new RefreshListBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_meeting_over. Since 49 / 50 = 0 but 50 / 50 = 1, index 50 is
      // the last one this method serves.
      case 50: {
        if ("layout/activity_meeting_over_0".equals(tag)) {
          return new TopBarInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_over is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 1 to 50. getDataBinder's block routing never passes one,
    // so this null can come only from a direct call.
    return null;
  }

  /**
   * Covers indices 51 to 100, the block where (index - 1) / 50 = 1, from activity_member_center to
   * activity_sign_in. The contract is the same as createActivityBinding: one accepted tag per
   * index, a new binding on a match, and an IllegalArgumentException naming the layout otherwise.
   * Example: activity_my_wallet is stored as 70, and 69 / 50 = 1, so getDataBinder calls this
   * method with 70.
   */
  public final ViewDataBinding createMemberBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels start at 51, not 1, because they are the absolute indices from
    // layoutIndexByResId.
    switch(localizedLayoutId) {
      // Reached for R.layout.activity_member_center, stored as 51, the first index where (index -
      // 1) / 50 = 1.
      case 51: {
        if ("layout/activity_member_center_0".equals(tag)) {
          return new BannerWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_member_details. A wrong tag throws IllegalArgumentException
      // naming this layout.
      case 52: {
        if ("layout/activity_member_details_0".equals(tag)) {
          return new TopBarFormScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_details is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_member_information. LayoutTags holds this same tag as the
      // key for this layout id.
      case 53: {
        if ("layout/activity_member_information_0".equals(tag)) {
          return new ViewPagerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_information is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_member_interests. A non-String tag simply fails the equals
      // test.
      case 54: {
        if ("layout/activity_member_interests_0".equals(tag)) {
          return new TitleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_interests is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_member_order, stored as 55; 54 / 50 = 1.
      case 55: {
        if ("layout/activity_member_order_0".equals(tag)) {
          return new TopBarFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_order is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_message_board. On a match, the binding is built from the
      // component and view passed down from getDataBinder.
      case 56: {
        if ("layout/activity_message_board_0".equals(tag)) {
          return new RefreshListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_board is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_message_publish. The body returns or throws and never falls
      // through to the next case.
      case 57: {
        if ("layout/activity_message_publish_0".equals(tag)) {
          return new EditFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_publish is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_msg_notify_list. The expected string ends in "_0", and a tag
      // must carry that suffix too.
      case 58: {
        if ("layout/activity_msg_notify_list_0".equals(tag)) {
          return new TabViewPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_notify_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_music_play, stored as 59; 58 / 50 = 1.
      case 59: {
        if ("layout/activity_music_play_0".equals(tag)) {
          return new PlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_play is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_my_collection. The exception message appends the received
      // tag after "Received: ".
      case 60: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          return new TabPagerBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_my_course. Each call constructs a new binding; no instance
      // is reused.
      case 61: {
        if ("layout/activity_my_course_0".equals(tag)) {
          return new TabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_my_download. A tag meant for another listed layout still
      // fails here.
      case 62: {
        if ("layout/activity_my_download_0".equals(tag)) {
          return new TabPagerBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_download is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_my_info, stored as 63; 62 / 50 = 1.
      case 63: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new EnterGridBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_my_learning. getLayoutId given this case's tag returns
      // R.layout.activity_my_learning.
      case 64: {
        if ("layout/activity_my_learning_0".equals(tag)) {
          return new RefreshListBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_learning is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_my_offline_course. Exact equality rejects the "_details"
      // variant stored at 66.
      case 65: {
        if ("layout/activity_my_offline_course_0".equals(tag)) {
          return new RefreshRecyclerBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_offline_course is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_my_offline_course_details. The tag must include "_details"
      // before "_0".
      case 66: {
        if ("layout/activity_my_offline_course_details_0".equals(tag)) {
          return new TitleImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_offline_course_details is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_my_order. The tag of activity_my_order_details, at 68, does
      // not match here.
      case 67: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new TabViewPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_my_order_details, stored as 68; 67 / 50 = 1.
      case 68: {
        if ("layout/activity_my_order_details_0".equals(tag)) {
          return new OrderListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order_details is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_my_share. An unmatched tag throws before any object is
      // built.
      case 69: {
        if ("layout/activity_my_share_0".equals(tag)) {
          return new TabPagerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_share is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_my_wallet, stored as 70; this is the worked example in the
      // method comment.
      case 70: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ProfileBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_news_early_car. Its tag is distinct from
      // fragment_news_early_car's, which createFragmentBinding checks at 186.
      case 71: {
        if ("layout/activity_news_early_car_0".equals(tag)) {
          return new ShadowTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_early_car is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_notice_details. Exact equality separates it from
      // activity_notice_list at 73.
      case 72: {
        if ("layout/activity_notice_details_0".equals(tag)) {
          return new WebPageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_details is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_notice_list, stored as 73; 72 / 50 = 1.
      case 73: {
        if ("layout/activity_notice_list_0".equals(tag)) {
          return new RefreshTopBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_offline_course. The "_details" variant at 75 is rejected
      // here.
      case 74: {
        if ("layout/activity_offline_course_0".equals(tag)) {
          return new TabTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_course is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_offline_course_details. Only the full tag including
      // "_details" matches.
      case 75: {
        if ("layout/activity_offline_course_details_0".equals(tag)) {
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_course_details is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_offline_payment. A wrong tag raises IllegalArgumentException
      // with this layout's name in the message.
      case 76: {
        if ("layout/activity_offline_payment_0".equals(tag)) {
          return new ActivityInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_payment is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_online_course_detail, stored as 77; 76 / 50 = 1.
      case 77: {
        if ("layout/activity_online_course_detail_0".equals(tag)) {
          return new VideoDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_course_detail is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_paid_order_details. The tag and the LayoutTags key are the
      // same text.
      case 78: {
        if ("layout/activity_paid_order_details_0".equals(tag)) {
          return new ItemTwoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paid_order_details is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_pay_audit. Comparing the literal with equals makes a null
      // tag from a direct call fail the match instead of throwing NullPointerException.
      case 79: {
        if ("layout/activity_pay_audit_0".equals(tag)) {
          return new TopBarTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_audit is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_policy_query. Its tag differs from fragment_policy_query's,
      // which is checked at 188.
      case 80: {
        if ("layout/activity_policy_query_0".equals(tag)) {
          return new RelativeTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy_query is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_print_result, stored as 81; 80 / 50 = 1.
      case 81: {
        if ("layout/activity_print_result_0".equals(tag)) {
          return new TopBarConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_result is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_protocol. The constructor gets the very view whose tag
      // passed the check.
      case 82: {
        if ("layout/activity_protocol_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_publish_recruit. The case body has no fall-through.
      case 83: {
        if ("layout/activity_publish_recruit_0".equals(tag)) {
          return new DetailFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_recruit is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_question. Its tag differs from item_question's, which is
      // checked at 278.
      case 84: {
        if ("layout/activity_question_0".equals(tag)) {
          return new SmartRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_recharge_record, stored as 85; 84 / 50 = 1.
      case 85: {
        if ("layout/activity_recharge_record_0".equals(tag)) {
          return new RefreshListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_recruit. Exact equality rejects the tags of
      // activity_recruit_detail and activity_recruit_my_publish.
      case 86: {
        if ("layout/activity_recruit_0".equals(tag)) {
          return new AppBarViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruit is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_recruit_detail. Only the "_detail" tag matches.
      case 87: {
        if ("layout/activity_recruit_detail_0".equals(tag)) {
          return new SettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruit_detail is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_recruit_my_publish. A mismatch reports this layout name
      // together with the received tag.
      case 88: {
        if ("layout/activity_recruit_my_publish_0".equals(tag)) {
          return new LoadingListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruit_my_publish is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_register, stored as 89. Its tag is distinct from
      // activity_registration's at 90.
      case 89: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityBindPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_registration; 89 / 50 = 1.
      case 90: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new RecyclerPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_resume_detail. Its sibling activity_resume_edit, at 92, uses
      // a different tag.
      case 91: {
        if ("layout/activity_resume_detail_0".equals(tag)) {
          return new ProfileScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_detail is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_resume_edit. A non-matching tag throws.
      case 92: {
        if ("layout/activity_resume_edit_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_edit is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_scan_code, stored as 93; 92 / 50 = 1.
      case 93: {
        if ("layout/activity_scan_code_0".equals(tag)) {
          return new ClickImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_search. The tag of activity_search_course, at 95, is
      // rejected here.
      case 94: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ScrollFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_search_course. It matches only with "_course" in the tag.
      case 95: {
        if ("layout/activity_search_course_0".equals(tag)) {
          return new SearchListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_course is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_send_information. The "_success" variant at 97 fails this
      // test.
      case 96: {
        if ("layout/activity_send_information_0".equals(tag)) {
          return new WebViewPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_information is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_send_information_success, stored as 97; 96 / 50 = 1.
      case 97: {
        if ("layout/activity_send_information_success_0".equals(tag)) {
          return new TopBarImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_information_success is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_set. Its short tag still has to match in full, prefix and
      // suffix included.
      case 98: {
        if ("layout/activity_set_0".equals(tag)) {
          return new EnterFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_show_file. On a match, the binding receives the component
      // unchanged.
      case 99: {
        if ("layout/activity_show_file_0".equals(tag)) {
          return new TopBarLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_file is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_sign_in. Since 99 / 50 = 1, index 100 is the last one this
      // method serves.
      case 100: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
    }
    // Returns null only for an index outside 51 to 100, which getDataBinder never sends here.
    return null;
  }

  /**
   * Covers indices 101 to 150, block 2. The block mixes the last activity layouts, a few
   * standalone layouts such as bottom_no_more_layout and device_list, and most dialog layouts,
   * because grouping follows position in the table, not the name prefix. Example: dialog_confirm
   * is 121, and 120 / 50 = 2. The tag contract is the same as in the other create methods.
   */
  public final ViewDataBinding createSoftwareDialogBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The labels here run from 101 to 150, matching the table values.
    switch(localizedLayoutId) {
      // Reached for R.layout.activity_software_pruduct, stored as 101, the first index where
      // (index - 1) / 50 = 2.
      case 101: {
        if ("layout/activity_software_pruduct_0".equals(tag)) {
          return new ProfileTabBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_software_pruduct is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_software_pruduct_detail. The shorter tag at 101 does not
      // match here.
      case 102: {
        if ("layout/activity_software_pruduct_detail_0".equals(tag)) {
          return new ActivityTopBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_software_pruduct_detail is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_splash. A wrong tag throws IllegalArgumentException naming
      // activity_splash.
      case 103: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ProfileItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_title_shop_guide. Its tag differs from
      // fragment_title_shop_guide's, which is checked at 191.
      case 104: {
        if ("layout/activity_title_shop_guide_0".equals(tag)) {
          return new TabPagerBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_title_shop_guide is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_update_nickname, stored as 105; 104 / 50 = 2.
      case 105: {
        if ("layout/activity_update_nickname_0".equals(tag)) {
          return new EditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_nickname is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_update_pwd. LayoutTags maps its tag back to this layout id.
      case 106: {
        if ("layout/activity_update_pwd_0".equals(tag)) {
          return new CountdownFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_user_watch_studio. Each call constructs a new binding.
      case 107: {
        if ("layout/activity_user_watch_studio_0".equals(tag)) {
          return new PlayerProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_watch_studio is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_web_bot_details. Exact equality keeps activity_web_view's
      // tag out.
      case 108: {
        if ("layout/activity_web_bot_details_0".equals(tag)) {
          return new WebDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_bot_details is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_web_view, the last activity layout in the table; 108 / 50 =
      // 2.
      case 109: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new X5WebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Reached for R.layout.bottom_no_more_layout. It is not a dialog layout, but index 110 puts
      // it in this block.
      case 110: {
        if ("layout/bottom_no_more_layout_0".equals(tag)) {
          return new BaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_no_more_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.customize_show_date_layout. The "layout/" prefix of the tag is not
      // the same as the layout_ prefix some names carry.
      case 111: {
        if ("layout/customize_show_date_layout_0".equals(tag)) {
          return new SignCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customize_show_date_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.device_list. A tag from device_name, at 113, is rejected here.
      case 112: {
        if ("layout/device_list_0".equals(tag)) {
          return new RecyclerListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.device_name, stored as 113; 112 / 50 = 2.
      case 113: {
        if ("layout/device_name_0".equals(tag)) {
          return new TextPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_name is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_audience. Its tag is distinct from item_audience's, which is
      // checked at 195.
      case 114: {
        if ("layout/dialog_audience_0".equals(tag)) {
          return new TitleListDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audience is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_buy_times. Exact equality rejects the tag of
      // dialog_buy_vip_or_times at 116.
      case 115: {
        if ("layout/dialog_buy_times_0".equals(tag)) {
          return new DialogConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_times is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_buy_vip_or_times. A mismatch appends the received tag to the
      // message.
      case 116: {
        if ("layout/dialog_buy_vip_or_times_0".equals(tag)) {
          return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_vip_or_times is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_choose_adviser, stored as 117; 116 / 50 = 2.
      case 117: {
        if ("layout/dialog_choose_adviser_0".equals(tag)) {
          return new BottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_adviser is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_choose_city. The "_area" variant at 119 has its own tag and
      // case.
      case 118: {
        if ("layout/dialog_choose_city_0".equals(tag)) {
          return new SideBarListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_city is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_choose_city_area. It matches only with "_area" in the tag.
      case 119: {
        if ("layout/dialog_choose_city_area_0".equals(tag)) {
          return new ContactSideBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_city_area is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_choose_timer. A non-String tag fails the equals test.
      case 120: {
        if ("layout/dialog_choose_timer_0".equals(tag)) {
          return new WheelPickerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_timer is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_confirm, stored as 121; this is the worked example in the
      // method comment.
      case 121: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_consult_info. The body returns or throws.
      case 122: {
        if ("layout/dialog_consult_info_0".equals(tag)) {
          return new EditFieldsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_consult_info is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_create_meeting_timer. A tag for dialog_choose_timer does not
      // match here.
      case 123: {
        if ("layout/dialog_create_meeting_timer_0".equals(tag)) {
          return new LayoutWheelPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_meeting_timer is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_details, stored as 124; 123 / 50 = 2.
      case 124: {
        if ("layout/dialog_details_0".equals(tag)) {
          return new ClickableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_details is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_download_image. On a match, the binding gets the component and
      // root view.
      case 125: {
        if ("layout/dialog_download_image_0".equals(tag)) {
          return new TwoButtonBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_image is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_filter_type. Its tag differs from dialog_recruit_filter_type's
      // at 143 and from item_filter_type_dialog's at 232.
      case 126: {
        if ("layout/dialog_filter_type_0".equals(tag)) {
          return new DialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_type is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_gift_list. Its tag is distinct from fragment_gift_list's and
      // item_gift_list's.
      case 127: {
        if ("layout/dialog_gift_list_0".equals(tag)) {
          return new BannerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_home_bulletin, stored as 128; 127 / 50 = 2.
      case 128: {
        if ("layout/dialog_home_bulletin_0".equals(tag)) {
          return new ItemImageClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_bulletin is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_invite_livemeeting_room. The shorter dialog_invite_meeting tag
      // at 130 is a different string.
      case 129: {
        if ("layout/dialog_invite_livemeeting_room_0".equals(tag)) {
          return new CancelDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_livemeeting_room is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_invite_meeting. A mismatch throws before construction.
      case 130: {
        if ("layout/dialog_invite_meeting_0".equals(tag)) {
          return new ConfirmDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_meeting is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_join_meeting. LayoutTags has this tag as its key.
      case 131: {
        if ("layout/dialog_join_meeting_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_meeting is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_lecturer_info, stored as 132; 131 / 50 = 2.
      case 132: {
        if ("layout/dialog_lecturer_info_0".equals(tag)) {
          return new ManagerNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lecturer_info is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_lianmai_interaction. The tag must repeat the layout name
      // exactly as written.
      case 133: {
        if ("layout/dialog_lianmai_interaction_0".equals(tag)) {
          return new ClickableTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lianmai_interaction is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_live_tips. A wrong tag raises IllegalArgumentException naming
      // this layout.
      case 134: {
        if ("layout/dialog_live_tips_0".equals(tag)) {
          return new SettingsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_tips is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_member_benefits. Each call builds a new binding.
      case 135: {
        if ("layout/dialog_member_benefits_0".equals(tag)) {
          return new WebClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_benefits is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_message, stored as 136; 135 / 50 = 2.
      case 136: {
        if ("layout/dialog_message_0".equals(tag)) {
          return new LayoutMultiWheelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_news_car_introduction. A non-matching tag throws.
      case 137: {
        if ("layout/dialog_news_car_introduction_0".equals(tag)) {
          return new ClickableImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_news_car_introduction is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_offline_course_sign_up. Its tag differs from those of the
      // item_offline_course_sign_up layouts.
      case 138: {
        if ("layout/dialog_offline_course_sign_up_0".equals(tag)) {
          return new FormEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offline_course_sign_up is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_pay_mode. The tag of dialog_pay_mode1, at 140, has an extra
      // "1" before "_0" and is rejected here.
      case 139: {
        if ("layout/dialog_pay_mode_0".equals(tag)) {
          return new ThreeButtonDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_mode is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_pay_mode1. Only the tag with "1" before "_0" matches.
      case 140: {
        if ("layout/dialog_pay_mode1_0".equals(tag)) {
          return new DialogActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_mode1 is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_pay_ranking, stored as 141; 140 / 50 = 2.
      case 141: {
        if ("layout/dialog_pay_ranking_0".equals(tag)) {
          return new FragmentRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_ranking is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_privacy_policy. The body either returns a binding or throws.
      case 142: {
        if ("layout/dialog_privacy_policy_0".equals(tag)) {
          return new ContentListenerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_recruit_filter_type. The "_new" variant at 144 is a different
      // string.
      case 143: {
        if ("layout/dialog_recruit_filter_type_0".equals(tag)) {
          return new PickerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recruit_filter_type is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_recruit_filter_type_new. It matches only with "_new" in the
      // tag.
      case 144: {
        if ("layout/dialog_recruit_filter_type_new_0".equals(tag)) {
          return new SearchHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recruit_filter_type_new is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_recruit_tag. The message reports the layout name and the
      // received tag.
      case 145: {
        if ("layout/dialog_recruit_tag_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recruit_tag is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_set_model, stored as 146; 145 / 50 = 2.
      case 146: {
        if ("layout/dialog_set_model_0".equals(tag)) {
          return new TwoTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_model is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_sex. The short name still needs the full "layout/" and "_0"
      // wrapping.
      case 147: {
        if ("layout/dialog_sex_0".equals(tag)) {
          return new ThreeButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_share. Exact equality rejects dialog_share_goods's tag at 149.
      case 148: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new ClickListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_share_goods. A non-String tag fails the equals test.
      case 149: {
        if ("layout/dialog_share_goods_0".equals(tag)) {
          return new ItemAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_goods is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_sign_in_calender. Since 149 / 50 = 2, index 150 is the last
      // one this method serves.
      case 150: {
        if ("layout/dialog_sign_in_calender_0".equals(tag)) {
          return new CalendarPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in_calender is invalid. Received: " + tag);
      }
    }
    // Returns null only for an index outside 101 to 150.
    return null;
  }

  /**
   * Covers indices 151 to 200, block 3. The block holds the last three dialog layouts, every
   * fragment layout, and the first item layouts up to item_cash_record_list. Example:
   * fragment_home is 171, and 170 / 50 = 3. Each case accepts only its own tag and throws
   * IllegalArgumentException otherwise.
   */
  public final ViewDataBinding createFragmentBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The labels run from 151 to 200, the absolute indices from the table.
    switch(localizedLayoutId) {
      // Reached for R.layout.dialog_sign_up_person_layout, stored as 151. 150 / 50 = 3 places this
      // dialog layout in the fragment block.
      case 151: {
        if ("layout/dialog_sign_up_person_layout_0".equals(tag)) {
          return new CheckableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_up_person_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_submit_result. A mismatch throws IllegalArgumentException
      // naming this layout.
      case 152: {
        if ("layout/dialog_submit_result_0".equals(tag)) {
          return new ContentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_submit_result is invalid. Received: " + tag);
      }
      // Reached for R.layout.dialog_tel_service, the last dialog layout in the table.
      case 153: {
        if ("layout/dialog_tel_service_0".equals(tag)) {
          return new TwoButtonDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tel_service is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_cash_course, stored as 154; 153 / 50 = 3.
      case 154: {
        if ("layout/fragment_cash_course_0".equals(tag)) {
          return new ActivityRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_course is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_consultation. Its tag differs from activity_consultation's,
      // which is checked at 20.
      case 155: {
        if ("layout/fragment_consultation_0".equals(tag)) {
          return new HomeProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_course. Exact equality rejects fragment_course_chat and
      // fragment_course_list.
      case 156: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new TabFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_course_chat. It matches only with "_chat" in the tag.
      case 157: {
        if ("layout/fragment_course_chat_0".equals(tag)) {
          return new RefreshRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_chat is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_course_list, stored as 158; 157 / 50 = 3.
      case 158: {
        if ("layout/fragment_course_list_0".equals(tag)) {
          return new ProfileStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_edu_study_data. LayoutTags maps its tag back to this id.
      case 159: {
        if ("layout/fragment_edu_study_data_0".equals(tag)) {
          return new RecyclerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edu_study_data is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_edu_study_direcotry. The tag must keep the layout name's
      // spelling to match.
      case 160: {
        if ("layout/fragment_edu_study_direcotry_0".equals(tag)) {
          return new RecyclerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edu_study_direcotry is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_edu_study_introduce. The body returns or throws.
      case 161: {
        if ("layout/fragment_edu_study_introduce_0".equals(tag)) {
          return new WebViewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edu_study_introduce is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_education_child_info, stored as 162; 161 / 50 = 3.
      case 162: {
        if ("layout/fragment_education_child_info_0".equals(tag)) {
          return new WebViewFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education_child_info is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_education_chile_course. Its tag differs from
      // fragment_education_child_info's.
      case 163: {
        if ("layout/fragment_education_chile_course_0".equals(tag)) {
          return new CheckableListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education_chile_course is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_education_examination_study. A wrong tag appends the
      // received value to the message.
      case 164: {
        if ("layout/fragment_education_examination_study_0".equals(tag)) {
          return new RefreshListBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education_examination_study is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_education_filings_study. Each call constructs a new binding.
      case 165: {
        if ("layout/fragment_education_filings_study_0".equals(tag)) {
          return new RefreshPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education_filings_study is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_education_online_study, stored as 166; 165 / 50 = 3.
      case 166: {
        if ("layout/fragment_education_online_study_0".equals(tag)) {
          return new RefreshRecyclerBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education_online_study is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_gift_list. Its tag is separate from dialog_gift_list's at
      // 127.
      case 167: {
        if ("layout/fragment_gift_list_0".equals(tag)) {
          return new ItemRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_gold_course. Exact equality rejects the "_child" and
      // "_comments" variants.
      case 168: {
        if ("layout/fragment_gold_course_0".equals(tag)) {
          return new MyRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_course is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_gold_course_child. It matches only with "_child".
      case 169: {
        if ("layout/fragment_gold_course_child_0".equals(tag)) {
          return new ContentTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_course_child is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_gold_course_comments, stored as 170; 169 / 50 = 3.
      case 170: {
        if ("layout/fragment_gold_course_comments_0".equals(tag)) {
          return new RefreshRecyclerAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_course_comments is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_home, stored as 171; this is the worked example in the
      // method comment.
      case 171: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_individual_member. A non-String tag fails the equals test.
      case 172: {
        if ("layout/fragment_individual_member_0".equals(tag)) {
          return new FormEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_individual_member is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_information. Its tag is distinct from the item_information
      // layouts' tags.
      case 173: {
        if ("layout/fragment_information_0".equals(tag)) {
          return new RefreshRecyclerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_job_wanted, stored as 174; 173 / 50 = 3.
      case 174: {
        if ("layout/fragment_job_wanted_0".equals(tag)) {
          return new LoadingListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_wanted is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_learning_center. Its tag differs from
      // activity_learning_center's at 41.
      case 175: {
        if ("layout/fragment_learning_center_0".equals(tag)) {
          return new RecyclerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learning_center is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_live_child. A mismatch throws before any binding exists.
      case 176: {
        if ("layout/fragment_live_child_0".equals(tag)) {
          return new MyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_child is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_live_experts. The component is passed through as received.
      case 177: {
        if ("layout/fragment_live_experts_0".equals(tag)) {
          return new RefreshRecyclerBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_experts is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_live_list, stored as 178; 177 / 50 = 3.
      case 178: {
        if ("layout/fragment_live_list_0".equals(tag)) {
          return new TabPagerBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_live_trailer. LayoutTags holds the same tag string.
      case 179: {
        if ("layout/fragment_live_trailer_0".equals(tag)) {
          return new MyRecyclerRefreshBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_trailer is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_mine. A wrong tag raises IllegalArgumentException naming
      // fragment_mine.
      case 180: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new ActivityProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_my_collection. Its tag differs from activity_my_collection's
      // at 60.
      case 181: {
        if ("layout/fragment_my_collection_0".equals(tag)) {
          return new RadioGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_collection is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_my_course, stored as 182; 181 / 50 = 3.
      case 182: {
        if ("layout/fragment_my_course_0".equals(tag)) {
          return new RefreshListBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_course is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_my_download. Each call builds a new binding.
      case 183: {
        if ("layout/fragment_my_download_0".equals(tag)) {
          return new ListRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_download is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_my_order. Its tag differs from activity_my_order's at 67.
      case 184: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new RecyclerRefreshBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_my_share. The body has no fall-through.
      case 185: {
        if ("layout/fragment_my_share_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_share is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_news_early_car, stored as 186; 185 / 50 = 3.
      case 186: {
        if ("layout/fragment_news_early_car_0".equals(tag)) {
          return new BannerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_early_car is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_offline_course. A non-matching tag throws.
      case 187: {
        if ("layout/fragment_offline_course_0".equals(tag)) {
          return new RefreshListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_course is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_policy_query. Its tag is separate from
      // activity_policy_query's.
      case 188: {
        if ("layout/fragment_policy_query_0".equals(tag)) {
          return new ItemRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy_query is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_recruit. Exact equality keeps other recruit tags out.
      case 189: {
        if ("layout/fragment_recruit_0".equals(tag)) {
          return new LoadingRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruit is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_study, stored as 190; 189 / 50 = 3.
      case 190: {
        if ("layout/fragment_study_0".equals(tag)) {
          return new DetailPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_title_shop_guide. Its tag differs from the activity_
      // variant's at 104.
      case 191: {
        if ("layout/fragment_title_shop_guide_0".equals(tag)) {
          return new RefreshRecyclerBinding3Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_title_shop_guide is invalid. Received: " + tag);
      }
      // Reached for R.layout.fragment_unit_member, the last fragment layout in the table.
      case 192: {
        if ("layout/fragment_unit_member_0".equals(tag)) {
          return new EditFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unit_member is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_address_manager, stored as 193; 192 / 50 = 3 keeps this item
      // layout in the fragment block.
      case 193: {
        if ("layout/item_address_manager_0".equals(tag)) {
          return new ItemOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_manager is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_admission_ticket. Its tag is distinct from
      // activity_admission_ticket's.
      case 194: {
        if ("layout/item_admission_ticket_0".equals(tag)) {
          return new ManagerNameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_admission_ticket is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_audience. A mismatch names item_audience in the message.
      case 195: {
        if ("layout/item_audience_0".equals(tag)) {
          return new AvatarItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audience is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_buy_times_options, stored as 196; 195 / 50 = 3.
      case 196: {
        if ("layout/item_buy_times_options_0".equals(tag)) {
          return new TwoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_times_options is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_buy_vip_unit_options. LayoutTags maps its tag back to this id.
      case 197: {
        if ("layout/item_buy_vip_unit_options_0".equals(tag)) {
          return new LearningItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_vip_unit_options is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_cash_course_list. Its tag differs from fragment_cash_course's at
      // 154.
      case 198: {
        if ("layout/item_cash_course_list_0".equals(tag)) {
          return new ManagerProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_course_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_cash_gift_list. The body returns or throws.
      case 199: {
        if ("layout/item_cash_gift_list_0".equals(tag)) {
          return new ImageInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_gift_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_cash_record_list. Since 199 / 50 = 3, index 200 is the last one
      // this method serves.
      case 200: {
        if ("layout/item_cash_record_list_0".equals(tag)) {
          return new ImageTextItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_record_list is invalid. Received: " + tag);
      }
    }
    // Returns null only for an index outside 151 to 200.
    return null;
  }

  /**
   * Covers indices 201 to 250, block 4, the item layouts from item_chat_room to
   * item_live_course_home. Example: item_home_grids is 243, and 242 / 50 = 4. Each case accepts
   * its own tag only, and any other tag throws IllegalArgumentException.
   */
  public final ViewDataBinding createItemBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The labels run from 201 to 250, the absolute table indices.
    switch(localizedLayoutId) {
      // Reached for R.layout.item_chat_room, stored as 201, the first index where (index - 1) / 50
      // = 4.
      case 201: {
        if ("layout/item_chat_room_0".equals(tag)) {
          return new ItemCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_chat_room_open. The shorter item_chat_room tag does not match
      // here.
      case 202: {
        if ("layout/item_chat_room_open_0".equals(tag)) {
          return new CallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_open is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_choose_adviser_layout. Its tag differs from
      // dialog_choose_adviser's.
      case 203: {
        if ("layout/item_choose_adviser_layout_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_adviser_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_city_choose. The "_layout" variant at 205 is a different string.
      case 204: {
        if ("layout/item_city_choose_0".equals(tag)) {
          return new TwoTextBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_choose is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_city_choose_layout, stored as 205; 204 / 50 = 4.
      case 205: {
        if ("layout/item_city_choose_layout_0".equals(tag)) {
          return new TwoTextBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_choose_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_collect_activity_layout. A mismatch names this layout.
      case 206: {
        if ("layout/item_collect_activity_layout_0".equals(tag)) {
          return new ItemCollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_activity_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_collect_course_layout. Each call constructs a new binding.
      case 207: {
        if ("layout/item_collect_course_layout_0".equals(tag)) {
          return new CollectionItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_course_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_collect_lecturer_layout. A non-String tag fails the equals test.
      case 208: {
        if ("layout/item_collect_lecturer_layout_0".equals(tag)) {
          return new CollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_lecturer_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_collect_news_layout, stored as 209; 208 / 50 = 4.
      case 209: {
        if ("layout/item_collect_news_layout_0".equals(tag)) {
          return new CollectionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_news_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_common_classify. LayoutTags holds this tag as its key.
      case 210: {
        if ("layout/item_common_classify_0".equals(tag)) {
          return new SingleTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_classify is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_cotinue_education_tab. The tag must repeat the name's spelling
      // exactly.
      case 211: {
        if ("layout/item_cotinue_education_tab_0".equals(tag)) {
          return new ImageTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cotinue_education_tab is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_country_layout. The body returns or throws.
      case 212: {
        if ("layout/item_country_layout_0".equals(tag)) {
          return new ThreeTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_course_classify, stored as 213. Exact equality rejects the
      // "_two" variants.
      case 213: {
        if ("layout/item_course_classify_0".equals(tag)) {
          return new TitleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_classify is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_course_classify_two. The "_horizonal" variant at 215 is rejected
      // here.
      case 214: {
        if ("layout/item_course_classify_two_0".equals(tag)) {
          return new ItemTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_classify_two is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_course_classify_two_horizonal; 214 / 50 = 4.
      case 215: {
        if ("layout/item_course_classify_two_horizonal_0".equals(tag)) {
          return new SimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_classify_two_horizonal is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_course_course_layout. A wrong tag raises
      // IllegalArgumentException.
      case 216: {
        if ("layout/item_course_course_layout_0".equals(tag)) {
          return new CourseItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_course_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_course_lecturer_layout. Its tag differs from
      // item_collect_lecturer_layout's.
      case 217: {
        if ("layout/item_course_lecturer_layout_0".equals(tag)) {
          return new CourseItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_lecturer_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_course_list, stored as 218; 217 / 50 = 4.
      case 218: {
        if ("layout/item_course_list_0".equals(tag)) {
          return new ManagerProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_course_live_layout. On a match, it is built from the given
      // component and view.
      case 219: {
        if ("layout/item_course_live_layout_0".equals(tag)) {
          return new RoomInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_live_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_download_course_layout. Its tag differs from
      // item_collect_course_layout's.
      case 220: {
        if ("layout/item_download_course_layout_0".equals(tag)) {
          return new CourseItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_course_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_download_lecturer_layout. The message appends the received tag.
      case 221: {
        if ("layout/item_download_lecturer_layout_0".equals(tag)) {
          return new CourseItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_lecturer_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_eduaction_course_kind_horizonal, stored as 222. The tag keeps
      // the layout name's spelling.
      case 222: {
        if ("layout/item_eduaction_course_kind_horizonal_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eduaction_course_kind_horizonal is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_education_course_list. Exact equality separates it from the
      // other item_education_ layouts.
      case 223: {
        if ("layout/item_education_course_list_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_education_course_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_education_examination_list. The body has no fall-through.
      case 224: {
        if ("layout/item_education_examination_list_0".equals(tag)) {
          return new SettingsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_education_examination_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_education_filings_list, stored as 225; 224 / 50 = 4.
      case 225: {
        if ("layout/item_education_filings_list_0".equals(tag)) {
          return new SevenItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_education_filings_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_education_online_list. A mismatch throws before construction.
      case 226: {
        if ("layout/item_education_online_list_0".equals(tag)) {
          return new ProfileDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_education_online_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_exam_answer. Its tag differs from the item_exam_question tags.
      case 227: {
        if ("layout/item_exam_answer_0".equals(tag)) {
          return new ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_answer is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_exam_question. The "_show_answer" variant at 229 is rejected
      // here.
      case 228: {
        if ("layout/item_exam_question_0".equals(tag)) {
          return new RecyclerTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_question is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_exam_question_show_answer, stored as 229; 228 / 50 = 4.
      case 229: {
        if ("layout/item_exam_question_show_answer_0".equals(tag)) {
          return new StatsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_question_show_answer is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_expert_list. Its tag is distinct from activity_expert_list's at
      // 30.
      case 230: {
        if ("layout/item_expert_list_0".equals(tag)) {
          return new ImageListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expert_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_feed_back_img_layout. A non-String tag fails the equals test.
      case 231: {
        if ("layout/item_feed_back_img_layout_0".equals(tag)) {
          return new SelectImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_back_img_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_filter_type_dialog. Its tag differs from dialog_filter_type's.
      case 232: {
        if ("layout/item_filter_type_dialog_0".equals(tag)) {
          return new SimpleTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_type_dialog is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_gift_list, stored as 233; 232 / 50 = 4.
      case 233: {
        if ("layout/item_gift_list_0".equals(tag)) {
          return new ImageTextBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_gold_course_chat_list. LayoutTags maps it back to this id.
      case 234: {
        if ("layout/item_gold_course_chat_list_0".equals(tag)) {
          return new ContentTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_course_chat_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_gold_course_comments_child_list. Exact equality rejects the
      // non-child comments tag.
      case 235: {
        if ("layout/item_gold_course_comments_child_list_0".equals(tag)) {
          return new HeadColorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_course_comments_child_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_gold_course_comments_list. It matches only without "_child".
      case 236: {
        if ("layout/item_gold_course_comments_list_0".equals(tag)) {
          return new ImageExpandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_course_comments_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_gold_course_data_list, stored as 237; 236 / 50 = 4.
      case 237: {
        if ("layout/item_gold_course_data_list_0".equals(tag)) {
          return new AvatarItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_course_data_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_gold_course_directory_list. A wrong tag names this layout in the
      // message.
      case 238: {
        if ("layout/item_gold_course_directory_list_0".equals(tag)) {
          return new AvatarItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_course_directory_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_gold_course_list. The longer item_gold_course_ tags do not match
      // here.
      case 239: {
        if ("layout/item_gold_course_list_0".equals(tag)) {
          return new ManagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_course_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_gold_course_tab. Each call builds a new binding.
      case 240: {
        if ("layout/item_gold_course_tab_0".equals(tag)) {
          return new ItemDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_course_tab is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_head_course_introduction, stored as 241; 240 / 50 = 4.
      case 241: {
        if ("layout/item_head_course_introduction_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_course_introduction is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_history_meeting_layout. Its tag differs from
      // item_meeting_layout's at 257.
      case 242: {
        if ("layout/item_history_meeting_layout_0".equals(tag)) {
          return new MeetingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_meeting_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_home_grids, stored as 243; this is the worked example in the
      // method comment.
      case 243: {
        if ("layout/item_home_grids_0".equals(tag)) {
          return new IconRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_grids is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_information_comment_child_layout. Exact matching rejects the
      // non-child variant.
      case 244: {
        if ("layout/item_information_comment_child_layout_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_information_comment_child_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_information_comment_layout. It matches only without "_child".
      case 245: {
        if ("layout/item_information_comment_layout_0".equals(tag)) {
          return new HomeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_information_comment_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_information_layout, stored as 246; 245 / 50 = 4.
      case 246: {
        if ("layout/item_information_layout_0".equals(tag)) {
          return new ContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_information_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_job_wanted. Its tag differs from fragment_job_wanted's.
      case 247: {
        if ("layout/item_job_wanted_0".equals(tag)) {
          return new GridTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_wanted is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_learning_center_list. The "_more" variant at 249 is rejected
      // here.
      case 248: {
        if ("layout/item_learning_center_list_0".equals(tag)) {
          return new ContentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learning_center_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_learning_center_more_list. It matches only with "_more".
      case 249: {
        if ("layout/item_learning_center_more_list_0".equals(tag)) {
          return new EaseImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learning_center_more_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_live_course_home. Since 249 / 50 = 4, index 250 is the last one
      // this method serves.
      case 250: {
        if ("layout/item_live_course_home_0".equals(tag)) {
          return new RoomInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_course_home is invalid. Received: " + tag);
      }
    }
    // Returns null only for an index outside 201 to 250.
    return null;
  }

  /**
   * Covers indices 251 to 300, block 5. The block holds the remaining item layouts, the layout_
   * layouts from layout_bottom to layout_loading, and marquee_view_layout. Example: layout_empty
   * is 296, and 295 / 50 = 5. The single-tag rule and IllegalArgumentException on a mismatch apply
   * to each case.
   */
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The labels run from 251 to 300, the absolute table indices.
    switch(localizedLayoutId) {
      // Reached for R.layout.item_live_course_list, stored as 251, the first index where (index -
      // 1) / 50 = 5.
      case 251: {
        if ("layout/item_live_course_list_0".equals(tag)) {
          return new ProfileDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_course_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_live_course_trailer. Exact equality rejects the "_home" variant
      // at 253.
      case 252: {
        if ("layout/item_live_course_trailer_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_course_trailer is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_live_course_trailer_home. It matches only with "_home".
      case 253: {
        if ("layout/item_live_course_trailer_home_0".equals(tag)) {
          return new ItemProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_course_trailer_home is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_live_experts. Its tag differs from fragment_live_experts's.
      case 254: {
        if ("layout/item_live_experts_0".equals(tag)) {
          return new DetailPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_experts is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_live_room_person, stored as 255; 254 / 50 = 5.
      case 255: {
        if ("layout/item_live_room_person_0".equals(tag)) {
          return new IconGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_person is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_live_top_rinking. The tag keeps the layout name's spelling.
      case 256: {
        if ("layout/item_live_top_rinking_0".equals(tag)) {
          return new AvatarItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_top_rinking is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_meeting_layout. Its tag is separate from
      // item_history_meeting_layout's.
      case 257: {
        if ("layout/item_meeting_layout_0".equals(tag)) {
          return new ImageTextBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_message_board. The "_comments_list" variant at 259 is rejected
      // here.
      case 258: {
        if ("layout/item_message_board_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_board is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_message_board_comments_list, stored as 259; 258 / 50 = 5.
      case 259: {
        if ("layout/item_message_board_comments_list_0".equals(tag)) {
          return new ExpandTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_board_comments_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_money_desc. A mismatch throws IllegalArgumentException.
      case 260: {
        if ("layout/item_money_desc_0".equals(tag)) {
          return new SingleTextBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_desc is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_msg_notify_list. Its tag differs from
      // activity_msg_notify_list's.
      case 261: {
        if ("layout/item_msg_notify_list_0".equals(tag)) {
          return new ProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_notify_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_my_learning_layout. Each call builds a new binding.
      case 262: {
        if ("layout/item_my_learning_layout_0".equals(tag)) {
          return new MyLearningItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_learning_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_my_offline_course_layout, stored as 263; 262 / 50 = 5.
      case 263: {
        if ("layout/item_my_offline_course_layout_0".equals(tag)) {
          return new CourseOfflineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_offline_course_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_my_order_layout. Exact equality rejects
      // item_my_order_participant.
      case 264: {
        if ("layout/item_my_order_layout_0".equals(tag)) {
          return new DetailHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_my_order_participant. LayoutTags maps it back to this id.
      case 265: {
        if ("layout/item_my_order_participant_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_participant is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_my_wallet_layout. A non-String tag fails the equals test.
      case 266: {
        if ("layout/item_my_wallet_layout_0".equals(tag)) {
          return new ItemPackageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_wallet_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_news_early_bus, stored as 267. Its tag differs from
      // news_early_bus's at 301.
      case 267: {
        if ("layout/item_news_early_bus_0".equals(tag)) {
          return new BusDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_early_bus is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_news_early_car. Its tag is separate from the activity_ and
      // fragment_ variants.
      case 268: {
        if ("layout/item_news_early_car_0".equals(tag)) {
          return new ItemAvatarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_early_car is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_notice_list. A mismatch reports the received tag.
      case 269: {
        if ("layout/item_notice_list_0".equals(tag)) {
          return new TitleImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_offline_course_layout. The sign-up variants have their own tags.
      case 270: {
        if ("layout/item_offline_course_layout_0".equals(tag)) {
          return new CourseOfflineItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_course_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_offline_course_sign_up_company_layout, stored as 271; 270 / 50 =
      // 5.
      case 271: {
        if ("layout/item_offline_course_sign_up_company_layout_0".equals(tag)) {
          return new SponsorAudienceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_course_sign_up_company_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_offline_course_sign_up_layout. It matches only without
      // "_company".
      case 272: {
        if ("layout/item_offline_course_sign_up_layout_0".equals(tag)) {
          return new SignUpItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_course_sign_up_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_order_attendee_code_layout. Exact equality rejects the variant
      // without "_code".
      case 273: {
        if ("layout/item_order_attendee_code_layout_0".equals(tag)) {
          return new AttendeeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_attendee_code_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_order_attendee_layout. It matches only without "_code".
      case 274: {
        if ("layout/item_order_attendee_layout_0".equals(tag)) {
          return new PersonInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_attendee_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_pay_list, stored as 275; 274 / 50 = 5.
      case 275: {
        if ("layout/item_pay_list_0".equals(tag)) {
          return new ImageRelativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_pay_rank. Its tag differs from dialog_pay_ranking's.
      case 276: {
        if ("layout/item_pay_rank_0".equals(tag)) {
          return new IconTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_rank is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_policy_rule_list. The body returns or throws.
      case 277: {
        if ("layout/item_policy_rule_list_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policy_rule_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_question. Its tag is separate from activity_question's.
      case 278: {
        if ("layout/item_question_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_recent_location, stored as 279; 278 / 50 = 5.
      case 279: {
        if ("layout/item_recent_location_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_location is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_recharge_record_layout. A wrong tag names this layout in the
      // message.
      case 280: {
        if ("layout/item_recharge_record_layout_0".equals(tag)) {
          return new RelativeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_record_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_recruit. Exact equality rejects item_recruit_details_layout.
      case 281: {
        if ("layout/item_recruit_0".equals(tag)) {
          return new ItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recruit is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_recruit_details_layout. It matches only with "_details_layout".
      case 282: {
        if ("layout/item_recruit_details_layout_0".equals(tag)) {
          return new TwoLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recruit_details_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_registration_list, stored as 283; 282 / 50 = 5.
      case 283: {
        if ("layout/item_registration_list_0".equals(tag)) {
          return new ImageLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_registration_list is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_search_tag. LayoutTags holds this tag as its key.
      case 284: {
        if ("layout/item_search_tag_0".equals(tag)) {
          return new TitleBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tag is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_share_cancel. Each call builds a new binding.
      case 285: {
        if ("layout/item_share_cancel_0".equals(tag)) {
          return new ImageTextItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_cancel is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_sigh_rank. The tag keeps the layout name's spelling.
      case 286: {
        if ("layout/item_sigh_rank_0".equals(tag)) {
          return new ImageTextBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sigh_rank is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_sign_up_person_layout, stored as 287. Its tag differs from
      // dialog_sign_up_person_layout's.
      case 287: {
        if ("layout/item_sign_up_person_layout_0".equals(tag)) {
          return new PersonInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_up_person_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_sign_week. A non-matching tag throws.
      case 288: {
        if ("layout/item_sign_week_0".equals(tag)) {
          return new ImageLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_week is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_study_course. Its tag is separate from fragment_study's.
      case 289: {
        if ("layout/item_study_course_0".equals(tag)) {
          return new AvatarHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_course is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_tag_normal, stored as 290; 289 / 50 = 5.
      case 290: {
        if ("layout/item_tag_normal_0".equals(tag)) {
          return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_normal is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_user_live_gift. A non-String tag fails the equals test.
      case 291: {
        if ("layout/item_user_live_gift_0".equals(tag)) {
          return new RelativeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_live_gift is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_user_studio_voice. The body has no fall-through.
      case 292: {
        if ("layout/item_user_studio_voice_0".equals(tag)) {
          return new ItemIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_studio_voice is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_work_experience. Exact equality rejects the "_edit" variant at
      // 294.
      case 293: {
        if ("layout/item_work_experience_0".equals(tag)) {
          return new QuadTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_experience is invalid. Received: " + tag);
      }
      // Reached for R.layout.item_work_experience_edit, stored as 294; 293 / 50 = 5.
      case 294: {
        if ("layout/item_work_experience_edit_0".equals(tag)) {
          return new FormEditBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_experience_edit is invalid. Received: " + tag);
      }
      // Reached for R.layout.layout_bottom. The tag reads "layout/layout_bottom_0", with "layout"
      // both as the prefix and in the name.
      case 295: {
        if ("layout/layout_bottom_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom is invalid. Received: " + tag);
      }
      // Reached for R.layout.layout_empty, stored as 296; this is the worked example in the method
      // comment.
      case 296: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new IconLabelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      // Reached for R.layout.layout_error. A mismatch throws IllegalArgumentException naming
      // layout_error.
      case 297: {
        if ("layout/layout_error_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      // Reached for R.layout.layout_float. The component and view pass unchanged to the
      // constructor.
      case 298: {
        if ("layout/layout_float_0".equals(tag)) {
          return new ImageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_float is invalid. Received: " + tag);
      }
      // Reached for R.layout.layout_loading, stored as 299; 298 / 50 = 5.
      case 299: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new RelativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      // Reached for R.layout.marquee_view_layout. Since 299 / 50 = 5, index 300 is the last one
      // this method serves.
      case 300: {
        if ("layout/marquee_view_layout_0".equals(tag)) {
          return new SingleTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for marquee_view_layout is invalid. Received: " + tag);
      }
    }
    // Returns null only for an index outside 251 to 300.
    return null;
  }

  /**
   * Covers indices 301 to 311, block 6: news_early_bus, the popup layouts and the two tab layouts.
   * The block uses 11 of its 50 slots, so an index 312 added to the table would also route here,
   * since 311 / 50 = 6. The tag contract is the same as in the other create methods.
   */
  public final ViewDataBinding createPopupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The labels run from 301 to 311, the absolute table indices.
    switch(localizedLayoutId) {
      // Reached for R.layout.news_early_bus, stored as 301, the first index where (index - 1) / 50
      // = 6. Its tag lacks the "item_" of index 267.
      case 301: {
        if ("layout/news_early_bus_0".equals(tag)) {
          return new RecyclerHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for news_early_bus is invalid. Received: " + tag);
      }
      // Reached for R.layout.popup_change_area. A mismatch throws IllegalArgumentException naming
      // this layout.
      case 302: {
        if ("layout/popup_change_area_0".equals(tag)) {
          return new RecyclerHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_change_area is invalid. Received: " + tag);
      }
      // Reached for R.layout.popup_send_resume_success, stored as 303; 302 / 50 = 6.
      case 303: {
        if ("layout/popup_send_resume_success_0".equals(tag)) {
          return new SimpleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_send_resume_success is invalid. Received: " + tag);
      }
      // Reached for R.layout.popupwindow_common_black_bg. LayoutTags maps this tag back to its id.
      case 304: {
        if ("layout/popupwindow_common_black_bg_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_common_black_bg is invalid. Received: " + tag);
      }
      // Reached for R.layout.popupwindow_continue_education_state. Each call builds a new binding.
      case 305: {
        if ("layout/popupwindow_continue_education_state_0".equals(tag)) {
          return new ImageTextRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_continue_education_state is invalid. Received: " + tag);
      }
      // Reached for R.layout.popupwindow_gold_course. Its tag differs from the activity_ and
      // fragment_ gold course tags.
      case 306: {
        if ("layout/popupwindow_gold_course_0".equals(tag)) {
          return new ClickableHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_gold_course is invalid. Received: " + tag);
      }
      // Reached for R.layout.popupwindow_home_more, stored as 307; 306 / 50 = 6.
      case 307: {
        if ("layout/popupwindow_home_more_0".equals(tag)) {
          return new ItemActionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_home_more is invalid. Received: " + tag);
      }
      // Reached for R.layout.popupwindow_live_meeting_room. Its tag is separate from
      // activity_live_meeting_room's.
      case 308: {
        if ("layout/popupwindow_live_meeting_room_0".equals(tag)) {
          return new ListenerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_live_meeting_room is invalid. Received: " + tag);
      }
      // Reached for R.layout.popupwindow_msg_notify_del. A non-String tag fails the equals test.
      case 309: {
        if ("layout/popupwindow_msg_notify_del_0".equals(tag)) {
          return new ClickableLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_msg_notify_del is invalid. Received: " + tag);
      }
      // Reached for R.layout.tab_layout. Exact equality rejects tab_recruitment_layout's tag.
      case 310: {
        if ("layout/tab_layout_0".equals(tag)) {
          return new TextItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
      }
      // Reached for R.layout.tab_recruitment_layout, stored as 311, the highest index in the
      // table; 310 / 50 = 6.
      case 311: {
        if ("layout/tab_recruitment_layout_0".equals(tag)) {
          return new TextRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_recruitment_layout is invalid. Received: " + tag);
      }
    }
    // Returns null only for an index outside 301 to 311.
    return null;
  }

  /**
   * Static nested holder for the tag-to-id map. As a nested class, it is initialized on first use,
   * such as the first getLayoutId call, rather than when DataBinderMapperImpl itself loads.
   */
  public static class LayoutTags {
    /**
     * Holds 311 entries, one per index in layoutIndexByResId. Each key is the exact string the
     * matching create method checks, so getLayoutId and getDataBinder agree. A capacity of 311
     * rounds up to a 512-slot table with a threshold of 384, so all 311 puts fit without a resize.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(311);
    static {
      // Entries follow the same order as the index table, so the k-th put here is the tag for
      // index k.
      idsByTag.put("layout/activity_about_0", R.layout.activity_about);
      idsByTag.put("layout/activity_account_logout_0", R.layout.activity_account_logout);
      idsByTag.put("layout/activity_activity_center_0", R.layout.activity_activity_center);
      idsByTag.put("layout/activity_address_info_0", R.layout.activity_address_info);
      idsByTag.put("layout/activity_address_manager_0", R.layout.activity_address_manager);
      idsByTag.put("layout/activity_admission_ticket_0", R.layout.activity_admission_ticket);
      idsByTag.put("layout/activity_all_course_0", R.layout.activity_all_course);
      idsByTag.put("layout/activity_based_on_consulting_0", R.layout.activity_based_on_consulting);
      idsByTag.put("layout/activity_binding_mobile_0", R.layout.activity_binding_mobile);
      idsByTag.put("layout/activity_buy_times_0", R.layout.activity_buy_times);
      idsByTag.put("layout/activity_car_catalogue_0", R.layout.activity_car_catalogue);
      idsByTag.put("layout/activity_cash_record_0", R.layout.activity_cash_record);
      idsByTag.put("layout/activity_choose_country_0", R.layout.activity_choose_country);
      idsByTag.put("layout/activity_city_select_0", R.layout.activity_city_select);
      idsByTag.put("layout/activity_confirm_experts_order_0", R.layout.activity_confirm_experts_order);
      idsByTag.put("layout/activity_confirm_gash_0", R.layout.activity_confirm_gash);
      idsByTag.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      idsByTag.put("layout/activity_confirm_order_top_0", R.layout.activity_confirm_order_top);
      idsByTag.put("layout/activity_consult_category_0", R.layout.activity_consult_category);
      idsByTag.put("layout/activity_consultation_0", R.layout.activity_consultation);
      idsByTag.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      idsByTag.put("layout/activity_continue_education_0", R.layout.activity_continue_education);
      idsByTag.put("layout/activity_conversation_0", R.layout.activity_conversation);
      idsByTag.put("layout/activity_draw_bill_0", R.layout.activity_draw_bill);
      idsByTag.put("layout/activity_evaluate_0", R.layout.activity_evaluate);
      idsByTag.put("layout/activity_event_details_0", R.layout.activity_event_details);
      idsByTag.put("layout/activity_examination_detail_0", R.layout.activity_examination_detail);
      idsByTag.put("layout/activity_exchange_details_0", R.layout.activity_exchange_details);
      idsByTag.put("layout/activity_expert_info_0", R.layout.activity_expert_info);
      idsByTag.put("layout/activity_expert_list_0", R.layout.activity_expert_list);
      idsByTag.put("layout/activity_experts_class_detail_0", R.layout.activity_experts_class_detail);
      idsByTag.put("layout/activity_feedback_0", R.layout.activity_feedback);
      idsByTag.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      idsByTag.put("layout/activity_gold_course_0", R.layout.activity_gold_course);
      idsByTag.put("layout/activity_gold_course_detail_0", R.layout.activity_gold_course_detail);
      idsByTag.put("layout/activity_guidence_0", R.layout.activity_guidence);
      idsByTag.put("layout/activity_history_meeting_0", R.layout.activity_history_meeting);
      idsByTag.put("layout/activity_information_details_0", R.layout.activity_information_details);
      idsByTag.put("layout/activity_information_list_0", R.layout.activity_information_list);
      idsByTag.put("layout/activity_labor_dispatch_0", R.layout.activity_labor_dispatch);
      idsByTag.put("layout/activity_learning_center_0", R.layout.activity_learning_center);
      idsByTag.put("layout/activity_learning_center_more_0", R.layout.activity_learning_center_more);
      idsByTag.put("layout/activity_live_course_detail_0", R.layout.activity_live_course_detail);
      idsByTag.put("layout/activity_live_list_0", R.layout.activity_live_list);
      idsByTag.put("layout/activity_live_meeting_room_0", R.layout.activity_live_meeting_room);
      idsByTag.put("layout/activity_live_meeting_room_open_0", R.layout.activity_live_meeting_room_open);
      idsByTag.put("layout/activity_login_0", R.layout.activity_login);
      idsByTag.put("layout/activity_main_0", R.layout.activity_main);
      idsByTag.put("layout/activity_meeting_0", R.layout.activity_meeting);
      // The 50th entry: getLayoutId on this tag returns the id that the table stores as 50, the
      // last index in block 0.
      idsByTag.put("layout/activity_meeting_over_0", R.layout.activity_meeting_over);
      // The 51st entry, matching index 51, the first one createMemberBinding handles.
      idsByTag.put("layout/activity_member_center_0", R.layout.activity_member_center);
      idsByTag.put("layout/activity_member_details_0", R.layout.activity_member_details);
      idsByTag.put("layout/activity_member_information_0", R.layout.activity_member_information);
      idsByTag.put("layout/activity_member_interests_0", R.layout.activity_member_interests);
      idsByTag.put("layout/activity_member_order_0", R.layout.activity_member_order);
      idsByTag.put("layout/activity_message_board_0", R.layout.activity_message_board);
      idsByTag.put("layout/activity_message_publish_0", R.layout.activity_message_publish);
      idsByTag.put("layout/activity_msg_notify_list_0", R.layout.activity_msg_notify_list);
      idsByTag.put("layout/activity_music_play_0", R.layout.activity_music_play);
      idsByTag.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      idsByTag.put("layout/activity_my_course_0", R.layout.activity_my_course);
      idsByTag.put("layout/activity_my_download_0", R.layout.activity_my_download);
      idsByTag.put("layout/activity_my_info_0", R.layout.activity_my_info);
      idsByTag.put("layout/activity_my_learning_0", R.layout.activity_my_learning);
      idsByTag.put("layout/activity_my_offline_course_0", R.layout.activity_my_offline_course);
      idsByTag.put("layout/activity_my_offline_course_details_0", R.layout.activity_my_offline_course_details);
      idsByTag.put("layout/activity_my_order_0", R.layout.activity_my_order);
      idsByTag.put("layout/activity_my_order_details_0", R.layout.activity_my_order_details);
      idsByTag.put("layout/activity_my_share_0", R.layout.activity_my_share);
      idsByTag.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      idsByTag.put("layout/activity_news_early_car_0", R.layout.activity_news_early_car);
      idsByTag.put("layout/activity_notice_details_0", R.layout.activity_notice_details);
      idsByTag.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      idsByTag.put("layout/activity_offline_course_0", R.layout.activity_offline_course);
      idsByTag.put("layout/activity_offline_course_details_0", R.layout.activity_offline_course_details);
      idsByTag.put("layout/activity_offline_payment_0", R.layout.activity_offline_payment);
      idsByTag.put("layout/activity_online_course_detail_0", R.layout.activity_online_course_detail);
      idsByTag.put("layout/activity_paid_order_details_0", R.layout.activity_paid_order_details);
      idsByTag.put("layout/activity_pay_audit_0", R.layout.activity_pay_audit);
      idsByTag.put("layout/activity_policy_query_0", R.layout.activity_policy_query);
      idsByTag.put("layout/activity_print_result_0", R.layout.activity_print_result);
      idsByTag.put("layout/activity_protocol_0", R.layout.activity_protocol);
      idsByTag.put("layout/activity_publish_recruit_0", R.layout.activity_publish_recruit);
      idsByTag.put("layout/activity_question_0", R.layout.activity_question);
      idsByTag.put("layout/activity_recharge_record_0", R.layout.activity_recharge_record);
      idsByTag.put("layout/activity_recruit_0", R.layout.activity_recruit);
      idsByTag.put("layout/activity_recruit_detail_0", R.layout.activity_recruit_detail);
      idsByTag.put("layout/activity_recruit_my_publish_0", R.layout.activity_recruit_my_publish);
      idsByTag.put("layout/activity_register_0", R.layout.activity_register);
      idsByTag.put("layout/activity_registration_0", R.layout.activity_registration);
      idsByTag.put("layout/activity_resume_detail_0", R.layout.activity_resume_detail);
      idsByTag.put("layout/activity_resume_edit_0", R.layout.activity_resume_edit);
      idsByTag.put("layout/activity_scan_code_0", R.layout.activity_scan_code);
      idsByTag.put("layout/activity_search_0", R.layout.activity_search);
      idsByTag.put("layout/activity_search_course_0", R.layout.activity_search_course);
      idsByTag.put("layout/activity_send_information_0", R.layout.activity_send_information);
      idsByTag.put("layout/activity_send_information_success_0", R.layout.activity_send_information_success);
      idsByTag.put("layout/activity_set_0", R.layout.activity_set);
      idsByTag.put("layout/activity_show_file_0", R.layout.activity_show_file);
      // The 100th entry, matching index 100 at the end of block 1.
      idsByTag.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      // The 101st entry, matching the first index of block 2.
      idsByTag.put("layout/activity_software_pruduct_0", R.layout.activity_software_pruduct);
      idsByTag.put("layout/activity_software_pruduct_detail_0", R.layout.activity_software_pruduct_detail);
      idsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      idsByTag.put("layout/activity_title_shop_guide_0", R.layout.activity_title_shop_guide);
      idsByTag.put("layout/activity_update_nickname_0", R.layout.activity_update_nickname);
      idsByTag.put("layout/activity_update_pwd_0", R.layout.activity_update_pwd);
      idsByTag.put("layout/activity_user_watch_studio_0", R.layout.activity_user_watch_studio);
      idsByTag.put("layout/activity_web_bot_details_0", R.layout.activity_web_bot_details);
      idsByTag.put("layout/activity_web_view_0", R.layout.activity_web_view);
      idsByTag.put("layout/bottom_no_more_layout_0", R.layout.bottom_no_more_layout);
      idsByTag.put("layout/customize_show_date_layout_0", R.layout.customize_show_date_layout);
      idsByTag.put("layout/device_list_0", R.layout.device_list);
      idsByTag.put("layout/device_name_0", R.layout.device_name);
      idsByTag.put("layout/dialog_audience_0", R.layout.dialog_audience);
      idsByTag.put("layout/dialog_buy_times_0", R.layout.dialog_buy_times);
      idsByTag.put("layout/dialog_buy_vip_or_times_0", R.layout.dialog_buy_vip_or_times);
      idsByTag.put("layout/dialog_choose_adviser_0", R.layout.dialog_choose_adviser);
      idsByTag.put("layout/dialog_choose_city_0", R.layout.dialog_choose_city);
      idsByTag.put("layout/dialog_choose_city_area_0", R.layout.dialog_choose_city_area);
      idsByTag.put("layout/dialog_choose_timer_0", R.layout.dialog_choose_timer);
      idsByTag.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      idsByTag.put("layout/dialog_consult_info_0", R.layout.dialog_consult_info);
      idsByTag.put("layout/dialog_create_meeting_timer_0", R.layout.dialog_create_meeting_timer);
      idsByTag.put("layout/dialog_details_0", R.layout.dialog_details);
      idsByTag.put("layout/dialog_download_image_0", R.layout.dialog_download_image);
      idsByTag.put("layout/dialog_filter_type_0", R.layout.dialog_filter_type);
      idsByTag.put("layout/dialog_gift_list_0", R.layout.dialog_gift_list);
      idsByTag.put("layout/dialog_home_bulletin_0", R.layout.dialog_home_bulletin);
      idsByTag.put("layout/dialog_invite_livemeeting_room_0", R.layout.dialog_invite_livemeeting_room);
      idsByTag.put("layout/dialog_invite_meeting_0", R.layout.dialog_invite_meeting);
      idsByTag.put("layout/dialog_join_meeting_0", R.layout.dialog_join_meeting);
      idsByTag.put("layout/dialog_lecturer_info_0", R.layout.dialog_lecturer_info);
      idsByTag.put("layout/dialog_lianmai_interaction_0", R.layout.dialog_lianmai_interaction);
      idsByTag.put("layout/dialog_live_tips_0", R.layout.dialog_live_tips);
      idsByTag.put("layout/dialog_member_benefits_0", R.layout.dialog_member_benefits);
      idsByTag.put("layout/dialog_message_0", R.layout.dialog_message);
      idsByTag.put("layout/dialog_news_car_introduction_0", R.layout.dialog_news_car_introduction);
      idsByTag.put("layout/dialog_offline_course_sign_up_0", R.layout.dialog_offline_course_sign_up);
      idsByTag.put("layout/dialog_pay_mode_0", R.layout.dialog_pay_mode);
      // Key for dialog_pay_mode1. It differs from the dialog_pay_mode key above only by the "1",
      // and HashMap treats the two as separate entries.
      idsByTag.put("layout/dialog_pay_mode1_0", R.layout.dialog_pay_mode1);
      idsByTag.put("layout/dialog_pay_ranking_0", R.layout.dialog_pay_ranking);
      idsByTag.put("layout/dialog_privacy_policy_0", R.layout.dialog_privacy_policy);
      idsByTag.put("layout/dialog_recruit_filter_type_0", R.layout.dialog_recruit_filter_type);
      idsByTag.put("layout/dialog_recruit_filter_type_new_0", R.layout.dialog_recruit_filter_type_new);
      idsByTag.put("layout/dialog_recruit_tag_0", R.layout.dialog_recruit_tag);
      idsByTag.put("layout/dialog_set_model_0", R.layout.dialog_set_model);
      idsByTag.put("layout/dialog_sex_0", R.layout.dialog_sex);
      idsByTag.put("layout/dialog_share_0", R.layout.dialog_share);
      idsByTag.put("layout/dialog_share_goods_0", R.layout.dialog_share_goods);
      // The 150th entry, matching the end of block 2.
      idsByTag.put("layout/dialog_sign_in_calender_0", R.layout.dialog_sign_in_calender);
      // The 151st entry, a dialog layout whose binding createFragmentBinding builds.
      idsByTag.put("layout/dialog_sign_up_person_layout_0", R.layout.dialog_sign_up_person_layout);
      idsByTag.put("layout/dialog_submit_result_0", R.layout.dialog_submit_result);
      idsByTag.put("layout/dialog_tel_service_0", R.layout.dialog_tel_service);
      idsByTag.put("layout/fragment_cash_course_0", R.layout.fragment_cash_course);
      idsByTag.put("layout/fragment_consultation_0", R.layout.fragment_consultation);
      idsByTag.put("layout/fragment_course_0", R.layout.fragment_course);
      idsByTag.put("layout/fragment_course_chat_0", R.layout.fragment_course_chat);
      idsByTag.put("layout/fragment_course_list_0", R.layout.fragment_course_list);
      idsByTag.put("layout/fragment_edu_study_data_0", R.layout.fragment_edu_study_data);
      idsByTag.put("layout/fragment_edu_study_direcotry_0", R.layout.fragment_edu_study_direcotry);
      idsByTag.put("layout/fragment_edu_study_introduce_0", R.layout.fragment_edu_study_introduce);
      idsByTag.put("layout/fragment_education_child_info_0", R.layout.fragment_education_child_info);
      idsByTag.put("layout/fragment_education_chile_course_0", R.layout.fragment_education_chile_course);
      idsByTag.put("layout/fragment_education_examination_study_0", R.layout.fragment_education_examination_study);
      idsByTag.put("layout/fragment_education_filings_study_0", R.layout.fragment_education_filings_study);
      idsByTag.put("layout/fragment_education_online_study_0", R.layout.fragment_education_online_study);
      idsByTag.put("layout/fragment_gift_list_0", R.layout.fragment_gift_list);
      idsByTag.put("layout/fragment_gold_course_0", R.layout.fragment_gold_course);
      idsByTag.put("layout/fragment_gold_course_child_0", R.layout.fragment_gold_course_child);
      idsByTag.put("layout/fragment_gold_course_comments_0", R.layout.fragment_gold_course_comments);
      idsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
      idsByTag.put("layout/fragment_individual_member_0", R.layout.fragment_individual_member);
      idsByTag.put("layout/fragment_information_0", R.layout.fragment_information);
      idsByTag.put("layout/fragment_job_wanted_0", R.layout.fragment_job_wanted);
      idsByTag.put("layout/fragment_learning_center_0", R.layout.fragment_learning_center);
      idsByTag.put("layout/fragment_live_child_0", R.layout.fragment_live_child);
      idsByTag.put("layout/fragment_live_experts_0", R.layout.fragment_live_experts);
      idsByTag.put("layout/fragment_live_list_0", R.layout.fragment_live_list);
      idsByTag.put("layout/fragment_live_trailer_0", R.layout.fragment_live_trailer);
      idsByTag.put("layout/fragment_mine_0", R.layout.fragment_mine);
      idsByTag.put("layout/fragment_my_collection_0", R.layout.fragment_my_collection);
      idsByTag.put("layout/fragment_my_course_0", R.layout.fragment_my_course);
      idsByTag.put("layout/fragment_my_download_0", R.layout.fragment_my_download);
      idsByTag.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
      idsByTag.put("layout/fragment_my_share_0", R.layout.fragment_my_share);
      idsByTag.put("layout/fragment_news_early_car_0", R.layout.fragment_news_early_car);
      idsByTag.put("layout/fragment_offline_course_0", R.layout.fragment_offline_course);
      idsByTag.put("layout/fragment_policy_query_0", R.layout.fragment_policy_query);
      idsByTag.put("layout/fragment_recruit_0", R.layout.fragment_recruit);
      idsByTag.put("layout/fragment_study_0", R.layout.fragment_study);
      idsByTag.put("layout/fragment_title_shop_guide_0", R.layout.fragment_title_shop_guide);
      idsByTag.put("layout/fragment_unit_member_0", R.layout.fragment_unit_member);
      idsByTag.put("layout/item_address_manager_0", R.layout.item_address_manager);
      idsByTag.put("layout/item_admission_ticket_0", R.layout.item_admission_ticket);
      idsByTag.put("layout/item_audience_0", R.layout.item_audience);
      idsByTag.put("layout/item_buy_times_options_0", R.layout.item_buy_times_options);
      idsByTag.put("layout/item_buy_vip_unit_options_0", R.layout.item_buy_vip_unit_options);
      idsByTag.put("layout/item_cash_course_list_0", R.layout.item_cash_course_list);
      idsByTag.put("layout/item_cash_gift_list_0", R.layout.item_cash_gift_list);
      // The 200th entry, matching the end of block 3.
      idsByTag.put("layout/item_cash_record_list_0", R.layout.item_cash_record_list);
      // The 201st entry, matching the first index of createItemBinding.
      idsByTag.put("layout/item_chat_room_0", R.layout.item_chat_room);
      idsByTag.put("layout/item_chat_room_open_0", R.layout.item_chat_room_open);
      idsByTag.put("layout/item_choose_adviser_layout_0", R.layout.item_choose_adviser_layout);
      idsByTag.put("layout/item_city_choose_0", R.layout.item_city_choose);
      idsByTag.put("layout/item_city_choose_layout_0", R.layout.item_city_choose_layout);
      idsByTag.put("layout/item_collect_activity_layout_0", R.layout.item_collect_activity_layout);
      idsByTag.put("layout/item_collect_course_layout_0", R.layout.item_collect_course_layout);
      idsByTag.put("layout/item_collect_lecturer_layout_0", R.layout.item_collect_lecturer_layout);
      idsByTag.put("layout/item_collect_news_layout_0", R.layout.item_collect_news_layout);
      idsByTag.put("layout/item_common_classify_0", R.layout.item_common_classify);
      idsByTag.put("layout/item_cotinue_education_tab_0", R.layout.item_cotinue_education_tab);
      idsByTag.put("layout/item_country_layout_0", R.layout.item_country_layout);
      idsByTag.put("layout/item_course_classify_0", R.layout.item_course_classify);
      idsByTag.put("layout/item_course_classify_two_0", R.layout.item_course_classify_two);
      idsByTag.put("layout/item_course_classify_two_horizonal_0", R.layout.item_course_classify_two_horizonal);
      idsByTag.put("layout/item_course_course_layout_0", R.layout.item_course_course_layout);
      idsByTag.put("layout/item_course_lecturer_layout_0", R.layout.item_course_lecturer_layout);
      idsByTag.put("layout/item_course_list_0", R.layout.item_course_list);
      idsByTag.put("layout/item_course_live_layout_0", R.layout.item_course_live_layout);
      idsByTag.put("layout/item_download_course_layout_0", R.layout.item_download_course_layout);
      idsByTag.put("layout/item_download_lecturer_layout_0", R.layout.item_download_lecturer_layout);
      idsByTag.put("layout/item_eduaction_course_kind_horizonal_0", R.layout.item_eduaction_course_kind_horizonal);
      idsByTag.put("layout/item_education_course_list_0", R.layout.item_education_course_list);
      idsByTag.put("layout/item_education_examination_list_0", R.layout.item_education_examination_list);
      idsByTag.put("layout/item_education_filings_list_0", R.layout.item_education_filings_list);
      idsByTag.put("layout/item_education_online_list_0", R.layout.item_education_online_list);
      idsByTag.put("layout/item_exam_answer_0", R.layout.item_exam_answer);
      idsByTag.put("layout/item_exam_question_0", R.layout.item_exam_question);
      idsByTag.put("layout/item_exam_question_show_answer_0", R.layout.item_exam_question_show_answer);
      idsByTag.put("layout/item_expert_list_0", R.layout.item_expert_list);
      idsByTag.put("layout/item_feed_back_img_layout_0", R.layout.item_feed_back_img_layout);
      idsByTag.put("layout/item_filter_type_dialog_0", R.layout.item_filter_type_dialog);
      idsByTag.put("layout/item_gift_list_0", R.layout.item_gift_list);
      idsByTag.put("layout/item_gold_course_chat_list_0", R.layout.item_gold_course_chat_list);
      idsByTag.put("layout/item_gold_course_comments_child_list_0", R.layout.item_gold_course_comments_child_list);
      idsByTag.put("layout/item_gold_course_comments_list_0", R.layout.item_gold_course_comments_list);
      idsByTag.put("layout/item_gold_course_data_list_0", R.layout.item_gold_course_data_list);
      idsByTag.put("layout/item_gold_course_directory_list_0", R.layout.item_gold_course_directory_list);
      idsByTag.put("layout/item_gold_course_list_0", R.layout.item_gold_course_list);
      idsByTag.put("layout/item_gold_course_tab_0", R.layout.item_gold_course_tab);
      idsByTag.put("layout/item_head_course_introduction_0", R.layout.item_head_course_introduction);
      idsByTag.put("layout/item_history_meeting_layout_0", R.layout.item_history_meeting_layout);
      idsByTag.put("layout/item_home_grids_0", R.layout.item_home_grids);
      idsByTag.put("layout/item_information_comment_child_layout_0", R.layout.item_information_comment_child_layout);
      idsByTag.put("layout/item_information_comment_layout_0", R.layout.item_information_comment_layout);
      idsByTag.put("layout/item_information_layout_0", R.layout.item_information_layout);
      idsByTag.put("layout/item_job_wanted_0", R.layout.item_job_wanted);
      idsByTag.put("layout/item_learning_center_list_0", R.layout.item_learning_center_list);
      idsByTag.put("layout/item_learning_center_more_list_0", R.layout.item_learning_center_more_list);
      // The 250th entry, matching the end of block 4.
      idsByTag.put("layout/item_live_course_home_0", R.layout.item_live_course_home);
      // The 251st entry, matching the first index of createLayoutBinding.
      idsByTag.put("layout/item_live_course_list_0", R.layout.item_live_course_list);
      idsByTag.put("layout/item_live_course_trailer_0", R.layout.item_live_course_trailer);
      idsByTag.put("layout/item_live_course_trailer_home_0", R.layout.item_live_course_trailer_home);
      idsByTag.put("layout/item_live_experts_0", R.layout.item_live_experts);
      idsByTag.put("layout/item_live_room_person_0", R.layout.item_live_room_person);
      idsByTag.put("layout/item_live_top_rinking_0", R.layout.item_live_top_rinking);
      idsByTag.put("layout/item_meeting_layout_0", R.layout.item_meeting_layout);
      idsByTag.put("layout/item_message_board_0", R.layout.item_message_board);
      idsByTag.put("layout/item_message_board_comments_list_0", R.layout.item_message_board_comments_list);
      idsByTag.put("layout/item_money_desc_0", R.layout.item_money_desc);
      idsByTag.put("layout/item_msg_notify_list_0", R.layout.item_msg_notify_list);
      idsByTag.put("layout/item_my_learning_layout_0", R.layout.item_my_learning_layout);
      idsByTag.put("layout/item_my_offline_course_layout_0", R.layout.item_my_offline_course_layout);
      idsByTag.put("layout/item_my_order_layout_0", R.layout.item_my_order_layout);
      idsByTag.put("layout/item_my_order_participant_0", R.layout.item_my_order_participant);
      idsByTag.put("layout/item_my_wallet_layout_0", R.layout.item_my_wallet_layout);
      // Key for item_news_early_bus. It is distinct from the news_early_bus key further down, so
      // each tag resolves to its own layout id.
      idsByTag.put("layout/item_news_early_bus_0", R.layout.item_news_early_bus);
      idsByTag.put("layout/item_news_early_car_0", R.layout.item_news_early_car);
      idsByTag.put("layout/item_notice_list_0", R.layout.item_notice_list);
      idsByTag.put("layout/item_offline_course_layout_0", R.layout.item_offline_course_layout);
      idsByTag.put("layout/item_offline_course_sign_up_company_layout_0", R.layout.item_offline_course_sign_up_company_layout);
      idsByTag.put("layout/item_offline_course_sign_up_layout_0", R.layout.item_offline_course_sign_up_layout);
      idsByTag.put("layout/item_order_attendee_code_layout_0", R.layout.item_order_attendee_code_layout);
      idsByTag.put("layout/item_order_attendee_layout_0", R.layout.item_order_attendee_layout);
      idsByTag.put("layout/item_pay_list_0", R.layout.item_pay_list);
      idsByTag.put("layout/item_pay_rank_0", R.layout.item_pay_rank);
      idsByTag.put("layout/item_policy_rule_list_0", R.layout.item_policy_rule_list);
      idsByTag.put("layout/item_question_0", R.layout.item_question);
      idsByTag.put("layout/item_recent_location_0", R.layout.item_recent_location);
      idsByTag.put("layout/item_recharge_record_layout_0", R.layout.item_recharge_record_layout);
      idsByTag.put("layout/item_recruit_0", R.layout.item_recruit);
      idsByTag.put("layout/item_recruit_details_layout_0", R.layout.item_recruit_details_layout);
      idsByTag.put("layout/item_registration_list_0", R.layout.item_registration_list);
      idsByTag.put("layout/item_search_tag_0", R.layout.item_search_tag);
      idsByTag.put("layout/item_share_cancel_0", R.layout.item_share_cancel);
      idsByTag.put("layout/item_sigh_rank_0", R.layout.item_sigh_rank);
      idsByTag.put("layout/item_sign_up_person_layout_0", R.layout.item_sign_up_person_layout);
      idsByTag.put("layout/item_sign_week_0", R.layout.item_sign_week);
      idsByTag.put("layout/item_study_course_0", R.layout.item_study_course);
      idsByTag.put("layout/item_tag_normal_0", R.layout.item_tag_normal);
      idsByTag.put("layout/item_user_live_gift_0", R.layout.item_user_live_gift);
      idsByTag.put("layout/item_user_studio_voice_0", R.layout.item_user_studio_voice);
      idsByTag.put("layout/item_work_experience_0", R.layout.item_work_experience);
      idsByTag.put("layout/item_work_experience_edit_0", R.layout.item_work_experience_edit);
      idsByTag.put("layout/layout_bottom_0", R.layout.layout_bottom);
      idsByTag.put("layout/layout_empty_0", R.layout.layout_empty);
      idsByTag.put("layout/layout_error_0", R.layout.layout_error);
      idsByTag.put("layout/layout_float_0", R.layout.layout_float);
      idsByTag.put("layout/layout_loading_0", R.layout.layout_loading);
      // The 300th entry, matching the end of block 5.
      idsByTag.put("layout/marquee_view_layout_0", R.layout.marquee_view_layout);
      // The 301st entry, matching the first index of createPopupBinding.
      idsByTag.put("layout/news_early_bus_0", R.layout.news_early_bus);
      idsByTag.put("layout/popup_change_area_0", R.layout.popup_change_area);
      idsByTag.put("layout/popup_send_resume_success_0", R.layout.popup_send_resume_success);
      idsByTag.put("layout/popupwindow_common_black_bg_0", R.layout.popupwindow_common_black_bg);
      idsByTag.put("layout/popupwindow_continue_education_state_0", R.layout.popupwindow_continue_education_state);
      idsByTag.put("layout/popupwindow_gold_course_0", R.layout.popupwindow_gold_course);
      idsByTag.put("layout/popupwindow_home_more_0", R.layout.popupwindow_home_more);
      idsByTag.put("layout/popupwindow_live_meeting_room_0", R.layout.popupwindow_live_meeting_room);
      idsByTag.put("layout/popupwindow_msg_notify_del_0", R.layout.popupwindow_msg_notify_del);
      idsByTag.put("layout/tab_layout_0", R.layout.tab_layout);
      // The last entry, matching index 311. A new layout needs a key here, a put in the index
      // table and a case in the create method for its block.
      idsByTag.put("layout/tab_recruitment_layout_0", R.layout.tab_recruitment_layout);
    }
  }
}
