/*
 * Rebuilds a Timeline.Window from a Bundle. Each field is read under its Timeline.Window key with
 * a fallback default, and the values are then passed positionally to Window.set. Nested Bundles
 * for the media item and the live configuration are decoded through their own CREATORs. The class
 * also offers a factory for a synchronized list, and its release() does nothing.
 */
package app.ads.callback;

import android.os.Bundle;

import com.google.android.exoplayer2.drm.OooOO0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.billing.BundleReader;
import app.billing.MediaItem;
import app.billing.Timeline;

public final class PeriodInfoBundleReader implements BundleReader.NavArgsReaderCallback, OooOO0_2.OooO0O0_2 {

	public static List newSynchronizedList() {
		// The wrapper synchronizes single calls only, so callers that iterate the list must still
		// lock it themselves.
		return Collections.synchronizedList(new ArrayList<>());
	}

	@Override
	public void release() {
	}

	@Override
	public BundleReader fromBundle(final Bundle bundle) {
		final Bundle mediaItemBundle = bundle.getBundle(Timeline.Window.KEY_MEDIA_ITEM);
		// A missing media-item Bundle gives MediaItem.EMPTY rather than null.
		final MediaItem mediaItem = mediaItemBundle != null ? (MediaItem) MediaItem.CREATOR.fromBundle(mediaItemBundle) : MediaItem.EMPTY;
		// -9223372036854775807L equals Long.MIN_VALUE + 1, the value ExoPlayer uses as
		// C.TIME_UNSET, so absent time keys read as unset rather than as zero.
		final long presentationTimeUs = bundle.getLong(Timeline.Window.KEY_PRESENTATION_TIME, -9223372036854775807L);
		final long durationUs = bundle.getLong(Timeline.Window.KEY_DURATION, -9223372036854775807L);
		final long defaultPositionUs = bundle.getLong(Timeline.Window.KEY_DEFAULT_POSITION, -9223372036854775807L);
		final boolean isSeekable = bundle.getBoolean(Timeline.Window.KEY_SEEKABLE, false);
		final boolean isDynamic = bundle.getBoolean(Timeline.Window.KEY_DYNAMIC, false);
		final Bundle liveConfigurationBundle = bundle.getBundle(Timeline.Window.KEY_LIVE_CONFIGURATION);
		// Unlike the media item, an absent live configuration stays null.
		final MediaItem.LiveConfiguration liveConfiguration = liveConfigurationBundle != null ? (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(liveConfigurationBundle) : null;
		final boolean isPlaceholder = bundle.getBoolean(Timeline.Window.KEY_PLACEHOLDER, false);
		// The first of these values defaults to 0, while the next one defaults to unset.
		final long firstWindowUs = bundle.getLong(Timeline.Window.KEY_FIRST_WINDOW, 0);
		final long lastWindowUs = bundle.getLong(Timeline.Window.KEY_LAST_WINDOW, -9223372036854775807L);
		final int firstWindowPosition = bundle.getInt(Timeline.Window.KEY_FIRST_WINDOW_POSITION, 0);
		final int lastWindowPosition = bundle.getInt(Timeline.Window.KEY_LAST_WINDOW_POSITION, 0);
		final long positionInFirstPeriodUs = bundle.getLong(Timeline.Window.KEY_POSITION_IN_FIRST_PERIOD, 0);
		final Timeline.Window period = new Timeline.Window();
		// The arguments go in by position in the order they were read above, so reordering this
		// list moves values into different Window fields.
		period.set(Timeline.Window.DEFAULT_UID, mediaItem,
			null,
			presentationTimeUs,
			durationUs,
			defaultPositionUs,
			isSeekable,
			isDynamic,
			liveConfiguration,
			firstWindowUs,
			lastWindowUs,
			firstWindowPosition,
			lastWindowPosition,
			positionInFirstPeriodUs);
		// The placeholder flag is assigned after set(...), because that call takes no placeholder
		// argument.
		period.isPlaceholder = isPlaceholder;
		return period;
	}
}
