// Stand-in for Media3 Format: label, language, codecs, sample MIME type, role flags, bitrate, size, channels, sample rate.
package androidx.media3.common;

public final class Format {
    public String label, language, codecs, sampleMimeType;
    /** 0 = no role */
    public int roleFlags;
    /** -1 (NO_VALUE) when unknown */
    public int bitrate = -1, width = -1, height = -1, channelCount = -1, sampleRate = -1;
}
