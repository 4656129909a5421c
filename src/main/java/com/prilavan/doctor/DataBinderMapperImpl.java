/*
 * Turns an Android layout resource id and an inflated root view into the matching data binding
 * object. It also translates layout tag strings and binding variable ids back into layout ids and
 * names. A binding lookup runs in two steps: INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a
 * dense internal number from 1 to 76, and getDataBinder uses that number to choose one of two
 * switch methods, which checks the view's tag before constructing the binding. The three static
 * tables are filled in static initializers when the class loads, and nothing in this class writes
 * to them afterwards. Adding a layout means keeping its constant, its lookup entry, its switch
 * case and its tag entry in step.
 */
package com.prilavan.doctor;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.AnswerPswBindingImpl;
import app.databinding.AppBarTextBindingImpl;
import app.databinding.BaseListBindingImpl;
import app.databinding.PagerBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.ButtonPanelBindingImpl;
import app.databinding.ButtonToolbarBindingImpl;
import app.databinding.ChatBottomBinding;
import app.databinding.ChatActivityBinding;
import app.databinding.ChatListBinding;
import app.databinding.ClickableListBindingImpl;
import app.databinding.FrameItemBinding;
import app.databinding.CardBaseBindingImpl;
import app.databinding.ConsultDetailBindingImpl;
import app.databinding.ContactItemBinding;
import app.databinding.ContactItemBindingImpl;
import app.databinding.ConsultSearchBinding;
import app.databinding.HospitalItemBindingImpl;
import app.databinding.DoctorDetailsBindingImpl;
import app.databinding.EmptyExpandableBinding;
import app.databinding.EmptyRecyclerBinding;
import app.databinding.MessageItemBinding;
import app.databinding.PatientInfoBindingImpl;
import app.databinding.FollowRecordItemBindingImpl;
import app.databinding.EmptyListBindingImpl;
import app.databinding.ForgotPswBindingImpl;
import app.databinding.GuidelineLayoutBinding;
import app.databinding.HelpListItemBindingImpl;
import app.databinding.HighRiskBinding;
import app.databinding.PatientCardBindingImpl;
import app.databinding.HighRiskSearchBindingImpl;
import app.databinding.HistoryConsultBindingImpl;
import app.databinding.HomeStatBinding;
import app.databinding.LoginBinding;
import app.databinding.ItemEditBinding;
import app.databinding.MessageListBinding;
import app.databinding.ModifyPswBindingImpl;
import app.databinding.MyInfoBindingImpl;
import app.databinding.NewsListItemBinding;
import app.databinding.OnlineMessageItemBindingImpl;
import app.databinding.CounselorListBinding;
import app.databinding.OrderManageItemBinding;
import app.databinding.PatientHandleBindingImpl;
import app.databinding.PatientHandleInsertActivityBinding;
import app.databinding.PatientInfoBinding;
import app.databinding.ReportListItemBindingImpl;
import app.databinding.PatientStatusBinding;
import app.databinding.PhotoViewBinding;
import app.databinding.DoctorCardBindingImpl;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerToolbarBindingImpl;
import app.databinding.RecyclerViewBindingImpl;
import app.databinding.RefreshListBindingImpl;
import app.databinding.RefreshRecyclerBindingImpl;
import app.databinding.ReportItemBindingImpl;
import app.databinding.TextPairBindingImpl;
import app.databinding.EditTextBindingImpl;
import app.databinding.FrameItemBinding;
import app.databinding.FollowSearchBindingImpl;
import app.databinding.SearchListBindingImpl;
import app.databinding.OrderManageSearchBindingImpl;
import app.databinding.StatisticsItemBinding;
import app.databinding.TabPagerBindingImpl;
import app.databinding.ToggleVisibilityBindingImpl;
import app.databinding.EmptyRefreshBindingImpl;
import app.databinding.MessageBottomBindingImpl;
import app.databinding.PatientDetailBinding;
import app.databinding.TransferMessageBindingImpl;
import app.databinding.TransferSearchBindingImpl;
import app.databinding.UserAgreeBindingImpl;
import app.databinding.UserInfoBinding;
import app.databinding.UserModifyPswBindingImpl;
import app.databinding.VisibilityBinding;
import app.databinding.WebPageBindingImpl;
import app.databinding.WriteCaseHistoryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout id, tag or variable id that this class does not know yields null or 0 rather than an
 * exception. Only a known layout whose root view has a missing or mismatched tag throws, so
 * callers must handle both a null result and the two exception types.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as a hit. A layout mapped to 0 would look the same as
   * an unknown one. The numbers run without gaps up to 76, in the same order as the put calls in
   * the static block.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYANSWER = 2;

  private static final int LAYOUT_ACTIVITYANSWERPSW = 3;

  private static final int LAYOUT_ACTIVITYBASELISTLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYBASEORDER = 5;

  private static final int LAYOUT_ACTIVITYBASEREFRESHLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYBASETABLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYBASEWEB = 8;

  private static final int LAYOUT_ACTIVITYCASEWRITE = 9;

  private static final int LAYOUT_ACTIVITYCHATCTD = 10;

  private static final int LAYOUT_ACTIVITYCHATCTP = 11;

  private static final int LAYOUT_ACTIVITYCHATDTC = 12;

  private static final int LAYOUT_ACTIVITYCHATDTP = 13;

  private static final int LAYOUT_ACTIVITYCHATHISTORY = 14;

  private static final int LAYOUT_ACTIVITYDETAILSDOCTOR = 15;

  private static final int LAYOUT_ACTIVITYFORGOTPSW = 16;

  private static final int LAYOUT_ACTIVITYHELP = 17;

  private static final int LAYOUT_ACTIVITYHIGHRISK = 18;

  private static final int LAYOUT_ACTIVITYHISTORYCONSULT = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYMAINCONSULT = 21;

  private static final int LAYOUT_ACTIVITYMAINDOCTOR = 22;

  private static final int LAYOUT_ACTIVITYMODIFYPSW = 23;

  private static final int LAYOUT_ACTIVITYPATIENTHANDLE = 24;

  private static final int LAYOUT_ACTIVITYPATIENTHANDLEINSERT = 25;

  private static final int LAYOUT_ACTIVITYPATIENTINFO = 26;

  private static final int LAYOUT_ACTIVITYPATIENTPSQ = 27;

  private static final int LAYOUT_ACTIVITYPATIENTRECORD = 28;

  private static final int LAYOUT_ACTIVITYPATIENTSCHEME = 29;

  private static final int LAYOUT_ACTIVITYPATIENTWEB = 30;

  private static final int LAYOUT_ACTIVITYPREVIEWPHOTO = 31;

  private static final int LAYOUT_ACTIVITYREPORTHISTORY = 32;

  private static final int LAYOUT_ACTIVITYSEARCHFOLLOW = 33;

  private static final int LAYOUT_ACTIVITYSEARCHHIGHRISK = 34;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORYCONSULT = 35;

  private static final int LAYOUT_ACTIVITYSEARCHORDERMANAGE = 36;

  private static final int LAYOUT_ACTIVITYSEARCHTRANSFER = 37;

  private static final int LAYOUT_ACTIVITYSETTING = 38;

  private static final int LAYOUT_ACTIVITYSPLASH = 39;

  private static final int LAYOUT_ACTIVITYTRANSFER = 40;

  private static final int LAYOUT_ACTIVITYUSERAGREE = 41;

  private static final int LAYOUT_ACTIVITYUSERMODIFYPSW = 42;

  /**
   * Numbers 43 to 51 belong to the fragment layouts and continue the same sequence. The block
   * split at 50 therefore falls inside this group, between fragment_recommend and fragment_user,
   * rather than between kinds of layout.
   */
  private static final int LAYOUT_FRAGMENTBASELISTLAYOUT = 43;

  private static final int LAYOUT_FRAGMENTCONSULTCTD = 44;

  private static final int LAYOUT_FRAGMENTFOLLOW = 45;

  private static final int LAYOUT_FRAGMENTFOLLOWED = 46;

  private static final int LAYOUT_FRAGMENTHOMECOUNSELOR = 47;

  private static final int LAYOUT_FRAGMENTHOMEDOCTOR = 48;

  private static final int LAYOUT_FRAGMENTORDERMANAGE = 49;

  /**
   * This is the last number handled by createFirstBlockBinding: (50 - 1) / 50 is 0 in integer
   * division, so this layout still routes to the first block.
   */
  private static final int LAYOUT_FRAGMENTRECOMMEND = 50;

  /**
   * This is the first number handled by createSecondBlockBinding, since (51 - 1) / 50 is 1. Moving
   * a constant across this boundary also requires moving its case to the other block method;
   * otherwise that method's switch finds no case and returns null.
   */
  private static final int LAYOUT_FRAGMENTUSER = 51;

  private static final int LAYOUT_INCLUDEMESSAGEBOTTOM = 52;

  private static final int LAYOUT_INCLUDESEARCH = 53;

  private static final int LAYOUT_ITEMCHEME = 54;

  private static final int LAYOUT_ITEMCONSULTCTDCHILD = 55;

  private static final int LAYOUT_ITEMCONSULTCTP = 56;

  private static final int LAYOUT_ITEMCONSULTDTC = 57;

  private static final int LAYOUT_ITEMCONSULTDTP = 58;

  private static final int LAYOUT_ITEMCOUNSELORHOSPITAL = 59;

  private static final int LAYOUT_ITEMFOLLOW = 60;

  private static final int LAYOUT_ITEMFOLLOWRECORD = 61;

  private static final int LAYOUT_ITEMHELP = 62;

  private static final int LAYOUT_ITEMHIGHRISK = 63;

  private static final int LAYOUT_ITEMMESSAGEFOLLOWDETAIL = 64;

  private static final int LAYOUT_ITEMMESSAGEONLINE = 65;

  private static final int LAYOUT_ITEMMESSAGETRANSFER = 66;

  private static final int LAYOUT_ITEMMESSAGETRANSFERDETAIL = 67;

  private static final int LAYOUT_ITEMMYINFO = 68;

  private static final int LAYOUT_ITEMNEWS = 69;

  private static final int LAYOUT_ITEMORDERMANAGE = 70;

  private static final int LAYOUT_ITEMPATIENTREPORT = 71;

  private static final int LAYOUT_ITEMRECOMMEND = 72;

  private static final int LAYOUT_ITEMREPORT = 73;

  private static final int LAYOUT_ITEMSEARCHCONSULTCHILD = 74;

  private static final int LAYOUT_ITEMSTATISTICS = 75;

  /**
   * This is the highest internal number, and both the table capacities of 76 and the second
   * block's range of 51 to 76 depend on it. A layout numbered 101 or above would give methodIndex
   * 2, which getDataBinder does not route to any method.
   */
  private static final int LAYOUT_ITEMTRANSFER = 76;

  /**
   * Maps each R.layout resource id to its internal number, with a capacity of 76 so there is one
   * slot per layout. It is the first gate in getDataBinder: a resource id absent here makes that
   * method return null before the view's tag is read.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Runs once, when the class is initialized, so the table is complete before any method can
    // read it. Lookups do not depend on the order of the puts. A second put with the same resource
    // id would overwrite the first, and the earlier layout would then route to the later layout's
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_psw, LAYOUT_ACTIVITYANSWERPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list_layout, LAYOUT_ACTIVITYBASELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_order, LAYOUT_ACTIVITYBASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_refresh_layout, LAYOUT_ACTIVITYBASEREFRESHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_tab_layout, LAYOUT_ACTIVITYBASETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_web, LAYOUT_ACTIVITYBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_write, LAYOUT_ACTIVITYCASEWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_ctd, LAYOUT_ACTIVITYCHATCTD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_ctp, LAYOUT_ACTIVITYCHATCTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_dtc, LAYOUT_ACTIVITYCHATDTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_dtp, LAYOUT_ACTIVITYCHATDTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_history, LAYOUT_ACTIVITYCHATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_doctor, LAYOUT_ACTIVITYDETAILSDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_psw, LAYOUT_ACTIVITYFORGOTPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_high_risk, LAYOUT_ACTIVITYHIGHRISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_consult, LAYOUT_ACTIVITYHISTORYCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_consult, LAYOUT_ACTIVITYMAINCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_doctor, LAYOUT_ACTIVITYMAINDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_psw, LAYOUT_ACTIVITYMODIFYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_handle, LAYOUT_ACTIVITYPATIENTHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_handle_insert, LAYOUT_ACTIVITYPATIENTHANDLEINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_info, LAYOUT_ACTIVITYPATIENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_psq, LAYOUT_ACTIVITYPATIENTPSQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_record, LAYOUT_ACTIVITYPATIENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_scheme, LAYOUT_ACTIVITYPATIENTSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_web, LAYOUT_ACTIVITYPATIENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_photo, LAYOUT_ACTIVITYPREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_history, LAYOUT_ACTIVITYREPORTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_follow, LAYOUT_ACTIVITYSEARCHFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_high_risk, LAYOUT_ACTIVITYSEARCHHIGHRISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_history_consult, LAYOUT_ACTIVITYSEARCHHISTORYCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_order_manage, LAYOUT_ACTIVITYSEARCHORDERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_transfer, LAYOUT_ACTIVITYSEARCHTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agree, LAYOUT_ACTIVITYUSERAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_modify_psw, LAYOUT_ACTIVITYUSERMODIFYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list_layout, LAYOUT_FRAGMENTBASELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consult_ctd, LAYOUT_FRAGMENTCONSULTCTD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followed, LAYOUT_FRAGMENTFOLLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_counselor, LAYOUT_FRAGMENTHOMECOUNSELOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_doctor, LAYOUT_FRAGMENTHOMEDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_manage, LAYOUT_FRAGMENTORDERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_message_bottom, LAYOUT_INCLUDEMESSAGEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search, LAYOUT_INCLUDESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cheme, LAYOUT_ITEMCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consult_ctd_child, LAYOUT_ITEMCONSULTCTDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consult_ctp, LAYOUT_ITEMCONSULTCTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consult_dtc, LAYOUT_ITEMCONSULTDTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consult_dtp, LAYOUT_ITEMCONSULTDTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_counselor_hospital, LAYOUT_ITEMCOUNSELORHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_record, LAYOUT_ITEMFOLLOWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_high_risk, LAYOUT_ITEMHIGHRISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_follow_detail, LAYOUT_ITEMMESSAGEFOLLOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_online, LAYOUT_ITEMMESSAGEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_transfer, LAYOUT_ITEMMESSAGETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_transfer_detail, LAYOUT_ITEMMESSAGETRANSFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_info, LAYOUT_ITEMMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_manage, LAYOUT_ITEMORDERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_report, LAYOUT_ITEMPATIENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_consult_child, LAYOUT_ITEMSEARCHCONSULTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics, LAYOUT_ITEMSTATISTICS);
    // This is the last entry. The table now holds 76 pairs, matching the 76 constants above and
    // the 76 tag strings in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer, LAYOUT_ITEMTRANSFER);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the view's tag with one
   * exact string and constructs one binding class from the component and the root view. Any other
   * tag, including one belonging to a different layout, throws IllegalArgumentException naming the
   * layout and the received tag. A number with no case here leaves the switch and yields null.
   * getDataBinder passes only numbers whose block index is 0, together with a tag it has already
   * checked for null.
   */
  public final ViewDataBinding createFirstBlockBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.activity_about maps to 1, and (1 - 1) / 50 is 0, so this case runs. If
      // the tag is "layout/activity_about_0", it returns a LeftRightBindingImpl, the only class in
      // this method named by its full package rather than through an import.
      case  LAYOUT_ACTIVITYABOUT: {
        // Calling equals on the string literal keeps the comparison from throwing when the tag is
        // not a String. A tag of any other type simply fails the test and reaches the throw below.
        if ("layout/activity_about_0".equals(tag)) {
          return new app.databinding.LeftRightBindingImpl(component, view);
        }
        // Reached when the internal number matched but the tag did not, for example when the
        // view's tag names a different layout. Concatenating the tag prints its toString value, so
        // the message shows what the view actually carries.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWER: {
        if ("layout/activity_answer_0".equals(tag)) {
          return new AppBarTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERPSW: {
        if ("layout/activity_answer_psw_0".equals(tag)) {
          return new AnswerPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASELISTLAYOUT: {
        if ("layout/activity_base_list_layout_0".equals(tag)) {
          return new EmptyRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEORDER: {
        if ("layout/activity_base_order_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEREFRESHLAYOUT: {
        if ("layout/activity_base_refresh_layout_0".equals(tag)) {
          return new EmptyRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_refresh_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASETABLAYOUT: {
        if ("layout/activity_base_tab_layout_0".equals(tag)) {
          return new PagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEWEB: {
        if ("layout/activity_base_web_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASEWRITE: {
        if ("layout/activity_case_write_0".equals(tag)) {
          return new WriteCaseHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_write is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATCTD: {
        if ("layout/activity_chat_ctd_0".equals(tag)) {
          return new ChatActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_ctd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATCTP: {
        if ("layout/activity_chat_ctp_0".equals(tag)) {
          return new ChatBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_ctp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATDTC: {
        if ("layout/activity_chat_dtc_0".equals(tag)) {
          return new MessageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_dtc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATDTP: {
        if ("layout/activity_chat_dtp_0".equals(tag)) {
          return new ChatListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_dtp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATHISTORY: {
        if ("layout/activity_chat_history_0".equals(tag)) {
          return new RecyclerToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSDOCTOR: {
        if ("layout/activity_details_doctor_0".equals(tag)) {
          return new DoctorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPSW: {
        if ("layout/activity_forgot_psw_0".equals(tag)) {
          return new ForgotPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new SearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHIGHRISK: {
        if ("layout/activity_high_risk_0".equals(tag)) {
          return new HighRiskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_high_risk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYCONSULT: {
        if ("layout/activity_history_consult_0".equals(tag)) {
          return new HistoryConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_consult is invalid. Received: " + tag);
      }
      // Example: a view inflated from R.layout.activity_login maps to 20, and (20 - 1) / 50 is 0,
      // so this method runs. A matching tag then yields a LoginBinding wrapping that view.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINCONSULT: {
        if ("layout/activity_main_consult_0".equals(tag)) {
          return new ToggleVisibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINDOCTOR: {
        if ("layout/activity_main_doctor_0".equals(tag)) {
          return new VisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPSW: {
        if ("layout/activity_modify_psw_0".equals(tag)) {
          return new ModifyPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTHANDLE: {
        if ("layout/activity_patient_handle_0".equals(tag)) {
          return new PatientHandleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_handle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTHANDLEINSERT: {
        if ("layout/activity_patient_handle_insert_0".equals(tag)) {
          return new PatientHandleInsertActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_handle_insert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTINFO: {
        if ("layout/activity_patient_info_0".equals(tag)) {
          return new PatientInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTPSQ: {
        if ("layout/activity_patient_psq_0".equals(tag)) {
          return new ButtonToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_psq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTRECORD: {
        if ("layout/activity_patient_record_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTSCHEME: {
        if ("layout/activity_patient_scheme_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_scheme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTWEB: {
        if ("layout/activity_patient_web_0".equals(tag)) {
          return new WebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWPHOTO: {
        if ("layout/activity_preview_photo_0".equals(tag)) {
          return new PhotoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTHISTORY: {
        if ("layout/activity_report_history_0".equals(tag)) {
          return new RefreshRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFOLLOW: {
        if ("layout/activity_search_follow_0".equals(tag)) {
          return new FollowSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHIGHRISK: {
        if ("layout/activity_search_high_risk_0".equals(tag)) {
          return new HighRiskSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_high_risk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHISTORYCONSULT: {
        if ("layout/activity_search_history_consult_0".equals(tag)) {
          return new ConsultSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_history_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHORDERMANAGE: {
        if ("layout/activity_search_order_manage_0".equals(tag)) {
          return new OrderManageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_order_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHTRANSFER: {
        if ("layout/activity_search_transfer_0".equals(tag)) {
          return new TransferSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ButtonPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new GuidelineLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFER: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAGREE: {
        if ("layout/activity_user_agree_0".equals(tag)) {
          return new UserAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_agree is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERMODIFYPSW: {
        if ("layout/activity_user_modify_psw_0".equals(tag)) {
          return new UserModifyPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_modify_psw is invalid. Received: " + tag);
      }
      // Fragment layouts start here at 43 and share this method with the activity layouts, because
      // routing depends only on the internal number and not on the kind of layout.
      case  LAYOUT_FRAGMENTBASELISTLAYOUT: {
        if ("layout/fragment_base_list_layout_0".equals(tag)) {
          return new BaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSULTCTD: {
        if ("layout/fragment_consult_ctd_0".equals(tag)) {
          return new EmptyExpandableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consult_ctd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new ClickableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWED: {
        if ("layout/fragment_followed_0".equals(tag)) {
          return new EmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECOUNSELOR: {
        if ("layout/fragment_home_counselor_0".equals(tag)) {
          return new ConsultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_counselor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEDOCTOR: {
        if ("layout/fragment_home_doctor_0".equals(tag)) {
          return new HomeStatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERMANAGE: {
        if ("layout/fragment_order_manage_0".equals(tag)) {
          return new CounselorListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_manage is invalid. Received: " + tag);
      }
      // This is the last case of this block, number 50. fragment_user, the next layout in the
      // sequence, is handled in createSecondBlockBinding.
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new PatientStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case in this block, which getDataBinder's routing does
    // not produce for numbers 1 to 50. A direct caller passing a number from the other block gets
    // null here.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 76 in the same way as createFirstBlockBinding:
   * an exact tag match, one constructor per case, IllegalArgumentException on a mismatched tag,
   * and null for a number without a case. Passing a number from 1 to 50 returns null rather than a
   * binding, so the caller must choose the block first.
   */
  public final ViewDataBinding createSecondBlockBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.fragment_user maps to 51, and (51 - 1) / 50 is 1, so getDataBinder sends
      // it here rather than to the first block.
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMESSAGEBOTTOM: {
        if ("layout/include_message_bottom_0".equals(tag)) {
          return new ItemEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_message_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESEARCH: {
        if ("layout/include_search_0".equals(tag)) {
          return new EditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHEME: {
        if ("layout/item_cheme_0".equals(tag)) {
          return new TextPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cheme is invalid. Received: " + tag);
      }
      // item_consult_ctd_child here and item_search_consult_child (number 74 below) both construct
      // FrameItemBinding, so two layouts share one binding class. Each case still demands its own
      // tag string, so a view carrying one layout's tag is rejected by the other layout's case.
      case  LAYOUT_ITEMCONSULTCTDCHILD: {
        if ("layout/item_consult_ctd_child_0".equals(tag)) {
          return new FrameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consult_ctd_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSULTCTP: {
        if ("layout/item_consult_ctp_0".equals(tag)) {
          return new CardBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consult_ctp is invalid. Received: " + tag);
      }
      // This case builds ContactItemBinding, while the next case, for item_consult_dtp, builds
      // ContactItemBindingImpl. The two are separate imports, so changing either case changes
      // which class callers receive for that layout.
      case  LAYOUT_ITEMCONSULTDTC: {
        if ("layout/item_consult_dtc_0".equals(tag)) {
          return new ContactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consult_dtc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSULTDTP: {
        if ("layout/item_consult_dtp_0".equals(tag)) {
          return new ContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consult_dtp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNSELORHOSPITAL: {
        if ("layout/item_counselor_hospital_0".equals(tag)) {
          return new HospitalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_counselor_hospital is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOW: {
        if ("layout/item_follow_0".equals(tag)) {
          return new PatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWRECORD: {
        if ("layout/item_follow_record_0".equals(tag)) {
          return new FollowRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELP: {
        if ("layout/item_help_0".equals(tag)) {
          return new HelpListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHIGHRISK: {
        if ("layout/item_high_risk_0".equals(tag)) {
          return new PatientCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_high_risk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEFOLLOWDETAIL: {
        if ("layout/item_message_follow_detail_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_follow_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEONLINE: {
        if ("layout/item_message_online_0".equals(tag)) {
          return new OnlineMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_online is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGETRANSFER: {
        if ("layout/item_message_transfer_0".equals(tag)) {
          return new TransferMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGETRANSFERDETAIL: {
        if ("layout/item_message_transfer_detail_0".equals(tag)) {
          return new MessageBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_transfer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYINFO: {
        if ("layout/item_my_info_0".equals(tag)) {
          return new MyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new NewsListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      // Example: R.layout.item_order_manage maps to 70, and (70 - 1) / 50 is 1. A view tagged
      // "layout/item_order_manage_0" therefore becomes an OrderManageItemBinding through this
      // method.
      case  LAYOUT_ITEMORDERMANAGE: {
        if ("layout/item_order_manage_0".equals(tag)) {
          return new OrderManageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTREPORT: {
        if ("layout/item_patient_report_0".equals(tag)) {
          return new ReportListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMEND: {
        if ("layout/item_recommend_0".equals(tag)) {
          return new DoctorCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORT: {
        if ("layout/item_report_0".equals(tag)) {
          return new ReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      // This is the second case that builds FrameItemBinding. Its tag string is different from the
      // one checked for number 55.
      case  LAYOUT_ITEMSEARCHCONSULTCHILD: {
        if ("layout/item_search_consult_child_0".equals(tag)) {
          return new FrameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_consult_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICS: {
        if ("layout/item_statistics_0".equals(tag)) {
          return new StatisticsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics is invalid. Received: " + tag);
      }
      // Number 76 is the highest internal value, and its block index is (76 - 1) / 50 = 1.
      case  LAYOUT_ITEMTRANSFER: {
        if ("layout/item_transfer_0".equals(tag)) {
          return new PatientDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer is invalid. Received: " + tag);
      }
    }
    // Reached for any number without a case in this block, such as 1 to 50 or anything above 76.
    return null;
  }

  /**
   * Returns a new one-element list on every call, holding a new instance of the data binding
   * library's base adapters mapper. Its capacity of 1 matches the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper is named by its fully qualified class name because its simple name,
    // DataBinderMapperImpl, is the same as this class's own name and would otherwise refer to this
    // class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single root view in three steps: translate the resource id to an
   * internal number, require a non-null tag on the view, then dispatch to the block method that
   * owns that number. An unknown resource id returns null without reading the tag. A known id with
   * a null tag throws RuntimeException, and a known id with a wrong tag throws
   * IllegalArgumentException from the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so a result of 0 means this class
    // has no binding for layoutId.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views inflated from other
      // layouts need no tag for this method to return null.
      final Object tag = view.getTag();
      // A null tag cannot match any expected string, so it fails here with RuntimeException before
      // any block method runs. The block methods therefore never receive null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50, one method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      if(methodIndex == 0) {
        return createFirstBlockBinding(component, view, localizedLayoutId, tag);
      }
      // Only block indexes 0 and 1 are routed. Because the highest number in the table is 76, no
      // other index arises from the current entries.
      if(methodIndex == 1) {
        return createSecondBlockBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout id, and for a known id whose block index is neither 0 nor 1.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, a known layout requires its first view to carry a tag, and a
    // null tag throws RuntimeException.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as "layout/item_news_0" back to its R.layout id through
   * InnerLayoutIdLookup. A null tag and an unknown tag both return 0, so 0 is the only value that
   * means not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also accept a null key and return null. The early check returns 0 directly
    // without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The literal 0 is chosen whenever tmpVal is null, so a null Integer is never unboxed. Only a
    // found value is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id from InnerBrLookup, or null when the id has
   * no entry, because SparseArray.get returns null for a missing key. Example: 6 gives
   * "doctorName", while 27 or -1 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds 27 variable names indexed 0 to 26. Apart from "_all" at 0, the names follow ordinary
   * string order, which puts the capitalized "Bean" and "VM" ahead of the lowercase names and
   * keeps "Bean" and "bean" as two distinct entries.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 27 equals the number of puts below, and the keys 0 to 26 have no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is the data binding library's "_all" entry, which stands for every property at once.
      // Ids from 1 upward each name a single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "Bean");
      sKeys.put(2, "VM");
      sKeys.put(3, "activity");
      sKeys.put(4, "bean");
      sKeys.put(5, "departmentName");
      sKeys.put(6, "doctorName");
      sKeys.put(7, "exclusiveTitle");
      sKeys.put(8, "fragment");
      sKeys.put(9, "historyCount");
      sKeys.put(10, "hospitalName");
      sKeys.put(11, "info");
      sKeys.put(12, "isCTDUnRead");
      sKeys.put(13, "isCTPUnRead");
      sKeys.put(14, "isDTCUnRead");
      sKeys.put(15, "isDoctor");
      sKeys.put(16, "isMan");
      sKeys.put(17, "messageCount");
      sKeys.put(18, "mode");
      sKeys.put(19, "phone");
      sKeys.put(20, "realName");
      sKeys.put(21, "referralCount");
      sKeys.put(22, "todayAddCount");
      sKeys.put(23, "todayReferralCount");
      sKeys.put(24, "todayWarnCount");
      sKeys.put(25, "waitCount");
      sKeys.put(26, "warnCount");
    }
  }

  /**
   * Works in the opposite direction to the tag check in the block methods, mapping each tag string
   * to the R.layout id whose case expects it. Every string here must match the literal compared in
   * that layout's case character for character. Otherwise getLayoutId and getDataBinder would
   * disagree about which tag belongs to which layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 76 with HashMap's default load factor of 0.75 rounds up to 128
     * buckets. The resulting resize threshold of 96 is above the 76 entries, so filling the map
     * causes no rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each key is "layout/" followed by the layout name and then "_0". A key with a different
      // spelling is a separate string, and getLayoutId would return 0 for the expected one.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_answer_0", R.layout.activity_answer);
      sKeys.put("layout/activity_answer_psw_0", R.layout.activity_answer_psw);
      sKeys.put("layout/activity_base_list_layout_0", R.layout.activity_base_list_layout);
      sKeys.put("layout/activity_base_order_0", R.layout.activity_base_order);
      sKeys.put("layout/activity_base_refresh_layout_0", R.layout.activity_base_refresh_layout);
      sKeys.put("layout/activity_base_tab_layout_0", R.layout.activity_base_tab_layout);
      sKeys.put("layout/activity_base_web_0", R.layout.activity_base_web);
      sKeys.put("layout/activity_case_write_0", R.layout.activity_case_write);
      sKeys.put("layout/activity_chat_ctd_0", R.layout.activity_chat_ctd);
      sKeys.put("layout/activity_chat_ctp_0", R.layout.activity_chat_ctp);
      sKeys.put("layout/activity_chat_dtc_0", R.layout.activity_chat_dtc);
      sKeys.put("layout/activity_chat_dtp_0", R.layout.activity_chat_dtp);
      sKeys.put("layout/activity_chat_history_0", R.layout.activity_chat_history);
      sKeys.put("layout/activity_details_doctor_0", R.layout.activity_details_doctor);
      sKeys.put("layout/activity_forgot_psw_0", R.layout.activity_forgot_psw);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_high_risk_0", R.layout.activity_high_risk);
      sKeys.put("layout/activity_history_consult_0", R.layout.activity_history_consult);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_consult_0", R.layout.activity_main_consult);
      sKeys.put("layout/activity_main_doctor_0", R.layout.activity_main_doctor);
      sKeys.put("layout/activity_modify_psw_0", R.layout.activity_modify_psw);
      sKeys.put("layout/activity_patient_handle_0", R.layout.activity_patient_handle);
      sKeys.put("layout/activity_patient_handle_insert_0", R.layout.activity_patient_handle_insert);
      sKeys.put("layout/activity_patient_info_0", R.layout.activity_patient_info);
      sKeys.put("layout/activity_patient_psq_0", R.layout.activity_patient_psq);
      sKeys.put("layout/activity_patient_record_0", R.layout.activity_patient_record);
      sKeys.put("layout/activity_patient_scheme_0", R.layout.activity_patient_scheme);
      sKeys.put("layout/activity_patient_web_0", R.layout.activity_patient_web);
      sKeys.put("layout/activity_preview_photo_0", R.layout.activity_preview_photo);
      sKeys.put("layout/activity_report_history_0", R.layout.activity_report_history);
      sKeys.put("layout/activity_search_follow_0", R.layout.activity_search_follow);
      sKeys.put("layout/activity_search_high_risk_0", R.layout.activity_search_high_risk);
      sKeys.put("layout/activity_search_history_consult_0", R.layout.activity_search_history_consult);
      sKeys.put("layout/activity_search_order_manage_0", R.layout.activity_search_order_manage);
      sKeys.put("layout/activity_search_transfer_0", R.layout.activity_search_transfer);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
      sKeys.put("layout/activity_user_agree_0", R.layout.activity_user_agree);
      sKeys.put("layout/activity_user_modify_psw_0", R.layout.activity_user_modify_psw);
      sKeys.put("layout/fragment_base_list_layout_0", R.layout.fragment_base_list_layout);
      sKeys.put("layout/fragment_consult_ctd_0", R.layout.fragment_consult_ctd);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_followed_0", R.layout.fragment_followed);
      sKeys.put("layout/fragment_home_counselor_0", R.layout.fragment_home_counselor);
      sKeys.put("layout/fragment_home_doctor_0", R.layout.fragment_home_doctor);
      sKeys.put("layout/fragment_order_manage_0", R.layout.fragment_order_manage);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/include_message_bottom_0", R.layout.include_message_bottom);
      sKeys.put("layout/include_search_0", R.layout.include_search);
      sKeys.put("layout/item_cheme_0", R.layout.item_cheme);
      sKeys.put("layout/item_consult_ctd_child_0", R.layout.item_consult_ctd_child);
      sKeys.put("layout/item_consult_ctp_0", R.layout.item_consult_ctp);
      sKeys.put("layout/item_consult_dtc_0", R.layout.item_consult_dtc);
      sKeys.put("layout/item_consult_dtp_0", R.layout.item_consult_dtp);
      sKeys.put("layout/item_counselor_hospital_0", R.layout.item_counselor_hospital);
      sKeys.put("layout/item_follow_0", R.layout.item_follow);
      sKeys.put("layout/item_follow_record_0", R.layout.item_follow_record);
      sKeys.put("layout/item_help_0", R.layout.item_help);
      sKeys.put("layout/item_high_risk_0", R.layout.item_high_risk);
      sKeys.put("layout/item_message_follow_detail_0", R.layout.item_message_follow_detail);
      sKeys.put("layout/item_message_online_0", R.layout.item_message_online);
      sKeys.put("layout/item_message_transfer_0", R.layout.item_message_transfer);
      sKeys.put("layout/item_message_transfer_detail_0", R.layout.item_message_transfer_detail);
      sKeys.put("layout/item_my_info_0", R.layout.item_my_info);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_order_manage_0", R.layout.item_order_manage);
      sKeys.put("layout/item_patient_report_0", R.layout.item_patient_report);
      sKeys.put("layout/item_recommend_0", R.layout.item_recommend);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_search_consult_child_0", R.layout.item_search_consult_child);
      sKeys.put("layout/item_statistics_0", R.layout.item_statistics);
      // This is the last of 76 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and given a
      // case, but not given a line here, still binds through getDataBinder, while getLayoutId
      // returns 0 for its tag.
      sKeys.put("layout/item_transfer_0", R.layout.item_transfer);
    }
  }
}
