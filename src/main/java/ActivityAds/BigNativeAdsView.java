/*
 * Custom view that, when constructed, renders the large native ad held in BigNativeAdHolder, or
 * hides its container if no ad is held. The constructor inflates the container layout. If an ad
 * exists, it inflates a NativeAdView, binds each asset to its child view through admobAdView, and
 * places the result in the parent container. The holder's ad is read only during construction, so
 * an ad that loads later never appears in an existing instance. After rendering, the view starts a
 * holder load when needsRefresh is set.
 */
package ActivityAds;

import app.ads.BigNativeAdHolder;
import app.ads.VideoLifecycleListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

public class BigNativeAdsView extends LinearLayout {

    /**
     * This two-argument constructor is the one used for XML inflation; rendering happens right
     * here, so the holder's state at inflation decides what is shown.
     */
    public BigNativeAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        // Passing this as the root attaches the layout's children to this view and returns this
        // view, which is why the cast to LinearLayout holds.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.big_ads_layout, this);
        @SuppressLint("CutPasteId") LinearLayout adPlaceholder = view.findViewById(R.id.adPlaceholder);
        @SuppressLint("CutPasteId") LinearLayout ParentContainer = view.findViewById(2131296935);

        // The placeholder is hidden in every branch; only the parent container toggles.
        adPlaceholder.setVisibility(View.GONE);

        if (BigNativeAdHolder.nativeAd != null) {
            LayoutInflater inflater1 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent so it can be added to ParentContainer after binding.
            @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) inflater1.inflate(R.layout.admob_native_ads_big, null);
            adPlaceholder.setVisibility(View.GONE);
            ParentContainer.setVisibility(View.VISIBLE);
            adView = admobAdView(BigNativeAdHolder.nativeAd, adView);

            Log.e("NativeFull_Show", "admob Native ad show : ");
            // Emptying the container first keeps exactly one ad view in it.
            ParentContainer.removeAllViews();
            ParentContainer.addView(adView);
        } else {
            adPlaceholder.setVisibility(View.GONE);
            // With no ad the container is GONE, so the view takes up no space.
            ParentContainer.setVisibility(View.GONE);
        }
        // The flag is cleared before loading, so only one load starts per flag, however many views
        // are inflated afterwards.
        if (BigNativeAdHolder.needsRefresh) {
            BigNativeAdHolder.needsRefresh = false;
            BigNativeAdHolder.loadAd(context);
        }
    }

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    private NativeAdView admobAdView(NativeAd nativeAd, NativeAdView adView) {
        NativeAd objNativeAd = nativeAd;
        adView.setMediaView(adView.findViewById(R.id.mediaView));
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setPriceView(adView.findViewById(R.id.price));
        adView.setStarRatingView(adView.findViewById(R.id.rating_bar));
        adView.setStoreView(adView.findViewById(R.id.store));
        adView.setAdvertiserView(adView.findViewById(R.id.secondary));

        ((TextView) adView.getHeadlineView()).setText(objNativeAd.getHeadline());

        // Body, call to action, price, store, rating and advertiser all follow one pattern: a null
        // asset hides its view, otherwise the text or value is set and the view is made visible.
        if (objNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(objNativeAd.getBody());
        }
        if (objNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(objNativeAd.getCallToAction());
        }

        if (objNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(objNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (objNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(objNativeAd.getPrice());
        }

        if (objNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(objNativeAd.getStore());
        }

        // getStarRating returns a Double, and floatValue converts it for the RatingBar.
        if (objNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(objNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (objNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(objNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached only after every asset view has been registered and filled.
        adView.setNativeAd(objNativeAd);
        // The video controller comes from the ad's media content; lifecycle callbacks are attached
        // only when that content has video.
        VideoController nplayer = objNativeAd.getMediaContent().getVideoController();
        if (nplayer.hasVideoContent()) {
            nplayer.setVideoLifecycleCallbacks(new VideoLifecycleListener());
        }

        return adView;
    }
}
