/*
 * A view binding for the notification lock app pager page. inflate builds the layout without
 * attaching it and looks up each required child by id in a fixed order. Only if every lookup
 * succeeds does it return a binding whose root is the inflated ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import applock.lockapps.fingerprint.password.locker.view.NoAnimatorRecyclerView;

/**
 * Holds non-null references to the required children, because inflate constructs it only after
 * every lookup has succeeded.
 */
public final class NotificationLockAppViewPagerBinding implements HasRootView {
   public final ConstraintLayout root;
   public final LinearLayout noContentLayout;
   public final TextView noContentTip;
   public final RecyclerView recyclerView;
   public final NoAnimatorRecyclerView rvGuide;
   public final AppCompatTextView tvGuide;

   public NotificationLockAppViewPagerBinding(
      ConstraintLayout root, LinearLayout noContentLayout, TextView noContentTip, RecyclerView recyclerView, NoAnimatorRecyclerView rvGuide, AppCompatTextView tvGuide
   ) {
      this.root = root;
      this.noContentLayout = noContentLayout;
      this.noContentTip = noContentTip;
      this.recyclerView = recyclerView;
      this.rvGuide = rvGuide;
      this.tvGuide = tvGuide;
   }

   /**
    * The no_content_icon view is required but not kept: if it is missing the bind fails, yet the
    * binding has no field for it.
    */
   public static NotificationLockAppViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(R.layout.notification_lock_app_viewpager, parent, false);
      // Id of the view currently being looked up, reported if it is missing
      int id = R.id.no_content_icon;
      if ((AppCompatImageView)ViewBindings.findChildViewById(R.id.no_content_icon, view) != null) {
         // Lookups stop at the first null, so later ids are never searched.
         id = R.id.no_content_layout;
         LinearLayout noContentLayout = (LinearLayout)ViewBindings.findChildViewById(R.id.no_content_layout, view);
         if (noContentLayout != null) {
            id = R.id.no_content_tip;
            TextView noContentTip = (TextView)ViewBindings.findChildViewById(R.id.no_content_tip, view);
            if (noContentTip != null) {
               id = R.id.recycler_view;
               RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(R.id.recycler_view, view);
               if (recyclerView != null) {
                  id = R.id.rv_guide;
                  NoAnimatorRecyclerView rvGuide = (NoAnimatorRecyclerView)ViewBindings.findChildViewById(R.id.rv_guide, view);
                  if (rvGuide != null) {
                     id = R.id.tv_guide;
                     AppCompatTextView tvGuide = (AppCompatTextView)ViewBindings.findChildViewById(R.id.tv_guide, view);
                     if (tvGuide != null) {
                        // The root is cast to ConstraintLayout, so the layout's top view must be
                        // one.
                        return new NotificationLockAppViewPagerBinding((ConstraintLayout)view, noContentLayout, noContentTip, recyclerView, rvGuide, tvGuide);
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; the resource name of that id is put into the
      // message.
      Logger3.failNull("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      // If failNull returns instead of throwing, the caller receives null.
      return null;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
