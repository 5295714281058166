package menu;

import static org.junit.Assert.assertEquals;

import androidx.media3.common.Format;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Track names from a format, with the app's strings. */
@RunWith(RobolectricTestRunner.class)
public class TrackNamesTest {
    final MediaFormatDelegate names = new MediaFormatDelegate(RuntimeEnvironment.getApplication().getResources());

    static Format format(String mime, String codecs, String language, int roles) {
        Format f = new Format();
        f.sampleMimeType = mime;
        f.codecs = codecs;
        f.language = language;
        f.roleFlags = roles;
        return f;
    }

    @Test
    public void videoNames() {
        Format hd = format("video/avc", null, null, 0);
        hd.width = 1920;
        hd.height = 1080;
        hd.bitrate = 2500000;
        assertEquals("1920 × 1080, 2.50 Mbps", names.getTrackName(hd));
        // type from the codecs; role bits 2 and 0x40
        assertEquals("Alternate, CC", names.getTrackName(format(null, "avc1.64001f,mp4a.40.2", null, 0x42)));
        Format sized = format(null, null, null, 8);
        sized.width = 640;
        assertEquals("Commentary", names.getTrackName(sized)); // width alone makes video
    }

    @Test
    public void audioNames() {
        Format en = format("audio/mp4a-latm", null, "en", 0);
        en.channelCount = 2;
        en.bitrate = 128000;
        assertEquals("English, Stereo, 0.13 Mbps", names.getTrackName(en));
        String[] channels = {"", "Mono", "Stereo", "Surround sound", "Surround sound", "Surround sound",
                "Surround 5.1", "Surround 5.1", "Surround 7.1", "Surround sound"};
        for (int n = 0; n < channels.length; n++) {
            Format f = format(null, "mp4a.40.2", "fr", 4);
            f.channelCount = n;
            String expected = "French, Supplementary" + (n == 0 ? "" : ", " + channels[n]);
            assertEquals(expected, names.getTrackName(f));
        }
        Format labelled = format(null, null, "und", 0);
        labelled.sampleRate = 48000; // sample rate alone makes audio
        labelled.label = "Director";
        assertEquals("Director", names.getTrackName(labelled));
    }

    @Test
    public void unknownNames() {
        assertEquals("Unknown", names.getTrackName(format("text/vtt", null, null, 0)));
        assertEquals("Unknown (und)", names.getTrackName(format("text/vtt", null, "und", 0)));
        assertEquals("Spanish", names.getTrackName(format("text/vtt", null, "es", 0)));
    }
}
