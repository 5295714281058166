// Stand-in for Media3 MimeTypes: track type of a MIME type and the video/audio MIME type named by a codecs string.
package j0;

import java.util.Locale;

public final class E_2 {
    /** codec prefix, MIME type; first match wins. */
    private static final String[] CODECS = {
            "avc1", "video/avc", "avc3", "video/avc", "hev1", "video/hevc", "hvc1", "video/hevc",
            "dvav", "video/dolby-vision", "dva1", "video/dolby-vision", "dvhe", "video/dolby-vision",
            "dvh1", "video/dolby-vision", "av01", "video/av01", "vp9", "video/x-vnd.on2.vp9",
            "vp09", "video/x-vnd.on2.vp9", "vp8", "video/x-vnd.on2.vp8", "vp08", "video/x-vnd.on2.vp8",
            "mp4a", "audio/mp4a-latm", "mha1", "audio/mha1", "mhm1", "audio/mhm1", "ac-3", "audio/ac3",
            "dac3", "audio/ac3", "ec-3", "audio/eac3", "dec3", "audio/eac3", "ec+3", "audio/eac3-joc",
            "ac-4", "audio/ac4", "dac4", "audio/ac4", "dtsc", "audio/vnd.dts", "dtse", "audio/vnd.dts.hd;profile=lbr",
            "dtsh", "audio/vnd.dts.hd", "dtsl", "audio/vnd.dts.hd", "dtsx", "audio/vnd.dts.uhd;profile=p2",
            "opus", "audio/opus", "vorbis", "audio/vorbis", "flac", "audio/flac", "stpp", "application/ttml+xml",
            "wvtt", "text/vtt"};

    private E_2() {
    }

    /** getTrackType: -1 unknown, 1 audio, 2 video, 3 text, 4 image, 5 metadata, 6 camera motion. */
    public static int i(String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) {
            return -1;
        }
        String top = topLevelType(mimeType);
        if ("audio".equals(top)) {
            return 1;
        } else if ("video".equals(top)) {
            return 2;
        } else if ("text".equals(top) || mimeType.startsWith("application/cea-") || mimeType.equals("application/x-subrip")
                || mimeType.equals("application/ttml+xml") || mimeType.equals("application/x-quicktime-tx3g")
                || mimeType.equals("application/x-mp4-vtt") || mimeType.equals("application/x-rawcc")
                || mimeType.equals("application/vobsub") || mimeType.equals("application/pgs")
                || mimeType.equals("application/dvbsubs") || mimeType.equals("application/x-mp4-cea-608")) {
            return 3;
        } else if ("image".equals(top)) {
            return 4;
        } else if (mimeType.equals("application/id3") || mimeType.equals("application/x-emsg")
                || mimeType.equals("application/x-scte35")) {
            return 5;
        } else if (mimeType.equals("application/x-camera-motion")) {
            return 6;
        }
        return -1;
    }

    /** getVideoMediaMimeType: the first video MIME type among the codecs, or null. */
    public static String j(String codecs) {
        return mediaMimeType(codecs, "video");
    }

    /** getAudioMediaMimeType: the first audio MIME type among the codecs, or null. */
    public static String b(String codecs) {
        return mediaMimeType(codecs, "audio");
    }

    private static String mediaMimeType(String codecs, String topLevel) {
        if (codecs == null) {
            return null;
        }
        for (String codec : codecs.trim().split("(\\s*,\\s*)")) {
            String mimeType = codecMimeType(codec);
            if (mimeType != null && topLevel.equals(topLevelType(mimeType))) {
                return mimeType;
            }
        }
        return null;
    }

    private static String codecMimeType(String codec) {
        codec = codec.trim().toLowerCase(Locale.ROOT);
        for (int i = 0; i < CODECS.length; i += 2) {
            if (codec.startsWith(CODECS[i])) {
                return CODECS[i + 1];
            }
        }
        if (codec.contains("cea708")) {
            return "application/cea-708";
        } else if (codec.contains("eia608") || codec.contains("cea608")) {
            return "application/cea-608";
        }
        return null;
    }

    private static String topLevelType(String mimeType) {
        int slash = mimeType.indexOf('/');
        return slash == -1 ? null : mimeType.substring(0, slash);
    }
}
