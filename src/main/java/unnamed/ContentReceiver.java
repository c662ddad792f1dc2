/*
 * Adapts the platform OnReceiveContentListener to a RichContentHandler. The incoming ContentInfo
 * is wrapped in a ContentPayload and handed to the handler, and the handler's answer is mapped
 * back to a platform ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public final class ContentReceiver implements OnReceiveContentListener {
   public final ContentListener receiver;

   public ContentReceiver(ContentListener receiver) {
      this.receiver = receiver;
   }

   public ContentInfo onReceiveContent(View view, ContentInfo payload) {
      ContentPayload compatPayload = new ContentPayload(new DialogContext(payload));
      // The stored listener is cast to RichContentHandler, so any other ContentListener
      // implementation fails here with ClassCastException.
      ContentPayload consumed = ((RichContentHandler)this.receiver).onReceiveContent(view, compatPayload);
      Object result;
      // A null answer means the handler consumed everything, so the platform receives null.
      if (consumed == null) {
         result = null;
      } else {
         result = payload;
         // If the handler returned the very wrapper it was given, the original platform object
         // goes back unchanged and no conversion is needed.
         if (consumed != compatPayload) {
            ContentInfo platformInfo = consumed.delegate.toContentInfo();
            Objects.requireNonNull(platformInfo);
            result = platformInfo;
         }
      }

      return (ContentInfo)result;
   }
}
