/*
 * Holds typed references to every home-screen view the binding tracks, so callers reach widgets
 * through fields instead of repeated lookups. Callers either inflate the layout resource through
 * one of the inflate overloads or hand an already-inflated root to bind. Both paths end in bind,
 * which resolves each view once and passes all of them to the private constructor. Every field is
 * final and set only there, so the binding reflects the view tree as it stood at bind time. A
 * layout that lacks any expected ID makes bind throw instead of returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dramebex.pacificConnect.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing which
 * layout it came from.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout; bind casts it to FrameLayout, so any other root
   * type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnExplore;

  @NonNull
  public final MaterialButton btnExploreHighpJObs;

  @NonNull
  public final MaterialButton btnExploreStdJObs;

  @NonNull
  public final CardView cardView1;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView emptyView;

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
  public final RecyclerView rcvOptions;

  @NonNull
  public final RecyclerView rcvStandardjobvacancies;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final SliderView sliderHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewHighPJobs;

  @NonNull
  public final TextView textViewStdJobs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotifCount;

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
  public final TextView txtWelcomemsg;

  @NonNull
  public final TextView txtcombinedMessage;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null; the constructor just stores them.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnExplore,
      @NonNull MaterialButton btnExploreHighpJObs, @NonNull MaterialButton btnExploreStdJObs,
      @NonNull CardView cardView1, @NonNull FrameLayout container, @NonNull TextView emptyView,
      @NonNull FrameLayout fabHelp, @NonNull ImageView imgNotif,
      @NonNull LinearLayout layoutHighPJobs, @NonNull LinearLayout layoutNoJobs,
      @NonNull LinearLayout layoutStdJobs, @NonNull ImageView profileImg,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvHighPriorityJobs,
      @NonNull RecyclerView rcvOptions, @NonNull RecyclerView rcvStandardjobvacancies,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout searchLayout,
      @NonNull TextView searchText, @NonNull SliderView sliderHome,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewHighPJobs,
      @NonNull TextView textViewStdJobs, @NonNull Toolbar toolbar, @NonNull TextView tvNotifCount,
      @NonNull TextView txtCityNameToolbar, @NonNull TextView txtHighPjobs,
      @NonNull TextView txtStdjobs, @NonNull TextView txtViewAll,
      @NonNull TextView txtViewallstandard, @NonNull TextView txtWelcomemsg,
      @NonNull TextView txtcombinedMessage) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
    this.btnExploreHighpJObs = btnExploreHighpJObs;
    this.btnExploreStdJObs = btnExploreStdJObs;
    this.cardView1 = cardView1;
    this.container = container;
    this.emptyView = emptyView;
    this.fabHelp = fabHelp;
    this.imgNotif = imgNotif;
    this.layoutHighPJobs = layoutHighPJobs;
    this.layoutNoJobs = layoutNoJobs;
    this.layoutStdJobs = layoutStdJobs;
    this.profileImg = profileImg;
    this.progressBar = progressBar;
    this.rcvHighPriorityJobs = rcvHighPriorityJobs;
    this.rcvOptions = rcvOptions;
    this.rcvStandardjobvacancies = rcvStandardjobvacancies;
    this.relativeLayout = relativeLayout;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.sliderHome = sliderHome;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewHighPJobs = textViewHighPJobs;
    this.textViewStdJobs = textViewStdJobs;
    this.toolbar = toolbar;
    this.tvNotifCount = tvNotifCount;
    this.txtCityNameToolbar = txtCityNameToolbar;
    this.txtHighPjobs = txtHighPjobs;
    this.txtStdjobs = txtStdjobs;
    this.txtViewAll = txtViewAll;
    this.txtViewallstandard = txtViewallstandard;
    this.txtWelcomemsg = txtWelcomemsg;
    this.txtcombinedMessage = txtcombinedMessage;
  }

  /**
   * Returns the stored root unchanged; this is the view a fragment would hand back as its content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a given parent can still
    // supply layout params for the root; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflated and pre-existing trees go through the same
    // checks.
    return bind(root);
  }

  /**
   * Looks up views with ViewBindings.findChildViewById, which searches the root's children and
   * their descendants but not the root itself. The lookups run in a fixed order and stop at the
   * first ID that gives null.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a failed lookup it still names the
    // missing view.
    int id;
    // The labeled block is the single failure exit: any break skips the constructor call and falls
    // through to the throw after the block.
    missingId: {
      id = R.id.btn_explore;
      MaterialButton btnExplore = ViewBindings.findChildViewById(rootView, id);
      // For example, if this lookup returns null, id is still R.id.btn_explore, so the exception
      // names that view and no later lookup runs.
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

      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      // The root is used directly as container, since a child search would never visit the root. A
      // root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.rcv_options;
      RecyclerView rcvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rcvOptions == null) {
        break missingId;
      }

      id = R.id.rcv_standardjobvacancies;
      RecyclerView rcvStandardjobvacancies = ViewBindings.findChildViewById(rootView, id);
      if (rcvStandardjobvacancies == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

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

      id = R.id.textViewHighPJobs;
      TextView textViewHighPJobs = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighPJobs == null) {
        break missingId;
      }

      id = R.id.textViewStdJobs;
      TextView textViewStdJobs = ViewBindings.findChildViewById(rootView, id);
      if (textViewStdJobs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If the view with this ID is another class, such as the platform Toolbar, the assignment
      // fails with ClassCastException instead of reaching the missing-ID error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.txtWelcomemsg;
      TextView txtWelcomemsg = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomemsg == null) {
        break missingId;
      }

      id = R.id.txtcombined_message;
      TextView txtcombinedMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtcombinedMessage == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so each @NonNull argument holds. The
      // root is cast again for the rootView parameter and is also passed as container.
      return new FragmentHomeBinding((FrameLayout) rootView, btnExplore, btnExploreHighpJObs,
          btnExploreStdJObs, cardView1, container, emptyView, fabHelp, imgNotif, layoutHighPJobs,
          layoutNoJobs, layoutStdJobs, profileImg, progressBar, rcvHighPriorityJobs, rcvOptions,
          rcvStandardjobvacancies, relativeLayout, searchLayout, searchText, sliderHome,
          swipeRefreshLayout, textViewHighPJobs, textViewStdJobs, toolbar, tvNotifCount,
          txtCityNameToolbar, txtHighPjobs, txtStdjobs, txtViewAll, txtViewallstandard,
          txtWelcomemsg, txtcombinedMessage);
    }
    // getResourceName turns the numeric ID into its "package:id/entry" form. For example, a
    // missing txtWelcomemsg is reported as a name ending in id/txtWelcomemsg, not as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view produces this NullPointerException, and the caller gets
    // no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
