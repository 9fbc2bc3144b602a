/*
 * Maps layout resource ids and layout tags to the binding classes that wrap inflated views, and
 * turns bindable-variable ids back into names. getLayoutId turns a tag string into a layout id.
 * getDataBinder turns that id plus a root view into a concrete binding. convertBrIdToString reads
 * a static name table whose indices line up with the integer constants in BR. The class holds no
 * per-instance state, so one instance can serve every lookup.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  public DataBinderMapper() {
  }
  /**
   * Selects the binding class by exact layout id and calls its static bind with the given view and
   * component. Each branch returns at once, so no case falls through to another. Any layout id not
   * listed here, including 0 from a failed tag lookup, reaches the final return and yields null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch(layoutId) {
        case com.brasazo.R.layout.activity_impression: {
          return com.brasazo.databinding.ImpressionBinding.bind(view, component);
        }
        case com.brasazo.R.layout.activity_login: {
          return com.brasazo.databinding.ActivityLoginBinding.bind(view, component);
        }
        case com.brasazo.R.layout.activity_main: {
          return com.brasazo.databinding.ActivityMainBinding.bind(view, component);
        }
        case com.brasazo.R.layout.activity_redeem_history: {
          return com.brasazo.databinding.ActivityRedeemHistoryBinding.bind(view, component);
        }
        case com.brasazo.R.layout.activity_sign_up: {
          return com.brasazo.databinding.ActivitySignUpBinding.bind(view, component);
        }
        case com.brasazo.R.layout.activity_transaction_history: {
          return com.brasazo.databinding.ActivityTransactionHistoryBinding.bind(view, component);
        }
        case com.brasazo.R.layout.adapter_drawer: {
          return com.brasazo.databinding.AdapterDrawerBinding.bind(view, component);
        }
        case com.brasazo.R.layout.adapter_notfication: {
          return com.brasazo.databinding.AdapterNotficationBinding.bind(view, component);
        }
        case com.brasazo.R.layout.adapter_transaction_history_adapter: {
          return com.brasazo.databinding.AdapterTransactionHistoryAdapterBinding.bind(view, component);
        }
        case com.brasazo.R.layout.fragment_home: {
          return com.brasazo.databinding.FragmentHomeBinding.bind(view, component);
        }
        case com.brasazo.R.layout.fragment_invite: {
          return com.brasazo.databinding.FragmentInviteBinding.bind(view, component);
        }
        case com.brasazo.R.layout.fragment_notification: {
          return com.brasazo.databinding.FragmentNotificationBinding.bind(view, component);
        }
        case com.brasazo.R.layout.fragment_offer: {
          return com.brasazo.databinding.FragmentOfferBinding.bind(view, component);
        }
        case com.brasazo.R.layout.fragment_offerapp: {
          return com.brasazo.databinding.FragmentOfferappBinding.bind(view, component);
        }
        case com.brasazo.R.layout.fragment_redeem_now: {
          return com.brasazo.databinding.FragmentRedeemNowBinding.bind(view, component);
        }
        case com.brasazo.R.layout.fragment_task: {
          return com.brasazo.databinding.FragmentTaskBinding.bind(view, component);
        }
        case com.brasazo.R.layout.fragment_wallet: {
          return com.brasazo.databinding.FragmentWalletBinding.bind(view, component);
        }
        case com.brasazo.R.layout.task_adapter: {
          return com.brasazo.databinding.TaskAdapterBinding.bind(view, component);
        }
        case com.brasazo.R.layout.withdraw_history_adapter_layout: {
          return com.brasazo.databinding.WithdrawHistoryAdapterLayoutBinding.bind(view, component);
        }
    }
    // A null result means the layout has no binding mapped here, so callers must check for null
    // before using the binding.
    return null;
  }
  /**
   * The multi-root overload maps no layouts, so it returns null for every id.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }
  /**
   * Resolves a tag such as "layout/fragment_home_0" to its layout id. It returns 0 for a null tag
   * and for any tag not in the table, and 0 never matches a case in getDataBinder.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switching on the hash code picks a single candidate branch cheaply, and the string
    // comparison inside that branch then confirms the tag.
    final int code = tag.hashCode();
    switch(code) {
      case -1868482017: {
        // The equals check is needed because different strings can share a hash code. On a
        // collision with an unknown tag the branch breaks instead of returning a wrong layout.
        if(tag.equals("layout/adapter_transaction_history_adapter_0")) {
          return com.brasazo.R.layout.adapter_transaction_history_adapter;
        }
        break;
      }
      case -1851018589: {
        if(tag.equals("layout/activity_sign_up_0")) {
          return com.brasazo.R.layout.activity_sign_up;
        }
        break;
      }
      case -1802862650: {
        if(tag.equals("layout/fragment_notification_0")) {
          return com.brasazo.R.layout.fragment_notification;
        }
        break;
      }
      case -1153338741: {
        if(tag.equals("layout/task_adapter_0")) {
          return com.brasazo.R.layout.task_adapter;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return com.brasazo.R.layout.fragment_home;
        }
        break;
      }
      case -785188896: {
        if(tag.equals("layout/fragment_task_0")) {
          return com.brasazo.R.layout.fragment_task;
        }
        break;
      }
      case -717846139: {
        if(tag.equals("layout/activity_impression_0")) {
          return com.brasazo.R.layout.activity_impression;
        }
        break;
      }
      case -555205255: {
        if(tag.equals("layout/activity_transaction_history_0")) {
          return com.brasazo.R.layout.activity_transaction_history;
        }
        break;
      }
      case -1946202746: {
        if(tag.equals("layout/withdraw_history_adapter_layout_0")) {
          return com.brasazo.R.layout.withdraw_history_adapter_layout;
        }
        break;
      }
      case -508376851: {
        if(tag.equals("layout/activity_redeem_history_0")) {
          return com.brasazo.R.layout.activity_redeem_history;
        }
        break;
      }
      case 1417377891: {
        if(tag.equals("layout/fragment_offer_0")) {
          return com.brasazo.R.layout.fragment_offer;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.brasazo.R.layout.activity_main;
        }
        break;
      }
      case 1285128096: {
        if(tag.equals("layout/fragment_offerapp_0")) {
          return com.brasazo.R.layout.fragment_offerapp;
        }
        break;
      }
      case -1905963548: {
        if(tag.equals("layout/fragment_invite_0")) {
          return com.brasazo.R.layout.fragment_invite;
        }
        break;
      }
      case 2081945300: {
        if(tag.equals("layout/fragment_wallet_0")) {
          return com.brasazo.R.layout.fragment_wallet;
        }
        break;
      }
      case 1025162510: {
        if(tag.equals("layout/fragment_redeem_now_0")) {
          return com.brasazo.R.layout.fragment_redeem_now;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.brasazo.R.layout.activity_login;
        }
        break;
      }
      case -517889129: {
        if(tag.equals("layout/adapter_drawer_0")) {
          return com.brasazo.R.layout.adapter_drawer;
        }
        break;
      }
      case -1314204: {
        if(tag.equals("layout/adapter_notfication_0")) {
          return com.brasazo.R.layout.adapter_notfication;
        }
        break;
      }
    }
    // Reached when no case matches the hash, or when a case matches the hash but its string
    // comparison fails.
    return 0;
  }
  /**
   * Returns the name at index id, or null when id is out of range. For example, id 5 gives
   * "referralCode", while 6 or -1 gives null.
   */
  String convertBrIdToString(int id) {
    // The bounds check stops an ArrayIndexOutOfBoundsException on ids outside the table.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  private static class InnerBrLookup {
    /**
     * The order of this array must match the numbering in BR, with "_all" at 0 through
     * "referralCode" at 5, because the id is used directly as the index.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"handler"
      ,"image"
      ,"item"
      ,"name"
      ,"referralCode"};
  }
}
