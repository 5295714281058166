// Stand-in for Media3 MimeTypes: the track type of a MIME type, and the video or audio type a codecs string names.
package androidx.media3.common;

public final class MimeTypes {
    /** Codec prefixes of the common video and audio formats. */
    private static final String[] VIDEO_CODECS = {"avc", "hev", "hvc", "vp8", "vp08", "vp9", "vp09", "av01"};
    private static final String[] AUDIO_CODECS = {"mp4a", "ac-3", "ec-3", "ac-4", "opus", "vorbis", "flac"};

    private MimeTypes() {
    }

    /** -1 unknown, 1 audio, 2 video, 3 text, 4 image. */
    public static int getTrackType(String mimeType) {
        String top = mimeType == null || mimeType.indexOf('/') < 0 ? "" : mimeType.substring(0, mimeType.indexOf('/'));
        switch (top) {
            case "audio":
                return 1;
            case "video":
                return 2;
            case "text":
                return 3;
            case "image":
                return 4;
            default:
                return -1;
        }
    }

    /** The video MIME type among the codecs, or null. */
    public static String getVideoMediaMimeType(String codecs) {
        return named(codecs, VIDEO_CODECS, "video/");
    }

    /** The audio MIME type among the codecs, or null. */
    public static String getAudioMediaMimeType(String codecs) {
        return named(codecs, AUDIO_CODECS, "audio/");
    }

    private static String named(String codecs, String[] prefixes, String type) {
        if (codecs == null) {
            return null;
        }
        for (String codec : codecs.split(",")) {
            for (String prefix : prefixes) {
                if (codec.trim().startsWith(prefix)) {
                    return type + prefix;
                }
            }
        }
        return null;
    }
}
