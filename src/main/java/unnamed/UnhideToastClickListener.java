/*
 * A single-click listener for an unhide-success toast; when the host accepts the click on the
 * stored view, it logs the click and opens the item's folder in a file manager. Kind 0 logs under
 * the file_select category and any other kind under file_home; otherwise both paths are the same.
 */
package unnamed;

import android.view.View;

public final class UnhideToastClickListener
  extends ViewClickBase
{
  public final byte kind;
  public final View view;
  public final AdContainerView host;
  public final ItemModel item;
  
  public UnhideToastClickListener(AdContainerView host, View view, ItemModel item, byte kind)
  {
    this.kind = kind;
    this.host = host;
    this.view = view;
    this.item = item;
  }
  
  @Override
  public final void onSingleClick(View clicked)
  {
    byte kind = this.kind;
    ItemModel item = this.item;
    View view = this.view;
    AdContainerView host = this.host;
    switch (kind)
    {
    case 0: 
      // A click the host rejects for this view does nothing at all, not even logging.
      if (host.isClickValid(view))
      {
        AnalyticsLogger.logEvent("file_select", "file_unhide_ok_toast_click");
        AppUtils.openFolderInFileManager(host.getHostActivity(), item.location, host.getHostActivity());
      }
      return;
    default: 
      if (host.isClickValid(view))
      {
        AnalyticsLogger.logEvent("file_home", "file_unhide_ok_toast_click");
        AppUtils.openFolderInFileManager(host.getHostActivity(), item.location, host.getHostActivity());
      }
      return;
    }
  }
}
