/*
 * Stand-in for com.inmobi.media.ads.nativeAd.InMobiNativeViewData of the InMobi ads SDK, which the registry does not serve.
 * Holds the views of a native ad layout that the app registers for tracking.
 */
package com.inmobi.media.ads.nativeAd;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class InMobiNativeViewData {
    public final ViewGroup parent;
    public final View titleView;
    public final View descriptionView;
    public final ImageView iconView;
    public final View ctaView;
    public final View advertiserView;
    public final View ratingView;

    InMobiNativeViewData(Builder builder) {
        this.parent = builder.parent;
        this.titleView = builder.titleView;
        this.descriptionView = builder.descriptionView;
        this.iconView = builder.iconView;
        this.ctaView = builder.ctaView;
        this.advertiserView = builder.advertiserView;
        this.ratingView = builder.ratingView;
    }

    public static class Builder {
        final ViewGroup parent;
        View titleView;
        View descriptionView;
        ImageView iconView;
        View ctaView;
        View advertiserView;
        View ratingView;

        public Builder(ViewGroup parent) {
            this.parent = parent;
        }

        public Builder setTitleView(View view) {
            this.titleView = view;
            return this;
        }

        public Builder setDescriptionView(View view) {
            this.descriptionView = view;
            return this;
        }

        public Builder setIconView(ImageView view) {
            this.iconView = view;
            return this;
        }

        public Builder setCTAView(View view) {
            this.ctaView = view;
            return this;
        }

        public Builder setAdvertiserView(View view) {
            this.advertiserView = view;
            return this;
        }

        public Builder setRatingView(View view) {
            this.ratingView = view;
            return this;
        }

        public InMobiNativeViewData build() {
            return new InMobiNativeViewData(this);
        }
    }
}
