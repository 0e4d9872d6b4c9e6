/*
 * Binds the company_ad_remote_config_root_layout layout, whose root is a RelativeLayout, to its
 * description, icon, install text and name views, and also exposes the root itself as
 * companyAppLayout. The inflate overloads create the layout and delegate to bind. bind checks the
 * child ids one after another and builds the binding only if every lookup succeeds, throwing a
 * NullPointerException with the missing view's name otherwise.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.smarty.R;

public final class CompanyAdRemoteConfigRootLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyAppDes;

  @NonNull
  public final ImageView companyAppIcon;

  @NonNull
  public final TextView companyAppInstall;

  /**
   * This refers to the same view object as the private root returned by getRoot().
   */
  @NonNull
  public final RelativeLayout companyAppLayout;

  @NonNull
  public final TextView companyAppName;

  private CompanyAdRemoteConfigRootLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyAppDes, @NonNull ImageView companyAppIcon,
      @NonNull TextView companyAppInstall, @NonNull RelativeLayout companyAppLayout,
      @NonNull TextView companyAppName) {
    this.rootView = rootView;
    this.companyAppDes = companyAppDes;
    this.companyAppIcon = companyAppIcon;
    this.companyAppInstall = companyAppInstall;
    this.companyAppLayout = companyAppLayout;
    this.companyAppName = companyAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyAdRemoteConfigRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyAdRemoteConfigRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // since it receives the root via addView.
    View root = inflater.inflate(R.layout.company_ad_remote_config_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyAdRemoteConfigRootLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.company_app_des;
      TextView companyAppDes = ViewBindings.findChildViewById(rootView, id);
      if (companyAppDes == null) {
        break missingId;
      }

      id = R.id.company_app_icon;
      ImageView companyAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyAppIcon == null) {
        break missingId;
      }

      id = R.id.company_app_install;
      TextView companyAppInstall = ViewBindings.findChildViewById(rootView, id);
      if (companyAppInstall == null) {
        break missingId;
      }

      // The layout view is the root itself, so it is taken by casting instead of a lookup and has
      // no null check. A root that is not a RelativeLayout throws ClassCastException here, before
      // the name view is checked.
      RelativeLayout companyAppLayout = (RelativeLayout) rootView;

      id = R.id.company_app_name;
      TextView companyAppName = ViewBindings.findChildViewById(rootView, id);
      if (companyAppName == null) {
        break missingId;
      }

      // The root is passed twice: as the private rootView and as companyAppLayout.
      return new CompanyAdRemoteConfigRootLayoutBinding((RelativeLayout) rootView, companyAppDes,
          companyAppIcon, companyAppInstall, companyAppLayout, companyAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id holds whichever lookup failed last before the break: description, icon, install or
    // name, in that order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
