/*
 * Holds typed references to the views of the fragment_promoterhome layout, so callers don't need
 * repeated id lookups. A caller gets an instance from inflate, which inflates the layout and hands
 * its root to bind, or calls bind directly on a view that is already inflated. bind finds every
 * required child by id and passes them all to the private constructor. After that the instance
 * only holds these final references, and getRoot returns the ConstraintLayout that must be the
 * layout's top view. If any required view is absent, bind throws instead of returning a partial
 * binding.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dramebex.pacificConnect.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every public
 * field is final and set once by the constructor, so the references never change after bind
 * succeeds.
 */
public final class FragmentPromoterhomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutTextBlock;

  @NonNull
  public final LinearLayout academyTextBlock;

  @NonNull
  public final CardView cardAbout;

  @NonNull
  public final CardView cardAcademy;

  @NonNull
  public final CardView cardMarketing;

  /**
   * Field names are camel-cased forms of the layout ids, so card_view1 becomes cardView1,
   * img_notif becomes imgNotif and tv_notif_count becomes tvNotifCount; search by the id, not the
   * field name, when editing the layout.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView imgNotif;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout marketingTextBlock;

  @NonNull
  public final ImageView megaphone;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView referEarn;

  @NonNull
  public final LinearLayout referTextBlock;

  @NonNull
  public final LinearLayout referalCashback;

  @NonNull
  public final LinearLayout referalConverted;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView trophy;

  @NonNull
  public final TextView tvNotifCount;

  @NonNull
  public final TextView txtCityNameToolbar;

  @NonNull
  public final TextView txtReferconverted;

  @NonNull
  public final TextView txtWalletBalance;

  @NonNull
  public final TextView txtWelcomemsg;

  @NonNull
  public final TextView txtcashBack;

  @NonNull
  public final LinearLayout walletbalance;

  /**
   * Only bind calls this, after it has checked every argument for null. The argument order must
   * match that call exactly: there are eight LinearLayout and six TextView parameters, so swapping
   * two of the same type would compile but wire the wrong view to a field.
   */
  private FragmentPromoterhomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aboutTextBlock, @NonNull LinearLayout academyTextBlock,
      @NonNull CardView cardAbout, @NonNull CardView cardAcademy, @NonNull CardView cardMarketing,
      @NonNull CardView cardView1, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView giftIcon, @NonNull ImageView imgNotif,
      @NonNull ImageView infoIcon, @NonNull LinearLayout marketingTextBlock,
      @NonNull ImageView megaphone, @NonNull ViewPager pager, @NonNull ImageView profileImg,
      @NonNull ProgressBar progressBar, @NonNull CardView referEarn,
      @NonNull LinearLayout referTextBlock, @NonNull LinearLayout referalCashback,
      @NonNull LinearLayout referalConverted, @NonNull RelativeLayout relativeLayout,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull ImageView trophy,
      @NonNull TextView tvNotifCount, @NonNull TextView txtCityNameToolbar,
      @NonNull TextView txtReferconverted, @NonNull TextView txtWalletBalance,
      @NonNull TextView txtWelcomemsg, @NonNull TextView txtcashBack,
      @NonNull LinearLayout walletbalance) {
    this.rootView = rootView;
    this.aboutTextBlock = aboutTextBlock;
    this.academyTextBlock = academyTextBlock;
    this.cardAbout = cardAbout;
    this.cardAcademy = cardAcademy;
    this.cardMarketing = cardMarketing;
    this.cardView1 = cardView1;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.giftIcon = giftIcon;
    this.imgNotif = imgNotif;
    this.infoIcon = infoIcon;
    this.marketingTextBlock = marketingTextBlock;
    this.megaphone = megaphone;
    this.pager = pager;
    this.profileImg = profileImg;
    this.progressBar = progressBar;
    this.referEarn = referEarn;
    this.referTextBlock = referTextBlock;
    this.referalCashback = referalCashback;
    this.referalConverted = referalConverted;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.trophy = trophy;
    this.tvNotifCount = tvNotifCount;
    this.txtCityNameToolbar = txtCityNameToolbar;
    this.txtReferconverted = txtReferconverted;
    this.txtWalletBalance = txtWalletBalance;
    this.txtWelcomemsg = txtWelcomemsg;
    this.txtcashBack = txtcashBack;
    this.walletbalance = walletbalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentPromoterhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build layout params for the root from its XML
    // attributes, so the root's own layout_width and height are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoterhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root rather than
    // parent. Passing parent still lets the root get layout params that suit the parent's type.
    View root = inflater.inflate(R.layout.fragment_promoterhome, parent, false);
    // Adding the root by hand needs a non-null parent whenever attachToParent is true; the
    // one-argument overload passes false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a caller's own view, so a layout missing
    // an id fails here rather than when a field is first used.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the required ids. Lookups run in a fixed order and
   * stop at the first missing one. For example, if aboutTextBlock is found but academyTextBlock is
   * not, id is left as R.id.academyTextBlock, the exception names that resource, and the later ids
   * are never checked.
   */
  @NonNull
  public static FragmentPromoterhomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the failing id behind so the exception can name it.
    int id;
    // break missingId jumps past the return to the throw below. The block can't end normally,
    // because its last statement returns, so reaching the code after it always means a lookup
    // failed.
    missingId: {
      id = R.id.aboutTextBlock;
      LinearLayout aboutTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextBlock == null) {
        break missingId;
      }

      id = R.id.academyTextBlock;
      LinearLayout academyTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (academyTextBlock == null) {
        break missingId;
      }

      id = R.id.cardAbout;
      CardView cardAbout = ViewBindings.findChildViewById(rootView, id);
      if (cardAbout == null) {
        break missingId;
      }

      id = R.id.cardAcademy;
      CardView cardAcademy = ViewBindings.findChildViewById(rootView, id);
      if (cardAcademy == null) {
        break missingId;
      }

      id = R.id.cardMarketing;
      CardView cardMarketing = ViewBindings.findChildViewById(rootView, id);
      if (cardMarketing == null) {
        break missingId;
      }

      // The resource id card_view1 is stored in the field cardView1.
      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.img_notif;
      ImageView imgNotif = ViewBindings.findChildViewById(rootView, id);
      if (imgNotif == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.marketingTextBlock;
      LinearLayout marketingTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (marketingTextBlock == null) {
        break missingId;
      }

      id = R.id.megaphone;
      ImageView megaphone = ViewBindings.findChildViewById(rootView, id);
      if (megaphone == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.referEarn;
      CardView referEarn = ViewBindings.findChildViewById(rootView, id);
      if (referEarn == null) {
        break missingId;
      }

      id = R.id.referTextBlock;
      LinearLayout referTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (referTextBlock == null) {
        break missingId;
      }

      id = R.id.referalCashback;
      LinearLayout referalCashback = ViewBindings.findChildViewById(rootView, id);
      if (referalCashback == null) {
        break missingId;
      }

      id = R.id.referalConverted;
      LinearLayout referalConverted = ViewBindings.findChildViewById(rootView, id);
      if (referalConverted == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trophy;
      ImageView trophy = ViewBindings.findChildViewById(rootView, id);
      if (trophy == null) {
        break missingId;
      }

      id = R.id.tv_notif_count;
      TextView tvNotifCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifCount == null) {
        break missingId;
      }

      id = R.id.txtCityNameToolbar;
      TextView txtCityNameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtCityNameToolbar == null) {
        break missingId;
      }

      id = R.id.txtReferconverted;
      TextView txtReferconverted = ViewBindings.findChildViewById(rootView, id);
      if (txtReferconverted == null) {
        break missingId;
      }

      id = R.id.txtWalletBalance;
      TextView txtWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletBalance == null) {
        break missingId;
      }

      id = R.id.txtWelcomemsg;
      TextView txtWelcomemsg = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomemsg == null) {
        break missingId;
      }

      id = R.id.txtcashBack;
      TextView txtcashBack = ViewBindings.findChildViewById(rootView, id);
      if (txtcashBack == null) {
        break missingId;
      }

      id = R.id.walletbalance;
      LinearLayout walletbalance = ViewBindings.findChildViewById(rootView, id);
      if (walletbalance == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root would
      // throw ClassCastException only after every lookup had succeeded.
      return new FragmentPromoterhomeBinding((ConstraintLayout) rootView, aboutTextBlock,
          academyTextBlock, cardAbout, cardAcademy, cardMarketing, cardView1, contentLayout,
          frameLayout, giftIcon, imgNotif, infoIcon, marketingTextBlock, megaphone, pager,
          profileImg, progressBar, referEarn, referTextBlock, referalCashback, referalConverted,
          relativeLayout, scrollView, toolbar, trophy, tvNotifCount, txtCityNameToolbar,
          txtReferconverted, txtWalletBalance, txtWelcomemsg, txtcashBack, walletbalance);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException at bind time means a caller never holds a binding with a
    // null field, even though every field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
