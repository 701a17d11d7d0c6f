/*
 * Bundles two static logging helpers with a bundle reader and an event callback. Each logging
 * helper appends its values to a StringBuilder that the caller supplies, then hands the whole text
 * to a logger. fromBundle rebuilds a StarRating from a Bundle, and invoke forwards the event to
 * its target's onEvent().
 */
package app.ads.callback;

import android.os.Bundle;

import com.applovin.impl.mediation.g;
import com.applovin.impl.sdk.x;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;

import app.billing.BundleReader;
import app.billing.MediaItem;
import app.billing.Rating;
import app.billing.StarRating;

import listeners.NavArgsTarget;

import util.Assertions;
import events.Dispatcher;

public final class ParamsBundleLogger implements BundleReader.NavArgsReaderCallback, Dispatcher.NavArgsCodecCallback {

	public static void logAdEvent(final g d, final StringBuilder s, final String id, final Bundle b, final x logger, final String sdkName) {
		// The builder is extended rather than replaced, so any prefix already in it comes before
		// g.d(d), the id and the Bundle's string form.
		s.append(g.d(d)).append(id)
		.append(b);
		logger.g(sdkName, s.toString());
	}

	public static void logAdInfo(final StringBuilder count, final AdInfo ad, final IronLog logger) {
		count.append(ad);
		logger.info(count.toString());
	}

	@Override
	public void invoke(final Object thiz) {
		((NavArgsTarget) thiz).onEvent();
	}

	@Override
	public BundleReader fromBundle(final Bundle b) {
		// A Bundle with no rating-type key reads -1 and fails this check, so only type 2 is
		// accepted.
		Assertions.checkArgument(b.getInt(Rating.KEY_RATING_TYPE, -1) == 2);
		// A missing max-stars key falls back to 5.
		final int type = b.getInt(StarRating.KEY_MAX_STARS, 5);
		final float outputR = b.getFloat(StarRating.KEY_STAR_RATING, -1.0F);
		// -1.0F is the default when no rating was stored, which gives an unrated result: a Bundle
		// with max stars 10 and no rating yields new StarRating(10).
		if (outputR == -1.0F) {
			return new StarRating(type);
		}
		return new StarRating(type, outputR);
	}

	public ParamsBundleLogger() {
	}

	/**
	 * None of the three arguments is stored, so this constructor builds the same object as the
	 * no-argument one.
	 */
	public ParamsBundleLogger(final NavArgsTarget.EventInfo eventInfo, final MediaItem mediaItem, final int value) {
	}
}
