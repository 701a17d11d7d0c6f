/*
 * A Runnable whose kind selects one of four jobs. Kind 0 calls g.OooOOO, kind 2 delivers an
 * EventPayload to a sender's listener, and every other kind passes a JSONObject to a.a. Kind 1
 * folds an ExoPlayerImplInternal.PlaybackInfoUpdate into an ExoPlayerImpl. Its discontinuity and
 * play-when-ready reasons pile up on the player across updates and are applied in a single
 * updatePlaybackInfo call, once every pending operation ack has been consumed.
 */
package app.ads.callback;

import com.applovin.impl.mediation.g;
import com.inmobi.ads.controllers.a;

import java.util.Arrays;
import java.util.List;

import app.billing.ExoPlayerImpl;
import app.billing.ExoPlayerImplInternal;
import app.billing.PlaybackInfo;
import app.billing.PlaylistTimeline;
import app.billing.Timeline;

import util.Assertions;

import event.EventPayload;

import renderer.RendererEvents;

import source.MediaPeriodId;

import org.json.JSONObject;

public final class ProgressTask implements Runnable {

	public final int kind;
	public final Object first;
	public final Object second;

	@Override
	public void run() {
		switch (kind) {
		default:
			a.a((a) first, (JSONObject) second);
			break;
		case 0:
			g.OooOOO((g) first, (Runnable) second);
			break;
		case 1: {
			final ExoPlayerImpl player = (ExoPlayerImpl) this.first;
			final ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate = (ExoPlayerImplInternal.PlaybackInfoUpdate) this.second;
			// With 3 acks pending, an update carrying 2 leaves 1 and nothing is applied yet; the
			// next update carrying 1 brings it to 0 and triggers the block below.
			player.pendingOperationAcks -= playbackInfoUpdate.operationAcks;

			if (playbackInfoUpdate.positionDiscontinuity) {
				// A later update overwrites an earlier reason, so the most recent discontinuity
				// reason is the one applied.
				player.pendingDiscontinuityReason = playbackInfoUpdate.discontinuityReason;
				player.pendingDiscontinuity = true;
			}

			if (playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
				player.pendingPlayWhenReadyChangeReason = playbackInfoUpdate.playWhenReadyChangeReason;
			}

			if (player.pendingOperationAcks == 0) {
				final Timeline timeline = playbackInfoUpdate.playbackInfo.timeline;
				// When a non-empty timeline becomes empty, the masking window index is reset to -1
				// and its position to 0.
				if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
					player.maskingWindowIndex = -1;
					player.maskingWindowPositionMs = 0;
				}
				if (!timeline.isEmpty()) {
					// A non-empty timeline must be a PlaylistTimeline, because its child timelines
					// are handed out by index.
					final List<Timeline> timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
					// Each child timeline pairs with the snapshot at the same index, so the two
					// counts have to match.
					Assertions.checkState(timelines.size() == player.mediaSourceHolderSnapshots.size());
					for (int i = 0; i < timelines.size(); i += 1) {
						((ExoPlayerImpl.MediaSourceHolderSnapshot) player.mediaSourceHolderSnapshots.get(i)).timeline = timelines.get(i);
					}
				}
				boolean positionDiscontinuity = false;
				// This unset value is passed on whenever no discontinuity is reported.
				long discontinuityPositionMs = -9223372036854775807L;
				if (player.pendingDiscontinuity) {
					// A discontinuity counts only when the period changed or the new discontinuity
					// position differs from the current position.
					final boolean positionDiscontinuityWithReason = !playbackInfoUpdate.playbackInfo.periodId.equals(player.playbackInfo.periodId) || playbackInfoUpdate.playbackInfo.discontinuityPositionUs != player.playbackInfo.positionUs;
					if (positionDiscontinuityWithReason) {
						if (!timeline.isEmpty() && !playbackInfoUpdate.playbackInfo.periodId.isAd()) {
							final PlaybackInfo periodId = playbackInfoUpdate.playbackInfo;
							final MediaPeriodId mediaPeriodId = periodId.periodId;
							final long periodPositionUs = periodId.discontinuityPositionUs;
							// player.period is reused and filled in place, so its
							// positionInWindowUs belongs to this period.
							timeline.getPeriodByUid(mediaPeriodId.periodUid, player.period);
							final long windowPositionUs = periodPositionUs + player.period.positionInWindowUs;
							// The result is the period offset plus the period's position in its
							// window: 2,000,000 + 500,000 gives 2,500,000.
							discontinuityPositionMs = windowPositionUs;
						} else {
							discontinuityPositionMs = playbackInfoUpdate.playbackInfo.discontinuityPositionUs;
						}
					}
					positionDiscontinuity = positionDiscontinuityWithReason;
					// The flag is cleared so the next batch of updates starts with no
					// discontinuity pending.
					player.pendingDiscontinuity = false;
				}
				// This runs once per completed batch, carrying the reasons gathered from every
				// update in it.
				player.updatePlaybackInfo(playbackInfoUpdate.playbackInfo,
					1, player.pendingPlayWhenReadyChangeReason, positionDiscontinuity,
					player.pendingDiscontinuityReason, discontinuityPositionMs,
					-1,
					false);
			}
			break;
		}
		case 2: {
			final RendererEvents.EventSender sender = (RendererEvents.EventSender) first;
			final EventPayload payload = (EventPayload) second;
			sender.listener.deliver(payload);
			break;
		}
		}
	}

	public ProgressTask(final int kind, final Object first, final Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
}
