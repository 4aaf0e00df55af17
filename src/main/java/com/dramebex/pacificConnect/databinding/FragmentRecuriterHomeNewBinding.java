/*
 * Gives typed, non-null references to the views of the layout
 * R.layout.fragment_recuriter_home_new. A caller either uses one of the two inflate methods, which
 * build the view tree and hand its root to bind, or calls bind directly on a tree that already
 * exists. bind looks up each required child ID in a fixed order and creates the object only when
 * every lookup succeeds; otherwise it throws, naming the first ID it could not find. Every field
 * is final and set once in the private constructor, so a binding never changes after it is
 * created.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dramebex.pacificConnect.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Instances come only from bind, which passes a found view for every field, so callers can use any
 * field without a null check.
 */
public final class FragmentRecuriterHomeNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable through getRoot; bind casts whatever root it receives to
   * RelativeLayout, so a tree with another root type fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose resource ID matches its name, with underscores folded
   * to camel case, so btn_explore becomes btnExplore and txtcombined_message becomes
   * txtcombinedMessage.
   */
  @NonNull
  public final TextView HighpJobText;

  @NonNull
  public final TextView StdJobText;

  @NonNull
  public final MaterialButton btnExplore;

  @NonNull
  public final MaterialButton btnExploreHighpJObs;

  @NonNull
  public final MaterialButton btnExploreStdJObs;

  @NonNull
  public final Button btnpostjob;

  @NonNull
  public final Button btnpostwalkin;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final FrameLayout fabHelp;

  @NonNull
  public final ImageView imgNotif;

  @NonNull
  public final LinearLayout layoutHighPJobs;

  @NonNull
  public final LinearLayout layoutNoJobs;

  @NonNull
  public final LinearLayout layoutStdJobs;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvHighPriorityJobs;

  @NonNull
  public final RecyclerView rcvStandardjobvacancies;

  @NonNull
  public final RelativeLayout relativeHighpjobLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeStdjobLayout;

  /**
   * bind requires the view with ID sliderHome to be an instance of the SliderView class from the
   * image slider library.
   */
  @NonNull
  public final SliderView sliderHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotifCount;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView txtCityNameToolbar;

  @NonNull
  public final TextView txtHighPjobs;

  @NonNull
  public final TextView txtStdjobs;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final TextView txtViewallstandard;

  @NonNull
  public final TextView txtcombinedMessage;

  /**
   * Private so that the only way to build an instance is through bind, after all lookups have
   * already succeeded.
   */
  private FragmentRecuriterHomeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView HighpJobText, @NonNull TextView StdJobText,
      @NonNull MaterialButton btnExplore, @NonNull MaterialButton btnExploreHighpJObs,
      @NonNull MaterialButton btnExploreStdJObs, @NonNull Button btnpostjob,
      @NonNull Button btnpostwalkin, @NonNull CardView cardView1, @NonNull FrameLayout fabHelp,
      @NonNull ImageView imgNotif, @NonNull LinearLayout layoutHighPJobs,
      @NonNull LinearLayout layoutNoJobs, @NonNull LinearLayout layoutStdJobs,
      @NonNull ImageView profileImg, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvHighPriorityJobs, @NonNull RecyclerView rcvStandardjobvacancies,
      @NonNull RelativeLayout relativeHighpjobLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeStdjobLayout, @NonNull SliderView sliderHome,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvNotifCount, @NonNull TextView tvWelcome,
      @NonNull TextView txtCityNameToolbar, @NonNull TextView txtHighPjobs,
      @NonNull TextView txtStdjobs, @NonNull TextView txtViewAll,
      @NonNull TextView txtViewallstandard, @NonNull TextView txtcombinedMessage) {
    this.rootView = rootView;
    this.HighpJobText = HighpJobText;
    this.StdJobText = StdJobText;
    this.btnExplore = btnExplore;
    this.btnExploreHighpJObs = btnExploreHighpJObs;
    this.btnExploreStdJObs = btnExploreStdJObs;
    this.btnpostjob = btnpostjob;
    this.btnpostwalkin = btnpostwalkin;
    this.cardView1 = cardView1;
    this.fabHelp = fabHelp;
    this.imgNotif = imgNotif;
    this.layoutHighPJobs = layoutHighPJobs;
    this.layoutNoJobs = layoutNoJobs;
    this.layoutStdJobs = layoutStdJobs;
    this.profileImg = profileImg;
    this.progressBar = progressBar;
    this.rcvHighPriorityJobs = rcvHighPriorityJobs;
    this.rcvStandardjobvacancies = rcvStandardjobvacancies;
    this.relativeHighpjobLayout = relativeHighpjobLayout;
    this.relativeLayout = relativeLayout;
    this.relativeStdjobLayout = relativeStdjobLayout;
    this.sliderHome = sliderHome;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvNotifCount = tvNotifCount;
    this.tvWelcome = tvWelcome;
    this.txtCityNameToolbar = txtCityNameToolbar;
    this.txtHighPjobs = txtHighPjobs;
    this.txtStdjobs = txtStdjobs;
    this.txtViewAll = txtViewAll;
    this.txtViewallstandard = txtViewallstandard;
    this.txtcombinedMessage = txtcombinedMessage;
  }

  /**
   * Declares the narrower RelativeLayout return type instead of View, so callers can use
   * RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecuriterHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to create layout params from, so the root's
    // own layout_* attributes are not turned into params; this form fits callers that install the
    // root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecuriterHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the parent is used only to build the root's layout
    // params. Attaching here would make inflate return the parent instead of the layout's root,
    // and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_recuriter_home_new, parent, false);
    // Attaching is done by hand so that bind still receives the layout's own root. A true flag
    // with a null parent makes the next line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout, or any RelativeLayout under which every
   * required ID can be found; a missing ID ends in NullPointerException, and a root of another
   * type ends in ClassCastException.
   */
  @NonNull
  public static FragmentRecuriterHomeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the block through break while id still holds the ID that was not
    // found. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in the order of the constructor's parameters. The first ID that is absent
      // stops the search, so later IDs are never checked.
      id = R.id.HighpJobText;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has the ID. That null is the case the break handles.
      TextView HighpJobText = ViewBindings.findChildViewById(rootView, id);
      if (HighpJobText == null) {
        break missingId;
      }

      id = R.id.StdJobText;
      TextView StdJobText = ViewBindings.findChildViewById(rootView, id);
      if (StdJobText == null) {
        break missingId;
      }

      // The ID keeps its underscore form from the layout resource, while the local variable and
      // field use the camel-case name.
      id = R.id.btn_explore;
      MaterialButton btnExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.btn_exploreHighpJObs;
      MaterialButton btnExploreHighpJObs = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreHighpJObs == null) {
        break missingId;
      }

      id = R.id.btn_exploreStdJObs;
      MaterialButton btnExploreStdJObs = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreStdJObs == null) {
        break missingId;
      }

      id = R.id.btnpostjob;
      Button btnpostjob = ViewBindings.findChildViewById(rootView, id);
      if (btnpostjob == null) {
        break missingId;
      }

      id = R.id.btnpostwalkin;
      Button btnpostwalkin = ViewBindings.findChildViewById(rootView, id);
      if (btnpostwalkin == null) {
        break missingId;
      }

      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.fab_help;
      FrameLayout fabHelp = ViewBindings.findChildViewById(rootView, id);
      if (fabHelp == null) {
        break missingId;
      }

      id = R.id.img_notif;
      ImageView imgNotif = ViewBindings.findChildViewById(rootView, id);
      if (imgNotif == null) {
        break missingId;
      }

      id = R.id.layoutHighPJobs;
      LinearLayout layoutHighPJobs = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighPJobs == null) {
        break missingId;
      }

      id = R.id.layoutNoJobs;
      LinearLayout layoutNoJobs = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoJobs == null) {
        break missingId;
      }

      id = R.id.layoutStdJobs;
      LinearLayout layoutStdJobs = ViewBindings.findChildViewById(rootView, id);
      if (layoutStdJobs == null) {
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

      id = R.id.rcv_highPriorityJobs;
      RecyclerView rcvHighPriorityJobs = ViewBindings.findChildViewById(rootView, id);
      if (rcvHighPriorityJobs == null) {
        break missingId;
      }

      id = R.id.rcv_standardjobvacancies;
      RecyclerView rcvStandardjobvacancies = ViewBindings.findChildViewById(rootView, id);
      if (rcvStandardjobvacancies == null) {
        break missingId;
      }

      id = R.id.relativeHighpjobLayout;
      RelativeLayout relativeHighpjobLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeHighpjobLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeStdjobLayout;
      RelativeLayout relativeStdjobLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeStdjobLayout == null) {
        break missingId;
      }

      // The result is assigned to a SliderView variable, so a view with this ID of another class
      // fails with ClassCastException rather than a missing-ID error.
      id = R.id.sliderHome;
      SliderView sliderHome = ViewBindings.findChildViewById(rootView, id);
      if (sliderHome == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_notif_count;
      TextView tvNotifCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifCount == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.txtCityNameToolbar;
      TextView txtCityNameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtCityNameToolbar == null) {
        break missingId;
      }

      id = R.id.txtHighPjobs;
      TextView txtHighPjobs = ViewBindings.findChildViewById(rootView, id);
      if (txtHighPjobs == null) {
        break missingId;
      }

      id = R.id.txtStdjobs;
      TextView txtStdjobs = ViewBindings.findChildViewById(rootView, id);
      if (txtStdjobs == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.txtViewallstandard;
      TextView txtViewallstandard = ViewBindings.findChildViewById(rootView, id);
      if (txtViewallstandard == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means all 31 child views were found.
      id = R.id.txtcombined_message;
      TextView txtcombinedMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtcombinedMessage == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check on the root's type, and it happens after all
      // child lookups. A wrong root type is therefore reported only when every ID is present.
      return new FragmentRecuriterHomeNewBinding((RelativeLayout) rootView, HighpJobText, StdJobText,
          btnExplore, btnExploreHighpJObs, btnExploreStdJObs, btnpostjob, btnpostwalkin, cardView1,
          fabHelp, imgNotif, layoutHighPJobs, layoutNoJobs, layoutStdJobs, profileImg, progressBar,
          rcvHighPriorityJobs, rcvStandardjobvacancies, relativeHighpjobLayout, relativeLayout,
          relativeStdjobLayout, sliderHome, swipeRefreshLayout, toolbar, tvNotifCount, tvWelcome,
          txtCityNameToolbar, txtHighPjobs, txtStdjobs, txtViewAll, txtViewallstandard,
          txtcombinedMessage);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if
    // card_view1 is absent but the seven IDs before it exist, the message names card_view1, even
    // if later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // unset. The failure shows up at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
