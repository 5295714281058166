// Stand-in for Media3 Format: label, language, codecs, sample MIME type, role flags, bitrate, size, channels, sample rate.
package j0;

public final class o_2 {
    /** label, language, codecs, sampleMimeType */
    public String b, d, k, n;
    /** roleFlags (0 = none); the others are -1 (NO_VALUE) when unknown: bitrate, width, height, channelCount, sampleRate */
    public int f;
    public int j = -1, u = -1, v = -1, D = -1, E = -1;
}
