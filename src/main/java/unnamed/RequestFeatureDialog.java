/*
 * Dialog that lets the user pick feature types from a wrapping list and type extra text before
 * submitting. The constructor prepares five feature entries and lazy values. onCreate sizes the
 * window, binds the views and attaches listeners, and show logs an analytics event. One layout
 * listener is added to both the dialog's and the host activity's view trees on attach and removed
 * from both on detach. adjustWindow re-hides the navigation bar on attach, on window focus change
 * and when the keyboard hides.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.view.CusEditText;
import applock.lockapps.fingerprint.password.locker.view.MaxHeightRecyclerView;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

public final class RequestFeatureDialog extends androidx.appcompat.app.AppCompatDialog implements ResizeCallback {
   public FeatureAdapter featureAdapter;
   public ImageView imageView;
   /**
    * Five entries built in the constructor and handed to FeatureAdapter in onCreate.
    */
   public ArrayList featureTypes;
   /**
    * Constructor context; when it is an Activity, its window also gets the layout listener, and
    * its multi-window and finishing state are read.
    */
   public final Context hostContext;
   public final boolean cancelable;
   public final LazyValue lazyHolder;
   public TextView contentView;
   /**
    * One instance registered on two view trees in onAttachedToWindow and removed from both in
    * onDetachedFromWindow.
    */
   public final LayoutChangeListener2 layoutListener;
   public TextView submitView;
   public TextView titleView;
   public CusEditText otherEditText;
   public final LazyValue flexLayoutManager;
   public static final int DEFAULT_VALUE = 0;
   /**
    * When true, adjustWindow does nothing while the text field has focus.
    */
   public boolean focusGuard;
   public ImageView closeButton;
   public MaxHeightRecyclerView featureList;

   public RequestFeatureDialog(Context context, boolean cancelable) {
      super(context, 0);
      StringUtils.decodeString("", "");
      context.getClass();
      this.cancelable = cancelable;
      JunkCacheLoader loader = new JunkCacheLoader(context, (byte)3);
      this.lazyHolder = new LazyValue(loader);
      this.layoutListener = new LayoutChangeListener2(this, (byte)6);
      JunkCacheLoader layoutManagerLoader = new JunkCacheLoader(context, (byte)4);
      this.flexLayoutManager = new LazyValue(layoutManagerLoader);
      IndexLevelFlag[] types = new IndexLevelFlag[5];
      types[0] = new IndexLevelFlag(2131886344, 1);
      types[1] = new IndexLevelFlag(2131886690, 3);
      types[2] = new IndexLevelFlag(2131886682, 4);
      types[3] = new IndexLevelFlag(2131886459, 5);
      types[4] = new IndexLevelFlag(2131887337, 6);
      this.featureTypes = ArrayUtils.toArrayList(types);
      this.hostContext = context;
      // Touching outside cancels the dialog only when cancelable is false; with true, outside
      // touches do not cancel it.
      this.setCanceledOnTouchOutside(cancelable ^ true);
   }

   /**
    * Returns early when focusGuard is set and the text field has focus. Otherwise it hides the
    * navigation bar, but only if the window exists, ConfigUtils says the bar should not be shown
    * and the user is an upgrade user.
    */
   public final void adjustWindow() {
      if (this.focusGuard) {
         CusEditText editText = this.otherEditText;
         if (editText != null && editText.hasFocus()) {
            return;
         }
      }

      Window window = this.getWindow();
      if (window != null && !ConfigUtils.shouldShowNavBar(this.getContext()) && AppLockManager.getInstance(this.getContext()).isUpgradeUser(this.getContext())) {
         DisplayHelper.setWindowNavigationBarVisible(window, false);
      }
   }

   @Override
   public final void onKeyBoardHide() {
      // adjustWindow runs before clearFocus, so with focusGuard set the field still has focus and
      // the call returns without touching the navigation bar.
      this.adjustWindow();
      CusEditText editText = this.otherEditText;
      if (editText != null) {
         editText.clearFocus();
      }
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.adjustWindow();
      Window window = this.getWindow();
      if (window != null) {
         View decorView = window.getDecorView();
         if (decorView != null) {
            ViewTreeObserver observer = decorView.getViewTreeObserver();
            if (observer != null) {
               observer.addOnGlobalLayoutListener(this.layoutListener);
            }
         }
      }

      Context context = this.hostContext;
      Activity activity = null;
      if (context instanceof Activity) {
         activity = (Activity)context;
      }

      // Non-Activity contexts skip this second registration; onDetachedFromWindow undoes both
      // steps in the same order.
      if (activity != null) {
         window = activity.getWindow();
         if (window != null) {
            View activityDecor = window.getDecorView();
            if (activityDecor != null) {
               ViewTreeObserver activityObserver = activityDecor.getViewTreeObserver();
               if (activityObserver != null) {
                  activityObserver.addOnGlobalLayoutListener(this.layoutListener);
               }
            }
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.dialog_request_feature);
      Window window = this.getWindow();
      if (window != null) {
         // Window styling is best-effort; failures are ignored.
         try {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // A positive dialog width is used as is; a width of 0 or less falls back to the
            // freshly measured screen width.
            int dialogWidth = StringUtils.getDialogWidth(window.getContext());
            if (dialogWidth > 0) {
               attributes.width = dialogWidth;
            } else {
               DisplayHelper displayHelper = DisplayHelper.getInstance();
               displayHelper.updateScreenMetrics(window.getContext());
               attributes.width = displayHelper.screenWidth;
            }

            window.setAttributes(attributes);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.clearFlags(131080);
            window.setSoftInputMode(18);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The gravity also depends on whether a positive dialog width was found.
            window.setGravity(dialogWidth > 0 ? 81 : 80);
            if (!ConfigUtils.shouldShowNavBar(window.getContext())) {
               AppLockManager manager = AppLockManager.getInstance(window.getContext());
               Context windowContext = window.getContext();
               manager.getClass();
               if (AppLockManager.isUpgradeUser(windowContext)) {
                  // Color 0 is fully transparent; it is applied only for upgrade users when the
                  // navigation bar should not be shown.
                  window.setNavigationBarColor(0);
               }
            }
         } catch (Throwable ignored) {
         }
      }

      this.submitView = (TextView)this.findViewById(R.id.tv_submit);
      this.otherEditText = (CusEditText)this.findViewById(R.id.et_other);
      CusEditText editText = this.otherEditText;
      if (editText != null) {
         // Keyboard-hide events from the field come back to this dialog through onKeyBoardHide.
         editText.setOnKeyBoardHideListener(this);
      }

      this.contentView = (TextView)this.findViewById(R.id.tv_content);
      this.titleView = (TextView)this.findViewById(R.id.tv_title);
      this.closeButton = (ImageView)this.findViewById(R.id.iv_close);
      ImageView close = this.closeButton;
      if (close != null) {
         ViewClickHandler clickHandler = new ViewClickHandler(this, (byte)17);
         close.setOnClickListener(clickHandler);
      }

      this.imageView = (ImageView)this.findViewById(R.id.iv_img);
      this.featureList = (MaxHeightRecyclerView)this.findViewById(R.id.rv_feature);
      DisplayHelper screenHelper = DisplayHelper.getInstance();
      screenHelper.updateScreenMetrics(this.getContext());
      int maxHeight = screenHelper.screenHeight;
      DisplayHelper statusBarHelper = DisplayHelper.getInstance();
      Context statusBarContext = this.getContext();
      statusBarHelper.getClass();
      // The list may grow to the screen height less the status bar, for example 2000 - 80 = 1920
      // pixels.
      maxHeight -= DisplayHelper.getStatusBarHeight(statusBarContext);
      DisplayHelper navBarHelper = DisplayHelper.getInstance();
      Context navBarContext = this.getContext();
      navBarHelper.getClass();
      DisplayHelper.getNavigationBarHeight(navBarContext);
      this.getContext().getResources().getDimension(R.dimen.cm_dp_380);
      MaxHeightRecyclerView list = this.featureList;
      if (list != null) {
         list.setMaxHeight(maxHeight);
      }

      RecyclerView recyclerView = this.featureList;
      if (recyclerView != null) {
         // The layout manager comes from the lazy value created in the constructor.
         recyclerView.setLayoutManager((FlexboxLayoutManager)this.flexLayoutManager.getValue());
      }

      FeatureAdapter adapter = new FeatureAdapter(this.getContext(), R.layout.item_feature_type, this.featureTypes);
      this.featureAdapter = adapter;
      recyclerView = this.featureList;
      if (recyclerView != null) {
         recyclerView.setAdapter(adapter);
      }

      FeatureAdapter currentAdapter = this.featureAdapter;
      if (currentAdapter != null) {
         currentAdapter.listener = this;
      }

      TextView submit = this.submitView;
      if (submit != null) {
         submit.setSelected(true);
      }

      boolean inMultiWindow = false;
      Context context = this.hostContext;
      if (context instanceof Activity) {
         inMultiWindow = ((Activity)context).isInMultiWindowMode();
      }

      // Metrics are refreshed before screenHeight is read, so the margin check uses current
      // values.
      DisplayHelper metrics = DisplayHelper.getInstance();
      metrics.updateScreenMetrics(this.getContext());
      // Tighten the top margins on short screens or in multi-window mode.
      if (metrics.screenHeight <= 800 || inMultiWindow) {
         // The check is inclusive: a height of 800 tightens the margins, while 801 does not unless
         // the activity is in multi-window mode.
         View listView = this.featureList;
         ViewGroup.LayoutParams listParams;
         if (listView != null) {
            listParams = listView.getLayoutParams();
         } else {
            listParams = null;
         }

         listParams.getClass();
         // Both the list's and the title's layout params must be MarginLayoutParams for these
         // casts to succeed.
         ViewGroup.MarginLayoutParams listMargins = (ViewGroup.MarginLayoutParams)listParams;
         listMargins.topMargin = (int)this.getContext().getResources().getDimension(R.dimen.cm_dp_8);
         listView = this.featureList;
         if (listView != null) {
            listView.setLayoutParams(listMargins);
         }

         View title = this.titleView;
         ViewGroup.LayoutParams titleParams;
         if (title != null) {
            titleParams = title.getLayoutParams();
         } else {
            titleParams = null;
         }

         titleParams.getClass();
         ViewGroup.MarginLayoutParams titleMargins = (ViewGroup.MarginLayoutParams)titleParams;
         titleMargins.topMargin = (int)this.getContext().getResources().getDimension(R.dimen.cm_dp_10);
         title = this.titleView;
         if (title != null) {
            title.setLayoutParams(titleMargins);
         }
      }

      submit = this.submitView;
      if (submit != null) {
         // Submit and close share FeedbackDialogAction, told apart by mode 0 and mode 1.
         submit.setOnClickListener(new FeedbackDialogAction(this, (byte)0));
      }

      close = this.closeButton;
      if (close != null) {
         close.setOnClickListener(new FeedbackDialogAction(this, (byte)1));
      }

      // Cancel, text change, focus change and dismiss each go to a dispatcher that holds this
      // dialog and a mode byte.
      this.setOnCancelListener(new CancelDispatcher(this, (byte)2));
      editText = this.otherEditText;
      if (editText != null) {
         editText.addTextChangedListener(new TextChangeDispatcher(this, (byte)7));
      }

      editText = this.otherEditText;
      if (editText != null) {
         editText.setOnFocusChangeListener(new FocusChangeListener(this, (byte)3));
      }

      this.setOnDismissListener(new DismissDispatcher(this, (byte)5));
   }

   @Override
   public final void onDetachedFromWindow() {
      // Removal mirrors onAttachedToWindow. The activity's view tree outlives the dialog, so a
      // listener left there would keep this dialog referenced.
      Window window = this.getWindow();
      if (window != null) {
         View decorView = window.getDecorView();
         if (decorView != null) {
            ViewTreeObserver observer = decorView.getViewTreeObserver();
            if (observer != null) {
               LayoutChangeListener2 listener = this.layoutListener;
               observer.removeOnGlobalLayoutListener(listener);
            }
         }
      }

      Context context = this.hostContext;
      Activity activity = null;
      if (context instanceof Activity) {
         activity = (Activity)context;
      }

      if (activity != null) {
         window = activity.getWindow();
         if (window != null) {
            View activityDecor = window.getDecorView();
            if (activityDecor != null) {
               ViewTreeObserver activityObserver = activityDecor.getViewTreeObserver();
               if (activityObserver != null) {
                  LayoutChangeListener2 listener = this.layoutListener;
                  activityObserver.removeOnGlobalLayoutListener(listener);
               }
            }
         }
      }

      super.onDetachedFromWindow();
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // When window focus is lost, the keyboard is hidden and the field unfocused before
      // adjustWindow runs, so the focusGuard check no longer sees focus.
      if (!hasFocus) {
         CusEditText editText = this.otherEditText;
         if (editText != null) {
            DensityUtils.hideKeyboard(editText);
            editText.clearFocus();
         }
      }

      this.adjustWindow();
   }

   @Override
   public final void show() {
      // The dialog is shown first. If the host activity is destroyed or finishing, the method
      // stops there without registering the refresh action, setting pendingFlag or logging.
      super.show();
      Context context = this.hostContext;
      if (context instanceof Activity) {
         Activity activity = (Activity)context;
         if (activity.isDestroyed() || activity.isFinishing()) {
            return;
         }
      }

      UiUtils.registerRefresh(this, new ShowAction(this, (byte)2));
      AppLockManager.getInstance(this.getContext()).pendingFlag = true;
      String category = StringUtils.decodeString("", "");
      String action;
      String label;
      // The logged action and label differ between cancelable and non-cancelable dialogs.
      if (this.cancelable) {
         action = StringUtils.decodeString("", "");
         label = StringUtils.decodeString("", "");
      } else {
         action = StringUtils.decodeString("", "");
         label = StringUtils.decodeString("", "");
      }

      Analytics.logEvent(category, action, label);
   }
}
