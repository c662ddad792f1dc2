/*
 * Drives a RecyclerView in one of two modes, fixed by the constructor used and stored in viewType.
 * Mode 0 shows a grid of selected photo paths styled by a PhotoConfig, optionally led by a header
 * tile; mode 1 shows AdRequest2 items in ResultItemViews, reporting each once with a "render"
 * event. Every adapter method switches on viewType, and the Object fields hold different types per
 * mode, so each must be cast as its mode sets it. decodeScaledBitmap is a standalone helper that
 * decodes an image file near a target size and centre-crops it to the target's aspect ratio.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.FeedbackView;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;
import java.util.Objects;

public final class PhotoResultsAdapter extends RecyclerView.Adapter {
    /**
     * 0 for the photo grid, 1 for the result list.
     */
    public final byte viewType;
    /**
     * Mode 0: the selected photo paths; mode 1: the Context used to build item views.
     */
    public final Object source;
    /**
     * Mode 0: the PhotoConfig; mode 1: the list of items.
     */
    public final Object data;
    /**
     * Mode 0: the FeedbackView passed in; mode 1: the items already reported as rendered.
     */
    public final Object renderedItems;
    /**
     * The mode 0 constructor stores a main-looper Handler; mode 1 casts this field to
     * CallbackBridge when binding.
     */
    public Object listener;
    /**
     * Mode 0: whether position 0 is the header tile; mode 1: the large-screen flag given to each
     * ResultItemView.
     */
    public boolean showHeader;
    /**
     * Mode 0: the photo background built once and shared by every photo tile; mode 1: cast to
     * TypedWrapper when binding.
     */
    public Object cachedBackground;

    /**
     * A non-positive target dimension means a full-size decode with no cropping. Returns null when
     * decoding fails; otherwise the result has the target's aspect ratio but not its pixel size.
     */
    public static Bitmap decodeScaledBitmap(int targetWidth, int targetHeight, String imagePath) {
        if (targetWidth > 0 && targetHeight > 0) {
            Bitmap decodedBitmap;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            int sampleSize;
            if (targetWidth < options.outWidth || targetHeight < options.outHeight) {
                // The larger shrink ratio, truncated, then halved from 2 upward so the decoded
                // image stays larger than the target. E.g. 4000x3000 toward 400x400: ratios 10 and
                // 7.5 give 10, halved to 5.
                sampleSize = (int)Double.max((double)options.outWidth * 1.0 / (double)targetWidth, (double)options.outHeight * 1.0 / (double)targetHeight);
                if (sampleSize >= 2) {
                    sampleSize /= 2;
                }
            } else {
                sampleSize = 1;
            }

            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            decodedBitmap = BitmapFactory.decodeFile(imagePath, options);
            if (decodedBitmap == null) {
                return null;
            }
            // Crop the decoded bitmap around its centre to the target aspect ratio
            if ((float)decodedBitmap.getWidth() / (float)decodedBitmap.getHeight() == (float)targetWidth / (float)targetHeight) {
                return decodedBitmap;
            } else {
                int xOffset;
                int yOffset;
                int width;
                int height;
                // Wider than the target: keep the full height and cut equal strips from left and
                // right. E.g. a 1000x750 decode for 400x400 keeps 750x750 starting at x 125.
                if ((float)decodedBitmap.getWidth() / (float)decodedBitmap.getHeight() > (float)targetWidth / (float)targetHeight) {
                    height = decodedBitmap.getHeight();
                    width = (int)((float)height * ((float)targetWidth / (float)targetHeight));
                    xOffset = (decodedBitmap.getWidth() - width) / 2;
                    yOffset = 0;
                } else {
                    // Taller than the target: keep the full width and cut equal strips from top
                    // and bottom.
                    width = decodedBitmap.getWidth();
                    height = (int)((float)width / ((float)targetWidth / (float)targetHeight));
                    yOffset = (decodedBitmap.getHeight() - height) / 2;
                    xOffset = 0;
                }

                return Bitmap.createBitmap(decodedBitmap, xOffset, yOffset, width, height);
            }
        } else {
            return BitmapFactory.decodeFile(imagePath);
        }
    }

    /**
     * Photo-grid mode, with the header tile on by default.
     */
    public PhotoResultsAdapter(ArrayList selectedPaths, PhotoConfig config, FeedbackView view) {
        this.viewType = 0;
        this.source = selectedPaths;
        this.data = config;
        this.renderedItems = view;
        this.listener = new Handler(Looper.getMainLooper());
        this.showHeader = true;
    }

    /**
     * Result-list mode; no Handler is created here.
     */
    public PhotoResultsAdapter(Context context, ArrayList items) {
        this.viewType = 1;
        this.data = items;
        this.renderedItems = new ArrayList();
        this.source = context;
        // Screen size class of at least "large"
        this.showHeader = (context.getResources().getConfiguration().screenLayout & 0xf) >= 3;
    }

    /**
     * Built on the first call and reused for every later call and tile, so colour and radius come
     * from that first call and a later change to config.padding is not picked up. Radius is 4 plus
     * half the padding in integer division, e.g. padding 5 gives 6.
     */
    public GradientDrawable createPhotoBackground(Context context) {
        PhotoConfig config = (PhotoConfig)data;
        int resolvedColor = ColorResolver.resolve(context, R.color.fb_view_photo_stroke);
        if (cachedBackground == null) {
            cachedBackground = new GradientDrawable();
            ((GradientDrawable)cachedBackground).setColor(resolvedColor);
            GradientDrawable drawable = (GradientDrawable)cachedBackground;
            if (drawable != null)
                drawable.setCornerRadius(4.0F + config.padding / 2);
        }
        return (GradientDrawable)cachedBackground;
    }

    /**
     * position indexes the photo list, already shifted past the header tile. Holders are recycled,
     * so the old image and click listener are cleared first and the delete button, hidden on the
     * header tile, is made visible again.
     */
    public void bindPhoto(ItemViewHolder2 holder, int position) {
        PhotoConfig config = (PhotoConfig)data;
        ImageView photoView = holder.iconView;
        ImageView deleteButton = holder.badgeView;
        photoView.setImageDrawable(null);
        photoView.setOnClickListener(null);
        View container = holder.container;
        container.setPadding(config.padding, config.padding, config.padding, config.padding);
        if (config.padding > 0) {
            Context ctx = container.getContext();
            GradientDrawable background = createPhotoBackground(ctx);
            if (background != null)
                container.setBackground(background);
        } else container.setBackground(null);

        // Each bind adds a new PhotoPreDrawListener carrying this adapter, the position and the
        // holder.
        photoView.getViewTreeObserver().addOnPreDrawListener(new PhotoPreDrawListener(this, position, holder));
        deleteButton.setVisibility(View.VISIBLE);
        deleteButton.setOnClickListener(new ClickHandler2(this, position, (byte) 0));
    }

    @Override
    public int getItemViewType(int position) {
        byte localViewType = this.viewType;
        int result;
        switch (localViewType) {
            case 0:
            default:
                result = super.getItemViewType(position);
                break;
            case 1:
                // Mode 1: the first position is type 1, the last is 2, the rest 0; a one-item list
                // gives 1 because the first check wins.
                if (position == 0) {
                    result = 1;
                } else if (position == ((ArrayList)data).size() - 1) {
                    result = 2;
                } else result = 0;
                break;
        }
        return result;
    }

    @Override
    public final int getItemCount() {
        byte localViewType = this.viewType;
        int result;
        switch (localViewType) {
            case 0:
                ArrayList photos = (ArrayList)source;
                // The header tile adds one position, e.g. 3 paths give 4 items.
                result = showHeader ? 1 + photos.size() : photos.size();
                break;
            case 1:
            default:
                result = ((ArrayList)data).size();
                break;
        }
        return result;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        byte localViewType = this.viewType;
        switch (localViewType) {
            case 0:
                ItemViewHolder2 photoHolder = (ItemViewHolder2)holder;
                PhotoConfig config = (PhotoConfig)data;
                // Header tile: padding and background are reset because a recycled holder may
                // carry a photo tile's styling.
                if (position == 0 && showHeader) {
                    View container = photoHolder.container;
                    container.setPadding(0, 0, 0, 0);
                    int transparentColor = ColorResolver.resolve(container.getContext(), android.R.color.transparent);
                    container.setBackgroundColor(transparentColor);
                    // Uses emptyResId while nothing is selected, otherwise addResId.
                    if (((ArrayList)source).isEmpty()) {
                        photoHolder.iconView.setImageResource(config.emptyResId);
                    } else {
                        photoHolder.iconView.setImageResource(config.addResId);
                    }

                    photoHolder.badgeView.setVisibility(View.GONE);
                    photoHolder.iconView.setOnClickListener(new ViewClickHandler(this, (byte) 15));
                } else if (showHeader) {
                    // Shifts back by one so position 1 shows the first path.
                    bindPhoto(photoHolder, position - 1);
                } else {
                    bindPhoto(photoHolder, position);
                }
                break;
            default:
                ResultItemView view = ((ResultItemHolder)holder).view;
                AdRequest2 feedbackItem = (AdRequest2)((ArrayList)data).get(position);
                ArrayList renderedItemsList = (ArrayList)renderedItems;
                // The "render" event goes out once per item for the adapter's lifetime, not on
                // each rebind; contains compares with equals.
                if (!renderedItemsList.contains(feedbackItem)) {
                    renderedItemsList.add(feedbackItem);
                    Preconditions4.sendEvent(feedbackItem.adId, "render", 1, null);
                }
                ImageData imageData = feedbackItem.image;
                if (imageData != null) {
                    ContactIconView imageView = view.getSmartImageView();
                    int imageWidth = imageData.width;
                    int imageHeight = imageData.height;
                    // The size is stored on the image view before ImageLoader.load runs.
                    imageView.imageWidth = imageWidth;
                    imageView.imageHeight = imageHeight;
                    ImageLoader.load(imageData, imageView, null);
                }
                CharSequence titleText = feedbackItem.title;
                view.getTitleTextView().setText(titleText);
                CharSequence descriptionText = feedbackItem.description;
                view.getDescriptionTextView().setText(descriptionText);
                CharSequence ctaText = feedbackItem.getCtaText();
                view.getCtaButtonView().setText(ctaText);
                boolean hitMapEnabled = feedbackItem.hitMap.enabled;
                view.setIsHitMapEnabled(hitMapEnabled);
                TextView domainTextView = view.getDomainTextView();
                CharSequence domainText = feedbackItem.domain;
                RatingView ratingView = view.getRatingView();
                String type = feedbackItem.type;
                // Only "store", "web" and "webform" set the domain and rating visibility; any
                // other type keeps what the recycled view last showed.
                switch (type) {
                    case "store":
                        domainTextView.setVisibility(View.GONE);
                        float rating = feedbackItem.getRating();
                        // A rating of zero or below hides the rating view.
                        if (rating > 0.0F) {
                            ratingView.setVisibility(View.VISIBLE);
                            ratingView.setRating(rating);
                        } else {
                            ratingView.setVisibility(View.GONE);
                        }
                        break;
                    case "web":
                    case "webform":
                        ratingView.setVisibility(View.GONE);
                        domainTextView.setVisibility(View.VISIBLE);
                        domainTextView.setText(domainText);
                        break;
                }

                // listener and cachedBackground are passed cast to CallbackBridge and
                // TypedWrapper.
                view.bind((CallbackBridge)listener, feedbackItem.clickTarget, (TypedWrapper)cachedBackground);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object holder;
        byte localViewType = this.viewType;
        switch (localViewType) {
            case 0:
                // attachToRoot is false because RecyclerView attaches item views itself.
                View photoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fb_item_rcv_photo, parent, false);
                ItemViewHolder2 photoHolder = new ItemViewHolder2(Objects.requireNonNull(photoView));
                photoHolder.iconView = (ImageView)photoView.findViewById(R.id.iv_photo);
                photoHolder.badgeView = (ImageView)photoView.findViewById(R.id.iv_delete);
                photoHolder.container = (FrameLayout)photoView.findViewById(R.id.fl_container);
                ImageView deleteButton = photoHolder.badgeView;
                PhotoConfig config = (PhotoConfig)data;
                // The delete icon is set once per holder here rather than on every bind.
                deleteButton.setImageResource(config.deleteResId);
                holder = photoHolder;
                break;
            case 1:
            default:
                boolean headerEnabled = showHeader;
                Context context = (Context)source;
                // The large-screen flag from the constructor goes to every item view.
                ResultItemView resultView = new ResultItemView(context, headerEnabled);
                holder = new ResultItemHolder(resultView);
                break;
        }

        return (RecyclerView.ViewHolder)holder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        byte localViewType = this.viewType;
        switch (localViewType) {
            case 1:
                ResultItemView resultView = ((ResultItemHolder)holder).view;
                // Mode 1 rebinds the view with nulls before it is reused.
                resultView.bind(null, null, null);
                break;
            default:
                super.onViewRecycled(holder);
                break;
        }
    }
}
