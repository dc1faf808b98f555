/*
 * Renders the small native ad held in SmallNativeAdHolder with the same flow as the large view.
 * Construction inflates the container, then either binds the held ad into a freshly inflated
 * NativeAdView or hides the container. After that it starts a reload when the holder's
 * needsRefresh flag is set. Unlike the large view, it assigns media content to the media view when
 * the template has one, and it tolerates a template without a store view.
 */
package ActivityAds;

import app.ads.SmallNativeAdHolder;
import app.ads.SmallVideoLifecycleListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

public class SmallNativeAdsView extends LinearLayout {

    /**
     * Rendering runs inside the XML constructor, so the ad the holder has at inflation time is the
     * one that appears.
     */
    public SmallNativeAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        // Root is this, so the returned view is this LinearLayout with the small layout's children
        // attached.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.small_ads_layout, this);
        @SuppressLint("CutPasteId") LinearLayout adPlaceholder = view.findViewById(R.id.adPlaceholderSmall);
        @SuppressLint("CutPasteId") LinearLayout ParentContainer = view.findViewById(2131296937);

        adPlaceholder.setVisibility(View.GONE);

        if (SmallNativeAdHolder.nativeAd != null) {
            LayoutInflater inflater1 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent; it is attached to the container after binding.
            NativeAdView adView = (NativeAdView) inflater1.inflate(R.layout.admob_native_ads_small, null);
            adPlaceholder.setVisibility(View.GONE);
            ParentContainer.setVisibility(View.VISIBLE);
            adView = admobAdView(SmallNativeAdHolder.nativeAd, adView);

            Log.e("NativeFull_Show", "admob Native ad show : ");
            // The container holds one ad view at a time.
            ParentContainer.removeAllViews();
            ParentContainer.addView(adView);
        } else {
            adPlaceholder.setVisibility(View.GONE);
            // With no held ad, the container is GONE.
            ParentContainer.setVisibility(View.GONE);
        }
        // The flag is reset before loadAd, so a later inflation does not start a second load for
        // the same request.
        if (SmallNativeAdHolder.needsRefresh) {
            SmallNativeAdHolder.needsRefresh = false;
            SmallNativeAdHolder.loadAd(context);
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
        // Media content is assigned only when the template contains a media view.
        if (adView.getMediaView() != null) {
            adView.getMediaView().setMediaContent(objNativeAd.getMediaContent());
        }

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
            ((TextView) adView.getCallToActionView()).setText(objNativeAd.getCallToAction());
        }

        if (objNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(objNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This whole block is skipped when the template has no store view. A store name is shown
        // when present. Without one, the advertiser text is written into the store view, or the
        // advertiser view is hidden when there is no advertiser. In both of those sub-cases the
        // store view ends up INVISIBLE, because its final visibility call runs last.
        if (adView.getStoreView() != null) {
            if (objNativeAd.getStore() == null) {
                if (objNativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getStoreView()).setText(objNativeAd.getAdvertiser());
                    adView.getStoreView().setVisibility(View.VISIBLE);
                }
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(objNativeAd.getStore());
            }
        }

        adView.setNativeAd(objNativeAd);

        // SmallVideoLifecycleListener is attached only when the ad's media content carries video.
        VideoController nplayer = objNativeAd.getMediaContent().getVideoController();
        if (objNativeAd.getMediaContent() != null) {
            if (objNativeAd.getMediaContent().hasVideoContent()) {
                nplayer.setVideoLifecycleCallbacks(new SmallVideoLifecycleListener());
            }
        }

        return adView;
    }
}
