// Stand-in for Media3 Player: its Listener (the callbacks the app's player overrides) and the types those callbacks take.
package androidx.media3.common;

import androidx.media3.common.text.CueGroup;

import java.util.List;

public interface Player {
    /** Stand-in for Media3 Player.Commands (a type only: a parameter of Player.Listener). */
    class Commands {
    }

    /** Stand-in for Media3 Player.Events (a type only: a parameter of Player.Listener). */
    class Events {
    }

    /** Stand-in for Media3 Player.PositionInfo (a type only: a parameter of Player.Listener). */
    class PositionInfo {
    }

    /** Stand-in for Media3 Player.Listener. */
    interface Listener {
        void onTracksChanged(Tracks tracks);
        void onCues(CueGroup cueGroup);
        void onAudioSessionIdChanged(int audioSessionId);
        void onAudioAttributesChanged(AudioAttributes audioAttributes);
        void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);
        void onEvents(Events events);
        void onAvailableCommandsChanged(Commands availableCommands);
        void onMediaMetadataChanged(MediaMetadata mediaMetadata);
        void onIsLoadingChanged(boolean isLoading);
        void onSurfaceSizeChanged(int width, int height);
        void onTimelineChanged(Timeline timeline);
        void onRepeatModeChanged(int repeatMode);
        void onIsPlayingChanged(boolean isPlaying);
        void onRenderedFirstFrame();
        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);
        void onPlayerError(PlaybackException error);
        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
        void onVideoSizeChanged(VideoSize videoSize);
        void onCues(List cues);
        void onDeviceVolumeChanged(int volume, boolean muted);
        void onMediaItemTransition(MediaItem mediaItem, int reason);
        void onPlayWhenReadyChanged(int reason, boolean playWhenReady);
        void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition);
        void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);
        void onPlaybackStateChanged(int playbackState);
        void onPlayerErrorChanged(PlaybackException error);
        void onPositionDiscontinuity(int reason);
    }
}
